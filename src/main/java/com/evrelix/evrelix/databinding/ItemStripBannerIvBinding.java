/*
 * Binds the item_strip_banner_iv layout, a ConstraintLayout root holding one required ImageView.
 * The inflate overloads build the view tree and call bind, which either wraps the tree or throws
 * an exception naming the missing id.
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

public final class ItemStripBannerIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view under home_main_banner_vp to be an ImageView or a subclass of it. The
   * field is final and set once.
   */
  @NonNull
  public final ImageView homeMainBannerVp;

  private ItemStripBannerIvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeMainBannerVp) {
    this.rootView = rootView;
    this.homeMainBannerVp = homeMainBannerVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStripBannerIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStripBannerIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the explicit addView, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_strip_banner_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStripBannerIvBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // There is a single lookup, so any failure message names home_main_banner_vp. The root is
    // searched beneath itself only.
    missingId: {
      id = R.id.home_main_banner_vp;
      ImageView homeMainBannerVp = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBannerVp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, even
      // though its child was found.
      return new ItemStripBannerIvBinding((ConstraintLayout) rootView, homeMainBannerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
