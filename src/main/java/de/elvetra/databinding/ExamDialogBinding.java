/*
 * Binds the six TextViews of the dialog_exam layout as final fields, including remainingTime and
 * answersLocked, and supplies static inflate and bind factories for it. The convenience overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones. Those hand
 * R.layout.dialog_exam to ViewDataBinding, which builds the mapped subclass.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class ExamDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView answersLocked;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  /**
   * Only a reference is kept; this class binds no data to the view, so any time text must be set
   * from outside.
   */
  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected ExamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answersLocked, TextView cancel, TextView ok, TextView remainingTime, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersLocked = answersLocked;
    this.cancel = cancel;
    this.ok = ok;
    this.remainingTime = remainingTime;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ExamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated layout is added to root, yet the
   * returned binding still has the dialog_exam view as its root.
   */
  @NonNull
  @Deprecated
  public static ExamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamDialogBinding>inflateInternal(inflater, R.layout.dialog_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ExamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamDialogBinding>inflateInternal(inflater, R.layout.dialog_exam, null, false, component);
  }

  @NonNull
  public static ExamDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_exam, since that layout id is what selects the binding.
   */
  @Deprecated
  public static ExamDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamDialogBinding)bind(component, view, R.layout.dialog_exam);
  }
}
