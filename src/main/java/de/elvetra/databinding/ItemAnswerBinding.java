/*
 * Abstract binding for the item_answer layout. It exposes the answer text, a check-circle image,
 * and a hint row made of a circle image and a text. The static inflate and bind methods pass
 * R.layout.item_answer to ViewDataBinding, and use the default component when none is given. A
 * subclass provides the views through the protected constructor.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerCheckCirlce;

  @NonNull
  public final LinearLayout answerHint;

  @NonNull
  public final ImageView answerHintCircle;

  @NonNull
  public final TextView answerHintText;

  @NonNull
  public final TextView answerText;

  /**
   * Each view field is final and assigned once here, after the base class is set up with the local
   * field count.
   */
  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerCheckCirlce, LinearLayout answerHint, ImageView answerHintCircle,
      TextView answerHintText, TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCheckCirlce = answerCheckCirlce;
    this.answerHint = answerHint;
    this.answerHintCircle = answerHintCircle;
    this.answerHintText = answerHintText;
    this.answerText = answerText;
  }

  /**
   * For list rows, pass the parent as root and false for attachToRoot, so the row gets the
   * parent's layout params without being added to it.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_answer and returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params from a container.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_answer, using the default component.
   */
  @NonNull
  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the layout id and casts the result to ItemAnswerBinding.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
