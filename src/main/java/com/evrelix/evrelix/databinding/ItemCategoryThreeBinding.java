/*
 * Binds the item_category_three layout: its root ConstraintLayout plus one ImageView and one
 * TextView found under it. inflate builds the views and hands the root to bind, which finds both
 * children and throws NullPointerException naming the first one it cannot find.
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

public final class ItemCategoryThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel3;

  /**
   * Filled by casting the root, not by an ID lookup, so it is the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout level0;

  @NonNull
  public final TextView tvCategoryLevel3;

  private ItemCategoryThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel3,
      @NonNull ConstraintLayout level0, @NonNull TextView tvCategoryLevel3) {
    this.rootView = rootView;
    this.ivLevel3 = ivLevel3;
    this.level0 = level0;
    this.tvCategoryLevel3 = tvCategoryLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps no layout params from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, is returned because attachToParent is applied by hand below instead of
    // by the inflater.
    View root = inflater.inflate(R.layout.item_category_three, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_level_3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      // If iv_level_3 is missing, the error names it and tv_category_level_3 is never searched.
      if (ivLevel3 == null) {
        break missingId;
      }

      ConstraintLayout level0 = (ConstraintLayout) rootView;

      id = R.id.tv_category_level_3;
      TextView tvCategoryLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLevel3 == null) {
        break missingId;
      }

      return new ItemCategoryThreeBinding((ConstraintLayout) rootView, ivLevel3, level0,
          tvCategoryLevel3);
    }
    // id still holds the ID that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
