/*
 * Holds typed references to the views of the activity_learning_cards layout, plus two bindable int
 * values: a current card and a card count. The class is abstract, and a concrete subclass must
 * supply the two setters. Callers get an instance in one of two ways. The static inflate methods
 * build the view tree from the layout, and bind attaches to a view that is already inflated. Every
 * path goes through ViewDataBinding with a binding component, which is the default one unless a
 * caller passes another.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.ui.learning_card.view.PagerContainer;

@SuppressWarnings("unchecked")
public abstract class ActivityLearningCardsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its child views are
   * reached through this object's own fields.
   */
  @NonNull
  public final BottomNavNormalBinding bottomPanelCard;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final PagerContainer coverFlow;

  /**
   * This is another included-layout binding, of the same type that the quiz screen uses for its
   * progress field.
   */
  @NonNull
  public final QuizProgressIndicatorBinding progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This class never assigns it, so getCurrentCard returns 0, the int default, until a subclass
   * writes the field.
   */
  @Bindable
  protected int mCurrentCard;

  @Bindable
  protected int mNumberOfCards;

  protected ActivityLearningCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavNormalBinding bottomPanelCard, TextView cardNumber, RelativeLayout contentRoot,
      PagerContainer coverFlow, QuizProgressIndicatorBinding progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanelCard = bottomPanelCard;
    this.cardNumber = cardNumber;
    this.contentRoot = contentRoot;
    this.coverFlow = coverFlow;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * It is abstract, so the concrete subclass decides how the value is stored and applied to views;
   * this class only reads the field back.
   */
  public abstract void setCurrentCard(int currentCard);

  public int getCurrentCard() {
    return mCurrentCard;
  }

  public abstract void setNumberOfCards(int numberOfCards);

  public int getNumberOfCards() {
    return mNumberOfCards;
  }

  @NonNull
  public static ActivityLearningCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload the same as the four-argument form; with
    // attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLearningCardsBinding)ViewDataBinding.<ActivityLearningCardsBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learning_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLearningCardsBinding)ViewDataBinding.<ActivityLearningCardsBinding>inflateInternal(inflater, de.elvetra.R.layout.activity_learning_cards, null, false, component);
  }

  public static ActivityLearningCardsBinding bind(@NonNull View view) {
    // Both bind forms expect a view inflated from activity_learning_cards; the layout id tells
    // ViewDataBinding which binding to create for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearningCardsBinding)bind(component, view, de.elvetra.R.layout.activity_learning_cards);
  }
}
