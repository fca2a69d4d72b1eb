/*
 * Binds the item_home_banner_vp layout, a ConstraintLayout root holding a RecyclerView and a
 * ViewPager2. bind finds the RecyclerView first and the ViewPager2 second, breaking out of the
 * labelled block at the first null so the exception names that id. When both are found, it returns
 * a binding whose fields stay fixed to that tree.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;

public final class ItemHomeBannerVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerIndicator;

  @NonNull
  public final ViewPager2 homeMainBannerVp;

  private ItemHomeBannerVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerIndicator, @NonNull ViewPager2 homeMainBannerVp) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.homeMainBannerVp = homeMainBannerVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, or it would return the parent and bind would search and cast
    // the wrong view. addView handles attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_banner_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerVpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      RecyclerView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      // Reached only after banner_indicator was found. If home_main_banner_vp is missing, id now
      // holds its value and the message names it.
      id = R.id.home_main_banner_vp;
      ViewPager2 homeMainBannerVp = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBannerVp == null) {
        break missingId;
      }

      return new ItemHomeBannerVpBinding((ConstraintLayout) rootView, bannerIndicator,
          homeMainBannerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
