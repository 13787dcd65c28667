/*
 * Abstract binding for the dialog_announcement layout with three text views: ok, text and title.
 * The inflate overloads create the layout, and the bind overloads wrap a view already built from
 * it. Each passes through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class AnnouncementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * All three parameters are TextView, so a subclass that swaps their order still compiles but
   * fills the wrong fields.
   */
  protected AnnouncementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ok, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is dialog_announcement, so the class and layout names differ; edit the
    // views under that name.
    return ViewDataBinding.<AnnouncementDialogBinding>inflateInternal(inflater, R.layout.dialog_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<AnnouncementDialogBinding>inflateInternal(inflater, R.layout.dialog_announcement, null, false, component);
  }

  public static AnnouncementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnouncementDialogBinding)bind(component, view, R.layout.dialog_announcement);
  }
}
