/*
 * Binds the item_my_return layout, a row with an order's date, number and status text views.
 * inflate produces the root and passes it to bind, which finds the three children in order and
 * throws a NullPointerException naming the first missing id.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemMyReturnBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderStatus;

  /**
   * Private, reached only from bind once all three lookups returned views.
   */
  private ItemMyReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView textOrderDate,
      @NonNull TextView textOrderNumber, @NonNull TextView textOrderStatus) {
    this.rootView = rootView;
    this.textOrderDate = textOrderDate;
    this.textOrderNumber = textOrderNumber;
    this.textOrderStatus = textOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root layout params from parent; addView runs only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when text_order_date and text_order_number are found but
   * text_order_status is not, the exception names R.id.text_order_status.
   */
  @NonNull
  public static ItemMyReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.text_order_status;
      TextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      return new ItemMyReturnBinding((LinearLayout) rootView, textOrderDate, textOrderNumber,
          textOrderStatus);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
