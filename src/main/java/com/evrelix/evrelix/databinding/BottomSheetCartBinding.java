/*
 * Binds the views of the bottom_sheet_cart layout to typed final fields, so callers can use them
 * without looking each one up. A caller gets a root View in one of two ways: an inflate overload
 * inflates the layout and hands the root to bind, or an already inflated tree is passed straight
 * to bind. bind looks up 22 child ids in a fixed order and builds the binding only when all of
 * them are found. The first absent id stops the search with an exception that names it. getRoot
 * returns the same ConstraintLayout the tree was bound from.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class BottomSheetCartBinding implements ViewBinding {
  /**
   * The root that bind received. getRoot returns it, and bottomSheetCartLayout holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheetCartLayout;

  @NonNull
  public final AppCompatButton buttonCheckoutSecurely;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView discountsLabel;

  @NonNull
  public final TextView discountsTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView exclamIntlShippingFee;

  @NonNull
  public final TextView haveCouponCode;

  @NonNull
  public final TextView hideSummaryTv;

  @NonNull
  public final TextView intShippingLabel;

  @NonNull
  public final TextView intlShippingTv;

  @NonNull
  public final TextView promocodeLabel;

  @NonNull
  public final TextView promocodeTv;

  @NonNull
  public final TextView removeCouponCode;

  @NonNull
  public final ConstraintLayout showSummaryLayout;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalTv;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView totalTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor checks nothing and only stores each reference.
   */
  private BottomSheetCartBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomSheetCartLayout,
      @NonNull AppCompatButton buttonCheckoutSecurely, @NonNull TextView couponCode,
      @NonNull TextView deliveryLabel, @NonNull TextView deliveryTv,
      @NonNull TextView discountsLabel, @NonNull TextView discountsTv, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView exclamIntlShippingFee,
      @NonNull TextView haveCouponCode, @NonNull TextView hideSummaryTv,
      @NonNull TextView intShippingLabel, @NonNull TextView intlShippingTv,
      @NonNull TextView promocodeLabel, @NonNull TextView promocodeTv,
      @NonNull TextView removeCouponCode, @NonNull ConstraintLayout showSummaryLayout,
      @NonNull TextView subtotalLabel, @NonNull TextView subtotalTv,
      @NonNull TextView textView38, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSheetCartLayout = bottomSheetCartLayout;
    this.buttonCheckoutSecurely = buttonCheckoutSecurely;
    this.couponCode = couponCode;
    this.deliveryLabel = deliveryLabel;
    this.deliveryTv = deliveryTv;
    this.discountsLabel = discountsLabel;
    this.discountsTv = discountsTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.exclamIntlShippingFee = exclamIntlShippingFee;
    this.haveCouponCode = haveCouponCode;
    this.hideSummaryTv = hideSummaryTv;
    this.intShippingLabel = intShippingLabel;
    this.intlShippingTv = intlShippingTv;
    this.promocodeLabel = promocodeLabel;
    this.promocodeTv = promocodeTv;
    this.removeCouponCode = removeCouponCode;
    this.showSummaryLayout = showSummaryLayout;
    this.subtotalLabel = subtotalLabel;
    this.subtotalTv = subtotalTv;
    this.textView38 = textView38;
    this.totalTv = totalTv;
  }

  /**
   * Returns the root stored by bind. The override narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and the root is added here afterwards.
   * When attachToParent is false, a given parent only supplies layout params for the root. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any required id fails here
    // instead of at a later use.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and contains every required id;
   * otherwise the root cast throws ClassCastException. Each id is stored in id before its lookup,
   * so when a lookup returns null the labeled break leaves id holding the missing view's id.
   */
  @NonNull
  public static BottomSheetCartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's children for the id and returns null when none
      // matches; the check below turns that null into a break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root serves as this view directly, with no lookup, so this step has no missing case.
      ConstraintLayout bottomSheetCartLayout = (ConstraintLayout) rootView;

      id = R.id.button_checkout_securely;
      AppCompatButton buttonCheckoutSecurely = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckoutSecurely == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.discounts_label;
      TextView discountsLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountsLabel == null) {
        break missingId;
      }

      id = R.id.discounts_tv;
      TextView discountsTv = ViewBindings.findChildViewById(rootView, id);
      if (discountsTv == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.exclam_intl_shipping_fee;
      ImageView exclamIntlShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (exclamIntlShippingFee == null) {
        break missingId;
      }

      id = R.id.have_coupon_code;
      TextView haveCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (haveCouponCode == null) {
        break missingId;
      }

      id = R.id.hide_summary_tv;
      TextView hideSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (hideSummaryTv == null) {
        break missingId;
      }

      id = R.id.int_shipping_label;
      TextView intShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (intShippingLabel == null) {
        break missingId;
      }

      id = R.id.intl_shipping_tv;
      TextView intlShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (intlShippingTv == null) {
        break missingId;
      }

      id = R.id.promocode_label;
      TextView promocodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLabel == null) {
        break missingId;
      }

      id = R.id.promocode_tv;
      TextView promocodeTv = ViewBindings.findChildViewById(rootView, id);
      if (promocodeTv == null) {
        break missingId;
      }

      id = R.id.remove_coupon_code;
      TextView removeCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponCode == null) {
        break missingId;
      }

      id = R.id.showSummaryLayout;
      ConstraintLayout showSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (showSummaryLayout == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.subtotal_tv;
      TextView subtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast once more for the
      // private rootView field.
      return new BottomSheetCartBinding((ConstraintLayout) rootView, barrier, bottomSheetCartLayout,
          buttonCheckoutSecurely, couponCode, deliveryLabel, deliveryTv, discountsLabel,
          discountsTv, divider1, divider2, exclamIntlShippingFee, haveCouponCode, hideSummaryTv,
          intShippingLabel, intlShippingTv, promocodeLabel, promocodeTv, removeCouponCode,
          showSummaryLayout, subtotalLabel, subtotalTv, textView38, totalTv);
    }
    // Turns the numeric id of the missing view into its resource name, in package:type/entry form,
    // so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time. For example, if discounts_tv were absent, the lookups through
    // discounts_label succeed, id holds R.id.discounts_tv, and the message ends with that id's
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
