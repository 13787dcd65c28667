/*
 * Data binding base for the photo dialog layout, holding its single PhotoView and creating
 * instances by inflating dialog_photo_image or by binding an existing view. The overloads without
 * a component supply the default component and hand off to the deprecated variants, which call the
 * runtime.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  /**
   * image is the view the subclass found in the inflated layout; the base constructor only stores
   * it.
   */
  protected PhotoImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static PhotoImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path reaches the runtime with the dialog_photo_image layout ID, so the
    // returned subclass matches that layout.
    return ViewDataBinding.<PhotoImageDialogBinding>inflateInternal(inflater, de.elvetra.R.layout.dialog_photo_image, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<PhotoImageDialogBinding>inflateInternal(inflater, de.elvetra.R.layout.dialog_photo_image, null, false, component);
  }

  public static PhotoImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PhotoImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_photo_image.
    return (PhotoImageDialogBinding)bind(component, view, de.elvetra.R.layout.dialog_photo_image);
  }
}
