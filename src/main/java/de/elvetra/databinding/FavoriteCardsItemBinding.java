/*
 * Gives typed, non-null access to the three views of the item_favorite_cards layout: the favorited
 * and info text views and the favoritedHeart image. Every inflate overload and bind ends in one of
 * ViewDataBinding's helpers with R.layout.item_favorite_cards. Each passes either the given
 * component or DataBindingUtil's default one, and gets back the binding the library holds for that
 * layout id. The view fields are final and set once in the constructor.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class FavoriteCardsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView favorited;

  @NonNull
  public final ImageView favoritedHeart;

  @NonNull
  public final TextView info;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FavoriteCardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView favorited, ImageView favoritedHeart, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorited = favorited;
    this.favoritedHeart = favoritedHeart;
    this.info = info;
  }

  @NonNull
  public static FavoriteCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<FavoriteCardsItemBinding>inflateInternal(inflater, R.layout.item_favorite_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteCardsItemBinding>inflateInternal(inflater, R.layout.item_favorite_cards, null, false, component);
  }

  public static FavoriteCardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteCardsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_favorite_cards.
    return (FavoriteCardsItemBinding)bind(component, view, R.layout.item_favorite_cards);
  }
}
