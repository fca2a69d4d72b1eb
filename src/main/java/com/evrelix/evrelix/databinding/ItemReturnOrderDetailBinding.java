/*
 * Gives typed access to the product image, the product and return text fields, and the root
 * LinearLayout of a return-order item layout. Both inflate overloads end in bind, which resolves
 * the twelve child views in a fixed order. It stops at the first one missing and throws with its
 * resource name. The root appears twice in the binding, as rootView and as itemReturnOrder, and
 * both point at the same LinearLayout.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemReturnOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageProduct;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so changes through this
   * field and through getRoot act on the same view.
   */
  @NonNull
  public final LinearLayout itemReturnOrder;

  @NonNull
  public final TextView textProductColor;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final TextView textProductId;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final TextView textProductQuantity;

  @NonNull
  public final TextView textProductReturns;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView textReturnStatus;

  @NonNull
  public final TextView textReturns;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textStrikeThroughPrice;

  private ItemReturnOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageProduct, @NonNull LinearLayout itemReturnOrder,
      @NonNull TextView textProductColor, @NonNull TextView textProductDescription,
      @NonNull TextView textProductId, @NonNull TextView textProductPrice,
      @NonNull TextView textProductQuantity, @NonNull TextView textProductReturns,
      @NonNull TextView textProductTitle, @NonNull TextView textReturnStatus,
      @NonNull TextView textReturns, @NonNull TextView textSize,
      @NonNull TextView textStrikeThroughPrice) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.itemReturnOrder = itemReturnOrder;
    this.textProductColor = textProductColor;
    this.textProductDescription = textProductDescription;
    this.textProductId = textProductId;
    this.textProductPrice = textProductPrice;
    this.textProductQuantity = textProductQuantity;
    this.textProductReturns = textProductReturns;
    this.textProductTitle = textProductTitle;
    this.textReturnStatus = textReturnStatus;
    this.textReturns = textReturns;
    this.textSize = textSize;
    this.textStrikeThroughPrice = textStrikeThroughPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own LinearLayout, then
    // attaches by hand. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_return_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnOrderDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the labeled block can report which view was
    // missing. Each lookup overwrites it before searching.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // The cast sits after the image lookup, so a missing image_product is reported as a missing
      // view even when the root is not a LinearLayout. Past this point, a wrong root type fails
      // with ClassCastException.
      LinearLayout itemReturnOrder = (LinearLayout) rootView;

      id = R.id.text_product_color;
      TextView textProductColor = ViewBindings.findChildViewById(rootView, id);
      if (textProductColor == null) {
        break missingId;
      }

      id = R.id.text_product_description;
      TextView textProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProductDescription == null) {
        break missingId;
      }

      id = R.id.text_product_id;
      TextView textProductId = ViewBindings.findChildViewById(rootView, id);
      if (textProductId == null) {
        break missingId;
      }

      id = R.id.text_product_price;
      TextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.text_product_quantity;
      TextView textProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_returns;
      TextView textProductReturns = ViewBindings.findChildViewById(rootView, id);
      if (textProductReturns == null) {
        break missingId;
      }

      // Lookup order decides which ID the exception names. If text_product_title and text_size are
      // both missing, only text_product_title is reported, because the block exits at the first
      // null.
      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.text_return_status;
      TextView textReturnStatus = ViewBindings.findChildViewById(rootView, id);
      if (textReturnStatus == null) {
        break missingId;
      }

      id = R.id.text_returns;
      TextView textReturns = ViewBindings.findChildViewById(rootView, id);
      if (textReturns == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_strike_through_price;
      TextView textStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStrikeThroughPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which keeps every @NonNull
      // field populated.
      return new ItemReturnOrderDetailBinding((LinearLayout) rootView, imageProduct, itemReturnOrder,
          textProductColor, textProductDescription, textProductId, textProductPrice,
          textProductQuantity, textProductReturns, textProductTitle, textReturnStatus, textReturns,
          textSize, textStrikeThroughPrice);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message, for
    // example one ending in id/text_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
