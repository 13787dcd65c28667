/*
 * Gives typed access to the four views of the item_quiz layout: three text views and a progress
 * circle. An instance comes from inflating that layout or from binding a view already inflated
 * from it. The overloads without a component pass the default binding component to the deprecated
 * overloads. Those overloads give the layout id to the ViewDataBinding library, which returns the
 * instance, since this class is abstract.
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
import de.elvetra.quiz.view.ProgressCircleView;

public abstract class QuizListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressCircleView progressCircle;

  @NonNull
  public final TextView title;

  /**
   * Each view is assigned once and never changes. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected QuizListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accuracy, TextView info, ProgressCircleView progressCircle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracy = accuracy;
    this.info = info;
    this.progressCircle = progressCircle;
    this.title = title;
  }

  @NonNull
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless a default component has been set,
    // so the deprecated overload must accept null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<QuizListItemBinding>inflateInternal(inflater, R.layout.item_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters that would come from a parent are not applied to
    // the item's root view.
    return ViewDataBinding.<QuizListItemBinding>inflateInternal(inflater, R.layout.item_quiz, null, false, component);
  }

  public static QuizListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QuizListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_quiz layout, because the layout id
    // decides which binding is built.
    return (QuizListItemBinding)bind(component, view, R.layout.item_quiz);
  }
}
