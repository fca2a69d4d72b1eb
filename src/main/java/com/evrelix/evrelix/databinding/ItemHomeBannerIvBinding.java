/*
 * Binds the item_home_banner_iv layout, a ConstraintLayout root with a single ImageView found by
 * home_main_banner_iv. Both inflate overloads end in bind, which is also the entry point for an
 * already-inflated tree. A missing image view yields NullPointerException naming that id.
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

public final class ItemHomeBannerIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes; it is set once and is never null after bind returns.
   */
  @NonNull
  public final ImageView homeMainBannerIv;

  private ItemHomeBannerIvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeMainBannerIv) {
    this.rootView = rootView;
    this.homeMainBannerIv = homeMainBannerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself, which bind
    // requires. addView attaches it only when asked and only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerIvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.home_main_banner_iv;
      ImageView homeMainBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBannerIv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so when the image view is present, a
      // wrong root type shows as ClassCastException rather than a missing-id error.
      return new ItemHomeBannerIvBinding((ConstraintLayout) rootView, homeMainBannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
