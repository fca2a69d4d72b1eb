/*
 * Binds the item_home_design_cat_9 layout: an ImageView and a ShimmerFrameLayout from the Facebook
 * shimmer library under a ConstraintLayout root. Both inflate overloads finish in bind. bind finds
 * brand_logo_image and then shimmer_view_container by id and throws a NullPointerException naming
 * the first one it cannot find.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemHomeDesignCat9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogoImage;

  /**
   * Required like brandLogoImage; bind throws rather than store null.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemHomeDesignCat9Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandLogoImage, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.brandLogoImage = brandLogoImage;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDesignCat9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_design_cat_9, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat9Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides the error: with both views missing, brand_logo_image is reported and
    // shimmer_view_container is never searched.
    missingId: {
      id = R.id.brand_logo_image;
      ImageView brandLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImage == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemHomeDesignCat9Binding((ConstraintLayout) rootView, brandLogoImage,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
