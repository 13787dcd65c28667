/*
 * Declares the learn session screen's two view references, a content frame and a toolbar, and the
 * static ways to get a binding for activity_learn_session. The constructor hands the component,
 * root and local field count to ViewDataBinding, then stores both views. The inflate and bind
 * calls without a component forward to deprecated overloads with DataBindingUtil's default
 * component. Those overloads call ViewDataBinding's helpers with the layout id.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLearnSessionBinding extends ViewDataBinding {
  /**
   * A FrameLayout container. This binding only exposes it and adds no children itself.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityLearnSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar toolbar) {
    // The superclass is set up first, then both views are stored in parameter order, frame before
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLearnSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the layout to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ActivityLearnSessionBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learn_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout stays detached.
    return ViewDataBinding.<ActivityLearnSessionBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learn_session, null, false, component);
  }

  @NonNull
  public static ActivityLearnSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_learn_session.
    return (ActivityLearnSessionBinding)bind(component, view, de.elvetra.R.layout.activity_learn_session);
  }
}
