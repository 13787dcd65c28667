/*
 * Declares the typed views of fragment_exam_quick_submit_page: an ExamQuestionViewGroup called
 * questions and a warning text view. FragmentExamQuickSubmitPageBindingImpl and
 * FragmentExamQuickSubmitPageBindingLandImpl extend it and differ in the root view type they cast.
 * inflate or bind hands back whichever one the library builds for the layout. All overloads pass
 * R.layout.fragment_exam_quick_submit_page and a component, DataBindingUtil's default when none is
 * given.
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

import de.elvetra.R;
import de.elvetra.quiz.exam.ExamQuestionViewGroup;

public abstract class FragmentExamQuickSubmitPageBinding extends ViewDataBinding {
  @NonNull
  public final ExamQuestionViewGroup questions;

  @NonNull
  public final TextView warning;

  /**
   * Subclasses pass questions before warning; both Impl classes take them from slots 2 and 1 of
   * their mapped bindings.
   */
  protected FragmentExamQuickSubmitPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExamQuestionViewGroup questions, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questions = questions;
    this.warning = warning;
  }

  @NonNull
  public static FragmentExamQuickSubmitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamQuickSubmitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance cast to this type. root is used for layout params and, if
    // attachToRoot is true, as the new parent.
    return ViewDataBinding.<FragmentExamQuickSubmitPageBinding>inflateInternal(inflater, R.layout.fragment_exam_quick_submit_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamQuickSubmitPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamQuickSubmitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamQuickSubmitPageBinding>inflateInternal(inflater, R.layout.fragment_exam_quick_submit_page, null, false, component);
  }

  public static FragmentExamQuickSubmitPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamQuickSubmitPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExamQuickSubmitPageBinding)bind(component, view, R.layout.fragment_exam_quick_submit_page);
  }
}
