/*
 * Exposes the root and the home_cat_iv ImageView of the single_item_home_category layout. The two
 * inflate overloads share one path into bind, which throws a NullPointerException with the
 * resource name when the image view cannot be found.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCatIv;

  private SingleItemHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCatIv) {
    this.rootView = rootView;
    this.homeCatIv = homeCatIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached and has no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemHomeCategoryBinding bind(@NonNull View rootView) {
    // Only one view is required, so the lookup and its failure check are written inline.
    int id = R.id.home_cat_iv;
    ImageView homeCatIv = ViewBindings.findChildViewById(rootView, id);
    // Fails here instead of building a binding whose homeCatIv field would be null.
    if (homeCatIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new SingleItemHomeCategoryBinding((ConstraintLayout) rootView, homeCatIv);
  }
}
