/*
 * Gives typed access to the icon and text views of the view_lp_info_page layout. Callers obtain it
 * through inflate, which creates new views from that layout, or through bind, which wraps views
 * that already exist. Both routes pass the layout resource to the ViewDataBinding base class, and
 * that class builds the instance that fills the two fields.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class LPInfoPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Holds the two views found in the inflated tree; the base class receives the root and the local
   * field count.
   */
  protected LPInfoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static LPInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LPInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<LPInfoPageBinding>inflateInternal(inflater, de.elvetra.R.layout.view_lp_info_page, root, attachToRoot, component);
  }

  @NonNull
  public static LPInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LPInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the page with no parent and leaves it detached.
    return ViewDataBinding.<LPInfoPageBinding>inflateInternal(inflater, de.elvetra.R.layout.view_lp_info_page, null, false, component);
  }

  public static LPInfoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LPInfoPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already built from view_lp_info_page.
    return (LPInfoPageBinding)bind(component, view, de.elvetra.R.layout.view_lp_info_page);
  }
}
