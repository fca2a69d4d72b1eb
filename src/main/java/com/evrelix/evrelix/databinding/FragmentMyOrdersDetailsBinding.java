/*
 * Gives typed access to every view in the order details layout, whose root is a NestedScrollView.
 * The two inflate methods build the view tree from R.layout.fragment_my_orders_details, attach it
 * to a parent if asked, and then hand the root to bind. bind looks up each child view by its ID in
 * a fixed order and passes them all to the private constructor, which stores them in final fields.
 * If any required view is missing, bind throws and no instance is made, so every field of an
 * instance that exists refers to a real view. The binding sets no text, listeners or adapters; it
 * only holds the references.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

/**
 * An instance can only come from bind, directly or through inflate, so a holder of this object can
 * use any public field without a null check; all fields are final and set once in the constructor.
 */
public final class FragmentMyOrdersDetailsBinding implements ViewBinding {
  /**
   * The same view passed to bind, already cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name keeps the capital first letter of its ID, R.id.ShippingInternlLabel, while
   * snake_case IDs become camelCase fields, as date_label becomes dateLabel.
   */
  @NonNull
  public final TextView ShippingInternlLabel;

  @NonNull
  public final TextView ShippingInternlValueTv;

  @NonNull
  public final ImageView cartTypeIv;

  /**
   * Held as a ConstraintLayout, so the view with this ID in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryValueTv;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountPromoLabel;

  @NonNull
  public final TextView discountPromoValueTv;

  @NonNull
  public final TextView discountValueTv;

  /**
   * An ImageView reference only; no image or click behaviour is set here.
   */
  @NonNull
  public final ImageView exclamIntlShippingFee;

  /**
   * Typed as AppCompatButton so callers get that class's API without casting; no click listener is
   * attached by this class.
   */
  @NonNull
  public final AppCompatButton orderDetailsReturnButton;

  @NonNull
  public final AppCompatButton orderDetailsTrackButton;

  @NonNull
  public final TextView orderLevelStatus;

  @NonNull
  public final TextView orderNumLabel;

  @NonNull
  public final TextView orderTotalContentLabel;

  /**
   * Another ImageView; bind only checks that it exists and does not give it a drawable.
   */
  @NonNull
  public final ImageView productIdBarcode;

  /**
   * The binding does not give this list a layout manager or adapter, so it shows no items until
   * the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerviewProductItems;

  @NonNull
  public final TextView sTotalLabel;

  @NonNull
  public final TextView sTotalValueTv;

  @NonNull
  public final TextView surchageTv;

  @NonNull
  public final TextView surchargeLabel;

  @NonNull
  public final TextView textBillingAddress;

  @NonNull
  public final TextView textBillingName;

  @NonNull
  public final TextView textBillingNo;

  @NonNull
  public final TextView textChoosen;

  @NonNull
  public final TextView textDeliInfoAddress;

  @NonNull
  public final TextView textDeliInfoName;

  @NonNull
  public final TextView textDeliInfoNo;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textGiftMessage;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderTotal;

  @NonNull
  public final TextView textOrderTotalValue;

  @NonNull
  public final TextView textPaymentInfoCardNo;

  @NonNull
  public final TextView textPaymentInfoCod;

  @NonNull
  public final TextView textPaymentInfoExpirydate;

  @NonNull
  public final TextView textPaymentInfoGiftCard;

  @NonNull
  public final TextView textPaymentInfoName;

  @NonNull
  public final TextView textTrackingNo;

  @NonNull
  public final TextView textUnderlineTitle;

  @NonNull
  public final TextView textYouHaveChoosen;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValueTv;

  /**
   * The last view that bind looks up; if only this one is absent, every earlier lookup succeeds
   * before the throw.
   */
  @NonNull
  public final TextView viewBarcodeTv;

