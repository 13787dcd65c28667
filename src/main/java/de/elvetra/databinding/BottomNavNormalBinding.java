/*
 * Holds direct references to the two arrow ImageViews of the bottom_nav_normal layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_nav_normal, so the object returned is whichever subclass data binding maps to
 * that layout id.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class BottomNavNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextQuestion;

  @NonNull
  public final ImageView previousQuestion;

  /**
   * Only subclasses create instances; both views arrive already looked up from the inflated
   * hierarchy, so the fields stay fixed for the binding's lifetime.
   */
  protected BottomNavNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextQuestion, ImageView previousQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextQuestion = nextQuestion;
    this.previousQuestion = previousQuestion;
  }

  @NonNull
  public static BottomNavNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavNormalBinding>inflateInternal(inflater, R.layout.bottom_nav_normal, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static BottomNavNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomNavNormalBinding>inflateInternal(inflater, R.layout.bottom_nav_normal, null, false, component);
  }

  @NonNull
  public static BottomNavNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomNavNormalBinding)bind(component, view, R.layout.bottom_nav_normal);
  }
}
