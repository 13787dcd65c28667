/*
 * Gives typed access to the number and question text views and the status image of the
 * view_exam_question_info layout. Instances come from inflating that layout or from binding a view
 * already inflated from it. The shorter overloads fill in DataBindingUtil's default component and
 * forward to the forms that take the component as an Object. Those forms pass the layout id to
 * ViewDataBinding, which does the inflating and binding.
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

public abstract class ViewExamQuestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView status;

  /**
   * Receives views that a subclass has already looked up. _localFieldCount goes to ViewDataBinding
   * unchanged, so the subclass decides how many observable fields are tracked.
   */
  protected ViewExamQuestionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number, TextView question, ImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.question = question;
    this.status = status;
  }

  @NonNull
  public static ViewExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but the component is whatever DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to inflation, so attaching to a parent
    // happens only when the caller asks for it.
    return ViewDataBinding.<ViewExamQuestionInfoBinding>inflateInternal(inflater, R.layout.view_exam_question_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ViewExamQuestionInfoBinding>inflateInternal(inflater, R.layout.view_exam_question_info, null, false, component);
  }

  @NonNull
  public static ViewExamQuestionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewExamQuestionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the generic ViewDataBinding.bind, so the view passed in must be the root
    // of view_exam_question_info.
    return (ViewExamQuestionInfoBinding)bind(component, view, R.layout.view_exam_question_info);
  }
}
