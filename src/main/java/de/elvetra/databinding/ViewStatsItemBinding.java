/*
 * Binds the view_stats_item layout: a description text, an icon and a value text are exposed as
 * final fields. Callers either inflate the layout through one of the inflate overloads or attach
 * to an existing root with bind. In both cases the overloads without a component pick
 * DataBindingUtil's default and forward to the deprecated forms. Those forms give the layout id to
 * ViewDataBinding.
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

import de.elvetra.R;

public abstract class ViewStatsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView statsDesc;

  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView statsValue;

  /**
   * The parameter order is description, icon, value. It must match what a subclass passes, because
   * all three are plain view references fixed at construction.
   */
  protected ViewStatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statsDesc, ImageView statsIcon, TextView statsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsDesc = statsDesc;
    this.statsIcon = statsIcon;
    this.statsValue = statsValue;
  }

  @NonNull
  public static ViewStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. It behaves like the four-argument form in every other
    // respect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go unchanged to the inflation done inside ViewDataBinding.
    return ViewDataBinding.<ViewStatsItemBinding>inflateInternal(inflater, R.layout.view_stats_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item comes back unattached.
    return ViewDataBinding.<ViewStatsItemBinding>inflateInternal(inflater, R.layout.view_stats_item, null, false, component);
  }

  @NonNull
  public static ViewStatsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStatsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ViewStatsItemBinding holds only for a view whose layout is view_stats_item.
    return (ViewStatsItemBinding)bind(component, view, R.layout.view_stats_item);
  }
}
