/*
 * Binds a grid layout whose ConstraintLayout root holds two CardViews, two AppCompatImageViews and
 * a title TextView, all exposed as final fields. Callers reach bind through inflate or pass an
 * inflated view directly. bind looks up the five children in the order left card, right card, left
 * image, right image, title, and returns a binding only once all five are found. The first absent
 * one ends the lookups and is named in a NullPointerException.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SisGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLeftCard;

  @NonNull
  public final CardView cvRightCard;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TextView title;

  private SisGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLeftCard, @NonNull CardView cvRightCard,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cvLeftCard = cvLeftCard;
    this.cvRightCard = cvRightCard;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SisGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SisGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sis_grid_layout, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SisGridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here. For example, if both cards are found and iv_left is absent,
    // id is R.id.iv_left, so iv_right and title are never checked and the message names iv_left.
    missingId: {
      id = R.id.cv_left_card;
      CardView cvLeftCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLeftCard == null) {
        break missingId;
      }

      id = R.id.cv_right_card;
      CardView cvRightCard = ViewBindings.findChildViewById(rootView, id);
      if (cvRightCard == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SisGridLayoutBinding((ConstraintLayout) rootView, cvLeftCard, cvRightCard, ivLeft,
          ivRight, title);
    }
    // getResourceName turns the int id back into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
