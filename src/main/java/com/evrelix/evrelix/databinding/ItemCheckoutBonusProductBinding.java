/*
 * Wraps the item_checkout_bonus_product layout, a CardView root with twelve children: one
 * ImageView and eleven TextViews, each held in a final public field. Both inflate overloads create
 * the view tree and feed its root to bind, which looks up every child by ID in turn. If any lookup
 * misses, bind throws NullPointerException naming that ID, so callers never get a binding with a
 * null field. The binding keeps no other state and does not set any text or image itself.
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

public final class ItemCheckoutBonusProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final ImageView imageCheckoutItem;

  @NonNull
  public final TextView textFreeGift;

  @NonNull
  public final TextView textGiftMessage;

  @NonNull
  public final TextView textProductColor;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final TextView textProductId;

  @NonNull
  public final TextView textProductLabel;

  @NonNull
  public final TextView textProductQuantity;

  @NonNull
  public final TextView textProductQuantityLabel;

  @NonNull
  public final TextView textProductSize;

  @NonNull
  public final TextView textProductTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all twelve
   * lookups return non-null views.
   */
  private ItemCheckoutBonusProductBinding(@NonNull CardView rootView,
      @NonNull TextView deliveryDate, @NonNull ImageView imageCheckoutItem,
      @NonNull TextView textFreeGift, @NonNull TextView textGiftMessage,
      @NonNull TextView textProductColor, @NonNull TextView textProductDescription,
      @NonNull TextView textProductId, @NonNull TextView textProductLabel,
      @NonNull TextView textProductQuantity, @NonNull TextView textProductQuantityLabel,
      @NonNull TextView textProductSize, @NonNull TextView textProductTitle) {
    this.rootView = rootView;
    this.deliveryDate = deliveryDate;
    this.imageCheckoutItem = imageCheckoutItem;
    this.textFreeGift = textFreeGift;
    this.textGiftMessage = textGiftMessage;
    this.textProductColor = textProductColor;
    this.textProductDescription = textProductDescription;
    this.textProductId = textProductId;
    this.textProductLabel = textProductLabel;
    this.textProductQuantity = textProductQuantity;
    this.textProductQuantityLabel = textProductQuantityLabel;
    this.textProductSize = textProductSize;
    this.textProductTitle = textProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutBonusProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the CardView root are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutBonusProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the CardView root rather than parent, which is what
    // bind expects; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.item_checkout_bonus_product, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutBonusProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in alphabetical order of their names, from delivery_date to
    // text_product_title, and the search stops at the first one not found.
    missingId: {
      id = R.id.delivery_date;
      // findChildViewById returns null, not an exception, when nothing under the root has the ID;
      // the null check is what routes control to the error below.
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.image_checkout_item;
      // The generic result takes the type of the variable it is assigned to, so a view with this
      // ID that is not an ImageView throws ClassCastException here.
      ImageView imageCheckoutItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckoutItem == null) {
        break missingId;
      }

      id = R.id.text_free_gift;
      TextView textFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (textFreeGift == null) {
        break missingId;
      }

      id = R.id.text_gift_message;
      TextView textGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGiftMessage == null) {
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

      // text_product_quantity and text_product_quantity_label are separate IDs and both must
      // exist; finding one does not satisfy the other.
      id = R.id.text_product_quantity;
      TextView textProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantity == null) {
        break missingId;
      }

      // Example: if text_product_quantity is found but text_product_quantity_label is not, id
      // holds R.id.text_product_quantity_label when the break jumps out, and text_product_size and
      // text_product_title are never searched.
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

      // The CardView cast comes after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new ItemCheckoutBonusProductBinding((CardView) rootView, deliveryDate,
          imageCheckoutItem, textFreeGift, textGiftMessage, textProductColor,
          textProductDescription, textProductId, textProductLabel, textProductQuantity,
          textProductQuantityLabel, textProductSize, textProductTitle);
    }
    // getResourceName turns the failed int ID back into its package:type/name string, so the
    // message ends in id/ followed by that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
