/*
 * Holds direct references to the views of the order return reason row, so callers can fill in
 * product details and read the typed reason without repeated lookups. A caller gets an instance
 * from either inflate overload, both of which end in bind, or by calling bind on a view it already
 * inflated. bind finds each child by id, stops at the first absent one, and passes every view to
 * the private constructor. Every field is final and set once there, so an instance always
 * describes the one inflated row it was built from.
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

public final class OrderReturnReasonItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandDetailsText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView productColorText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView productQuantityText;

  @NonNull
  public final ConstraintLayout productReasonConstraintLayout;

  @NonNull
  public final TextView productReasonSelected;

  /**
   * The only editable view in this row, so it is the one place where text entered in the row can
   * be read back.
   */
  @NonNull
  public final EditText productReasonTypingEdittext;

  @NonNull
  public final ImageView returnSelectImageView;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  /**
   * Private, so bind is the single path that builds an instance, and every argument is known to be
   * non-null by the time it arrives.
   */
  private OrderReturnReasonItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandDetailsText, @NonNull View dividerLine,
      @NonNull TextView productColorText, @NonNull TextView productNameText,
      @NonNull TextView productPriceText, @NonNull TextView productQuantityText,
      @NonNull ConstraintLayout productReasonConstraintLayout,
      @NonNull TextView productReasonSelected, @NonNull EditText productReasonTypingEdittext,
      @NonNull ImageView returnSelectImageView, @NonNull TextView textSize,
      @NonNull TextView textView22, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.brandDetailsText = brandDetailsText;
    this.dividerLine = dividerLine;
    this.productColorText = productColorText;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.productQuantityText = productQuantityText;
    this.productReasonConstraintLayout = productReasonConstraintLayout;
    this.productReasonSelected = productReasonSelected;
    this.productReasonTypingEdittext = productReasonTypingEdittext;
    this.returnSelectImageView = returnSelectImageView;
    this.textSize = textSize;
    this.textView22 = textView22;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnReasonItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the row's root are not resolved
    // against any container, and the result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnReasonItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the next step. As a result inflate returns the row
    // root, not the parent.
    View root = inflater.inflate(R.layout.order_return_reason_item_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite the Nullable mark, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnReasonItemRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the throw
    // below. The block can only finish normally through the return.
    missingId: {
      id = R.id.brand_details_text;
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one. For example, with both text_size and textView22 gone, the message cites
      // text_size.
      TextView brandDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.product_color_text;
      TextView productColorText = ViewBindings.findChildViewById(rootView, id);
      if (productColorText == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.product_price_text;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      id = R.id.product_quantity_text;
      TextView productQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityText == null) {
        break missingId;
      }

      id = R.id.product_reason_constraintLayout;
      ConstraintLayout productReasonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReasonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.product_reason_selected;
      TextView productReasonSelected = ViewBindings.findChildViewById(rootView, id);
      if (productReasonSelected == null) {
        break missingId;
      }

      id = R.id.product_reason_typing_edittext;
      EditText productReasonTypingEdittext = ViewBindings.findChildViewById(rootView, id);
      if (productReasonTypingEdittext == null) {
        break missingId;
      }

      id = R.id.return_select_imageView;
      ImageView returnSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectImageView == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // rootView is cast only after every child was found, so a wrong root type shows up as a
      // ClassCastException only for layouts that contain all thirteen children.
      return new OrderReturnReasonItemRowBinding((LinearLayout) rootView, brandDetailsText,
          dividerLine, productColorText, productNameText, productPriceText, productQuantityText,
          productReasonConstraintLayout, productReasonSelected, productReasonTypingEdittext,
          returnSelectImageView, textSize, textView22, textView24);
    }
    // id still holds the id of the failed lookup, so the message names that view, for example
    // "com.evrelix.evrelix:id/text_size".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
