/*
 * Gives typed access to the views of the explanation panel without data binding, by looking each
 * child up by id once and keeping the references. inflate creates the layout without attaching it,
 * optionally adds it to the parent by hand, and then always goes through bind. bind looks up the
 * views in a fixed order; the first one it cannot find ends the lookup and is reported by its
 * resource name in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

/**
 * Only the static factories create instances, because the constructor is private.
 */
public final class FragmentQuestionExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissArrow;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final ConstraintLayout explanationBackground;

  @NonNull
  public final NestedScrollView explanationContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView weblink;

  private FragmentQuestionExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissArrow, @NonNull TextView explanation,
      @NonNull ConstraintLayout explanationBackground, @NonNull NestedScrollView explanationContainer,
      @NonNull TextView status, @NonNull TextView weblink) {
    this.rootView = rootView;
    this.dismissArrow = dismissArrow;
    this.explanation = explanation;
    this.explanationBackground = explanationBackground;
    this.explanationContainer = explanationContainer;
    this.status = status;
    this.weblink = weblink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately makes the inflated root itself reach
    // bind rather than the parent. If attachToParent is true, parent must be non-null or the next
    // line throws.
    View root = inflater.inflate(R.layout.fragment_question_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.dismissArrow;
      ImageView dismissArrow = ViewBindings.findChildViewById(rootView, id);
      if (dismissArrow == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      // The root doubles as the explanation background, so no lookup is made and both fields refer
      // to one object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout explanationBackground = (ConstraintLayout) rootView;

      id = R.id.explanation_container;
      NestedScrollView explanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.weblink;
      TextView weblink = ViewBindings.findChildViewById(rootView, id);
      if (weblink == null) {
        break missingId;
      }

      return new FragmentQuestionExplanationBinding((ConstraintLayout) rootView, dismissArrow,
          explanation, explanationBackground, explanationContainer, status, weblink);
    }
    // id still holds the last id tried, which is the first one not found. For example, if status
    // is absent, the message names status even though dismissArrow and explanation were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
