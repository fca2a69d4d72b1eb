/*
 * Gives typed access to plp_view_pager_indicator, a ConstraintLayout that contains one ImageView,
 * exposed as indicatorImage. The inflate overloads build the tree and delegate to bind, which
 * finds that single child or throws naming its id.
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

public final class PlpViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorImage;

  private PlpViewPagerIndicatorBinding(@NonNull ConstraintLayout rootView,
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
  public static PlpViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back unattached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below does the attaching and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.plp_view_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpViewPagerIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator_image;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      return new PlpViewPagerIndicatorBinding((ConstraintLayout) rootView, indicatorImage);
    }
    // Reached only through the break, when indicator_image is absent; getResourceName turns the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
