/*
 * Holds typed references to the views of the activity_onboarding layout, plus two bindable int
 * variables: the current page and the page count. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters read the protected fields directly.
 * The inflate and bind overloads pass R.layout.activity_onboarding to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import de.elvetra.R;

public abstract class OnboardingActivityBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView previous;

  /**
   * A nested binding for a progress-indicator layout rather than a single view.
   */
  @NonNull
  public final QuizProgressIndicatorBinding progress;

  @NonNull
  public final TextView skip;

  /**
   * Layout variable for the current page; it holds 0 until assigned, since Java gives int fields
   * that default.
   */
  @Bindable
  protected int mCurrentPage;

  /**
   * Page-count variable, also 0 until assigned. Nothing here ties it to mCurrentPage, so this
   * class does not keep the current page below the count.
   */
  @Bindable
  protected int mNumberOfPages;

  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomPanel, TextView next, ViewPager pager, ImageView previous,
      QuizProgressIndicatorBinding progress, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.next = next;
    this.pager = pager;
    this.previous = previous;
    this.progress = progress;
    this.skip = skip;
  }

  /**
   * Implemented by the concrete subclass. getCurrentPage returns mCurrentPage, so it reflects a
   * new value only if that implementation writes the field.
   */
  public abstract void setCurrentPage(int currentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setNumberOfPages(int numberOfPages);

  public int getNumberOfPages() {
    return mNumberOfPages;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingActivityBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
