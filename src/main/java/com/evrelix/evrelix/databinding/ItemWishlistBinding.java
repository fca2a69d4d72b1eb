/*
 * Binds the wishlist item layout to typed fields, so callers reach its add-to-bag button, two
 * images, price row and ten text views without their own lookups. Callers get an instance from
 * either inflate overload or from bind with a view that is already inflated. Both inflate paths
 * end in bind, which resolves every child by ID and only then calls the private constructor. The
 * binding holds only references fixed at construction, and getRoot returns the outer LinearLayout
 * for the caller to place or reuse.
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
import com.google.android.material.button.MaterialButton;

public final class ItemWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAddToBag;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textErrorMsg;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textProductColor;

  @NonNull
  public final TextView textProductId;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductQuantity;

  @NonNull
  public final TextView textProductSize;

  @NonNull
  public final TextView textStandardPrice;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a
   * constructed binding is null.
   */
  private ItemWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonAddToBag, @NonNull ImageView imageRemove,
      @NonNull ImageView imageSelected, @NonNull LinearLayout linearPrice,
      @NonNull TextView textBrand, @NonNull TextView textErrorMsg, @NonNull TextView textPrice,
      @NonNull TextView textProductColor, @NonNull TextView textProductId,
      @NonNull TextView textProductName, @NonNull TextView textProductQuantity,
      @NonNull TextView textProductSize, @NonNull TextView textStandardPrice) {
    this.rootView = rootView;
    this.buttonAddToBag = buttonAddToBag;
    this.imageRemove = imageRemove;
    this.imageSelected = imageSelected;
    this.linearPrice = linearPrice;
    this.textBrand = textBrand;
    this.textErrorMsg = textErrorMsg;
    this.textPrice = textPrice;
    this.textProductColor = textProductColor;
    this.textProductId = textProductId;
    this.textProductName = textProductName;
    this.textProductQuantity = textProductQuantity;
    this.textProductSize = textProductSize;
    this.textStandardPrice = textStandardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are not resolved against any container, and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly. The inflater is always told not to attach. Passing true would make it return the
   * parent instead of the item root, and bind needs the item root. A non-null parent still lets
   * the inflater build the root's layout params.
   */
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all thirteen
   * are found. Each step writes the ID into id before its lookup, so a break out of the labelled
   * block leaves id holding the first absent view. For example, if button_addToBag is present but
   * image_remove is not, id stays R.id.image_remove and the message ends with that ID's full
   * resource name, in the form package:id/image_remove.
   */
  @NonNull
  public static ItemWishlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_addToBag;
      MaterialButton buttonAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBag == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_selected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.text_brand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      TextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_product_color;
      TextView textProductColor = ViewBindings.findChildViewById(rootView, id);
      if (textProductColor == null) {
        break missingId;
      }

      id = R.id.text_product_id;
      TextView textProductId = ViewBindings.findChildViewById(rootView, id);
      if (textProductId == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_product_quantity;
      TextView textProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_size;
      TextView textProductSize = ViewBindings.findChildViewById(rootView, id);
      if (textProductSize == null) {
        break missingId;
      }

      id = R.id.text_standard_price;
      TextView textStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStandardPrice == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ItemWishlistBinding((LinearLayout) rootView, buttonAddToBag, imageRemove,
          imageSelected, linearPrice, textBrand, textErrorMsg, textPrice, textProductColor,
          textProductId, textProductName, textProductQuantity, textProductSize, textStandardPrice);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name so
    // the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
