/*
 * Abstract binding for the activity_home layout. It holds final references to the drawer,
 * coordinator, app bar, toolbar, content frame, the search, pin and scanner rows with their
 * buttons and labels, the main fab with its text, and a nested navigation binding. The static
 * inflate and bind methods pass R.layout.activity_home to ViewDataBinding, and use the default
 * component when the caller gives none. A subclass supplies the actual views through the protected
 * constructor.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.elvetra.R;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView fabText;

  /**
   * The only nullable field: the implementation passes null when no view is found for the
   * navigation slot.
   */
  @Nullable
  public final DrawerNavigationBinding navigation;

  @NonNull
  public final LinearLayout pin;

  @NonNull
  public final FloatingActionButton pinFab;

  @NonNull
  public final TextView pinLabel;

  @NonNull
  public final LinearLayout scanner;

  @NonNull
  public final FloatingActionButton scannerFab;

  @NonNull
  public final TextView scannerLabel;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final FloatingActionButton searchFab;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. Every view field is
   * final and set exactly once here, after the super call.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentFrame, CoordinatorLayout coordinator,
      DrawerLayout drawerLayout, FloatingActionButton fab, TextView fabText,
      DrawerNavigationBinding navigation, LinearLayout pin, FloatingActionButton pinFab,
      TextView pinLabel, LinearLayout scanner, FloatingActionButton scannerFab,
      TextView scannerLabel, LinearLayout search, FloatingActionButton searchFab,
      TextView searchLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.fabText = fabText;
    this.navigation = navigation;
    this.pin = pin;
    this.pinFab = pinFab;
    this.pinLabel = pinLabel;
    this.scanner = scanner;
    this.scannerFab = scannerFab;
    this.scannerLabel = scannerLabel;
    this.search = search;
    this.searchFab = searchFab;
    this.searchLabel = searchLabel;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater semantics for the given
   * parent.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_home into root and returns the binding cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated from activity_home, using the default component.
   */
  @NonNull
  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view. The result is
    // cast back to HomeActivityBinding.
    return (HomeActivityBinding)bind(component, view, R.layout.activity_home);
  }
}
