/*
 * Binds the view_stats_retry_questions layout, whose only exposed view is the retryText TextView.
 * Instances are made by inflating the layout, optionally into a parent, or by binding a root view
 * already inflated from it. The component-free overloads add DataBindingUtil's default component
 * and then call the deprecated Object-typed forms. Those forms pass
 * R.layout.view_stats_retry_questions to ViewDataBinding.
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

public abstract class ViewStatsRetryQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView retryText;

  /**
   * Takes the single text view that a subclass resolved and keeps it in a final field.
   */
  protected ViewStatsRetryQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryText = retryText;
  }

  @NonNull
  public static ViewStatsRetryQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStatsRetryQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag decide whether the inflated view joins the parent right away.
    return ViewDataBinding.<ViewStatsRetryQuestionsBinding>inflateInternal(inflater, R.layout.view_stats_retry_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatsRetryQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatsRetryQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ViewStatsRetryQuestionsBinding>inflateInternal(inflater, R.layout.view_stats_retry_questions, null, false, component);
  }

  @NonNull
  public static ViewStatsRetryQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStatsRetryQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of view_stats_retry_questions, since the returned binding is cast to
    // this type.
    return (ViewStatsRetryQuestionsBinding)bind(component, view, R.layout.view_stats_retry_questions);
  }
}
