/*
 * Abstract binding for the activity_stats layout, exposing the fragment container and the toolbar
 * as public final fields filled in by a subclass constructor. Callers create it through the static
 * inflate overloads, which inflate the layout, or through the bind overloads, which attach to a
 * view already built from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.elvetra.R;

public abstract class ActivityStatsBinding extends ViewDataBinding {
  /**
   * Hosts a fragment in the layout; this binding holds only the container view, not the fragment.
   */
  @NonNull
  public final FragmentContainerView statsFragment;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView statsFragment, Toolbar toolbar) {
    // The base class receives the root and the count of observed fields; this class only stores
    // the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.statsFragment = statsFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatsBinding>inflateInternal(inflater, R.layout.activity_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityStatsBinding>inflateInternal(inflater, R.layout.activity_stats, null, false, component);
  }

  public static ActivityStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatsBinding)bind(component, view, R.layout.activity_stats);
  }
}
