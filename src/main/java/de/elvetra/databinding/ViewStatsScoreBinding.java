/*
 * Holds the views of the view_stats_score layout: three background views, the correct, skipped and
 * wrong count texts, a score icon, and three label texts. A binding is created by inflating the
 * layout or by binding an existing root of it. The overloads without a component supply
 * DataBindingUtil's default component and then delegate to the deprecated Object-typed forms.
 * Those forms pass R.layout.view_stats_score to ViewDataBinding.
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

public abstract class ViewStatsScoreBinding extends ViewDataBinding {
  /**
   * Declared as plain View, like the other two background fields. Only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View bkgCorrect;

  @NonNull
  public final View bkgIncorrect;

  @NonNull
  public final View bkgSkipped;

  @NonNull
  public final TextView numCorrect;

  @NonNull
  public final TextView numSkipped;

  @NonNull
  public final TextView numWrong;

  @NonNull
  public final ImageView statsScoreIcon;

  @NonNull
  public final TextView textCorrect;

  @NonNull
  public final TextView textIncorrect;

  @NonNull
  public final TextView textUnanswered;

  /**
   * The ten views arrive as backgrounds, counts (correct, skipped, wrong), icon, then labels. This
   * order is not the order of the ids in the layout's mapping table, so a subclass must pass each
   * view to the matching parameter. Swapping numSkipped and numWrong, for example, would compile
   * yet show the counts in the wrong places.
   */
  protected ViewStatsScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bkgCorrect, View bkgIncorrect, View bkgSkipped, TextView numCorrect,
      TextView numSkipped, TextView numWrong, ImageView statsScoreIcon, TextView textCorrect,
      TextView textIncorrect, TextView textUnanswered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkgCorrect = bkgCorrect;
    this.bkgIncorrect = bkgIncorrect;
    this.bkgSkipped = bkgSkipped;
    this.numCorrect = numCorrect;
    this.numSkipped = numSkipped;
    this.numWrong = numWrong;
    this.statsScoreIcon = statsScoreIcon;
    this.textCorrect = textCorrect;
    this.textIncorrect = textIncorrect;
    this.textUnanswered = textUnanswered;
  }

  @NonNull
  public static ViewStatsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. Inflation happens in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStatsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and field setup happen together inside ViewDataBinding. root and attachToRoot are
    // applied as given.
    return ViewDataBinding.<ViewStatsScoreBinding>inflateInternal(inflater, R.layout.view_stats_score, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the score view is returned unattached and the caller adds it to a
    // container.
    return ViewDataBinding.<ViewStatsScoreBinding>inflateInternal(inflater, R.layout.view_stats_score, null, false, component);
  }

  @NonNull
  public static ViewStatsScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStatsScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate anything. It casts whatever ViewDataBinding returns for this view and
    // layout id, so the view must come from view_stats_score.
    return (ViewStatsScoreBinding)bind(component, view, R.layout.view_stats_score);
  }
}
