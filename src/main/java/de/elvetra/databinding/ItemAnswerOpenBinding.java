/*
 * Abstract binding for the item_answer_open layout, holding a text input layout and its edit
 * field. The static inflate and bind overloads pass R.layout.item_answer_open to ViewDataBinding,
 * and use the default component when none is given.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.elvetra.R;

public abstract class ItemAnswerOpenBinding extends ViewDataBinding {
  /**
   * Marked nullable, unlike inputLayout, so callers must check it before use.
   */
  @Nullable
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Both view fields are assigned once here, after the base constructor records the local field
   * count.
   */
  protected ItemAnswerOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputLayout = inputLayout;
  }

  /**
   * The parent supplies layout params; attachToRoot decides whether the view is added to that
   * parent.
   */
  @NonNull
  public static ItemAnswerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this type.
    return ViewDataBinding.<ItemAnswerOpenBinding>inflateInternal(inflater, R.layout.item_answer_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerOpenBinding>inflateInternal(inflater, R.layout.item_answer_open, null, false, component);
  }

  /**
   * Binds an already inflated item_answer_open view with the default component.
   */
  @NonNull
  public static ItemAnswerOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view; the result is cast to ItemAnswerOpenBinding.
    return (ItemAnswerOpenBinding)bind(component, view, R.layout.item_answer_open);
  }
}
