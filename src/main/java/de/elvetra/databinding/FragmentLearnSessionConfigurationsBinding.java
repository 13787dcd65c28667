/*
 * Declares typed handles for the views of the fragment_learn_session_configurations layout, plus
 * static factories that inflate that layout or attach to an existing view of it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the layout id, which lets the data binding
 * library build the implementation subclass, so callers need no cast. That subclass passes the
 * located views to the protected constructor in declaration order, and each is stored in a final
 * field that stays fixed for the binding's life. The views are a select_quiz text and arrow, a
 * random-sorting switch, five question options built from a label, hint, panel and radio image, a
 * count text and a submit button.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.elvetra.R;

public abstract class FragmentLearnSessionConfigurationsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView numberOfQuestions;

  @NonNull
  public final TextView questionsAll;

  @NonNull
  public final TextView questionsAllHint;

  /**
   * The panel views are typed as plain View, so only View methods such as listeners or visibility
   * are available without a cast.
   */
  @NonNull
  public final View questionsAllPanel;

  /**
   * Each option has a label, a hint, a panel and an ImageView radio. The same four-part pattern
   * repeats for the favorite-only, lp-only, unanswered-only and wrong-only options.
   */
  @NonNull
  public final ImageView questionsAllRadio;

  @NonNull
  public final TextView questionsFavoriteOnly;

  @NonNull
  public final TextView questionsFavoriteOnlyHint;

  @NonNull
  public final View questionsFavoriteOnlyPanel;

  @NonNull
  public final ImageView questionsFavoriteOnlyRadio;

  @NonNull
  public final TextView questionsHeader;

  @NonNull
  public final TextView questionsLpOnly;

  @NonNull
  public final TextView questionsLpOnlyHint;

  @NonNull
  public final View questionsLpOnlyPanel;

  @NonNull
  public final ImageView questionsLpOnlyRadio;

  @NonNull
  public final TextView questionsUnansweredOnly;

  @NonNull
  public final TextView questionsUnansweredOnlyHint;

  @NonNull
  public final View questionsUnansweredOnlyPanel;

  @NonNull
  public final ImageView questionsUnansweredOnlyRadio;

  @NonNull
  public final TextView questionsWrongOnly;

  @NonNull
  public final TextView questionsWrongOnlyHint;

  @NonNull
  public final View questionsWrongOnlyPanel;

  @NonNull
  public final ImageView questionsWrongOnlyRadio;

  @NonNull
  public final TextView selectQuiz;

  @NonNull
  public final ImageView selectQuizArrow;

  @NonNull
  public final TextView sortingHeader;

  @NonNull
  public final TextView sortingRandom;

  @NonNull
  public final TextView sortingRandomHint;

  /**
   * This is the only two-state control among these fields; the option rows use ImageView radios
   * instead.
   */
  @NonNull
  public final SwitchCompat sortingRandomSwitch;

  @NonNull
  public final MaterialButton submitSelection;

  /**
   * _localFieldCount sizes the observable-field listener slots in ViewDataBinding, and the
   * implementation passes 0. The argument order must match the casts in the implementation's
   * constructor. Two same-typed views, such as two TextViews, could be swapped and still compile,
   * but would bind the wrong view.
   */
  protected FragmentLearnSessionConfigurationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView content, TextView numberOfQuestions,
      TextView questionsAll, TextView questionsAllHint, View questionsAllPanel,
      ImageView questionsAllRadio, TextView questionsFavoriteOnly,
      TextView questionsFavoriteOnlyHint, View questionsFavoriteOnlyPanel,
      ImageView questionsFavoriteOnlyRadio, TextView questionsHeader, TextView questionsLpOnly,
      TextView questionsLpOnlyHint, View questionsLpOnlyPanel, ImageView questionsLpOnlyRadio,
      TextView questionsUnansweredOnly, TextView questionsUnansweredOnlyHint,
      View questionsUnansweredOnlyPanel, ImageView questionsUnansweredOnlyRadio,
      TextView questionsWrongOnly, TextView questionsWrongOnlyHint, View questionsWrongOnlyPanel,
      ImageView questionsWrongOnlyRadio, TextView selectQuiz, ImageView selectQuizArrow,
      TextView sortingHeader, TextView sortingRandom, TextView sortingRandomHint,
      SwitchCompat sortingRandomSwitch, MaterialButton submitSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.numberOfQuestions = numberOfQuestions;
    this.questionsAll = questionsAll;
    this.questionsAllHint = questionsAllHint;
    this.questionsAllPanel = questionsAllPanel;
    this.questionsAllRadio = questionsAllRadio;
    this.questionsFavoriteOnly = questionsFavoriteOnly;
    this.questionsFavoriteOnlyHint = questionsFavoriteOnlyHint;
    this.questionsFavoriteOnlyPanel = questionsFavoriteOnlyPanel;
    this.questionsFavoriteOnlyRadio = questionsFavoriteOnlyRadio;
    this.questionsHeader = questionsHeader;
    this.questionsLpOnly = questionsLpOnly;
    this.questionsLpOnlyHint = questionsLpOnlyHint;
    this.questionsLpOnlyPanel = questionsLpOnlyPanel;
    this.questionsLpOnlyRadio = questionsLpOnlyRadio;
    this.questionsUnansweredOnly = questionsUnansweredOnly;
    this.questionsUnansweredOnlyHint = questionsUnansweredOnlyHint;
    this.questionsUnansweredOnlyPanel = questionsUnansweredOnlyPanel;
    this.questionsUnansweredOnlyRadio = questionsUnansweredOnlyRadio;
    this.questionsWrongOnly = questionsWrongOnly;
    this.questionsWrongOnlyHint = questionsWrongOnlyHint;
    this.questionsWrongOnlyPanel = questionsWrongOnlyPanel;
    this.questionsWrongOnlyRadio = questionsWrongOnlyRadio;
    this.selectQuiz = selectQuiz;
    this.selectQuizArrow = selectQuizArrow;
    this.sortingHeader = sortingHeader;
    this.sortingRandom = sortingRandom;
    this.sortingRandomHint = sortingRandomHint;
    this.sortingRandomSwitch = sortingRandomSwitch;
    this.submitSelection = submitSelection;
  }

  @NonNull
  public static FragmentLearnSessionConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnSessionConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentLearnSessionConfigurationsBinding>inflateInternal(inflater, R.layout.fragment_learn_session_configurations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnSessionConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnSessionConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root gets no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentLearnSessionConfigurationsBinding>inflateInternal(inflater, R.layout.fragment_learn_session_configurations, null, false, component);
  }

  @NonNull
  public static FragmentLearnSessionConfigurationsBinding bind(@NonNull View view) {
    // The layout id passed on below decides which implementation binds the view, so view should be
    // the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnSessionConfigurationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding; the cast holds because the layout id selects
    // this class's implementation.
    return (FragmentLearnSessionConfigurationsBinding)bind(component, view, R.layout.fragment_learn_session_configurations);
  }
}
