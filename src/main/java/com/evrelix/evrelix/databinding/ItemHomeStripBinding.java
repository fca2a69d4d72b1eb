/*
 * Binds the item_home_strip layout: a ConstraintLayout root holding a nested ConstraintLayout, an
 * ImageView, a ViewPager2 and a RecyclerView. inflate builds the root without attaching it, adds
 * it to the parent on request, and hands it to bind. bind looks up the four children one after
 * another and returns a binding only when all four are found. The first missing id ends the search
 * and is reported in a NullPointerException.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;

public final class ItemHomeStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stripBannerVpLayout;

  @NonNull
  public final ImageView stripIv;

  @NonNull
  public final ViewPager2 stripVp;

  @NonNull
  public final RecyclerView stripVpIndicator;

  private ItemHomeStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stripBannerVpLayout, @NonNull ImageView stripIv,
      @NonNull ViewPager2 stripVp, @NonNull RecyclerView stripVpIndicator) {
    this.rootView = rootView;
    this.stripBannerVpLayout = stripBannerVpLayout;
    this.stripIv = stripIv;
    this.stripVp = stripVp;
    this.stripVpIndicator = stripVpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStripBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is strip_banner_vp_layout, strip_iv, strip_vp, strip_vp_indicator. If
      // strip_iv and strip_vp are both missing, only strip_iv is named.
      id = R.id.strip_banner_vp_layout;
      ConstraintLayout stripBannerVpLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripBannerVpLayout == null) {
        break missingId;
      }

      id = R.id.strip_iv;
      ImageView stripIv = ViewBindings.findChildViewById(rootView, id);
      if (stripIv == null) {
        break missingId;
      }

      id = R.id.strip_vp;
      // The result is typed by the variable, so a view with this id that is not a ViewPager2
      // raises ClassCastException rather than the missing-view error.
      ViewPager2 stripVp = ViewBindings.findChildViewById(rootView, id);
      if (stripVp == null) {
        break missingId;
      }

      id = R.id.strip_vp_indicator;
      RecyclerView stripVpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stripVpIndicator == null) {
        break missingId;
      }

      return new ItemHomeStripBinding((ConstraintLayout) rootView, stripBannerVpLayout, stripIv,
          stripVp, stripVpIndicator);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
