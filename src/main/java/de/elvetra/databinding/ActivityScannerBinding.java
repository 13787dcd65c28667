/*
 * Abstract binding for the activity_scanner layout that exposes a drawer, an included navigation
 * binding, a barcode scanner view, a search field and a toolbar as public final fields. The static
 * inflate and bind methods are the entry points. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_scanner, which returns the concrete binding.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import de.elvetra.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is the binding of an included layout, not a view; the drawer's own views are reached
   * through it.
   */
  @NonNull
  public final DrawerNavigationBinding navigation;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, DrawerNavigationBinding navigation, ZXingScannerView scannerView,
      EditText searchEdit, Toolbar toolbar) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // ActivityScannerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigation = navigation;
    this.scannerView = scannerView;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy built from this layout instead of inflating a new one.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
