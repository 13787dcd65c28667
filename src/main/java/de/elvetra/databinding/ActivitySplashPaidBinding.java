/*
 * View binding, without data binding, for the activity_splash_paid layout: it holds a LinearLayout
 * root plus an icon, a progress bar and three text views. inflate builds the view tree and always
 * passes it to bind. bind looks up each required child by id and either builds the binding or
 * throws with the name of the first missing id.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class ActivitySplashPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressHint;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private ActivitySplashPaidBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView progressHint, @NonNull TextView textView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.progressHint = progressHint;
    this.textView = textView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, then added by hand,
    // while the parent still supplies layout parameters. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashPaidBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup that returns null leaves the labelled block early, so reaching the return means
    // all five views exist. Lookups run in field order, so iv_icon is reported first if several
    // views are missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressHint;
      TextView progressHint = ViewBindings.findChildViewById(rootView, id);
      if (progressHint == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new ActivitySplashPaidBinding((LinearLayout) rootView, ivIcon, progressBar,
          progressHint, textView, tvStatus);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
