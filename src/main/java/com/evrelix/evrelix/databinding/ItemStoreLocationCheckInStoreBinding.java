/*
 * Binds the item_store_location_check_in_store layout: a ConstraintLayout root with six TextViews
 * and one ImageView, all required. The two inflate overloads differ only in whether a parent is
 * supplied, and both pass the new view to bind. bind searches for the seven ids in field order and
 * either builds the binding or throws an exception naming the first id it could not find. The
 * fields are public and final, so callers set text and images directly on these view references.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemStoreLocationCheckInStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView availableSize;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView getDirectionLinkButton;

  @NonNull
  public final TextView stockMessage;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView timingText;

  /**
   * Private, with bind as its only caller. The arguments are stored unchecked, and the four
   * adjacent TextView parameters must stay in the same order as bind's call, or views would be
   * bound to the wrong fields.
   */
  private ItemStoreLocationCheckInStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView availableSize, @NonNull TextView brandText,
      @NonNull TextView getDirectionLinkButton, @NonNull TextView stockMessage,
      @NonNull ImageView storeImage, @NonNull TextView timingText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.availableSize = availableSize;
    this.brandText = brandText;
    this.getDirectionLinkButton = getDirectionLinkButton;
    this.stockMessage = stockMessage;
    this.storeImage = storeImage;
    this.timingText = timingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes are not applied until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemStoreLocationCheckInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreLocationCheckInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the explicit addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_location_check_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreLocationCheckInStoreBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Example: if store_image is absent, the five text lookups before it succeed, the sixth breaks
    // with id set to R.id.store_image, and timing_text is never searched.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.available_size;
      TextView availableSize = ViewBindings.findChildViewById(rootView, id);
      if (availableSize == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.get_direction_link_button;
      TextView getDirectionLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionLinkButton == null) {
        break missingId;
      }

      id = R.id.stock_message;
      TextView stockMessage = ViewBindings.findChildViewById(rootView, id);
      if (stockMessage == null) {
        break missingId;
      }

      id = R.id.store_image;
      // A view under store_image whose class is not an ImageView fails with a ClassCastException
      // at this assignment instead of taking the break.
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.timing_text;
      TextView timingText = ViewBindings.findChildViewById(rootView, id);
      if (timingText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven children are found.
      return new ItemStoreLocationCheckInStoreBinding((ConstraintLayout) rootView, addressText,
          availableSize, brandText, getDirectionLinkButton, stockMessage, storeImage, timingText);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
