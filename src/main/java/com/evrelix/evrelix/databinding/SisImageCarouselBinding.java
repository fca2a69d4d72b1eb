/*
 * Binds an image carousel layout: a ConstraintLayout root with a RecyclerView held as
 * bannerIndicator, an AutoScrollRecyclerView and a title TextView. bind checks for the three
 * children in that order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads create the layout and
 * then call bind.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.fragment.sis.AutoScrollRecyclerView;

public final class SisImageCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerIndicator;

  @NonNull
  public final AutoScrollRecyclerView recyclerViewHorizontal;

  @NonNull
  public final TextView title;

  private SisImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerIndicator, @NonNull AutoScrollRecyclerView recyclerViewHorizontal,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SisImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SisImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching afterward keeps
    // root as the inflated carousel rather than the parent, which bind needs. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sis_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SisImageCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      RecyclerView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewHorizontal;
      // The view with this id must be an AutoScrollRecyclerView. The generic result of
      // findChildViewById is assigned without a check, so a view of another type fails here with a
      // ClassCastException.
      AutoScrollRecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SisImageCarouselBinding((ConstraintLayout) rootView, bannerIndicator,
          recyclerViewHorizontal, title);
    }
    // Only reached by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
