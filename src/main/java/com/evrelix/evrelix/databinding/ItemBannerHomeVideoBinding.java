/*
 * Wraps item_banner_home_video, a ConstraintLayout holding a media3 PlayerView and two image
 * views, playIv and thumbNail. inflate builds the tree and calls bind. bind resolves the player
 * view first, then playIv, then thumbNail, and throws a NullPointerException naming the first
 * missing id. The binding only holds references; it creates no player and sets no media.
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

public final class ItemBannerHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView customPlayerView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageView thumbNail;

  private ItemBannerHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView customPlayerView, @NonNull ImageView playIv,
      @NonNull ImageView thumbNail) {
    this.rootView = rootView;
    this.customPlayerView = customPlayerView;
    this.playIv = playIv;
    this.thumbNail = thumbNail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's ConstraintLayout even when a
    // parent is given. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_banner_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // The resource name keeps its capital V, custom_player_View, while the field uses the
      // camel-case form customPlayerView.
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

      // thumbNail is the last check. If only it is missing, the player view and playIv were found
      // but are dropped when the exception is thrown.
      id = R.id.thumbNail;
      ImageView thumbNail = ViewBindings.findChildViewById(rootView, id);
      if (thumbNail == null) {
        break missingId;
      }

      // Reaching here means all three views exist; the cast requires a ConstraintLayout root.
      return new ItemBannerHomeVideoBinding((ConstraintLayout) rootView, customPlayerView, playIv,
          thumbNail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
