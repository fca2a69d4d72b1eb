/*
 * Binds the single_cart layout to typed view references. inflate builds the tree from
 * R.layout.single_cart and passes its root to bind, which looks up each required child by id; the
 * private constructor then stores the results in public final fields that callers read directly.
 * The root must be a ConstraintLayout, and it is held both as rootView and as cartItemLayout.
 * Every lookup is mandatory: the first id not found stops binding with a NullPointerException
 * naming that id, so a partly filled binding is never returned.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per bound view of the single_cart layout. Instances come only from bind,
 * since the constructor is private, and no field changes after construction.
 */
public final class SingleCartBinding implements ViewBinding {
  /**
   * The ConstraintLayout handed to bind; getRoot returns it, and the same object is also stored in
   * cartItemLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPriceTv;

  /**
   * Held as a plain View, so any widget class under this id in the layout satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View alphaView;

  @NonNull
  public final TextView brandTv;

  /**
   * Not a separate child: bind assigns the root view itself here, so anything done to this field,
   * such as changing visibility, applies to the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout cartItemLayout;

  @NonNull
  public final TextView cartPriceTv;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView colorTitleTv;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView deliveryDateTv;

  /**
   * The declared class must match the widget under international_item in the layout; if the
   * layout's class for this id changes, this field and its local in bind must change with it.
   */
  @NonNull
  public final MaterialTextView internationalItem;

  @NonNull
  public final LinearLayout itemDetails;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final MaterialTextView itemUnAvail;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView promoAppliedTv;

  @NonNull
  public final LinearLayout qtyLayout;

  /**
   * Bound as a MaterialTextView, so only text view methods are available on it without a cast.
   */
  @NonNull
  public final MaterialTextView qtySpinner;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final View sizeQtyDivider;

  @NonNull
  public final LinearLayout sizeQtyWishlistDeleteLayout;

  @NonNull
  public final MaterialTextView sizeSpinner;

  @NonNull
  public final TextView sizeTypeTv;

  @NonNull
  public final MaterialTextView textErrorMsg;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final MaterialTextView tvLargeItem;

  @NonNull
  public final MaterialTextView tvNonReturnable;

  @NonNull
  public final LinearLayout wishlistDeleteLayout;

  @NonNull
  public final ImageView wishlistIv;

