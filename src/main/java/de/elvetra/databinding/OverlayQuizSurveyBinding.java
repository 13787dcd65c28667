/*
 * Plain view binding for the quiz survey overlay: it inflates that layout and looks up its icon,
 * separator, text and title by ID, failing at once if any is absent. inflate always finishes
 * through bind, so every returned instance has all four children.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class OverlayQuizSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView surveyQuestionIcon;

  @NonNull
  public final View surveyQuestionSeparator;

  @NonNull
  public final TextView surveyQuestionText;

  @NonNull
  public final TextView surveyQuestionTitle;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private OverlayQuizSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView surveyQuestionIcon, @NonNull View surveyQuestionSeparator,
      @NonNull TextView surveyQuestionText, @NonNull TextView surveyQuestionTitle) {
    this.rootView = rootView;
    this.surveyQuestionIcon = surveyQuestionIcon;
    this.surveyQuestionSeparator = surveyQuestionSeparator;
    this.surveyQuestionText = surveyQuestionText;
    this.surveyQuestionTitle = surveyQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayQuizSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayQuizSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and the view is attached by hand afterwards;
    // with attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.overlay_quiz_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayQuizSurveyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // reaching the end of the block means all four views were found.
    missingId: {
      id = R.id.survey_question_icon;
      ImageView surveyQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionIcon == null) {
        break missingId;
      }

      id = R.id.survey_question_separator;
      View surveyQuestionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionSeparator == null) {
        break missingId;
      }

      id = R.id.survey_question_text;
      TextView surveyQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionText == null) {
        break missingId;
      }

      id = R.id.survey_question_title;
      TextView surveyQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OverlayQuizSurveyBinding((ConstraintLayout) rootView, surveyQuestionIcon,
          surveyQuestionSeparator, surveyQuestionText, surveyQuestionTitle);
    }
    // Turns the numeric ID into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
