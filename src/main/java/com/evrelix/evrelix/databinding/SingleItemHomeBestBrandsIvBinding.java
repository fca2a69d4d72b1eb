/*
 * Wraps the single_item_home_best_brands_iv layout, exposing its root and the single ImageView
 * brands_iv. Both inflate overloads end in bind, which fails with a NullPointerException naming
 * the ID when that view is absent.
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

public final class SingleItemHomeBestBrandsIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandsIv;

  private SingleItemHomeBestBrandsIvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandsIv) {
    this.rootView = rootView;
    this.brandsIv = brandsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemHomeBestBrandsIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemHomeBestBrandsIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_home_best_brands_iv, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemHomeBestBrandsIvBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; the check and the throw sit inline.
    int id = R.id.brands_iv;
    ImageView brandsIv = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById returns null when no descendant of the root has this ID.
    if (brandsIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new SingleItemHomeBestBrandsIvBinding((ConstraintLayout) rootView, brandsIv);
  }
}