  private SingleCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualPriceTv,
      @NonNull View alphaView, @NonNull TextView brandTv, @NonNull ConstraintLayout cartItemLayout,
      @NonNull TextView cartPriceTv, @NonNull LinearLayout colorLayout,
      @NonNull TextView colorTitleTv, @NonNull TextView colorTv, @NonNull ImageView deleteIv,
      @NonNull TextView deliveryDateTv, @NonNull MaterialTextView internationalItem,
      @NonNull LinearLayout itemDetails, @NonNull View itemDivider,
      @NonNull MaterialTextView itemUnAvail, @NonNull LinearLayout priceLayout,
      @NonNull ImageView productIv, @NonNull TextView productTv, @NonNull TextView promoAppliedTv,
      @NonNull LinearLayout qtyLayout, @NonNull MaterialTextView qtySpinner,
      @NonNull TextView qtyTv, @NonNull LinearLayout shippingLayout,
      @NonNull LinearLayout sizeLayout, @NonNull View sizeQtyDivider,
      @NonNull LinearLayout sizeQtyWishlistDeleteLayout, @NonNull MaterialTextView sizeSpinner,
      @NonNull TextView sizeTypeTv, @NonNull MaterialTextView textErrorMsg,
      @NonNull TextView textView29, @NonNull MaterialTextView tvLargeItem,
      @NonNull MaterialTextView tvNonReturnable, @NonNull LinearLayout wishlistDeleteLayout,
      @NonNull ImageView wishlistIv) {
    this.rootView = rootView;
    this.actualPriceTv = actualPriceTv;
    this.alphaView = alphaView;
    this.brandTv = brandTv;
    this.cartItemLayout = cartItemLayout;
    this.cartPriceTv = cartPriceTv;
    this.colorLayout = colorLayout;
    this.colorTitleTv = colorTitleTv;
    this.colorTv = colorTv;
    this.deleteIv = deleteIv;
    this.deliveryDateTv = deliveryDateTv;
    this.internationalItem = internationalItem;
    this.itemDetails = itemDetails;
    this.itemDivider = itemDivider;
    this.itemUnAvail = itemUnAvail;
    this.priceLayout = priceLayout;
    this.productIv = productIv;
    this.productTv = productTv;
    this.promoAppliedTv = promoAppliedTv;
    this.qtyLayout = qtyLayout;
    this.qtySpinner = qtySpinner;
    this.qtyTv = qtyTv;
    this.shippingLayout = shippingLayout;
    this.sizeLayout = sizeLayout;
    this.sizeQtyDivider = sizeQtyDivider;
    this.sizeQtyWishlistDeleteLayout = sizeQtyWishlistDeleteLayout;
    this.sizeSpinner = sizeSpinner;
    this.sizeTypeTv = sizeTypeTv;
    this.textErrorMsg = textErrorMsg;
    this.textView29 = textView29;
    this.tvLargeItem = tvLargeItem;
    this.tvNonReturnable = tvNonReturnable;
    this.wishlistDeleteLayout = wishlistDeleteLayout;
    this.wishlistIv = wishlistIv;
  }

  /**
   * Returns the view passed to bind, the same reference as cartItemLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the layout's root
   * element are not applied; use the three-argument form to get them.
   */
  @NonNull
  public static SingleCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so it can build matching layout params, and always passes
   * attach as false. It adds the root itself when attachToParent is true, and bind runs on the new
   * root either way. For example, inflate(inflater, list, false) returns a detached root sized
   * with the params of list.
   */
  @NonNull
  public static SingleCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_cart, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout. With
    // attach set to true, the inflater would return parent instead, and bind would run on the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, from actual_price_tv through wishlist_iv, so when two ids
   * are missing the exception names the one checked first. rootView must be the single_cart root:
   * it is cast to ConstraintLayout, which throws ClassCastException for any other view class.
   */
  @NonNull
  public static SingleCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actual_price_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The variable's type sets the cast, so a view of an unexpected
      // class fails here with ClassCastException rather than through the missing-view path.
      TextView actualPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceTv == null) {
        break missingId;
      }

      id = R.id.alphaView;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      // No lookup and no null check: the root fills this field directly, and id still holds
      // brand_tv at this point, which is harmless because id is only read after a break.
      ConstraintLayout cartItemLayout = (ConstraintLayout) rootView;

      id = R.id.cart_price_tv;
      TextView cartPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceTv == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.color_title_tv;
      TextView colorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleTv == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.delivery_date_tv;
      TextView deliveryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTv == null) {
        break missingId;
      }

      id = R.id.international_item;
      // The cast to MaterialTextView happens on assignment; a plain TextView under this id would
      // throw ClassCastException, not the missing-view exception.
      MaterialTextView internationalItem = ViewBindings.findChildViewById(rootView, id);
      if (internationalItem == null) {
        break missingId;
      }

      id = R.id.item_details;
      LinearLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_un_avail;
      MaterialTextView itemUnAvail = ViewBindings.findChildViewById(rootView, id);
      if (itemUnAvail == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.promo_applied_tv;
      TextView promoAppliedTv = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedTv == null) {
        break missingId;
      }

      id = R.id.qty_layout;
      LinearLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayout == null) {
        break missingId;
      }

      id = R.id.qty_spinner;
      // Despite the spinner name, the lookup expects a MaterialTextView, and the same holds for
      // size_spinner below.
      MaterialTextView qtySpinner = ViewBindings.findChildViewById(rootView, id);
      if (qtySpinner == null) {
        break missingId;
      }

      id = R.id.qty_tv;
      TextView qtyTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTv == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_qty_divider;
      View sizeQtyDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeQtyDivider == null) {
        break missingId;
      }

      id = R.id.size_qty_wishlist_delete_layout;
      LinearLayout sizeQtyWishlistDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeQtyWishlistDeleteLayout == null) {
        break missingId;
      }

      id = R.id.size_spinner;
      MaterialTextView sizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpinner == null) {
        break missingId;
      }

      id = R.id.size_type_tv;
      TextView sizeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTypeTv == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      MaterialTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_large_item;
      MaterialTextView tvLargeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeItem == null) {
        break missingId;
      }

      id = R.id.tv_non_returnable;
      MaterialTextView tvNonReturnable = ViewBindings.findChildViewById(rootView, id);
      if (tvNonReturnable == null) {
        break missingId;
      }

      id = R.id.wishlist_delete_layout;
      LinearLayout wishlistDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishlistDeleteLayout == null) {
        break missingId;
      }

      id = R.id.wishlist_iv;
      ImageView wishlistIv = ViewBindings.findChildViewById(rootView, id);
      if (wishlistIv == null) {
        break missingId;
      }

      // Reached only after all 32 child lookups succeed. Arguments must follow the constructor's
      // parameter order exactly, and because many neighbours share a type such as TextView, a
      // swapped pair would still compile.
      return new SingleCartBinding((ConstraintLayout) rootView, actualPriceTv, alphaView, brandTv,
          cartItemLayout, cartPriceTv, colorLayout, colorTitleTv, colorTv, deleteIv, deliveryDateTv,
          internationalItem, itemDetails, itemDivider, itemUnAvail, priceLayout, productIv,
          productTv, promoAppliedTv, qtyLayout, qtySpinner, qtyTv, shippingLayout, sizeLayout,
          sizeQtyDivider, sizeQtyWishlistDeleteLayout, sizeSpinner, sizeTypeTv, textErrorMsg,
          textView29, tvLargeItem, tvNonReturnable, wishlistDeleteLayout, wishlistIv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message.
    // For example, a missing delete_iv is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates to whoever called bind or inflate; no binding object exists at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
