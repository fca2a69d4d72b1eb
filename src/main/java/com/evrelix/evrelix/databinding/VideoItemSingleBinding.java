/*
 * Declares the typed view fields for the video_item_single data-binding layout: a custom player
 * view, a thumbnail image and a play button. The class is abstract, and a concrete subclass fills
 * these fields and implements the rebinding methods. The inflate and bind overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those overloads delegate to ViewDataBinding to inflate or bind the layout by its
 * resource id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.fragment.sis.player.CustomPlayerView;

public abstract class VideoItemSingleBinding extends ViewDataBinding {
  @NonNull
  public final CustomPlayerView feedPlayerView;

  @NonNull
  public final ImageView feedThumbnailView;

  @NonNull
  public final ImageView playBtn;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks. The three views are stored as given.
   */
  protected VideoItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPlayerView feedPlayerView, ImageView feedThumbnailView, ImageView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedPlayerView = feedPlayerView;
    this.feedThumbnailView = feedThumbnailView;
    this.playBtn = playBtn;
  }

  @NonNull
  public static VideoItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, and the library
    // handles attaching.
    return ViewDataBinding.<VideoItemSingleBinding>inflateInternal(inflater, R.layout.video_item_single, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoItemSingleBinding>inflateInternal(inflater, R.layout.video_item_single, null, false, component);
  }

  public static VideoItemSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from video_item_single. The layout id is passed so
    // ViewDataBinding can pick the binding class that matches it.
    return (VideoItemSingleBinding)bind(component, view, R.layout.video_item_single);
  }
}
