/*
 * Binds the question screen used for answering, which has an answer panel, a question text and
 * image, an input field for open answers with a counter, and a list of answers. The views are
 * found by id beneath the root once, in the order written in bind, and are held in final fields
 * for the fragment to use. inflate creates the layout unattached, adds it to the parent only on
 * request, and hands the root to bind. Every listed view is required; if any lookup returns null,
 * no binding is built and the first id that failed is reported by resource name.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.elvetra.R;
import de.elvetra.quiz.newquiz.AnswerListView;

/**
 * Instances can only come from inflate or bind, because the constructor is private; getRoot
 * returns the ConstraintLayout that bind was given.
 */
public final class FragmentQuestionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerPanel;

  @NonNull
  public final ImageView answerPanelArrow;

  /**
   * This shadow and the separator below are held as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View answerPanelShadow;

  @NonNull
  public final TextView answerPanelText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout questionAnswerOpen;

  @NonNull
  public final ConstraintLayout questionAnswerOpenContainer;

  @NonNull
  public final TextView questionAnswerOpenCount;

  /**
   * This field has the type AnswerListView from the quiz package, so the view in the layout under
   * question_answers must be of that class for the generic lookup to succeed.
   */
  @NonNull
  public final AnswerListView questionAnswers;

  @NonNull
  public final View questionAnswersSeparator;

  @NonNull
  public final TextView questionAnswersTitle;

  @NonNull
  public final LinearLayout questionContent;

  /**
   * All fourteen child references and the root are required non-null; bind only calls this
   * constructor after every lookup has returned a view.
   */
  private FragmentQuestionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerPanel, @NonNull ImageView answerPanelArrow,
      @NonNull View answerPanelShadow, @NonNull TextView answerPanelText,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextInputEditText input,
      @NonNull TextInputLayout questionAnswerOpen,
      @NonNull ConstraintLayout questionAnswerOpenContainer,
      @NonNull TextView questionAnswerOpenCount, @NonNull AnswerListView questionAnswers,
      @NonNull View questionAnswersSeparator, @NonNull TextView questionAnswersTitle,
      @NonNull LinearLayout questionContent) {
    this.rootView = rootView;
    this.answerPanel = answerPanel;
    this.answerPanelArrow = answerPanelArrow;
    this.answerPanelShadow = answerPanelShadow;
    this.answerPanelText = answerPanelText;
    this.description = description;
    this.image = image;
    this.input = input;
    this.questionAnswerOpen = questionAnswerOpen;
    this.questionAnswerOpenContainer = questionAnswerOpenContainer;
    this.questionAnswerOpenCount = questionAnswerOpenCount;
    this.questionAnswers = questionAnswers;
    this.questionAnswersSeparator = questionAnswersSeparator;
    this.questionAnswersTitle = questionAnswersTitle;
    this.questionContent = questionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it so that bind receives the new root. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_question_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no child has the id. The order of these lookups decides which id is reported first.
      id = R.id.answer_panel;
      ConstraintLayout answerPanel = ViewBindings.findChildViewById(rootView, id);
      if (answerPanel == null) {
        break missingId;
      }

      id = R.id.answer_panel_arrow;
      ImageView answerPanelArrow = ViewBindings.findChildViewById(rootView, id);
      if (answerPanelArrow == null) {
        break missingId;
      }

      id = R.id.answer_panel_shadow;
      View answerPanelShadow = ViewBindings.findChildViewById(rootView, id);
      if (answerPanelShadow == null) {
        break missingId;
      }

      id = R.id.answer_panel_text;
      TextView answerPanelText = ViewBindings.findChildViewById(rootView, id);
      if (answerPanelText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input;
      // The text field and its TextInputLayout are looked up independently by their own ids, so
      // each must have an id in the layout.
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.question_answer_open;
      TextInputLayout questionAnswerOpen = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerOpen == null) {
        break missingId;
      }

      id = R.id.question_answer_open_container;
      ConstraintLayout questionAnswerOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerOpenContainer == null) {
        break missingId;
      }

      id = R.id.question_answer_open_count;
      TextView questionAnswerOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerOpenCount == null) {
        break missingId;
      }

      id = R.id.question_answers;
      // The generic lookup infers the type from the variable, so a view of another class under
      // this id fails with ClassCastException rather than a null check.
      AnswerListView questionAnswers = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswers == null) {
        break missingId;
      }

      id = R.id.question_answers_separator;
      View questionAnswersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswersSeparator == null) {
        break missingId;
      }

      id = R.id.question_answers_title;
      TextView questionAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswersTitle == null) {
        break missingId;
      }

      id = R.id.question_content;
      // questionContent is the last lookup; reaching the constructor means all fourteen ids were
      // found.
      LinearLayout questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after every lookup has succeeded.
      return new FragmentQuestionNewBinding((ConstraintLayout) rootView, answerPanel,
          answerPanelArrow, answerPanelShadow, answerPanelText, description, image, input,
          questionAnswerOpen, questionAnswerOpenContainer, questionAnswerOpenCount, questionAnswers,
          questionAnswersSeparator, questionAnswersTitle, questionContent);
    }
    // For example, if only answer_panel_text is absent, the first three lookups succeed and the
    // message names answer_panel_text, because id was set just before that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
