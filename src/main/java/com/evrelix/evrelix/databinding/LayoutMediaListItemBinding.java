/*
 * Binds the media list item layout to typed fields for a cover image, a volume icon, a play
 * button, a media container, a TextureView and a progress bar. Either inflate overload inflates
 * the layout and passes its root to bind. bind finds each child by ID and returns a binding only
 * when all six exist; otherwise it throws. The root ConstraintLayout is held privately and
 * returned by getRoot.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class LayoutMediaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivVolumeControl;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind, once every child has been found, so each field refers to a real view.
   */
  private LayoutMediaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMediaCoverImage, @NonNull ImageView ivVolumeControl,
      @NonNull FrameLayout mediaContainer, @NonNull ImageView playBtn,
      @NonNull TextureView playerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivVolumeControl = ivVolumeControl;
    this.mediaContainer = mediaContainer;
    this.playBtn = playBtn;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. The
   * inflater is never asked to attach, because then it would return the parent rather than this
   * item's root.
   */
  @NonNull
  public static LayoutMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in declaration order, and the first one missing ends the search. id is
    // set before each lookup, so it names that missing view. For example, if the view with ID
    // ivMediaCoverImage is absent, no further lookups run, and the message reports
    // ivMediaCoverImage even if later views are also absent.
    missingId: {
      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivVolumeControl;
      ImageView ivVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeControl == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.player_view;
      TextureView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after every child is found, so a root of
      // another type throws ClassCastException here.
      return new LayoutMediaListItemBinding((ConstraintLayout) rootView, ivMediaCoverImage,
          ivVolumeControl, mediaContainer, playBtn, playerView, progressBar);
    }
    // getResourceName expands the int ID to a package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
