/*
 * Binds the item_pager layout, whose root is a RelativeLayout, to typed references for four
 * images, a text container, a progress bar, three banner text views and an IntroVideoView. Both
 * inflate overloads funnel into bind. bind resolves each required child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The root is exposed twice,
 * through getRoot and through the public rootView field, and both hold the same object.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.IntroVideoView;

public final class ItemPagerBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivModistLoading;

  @NonNull
  public final LinearLayout layoutTextContent;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * Not a child view: bind fills it with the root itself, so code using this field and code using
   * getRoot act on one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textBannerButton;

  @NonNull
  public final TextView textBannerSubTitle;

  @NonNull
  public final TextView textBannerTitle;

  /**
   * Typed as IntroVideoView, so the view with id videoView must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IntroVideoView videoView;

  /**
   * Only bind calls this private constructor, so a constructed instance never holds a null field.
   */
  private ItemPagerBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView imageLine,
      @NonNull ImageView imagePlay, @NonNull ImageView imageView,
      @NonNull ImageView ivModistLoading, @NonNull LinearLayout layoutTextContent,
      @NonNull ProgressBar progressBar3, @NonNull RelativeLayout rootView,
      @NonNull TextView textBannerButton, @NonNull TextView textBannerSubTitle,
      @NonNull TextView textBannerTitle, @NonNull IntroVideoView videoView) {
    this.rootView_ = rootView_;
    this.imageLine = imageLine;
    this.imagePlay = imagePlay;
    this.imageView = imageView;
    this.ivModistLoading = ivModistLoading;
    this.layoutTextContent = layoutTextContent;
    this.progressBar3 = progressBar3;
    this.rootView = rootView;
    this.textBannerButton = textBannerButton;
    this.textBannerSubTitle = textBannerSubTitle;
    this.textBannerTitle = textBannerTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attach; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true the inflater would
    // return the parent, and bind must receive the item root.
    View root = inflater.inflate(R.layout.item_pager, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    // A miss at image_line means the later ids are never checked, so one call reports a single
    // missing view even if several are absent.
    missingId: {
      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_modist_loading;
      ImageView ivModistLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivModistLoading == null) {
        break missingId;
      }

      id = R.id.layout_text_content;
      LinearLayout layoutTextContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextContent == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // This cast runs only after six successful lookups, so with image_line missing the
      // NullPointerException is thrown first; a wrong root type surfaces as ClassCastException
      // only once those children exist.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      id = R.id.text_banner_button;
      TextView textBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (textBannerButton == null) {
        break missingId;
      }

      id = R.id.text_banner_sub_title;
      TextView textBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      TextView textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      IntroVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again here for rootView_, while rootView0 fills the public rootView
      // field; both are the same instance.
      return new ItemPagerBinding((RelativeLayout) rootView, imageLine, imagePlay, imageView,
          ivModistLoading, layoutTextContent, progressBar3, rootView0, textBannerButton,
          textBannerSubTitle, textBannerTitle, videoView);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
