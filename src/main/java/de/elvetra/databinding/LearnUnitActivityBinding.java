/*
 * Gives typed access to the views of the activity_learn_unit layout. These are a drawer with a
 * navigation include, an app bar with toolbar and tabs, a pager, and a set of floating buttons,
 * each paired with a label inside its own row. Instances come from inflate or bind, which pass
 * activity_learn_unit to the ViewDataBinding base class. That class builds the instance and passes
 * every located view to the protected constructor. The class declares no bindable variables; it
 * only holds references.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("ALL")
public abstract class LearnUnitActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The drawer is the root view of this layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * exam, learnPlan and learnSession are row containers; each pairs a button with a label.
   */
  @NonNull
  public final LinearLayout exam;

  @NonNull
  public final FloatingActionButton examFab;

  @NonNull
  public final TextView examLabel;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView fabText;

  @NonNull
  public final LinearLayout learnPlan;

  @NonNull
  public final FloatingActionButton learnPlanFab;

  @NonNull
  public final TextView learnPlanLabel;

  @NonNull
  public final LinearLayout learnSession;

  @NonNull
  public final FloatingActionButton learnSessionFab;

  @NonNull
  public final TextView learnSessionLabel;

  /**
   * The only nullable field: it is null when the inflated layout has no navigation view, so
   * callers must check it before use.
   */
  @Nullable
  public final DrawerNavigationBinding navigation;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives every view already resolved; navigation is either a bound DrawerNavigationBinding or
   * null.
   */
  protected LearnUnitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DrawerLayout drawerLayout, LinearLayout exam,
      FloatingActionButton examFab, TextView examLabel, FloatingActionButton fab, TextView fabText,
      LinearLayout learnPlan, FloatingActionButton learnPlanFab, TextView learnPlanLabel,
      LinearLayout learnSession, FloatingActionButton learnSessionFab, TextView learnSessionLabel,
      DrawerNavigationBinding navigation, ViewPager pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.exam = exam;
    this.examFab = examFab;
    this.examLabel = examLabel;
    this.fab = fab;
    this.fabText = fabText;
    this.learnPlan = learnPlan;
    this.learnPlanFab = learnPlanFab;
    this.learnPlanLabel = learnPlanLabel;
    this.learnSession = learnSession;
    this.learnSessionFab = learnSessionFab;
    this.learnSessionLabel = learnSessionLabel;
    this.navigation = navigation;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LearnUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_learn_unit, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<LearnUnitActivityBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learn_unit, root, attachToRoot, component);
  }

  @NonNull
  public static LearnUnitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the drawer is returned detached.
    return ViewDataBinding.<LearnUnitActivityBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learn_unit, null, false, component);
  }

  public static LearnUnitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnUnitActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from activity_learn_unit.
    return (LearnUnitActivityBinding)bind(component, view, de.elvetra.R.layout.activity_learn_unit);
  }
}
