package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.elvetra.R;

/**
 * Holds one final reference for each view with an id in activity_exam_finished. Each field is set
 * once and never reassigned.
 */
public abstract class ActivityExamFinishedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView examSubmitName;

  @NonNull
  public final TextView examSubmitTitle;

  @NonNull
  public final TextView examSubmitUuid;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views must be passed in field order: appBarLayout, the three exam submit TextViews, then
   * toolbar. The three TextViews share a type, so a swap among them compiles but binds the wrong
   * view.
   */
  protected ActivityExamFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView examSubmitName, TextView examSubmitTitle,
      TextView examSubmitUuid, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.examSubmitName = examSubmitName;
    this.examSubmitTitle = examSubmitTitle;
    this.examSubmitUuid = examSubmitUuid;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is not null, the layout
   * is added to root.
   */
  @NonNull
  public static ActivityExamFinishedBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityExamFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay activity_exam_finished so the inflated views match this binding.
    return ViewDataBinding.<ActivityExamFinishedBinding>inflateInternal(inflater, R.layout.activity_exam_finished, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for attaching the root view.
   */
  @NonNull
  public static ActivityExamFinishedBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityExamFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false because there is no container to attach to.
    return ViewDataBinding.<ActivityExamFinishedBinding>inflateInternal(inflater, R.layout.activity_exam_finished, null, false, component);
  }

  /**
   * The view must be the root of activity_exam_finished.
   */
  public static ActivityExamFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  public static ActivityExamFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the one used for inflating, or the cast fails.
    return (ActivityExamFinishedBinding)bind(component, view, R.layout.activity_exam_finished);
  }
}
