/*
 * Binds custom_my_account_view to its LinearLayout root and three required children: an ImageView
 * and two TextViews. It follows the same path as the other bindings here: inflate, then bind, then
 * the private constructor. bind checks image_arrow, text_message and text_title in that order and
 * throws a NullPointerException naming the first one absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class CustomMyAccountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private CustomMyAccountViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_my_account_view, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyAccountViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if image_arrow is present but text_message is missing, the second check breaks with
    // id equal to R.id.text_message, and text_title is never looked up.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException, and only after all three lookups have passed.
      return new CustomMyAccountViewBinding((LinearLayout) rootView, imageArrow, textMessage,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
