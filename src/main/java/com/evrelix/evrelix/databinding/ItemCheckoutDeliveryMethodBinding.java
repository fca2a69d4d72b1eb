/*
 * Binds the item_checkout_delivery_method layout: its root LinearLayout and four children, an
 * AppCompatCheckBox, two TextViews and a plain View. Inflating hands the root to bind, which finds
 * each child once in a fixed order and either returns a binding with all fields set or throws
 * NullPointerException naming the first ID it could not find.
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

public final class ItemCheckoutDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkNextDayDelivery;

  @NonNull
  public final TextView textDeliveryDescription;

  @NonNull
  public final TextView textDeliveryName;

  @NonNull
  public final View viewDevider;

  private ItemCheckoutDeliveryMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkNextDayDelivery, @NonNull TextView textDeliveryDescription,
      @NonNull TextView textDeliveryName, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.checkNextDayDelivery = checkNextDayDelivery;
    this.textDeliveryDescription = textDeliveryDescription;
    this.textDeliveryName = textDeliveryName;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_checkout_delivery_method, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutDeliveryMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check_next_day_delivery;
      // The generic result is cast to the assigned type, so a view with this ID that is not an
      // AppCompatCheckBox throws ClassCastException instead of taking the missing-ID path.
      AppCompatCheckBox checkNextDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (checkNextDayDelivery == null) {
        break missingId;
      }

      id = R.id.text_delivery_description;
      TextView textDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.text_delivery_name;
      TextView textDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryName == null) {
        break missingId;
      }

      id = R.id.view_devider;
      // Looked up as a plain View, so any widget type with this ID is accepted.
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four lookups succeed.
      return new ItemCheckoutDeliveryMethodBinding((LinearLayout) rootView, checkNextDayDelivery,
          textDeliveryDescription, textDeliveryName, viewDevider);
    }
    // Example: if view_devider is the only missing ID, the three earlier lookups succeed, id holds
    // R.id.view_devider, and the message ends in id/view_devider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
