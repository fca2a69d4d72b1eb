/*
 * Binds custom_notificaton_item to a ConstraintLayout root and eight required children. Among them
 * are a ShimmerFrameLayout and a plain View, whose lookup does not narrow its type. inflate builds
 * the tree and passes the root to bind, which checks date_label, description, push_image,
 * shimmer_view_container, sub_title, title, unread_red_round and view5 in that order. Only when
 * all eight are found does it call the private constructor, which stores them in final fields. The
 * first absent id ends binding with a NullPointerException that carries that id's resource name.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CustomNotificatonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView pushImage;

  /**
   * Required like every other child: a layout without shimmer_view_container fails bind even when
   * all the other views are present.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadRedRound;

  @NonNull
  public final View view5;

  private CustomNotificatonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateLabel, @NonNull TextView description, @NonNull ImageView pushImage,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull ImageView unreadRedRound, @NonNull View view5) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.description = description;
    this.pushImage = pushImage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.unreadRedRound = unreadRedRound;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificatonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificatonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent, when given, only sets the root's layout
    // parameters. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.custom_notificaton_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView. Attaching
    // happens before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificatonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if date_label and description exist but push_image does not, the third check breaks
    // with id equal to R.id.push_image, and the five later lookups never run.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.push_image;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_red_round;
      ImageView unreadRedRound = ViewBindings.findChildViewById(rootView, id);
      if (unreadRedRound == null) {
        break missingId;
      }

      id = R.id.view5;
      // Declared as View, so a view of any class with id view5 passes. Only its absence makes bind
      // fail.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new CustomNotificatonItemBinding((ConstraintLayout) rootView, dateLabel, description,
          pushImage, shimmerViewContainer, subTitle, title, unreadRedRound, view5);
    }
    // If several children are missing, only the first in check order is named. Others show up only
    // after that one is restored and bind runs again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