  /**
   * The arguments are positional and most share the TextView type, so swapping two in the call
   * from bind would still compile but put each view in the other's field; keep the parameter order
   * and the call's argument order the same.
   */
  private FragmentMyOrdersDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ShippingInternlLabel, @NonNull TextView ShippingInternlValueTv,
      @NonNull ImageView cartTypeIv, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView dateLabel, @NonNull TextView deliveryLabel,
      @NonNull TextView deliveryValueTv, @NonNull TextView discountLabel,
      @NonNull TextView discountPromoLabel, @NonNull TextView discountPromoValueTv,
      @NonNull TextView discountValueTv, @NonNull ImageView exclamIntlShippingFee,
      @NonNull AppCompatButton orderDetailsReturnButton,
      @NonNull AppCompatButton orderDetailsTrackButton, @NonNull TextView orderLevelStatus,
      @NonNull TextView orderNumLabel, @NonNull TextView orderTotalContentLabel,
      @NonNull ImageView productIdBarcode, @NonNull RecyclerView recyclerviewProductItems,
      @NonNull TextView sTotalLabel, @NonNull TextView sTotalValueTv, @NonNull TextView surchageTv,
      @NonNull TextView surchargeLabel, @NonNull TextView textBillingAddress,
      @NonNull TextView textBillingName, @NonNull TextView textBillingNo,
      @NonNull TextView textChoosen, @NonNull TextView textDeliInfoAddress,
      @NonNull TextView textDeliInfoName, @NonNull TextView textDeliInfoNo,
      @NonNull TextView textGift, @NonNull TextView textGiftMessage,
      @NonNull TextView textOrderDate, @NonNull TextView textOrderNumber,
      @NonNull TextView textOrderTotal, @NonNull TextView textOrderTotalValue,
      @NonNull TextView textPaymentInfoCardNo, @NonNull TextView textPaymentInfoCod,
      @NonNull TextView textPaymentInfoExpirydate, @NonNull TextView textPaymentInfoGiftCard,
      @NonNull TextView textPaymentInfoName, @NonNull TextView textTrackingNo,
      @NonNull TextView textUnderlineTitle, @NonNull TextView textYouHaveChoosen,
      @NonNull TextView totalLabel, @NonNull TextView totalValueTv,
      @NonNull TextView viewBarcodeTv) {
    // Plain field stores with no checks; the non-null guarantee comes from bind testing each
    // lookup before it reaches the constructor.
    this.rootView = rootView;
    this.ShippingInternlLabel = ShippingInternlLabel;
    this.ShippingInternlValueTv = ShippingInternlValueTv;
    this.cartTypeIv = cartTypeIv;
    this.constraintLayout4 = constraintLayout4;
    this.dateLabel = dateLabel;
    this.deliveryLabel = deliveryLabel;
    this.deliveryValueTv = deliveryValueTv;
    this.discountLabel = discountLabel;
    this.discountPromoLabel = discountPromoLabel;
    this.discountPromoValueTv = discountPromoValueTv;
    this.discountValueTv = discountValueTv;
    this.exclamIntlShippingFee = exclamIntlShippingFee;
    this.orderDetailsReturnButton = orderDetailsReturnButton;
    this.orderDetailsTrackButton = orderDetailsTrackButton;
    this.orderLevelStatus = orderLevelStatus;
    this.orderNumLabel = orderNumLabel;
    this.orderTotalContentLabel = orderTotalContentLabel;
    this.productIdBarcode = productIdBarcode;
    this.recyclerviewProductItems = recyclerviewProductItems;
    this.sTotalLabel = sTotalLabel;
    this.sTotalValueTv = sTotalValueTv;
    this.surchageTv = surchageTv;
    this.surchargeLabel = surchargeLabel;
    this.textBillingAddress = textBillingAddress;
    this.textBillingName = textBillingName;
    this.textBillingNo = textBillingNo;
    this.textChoosen = textChoosen;
    this.textDeliInfoAddress = textDeliInfoAddress;
    this.textDeliInfoName = textDeliInfoName;
    this.textDeliInfoNo = textDeliInfoNo;
    this.textGift = textGift;
    this.textGiftMessage = textGiftMessage;
    this.textOrderDate = textOrderDate;
    this.textOrderNumber = textOrderNumber;
    this.textOrderTotal = textOrderTotal;
    this.textOrderTotalValue = textOrderTotalValue;
    this.textPaymentInfoCardNo = textPaymentInfoCardNo;
    this.textPaymentInfoCod = textPaymentInfoCod;
    this.textPaymentInfoExpirydate = textPaymentInfoExpirydate;
    this.textPaymentInfoGiftCard = textPaymentInfoGiftCard;
    this.textPaymentInfoName = textPaymentInfoName;
    this.textTrackingNo = textTrackingNo;
    this.textUnderlineTitle = textUnderlineTitle;
    this.textYouHaveChoosen = textYouHaveChoosen;
    this.totalLabel = totalLabel;
    this.totalValueTv = totalValueTv;
    this.viewBarcodeTv = viewBarcodeTv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to NestedScrollView, so callers can
   * use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the layout_* attributes of the layout's root
   * element; the view gets layout params only when something later adds it to a parent.
   */
  @NonNull
  public static FragmentMyOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView would then throw
   * a NullPointerException. When it is false, parent is only used to build layout params for the
   * new root.
   */
  @NonNull
  public static FragmentMyOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the view is
    // added by hand below, so the root passed to bind is the inflated layout root. Passing true to
    // the inflater would make it return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_orders_details, parent, false);
    // The view is added to the parent before bind runs, so if bind then throws for a missing view,
    // the inflated tree is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate unchanged; inflate has no other
    // failure handling.
    return bind(root);
  }

  /**
   * rootView should be the root of this layout. The lookups search below it for each ID, and the
   * final cast requires rootView itself to be a NestedScrollView.
   */
  @NonNull
  public static FragmentMyOrdersDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: each break missingId jumps to the code after the block with id still holding
    // the ID that failed. A return from inside the block is the only way to skip the throw, and it
    // happens only when all lookups succeed.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the ID being tried, which is the one
      // the error message names. For example, if text_gift is absent but the earlier views exist,
      // id holds R.id.text_gift when the break happens.
      id = R.id.ShippingInternlLabel;
      TextView ShippingInternlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ShippingInternlLabel == null) {
        break missingId;
      }

      id = R.id.ShippingInternlValueTv;
      TextView ShippingInternlValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ShippingInternlValueTv == null) {
        break missingId;
      }

      id = R.id.cartTypeIv;
      ImageView cartTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (cartTypeIv == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // The resource ID here is date_label while the field is dateLabel; the R.id constant keeps
      // the layout's spelling.
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.deliveryLabel;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.deliveryValueTv;
      TextView deliveryValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValueTv == null) {
        break missingId;
      }

      // Even if several views are missing, only the first one in this order is reported. If both
      // discount_label and totalLabel are absent, the error names discount_label, and totalLabel
      // is never looked up.
      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountPromoLabel;
      TextView discountPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountPromoLabel == null) {
        break missingId;
      }

      id = R.id.discountPromoValueTv;
      TextView discountPromoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPromoValueTv == null) {
        break missingId;
      }

      id = R.id.discountValueTv;
      TextView discountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTv == null) {
        break missingId;
      }

      id = R.id.exclam_intl_shipping_fee;
      ImageView exclamIntlShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (exclamIntlShippingFee == null) {
        break missingId;
      }

      // AppCompatButton is inferred from the variable type, so a view with this ID of another
      // class leads to a ClassCastException rather than the missing-view error.
      id = R.id.order_details_return_button;
      AppCompatButton orderDetailsReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsReturnButton == null) {
        break missingId;
      }

      id = R.id.order_details_track_button;
      AppCompatButton orderDetailsTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTrackButton == null) {
        break missingId;
      }

      id = R.id.order_level_status;
      TextView orderLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderLevelStatus == null) {
        break missingId;
      }

      id = R.id.order_num_label;
      TextView orderNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLabel == null) {
        break missingId;
      }

      id = R.id.orderTotalContentLabel;
      TextView orderTotalContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalContentLabel == null) {
        break missingId;
      }

      id = R.id.product_id_barcode;
      ImageView productIdBarcode = ViewBindings.findChildViewById(rootView, id);
      if (productIdBarcode == null) {
        break missingId;
      }

      // The lookup only finds the RecyclerView; nothing about its children or adapter is checked.
      id = R.id.recyclerview_product_items;
      RecyclerView recyclerviewProductItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProductItems == null) {
        break missingId;
      }

      id = R.id.sTotalLabel;
      TextView sTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (sTotalLabel == null) {
        break missingId;
      }

      id = R.id.sTotalValueTv;
      TextView sTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sTotalValueTv == null) {
        break missingId;
      }

      id = R.id.surchageTv;
      TextView surchageTv = ViewBindings.findChildViewById(rootView, id);
      if (surchageTv == null) {
        break missingId;
      }

      id = R.id.surchargeLabel;
      TextView surchargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (surchargeLabel == null) {
        break missingId;
      }

      id = R.id.text_billing_address;
      TextView textBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textBillingAddress == null) {
        break missingId;
      }

      id = R.id.text_billing_name;
      TextView textBillingName = ViewBindings.findChildViewById(rootView, id);
      if (textBillingName == null) {
        break missingId;
      }

      id = R.id.text_billing_no;
      TextView textBillingNo = ViewBindings.findChildViewById(rootView, id);
      if (textBillingNo == null) {
        break missingId;
      }

      id = R.id.text_choosen;
      TextView textChoosen = ViewBindings.findChildViewById(rootView, id);
      if (textChoosen == null) {
        break missingId;
      }

      id = R.id.text_deli_info_address;
      TextView textDeliInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDeliInfoAddress == null) {
        break missingId;
      }

      id = R.id.text_deli_info_name;
      TextView textDeliInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textDeliInfoName == null) {
        break missingId;
      }

      id = R.id.text_deli_info_no;
      TextView textDeliInfoNo = ViewBindings.findChildViewById(rootView, id);
      if (textDeliInfoNo == null) {
        break missingId;
      }

      id = R.id.text_gift;
      TextView textGift = ViewBindings.findChildViewById(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.text_gift_message;
      TextView textGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGiftMessage == null) {
        break missingId;
      }

      id = R.id.text_order_date;
      TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_order_total;
      TextView textOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTotal == null) {
        break missingId;
      }

      id = R.id.text_order_total_value;
      TextView textOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTotalValue == null) {
        break missingId;
      }

      id = R.id.text_payment_info_card_no;
      TextView textPaymentInfoCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoCardNo == null) {
        break missingId;
      }

      id = R.id.text_payment_info_cod;
      TextView textPaymentInfoCod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoCod == null) {
        break missingId;
      }

      id = R.id.text_payment_info_expirydate;
      TextView textPaymentInfoExpirydate = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoExpirydate == null) {
        break missingId;
      }

      // This ID mixes snake_case with a capital letter, text_payment_info_giftCard, and the field
      // name textPaymentInfoGiftCard keeps that capital.
      id = R.id.text_payment_info_giftCard;
      TextView textPaymentInfoGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoGiftCard == null) {
        break missingId;
      }

      id = R.id.text_payment_info_name;
      TextView textPaymentInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoName == null) {
        break missingId;
      }

      id = R.id.text_tracking_no;
      TextView textTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (textTrackingNo == null) {
        break missingId;
      }

      id = R.id.text_underline_title;
      TextView textUnderlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnderlineTitle == null) {
        break missingId;
      }

      id = R.id.text_you_have_choosen;
      TextView textYouHaveChoosen = ViewBindings.findChildViewById(rootView, id);
      if (textYouHaveChoosen == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalValueTv;
      TextView totalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTv == null) {
        break missingId;
      }

      // After this final check, all forty-seven child views are known to be non-null locals.
      id = R.id.view_barcode_tv;
      TextView viewBarcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBarcodeTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another view type throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentMyOrdersDetailsBinding((NestedScrollView) rootView,
          ShippingInternlLabel, ShippingInternlValueTv, cartTypeIv, constraintLayout4,
          dateLabel, deliveryLabel, deliveryValueTv, discountLabel, discountPromoLabel,
          discountPromoValueTv, discountValueTv, exclamIntlShippingFee, orderDetailsReturnButton,
          orderDetailsTrackButton, orderLevelStatus, orderNumLabel, orderTotalContentLabel,
          productIdBarcode, recyclerviewProductItems, sTotalLabel, sTotalValueTv, surchageTv,
          surchargeLabel, textBillingAddress, textBillingName, textBillingNo, textChoosen,
          textDeliInfoAddress, textDeliInfoName, textDeliInfoNo, textGift, textGiftMessage,
          textOrderDate, textOrderNumber, textOrderTotal, textOrderTotalValue,
          textPaymentInfoCardNo, textPaymentInfoCod, textPaymentInfoExpirydate,
          textPaymentInfoGiftCard, textPaymentInfoName, textTrackingNo, textUnderlineTitle,
          textYouHaveChoosen, totalLabel, totalValueTv, viewBarcodeTv);
    }
    // Reached only through a break, so id is always one of the R.id constants above.
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/date_label when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so the caller never gets a
    // partial binding; callers of either inflate method see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
