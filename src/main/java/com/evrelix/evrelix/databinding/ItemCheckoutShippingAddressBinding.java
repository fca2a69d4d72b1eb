/*
 * Gives typed, final references to the views of the item_checkout_shipping_address layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which
 * finds six descendant views by id and throws on the first one it cannot find. bind can also wrap
 * a tree inflated elsewhere. All fields are set once by the private constructor, so they keep
 * pointing into the one tree that getRoot returns.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemCheckoutShippingAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type ends in ClassCastException once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxShipping1;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textAddressDetails1;

  @NonNull
  public final TextView textAddressName;

  @NonNull
  public final TextView textAddressName1;

  @NonNull
  public final View viewDevider;

  private ItemCheckoutShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxShipping1, @NonNull LinearLayout linearItem,
      @NonNull TextView textAddressDetails1, @NonNull TextView textAddressName,
      @NonNull TextView textAddressName1, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.checkboxShipping1 = checkboxShipping1;
    this.linearItem = linearItem;
    this.textAddressDetails1 = textAddressDetails1;
    this.textAddressName = textAddressName;
    this.textAddressName1 = textAddressName1;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes are not turned into
    // layout parameters because there is no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, and that
    // root is what bind must receive. The parent only shapes the root's layout parameters, and a
    // true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_checkout_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutShippingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each search, so a break leaves it holding the id that failed. For
      // example, with linear_item absent, id is R.id.linear_item and the four later lookups never
      // run.
      id = R.id.checkbox_shipping_1;
      AppCompatCheckBox checkboxShipping1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShipping1 == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.text_address_details_1;
      TextView textAddressDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (textAddressDetails1 == null) {
        break missingId;
      }

      id = R.id.text_address_name;
      TextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      id = R.id.text_address_name_1;
      TextView textAddressName1 = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName1 == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      return new ItemCheckoutShippingAddressBinding((LinearLayout) rootView, checkboxShipping1,
          linearItem, textAddressDetails1, textAddressName, textAddressName1, viewDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
