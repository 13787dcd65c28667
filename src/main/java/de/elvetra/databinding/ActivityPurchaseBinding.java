/*
 * Gives typed access to the twenty-five id-bearing views of the activity_purchase layout, held as
 * final fields. The views include a toolbar, a bundle card with its labels and list, a selected
 * course card, and price and buy texts. The class declares no bindable values, so screens fill
 * texts, lists and visibility through the fields directly. Instances come from the inflate
 * overloads, which build the tree from the layout, or from bind on an existing view. All of these
 * pass through ViewDataBinding with the default binding component unless one is given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.elvetra.quiz.view.ProgressCircleView;

@SuppressWarnings("unchecked")
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billingIcon;

  /**
   * A CardView, so elevation and corner radius are set on the card itself rather than on the inner
   * bundleContainer.
   */
  @NonNull
  public final CardView bundle;

  @NonNull
  public final TextView bundleBuyLabel;

  @NonNull
  public final TextView bundleBuyPrice;

  @NonNull
  public final ConstraintLayout bundleContainer;

  @NonNull
  public final TextView bundleDiscount;

  @NonNull
  public final TextView bundleLabel;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are assigned.
   */
  @NonNull
  public final RecyclerView bundleList;

  @NonNull
  public final TextView bundleSale;

  /**
   * Typed only as View, so only generic operations such as visibility and background are available
   * on it.
   */
  @NonNull
  public final View bundleShadow;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * it can override visibility set on those views one by one.
   */
  @NonNull
  public final Group circleGroup;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout, like constraintLayout below; the two are different views with different
   * ids.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoQuiz;

  @NonNull
  public final TextView price;

  /**
   * A view type defined in the quiz view package, so its API comes from that class and not from
   * the platform.
   */
  @NonNull
  public final ProgressCircleView progressCircle;

  @NonNull
  public final TextView purchaseSubtitle;

  @NonNull
  public final CardView selectedCourseCard;

  /**
   * Typed only as View, like bundleShadow.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, not layout order; a subclass must pass each view
   * in exactly this position or the casts and fields would mismatch.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billingIcon, CardView bundle, TextView bundleBuyLabel, TextView bundleBuyPrice,
      ConstraintLayout bundleContainer, TextView bundleDiscount, TextView bundleLabel,
      RecyclerView bundleList, TextView bundleSale, View bundleShadow, TextView buyButton,
      TextView category, ImageView categoryIcon, Group circleGroup,
      ConstraintLayout constraintLayout, ConstraintLayout coordinator, ImageView infoIcon,
      TextView infoQuiz, TextView price, ProgressCircleView progressCircle,
      TextView purchaseSubtitle, CardView selectedCourseCard, View separator, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingIcon = billingIcon;
    this.bundle = bundle;
    this.bundleBuyLabel = bundleBuyLabel;
    this.bundleBuyPrice = bundleBuyPrice;
    this.bundleContainer = bundleContainer;
    this.bundleDiscount = bundleDiscount;
    this.bundleLabel = bundleLabel;
    this.bundleList = bundleList;
    this.bundleSale = bundleSale;
    this.bundleShadow = bundleShadow;
    this.buyButton = buyButton;
    this.category = category;
    this.categoryIcon = categoryIcon;
    this.circleGroup = circleGroup;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.infoIcon = infoIcon;
    this.infoQuiz = infoQuiz;
    this.price = price;
    this.progressCircle = progressCircle;
    this.purchaseSubtitle = purchaseSubtitle;
    this.selectedCourseCard = selectedCourseCard;
    this.separator = separator;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPurchaseBinding)ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root, which the caller must add to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPurchaseBinding)ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding it creates for a view inflated from
    // activity_purchase.
    return (ActivityPurchaseBinding)bind(component, view, de.elvetra.R.layout.activity_purchase);
  }
}
