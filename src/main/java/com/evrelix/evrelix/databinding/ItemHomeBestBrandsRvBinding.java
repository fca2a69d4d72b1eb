/*
 * Holds typed references to the views of the item_home_best_brands_rv layout: a ConstraintLayout
 * root that is also exposed as brandsSection, a TextView and a RecyclerView. Both inflate
 * overloads create the view tree and end in bind. bind looks up each required child by id and
 * throws if one is absent, so a returned instance never holds a null view.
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

public final class ItemHomeBestBrandsRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view itself, not at a child, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout brandsSection;

  @NonNull
  public final TextView brandsTv;

  @NonNull
  public final RecyclerView homeBestBrandsRv;

  private ItemHomeBestBrandsRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandsSection, @NonNull TextView brandsTv,
      @NonNull RecyclerView homeBestBrandsRv) {
    this.rootView = rootView;
    this.brandsSection = brandsSection;
    this.brandsTv = brandsTv;
    this.homeBestBrandsRv = homeBestBrandsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBestBrandsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBestBrandsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. The parent only supplies layout
    // params, and the addView call below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_best_brands_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBestBrandsRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. For
    // example, if brands_tv exists but home_best_brands_rv does not, the message names
    // home_best_brands_rv.
    missingId: {
      ConstraintLayout brandsSection = (ConstraintLayout) rootView;

      id = R.id.brands_tv;
      TextView brandsTv = ViewBindings.findChildViewById(rootView, id);
      if (brandsTv == null) {
        break missingId;
      }

      id = R.id.home_best_brands_rv;
      RecyclerView homeBestBrandsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeBestBrandsRv == null) {
        break missingId;
      }

      return new ItemHomeBestBrandsRvBinding((ConstraintLayout) rootView, brandsSection, brandsTv,
          homeBestBrandsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
