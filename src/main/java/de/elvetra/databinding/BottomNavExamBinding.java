/*
 * Abstract binding for the bottom_nav_exam layout, exposing image views for the next and previous
 * question and a summary text as public final fields. Subclasses fill the fields through the
 * protected constructor. Callers get instances through the static inflate overloads, or through
 * bind for an existing view. All of these delegate to ViewDataBinding with this layout's id, and
 * use the default component when none is passed.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class BottomNavExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextQuestion;

  @NonNull
  public final ImageView previousQuestion;

  @NonNull
  public final TextView toSummary;

  /**
   * nextQuestion and previousQuestion share the ImageView type, so swapping them in a subclass
   * call compiles but exchanges the two views.
   */
  protected BottomNavExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextQuestion, ImageView previousQuestion, TextView toSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextQuestion = nextQuestion;
    this.previousQuestion = previousQuestion;
    this.toSummary = toSummary;
  }

  @NonNull
  public static BottomNavExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean decides whether the new root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavExamBinding>inflateInternal(inflater, R.layout.bottom_nav_exam, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomNavExamBinding>inflateInternal(inflater, R.layout.bottom_nav_exam, null, false, component);
  }

  /**
   * Wraps an existing view built from bottom_nav_exam instead of inflating a new one.
   */
  public static BottomNavExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomNavExamBinding)bind(component, view, R.layout.bottom_nav_exam);
  }
}
