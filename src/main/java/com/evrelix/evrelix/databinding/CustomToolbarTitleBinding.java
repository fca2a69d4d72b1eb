/*
 * Wraps the custom_toolbar_title layout so callers get its views as typed fields without doing
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by id, stops at the first one that is absent and names it in a
 * NullPointerException. If every child is found, it builds the instance through the private
 * constructor, so each field is set once and is never null afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class CustomToolbarTitleBinding implements ViewBinding {
  /**
   * Stays private and is exposed through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageToolbarClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbarMain;

  private CustomToolbarTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView doneButton,
      @NonNull ImageView imageBack, @NonNull ImageView imageToolbarClose,
      @NonNull LinearLayout linearLayout, @NonNull TextView textToolbarTitle,
      @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.imageBack = imageBack;
    this.imageToolbarClose = imageToolbarClose;
    this.linearLayout = linearLayout;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so parent only supplies layout
    // params here and the addView below does the attaching. Passing true with a null parent fails
    // at that addView call.
    View root = inflater.inflate(R.layout.custom_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block can be left in two ways: the return at its end when every view is found, or a
    // break on the first null.
    missingId: {
      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_toolbar_close;
      ImageView imageToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarClose == null) {
        break missingId;
      }

      // The root itself is exposed as linearLayout because a child lookup searches only below the
      // root and would not match it. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new CustomToolbarTitleBinding((LinearLayout) rootView, doneButton, imageBack,
          imageToolbarClose, linearLayout, textToolbarTitle, toolbarMain);
    }
    // Example: if done_button and image_back are found but image_toolbar_close is not, id still
    // holds R.id.image_toolbar_close. getResourceName then turns it into its package:id/name form,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
