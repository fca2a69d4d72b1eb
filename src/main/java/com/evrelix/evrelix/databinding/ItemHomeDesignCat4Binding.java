/*
 * Binds the item_home_design_cat_4 layout: an ImageView, a ShimmerFrameLayout and a TextView under
 * a ConstraintLayout root, which is also exposed as layoutContainer. Both inflate overloads
 * delegate to bind. bind checks imageView11, shimmer_view_container and textView15 in that order
 * and throws a NullPointerException naming the first absent one.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemHomeDesignCat4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  /**
   * Same object as the root returned by getRoot. bind takes it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView15;

  private ItemHomeDesignCat4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ConstraintLayout layoutContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.layoutContainer = layoutContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDesignCat4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_home_design_cat_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // The cast comes after the imageView11 check, so a missing imageView11 is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all three looked-up views were found.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new ItemHomeDesignCat4Binding((ConstraintLayout) rootView, imageView11,
          layoutContainer, shimmerViewContainer, textView15);
    }
    // id still holds the value stored just before the failed lookup, for example textView15 when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
