/*
 * Binds the item_payment_information layout to typed references for a remove icon and three text
 * views for holder name, card number and expiry, under a RelativeLayout root. The inflate
 * overloads build the view and pass it to bind. bind requires all four children and throws a
 * NullPointerException naming the first absent id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemPaymentInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView textCardHolderName;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textExpiryData;

  /**
   * Only bind reaches this constructor, so all four child fields are non-null once the object
   * exists.
   */
  private ItemPaymentInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageRemove, @NonNull TextView textCardHolderName,
      @NonNull TextView textCardNumber, @NonNull TextView textExpiryData) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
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
  public static ItemPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the item is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built; attaching is left to the check
    // below, so the item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_payment_information, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentInformationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    // The checked order is image_remove, text_card_holder_name, text_card_number,
    // text_expiry_data, and the first missing one decides the error text.
    missingId: {
      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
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

      // The root is cast only after all four lookups pass, so a non-RelativeLayout root with a
      // missing child reports the missing id, not a ClassCastException.
      return new ItemPaymentInformationBinding((RelativeLayout) rootView, imageRemove,
          textCardHolderName, textCardNumber, textExpiryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
