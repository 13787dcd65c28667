/*
 * Holds typed handles for the fragment_live_quiz_summary layout, plus static factories that
 * inflate it or bind an existing view of it. Besides two accuracy TextViews and a LinearLayout,
 * the fields use app view types: a ProgressCircleView, a StatsScoreView, and two StatsItemView
 * fields named name and time. Callers can therefore reach those classes' own methods without
 * casting. Each factory reaches inflateInternal or bind with the layout id, and the implementation
 * it selects supplies the views to the protected constructor.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;
import de.elvetra.quiz.view.ProgressCircleView;
import de.elvetra.quiz.view.StatsItemView;
import de.elvetra.quiz.view.StatsScoreView;

public abstract class FragmentLiveQuizSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracyValue;

  @NonNull
  public final TextView accuracyValueDesc;

  @NonNull
  public final ProgressCircleView circle;

  /**
   * name and time share the StatsItemView type, so the compiler cannot catch them being swapped in
   * the constructor call.
   */
  @NonNull
  public final StatsItemView name;

  @NonNull
  public final StatsScoreView score;

  @NonNull
  public final LinearLayout statsCardsWrapper;

  @NonNull
  public final StatsItemView time;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the listener slots for
   * observable fields.
   */
  protected FragmentLiveQuizSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accuracyValue, TextView accuracyValueDesc,
      ProgressCircleView circle, StatsItemView name, StatsScoreView score,
      LinearLayout statsCardsWrapper, StatsItemView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyValue = accuracyValue;
    this.accuracyValueDesc = accuracyValueDesc;
    this.circle = circle;
    this.name = name;
    this.score = score;
    this.statsCardsWrapper = statsCardsWrapper;
    this.time = time;
  }

  @NonNull
  public static FragmentLiveQuizSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveQuizSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveQuizSummaryBinding>inflateInternal(inflater, R.layout.fragment_live_quiz_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveQuizSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveQuizSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentLiveQuizSummaryBinding>inflateInternal(inflater, R.layout.fragment_live_quiz_summary, null, false, component);
  }

  @NonNull
  public static FragmentLiveQuizSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveQuizSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this class's implementation.
    return (FragmentLiveQuizSummaryBinding)bind(component, view, R.layout.fragment_live_quiz_summary);
  }
}
