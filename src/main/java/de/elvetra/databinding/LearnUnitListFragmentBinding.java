/*
 * Holds typed references to the views of the fragment_learn_unit_list layout: a RecyclerView, a
 * swipe-refresh container and a placeholder made of an icon and a text. The inflate and bind
 * overloads all pass R.layout.fragment_learn_unit_list to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass supplies
 * the views to the protected constructor.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.elvetra.R;

public abstract class LearnUnitListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView learnUnitList;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final LinearLayout statePlaceholder;

  @NonNull
  public final TextView stateText;

  /**
   * The refreshing indicator of a SwipeRefreshLayout stays visible until setRefreshing(false) is
   * called, so whatever reacts to a pull has to clear it.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Arguments arrive in field order from the concrete subclass.
   */
  protected LearnUnitListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView learnUnitList, ImageView stateIcon,
      LinearLayout statePlaceholder, TextView stateText, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnUnitList = learnUnitList;
    this.stateIcon = stateIcon;
    this.statePlaceholder = statePlaceholder;
    this.stateText = stateText;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Pass attachToRoot false when a fragment returns this root from onCreateView, because the
   * fragment manager attaches the view itself.
   */
  @NonNull
  public static LearnUnitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnUnitListFragmentBinding>inflateInternal(inflater, R.layout.fragment_learn_unit_list, root, attachToRoot, component);
  }

  @NonNull
  public static LearnUnitListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnUnitListFragmentBinding>inflateInternal(inflater, R.layout.fragment_learn_unit_list, null, false, component);
  }

  /**
   * Binds a root view that was already inflated from this layout.
   */
  public static LearnUnitListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnUnitListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LearnUnitListFragmentBinding)bind(component, view, R.layout.fragment_learn_unit_list);
  }
}
