/*
 * Holds typed references to the views of the item_learn_unit layout, including a nested
 * ItemLearnUnitLpProgressBinding, a Lottie animation view and a ProgressCircleView. All static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_learn_unit. A concrete subclass passes the views it finds into the protected
 * constructor, which stores them in public final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.elvetra.R;
import de.elvetra.quiz.view.ProgressCircleView;

public abstract class LearnUnitItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView brandingLogo;

  @NonNull
  public final FrameLayout brandingLogoContainer;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * A constraint Group changes the visibility of every view it references, so hiding it hides each
   * member without touching them one by one.
   */
  @NonNull
  public final Group circleGroup;

  @NonNull
  public final CardView courseCard;

  @NonNull
  public final ConstraintLayout courseCardContent;

  /**
   * This Guideline and the Barrier below only position other views and carry no content to set.
   */
  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final TextView infoFlashcard;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoQuiz;

  /**
   * A nested binding for another layout, so its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final ItemLearnUnitLpProgressBinding learnUnitProgress;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView premiumContent;

  @NonNull
  public final ImageView premiumContentImage;

  /**
   * An animation view from the Lottie library, distinct from the ProgressCircleView held in
   * progressCircle.
   */
  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final Barrier progressBarier;

  @NonNull
  public final ProgressCircleView progressCircle;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the field order, and a subclass must match that order exactly because several
   * arguments share a type.
   */
  protected LearnUnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView brandingLogo, FrameLayout brandingLogoContainer, TextView category,
      ImageView categoryIcon, Group circleGroup, CardView courseCard,
      ConstraintLayout courseCardContent, Guideline imageGuideline, TextView infoFlashcard,
      ImageView infoIcon, TextView infoQuiz, ItemLearnUnitLpProgressBinding learnUnitProgress,
      ImageView lockIcon, TextView premiumContent, ImageView premiumContentImage,
      LottieAnimationView progress, Barrier progressBarier, ProgressCircleView progressCircle,
      ImageView savedIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandingLogo = brandingLogo;
    this.brandingLogoContainer = brandingLogoContainer;
    this.category = category;
    this.categoryIcon = categoryIcon;
    this.circleGroup = circleGroup;
    this.courseCard = courseCard;
    this.courseCardContent = courseCardContent;
    this.imageGuideline = imageGuideline;
    this.infoFlashcard = infoFlashcard;
    this.infoIcon = infoIcon;
    this.infoQuiz = infoQuiz;
    this.learnUnitProgress = learnUnitProgress;
    this.lockIcon = lockIcon;
    this.premiumContent = premiumContent;
    this.premiumContentImage = premiumContentImage;
    this.progress = progress;
    this.progressBarier = progressBarier;
    this.progressCircle = progressCircle;
    this.savedIcon = savedIcon;
    this.title = title;
  }

  /**
   * Passing a parent with attachToRoot false resolves the root's layout params against that parent
   * without adding the view to it.
   */
  @NonNull
  public static LearnUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnUnitItemBinding>inflateInternal(inflater, R.layout.item_learn_unit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static LearnUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnUnitItemBinding>inflateInternal(inflater, R.layout.item_learn_unit, null, false, component);
  }

  /**
   * Binds an existing root view of item_learn_unit, for example one kept from an earlier
   * inflation.
   */
  public static LearnUnitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LearnUnitItemBinding)bind(component, view, R.layout.item_learn_unit);
  }
}
