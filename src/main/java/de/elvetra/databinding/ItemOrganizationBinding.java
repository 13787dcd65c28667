/*
 * Wraps the item_organization layout so callers get its LinearLayout root and two TextViews, city
 * and name, as typed fields. Both inflate overloads funnel into bind. bind looks up the children
 * by ID in order and either builds the binding or throws, naming the missing ID.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class ItemOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView organizationCity;

  @NonNull
  public final TextView organizationName;

  private ItemOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView organizationCity, @NonNull TextView organizationName) {
    this.rootView = rootView;
    this.organizationCity = organizationCity;
    this.organizationName = organizationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the layout's own root. The parent is still
    // used for layout params and receives the view through addView. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a failed lookup breaks here with that ID. For example, if
    // organization_city is found but organization_name is not, the message names
    // organization_name.
    missingId: {
      id = R.id.organization_city;
      TextView organizationCity = ViewBindings.findChildViewById(rootView, id);
      if (organizationCity == null) {
        break missingId;
      }

      id = R.id.organization_name;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemOrganizationBinding((LinearLayout) rootView, organizationCity,
          organizationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
