/*
 * Holds typed references to the four views of item_favorite_questions: the favorited and info text
 * views, the favoritedHeart image and a ProgressCircleView. Callers get an instance from inflate,
 * which inflates the layout, or from bind, which wraps a view tree already inflated from it. Both
 * paths pass R.layout.item_favorite_questions and a component, which is DataBindingUtil's default
 * one when none is given. The fields never change after the constructor.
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
import de.elvetra.quiz.view.ProgressCircleView;

public abstract class FavoriteQuestionsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView favorited;

  @NonNull
  public final ImageView favoritedHeart;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressCircleView progressCircle;

  /**
   * Views are matched to fields by parameter position, so a subclass must pass them in this order.
   */
  protected FavoriteQuestionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView favorited, ImageView favoritedHeart, TextView info,
      ProgressCircleView progressCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorited = favorited;
    this.favoritedHeart = favoritedHeart;
    this.info = info;
    this.progressCircle = progressCircle;
  }

  @NonNull
  public static FavoriteQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and four-argument inflate end here. The three-argument form supplies
    // the default component, which is null unless the app installed one through DataBindingUtil.
    return ViewDataBinding.<FavoriteQuestionsItemBinding>inflateInternal(inflater, R.layout.item_favorite_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until a parent adds it.
    return ViewDataBinding.<FavoriteQuestionsItemBinding>inflateInternal(inflater, R.layout.item_favorite_questions, null, false, component);
  }

  public static FavoriteQuestionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteQuestionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteQuestionsItemBinding)bind(component, view, R.layout.item_favorite_questions);
  }
}
