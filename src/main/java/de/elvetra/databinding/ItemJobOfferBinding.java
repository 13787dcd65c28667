/*
 * Wraps the item_job_offer layout so callers reach its CardView root and five TextViews through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when all five are found. Otherwise it
 * throws, naming the first ID that was absent.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class ItemJobOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView jobOfferAddress;

  @NonNull
  public final TextView jobOfferCompany;

  @NonNull
  public final TextView jobOfferTitle;

  @NonNull
  public final TextView jobOfferType;

  @NonNull
  public final TextView jobOfferWorkingTime;

  private ItemJobOfferBinding(@NonNull CardView rootView, @NonNull TextView jobOfferAddress,
      @NonNull TextView jobOfferCompany, @NonNull TextView jobOfferTitle,
      @NonNull TextView jobOfferType, @NonNull TextView jobOfferWorkingTime) {
    this.rootView = rootView;
    this.jobOfferAddress = jobOfferAddress;
    this.jobOfferCompany = jobOfferCompany;
    this.jobOfferTitle = jobOfferTitle;
    this.jobOfferType = jobOfferType;
    this.jobOfferWorkingTime = jobOfferWorkingTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout params while bind receives the layout's own root rather than the parent. The
    // view is then added by hand. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_job_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to the shared error path. Because id
    // holds the last ID tried, the message names the first missing view. For example, it names
    // job_offer_type when address, company and title were all found.
    missingId: {
      id = R.id.job_offer_address;
      TextView jobOfferAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferAddress == null) {
        break missingId;
      }

      id = R.id.job_offer_company;
      TextView jobOfferCompany = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferCompany == null) {
        break missingId;
      }

      id = R.id.job_offer_title;
      TextView jobOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferTitle == null) {
        break missingId;
      }

      id = R.id.job_offer_type;
      TextView jobOfferType = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferType == null) {
        break missingId;
      }

      id = R.id.job_offer_working_time;
      TextView jobOfferWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferWorkingTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a CardView.
      return new ItemJobOfferBinding((CardView) rootView, jobOfferAddress, jobOfferCompany,
          jobOfferTitle, jobOfferType, jobOfferWorkingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
