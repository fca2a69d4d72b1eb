/*
 * Binds the item_my_order_details layout, a row showing one ordered product with its price,
 * struck-through price, size, color, quantity, delivery date, order status and return status.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves every
 * child id in sequence into a typed final field and fails fast with a NullPointerException naming
 * the first id it cannot find. Callers then read and write views only through the public fields
 * and getRoot, and every field of a returned instance refers to a view.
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

public final class ItemMyOrderDetailsBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind casts the view it is given to LinearLayout, so it must
   * be the layout's own root and of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expectedDeliveryDate;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Holds the root itself, not a child: bind casts rootView into this field, so it and getRoot
   * refer to one view.
   */
  @NonNull
  public final LinearLayout orderDetailsLayout;

  @NonNull
  public final TextView statusLabelText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView textBulky;

  @NonNull
  public final TextView textProductColor;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final TextView textProductId;

  @NonNull
  public final TextView textProductInternational;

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
  public final TextView textSize;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStrikeThroughProductPrice;

  /**
   * Private, so instances come only from bind after all eighteen child lookups succeeded; the
   * argument order must match the call in bind, since most parameters share the TextView type and
   * a swap would not fail to compile.
   */
  private ItemMyOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expectedDeliveryDate, @NonNull ImageView imageProduct,
      @NonNull LinearLayout orderDetailsLayout, @NonNull TextView statusLabelText,
      @NonNull LinearLayout statusLayout, @NonNull TextView textBulky,
      @NonNull TextView textProductColor, @NonNull TextView textProductDescription,
      @NonNull TextView textProductId, @NonNull TextView textProductInternational,
      @NonNull TextView textProductPrice, @NonNull TextView textProductQuantity,
      @NonNull TextView textProductReturns, @NonNull TextView textProductTitle,
      @NonNull TextView textReturnStatus, @NonNull TextView textSize,
      @NonNull TextView textStatus, @NonNull TextView textStrikeThroughProductPrice) {
    this.rootView = rootView;
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.imageProduct = imageProduct;
    this.orderDetailsLayout = orderDetailsLayout;
    this.statusLabelText = statusLabelText;
    this.statusLayout = statusLayout;
    this.textBulky = textBulky;
    this.textProductColor = textProductColor;
    this.textProductDescription = textProductDescription;
    this.textProductId = textProductId;
    this.textProductInternational = textProductInternational;
    this.textProductPrice = textProductPrice;
    this.textProductQuantity = textProductQuantity;
    this.textProductReturns = textProductReturns;
    this.textProductTitle = textProductTitle;
    this.textReturnStatus = textReturnStatus;
    this.textSize = textSize;
    this.textStatus = textStatus;
    this.textStrikeThroughProductPrice = textStrikeThroughProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is created without a parent, so it has
   * no container-derived layout params and stays detached.
   */
  @NonNull
  public static ItemMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but parent supplied lets the root take layout params from
    // parent; attaching happens below only on request, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_my_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so the break leaves id holding the one that failed. For
   * example, with text_bulky absent but every id before it present, control leaves the block with
   * id equal to R.id.text_bulky, and later lookups such as text_product_color are never tried.
   */
  @NonNull
  public static ItemMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.expected_delivery_date;
      TextView expectedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // The root cast sits between lookups but cannot break out of the block; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-id exception.
      LinearLayout orderDetailsLayout = (LinearLayout) rootView;

      id = R.id.status_label_text;
      TextView statusLabelText = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelText == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.text_bulky;
      TextView textBulky = ViewBindings.findChildViewById(rootView, id);
      if (textBulky == null) {
        break missingId;
      }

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

      id = R.id.text_product_international;
      TextView textProductInternational = ViewBindings.findChildViewById(rootView, id);
      if (textProductInternational == null) {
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

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_strike_through_product_price;
      TextView textStrikeThroughProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStrikeThroughProductPrice == null) {
        break missingId;
      }

      // Reached only after the last lookup, text_strike_through_product_price, succeeds; rootView
      // is cast a second time to be the binding's root, the same object as orderDetailsLayout.
      return new ItemMyOrderDetailsBinding((LinearLayout) rootView, expectedDeliveryDate,
          imageProduct, orderDetailsLayout, statusLabelText, statusLayout, textBulky,
          textProductColor, textProductDescription, textProductId, textProductInternational,
          textProductPrice, textProductQuantity, textProductReturns, textProductTitle,
          textReturnStatus, textSize, textStatus, textStrikeThroughProductPrice);
    }
    // Converts the failing numeric id into its resource name for the message, so the exception
    // names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
