/*
 * Typed holder for the onboarding page layout's featureIcon, featureTitle, featureText and
 * pageContent views, built only through its static factories. Every factory ends in the data
 * binding runtime with the fragment_onboarding_page layout; the overloads without a component
 * fetch the default component and delegate to the deprecated ones.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final LinearLayout pageContent;

  /**
   * Subclasses pass in views already located in the inflated layout; the local field count tells
   * the runtime how many observable fields the subclass watches.
   */
  protected OnboardingPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featureIcon, TextView featureText, TextView featureTitle,
      LinearLayout pageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureIcon = featureIcon;
    this.featureText = featureText;
    this.featureTitle = featureTitle;
    this.pageContent = pageContent;
  }

  @NonNull
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component, which may be null when none was set, and forwards to
    // the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingPageFragmentBinding>inflateInternal(inflater, de.elvetra.R.layout.fragment_onboarding_page, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OnboardingPageFragmentBinding>inflateInternal(inflater, de.elvetra.R.layout.fragment_onboarding_page, null, false, component);
  }

  public static OnboardingPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without the {@code component} param.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static OnboardingPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_onboarding_page.
    return (OnboardingPageFragmentBinding)bind(component, view, de.elvetra.R.layout.fragment_onboarding_page);
  }
}
