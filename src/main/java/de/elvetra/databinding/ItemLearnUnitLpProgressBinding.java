/*
 * Declares typed view fields for the item_learn_unit_lp_progress layout as an abstract data
 * binding, and a subclass's constructor fills them from the inflated hierarchy. Each inflate and
 * bind overload without a component argument supplies DataBindingUtil's default component. It then
 * forwards to the deprecated overload that takes one, and that overload hands the layout ID to
 * ViewDataBinding's shared inflate or bind logic. Callers receive the result cast to this class.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;
import de.elvetra.ui.learn_plan.view.LPProgressCircle;

public abstract class ItemLearnUnitLpProgressBinding extends ViewDataBinding {
  /**
   * box1 through box4 share one type, so a subclass that passes them in the wrong constructor
   * order still compiles but binds the wrong circles.
   */
  @NonNull
  public final LPProgressCircle box1;

  @NonNull
  public final LPProgressCircle box2;

  @NonNull
  public final LPProgressCircle box3;

  @NonNull
  public final LPProgressCircle box4;

  @NonNull
  public final View learnPlanSeparator;

  @NonNull
  public final CardView lpProgress;

  @NonNull
  public final ConstraintLayout lpProgressContainer;

  @NonNull
  public final TextView lpProgressText;

  @NonNull
  public final ConstraintLayout lpReminder;

  @NonNull
  public final ImageView lpReminderClose;

  @NonNull
  public final ImageView lpReminderIcon;

  @NonNull
  public final TextView lpReminderText;

  @NonNull
  public final ViewSwitcher lpSwitcher;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The thirteen views
   * are stored exactly as passed, in parameter order, so every argument must be the view matching
   * its field.
   */
  protected ItemLearnUnitLpProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LPProgressCircle box1, LPProgressCircle box2, LPProgressCircle box3, LPProgressCircle box4,
      View learnPlanSeparator, CardView lpProgress, ConstraintLayout lpProgressContainer,
      TextView lpProgressText, ConstraintLayout lpReminder, ImageView lpReminderClose,
      ImageView lpReminderIcon, TextView lpReminderText, ViewSwitcher lpSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.learnPlanSeparator = learnPlanSeparator;
    this.lpProgress = lpProgress;
    this.lpProgressContainer = lpProgressContainer;
    this.lpProgressText = lpProgressText;
    this.lpReminder = lpReminder;
    this.lpReminderClose = lpReminderClose;
    this.lpReminderIcon = lpReminderIcon;
    this.lpReminderText = lpReminderText;
    this.lpSwitcher = lpSwitcher;
  }

  @NonNull
  public static ItemLearnUnitLpProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnUnitLpProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID into root, attaching only when attachToRoot is true,
    // and binds the resulting hierarchy.
    return ViewDataBinding.<ItemLearnUnitLpProgressBinding>inflateInternal(inflater, R.layout.item_learn_unit_lp_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnUnitLpProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnUnitLpProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root carries no container layout params.
    return ViewDataBinding.<ItemLearnUnitLpProgressBinding>inflateInternal(inflater, R.layout.item_learn_unit_lp_progress, null, false, component);
  }

  public static ItemLearnUnitLpProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnUnitLpProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind resolves a binding for this layout ID, and the cast narrows that
    // general binding to this type.
    return (ItemLearnUnitLpProgressBinding)bind(component, view, R.layout.item_learn_unit_lp_progress);
  }
}
