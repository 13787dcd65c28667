/*
 * Holds typed references to the views of the activity_quiz layout, plus two bindable int values:
 * the current question and the question count. A concrete subclass must supply both setters.
 * Besides plain views, it holds two ViewStubProxy panels, which are inflated on demand, and an
 * included progress binding. Instances come from the static inflate overloads or from bind on an
 * existing view. Each goes through ViewDataBinding with a binding component, which is the default
 * one unless a caller passes another.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;

import de.elvetra.quiz.QuizViewPager;
import de.elvetra.quiz.view.QuestionTimer;

@SuppressWarnings("unchecked")
public abstract class ActivityQuizBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomPanel;

  /**
   * A ViewStubProxy: the panel's views and binding exist only after the stub has been inflated, so
   * code must check or inflate the stub before using them.
   */
  @NonNull
  public final ViewStubProxy bottomPanelExam;

  /**
   * This stub works like bottomPanelExam, with the same inflate-before-use rule.
   */
  @NonNull
  public final ViewStubProxy bottomPanelNormal;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ImageView feedbackImage;

  @NonNull
  public final RelativeLayout liveQuizOverlay;

  @NonNull
  public final TextView liveQuizOverlayPanel;

  /**
   * A Lottie animation view; it shows frames only once an animation has been set on it.
   */
  @NonNull
  public final LottieAnimationView liveQuizProgress;

  @NonNull
  public final TextView liveQuizStatus;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * The pager type is declared in the quiz package, so its paging rules live in that class.
   */
  @NonNull
  public final QuizViewPager pager;

  @NonNull
  public final FrameLayout pollOverlay;

  /**
   * An included-layout binding whose inner views are reached through its own fields.
   */
  @NonNull
  public final QuizProgressIndicatorBinding progress;

  @NonNull
  public final TextView questionNumber;

  /**
   * A view type from the quiz view package; its timing behaviour is defined there.
   */
  @NonNull
  public final QuestionTimer questionTimer;

  @NonNull
  public final TextView timeCounter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This class never assigns it, so getCurrentQuestion returns 0 until a subclass writes the
   * field.
   */
  @Bindable
  protected int mCurrentQuestion;

  /**
   * This works like mCurrentQuestion; it reads 0 until a subclass stores a count.
   */
  @Bindable
  protected int mNumberOfQuestions;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass each view at its exact
   * position.
   */
  protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomPanel, ViewStubProxy bottomPanelExam, ViewStubProxy bottomPanelNormal,
      RelativeLayout contentRoot, ImageView feedbackImage, RelativeLayout liveQuizOverlay,
      TextView liveQuizOverlayPanel, LottieAnimationView liveQuizProgress, TextView liveQuizStatus,
      LottieAnimationView lottie, QuizViewPager pager, FrameLayout pollOverlay,
      QuizProgressIndicatorBinding progress, TextView questionNumber, QuestionTimer questionTimer,
      TextView timeCounter, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.bottomPanelExam = bottomPanelExam;
    this.bottomPanelNormal = bottomPanelNormal;
    this.contentRoot = contentRoot;
    this.feedbackImage = feedbackImage;
    this.liveQuizOverlay = liveQuizOverlay;
    this.liveQuizOverlayPanel = liveQuizOverlayPanel;
    this.liveQuizProgress = liveQuizProgress;
    this.liveQuizStatus = liveQuizStatus;
    this.lottie = lottie;
    this.pager = pager;
    this.pollOverlay = pollOverlay;
    this.progress = progress;
    this.questionNumber = questionNumber;
    this.questionTimer = questionTimer;
    this.timeCounter = timeCounter;
    this.toolbar = toolbar;
  }

  /**
   * It is abstract, so the concrete subclass decides how the value is stored and applied; this
   * class only reads it back.
   */
  public abstract void setCurrentQuestion(int currentQuestion);

  public int getCurrentQuestion() {
    return mCurrentQuestion;
  }

  public abstract void setNumberOfQuestions(int numberOfQuestions);

  public int getNumberOfQuestions() {
    return mNumberOfQuestions;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuizBinding)ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQuizBinding)ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_quiz, null, false, component);
  }

  public static ActivityQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the activity_quiz layout id to decide which binding to create for
    // the given view.
    return (ActivityQuizBinding)bind(component, view, de.elvetra.R.layout.activity_quiz);
  }
}
