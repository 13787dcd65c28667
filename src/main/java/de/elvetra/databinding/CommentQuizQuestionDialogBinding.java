/*
 * Gives typed access to the title, the comment EditText and the ok and cancel TextViews of the
 * dialog_comment_quiz_question layout. Its static factories create the binding either by inflating
 * that layout or by wrapping an existing view. Every path reaches ViewDataBinding with
 * R.layout.dialog_comment_quiz_question, and the overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class CommentQuizQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * The only editable view in this binding; no data is bound to it here, so its text is read or
   * set directly through this reference.
   */
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  protected CommentQuizQuestionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, EditText commentEdit, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commentEdit = commentEdit;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static CommentQuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentQuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentQuizQuestionDialogBinding>inflateInternal(inflater, R.layout.dialog_comment_quiz_question, root, attachToRoot, component);
  }

  @NonNull
  public static CommentQuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentQuizQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentQuizQuestionDialogBinding>inflateInternal(inflater, R.layout.dialog_comment_quiz_question, null, false, component);
  }

  @NonNull
  public static CommentQuizQuestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_comment_quiz_question layout, because that
   * layout id is what selects the binding class and its view mapping.
   */
  @Deprecated
  public static CommentQuizQuestionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentQuizQuestionDialogBinding)bind(component, view, R.layout.dialog_comment_quiz_question);
  }
}
