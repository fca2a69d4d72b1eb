/*
 * Binds the custom_horizontal_view_home layout's two image views and three text views to final
 * fields. A root from one of the inflate overloads, or an already inflated tree, goes to bind.
 * bind looks up the five ids in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all five are found does it wrap them with the root
 * ConstraintLayout.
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

public final class CustomHorizontalViewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHomeFs;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final TextView textHomeFsButton;

  @NonNull
  public final TextView textHomeFsDescription;

  @NonNull
  public final TextView textHomeFsTitle;

  /**
   * Private, so instances come only from bind, after all five views are checked for null.
   * Arguments arrive in lookup order: the two images first, then button, description and title.
   */
  private CustomHorizontalViewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHomeFs, @NonNull ImageView imageLine,
      @NonNull TextView textHomeFsButton, @NonNull TextView textHomeFsDescription,
      @NonNull TextView textHomeFsTitle) {
    this.rootView = rootView;
    this.imageHomeFs = imageHomeFs;
    this.imageLine = imageLine;
    this.textHomeFsButton = textHomeFsButton;
    this.textHomeFsDescription = textHomeFsDescription;
    this.textHomeFsTitle = textHomeFsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHorizontalViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. With it
   * false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static CustomHorizontalViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_horizontal_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so later views are never searched. A root that is not a
   * ConstraintLayout fails the cast in the return.
   */
  @NonNull
  public static CustomHorizontalViewHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.image_home_fs;
      ImageView imageHomeFs = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeFs == null) {
        break missingId;
      }

      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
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

      return new CustomHorizontalViewHomeBinding((ConstraintLayout) rootView, imageHomeFs,
          imageLine, textHomeFsButton, textHomeFsDescription, textHomeFsTitle);
    }
    // id holds the first id that was not found. For example, if text_home_fs_button and
    // text_home_fs_title were both absent, the search stops at the button, so the message names
    // only text_home_fs_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
