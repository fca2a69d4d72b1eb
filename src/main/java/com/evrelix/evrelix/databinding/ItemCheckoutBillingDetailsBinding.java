/*
 * Binds the item_checkout_billing_details layout: its root LinearLayout holding a RecyclerView and
 * a TextView. The inflate overloads create the views and pass the root to bind, which finds both
 * children by ID and throws NullPointerException naming the first one that is absent.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemCheckoutBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewBilling;

  @NonNull
  public final TextView textAddNewBilling;

  private ItemCheckoutBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewBilling, @NonNull TextView textAddNewBilling) {
    this.rootView = rootView;
    this.recyclerviewBilling = recyclerviewBilling;
    this.textAddNewBilling = textAddNewBilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root LinearLayout are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself, which bind needs; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_checkout_billing_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutBillingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerview_billing;
      // Returns null rather than throwing when no view under the root has this ID.
      RecyclerView recyclerviewBilling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBilling == null) {
        break missingId;
      }

      id = R.id.text_add_new_billing;
      TextView textAddNewBilling = ViewBindings.findChildViewById(rootView, id);
      if (textAddNewBilling == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException, not the missing-ID error.
      return new ItemCheckoutBillingDetailsBinding((LinearLayout) rootView, recyclerviewBilling,
          textAddNewBilling);
    }
    // id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
