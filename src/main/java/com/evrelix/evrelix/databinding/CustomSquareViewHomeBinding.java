/*
 * Binds the custom_square_view_home layout, whose four required children are one image view and
 * three text views. inflate builds the tree and passes it to bind. bind finds each child by id in
 * turn, then casts the root to ConstraintLayout and builds the binding. The first missing child
 * stops the lookups, and bind throws a NullPointerException naming that id.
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

public final class CustomSquareViewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHomeFs;

  @NonNull
  public final TextView textHomeFsButton;

  @NonNull
  public final TextView textHomeFsDescription;

  @NonNull
  public final TextView textHomeFsTitle;

  private CustomSquareViewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHomeFs, @NonNull TextView textHomeFsButton,
      @NonNull TextView textHomeFsDescription, @NonNull TextView textHomeFsTitle) {
    this.rootView = rootView;
    this.imageHomeFs = imageHomeFs;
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
  public static CustomSquareViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSquareViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root and not the parent. The parent only
    // shapes LayoutParams, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.custom_square_view_home, parent, false);
    // Passing true requires a non-null parent; with null, addView fails before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSquareViewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one decides the message. If image_home_fs
      // and text_home_fs_title are both absent, only image_home_fs is named.
      id = R.id.image_home_fs;
      ImageView imageHomeFs = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeFs == null) {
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

      // The cast of the root runs last. A root of another type therefore throws
      // ClassCastException, but only once all four children have been found.
      return new CustomSquareViewHomeBinding((ConstraintLayout) rootView, imageHomeFs,
          textHomeFsButton, textHomeFsDescription, textHomeFsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
