/*
 * Abstract binding for the activity_updates layout that exposes a logo image, a skip text, an
 * update button and a description text as public final fields. Instances come from the static
 * inflate overloads or from bind on a view that is already inflated. Every path ends in
 * ViewDataBinding with R.layout.activity_updates, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class ActivityUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gnosisSafeLogo;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateDescription;

  /**
   * skip and updateDescription are both TextView, so a subclass passing them in swapped order
   * still compiles but fills the wrong fields.
   */
  protected ActivityUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gnosisSafeLogo, TextView skip, Button updateButton, TextView updateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gnosisSafeLogo = gnosisSafeLogo;
    this.skip = skip;
    this.updateButton = updateButton;
    this.updateDescription = updateDescription;
  }

  @NonNull
  public static ActivityUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the new root is added to root and the binding
    // is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatesBinding>inflateInternal(inflater, R.layout.activity_updates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatesBinding>inflateInternal(inflater, R.layout.activity_updates, null, false, component);
  }

  public static ActivityUpdatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy built from this layout instead of inflating a new one.
    return (ActivityUpdatesBinding)bind(component, view, R.layout.activity_updates);
  }
}
