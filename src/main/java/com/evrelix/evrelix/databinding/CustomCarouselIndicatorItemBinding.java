/*
 * Binds the custom_carousel_indicator_item tree, a ConstraintLayout root with one required image
 * view, indicator_image. The inflate overloads inflate the layout and hand the root to bind. bind
 * returns a binding holding the root and the image view, or throws with the missing id's name when
 * the image view is absent.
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

public final class CustomCarouselIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorImage;

  private CustomCarouselIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorImage) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCarouselIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true, the root is added to parent here, so
   * parent must be non-null; otherwise parent only supplies layout params.
   */
  @NonNull
  public static CustomCarouselIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_carousel_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing indicator_image; a different root type fails the
   * cast.
   */
  @NonNull
  public static CustomCarouselIndicatorItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.indicator_image;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      return new CustomCarouselIndicatorItemBinding((ConstraintLayout) rootView, indicatorImage);
    }
    // The only id that can be missing here is indicator_image, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
