/*
 * Exposes the info and title text views of the item_flashcard_stack layout through final fields.
 * inflate builds a new view tree from that layout, while bind attaches a binding to an existing
 * one. In both cases the work is handed to ViewDataBinding with R.layout.item_flashcard_stack, and
 * overloads lacking a component use DataBindingUtil's default.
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

public abstract class FlashcardStackListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * info and title share a type, so swapping them in a subclass call would compile yet wire the
   * wrong views.
   */
  protected FlashcardStackListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.title = title;
  }

  @NonNull
  public static FlashcardStackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashcardStackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlashcardStackListItemBinding>inflateInternal(inflater, R.layout.item_flashcard_stack, root, attachToRoot, component);
  }

  @NonNull
  public static FlashcardStackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashcardStackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlashcardStackListItemBinding>inflateInternal(inflater, R.layout.item_flashcard_stack, null, false, component);
  }

  public static FlashcardStackListItemBinding bind(@NonNull View view) {
    // Uses the default component; call only on a root inflated from item_flashcard_stack.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashcardStackListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlashcardStackListItemBinding)bind(component, view, R.layout.item_flashcard_stack);
  }
}
