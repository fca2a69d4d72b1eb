/*
 * Binds the item_home_banner_carousel_iv_item layout: a ConstraintLayout root with one ImageView,
 * home_banner_iv. inflate creates the tree and bind checks for that view, then casts the root to
 * ConstraintLayout. If the image view is missing, bind throws NullPointerException with the id's
 * resource name.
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

public final class ItemHomeBannerCarouselIvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeBannerIv;

  private ItemHomeBannerCarouselIvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeBannerIv) {
    this.rootView = rootView;
    this.homeBannerIv = homeBannerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerCarouselIvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and its layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerCarouselIvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. Attaching is
    // done afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_carousel_iv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerCarouselIvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.home_banner_iv;
      ImageView homeBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerIv == null) {
        break missingId;
      }

      return new ItemHomeBannerCarouselIvItemBinding((ConstraintLayout) rootView, homeBannerIv);
    }
    // Resolving the name turns the numeric id into a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
