/*
 * Wraps home_vp_indicator_item, a ConstraintLayout around a single image view, and exposes that
 * image as a final field. inflate turns the layout into views and calls bind. bind locates
 * indicator_image among the root's descendants and throws a NullPointerException with its resource
 * name when it is absent.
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

public final class HomeVpIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorImage;

  private HomeVpIndicatorItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeVpIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for callers that attach the root themselves: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVpIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_vp_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVpIndicatorItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // findChildViewById searches below the root, so the image may sit at any depth inside the
      // layout and still be found.
      id = R.id.indicator_image;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new HomeVpIndicatorItemBinding((ConstraintLayout) rootView, indicatorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
