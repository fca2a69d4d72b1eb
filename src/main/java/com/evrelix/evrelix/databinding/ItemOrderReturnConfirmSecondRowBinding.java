/*
 * Binds one inflated return-confirmation row layout to typed references for its product image, its
 * eight text views and its LinearLayout root. Callers either inflate the layout through one of the
 * two inflate overloads or hand an already inflated view to bind. Both paths end in bind, which
 * looks up each required child by id and builds the object only when all of them are found. A
 * missing child stops binding with a NullPointerException that names that id. So a layout edit
 * that removes or renames one of these views fails as soon as the row is bound, not later when the
 * field is first used.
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

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so
 * rebinding a view means calling bind again for a new object.
 */
public final class ItemOrderReturnConfirmSecondRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind casts the root itself into this field, so it and getRoot refer to
   * one view and changes through either affect both.
   */
  @NonNull
  public final LinearLayout orderReturnConfirmationLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productQuantityText;

  @NonNull
  public final TextView returnReasonText;

  @NonNull
  public final TextView returnSelectColor;

  @NonNull
  public final TextView returnSelectDescriptionText;

  @NonNull
  public final TextView returnSelectItemTitle;

  @NonNull
  public final TextView returnSelectPriceText;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textView27;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed the
   * null checks there.
   */
  private ItemOrderReturnConfirmSecondRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderReturnConfirmationLayout, @NonNull ImageView productImage,
      @NonNull TextView productQuantityText, @NonNull TextView returnReasonText,
      @NonNull TextView returnSelectColor, @NonNull TextView returnSelectDescriptionText,
      @NonNull TextView returnSelectItemTitle, @NonNull TextView returnSelectPriceText,
      @NonNull TextView textSize, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.orderReturnConfirmationLayout = orderReturnConfirmationLayout;
    this.productImage = productImage;
    this.productQuantityText = productQuantityText;
    this.returnReasonText = returnReasonText;
    this.returnSelectColor = returnSelectColor;
    this.returnSelectDescriptionText = returnSelectDescriptionText;
    this.returnSelectItemTitle = returnSelectItemTitle;
    this.returnSelectPriceText = returnSelectPriceText;
    this.textSize = textSize;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ItemOrderReturnConfirmSecondRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnConfirmSecondRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, and the inflated row, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_order_return_confirm_second_row, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnConfirmSecondRowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one absent view is reported
    // per call; if product_image and text_size were both gone, the message names product_image.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout orderReturnConfirmationLayout = (LinearLayout) rootView;

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_quantity_text;
      TextView productQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityText == null) {
        break missingId;
      }

      id = R.id.return_reason_text;
      TextView returnReasonText = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonText == null) {
        break missingId;
      }

      id = R.id.return_select_color;
      TextView returnSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectColor == null) {
        break missingId;
      }

      id = R.id.return_select_description_text;
      TextView returnSelectDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectDescriptionText == null) {
        break missingId;
      }

      id = R.id.return_select_item_title;
      TextView returnSelectItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectItemTitle == null) {
        break missingId;
      }

      id = R.id.return_select_price_text;
      TextView returnSelectPriceText = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectPriceText == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      return new ItemOrderReturnConfirmSecondRowBinding((LinearLayout) rootView,
          orderReturnConfirmationLayout, productImage, productQuantityText, returnReasonText,
          returnSelectColor, returnSelectDescriptionText, returnSelectItemTitle,
          returnSelectPriceText, textSize, textView27);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in
    // id/product_image for the first lookup, so the message shows a readable name and not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
