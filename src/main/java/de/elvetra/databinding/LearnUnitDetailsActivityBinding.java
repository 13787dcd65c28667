/*
 * Holds typed references to the views of the activity_learn_unit_details layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. A
 * concrete subclass looks the views up and hands them to the abstract constructor, which stores
 * them in public final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can avoid the deprecated component variants.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.elvetra.R;

public abstract class LearnUnitDetailsActivityBinding extends ViewDataBinding {

  /**
   * A constraint Group changes the visibility of all its referenced views at once, so the alexa
   * icon and label can be shown or hidden together; lockGroup does the same for the lock pair.
   */
  @NonNull
  public final Group alexaGroup;

  @NonNull
  public final ImageView alexaIcon;

  @NonNull
  public final TextView alexaLabel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton bottomPanel;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView formatIcon;

  @NonNull
  public final TextView formatLabel;

  @NonNull
  public final TextView link;

  @NonNull
  public final Group lockGroup;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView lockLabel;

  /**
   * This is a nested binding rather than a single view, so the views inside it are reached through
   * its own fields, not through this class.
   */
  @NonNull
  public final DrawerNavigationBinding navigation;

  @NonNull
  public final ImageView organizationIcon;

  @NonNull
  public final TextView organizationLabel;

  @NonNull
  public final ImageView responsibleIcon;

  @NonNull
  public final TextView responsibleLabel;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in a fixed parameter order, and a subclass must pass them in exactly this
   * order, because the types alone do not tell the many TextView and ImageView arguments apart;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LearnUnitDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group alexaGroup, ImageView alexaIcon, TextView alexaLabel,
      AppBarLayout appBarLayout, MaterialButton bottomPanel, ImageView categoryIcon,
      TextView categoryLabel, TextView description, DrawerLayout drawerLayout,
      ImageView formatIcon, TextView formatLabel, TextView link, Group lockGroup,
      ImageView lockIcon, TextView lockLabel, DrawerNavigationBinding navigation,
      ImageView organizationIcon, TextView organizationLabel, ImageView responsibleIcon,
      TextView responsibleLabel, TextView timestamp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alexaGroup = alexaGroup;
    this.alexaIcon = alexaIcon;
    this.alexaLabel = alexaLabel;
    this.appBarLayout = appBarLayout;
    this.bottomPanel = bottomPanel;
    this.categoryIcon = categoryIcon;
    this.categoryLabel = categoryLabel;
    this.description = description;
    this.drawerLayout = drawerLayout;
    this.formatIcon = formatIcon;
    this.formatLabel = formatLabel;
    this.link = link;
    this.lockGroup = lockGroup;
    this.lockIcon = lockIcon;
    this.lockLabel = lockLabel;
    this.navigation = navigation;
    this.organizationIcon = organizationIcon;
    this.organizationLabel = organizationLabel;
    this.responsibleIcon = responsibleIcon;
    this.responsibleLabel = responsibleLabel;
    this.timestamp = timestamp;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default component, and attachToRoot follows LayoutInflater rules, so root
   * may be null only when attachToRoot is false.
   */
  @NonNull
  public static LearnUnitDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnUnitDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_learn_unit_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater ignores the layout params
   * declared on the XML root until the caller adds the view to a container.
   */
  @NonNull
  public static LearnUnitDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnUnitDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnUnitDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_learn_unit_details, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an activity_learn_unit_details inflation, using the
   * default component.
   */
  public static LearnUnitDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnUnitDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LearnUnitDetailsActivityBinding)bind(component, view, R.layout.activity_learn_unit_details);
  }
}
