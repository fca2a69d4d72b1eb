/*
 * Binds the highlights_specs_pdp_section layout, a ConstraintLayout holding a divider and a text
 * view. bind looks up divider_5 and offers_txt by ID. highlightsAndSpecsLayout is not looked up
 * but taken as the root itself, so it and getRoot() return the same object.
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

public final class HighlightsSpecsPdpSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout highlightsAndSpecsLayout;

  @NonNull
  public final TextView offersTxt;

  private HighlightsSpecsPdpSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider5, @NonNull ConstraintLayout highlightsAndSpecsLayout,
      @NonNull TextView offersTxt) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.highlightsAndSpecsLayout = highlightsAndSpecsLayout;
    this.offersTxt = offersTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightsSpecsPdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightsSpecsPdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.highlights_specs_pdp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightsSpecsPdpSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // No lookup here, because the root view is this layout. If the root is another type, the
      // cast fails with ClassCastException rather than a missing-ID error, and it does so before
      // offers_txt is checked.
      ConstraintLayout highlightsAndSpecsLayout = (ConstraintLayout) rootView;

      id = R.id.offers_txt;
      TextView offersTxt = ViewBindings.findChildViewById(rootView, id);
      if (offersTxt == null) {
        break missingId;
      }

      // rootView and highlightsAndSpecsLayout are the same instance, so changes made through
      // either field affect one view.
      return new HighlightsSpecsPdpSectionBinding((ConstraintLayout) rootView, divider5,
          highlightsAndSpecsLayout, offersTxt);
    }
    // id still holds whichever lookup failed, divider_5 or offers_txt; the root assignment between
    // them does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
