/*
 * Binds the item_home_design_cat_3 layout, whose ConstraintLayout root holds an ImageView and a
 * ShimmerFrameLayout from the Facebook shimmer library. Callers get an instance from either
 * inflate overload, or from bind on an existing root. bind checks cat_3_iv first, then
 * shimmer_view_container, and throws a NullPointerException naming whichever is missing first.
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

public final class ItemHomeDesignCat3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cat3Iv;

  /**
   * Found by id under the root. bind fails if it is absent, so it is never null once an instance
   * exists.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemHomeDesignCat3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView cat3Iv,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.cat3Iv = cat3Iv;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDesignCat3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params. Attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.item_home_design_cat_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of the two lookups sets which id the error names: if both views are missing, it
      // reports cat_3_iv.
      id = R.id.cat_3_iv;
      ImageView cat3Iv = ViewBindings.findChildViewById(rootView, id);
      if (cat3Iv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ItemHomeDesignCat3Binding((ConstraintLayout) rootView, cat3Iv,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
