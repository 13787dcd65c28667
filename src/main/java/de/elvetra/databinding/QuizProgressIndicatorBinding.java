/*
 * Binds the quiz_progress_indicator layout, which holds one progress bar, to two integer
 * variables: the current item and the number of items. This abstract class stores the two values
 * and offers getters. The setters are abstract, so a subclass decides how a new value reaches the
 * bar. Instances are obtained only through the static inflate and bind methods. The overloads
 * without a component use the default binding component.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class QuizProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @Bindable
  protected int mCurrentItem;

  /**
   * The last value passed to setNumberOfItems. It is 0 until that setter is called.
   */
  @Bindable
  protected int mNumberOfItems;

  /**
   * Only the progress bar is exposed as a field; any other views of the layout are not reachable
   * from this type.
   */
  protected QuizProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
  }

  /**
   * A subclass must store the value and schedule a rebind. Setting the field alone would not
   * update the bar.
   */
  public abstract void setCurrentItem(int currentItem);

  /**
   * Returns the stored value, which can be ahead of what the bar shows until pending bindings run.
   */
  public int getCurrentItem() {
    return mCurrentItem;
  }

  /**
   * Together with setCurrentItem, this drives the bar. Setting both before the next frame leads to
   * a single rebind.
   */
  public abstract void setNumberOfItems(int numberOfItems);

  public int getNumberOfItems() {
    return mNumberOfItems;
  }

  @NonNull
  public static QuizProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quiz_progress_indicator. The library returns the concrete binding for that layout.
    return ViewDataBinding.<QuizProgressIndicatorBinding>inflateInternal(inflater, R.layout.quiz_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static QuizProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<QuizProgressIndicatorBinding>inflateInternal(inflater, R.layout.quiz_progress_indicator, null, false, component);
  }

  public static QuizProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QuizProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quiz_progress_indicator layout, otherwise the cast does not
    // match.
    return (QuizProgressIndicatorBinding)bind(component, view, R.layout.quiz_progress_indicator);
  }
}
