/*
 * Binds the item_pdp_video_banner layout to a typed holder for its media3 PlayerView and two
 * ImageViews, under a ConstraintLayout root. bind resolves custom_player_View, playIv and resizeIv
 * in that order and throws a NullPointerException naming the first absent one. The inflate
 * overloads only build the view and route it through bind.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemPdpVideoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; nothing in this holder creates or sets a player on it.
   */
  @NonNull
  public final PlayerView customPlayerView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageView resizeIv;

  /**
   * Only bind constructs this, so all three child references are non-null.
   */
  private ItemPdpVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView customPlayerView, @NonNull ImageView playIv,
      @NonNull ImageView resizeIv) {
    this.rootView = rootView;
    this.customPlayerView = customPlayerView;
    this.playIv = playIv;
    this.resizeIv = resizeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the banner root as the returned view, so bind receives it and not
    // the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_pdp_video_banner, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpVideoBannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.custom_player_View;
      PlayerView customPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (customPlayerView == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.resizeIv;
      ImageView resizeIv = ViewBindings.findChildViewById(rootView, id);
      if (resizeIv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemPdpVideoBannerBinding((ConstraintLayout) rootView, customPlayerView, playIv,
          resizeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
