/*
 * Binds the payment methods strip and exposes its views as typed fields: six payment icons, the
 * ssl_secured_layout group and a spacer view. Both inflate overloads funnel into bind, which
 * requires all eight children and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class PaymentMethodsStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amexIc;

  @NonNull
  public final ImageView applePayIc;

  @NonNull
  public final ImageView gpay;

  @NonNull
  public final ImageView knetIc;

  @NonNull
  public final ImageView masterCardIc;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View space;

  @NonNull
  public final LinearLayout sslSecuredLayout;

  @NonNull
  public final ImageView visaIc;

  /**
   * Private, and reached only from bind once all eight lookups have succeeded.
   */
  private PaymentMethodsStripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView amexIc,
      @NonNull ImageView applePayIc, @NonNull ImageView gpay, @NonNull ImageView knetIc,
      @NonNull ImageView masterCardIc, @NonNull View space,
      @NonNull LinearLayout sslSecuredLayout, @NonNull ImageView visaIc) {
    this.rootView = rootView;
    this.amexIc = amexIc;
    this.applePayIc = applePayIc;
    this.gpay = gpay;
    this.knetIc = knetIc;
    this.masterCardIc = masterCardIc;
    this.space = space;
    this.sslSecuredLayout = sslSecuredLayout;
    this.visaIc = visaIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsStripBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent, so the strip is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the strip root. parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.payment_methods_strip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsStripBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the constructor and reaches the throw below, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.amex_ic;
      ImageView amexIc = ViewBindings.findChildViewById(rootView, id);
      if (amexIc == null) {
        break missingId;
      }

      id = R.id.apple_pay_ic;
      ImageView applePayIc = ViewBindings.findChildViewById(rootView, id);
      if (applePayIc == null) {
        break missingId;
      }

      id = R.id.gpay;
      ImageView gpay = ViewBindings.findChildViewById(rootView, id);
      if (gpay == null) {
        break missingId;
      }

      id = R.id.knet_ic;
      ImageView knetIc = ViewBindings.findChildViewById(rootView, id);
      if (knetIc == null) {
        break missingId;
      }

      id = R.id.master_card_ic;
      ImageView masterCardIc = ViewBindings.findChildViewById(rootView, id);
      if (masterCardIc == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ssl_secured_layout;
      LinearLayout sslSecuredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sslSecuredLayout == null) {
        break missingId;
      }

      id = R.id.visa_ic;
      ImageView visaIc = ViewBindings.findChildViewById(rootView, id);
      if (visaIc == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root other than
      // ConstraintLayout throws a ClassCastException at this point.
      return new PaymentMethodsStripBinding((ConstraintLayout) rootView, amexIc, applePayIc, gpay,
          knetIc, masterCardIc, space, sslSecuredLayout, visaIc);
    }
    // Builds a readable id name for the message. For example, a layout missing both gpay and
    // visa_ic reports gpay, because gpay is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
