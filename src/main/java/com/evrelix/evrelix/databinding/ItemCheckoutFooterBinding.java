/*
 * Holds typed references to the views of the item_checkout_footer layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree from that
 * layout, can add it to a parent, and hands the root to bind. bind looks up each required child by
 * id in a fixed order, casts the root to LinearLayout, and passes everything to the private
 * constructor, which stores them in final fields. If any lookup fails, no instance is built and a
 * NullPointerException names the first missing id, so a returned binding always has every view
 * present.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

/**
 * Every field is final and set once in the constructor, and the constructor is private and called
 * only from bind, so a binding never changes after it is built.
 */
public final class ItemCheckoutFooterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout and also stores that same object in layoutCheckoutFooter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final LinearLayout codContainer;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText couponEditText;

  @NonNull
  public final LinearLayout deliveryFeeLL;

  @NonNull
  public final ImageView exclamIntlShippingFee;

  @NonNull
  public final TextView havePromoTv;

  @NonNull
  public final ImageView imageDutyTooltip;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageTaxTooltip;

  @NonNull
  public final ConstraintLayout intlShippingFeeCL;

  @NonNull
  public final TextView intlShippingFeeLabel;

  /**
   * Unlike the other public fields, this one is not found by id: bind assigns the root view
   * itself, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout layoutCheckoutFooter;

  @NonNull
  public final LinearLayout layoutDuty;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout linearOrderTotalDiscountContainer;

  @NonNull
  public final ConstraintLayout linearPromoCode;

  @NonNull
  public final LinearLayout promoCodeDiscountSection;

  @NonNull
  public final TextView promoCodeDiscountValue;

  @NonNull
  public final LinearLayout promocodeLayout;

  @NonNull
  public final LinearLayout subTotalContainer;

  @NonNull
  public final TextView textAppliedPromotionCode;

  @NonNull
  public final TextView textCodFee;

  @NonNull
  public final TextView textCodValue;

  @NonNull
  public final TextView textDeliveryFee;

  @NonNull
  public final TextView textDuty;

  @NonNull
  public final TextView textOrderDiscountKey;

  @NonNull
  public final TextView textOrderDiscountValue;

  @NonNull
  public final LinearLayout textPromotionLayout;

  @NonNull
  public final TextView textShippingFeeValue;

  @NonNull
  public final TextView textSubTotalKey;

  @NonNull
  public final TextView textSubTotalValue;

  @NonNull
  public final TextView textTax;

  @NonNull
  public final TextView textTotalProducts;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView totalAmountKey;

  @NonNull
  public final TextView totalAmountValue;

  @NonNull
  public final LinearLayout totalContainer;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Many neighbouring parameters share a type, so arguments placed in the wrong order in bind
   * would still compile but store the wrong view in a field.
   */
  private ItemCheckoutFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView applyTv,
      @NonNull LinearLayout codContainer, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText couponEditText, @NonNull LinearLayout deliveryFeeLL,
      @NonNull ImageView exclamIntlShippingFee, @NonNull TextView havePromoTv,
      @NonNull ImageView imageDutyTooltip, @NonNull ImageView imageRemove,
      @NonNull ImageView imageTaxTooltip, @NonNull ConstraintLayout intlShippingFeeCL,
      @NonNull TextView intlShippingFeeLabel, @NonNull LinearLayout layoutCheckoutFooter,
      @NonNull LinearLayout layoutDuty, @NonNull LinearLayout layoutTax,
      @NonNull LinearLayout layoutTotal, @NonNull LinearLayout linearOrderTotalDiscountContainer,
      @NonNull ConstraintLayout linearPromoCode, @NonNull LinearLayout promoCodeDiscountSection,
      @NonNull TextView promoCodeDiscountValue, @NonNull LinearLayout promocodeLayout,
      @NonNull LinearLayout subTotalContainer, @NonNull TextView textAppliedPromotionCode,
      @NonNull TextView textCodFee, @NonNull TextView textCodValue,
      @NonNull TextView textDeliveryFee, @NonNull TextView textDuty,
      @NonNull TextView textOrderDiscountKey, @NonNull TextView textOrderDiscountValue,
      @NonNull LinearLayout textPromotionLayout, @NonNull TextView textShippingFeeValue,
      @NonNull TextView textSubTotalKey, @NonNull TextView textSubTotalValue,
      @NonNull TextView textTax, @NonNull TextView textTotalProducts,
      @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView totalAmountKey, @NonNull TextView totalAmountValue,
      @NonNull LinearLayout totalContainer) {
    this.rootView = rootView;
    this.applyTv = applyTv;
    this.codContainer = codContainer;
    this.constraintLayout3 = constraintLayout3;
    this.couponEditText = couponEditText;
    this.deliveryFeeLL = deliveryFeeLL;
    this.exclamIntlShippingFee = exclamIntlShippingFee;
    this.havePromoTv = havePromoTv;
    this.imageDutyTooltip = imageDutyTooltip;
    this.imageRemove = imageRemove;
    this.imageTaxTooltip = imageTaxTooltip;
    this.intlShippingFeeCL = intlShippingFeeCL;
    this.intlShippingFeeLabel = intlShippingFeeLabel;
    this.layoutCheckoutFooter = layoutCheckoutFooter;
    this.layoutDuty = layoutDuty;
    this.layoutTax = layoutTax;
    this.layoutTotal = layoutTotal;
    this.linearOrderTotalDiscountContainer = linearOrderTotalDiscountContainer;
    this.linearPromoCode = linearPromoCode;
    this.promoCodeDiscountSection = promoCodeDiscountSection;
    this.promoCodeDiscountValue = promoCodeDiscountValue;
    this.promocodeLayout = promocodeLayout;
    this.subTotalContainer = subTotalContainer;
    this.textAppliedPromotionCode = textAppliedPromotionCode;
    this.textCodFee = textCodFee;
    this.textCodValue = textCodValue;
    this.textDeliveryFee = textDeliveryFee;
    this.textDuty = textDuty;
    this.textOrderDiscountKey = textOrderDiscountKey;
    this.textOrderDiscountValue = textOrderDiscountValue;
    this.textPromotionLayout = textPromotionLayout;
    this.textShippingFeeValue = textShippingFeeValue;
    this.textSubTotalKey = textSubTotalKey;
    this.textSubTotalValue = textSubTotalValue;
    this.textTax = textTax;
    this.textTotalProducts = textTotalProducts;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.totalAmountKey = totalAmountKey;
    this.totalAmountValue = totalAmountValue;
    this.totalContainer = totalContainer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
   * LinearLayout API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. With a null parent the inflater builds no
   * layout params from the root's layout attributes, so the caller has to supply them when it
   * later adds the view.
   */
  @NonNull
  public static ItemCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view when attaching.
   */
  @NonNull
  public static ItemCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true the inflater would return the parent instead of
    // the inflated root, and bind needs the root. The parent is still passed so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.item_checkout_footer, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while root keeps pointing at the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout whose descendants
   * carry every required id. A root that is not a ViewGroup finds no children, so it fails on the
   * first lookup.
   */
  @NonNull
  public static ItemCheckoutFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures: any break skips the return and falls
    // through to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.apply_tv;
      // findChildViewById searches only the root's children and their subtrees, not the root
      // itself, and returns the first match in child order. If an id occurs twice, the one in the
      // earliest child subtree wins.
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.cod_container;
      LinearLayout codContainer = ViewBindings.findChildViewById(rootView, id);
      if (codContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.coupon_editText;
      // The lookup result is cast to the declared type at the assignment. A view that has this id
      // but is not an EditText throws ClassCastException here instead of being reported as
      // missing.
      EditText couponEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.delivery_fee_LL;
      LinearLayout deliveryFeeLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeLL == null) {
        break missingId;
      }

      id = R.id.exclam_intl_shipping_fee;
      ImageView exclamIntlShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (exclamIntlShippingFee == null) {
        break missingId;
      }

      id = R.id.have_promo_tv;
      TextView havePromoTv = ViewBindings.findChildViewById(rootView, id);
      if (havePromoTv == null) {
        break missingId;
      }

      id = R.id.image_duty_tooltip;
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

      id = R.id.intl_shipping_fee_CL;
      ConstraintLayout intlShippingFeeCL = ViewBindings.findChildViewById(rootView, id);
      if (intlShippingFeeCL == null) {
        break missingId;
      }

      id = R.id.intl_shipping_fee_label;
      TextView intlShippingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (intlShippingFeeLabel == null) {
        break missingId;
      }

      // Taken directly rather than searched for, because the root itself plays this role. This
      // cast throws ClassCastException if the root is another view type, even after all earlier
      // lookups have succeeded.
      LinearLayout layoutCheckoutFooter = (LinearLayout) rootView;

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

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.linear_order_total_discount_container;
      LinearLayout linearOrderTotalDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderTotalDiscountContainer == null) {
        break missingId;
      }

      id = R.id.linear_promo_code;
      ConstraintLayout linearPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (linearPromoCode == null) {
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

      id = R.id.promocode_layout;
      LinearLayout promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = R.id.sub_total_container;
      LinearLayout subTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTotalContainer == null) {
        break missingId;
      }

      id = R.id.text_applied_promotion_code;
      TextView textAppliedPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (textAppliedPromotionCode == null) {
        break missingId;
      }

      id = R.id.text_cod_fee;
      TextView textCodFee = ViewBindings.findChildViewById(rootView, id);
      if (textCodFee == null) {
        break missingId;
      }

      id = R.id.text_cod_value;
      TextView textCodValue = ViewBindings.findChildViewById(rootView, id);
      if (textCodValue == null) {
        break missingId;
      }

      id = R.id.text_delivery_fee;
      TextView textDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryFee == null) {
        break missingId;
      }

      id = R.id.text_duty;
      TextView textDuty = ViewBindings.findChildViewById(rootView, id);
      if (textDuty == null) {
        break missingId;
      }

      id = R.id.text_order_discount_key;
      TextView textOrderDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDiscountKey == null) {
        break missingId;
      }

      id = R.id.text_order_discount_value;
      TextView textOrderDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDiscountValue == null) {
        break missingId;
      }

      id = R.id.text_promotion_layout;
      LinearLayout textPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionLayout == null) {
        break missingId;
      }

      id = R.id.text_shipping_fee_value;
      TextView textShippingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textShippingFeeValue == null) {
        break missingId;
      }

      id = R.id.text_sub_total_key;
      TextView textSubTotalKey = ViewBindings.findChildViewById(rootView, id);
      if (textSubTotalKey == null) {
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

      id = R.id.text_total_products;
      TextView textTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (textTotalProducts == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.total_amount_key;
      TextView totalAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountKey == null) {
        break missingId;
      }

      id = R.id.total_amount_value;
      TextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all thirty-nine child lookups have
      // found a view.
      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutCheckoutFooter, so both
      // fields refer to one object.
      return new ItemCheckoutFooterBinding((LinearLayout) rootView, applyTv, codContainer,
          constraintLayout3, couponEditText, deliveryFeeLL, exclamIntlShippingFee, havePromoTv,
          imageDutyTooltip, imageRemove, imageTaxTooltip, intlShippingFeeCL, intlShippingFeeLabel,
          layoutCheckoutFooter, layoutDuty, layoutTax, layoutTotal,
          linearOrderTotalDiscountContainer, linearPromoCode, promoCodeDiscountSection,
          promoCodeDiscountValue, promocodeLayout, subTotalContainer, textAppliedPromotionCode,
          textCodFee, textCodValue, textDeliveryFee, textDuty, textOrderDiscountKey,
          textOrderDiscountValue, textPromotionLayout, textShippingFeeValue, textSubTotalKey,
          textSubTotalValue, textTax, textTotalProducts, textView49, textView50, totalAmountKey,
          totalAmountValue, totalContainer);
    }
    // Reached only through a break, so id is the first failed lookup in the order above, and later
    // views are never checked. For example, if apply_tv is found but cod_container is not, id is
    // R.id.cod_container and the name has the form package:id/cod_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a crash log points straight to the entry that
    // item_checkout_footer lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
