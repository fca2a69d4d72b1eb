/*
 * Binds the item_my_order_bonus_details layout by finding each required child view by id and
 * keeping it in a typed final field, so callers can fill a bonus item row without repeated
 * lookups. Both inflate overloads inflate the layout and pass the new root to bind. bind checks
 * the children in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming that resource id. The constructor is private and reached only from
 * bind, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemMyOrderBonusDetailsBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed through getRoot; bind casts whatever view it receives
   * to ConstraintLayout, so a root of any other type ends in a ClassCastException once the lookups
   * before the cast succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expectedDeliveryDate;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout orderBonusDetails;

  @NonNull
  public final TextView statusLabelText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView textFreeGift;

  @NonNull
  public final TextView textGiftMessage;

  @NonNull
  public final TextView textProductColor;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final TextView textProductInternational;

  @NonNull
  public final TextView textProductQuantity;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textStatus;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what lets each
   * field be declared non-null.
   */
  private ItemMyOrderBonusDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expectedDeliveryDate, @NonNull ImageView imageProduct,
      @NonNull ConstraintLayout orderBonusDetails, @NonNull TextView statusLabelText,
      @NonNull LinearLayout statusLayout, @NonNull TextView textFreeGift,
      @NonNull TextView textGiftMessage, @NonNull TextView textProductColor,
      @NonNull TextView textProductDescription, @NonNull TextView textProductInternational,
      @NonNull TextView textProductQuantity, @NonNull TextView textProductTitle,
      @NonNull TextView textSize, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.imageProduct = imageProduct;
    this.orderBonusDetails = orderBonusDetails;
    this.statusLabelText = statusLabelText;
    this.statusLayout = statusLayout;
    this.textFreeGift = textFreeGift;
    this.textGiftMessage = textGiftMessage;
    this.textProductColor = textProductColor;
    this.textProductDescription = textProductDescription;
    this.textProductInternational = textProductInternational;
    this.textProductQuantity = textProductQuantity;
    this.textProductTitle = textProductTitle;
    this.textSize = textSize;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ItemMyOrderBonusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the inflater can still build
    // layout params for the root from parent while the attach step stays under this method's
    // control; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_my_order_bonus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in the order written, writing its id into id before each
   * lookup. For example, if expected_delivery_date is found but image_product is not, the break
   * leaves id equal to R.id.image_product, and the exception names that resource.
   */
  @NonNull
  public static ItemMyOrderBonusDetailsBinding bind(@NonNull View rootView) {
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

      // The root is cast rather than looked up, so it never causes a break; this only works while
      // the layout's root is the ConstraintLayout this field stands for.
      ConstraintLayout orderBonusDetails = (ConstraintLayout) rootView;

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

      id = R.id.text_product_international;
      TextView textProductInternational = ViewBindings.findChildViewById(rootView, id);
      if (textProductInternational == null) {
        break missingId;
      }

      id = R.id.text_product_quantity;
      TextView textProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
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

      // Reached only when all thirteen lookups succeeded; rootView is passed again as the root
      // alongside orderBonusDetails, which is the same object.
      return new ItemMyOrderBonusDetailsBinding((ConstraintLayout) rootView, expectedDeliveryDate,
          imageProduct, orderBonusDetails, statusLabelText, statusLayout, textFreeGift,
          textGiftMessage, textProductColor, textProductDescription, textProductInternational,
          textProductQuantity, textProductTitle, textSize, textStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
