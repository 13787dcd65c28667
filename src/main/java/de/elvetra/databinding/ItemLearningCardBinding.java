/*
 * Abstract data binding for the item_learning_card layout that exposes three FrameLayout fields
 * named back, cardSwitcher and front. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They delegate to deprecated overloads that pass the layout
 * ID to ViewDataBinding's shared inflate and bind logic, then cast the result to this type.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class ItemLearningCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FrameLayout cardSwitcher;

  @NonNull
  public final FrameLayout front;

  /**
   * A subclass must pass the views in back, cardSwitcher, front order. All three share one type,
   * so swapping two would compile but bind the wrong views.
   */
  protected ItemLearningCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, FrameLayout cardSwitcher, FrameLayout front) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardSwitcher = cardSwitcher;
    this.front = front;
  }

  @NonNull
  public static ItemLearningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and lets the four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated layout only when attachToRoot is true. Otherwise root serves at
    // most as a source of layout params.
    return ViewDataBinding.<ItemLearningCardBinding>inflateInternal(inflater, R.layout.item_learning_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearningCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the returned root is unattached and has no container layout
    // params.
    return ViewDataBinding.<ItemLearningCardBinding>inflateInternal(inflater, R.layout.item_learning_card, null, false, component);
  }

  public static ItemLearningCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearningCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding resolves for item_learning_card to
    // this class.
    return (ItemLearningCardBinding)bind(component, view, R.layout.item_learning_card);
  }
}
