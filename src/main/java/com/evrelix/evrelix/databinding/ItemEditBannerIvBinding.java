/*
 * Binds the item_edit_banner_iv layout, a ConstraintLayout root holding one ImageView that bind
 * finds by id. If that view is absent, bind throws NullPointerException naming
 * R.id.edit_banner_iv. Otherwise it returns a binding whose two final fields point into the tree
 * that inflate built or the caller supplied.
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

public final class ItemEditBannerIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editBannerIv;

  private ItemEditBannerIvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editBannerIv) {
    this.rootView = rootView;
    this.editBannerIv = editBannerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBannerIvBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBannerIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind expects. A true
    // attachToParent relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.item_edit_banner_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBannerIvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, id is assigned once, so any failure reports edit_banner_iv.
      id = R.id.edit_banner_iv;
      ImageView editBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (editBannerIv == null) {
        break missingId;
      }

      return new ItemEditBannerIvBinding((ConstraintLayout) rootView, editBannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
