/*
 * References the seven views of the dialog_enter_password layout through final fields, including
 * the password EditText, a show-password CheckBox and a wrongPassword TextView. Instances come
 * only from static inflate and bind factories. Each factory sends R.layout.dialog_enter_password
 * to ViewDataBinding, which creates the subclass mapped to that layout, and the overloads lacking
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class EnterPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Nothing here links the CheckBox to the EditText's input type, so the code that uses this
   * binding must wire up password visibility.
   */
  @NonNull
  public final CheckBox showPasswordCb;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wrongPassword;

  /**
   * Views are received in alphabetical field order and stored unchanged; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected EnterPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView ok, EditText passwordEdit, CheckBox showPasswordCb, TextView text,
      TextView title, TextView wrongPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.passwordEdit = passwordEdit;
    this.showPasswordCb = showPasswordCb;
    this.text = text;
    this.title = title;
    this.wrongPassword = wrongPassword;
  }

  @NonNull
  public static EnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterPasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_enter_password, root, attachToRoot, component);
  }

  @NonNull
  public static EnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the views detached with a null parent, so the caller must add getRoot() of the result
   * to a window or container.
   */
  @NonNull
  @Deprecated
  public static EnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterPasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_enter_password, null, false, component);
  }

  @NonNull
  public static EnterPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterPasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterPasswordDialogBinding)bind(component, view, R.layout.dialog_enter_password);
  }
}
