/*
 * Holds typed handles for the fragment_question_answers layout, plus static factories that inflate
 * it or bind an already inflated view of it. The implementation chosen through the layout id calls
 * the protected constructor. The constructor stores six views in final fields that do not change
 * afterward: a header TextView, a separator, a RecyclerView for the answers, an expansion
 * ImageView, a FloatingActionButton named explanation, and a FrameLayout.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.elvetra.R;

public abstract class FragmentQuestionAnswersBinding extends ViewDataBinding {
  @NonNull
  public final TextView answersHeaderSelection;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View answersHeaderSeparator;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final ImageView expansion;

  @NonNull
  public final FloatingActionButton explanation;

  /**
   * The view is a FrameLayout, as the constructor argument declares, so casting this field to
   * LinearLayout would fail at run time.
   */
  @NonNull
  public final FrameLayout linearLayout;

  /**
   * Arguments arrive in field declaration order and each is stored once. The fields are final, so
   * pointing them at other views needs a new instance.
   */
  protected FragmentQuestionAnswersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answersHeaderSelection, View answersHeaderSeparator,
      RecyclerView answersList, ImageView expansion, FloatingActionButton explanation,
      FrameLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersHeaderSelection = answersHeaderSelection;
    this.answersHeaderSeparator = answersHeaderSeparator;
    this.answersList = answersList;
    this.expansion = expansion;
    this.explanation = explanation;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static FragmentQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate; with attachToRoot false, the new
    // view is not added to root.
    return ViewDataBinding.<FragmentQuestionAnswersBinding>inflateInternal(inflater, R.layout.fragment_question_answers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionAnswersBinding>inflateInternal(inflater, R.layout.fragment_question_answers, null, false, component);
  }

  @NonNull
  public static FragmentQuestionAnswersBinding bind(@NonNull View view) {
    // Passes the default DataBindingComponent; bind then uses the layout id to build the matching
    // implementation around view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionAnswersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuestionAnswersBinding)bind(component, view, R.layout.fragment_question_answers);
  }
}
