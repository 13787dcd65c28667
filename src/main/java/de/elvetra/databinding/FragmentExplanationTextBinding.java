/*
 * Binds the fragment_explanation_text layout, whose root is a NestedScrollView, and exposes its
 * explanation text view through view binding. Both inflate overloads end in bind, which finds
 * explanation below the root. It either returns the binding or throws naming the missing id.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class FragmentExplanationTextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView explanation;

  private FragmentExplanationTextBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView explanation) {
    this.rootView = rootView;
    this.explanation = explanation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplanationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplanationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the root is added by
    // hand below and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_explanation_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplanationTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        // Leaving the labelled block skips the constructor and falls through to the exception.
        break missingId;
      }

      return new FragmentExplanationTextBinding((NestedScrollView) rootView, explanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
