/*
 * Plain view binding for list_item_question_analytics: inflate builds the row, and bind finds its
 * two TextViews by id and throws at once if either is missing.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class ListItemQuestionAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumWrong;

  @NonNull
  public final TextView tvText;

  private ListItemQuestionAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumWrong, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvNumWrong = tvNumWrong;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's root LinearLayout, the view to hand to a list or a parent.
    return rootView;
  }

  @NonNull
  public static ListItemQuestionAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.list_item_question_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first missing view for the error text.
    missingId: {
      id = R.id.tv_num_wrong;
      TextView tvNumWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvNumWrong == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout.
      return new ListItemQuestionAnalyticsBinding((LinearLayout) rootView, tvNumWrong, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
