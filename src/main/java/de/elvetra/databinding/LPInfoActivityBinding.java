/*
 * Exposes typed handles to the views of the activity_lp_info layout and keeps two bindable
 * integers, the current page and the page count, for a subclass to push into the included progress
 * indicator. Instances come from the static inflate or bind methods, which hand the layout
 * resource to the ViewDataBinding machinery. That machinery builds the concrete subclass and
 * passes the located views into the protected constructor. The getters read the protected fields
 * directly, while the abstract setters leave storing a value and scheduling a rebind to the
 * subclass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

@SuppressWarnings("ALL")
public abstract class LPInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView previous;

  /**
   * The included progress layout is held as its own binding object, not as a plain View, so its
   * bindings can be driven from this one.
   */
  @NonNull
  public final QuizProgressIndicatorBinding progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  /**
   * Updated only through setCurrentPage; getCurrentPage returns it unchanged, with no range check
   * against mNumberOfPages.
   */
  @Bindable
  protected int mCurrentPage;

  @Bindable
  protected int mNumberOfPages;

  /**
   * The view arguments arrive already located in the inflated tree; _localFieldCount tells the
   * base class how many observed fields this binding tracks.
   */
  protected LPInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomPanel, TextView next, ViewPager pager, ImageView previous,
      QuizProgressIndicatorBinding progress, Toolbar toolbar, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.next = next;
    this.pager = pager;
    this.previous = previous;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  public abstract void setNumberOfPages(int NumberOfPages);

  public int getNumberOfPages() {
    return mNumberOfPages;
  }

  public abstract void setCurrentPage(int CurrentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  @NonNull
  public static LPInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the process-wide default, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LPInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lp_info and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<LPInfoActivityBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_lp_info, root, attachToRoot, component);
  }

  @NonNull
  public static LPInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LPInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated views are not attached, and no parent supplies their
    // layout parameters.
    return ViewDataBinding.<LPInfoActivityBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_lp_info, null, false, component);
  }

  public static LPInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LPInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated to this layout instead of creating new views.
    return (LPInfoActivityBinding)bind(component, view, de.elvetra.R.layout.activity_lp_info);
  }
}
