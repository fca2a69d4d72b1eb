/*
 * Wraps the custom_vertical_view_home layout so its image and text views can be reached as typed
 * fields. The inflate overloads inflate the layout and call bind on the root. bind looks up the
 * five required children in a fixed order. The first missing one ends the lookup with a
 * NullPointerException naming that id. Only a complete set reaches the private constructor, so no
 * field is ever null once an instance exists.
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

public final class CustomVerticalViewHomeBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout. getRoot returns it for use as a
   * content view or list row.
   */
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

  private CustomVerticalViewHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomVerticalViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload only inflates the layout without a parent. The three-argument overload is
    // needed when the root's layout params must come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerticalViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and the attaching is done separately below.
    // This means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_vertical_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerticalViewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A successful run returns from inside this block. Reaching the code after it means a lookup
    // returned null.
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

      // The root cast runs only after all five lookups succeeded. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view
      // exception.
      return new CustomVerticalViewHomeBinding((ConstraintLayout) rootView, imageHomeFs, imageLine,
          textHomeFsButton, textHomeFsDescription, textHomeFsTitle);
    }
    // Example: with image_home_fs and image_line present but text_home_fs_button absent, id is
    // R.id.text_home_fs_button at the break. The message then reports that name, even if later
    // views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
