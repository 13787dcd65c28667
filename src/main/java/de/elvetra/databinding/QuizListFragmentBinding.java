/*
 * Declares the binding for the fragment_quiz_list layout, whose only exposed view is the
 * RecyclerView quizList, set once by the subclass constructor. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_quiz_list and varies only the parent, the attach flag and
 * the binding component. bind wraps a view that was already inflated from that layout.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.elvetra.R;

public abstract class QuizListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quizList;

  /**
   * quizList is final and marked non-null, so the subclass must pass the RecyclerView it found.
   */
  protected QuizListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView quizList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizList = quizList;
  }

  @NonNull
  public static QuizListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the default component from DataBindingUtil, which is null until one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizListFragmentBinding>inflateInternal(inflater, R.layout.fragment_quiz_list, root, attachToRoot, component);
  }

  @NonNull
  public static QuizListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizListFragmentBinding>inflateInternal(inflater, R.layout.fragment_quiz_list, null, false, component);
  }

  public static QuizListFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_quiz_list hierarchy, matching the layout id
    // that the overload below checks against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QuizListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizListFragmentBinding)bind(component, view, R.layout.fragment_quiz_list);
  }
}
