/*
 * Gives typed access to the buy button and the separator view of the learn_unit_billing layout.
 * The inflate methods create the views from that layout, and the bind methods wrap an existing
 * view tree. Both paths pass the layout resource to the ViewDataBinding base class, which builds
 * the instance and fills the two fields through the protected constructor.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class LearnUnitBillingBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final View learnPlanSeparator;

  /**
   * Stores the button and separator found in the inflated tree and forwards the rest to the base
   * class.
   */
  protected LearnUnitBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyButton, View learnPlanSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.learnPlanSeparator = learnPlanSeparator;
  }

  @NonNull
  public static LearnUnitBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates learn_unit_billing and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<LearnUnitBillingBinding>inflateInternal(inflater, de.elvetra.R.layout.learn_unit_billing, root, attachToRoot, component);
  }

  @NonNull
  public static LearnUnitBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the billing views are returned detached and take no layout parameters from
    // a container.
    return ViewDataBinding.<LearnUnitBillingBinding>inflateInternal(inflater, de.elvetra.R.layout.learn_unit_billing, null, false, component);
  }

  public static LearnUnitBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnUnitBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already built from learn_unit_billing; the base result is cast to this type.
    return (LearnUnitBillingBinding)bind(component, view, de.elvetra.R.layout.learn_unit_billing);
  }
}
