/*
 * Data binding base for the promo code dialog layout, exposing the views named title, text,
 * codeEdit, wrongCode, cancel and ok. Instances come only from the static factories, which inflate
 * dialog_promo_code or bind an existing view. The overloads without a component fetch the default
 * one and delegate to the deprecated variants, which call the runtime.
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

public abstract class PromoCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wrongCode;

  /**
   * The subclass passes in views already resolved from the inflated layout; the base constructor
   * only stores them.
   */
  protected PromoCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText codeEdit, TextView ok, TextView text, TextView title,
      TextView wrongCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.codeEdit = codeEdit;
    this.ok = ok;
    this.text = text;
    this.title = title;
    this.wrongCode = wrongCode;
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the root is added to the given parent.
    return ViewDataBinding.<PromoCodeDialogBinding>inflateInternal(inflater, de.elvetra.R.layout.dialog_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters from the XML are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<PromoCodeDialogBinding>inflateInternal(inflater, de.elvetra.R.layout.dialog_promo_code, null, false, component);
  }

  public static PromoCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PromoCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_promo_code.
    return (PromoCodeDialogBinding)bind(component, view, de.elvetra.R.layout.dialog_promo_code);
  }
}
