/*
 * Wraps the fragment_flashcard_stack_list layout and exposes its single RecyclerView, stackList.
 * All six factory methods resolve to ViewDataBinding's inflateInternal or bind with that layout
 * id, so the resulting object is whatever binding the library maps to the layout. The overloads
 * without a component argument fill in DataBindingUtil's default one.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.elvetra.R;

public abstract class FlashcardStackListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView stackList;

  /**
   * stackList is stored as given and never checked for null here, so a subclass must pass the
   * RecyclerView it found in the layout.
   */
  protected FlashcardStackListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView stackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stackList = stackList;
  }

  @NonNull
  public static FlashcardStackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashcardStackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just provides
    // layout params.
    return ViewDataBinding.<FlashcardStackListFragmentBinding>inflateInternal(inflater, R.layout.fragment_flashcard_stack_list, root, attachToRoot, component);
  }

  @NonNull
  public static FlashcardStackListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashcardStackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlashcardStackListFragmentBinding>inflateInternal(inflater, R.layout.fragment_flashcard_stack_list, null, false, component);
  }

  public static FlashcardStackListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashcardStackListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating one; the view should come from
    // fragment_flashcard_stack_list for the cast to hold.
    return (FlashcardStackListFragmentBinding)bind(component, view, R.layout.fragment_flashcard_stack_list);
  }
}
