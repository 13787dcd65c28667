/*
 * Wraps the dialog_time_preference layout, whose root view is itself the TimePicker, so rootView
 * and edit always refer to the same object. inflate builds the view and hands it to bind, which
 * rejects null and casts.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.elvetra.R;

public final class DialogTimePreferenceBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  @NonNull
  public final TimePicker edit;

  private DialogTimePreferenceBinding(@NonNull TimePicker rootView, @NonNull TimePicker edit) {
    this.rootView = rootView;
    this.edit = edit;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root as the
    // picker rather than the parent; passing attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_time_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePreferenceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TimePicker edit = (TimePicker) rootView;
    return new DialogTimePreferenceBinding((TimePicker) rootView, edit);
  }
}
