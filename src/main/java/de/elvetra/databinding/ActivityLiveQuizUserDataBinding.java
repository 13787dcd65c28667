/*
 * Gives typed access to the five id-bearing views of the activity_live_quiz_user_data layout: a
 * text input and its Material input layout, a logo image, a start text view and a toolbar. It
 * declares no bindable values, so callers set text, listeners and state through the fields
 * directly. Instances come from the inflate overloads or from bind on an existing view. Each of
 * these goes through ViewDataBinding, with the default binding component unless one is passed.
 */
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

@SuppressWarnings("unchecked")
public abstract class ActivityLiveQuizUserDataBinding extends ViewDataBinding {
  /**
   * A TextInputEditText is the editable field; textInputLayout is the Material wrapper type that
   * shows hint and error text for such a field.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final ImageView logo;

  /**
   * A plain TextView, so any click handling for it must be attached by the caller.
   */
  @NonNull
  public final TextView start;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass must pass the views in this parameter order; local field count is the number of
   * observed fields it tracks.
   */
  protected ActivityLiveQuizUserDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText input, ImageView logo, TextView start,
      TextInputLayout textInputLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.logo = logo;
    this.start = start;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLiveQuizUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; when attachToRoot is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveQuizUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveQuizUserDataBinding)ViewDataBinding.<ActivityLiveQuizUserDataBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_live_quiz_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveQuizUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveQuizUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, which the caller must add to a
    // hierarchy.
    return (ActivityLiveQuizUserDataBinding)ViewDataBinding.<ActivityLiveQuizUserDataBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_live_quiz_user_data, null, false, component);
  }

  public static ActivityLiveQuizUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveQuizUserDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to decide which binding it creates for the given
    // view.
    return (ActivityLiveQuizUserDataBinding)bind(component, view, de.elvetra.R.layout.activity_live_quiz_user_data);
  }
}
