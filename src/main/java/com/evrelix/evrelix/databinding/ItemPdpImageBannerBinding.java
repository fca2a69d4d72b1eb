/*
 * Binds the item_pdp_image_banner layout, a ConstraintLayout holding one required ImageView, to a
 * typed holder. Both inflate overloads build the view and route it through bind. bind looks up
 * image_banner and throws a NullPointerException with its resource name when it is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemPdpImageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  private ItemPdpImageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the banner root even when attaching, so bind
    // gets the right view; the attach happens below.
    View root = inflater.inflate(R.layout.item_pdp_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpImageBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means image_banner is missing, and that is the id
    // left in id for the message.
    missingId: {
      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the child is found; a root of another type
      // throws ClassCastException here.
      return new ItemPdpImageBannerBinding((ConstraintLayout) rootView, imageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
