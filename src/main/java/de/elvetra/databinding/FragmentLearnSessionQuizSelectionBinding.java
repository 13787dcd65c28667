/*
 * Holds typed handles for the fragment_learn_session_quiz_selection layout: a header, a count
 * text, a RecyclerView and a submit button. It also offers static inflate and bind factories for
 * that layout. Each factory fills in the default DataBindingComponent when none is given, then
 * calls inflateInternal or bind with the same layout id. That id picks the implementation that
 * locates these views and passes them to the protected constructor.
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

import com.google.android.material.button.MaterialButton;

import de.elvetra.R;

public abstract class FragmentLearnSessionQuizSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView numberOfQuestions;

  /**
   * Only the view is exposed. Its adapter and layout manager are not set here, and the caller must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView quizList;

  @NonNull
  public final MaterialButton submitSelection;

  /**
   * Views arrive in field declaration order. Swapping the two TextView arguments would still
   * compile, but header and numberOfQuestions would then point at each other's views.
   */
  protected FragmentLearnSessionQuizSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, TextView numberOfQuestions, RecyclerView quizList,
      MaterialButton submitSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.numberOfQuestions = numberOfQuestions;
    this.quizList = quizList;
    this.submitSelection = submitSelection;
  }

  @NonNull
  public static FragmentLearnSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnSessionQuizSelectionBinding>inflateInternal(inflater, R.layout.fragment_learn_session_quiz_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentLearnSessionQuizSelectionBinding>inflateInternal(inflater, R.layout.fragment_learn_session_quiz_selection, null, false, component);
  }

  @NonNull
  public static FragmentLearnSessionQuizSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnSessionQuizSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id makes the library build this class's implementation for
    // the view.
    return (FragmentLearnSessionQuizSelectionBinding)bind(component, view, R.layout.fragment_learn_session_quiz_selection);
  }
}
