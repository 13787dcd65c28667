/*
 * Declares the view references for the job market layout and the static entry points that produce
 * a binding for it, either by inflating the layout or by wrapping a view that is already inflated.
 * The constructor passes the component, root and local field count to ViewDataBinding, then stores
 * the views a subclass hands in. Each inflate and bind overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin calls the
 * ViewDataBinding helper with the activity_jobmarket layout id.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityJobmarketBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the binding of a nested navigation layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final DrawerNavigationBinding navigation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final LinearLayout statePlaceholder;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters come in the alphabetical order of the field names. A subclass must pass
   * its mapped views in exactly this order.
   */
  protected ActivityJobmarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, DrawerNavigationBinding navigation, RecyclerView recycler,
      EditText searchEdit, ImageView stateIcon, LinearLayout statePlaceholder, TextView stateText,
      SwipeRefreshLayout swiperefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigation = navigation;
    this.recycler = recycler;
    this.searchEdit = searchEdit;
    this.stateIcon = stateIcon;
    this.statePlaceholder = statePlaceholder;
    this.stateText = stateText;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityJobmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityJobmarketBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_jobmarket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobmarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ActivityJobmarketBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_jobmarket, null, false, component);
  }

  @NonNull
  public static ActivityJobmarketBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobmarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to produce for the view. The cast expects a
    // view inflated from activity_jobmarket.
    return (ActivityJobmarketBinding)bind(component, view, de.elvetra.R.layout.activity_jobmarket);
  }
}
