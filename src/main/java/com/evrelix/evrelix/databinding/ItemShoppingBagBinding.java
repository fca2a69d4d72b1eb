/*
 * Gives typed access to the views of a shopping bag item layout rooted at a LinearLayout: three
 * images, two nested LinearLayouts and eleven text views. Both inflate overloads end in bind,
 * which resolves those sixteen children in a fixed order and returns a binding only when all are
 * present. The first missing child stops the search and is named in the thrown
 * NullPointerException. Views after it are never looked up.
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

public final class ItemShoppingBagBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and it is the view that every lookup in bind searches
   * under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageShoppingBag;

  @NonNull
  public final ImageView imageWish;

  @NonNull
  public final LinearLayout llSizes;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView textBrandTitle;

  @NonNull
  public final TextView textErrorMsg;

  @NonNull
  public final TextView textProductColor;

  @NonNull
  public final TextView textProductId;

  @NonNull
  public final TextView textProductSalePrice;

  @NonNull
  public final TextView textProductStandardPrice;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textSize;

  private ItemShoppingBagBinding(@NonNull LinearLayout rootView, @NonNull TextView deliveryDate,
      @NonNull ImageView imageRemove, @NonNull ImageView imageShoppingBag,
      @NonNull ImageView imageWish, @NonNull LinearLayout llSizes,
      @NonNull LinearLayout priceSection, @NonNull TextView sizeTv,
      @NonNull TextView textBrandTitle, @NonNull TextView textErrorMsg,
      @NonNull TextView textProductColor, @NonNull TextView textProductId,
      @NonNull TextView textProductSalePrice, @NonNull TextView textProductStandardPrice,
      @NonNull TextView textProductTitle, @NonNull TextView textQuantity,
      @NonNull TextView textSize) {
    this.rootView = rootView;
    this.deliveryDate = deliveryDate;
    this.imageRemove = imageRemove;
    this.imageShoppingBag = imageShoppingBag;
    this.imageWish = imageWish;
    this.llSizes = llSizes;
    this.priceSection = priceSection;
    this.sizeTv = sizeTv;
    this.textBrandTitle = textBrandTitle;
    this.textErrorMsg = textErrorMsg;
    this.textProductColor = textProductColor;
    this.textProductId = textProductId;
    this.textProductSalePrice = textProductSalePrice;
    this.textProductStandardPrice = textProductStandardPrice;
    this.textProductTitle = textProductTitle;
    this.textQuantity = textQuantity;
    this.textSize = textSize;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind receives the item's
    // root, not the parent. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_shopping_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBagBinding bind(@NonNull View rootView) {
    // Records the ID currently being searched, which the code after the labeled block uses to name
    // the missing view.
    int id;
    missingId: {
      id = R.id.delivery_date;
      // The generic lookup result is cast to the declared type on assignment. A view with this ID
      // but of another class fails with ClassCastException rather than the missing-view exception.
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_shopping_bag;
      ImageView imageShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (imageShoppingBag == null) {
        break missingId;
      }

      id = R.id.image_wish;
      ImageView imageWish = ViewBindings.findChildViewById(rootView, id);
      if (imageWish == null) {
        break missingId;
      }

      id = R.id.llSizes;
      // Typed as LinearLayout, so the layout must use that class for llSizes and price_section. A
      // different ViewGroup with the same ID fails the cast here.
      LinearLayout llSizes = ViewBindings.findChildViewById(rootView, id);
      if (llSizes == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.text_brand_title;
      TextView textBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBrandTitle == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      TextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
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

      // Both price text views are required. If the sale price is present but the standard price is
      // missing, the exception names text_product_standard_price and the remaining title, quantity
      // and size lookups are skipped.
      id = R.id.text_product_sale_price;
      TextView textProductSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductSalePrice == null) {
        break missingId;
      }

      id = R.id.text_product_standard_price;
      TextView textProductStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductStandardPrice == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      // This is the last lookup; only if it also succeeds is every @NonNull field guaranteed a
      // view.
      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups, so a root that is not a
      // LinearLayout fails with ClassCastException, not the missing-view exception.
      return new ItemShoppingBagBinding((LinearLayout) rootView, deliveryDate, imageRemove,
          imageShoppingBag, imageWish, llSizes, priceSection, sizeTv, textBrandTitle, textErrorMsg,
          textProductColor, textProductId, textProductSalePrice, textProductStandardPrice,
          textProductTitle, textQuantity, textSize);
    }
    // id still holds the last ID tried, which after a break is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
