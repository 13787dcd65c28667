/*
 * Exposes the eight named views of the item_learn_unit_bundled layout as final fields, among them
 * a ProgressCircleView, a ConstraintLayout Group and several TextViews, and provides static
 * inflate and bind factories for that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Those pass
 * R.layout.item_learn_unit_bundled to ViewDataBinding, which builds the matching subclass and
 * fills its fields from the view tree.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;
import de.elvetra.quiz.view.ProgressCircleView;

public abstract class BundledLearnUnitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * A constraint Group, so setting its visibility shows or hides every view it references together
   * rather than one view.
   */
  @NonNull
  public final Group circleGroup;

  @NonNull
  public final TextView infoQuiz;

  @NonNull
  public final TextView premiumContent;

  @NonNull
  public final ProgressCircleView progressCircle;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names alphabetically, not their order in the layout; each view is
   * assigned straight to the field of the same name, so a subclass must pass every view in its
   * matching slot.
   */
  protected BundledLearnUnitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView category, ImageView categoryIcon, Group circleGroup,
      TextView infoQuiz, TextView premiumContent, ProgressCircleView progressCircle,
      TextView selected, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.categoryIcon = categoryIcon;
    this.circleGroup = circleGroup;
    this.infoQuiz = infoQuiz;
    this.premiumContent = premiumContent;
    this.progressCircle = progressCircle;
    this.selected = selected;
    this.title = title;
  }

  @NonNull
  public static BundledLearnUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root, but the binding's own root is still
   * the inflated item layout, not root.
   */
  @NonNull
  @Deprecated
  public static BundledLearnUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BundledLearnUnitItemBinding>inflateInternal(inflater, R.layout.item_learn_unit_bundled, root, attachToRoot, component);
  }

  @NonNull
  public static BundledLearnUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundledLearnUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BundledLearnUnitItemBinding>inflateInternal(inflater, R.layout.item_learn_unit_bundled, null, false, component);
  }

  @NonNull
  public static BundledLearnUnitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundledLearnUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BundledLearnUnitItemBinding)bind(component, view, R.layout.item_learn_unit_bundled);
  }
}
