/*
 * Declares the learn plan screen's view references, including four LPProgressBar views, an
 * LPSelector and two switches. It also provides the static ways to obtain a binding for the
 * activity_learn_plan layout. The protected constructor passes the component, root and local field
 * count to ViewDataBinding, then stores twenty-two views in final fields, so a binding's views
 * cannot be replaced after construction. The inflate and bind methods without a component forward
 * to deprecated overloads using DataBindingUtil's default component. Those overloads call
 * ViewDataBinding's helpers with the layout id, which inflate or locate the layout and return the
 * matching binding.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.elvetra.ui.learn_plan.view.LPProgressBar;
import de.elvetra.ui.learn_plan.view.LPSelector;

public abstract class ActivityLearnPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bar1 to bar4 each map from their own id and share the LPProgressBar type from the learn plan
   * view package.
   */
  @NonNull
  public final LPProgressBar bar1;

  @NonNull
  public final LPProgressBar bar2;

  @NonNull
  public final LPProgressBar bar3;

  @NonNull
  public final LPProgressBar bar4;

  @NonNull
  public final CardView infoWrapper;

  @NonNull
  public final TextView lastExerciseLabel;

  @NonNull
  public final TextView notificationHint;

  /**
   * The layout binds no variable to this switch, so its checked state changes only through code
   * that holds this field or through the user.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView numQuestions;

  @NonNull
  public final TextView numQuestionsTitle;

  @NonNull
  public final ConstraintLayout progressBarsWrapper;

  /**
   * Stored with its concrete LPSelector type, so callers can use that view's own methods without
   * casting.
   */
  @NonNull
  public final LPSelector questionsCountSelector;

  @NonNull
  public final LinearLayout selectorContainer;

  @NonNull
  public final CardView selectorWrapper;

  @NonNull
  public final TextView sortingRandomHint;

  @NonNull
  public final SwitchCompat sortingRandomSwitch;

  @NonNull
  public final TextView sortingRandomTitle;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTimeLabel;

  /**
   * The twenty-two view parameters follow the local field count in alphabetical order of the field
   * names. A subclass must pass its mapped views in this order, because several parameters share a
   * type and a swap would not be caught.
   */
  protected ActivityLearnPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LPProgressBar bar1, LPProgressBar bar2, LPProgressBar bar3,
      LPProgressBar bar4, CardView infoWrapper, TextView lastExerciseLabel,
      TextView notificationHint, SwitchCompat notificationSwitch, TextView notificationTitle,
      TextView numQuestions, TextView numQuestionsTitle, ConstraintLayout progressBarsWrapper,
      LPSelector questionsCountSelector, LinearLayout selectorContainer, CardView selectorWrapper,
      TextView sortingRandomHint, SwitchCompat sortingRandomSwitch, TextView sortingRandomTitle,
      MaterialButton startButton, Toolbar toolbar, TextView totalTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.infoWrapper = infoWrapper;
    this.lastExerciseLabel = lastExerciseLabel;
    this.notificationHint = notificationHint;
    this.notificationSwitch = notificationSwitch;
    this.notificationTitle = notificationTitle;
    this.numQuestions = numQuestions;
    this.numQuestionsTitle = numQuestionsTitle;
    this.progressBarsWrapper = progressBarsWrapper;
    this.questionsCountSelector = questionsCountSelector;
    this.selectorContainer = selectorContainer;
    this.selectorWrapper = selectorWrapper;
    this.sortingRandomHint = sortingRandomHint;
    this.sortingRandomSwitch = sortingRandomSwitch;
    this.sortingRandomTitle = sortingRandomTitle;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.totalTimeLabel = totalTimeLabel;
  }

  @NonNull
  public static ActivityLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLearnPlanBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learn_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityLearnPlanBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learn_plan, null, false, component);
  }

  @NonNull
  public static ActivityLearnPlanBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to create for the view. The cast expects a view
    // from activity_learn_plan.
    return (ActivityLearnPlanBinding)bind(component, view, de.elvetra.R.layout.activity_learn_plan);
  }
}
