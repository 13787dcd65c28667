/*
 * Holds the icon and text views of the fragment_lp_info_page layout as typed fields. The static
 * inflate methods create the view tree, and the bind methods wrap one that already exists. Each
 * call hands fragment_lp_info_page to the ViewDataBinding base class, which creates the instance
 * and passes the found views to the protected constructor. The class declares no bindable
 * variables, so callers set the icon and text on the views themselves.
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
public abstract class LPInfoPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Stores the located views; _root and _localFieldCount go unchanged to the base class.
   */
  protected LPInfoPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static LPInfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument overloads below differ only in taking an explicit component instead of the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LPInfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lp_info_page under root, attached or not as attachToRoot says.
    return ViewDataBinding.<LPInfoPageFragmentBinding>inflateInternal(inflater, de.elvetra.R.layout.fragment_lp_info_page, root, attachToRoot, component);
  }

  @NonNull
  public static LPInfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LPInfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the views are returned detached.
    return ViewDataBinding.<LPInfoPageFragmentBinding>inflateInternal(inflater, de.elvetra.R.layout.fragment_lp_info_page, null, false, component);
  }

  public static LPInfoPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LPInfoPageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing fragment_lp_info_page view; the result of the base lookup is cast to this
    // type.
    return (LPInfoPageFragmentBinding)bind(component, view, de.elvetra.R.layout.fragment_lp_info_page);
  }
}
