package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

/**
 * A view binding class for the layout file at res/layout/activity_misc.xml
 */
@SuppressWarnings("all")
public final class ActivityMiscBinding implements ViewBinding {

    /**
     * The root view of the corresponding layout file
     */
    private final LinearLayout rootView;

    /**
     * The binding fields for views with an ID
     */
    public final TextView textView;

    /**
     * Initializes a new instance of the ActivityMiscBinding class.
     *
     * @param rootView The root view.
     * @param textView The view for ID textView from the corresponding layout file.
     */
    private ActivityMiscBinding(final LinearLayout rootView, final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Gets the root view.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMiscBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMiscBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Always inflates unattached. Attaching here would make inflate return the parent instead
        // of the layout root that bind expects.
        final View rootView = layoutInflater.inflate(R.layout.activity_misc, viewGroup, false);
        // If attachToParent is true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    public static ActivityMiscBinding bind(final View view) {
        final int textView = R.id.textView;
        // Searches the descendants of view for the ID.
        final TextView textView_ = (TextView) ViewBindings.findChildViewById(view, textView);
        if (textView_ == null) {
            // Resource names take the form package:id/entry, which names the missing ID in the
            // message.
            final String missingId = view.getResources().getResourceName(textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a LinearLayout and throws ClassCastException
        // otherwise.
        return new ActivityMiscBinding((LinearLayout) view, textView_);
    }
}
