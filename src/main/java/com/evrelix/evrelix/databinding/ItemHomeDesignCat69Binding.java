/*
 * Binds the item_home_design_cat_6_9 layout, a ConstraintLayout root holding one ImageView and
 * five TextViews. The inflate overloads build and optionally attach the tree, then bind resolves
 * six ids in a fixed order. It either returns an instance with every field set or throws a
 * NullPointerException naming the first id that cannot be found.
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

public final class ItemHomeDesignCat69Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView percentOff;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView textProductActualPrice;

  @NonNull
  public final TextView textProductDesc;

  @NonNull
  public final TextView textProductSellPrice;

  private ItemHomeDesignCat69Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandNameTv, @NonNull TextView percentOff, @NonNull ImageView productIv,
      @NonNull TextView textProductActualPrice, @NonNull TextView textProductDesc,
      @NonNull TextView textProductSellPrice) {
    this.rootView = rootView;
    this.brandNameTv = brandNameTv;
    this.percentOff = percentOff;
    this.productIv = productIv;
    this.textProductActualPrice = textProductActualPrice;
    this.textProductDesc = textProductDesc;
    this.textProductSellPrice = textProductSellPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDesignCat69Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDesignCat69Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_home_design_cat_6_9, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. With the single-argument overload, this branch is never
      // taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDesignCat69Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in field order, each storing its id first. For example, if percent_off and
    // text_product_desc are both missing, the first break happens at percent_off and the message
    // names it.
    missingId: {
      id = R.id.brand_name_tv;
      TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.percent_off;
      TextView percentOff = ViewBindings.findChildViewById(rootView, id);
      if (percentOff == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.text_product_actual_price;
      TextView textProductActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductActualPrice == null) {
        break missingId;
      }

      id = R.id.text_product_desc;
      TextView textProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (textProductDesc == null) {
        break missingId;
      }

      id = R.id.text_product_sell_price;
      TextView textProductSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductSellPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root cast happens here.
      return new ItemHomeDesignCat69Binding((ConstraintLayout) rootView, brandNameTv, percentOff,
          productIv, textProductActualPrice, textProductDesc, textProductSellPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
