package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.elvetra.R;

/**
 * Holds one final reference for each view with an id in activity_exam_user_data. separator is
 * typed only as View, so it offers no TextView or ImageView methods.
 */
public abstract class ActivityExamUserDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final ImageView statusMissingImage;

  @NonNull
  public final TextView statusMissingText;

  @NonNull
  public final ImageView statusSubmittedImage;

  @NonNull
  public final TextView statusSubmittedText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The 17 views must follow field order. Many of them share TextView or ImageView, so a
   * misordered argument still compiles but binds the wrong view. For example, statusMissingText
   * and statusSubmittedText could be silently exchanged.
   */
  protected ActivityExamUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView arrow2, TextView description, TextView hintLabel,
      TextView hintText, TextInputEditText input, TextInputLayout inputLayout, ImageView logo,
      TextView name, TextView registerButton, View separator, TextView startButton,
      ImageView statusMissingImage, TextView statusMissingText, ImageView statusSubmittedImage,
      TextView statusSubmittedText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.description = description;
    this.hintLabel = hintLabel;
    this.hintText = hintText;
    this.input = input;
    this.inputLayout = inputLayout;
    this.logo = logo;
    this.name = name;
    this.registerButton = registerButton;
    this.separator = separator;
    this.startButton = startButton;
    this.statusMissingImage = statusMissingImage;
    this.statusMissingText = statusMissingText;
    this.statusSubmittedImage = statusSubmittedImage;
    this.statusSubmittedText = statusSubmittedText;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is not null, the layout
   * is added to root.
   */
  @NonNull
  public static ActivityExamUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  @NonNull
  public static ActivityExamUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay activity_exam_user_data so the view set matches these fields.
    return ViewDataBinding.<ActivityExamUserDataBinding>inflateInternal(inflater, R.layout.activity_exam_user_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until the caller adds
   * it.
   */
  @NonNull
  public static ActivityExamUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  @NonNull
  public static ActivityExamUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false because nothing is available to attach to.
    return ViewDataBinding.<ActivityExamUserDataBinding>inflateInternal(inflater, R.layout.activity_exam_user_data, null, false, component);
  }

  /**
   * The view must be the root of activity_exam_user_data.
   */
  public static ActivityExamUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  public static ActivityExamUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one used for inflating, or the cast to this binding fails.
    return (ActivityExamUserDataBinding)bind(component, view, R.layout.activity_exam_user_data);
  }
}
