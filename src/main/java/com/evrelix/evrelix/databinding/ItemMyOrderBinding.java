/*
 * Binds the item_my_order layout: a ConstraintLayout root holding a Barrier, an AppCompatButton
 * and five TextViews. The inflate overloads produce the root and pass it to bind, which resolves
 * the seven children by id in a fixed order. Each lookup that returns null breaks out of the
 * labeled block, and the id assigned just before it becomes the resource name in the thrown
 * NullPointerException. The binding is built only when all seven children are found.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatButton createAReturnButton;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Private, so a binding exists only after bind has found every child it receives.
   */
  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull AppCompatButton createAReturnButton, @NonNull TextView textOrderDate,
      @NonNull TextView textOrderNumber, @NonNull TextView textOrderStatus,
      @NonNull TextView textTotal, @NonNull TextView textTotalPrice) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.createAReturnButton = createAReturnButton;
    this.textOrderDate = textOrderDate;
    this.textOrderNumber = textOrderNumber;
    this.textOrderStatus = textOrderStatus;
    this.textTotal = textTotal;
    this.textTotalPrice = textTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching below keeps root as the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // barrier1 is looked up like any other view, so a layout that drops the Barrier fails
      // binding.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.create_a_return_button;
      AppCompatButton createAReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (createAReturnButton == null) {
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

      id = R.id.text_order_status;
      TextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      // Example: a layout missing both text_total and text_total_price stops here and reports
      // text_total.
      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, barrier1, createAReturnButton,
          textOrderDate, textOrderNumber, textOrderStatus, textTotal, textTotalPrice);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
