/*
 * Wraps the view_lp_seekbar layout. It holds one SeekBar and four TextViews named tickmark1 to
 * tickmark4 as final fields. A binding is obtained by inflating the layout, with or without a
 * parent, or by binding a root view that was already inflated from it. Every overload ends in the
 * deprecated Object-component forms. Those forms are the only ones that pass
 * R.layout.view_lp_seekbar to ViewDataBinding.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class ViewLpSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tickmark1;

  @NonNull
  public final TextView tickmark2;

  @NonNull
  public final TextView tickmark3;

  @NonNull
  public final TextView tickmark4;

  /**
   * The constructor takes all five views in a fixed order: the seek bar first, then tickmarks 1 to
   * 4. A subclass must pass them in the same order, or the fields will point at the wrong labels.
   */
  protected ViewLpSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, TextView tickmark1, TextView tickmark2, TextView tickmark3,
      TextView tickmark4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tickmark1 = tickmark1;
    this.tickmark2 = tickmark2;
    this.tickmark3 = tickmark3;
    this.tickmark4 = tickmark4;
  }

  @NonNull
  public static ViewLpSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The four-argument form then inflates the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLpSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in a single call. The root and attachToRoot arguments are
    // applied exactly as LayoutInflater would apply them.
    return ViewDataBinding.<ViewLpSeekbarBinding>inflateInternal(inflater, R.layout.view_lp_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLpSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLpSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root before it is shown.
    return ViewDataBinding.<ViewLpSeekbarBinding>inflateInternal(inflater, R.layout.view_lp_seekbar, null, false, component);
  }

  @NonNull
  public static ViewLpSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLpSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding reuses an inflated hierarchy instead of creating one, so the view must have come
    // from view_lp_seekbar for the cast to hold.
    return (ViewLpSeekbarBinding)bind(component, view, R.layout.view_lp_seekbar);
  }
}
