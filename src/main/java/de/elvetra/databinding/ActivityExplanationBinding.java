package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.elvetra.R;

/**
 * Holds final references to the pager, tabs and toolbar in activity_explanation. Each is set once
 * in the constructor.
 */
public abstract class ActivityExplanationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order is pager, tabs, toolbar. The three have distinct types, so a mix-up shows
   * as a type error at the call site.
   */
  protected ActivityExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is not null, the layout
   * is added to root.
   */
  @NonNull
  public static ActivityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  @NonNull
  public static ActivityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay activity_explanation to match these three fields.
    return ViewDataBinding.<ActivityExplanationBinding>inflateInternal(inflater, R.layout.activity_explanation, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent, so the caller must add the root view.
   */
  @NonNull
  public static ActivityExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  @NonNull
  public static ActivityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false because there is no container.
    return ViewDataBinding.<ActivityExplanationBinding>inflateInternal(inflater, R.layout.activity_explanation, null, false, component);
  }

  /**
   * The view must be the root of activity_explanation.
   */
  public static ActivityExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  public static ActivityExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one used for inflating, or the cast fails.
    return (ActivityExplanationBinding)bind(component, view, R.layout.activity_explanation);
  }
}
