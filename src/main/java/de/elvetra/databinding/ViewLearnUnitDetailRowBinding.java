/*
 * Exposes the icon and title views of the view_learn_unit_detail_row layout as final fields. It
 * creates the binding either by inflating that layout or by attaching to an existing root view of
 * it. The overloads without a component argument look up DataBindingUtil's default component. They
 * then delegate to the deprecated Object-typed overloads, which are the only ones that call into
 * ViewDataBinding with R.layout.view_learn_unit_detail_row.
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

public abstract class ViewLearnUnitDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsTitle;

  /**
   * Stores both views once at construction. They cannot change afterwards, so callers may cache
   * the references.
   */
  protected ViewLearnUnitDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsIcon, TextView detailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsIcon = detailsIcon;
    this.detailsTitle = detailsTitle;
  }

  @NonNull
  public static ViewLearnUnitDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that never configured one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLearnUnitDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments decide whether the inflated row joins the given parent
    // immediately. With attachToRoot false, the parent only provides layout parameters.
    return ViewDataBinding.<ViewLearnUnitDetailRowBinding>inflateInternal(inflater, R.layout.view_learn_unit_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLearnUnitDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLearnUnitDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root, so the row is returned detached and sized without a parent's layout
    // parameters.
    return ViewDataBinding.<ViewLearnUnitDetailRowBinding>inflateInternal(inflater, R.layout.view_learn_unit_detail_row, null, false, component);
  }

  @NonNull
  public static ViewLearnUnitDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLearnUnitDetailRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type registered for
    // view_learn_unit_detail_row.
    return (ViewLearnUnitDetailRowBinding)bind(component, view, R.layout.view_learn_unit_detail_row);
  }
}
