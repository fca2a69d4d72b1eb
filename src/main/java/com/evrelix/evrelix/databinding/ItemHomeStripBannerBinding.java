/*
 * Binds the item_home_strip_banner layout, a ConstraintLayout root with a single ImageView child.
 * inflate produces the root, optionally adds it to the parent, and passes it to bind. bind returns
 * the binding, or throws a NullPointerException carrying the resource name of home_main_banner_iv
 * when that child is absent.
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

public final class ItemHomeStripBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeMainBannerIv;

  private ItemHomeStripBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeStripBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStripBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_strip_banner, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation rather than inside it, so a true flag with a null
      // parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStripBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.home_main_banner_iv;
      ImageView homeMainBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBannerIv == null) {
        break missingId;
      }

      return new ItemHomeStripBannerBinding((ConstraintLayout) rootView, homeMainBannerIv);
    }
    // With one lookup, id can only be home_main_banner_iv when this line runs. getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
