/*
 * Binds the item_home_vue_ai layout: a ConstraintLayout root with five TextViews and one
 * ImageView. Both inflate overloads end in bind, which fetches the six children by id in
 * declaration order and builds the binding only if each lookup succeeds. A failed lookup jumps out
 * of the labeled block with id still set. The code after the block converts that id to its
 * resource name for the NullPointerException message.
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

public final class ItemHomeVueAiBinding implements ViewBinding {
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

  /**
   * Only bind calls this, so every field it sets has already been found and is non-null.
   */
  private ItemHomeVueAiBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeVueAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVueAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. Passing parent lets the
    // root's layout params be built from the XML.
    View root = inflater.inflate(R.layout.item_home_vue_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVueAiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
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

      // Example: if text_product_actual_price and text_product_sell_price are both missing, the
      // search stops here and the message names text_product_actual_price. The later lookup is
      // never tried.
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

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeVueAiBinding((ConstraintLayout) rootView, brandNameTv, percentOff,
          productIv, textProductActualPrice, textProductDesc, textProductSellPrice);
    }
    // getResourceName returns the package:type/entry form of id, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
