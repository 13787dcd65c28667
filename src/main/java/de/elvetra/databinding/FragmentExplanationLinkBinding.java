/*
 * Binds the fragment_explanation_link layout, a RelativeLayout root holding a WebView, with plain
 * view binding. inflate inflates without attaching, optionally adds the root to parent itself,
 * then calls bind. bind looks up the WebView and either builds the binding or throws when the view
 * is absent.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elvetra.R;

public final class FragmentExplanationLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentExplanationLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplanationLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplanationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explanation_link, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplanationLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      // Searches the root's descendants through its children, so the root itself is never matched.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentExplanationLinkBinding((RelativeLayout) rootView, webview);
    }
    // The missing view's resource name goes into the exception message. A root that is not a
    // RelativeLayout instead fails the cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
