/*
 * Holds typed references to the twenty-one child views of the item_shopping_bag_footer layout and
 * to its LinearLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads inflate the layout and pass the new view to bind. bind is the only caller of the
 * private constructor, and it can also be called on a view inflated elsewhere. It looks up every
 * id in a fixed order and stops at the first one it cannot find, throwing an exception that names
 * it. As a result, a binding exists only when all of its views were found.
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

public final class ItemShoppingBagFooterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the incoming view to
   * LinearLayout, so a root of any other type fails there before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null because bind calls the constructor only after every lookup has
   * returned a view. Each field is final, so it points at the same view for as long as this
   * binding lives.
   */
  @NonNull
  public final ImageView imageDutyTooltip;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageTaxTooltip;

  @NonNull
  public final LinearLayout layoutDuty;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout linearDiscountSection;

  @NonNull
  public final LinearLayout linearPromoCode;

  @NonNull
  public final TextView orderDiscountValue;

  @NonNull
  public final TextView orderTotalDiscountKey;

  @NonNull
  public final LinearLayout promoCodeDiscountSection;

  @NonNull
  public final TextView promoCodeDiscountValue;

  @NonNull
  public final TextView textAppliedPromotionCode;

  @NonNull
  public final TextView textDeliveryFee;

  @NonNull
  public final TextView textDeliveryState;

  @NonNull
  public final TextView textDuty;

  @NonNull
  public final TextView textNoOfTotalProducts;

  @NonNull
  public final TextView textPolicyMessage;

  @NonNull
  public final TextView textPromotion;

  @NonNull
  public final TextView textSubTotalValue;

  @NonNull
  public final TextView textTax;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Stores the arguments with no checks and relies on bind to have rejected nulls. Many parameters
   * share a type, so the order here must match the call in bind: a swap would still compile but
   * would bind the wrong view.
   */
  private ItemShoppingBagFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDutyTooltip, @NonNull ImageView imageRemove,
      @NonNull ImageView imageTaxTooltip, @NonNull LinearLayout layoutDuty,
      @NonNull LinearLayout layoutTax, @NonNull LinearLayout linearDiscountSection,
      @NonNull LinearLayout linearPromoCode, @NonNull TextView orderDiscountValue,
      @NonNull TextView orderTotalDiscountKey, @NonNull LinearLayout promoCodeDiscountSection,
      @NonNull TextView promoCodeDiscountValue, @NonNull TextView textAppliedPromotionCode,
      @NonNull TextView textDeliveryFee, @NonNull TextView textDeliveryState,
      @NonNull TextView textDuty, @NonNull TextView textNoOfTotalProducts,
      @NonNull TextView textPolicyMessage, @NonNull TextView textPromotion,
      @NonNull TextView textSubTotalValue, @NonNull TextView textTax,
      @NonNull TextView textTotalPrice) {
    this.rootView = rootView;
    this.imageDutyTooltip = imageDutyTooltip;
    this.imageRemove = imageRemove;
    this.imageTaxTooltip = imageTaxTooltip;
    this.layoutDuty = layoutDuty;
    this.layoutTax = layoutTax;
    this.linearDiscountSection = linearDiscountSection;
    this.linearPromoCode = linearPromoCode;
    this.orderDiscountValue = orderDiscountValue;
    this.orderTotalDiscountKey = orderTotalDiscountKey;
    this.promoCodeDiscountSection = promoCodeDiscountSection;
    this.promoCodeDiscountValue = promoCodeDiscountValue;
    this.textAppliedPromotionCode = textAppliedPromotionCode;
    this.textDeliveryFee = textDeliveryFee;
    this.textDeliveryState = textDeliveryState;
    this.textDuty = textDuty;
    this.textNoOfTotalProducts = textNoOfTotalProducts;
    this.textPolicyMessage = textPolicyMessage;
    this.textPromotion = textPromotion;
    this.textSubTotalValue = textSubTotalValue;
    this.textTax = textTax;
    this.textTotalPrice = textTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemShoppingBagFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; the view is added to parent by hand only when attachToParent is
   * true. Passing parent still lets the inflater build layout params for the root. attachToParent
   * true needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static ItemShoppingBagFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_bag_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws a NullPointerException that names the first missing id. The
   * lookups run in field order, and that order decides which id is reported when several are
   * absent.
   */
  @NonNull
  public static ItemShoppingBagFooterBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a complete pass reaches the
    // return inside it. Example: if image_duty_tooltip and image_remove are found but
    // image_tax_tooltip is not, control leaves with id equal to R.id.image_tax_tooltip, and none
    // of the eighteen later lookups run.
    missingId: {
      id = R.id.image_duty_tooltip;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and it
      // yields null instead of throwing when the id is absent.
      ImageView imageDutyTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageDutyTooltip == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_tax_tooltip;
      ImageView imageTaxTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageTaxTooltip == null) {
        break missingId;
      }

      id = R.id.layout_duty;
      LinearLayout layoutDuty = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuty == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      LinearLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.linear_discount_section;
      LinearLayout linearDiscountSection = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscountSection == null) {
        break missingId;
      }

      id = R.id.linear_promo_code;
      LinearLayout linearPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (linearPromoCode == null) {
        break missingId;
      }

      id = R.id.order_discount_value;
      TextView orderDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountValue == null) {
        break missingId;
      }

      id = R.id.order_total_discount_key;
      TextView orderTotalDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalDiscountKey == null) {
        break missingId;
      }

      id = R.id.promo_code_discount_section;
      LinearLayout promoCodeDiscountSection = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDiscountSection == null) {
        break missingId;
      }

      id = R.id.promo_code_discount_value;
      TextView promoCodeDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDiscountValue == null) {
        break missingId;
      }

      id = R.id.text_applied_promotion_code;
      TextView textAppliedPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (textAppliedPromotionCode == null) {
        break missingId;
      }

      id = R.id.text_delivery_fee;
      TextView textDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryFee == null) {
        break missingId;
      }

      id = R.id.text_delivery_state;
      TextView textDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryState == null) {
        break missingId;
      }

      id = R.id.text_duty;
      TextView textDuty = ViewBindings.findChildViewById(rootView, id);
      if (textDuty == null) {
        break missingId;
      }

      id = R.id.text_no_of_total_products;
      TextView textNoOfTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (textNoOfTotalProducts == null) {
        break missingId;
      }

      id = R.id.text_policy_message;
      TextView textPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyMessage == null) {
        break missingId;
      }

      id = R.id.text_promotion;
      TextView textPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textPromotion == null) {
        break missingId;
      }

      id = R.id.text_sub_total_value;
      TextView textSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalValue == null) {
        break missingId;
      }

      id = R.id.text_tax;
      TextView textTax = ViewBindings.findChildViewById(rootView, id);
      if (textTax == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that has every child but is not a
      // LinearLayout therefore fails with a ClassCastException, not with the missing-view message.
      return new ItemShoppingBagFooterBinding((LinearLayout) rootView, imageDutyTooltip,
          imageRemove, imageTaxTooltip, layoutDuty, layoutTax, linearDiscountSection,
          linearPromoCode, orderDiscountValue, orderTotalDiscountKey, promoCodeDiscountSection,
          promoCodeDiscountValue, textAppliedPromotionCode, textDeliveryFee, textDeliveryState,
          textDuty, textNoOfTotalProducts, textPolicyMessage, textPromotion, textSubTotalValue,
          textTax, textTotalPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the example above yields a message ending in
    // id/image_tax_tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
