/*
 * Binds the highlights_pdp_fragment layout, whose root is a ConstraintLayout, to typed fields for
 * an offers container and its text. Both inflate overloads lead into bind. bind finds
 * offers_layout and then offers_txt among the root's descendants, and throws a
 * NullPointerException naming the first one missing.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class HighlightsPdpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout offersLayout;

  @NonNull
  public final TextView offersTxt;

  private HighlightsPdpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout offersLayout, @NonNull TextView offersTxt) {
    this.rootView = rootView;
    this.offersLayout = offersLayout;
    this.offersTxt = offersTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightsPdpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightsPdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that a given parent only lends layout params during
    // inflation. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.highlights_pdp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightsPdpFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.offers_layout;
      ConstraintLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.offers_txt;
      TextView offersTxt = ViewBindings.findChildViewById(rootView, id);
      if (offersTxt == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new HighlightsPdpFragmentBinding((ConstraintLayout) rootView, offersLayout,
          offersTxt);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // so a missing text view yields a name ending in id/offers_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
