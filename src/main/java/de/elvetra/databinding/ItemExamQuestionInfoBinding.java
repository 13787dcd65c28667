/*
 * Abstract binding for the item_exam_question_info layout, whose single bound view is an
 * ExamQuestionInfoView. The static inflate and bind overloads pass
 * R.layout.item_exam_question_info to ViewDataBinding, fall back to the default component, and
 * return the binding cast to this type.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;
import de.elvetra.quiz.exam.ExamQuestionInfoView;

public abstract class ItemExamQuestionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExamQuestionInfoView questionInfo;

  /**
   * The single view reference is stored after the base constructor records the local field count.
   */
  protected ItemExamQuestionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExamQuestionInfoView questionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionInfo = questionInfo;
  }

  /**
   * Pass the parent with attachToRoot false to get correct layout params for a list row without
   * adding the view.
   */
  @NonNull
  public static ItemExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_exam_question_info through inflateInternal, with the caller's component.
    return ViewDataBinding.<ItemExamQuestionInfoBinding>inflateInternal(inflater, R.layout.item_exam_question_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamQuestionInfoBinding>inflateInternal(inflater, R.layout.item_exam_question_info, null, false, component);
  }

  /**
   * Wraps an already inflated item_exam_question_info view with the default component.
   */
  @NonNull
  public static ItemExamQuestionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamQuestionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the result is cast back to this type.
    return (ItemExamQuestionInfoBinding)bind(component, view, R.layout.item_exam_question_info);
  }
}
