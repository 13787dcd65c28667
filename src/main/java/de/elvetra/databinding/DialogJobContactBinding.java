/*
 * Holds the nine views of the dialog_job_contact layout: three matching sets of a LinearLayout
 * container, an ImageView icon and a TextView label, for phone, email and apply. Static inflate
 * overloads create the views from the layout, and the bind overloads attach to a view that is
 * already inflated. All of them pass R.layout.dialog_job_contact to ViewDataBinding, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class DialogJobContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final ImageView applyIcon;

  @NonNull
  public final TextView applyLabel;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Arguments arrive grouped by row name in alphabetical order, apply, email, then phone, each as
   * container, icon, label; a subclass passing them in layout order would put views in the wrong
   * fields.
   */
  protected DialogJobContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apply, ImageView applyIcon, TextView applyLabel, LinearLayout email,
      ImageView emailIcon, TextView emailLabel, LinearLayout phone, ImageView phoneIcon,
      TextView phoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.applyIcon = applyIcon;
    this.applyLabel = applyLabel;
    this.email = email;
    this.emailIcon = emailIcon;
    this.emailLabel = emailLabel;
    this.phone = phone;
    this.phoneIcon = phoneIcon;
    this.phoneLabel = phoneLabel;
  }

  @NonNull
  public static DialogJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false; when a parent is supplied, the inflated root
   * view takes its layout parameters from it.
   */
  @NonNull
  @Deprecated
  public static DialogJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJobContactBinding>inflateInternal(inflater, R.layout.dialog_job_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJobContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJobContactBinding>inflateInternal(inflater, R.layout.dialog_job_contact, null, false, component);
  }

  @NonNull
  public static DialogJobContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJobContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJobContactBinding)bind(component, view, R.layout.dialog_job_contact);
  }
}
