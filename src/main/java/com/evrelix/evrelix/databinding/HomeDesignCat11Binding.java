/*
 * Binds the home_design_cat_11 layout, whose ConstraintLayout root holds an image, a
 * ShimmerFrameLayout from the Facebook Shimmer library and a text view. inflate always goes
 * through bind. bind resolves imageView17, shimmer_view_container and textView32 in that order and
 * builds the holder only when all three exist. Otherwise it throws a NullPointerException naming
 * the first absent ID.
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

public final class HomeDesignCat11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView32;

  private HomeDesignCat11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignCat11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignCat11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The root joins the parent solely through
    // addView when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.home_design_cat_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignCat11Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The shimmer container is bound like any other child; nothing in this binding starts or
      // stops its animation.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // If both the shimmer container and textView32 are missing, only shimmer_view_container is
      // reported, since lookup stops at the first miss.
      return new HomeDesignCat11Binding((ConstraintLayout) rootView, imageView17,
          shimmerViewContainer, textView32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
