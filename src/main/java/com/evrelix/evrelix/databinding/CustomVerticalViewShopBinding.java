/*
 * Wraps the custom_vertical_view_shop layout, exposing its two images and three text views as
 * typed fields. Inflation and binding form one path: the inflate overloads hand the inflated root
 * to bind. bind checks each required child in order and throws a NullPointerException naming the
 * first absent id. Otherwise it passes them all to the private constructor, which is the only way
 * an instance is created.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class CustomVerticalViewShopBinding implements ViewBinding {
  /**
   * Holds the root as a ConstraintLayout, taken from the cast in bind, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final ImageView imageShopFs;

  @NonNull
  public final TextView textShopFsButton;

  @NonNull
  public final TextView textShopFsDescription;

  @NonNull
  public final TextView textShopFsTitle;

  private CustomVerticalViewShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLine, @NonNull ImageView imageShopFs,
      @NonNull TextView textShopFsButton, @NonNull TextView textShopFsDescription,
      @NonNull TextView textShopFsTitle) {
    this.rootView = rootView;
    this.imageLine = imageLine;
    this.imageShopFs = imageShopFs;
    this.textShopFsButton = textShopFsButton;
    this.textShopFsDescription = textShopFsDescription;
    this.textShopFsTitle = textShopFsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVerticalViewShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params. Use the longer
    // overload when inflating into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerticalViewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation instead of by the inflater. This is why parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_vertical_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerticalViewShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block with id still set to the view just searched for.
    // Falling through therefore always reports the right name.
    missingId: {
      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.image_shop_fs;
      ImageView imageShopFs = ViewBindings.findChildViewById(rootView, id);
      if (imageShopFs == null) {
        break missingId;
      }

      id = R.id.text_shop_fs_button;
      TextView textShopFsButton = ViewBindings.findChildViewById(rootView, id);
      if (textShopFsButton == null) {
        break missingId;
      }

      id = R.id.text_shop_fs_description;
      TextView textShopFsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textShopFsDescription == null) {
        break missingId;
      }

      id = R.id.text_shop_fs_title;
      TextView textShopFsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShopFsTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is then cast, which fails
      // with ClassCastException if it is not a ConstraintLayout.
      return new CustomVerticalViewShopBinding((ConstraintLayout) rootView, imageLine, imageShopFs,
          textShopFsButton, textShopFsDescription, textShopFsTitle);
    }
    // Example: if only text_shop_fs_title is missing, every earlier lookup succeeds. id ends as
    // R.id.text_shop_fs_title, and its package:id/name form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
