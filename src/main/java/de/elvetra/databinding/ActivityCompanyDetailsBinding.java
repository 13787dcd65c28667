package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.elvetra.R;

/**
 * Holds one final reference for each view with an id in the activity_company_details layout. Each
 * field is assigned once in the constructor and never reassigned, so callers can cache these
 * references for the life of the binding.
 */
public abstract class ActivityCompanyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final Group companyGroup;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final WebView description;

  @NonNull
  public final TextView linkIcon;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final LinearLayout statePlaceholder;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments must arrive in the same order as the fields. Swapping two arguments of the
   * same type, such as two TextViews, still compiles but points a field at the wrong view.
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityCompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIcon, TextView addressLabel, Group companyGroup, ImageView companyIcon,
      TextView companyLabel, NestedScrollView content, WebView description, TextView linkIcon,
      TextView linkLabel, ImageView phoneIcon, TextView phoneLabel, ImageView stateIcon,
      LinearLayout statePlaceholder, TextView stateText, SwipeRefreshLayout swiperefresh,
      TextView timestamp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.addressLabel = addressLabel;
    this.companyGroup = companyGroup;
    this.companyIcon = companyIcon;
    this.companyLabel = companyLabel;
    this.content = content;
    this.description = description;
    this.linkIcon = linkIcon;
    this.linkLabel = linkLabel;
    this.phoneIcon = phoneIcon;
    this.phoneLabel = phoneLabel;
    this.stateIcon = stateIcon;
    this.statePlaceholder = statePlaceholder;
    this.stateText = stateText;
    this.swiperefresh = swiperefresh;
    this.timestamp = timestamp;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is not null, the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, so it must stay activity_company_details. The result
    // is typed as this binding.
    return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root view therefore gets no layout params
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false is the only combination that makes sense here, because
    // there is no container to attach to.
    return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must be the root
   * of activity_company_details.
   */
  public static ActivityCompanyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The type is excluded to
   * ensure the generated code does not depend on the DataBindingComponent type, an
   * androidx.databinding library type that may or may not be present at compile time.
   */
  @Deprecated
  public static ActivityCompanyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the one used for inflating, or the cast to this binding
    // fails.
    return (ActivityCompanyDetailsBinding)bind(component, view, R.layout.activity_company_details);
  }
}
