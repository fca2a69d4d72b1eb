/*
 * Binds the item_pdp_shoplook layout to typed references for two images, an image container, five
 * text views and its LinearLayout root. Both inflate overloads end in bind. bind casts the root,
 * then resolves seven children by id in order and stops at the first miss with a
 * NullPointerException that carries that id's resource name. constraintPlpSmall is the root itself
 * and not a child, so it and getRoot refer to one view.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemPdpShoplookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root; bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout constraintPlpSmall;

  @NonNull
  public final ImageView imageHomeFs;

  @NonNull
  public final ImageView imageWish;

  /**
   * Typed as RelativeLayout, so the view with id linear_imageview must be a RelativeLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearImageview;

  @NonNull
  public final TextView textHomeFsButton;

  @NonNull
  public final TextView textHomeFsDescription;

  @NonNull
  public final TextView textHomeFsTitle;

  @NonNull
  public final TextView textLable;

  @NonNull
  public final TextView textStandardPrice;

  /**
   * Private, so every instance comes from bind with all ten references already checked non-null.
   */
  private ItemPdpShoplookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintPlpSmall, @NonNull ImageView imageHomeFs,
      @NonNull ImageView imageWish, @NonNull RelativeLayout linearImageview,
      @NonNull TextView textHomeFsButton, @NonNull TextView textHomeFsDescription,
      @NonNull TextView textHomeFsTitle, @NonNull TextView textLable,
      @NonNull TextView textStandardPrice) {
    this.rootView = rootView;
    this.constraintPlpSmall = constraintPlpSmall;
    this.imageHomeFs = imageHomeFs;
    this.imageWish = imageWish;
    this.linearImageview = linearImageview;
    this.textHomeFsButton = textHomeFsButton;
    this.textHomeFsDescription = textHomeFsDescription;
    this.textHomeFsTitle = textHomeFsTitle;
    this.textLable = textLable;
    this.textStandardPrice = textStandardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpShoplookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpShoplookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, not the parent, which is what bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_pdp_shoplook, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpShoplookBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-id error.
      LinearLayout constraintPlpSmall = (LinearLayout) rootView;

      // If image_wish and text_lable were both missing, the error names image_wish, because the
      // block exits at the first failed check.
      id = R.id.image_home_fs;
      ImageView imageHomeFs = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeFs == null) {
        break missingId;
      }

      id = R.id.image_wish;
      ImageView imageWish = ViewBindings.findChildViewById(rootView, id);
      if (imageWish == null) {
        break missingId;
      }

      id = R.id.linear_imageview;
      RelativeLayout linearImageview = ViewBindings.findChildViewById(rootView, id);
      if (linearImageview == null) {
        break missingId;
      }

      id = R.id.text_home_fs_button;
      TextView textHomeFsButton = ViewBindings.findChildViewById(rootView, id);
      if (textHomeFsButton == null) {
        break missingId;
      }

      id = R.id.text_home_fs_description;
      TextView textHomeFsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textHomeFsDescription == null) {
        break missingId;
      }

      id = R.id.text_home_fs_title;
      TextView textHomeFsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHomeFsTitle == null) {
        break missingId;
      }

      id = R.id.text_lable;
      TextView textLable = ViewBindings.findChildViewById(rootView, id);
      if (textLable == null) {
        break missingId;
      }

      id = R.id.text_standard_price;
      TextView textStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStandardPrice == null) {
        break missingId;
      }

      return new ItemPdpShoplookBinding((LinearLayout) rootView, constraintPlpSmall, imageHomeFs,
          imageWish, linearImageview, textHomeFsButton, textHomeFsDescription, textHomeFsTitle,
          textLable, textStandardPrice);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
