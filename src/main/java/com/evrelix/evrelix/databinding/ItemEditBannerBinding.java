/*
 * Binds the item_edit_banner layout, a ConstraintLayout root containing a ViewPager2 and a
 * RecyclerView. bind looks up those two by id and throws, naming the first one missing.
 * editBannerVpLayout is not searched for: it is the root view itself, so it and getRoot return the
 * same object.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrelix.evrelix.R;

public final class ItemEditBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 editBannerVp;

  @NonNull
  public final RecyclerView editBannerVpIndicator;

  /**
   * Same object as rootView, exposed under its own field name, so changes made through it act on
   * the root.
   */
  @NonNull
  public final ConstraintLayout editBannerVpLayout;

  private ItemEditBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 editBannerVp, @NonNull RecyclerView editBannerVpIndicator,
      @NonNull ConstraintLayout editBannerVpLayout) {
    this.rootView = rootView;
    this.editBannerVp = editBannerVp;
    this.editBannerVpIndicator = editBannerVpIndicator;
    this.editBannerVpLayout = editBannerVpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root that bind casts. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_banner_vp;
      ViewPager2 editBannerVp = ViewBindings.findChildViewById(rootView, id);
      if (editBannerVp == null) {
        break missingId;
      }

      id = R.id.edit_banner_vp_indicator;
      RecyclerView editBannerVpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editBannerVpIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root's own id cannot be found
      // that way. Instead the root is cast and used directly, with no null check needed.
      ConstraintLayout editBannerVpLayout = (ConstraintLayout) rootView;

      return new ItemEditBannerBinding((ConstraintLayout) rootView, editBannerVp,
          editBannerVpIndicator, editBannerVpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
