/*
 * Looks up the four views of the view_answer layout by id and holds them with the root view.
 * inflate adds the layout's views directly to the given parent and then binds that parent. bind
 * searches the root's children for each id in turn. If one is missing, it throws with the resource
 * name of the first missing id.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class ViewAnswerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView answerHintRight;

  @NonNull
  public final TextView answerHintWrong;

  @NonNull
  public final ImageView answerSelection;

  @NonNull
  public final TextView answerText;

  private ViewAnswerBinding(@NonNull View rootView, @NonNull ImageView answerHintRight,
      @NonNull TextView answerHintWrong, @NonNull ImageView answerSelection,
      @NonNull TextView answerText) {
    this.rootView = rootView;
    this.answerHintRight = answerHintRight;
    this.answerHintWrong = answerHintWrong;
    this.answerSelection = answerSelection;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout is attached to it and the binding's root is that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views end up under parent.
    // bind(parent) can then find them there.
    inflater.inflate(R.layout.view_answer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // That id is then used in the error message.
    missingId: {
      id = R.id.answer_hint_right;
      // findChildViewById searches only the children of rootView, not rootView itself.
      ImageView answerHintRight = ViewBindings.findChildViewById(rootView, id);
      if (answerHintRight == null) {
        break missingId;
      }

      id = R.id.answer_hint_wrong;
      TextView answerHintWrong = ViewBindings.findChildViewById(rootView, id);
      if (answerHintWrong == null) {
        break missingId;
      }

      id = R.id.answer_selection;
      ImageView answerSelection = ViewBindings.findChildViewById(rootView, id);
      if (answerSelection == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ViewAnswerBinding(rootView, answerHintRight, answerHintWrong, answerSelection,
          answerText);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
