/*
 * Wraps the item_checkout_shipping_details layout, a LinearLayout root with a RecyclerView and a
 * TextView beneath it, in an object with one final field per view. inflate builds the tree and
 * defers to bind, which looks both views up in order and throws NullPointerException naming the
 * first id not found.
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

public final class ItemCheckoutShippingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewShipping;

  @NonNull
  public final TextView textAddNewShipping;

  private ItemCheckoutShippingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewShipping, @NonNull TextView textAddNewShipping) {
    this.rootView = rootView;
    this.recyclerviewShipping = recyclerviewShipping;
    this.textAddNewShipping = textAddNewShipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout root, and bind
    // would search and cast the parent. Attaching is therefore left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_checkout_shipping_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutShippingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // recyclerview_shipping is checked first, so if both views are missing the message names
      // that id.
      id = R.id.recyclerview_shipping;
      RecyclerView recyclerviewShipping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewShipping == null) {
        break missingId;
      }

      id = R.id.text_add_new_shipping;
      TextView textAddNewShipping = ViewBindings.findChildViewById(rootView, id);
      if (textAddNewShipping == null) {
        break missingId;
      }

      return new ItemCheckoutShippingDetailsBinding((LinearLayout) rootView, recyclerviewShipping,
          textAddNewShipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
