/*
 * Binds the item_chekout_payment_information layout, whose root is a RelativeLayout, exposing one
 * AppCompatCheckBox and three TextViews as final fields. Inflation and binding are split: the
 * inflate overloads create the tree, and bind resolves the four views in a fixed order. bind can
 * be used on any already-inflated copy, and it refuses to build the object if any view is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemChekoutPaymentInformationBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to RelativeLayout there, so the layout's root type must
   * stay RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkNextDayDelivery;

  @NonNull
  public final TextView textCardHolderName;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textExpiryData;

  private ItemChekoutPaymentInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkNextDayDelivery, @NonNull TextView textCardHolderName,
      @NonNull TextView textCardNumber, @NonNull TextView textExpiryData) {
    this.rootView = rootView;
    this.checkNextDayDelivery = checkNextDayDelivery;
    this.textCardHolderName = textCardHolderName;
    this.textCardNumber = textCardNumber;
    this.textExpiryData = textExpiryData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChekoutPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChekoutPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return this layout's root for bind. addView then
    // attaches it on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chekout_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChekoutPaymentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labelled block exits on the first null lookup with id still set to that view's id. For
      // example, if text_card_number is missing, text_expiry_data is never searched and
      // text_card_number is reported.
      id = R.id.check_next_day_delivery;
      AppCompatCheckBox checkNextDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (checkNextDayDelivery == null) {
        break missingId;
      }

      id = R.id.text_card_holder_name;
      TextView textCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textCardHolderName == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_expiry_data;
      TextView textExpiryData = ViewBindings.findChildViewById(rootView, id);
      if (textExpiryData == null) {
        break missingId;
      }

      return new ItemChekoutPaymentInformationBinding((RelativeLayout) rootView,
          checkNextDayDelivery, textCardHolderName, textCardNumber, textExpiryData);
    }
    // The resource name is resolved only on failure, turning the integer id into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
