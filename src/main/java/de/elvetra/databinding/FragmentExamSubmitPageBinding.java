/*
 * Exposes the views of fragment_exam_submit_page: questions, a RecyclerView, and warning, a text
 * view. Inflating or binding goes through ViewDataBinding with R.layout.fragment_exam_submit_page,
 * taking an explicit component or DataBindingUtil's default. It returns the library's binding for
 * that layout. Unlike FragmentExamQuickSubmitPageBinding, questions here is a RecyclerView rather
 * than an ExamQuestionViewGroup.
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
import androidx.recyclerview.widget.RecyclerView;

import de.elvetra.R;

public abstract class FragmentExamSubmitPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final TextView warning;

  /**
   * Both views are stored as passed and are final, so they cannot be swapped after construction.
   */
  protected FragmentExamSubmitPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView questions, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questions = questions;
    this.warning = warning;
  }

  @NonNull
  public static FragmentExamSubmitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamSubmitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root becomes a child of root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentExamSubmitPageBinding>inflateInternal(inflater, R.layout.fragment_exam_submit_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamSubmitPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamSubmitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamSubmitPageBinding>inflateInternal(inflater, R.layout.fragment_exam_submit_page, null, false, component);
  }

  public static FragmentExamSubmitPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamSubmitPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the library to return a binding of this type for the layout id; the view should
    // come from fragment_exam_submit_page.
    return (FragmentExamSubmitPageBinding)bind(component, view, R.layout.fragment_exam_submit_page);
  }
}
