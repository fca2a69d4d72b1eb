/*
 * Binds a top banner layout whose ConstraintLayout root holds one required ImageView. Each inflate
 * overload creates the layout and passes its root to bind. bind either returns the binding or
 * throws a NullPointerException naming the missing banner id.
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

public final class SisTopBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBanner;

  private SisTopBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBanner) {
    this.rootView = rootView;
    this.ivTopBanner = ivTopBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SisTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no container layout params and is never
    // added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SisTopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sis_top_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SisTopBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, the error path can only report iv_top_banner.
    missingId: {
      id = R.id.iv_top_banner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails at this cast with a ClassCastException.
      return new SisTopBannerLayoutBinding((ConstraintLayout) rootView, ivTopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
