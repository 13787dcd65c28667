/*
 * Holds typed references to thirteen views of fragment_lc. They are front and back
 * RelativeLayouts, a cardContent FrameLayout, and description and answer text views, each paired
 * with an ImageView and a WebView. The rest are an answerLabel, the explain and favorite images,
 * and quizTitle. Like the other data binding classes it does no view lookup itself. inflate and
 * bind pass R.layout.fragment_lc to ViewDataBinding, which returns the library's binding for that
 * layout, and the overloads without a component use DataBindingUtil's default one.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class FragmentLcBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView answerLabel;

  @NonNull
  public final WebView answerVideo;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final FrameLayout cardContent;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final WebView descriptionVideo;

  @NonNull
  public final ImageView explain;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final TextView quizTitle;

  /**
   * Parameters come sorted by field name, not by position in the layout, and several share a type:
   * two WebViews, two RelativeLayouts, four ImageViews and four TextViews. A subclass that shifts
   * one argument therefore still compiles but wires the wrong view.
   */
  protected FragmentLcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, ImageView answerImage, TextView answerLabel, WebView answerVideo,
      RelativeLayout back, FrameLayout cardContent, TextView description, ImageView descriptionImage,
      WebView descriptionVideo, ImageView explain, ImageView favorite, RelativeLayout front,
      TextView quizTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answerImage = answerImage;
    this.answerLabel = answerLabel;
    this.answerVideo = answerVideo;
    this.back = back;
    this.cardContent = cardContent;
    this.description = description;
    this.descriptionImage = descriptionImage;
    this.descriptionVideo = descriptionVideo;
    this.explain = explain;
    this.favorite = favorite;
    this.front = front;
    this.quizTitle = quizTitle;
  }

  @NonNull
  public static FragmentLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; root may be null when not attaching.
    return ViewDataBinding.<FragmentLcBinding>inflateInternal(inflater, R.layout.fragment_lc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLcBinding>inflateInternal(inflater, R.layout.fragment_lc, null, false, component);
  }

  public static FragmentLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLcBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_lc tree; the cast relies on the library returning this
    // binding type for that layout.
    return (FragmentLcBinding)bind(component, view, R.layout.fragment_lc);
  }
}
