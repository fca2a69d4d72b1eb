/*
 * Binds the item_home__edit_category_rv layout, whose root is a ConstraintLayout holding one
 * TextView and one RecyclerView. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers then use the public final fields and
 * getRoot.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemHomeEditCategoryRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editBannerTv;

  @NonNull
  public final RecyclerView editSectionBannerVp;

  private ItemHomeEditCategoryRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editBannerTv, @NonNull RecyclerView editSectionBannerVp) {
    this.rootView = rootView;
    this.editBannerTv = editBannerTv;
    this.editSectionBannerVp = editSectionBannerVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEditCategoryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditCategoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent.
    // The parent still supplies layout params, and attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home__edit_category_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEditCategoryRvBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow field order, so if both children are absent the error names edit_banner_tv.
      id = R.id.edit_banner_tv;
      TextView editBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (editBannerTv == null) {
        break missingId;
      }

      id = R.id.edit_section_banner_vp;
      RecyclerView editSectionBannerVp = ViewBindings.findChildViewById(rootView, id);
      if (editSectionBannerVp == null) {
        break missingId;
      }

      return new ItemHomeEditCategoryRvBinding((ConstraintLayout) rootView, editBannerTv,
          editSectionBannerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
