/*
 * Abstract data binding for the item_learning_session_quiz layout, holding one ImageView and one
 * TextView as typed fields. Construction is left to a subclass. Each public inflate and bind
 * overload without a component supplies DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload passes the layout ID to ViewDataBinding's shared logic and
 * returns the binding cast to this type.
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

public abstract class ItemLearningSessionQuizBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quizCheckbox;

  @NonNull
  public final TextView quizName;

  /**
   * Stores the checkbox image and the name text exactly as given. _localFieldCount is handed to
   * the base class, which uses it to size its observable tracking.
   */
  protected ItemLearningSessionQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView quizCheckbox, TextView quizName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizCheckbox = quizCheckbox;
    this.quizName = quizName;
  }

  @NonNull
  public static ItemLearningSessionQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaulting the component here keeps all attach-capable inflation in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningSessionQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true, then binds the result to
    // this layout ID.
    return ViewDataBinding.<ItemLearningSessionQuizBinding>inflateInternal(inflater, R.layout.item_learning_session_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearningSessionQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearningSessionQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and no attachment.
    return ViewDataBinding.<ItemLearningSessionQuizBinding>inflateInternal(inflater, R.layout.item_learning_session_quiz, null, false, component);
  }

  public static ItemLearningSessionQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearningSessionQuizBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is resolved for item_learning_session_quiz and cast down to this class.
    return (ItemLearningSessionQuizBinding)bind(component, view, R.layout.item_learning_session_quiz);
  }
}
