/*
 * Holds one inflated fragment_my_return_item_selection tree plus direct references to ten of its
 * descendant views, so callers can skip repeated ID lookups. Both inflate overloads end in bind,
 * which searches for every required ID under the root and calls the private constructor only once
 * all ten are found. If any ID is absent, bind throws a NullPointerException naming that resource
 * instead. The root view must be a LinearLayout, because bind casts it before construction.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentMyReturnItemSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDetailsReturnItemSelectMessage;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final AppCompatButton returnItemButton;

  /**
   * Bound from R.id.return_item_selection_recyclerview; no adapter or layout manager is attached
   * in this class.
   */
  @NonNull
  public final RecyclerView returnItemSelectionRecyclerview;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  private FragmentMyReturnItemSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDate, @NonNull TextView orderDetailsReturnItemSelectMessage,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus,
      @NonNull AppCompatButton returnItemButton, @NonNull RecyclerView returnItemSelectionRecyclerview,
      @NonNull View spacerView, @NonNull TextView textView14, @NonNull TextView textView5,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderDetailsReturnItemSelectMessage = orderDetailsReturnItemSelectMessage;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.returnItemButton = returnItemButton;
    this.returnItemSelectionRecyclerview = returnItemSelectionRecyclerview;
    this.spacerView = spacerView;
    this.textView14 = textView14;
    this.textView5 = textView5;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReturnItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReturnItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies layout params, and
    // attaching is done separately below so the returned root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_my_return_item_selection, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReturnItemSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any break skip the constructor and fall through to the throw, with id
    // still holding the ID that was just searched for.
    missingId: {
      id = R.id.order_date;
      // findChildViewById searches below rootView rather than only among its direct children, and
      // the declared local type decides the cast, so a view of another class under this ID throws
      // ClassCastException.
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_details_return_item_select_message;
      TextView orderDetailsReturnItemSelectMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsReturnItemSelectMessage == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.return_item_button;
      AppCompatButton returnItemButton = ViewBindings.findChildViewById(rootView, id);
      if (returnItemButton == null) {
        break missingId;
      }

      id = R.id.return_item_selection_recyclerview;
      RecyclerView returnItemSelectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (returnItemSelectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the @NonNull fields; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentMyReturnItemSelectionBinding((LinearLayout) rootView, orderDate,
          orderDetailsReturnItemSelectMessage, orderNumber, orderStatus, returnItemButton,
          returnItemSelectionRecyclerview, spacerView, textView14, textView5, textView9);
    }
    // getResourceName turns the int into package:type/entry form; e.g. if only return_item_button
    // is absent, the message ends in ":id/return_item_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
