/*
 * Data binding base for the PIN screen layout: it exposes the drawer, toolbar, six
 * single-character PIN fields, hint, warning and download button, plus the included navigation
 * binding. Two bindable values, a download handler and the PIN string, are stored here and read
 * back by the getters. The subclass implements the setters so that a change marks dirty bits and
 * schedules a rebind. Instances come from static factories that inflate activity_pin or bind an
 * existing view, with the overloads without a component delegating to the deprecated ones.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;

import de.elvetra.ui.PinActivity;

public abstract class PinActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton download;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView hint;

  /**
   * Binding of the included navigation drawer layout rather than a plain view.
   */
  @NonNull
  public final DrawerNavigationBinding navigation;

  @NonNull
  public final EditText pinChar1;

  @NonNull
  public final EditText pinChar2;

  @NonNull
  public final EditText pinChar3;

  @NonNull
  public final EditText pinChar4;

  @NonNull
  public final EditText pinChar5;

  @NonNull
  public final EditText pinChar6;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warning;

  /**
   * Set through setDownloadHandler; the subclass uses it both to decide whether the download
   * button is enabled and to receive its clicks.
   */
  @Bindable
  protected PinActivity.PinDownloadHandler mDownloadHandler;

  /**
   * PIN text handed to the handler; null until setPinCode is called.
   */
  @Bindable
  protected String mPinCode;

  protected PinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton download, DrawerLayout drawerLayout, TextView hint,
      DrawerNavigationBinding navigation, EditText pinChar1, EditText pinChar2, EditText pinChar3,
      EditText pinChar4, EditText pinChar5, EditText pinChar6, Toolbar toolbar, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.drawerLayout = drawerLayout;
    this.hint = hint;
    this.navigation = navigation;
    this.pinChar1 = pinChar1;
    this.pinChar2 = pinChar2;
    this.pinChar3 = pinChar3;
    this.pinChar4 = pinChar4;
    this.pinChar5 = pinChar5;
    this.pinChar6 = pinChar6;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  /**
   * Left to the subclass so that a change also marks a dirty bit and schedules a rebind, not just
   * a field write.
   */
  public abstract void setDownloadHandler(@Nullable PinActivity.PinDownloadHandler downloadHandler);

  @Nullable
  public PinActivity.PinDownloadHandler getDownloadHandler() {
    return mDownloadHandler;
  }

  public abstract void setPinCode(@Nullable String pinCode);

  @Nullable
  public String getPinCode() {
    return mPinCode;
  }

  @NonNull
  public static PinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinActivityBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_pin, root, attachToRoot, component);
  }

  @NonNull
  public static PinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root.
    return ViewDataBinding.<PinActivityBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_pin, null, false, component);
  }

  public static PinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pin.
    return (PinActivityBinding)bind(component, view, de.elvetra.R.layout.activity_pin);
  }
}
