/*
 * Binds the item_checkout_product layout, whose root is a CardView, to one image view and twelve
 * text views. inflate builds the tree and can attach it to a parent, then passes the root to bind.
 * bind resolves each child by id in field order and builds the binding only after all thirteen are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemCheckoutProductBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return that type. bind casts its argument, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final ImageView imageCheckoutItem;

  @NonNull
  public final TextView textColorLabel;

  @NonNull
  public final TextView textProductColor;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final TextView textProductId;

  @NonNull
  public final TextView textProductLabel;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final TextView textProductQuantity;

  @NonNull
  public final TextView textProductQuantityLabel;

  @NonNull
  public final TextView textProductSize;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView textProductTotalPrice;

  /**
   * Only bind calls this, after every lookup has succeeded. Twelve TextView parameters sit side by
   * side, so arguments given in the wrong order would compile but bind the wrong views.
   */
  private ItemCheckoutProductBinding(@NonNull CardView rootView, @NonNull TextView deliveryDate,
      @NonNull ImageView imageCheckoutItem, @NonNull TextView textColorLabel,
      @NonNull TextView textProductColor, @NonNull TextView textProductDescription,
      @NonNull TextView textProductId, @NonNull TextView textProductLabel,
      @NonNull TextView textProductPrice, @NonNull TextView textProductQuantity,
      @NonNull TextView textProductQuantityLabel, @NonNull TextView textProductSize,
      @NonNull TextView textProductTitle, @NonNull TextView textProductTotalPrice) {
    this.rootView = rootView;
    this.deliveryDate = deliveryDate;
    this.imageCheckoutItem = imageCheckoutItem;
    this.textColorLabel = textColorLabel;
    this.textProductColor = textProductColor;
    this.textProductDescription = textProductDescription;
    this.textProductId = textProductId;
    this.textProductLabel = textProductLabel;
    this.textProductPrice = textProductPrice;
    this.textProductQuantity = textProductQuantity;
    this.textProductQuantityLabel = textProductQuantityLabel;
    this.textProductSize = textProductSize;
    this.textProductTitle = textProductTitle;
    this.textProductTotalPrice = textProductTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent means the inflater builds no layout params for the CardView root, and the caller
   * supplies them when adding it.
   */
  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the CardView root rather than the parent; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_checkout_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all thirteen ids. The root must be a CardView for the
   * final cast to succeed.
   */
  @NonNull
  public static ItemCheckoutProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the id
    // that was not found.
    missingId: {
      id = R.id.delivery_date;
      // Searches only below the root. A view with this id but a type other than TextView throws
      // ClassCastException at this assignment instead of being reported as missing.
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.image_checkout_item;
      ImageView imageCheckoutItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckoutItem == null) {
        break missingId;
      }

      id = R.id.text_color_label;
      TextView textColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textColorLabel == null) {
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

      id = R.id.text_product_label;
      TextView textProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProductLabel == null) {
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

      id = R.id.text_product_quantity_label;
      TextView textProductQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantityLabel == null) {
        break missingId;
      }

      id = R.id.text_product_size;
      TextView textProductSize = ViewBindings.findChildViewById(rootView, id);
      if (textProductSize == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.text_product_total_price;
      TextView textProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductTotalPrice == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has passed, so a wrong root type is reported
      // only when all thirteen children exist.
      return new ItemCheckoutProductBinding((CardView) rootView, deliveryDate, imageCheckoutItem,
          textColorLabel, textProductColor, textProductDescription, textProductId, textProductLabel,
          textProductPrice, textProductQuantity, textProductQuantityLabel, textProductSize,
          textProductTitle, textProductTotalPrice);
    }
    // id is the first failure in field order. For example, if delivery_date and
    // image_checkout_item are found but text_color_label is not, the message ends in
    // id/text_color_label and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
