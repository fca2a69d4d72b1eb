/*
 * Gives typed access to the pdp_gallery_dialog layout, a ConstraintLayout that holds two
 * RecyclerViews, through final fields so callers do not repeat lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id and returns a binding only
 * when every child is present; otherwise it throws and names the first id it could not find.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class PdpGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dotCarouselIndicatorGalleryRv;

  @NonNull
  public final RecyclerView pdpGalleryRv;

  private PdpGalleryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dotCarouselIndicatorGalleryRv, @NonNull RecyclerView pdpGalleryRv) {
    this.rootView = rootView;
    this.dotCarouselIndicatorGalleryRv = dotCarouselIndicatorGalleryRv;
    this.pdpGalleryRv = pdpGalleryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the returned root has no layout params taken from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, and attaching is left to the
    // addView below so that the inflated view, not the parent, is returned. With attachToParent
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.pdp_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpGalleryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order, so if both lists are missing, id still holds
    // dot_carousel_indicator_gallery_rv at the break and only that name is reported.
    missingId: {
      id = R.id.dot_carousel_indicator_gallery_rv;
      RecyclerView dotCarouselIndicatorGalleryRv = ViewBindings.findChildViewById(rootView, id);
      if (dotCarouselIndicatorGalleryRv == null) {
        break missingId;
      }

      id = R.id.pdp_gallery_rv;
      RecyclerView pdpGalleryRv = ViewBindings.findChildViewById(rootView, id);
      if (pdpGalleryRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though both lookups succeeded.
      return new PdpGalleryDialogBinding((ConstraintLayout) rootView,
          dotCarouselIndicatorGalleryRv, pdpGalleryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
