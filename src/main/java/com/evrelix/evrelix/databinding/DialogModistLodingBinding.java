/*
 * Wraps the dialog_modist_loding layout, whose single required child is an ImageView, together
 * with a RelativeLayout root. The inflate overloads inflate the layout and call bind, which
 * returns an instance only when that child exists.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class DialogModistLodingBinding implements ViewBinding {
  /**
   * The root as a RelativeLayout, taken from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLoader;

  private DialogModistLodingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLoader) {
    this.rootView = rootView;
    this.imageLoader = imageLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModistLodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater applies no container-derived layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModistLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modist_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModistLodingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With one lookup, a break here always reports image_loader.
    missingId: {
      id = R.id.image_loader;
      ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though
      // image_loader was found.
      return new DialogModistLodingBinding((RelativeLayout) rootView, imageLoader);
    }
    // id can only be R.id.image_loader at this point, so the message always ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
