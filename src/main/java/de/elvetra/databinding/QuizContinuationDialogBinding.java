/*
 * Declares the binding for the dialog_quiz_continuation layout and exposes its two text views,
 * cancel and ok, which the subclass constructor fills once. Every inflate overload reaches
 * inflateInternal with R.layout.dialog_quiz_continuation and differs only in parent, attach flag
 * and binding component. bind wraps a view that was already inflated from that layout.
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

public abstract class QuizContinuationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  protected QuizContinuationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public static QuizContinuationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizContinuationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is taken as Object and passed on unchanged to inflateInternal.
    return ViewDataBinding.<QuizContinuationDialogBinding>inflateInternal(inflater, R.layout.dialog_quiz_continuation, root, attachToRoot, component);
  }

  @NonNull
  public static QuizContinuationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizContinuationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<QuizContinuationDialogBinding>inflateInternal(inflater, R.layout.dialog_quiz_continuation, null, false, component);
  }

  public static QuizContinuationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizContinuationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from dialog_quiz_continuation, so that a binding of this
    // type comes back.
    return (QuizContinuationDialogBinding)bind(component, view, R.layout.dialog_quiz_continuation);
  }
}
