/*
 * Gives typed access to the icon and the two text views of the single_item_cart_shipement_title
 * layout. The inflate overloads create the view tree and hand its root to bind, which finds
 * info_header_icon, shipment_country and shipment_country_label in that order. The binding is
 * built only if all three are present; the first one missing stops the search and is named in a
 * NullPointerException.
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

public final class SingleItemCartShipementTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoHeaderIcon;

  @NonNull
  public final TextView shipmentCountry;

  @NonNull
  public final TextView shipmentCountryLabel;

  private SingleItemCartShipementTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoHeaderIcon, @NonNull TextView shipmentCountry,
      @NonNull TextView shipmentCountryLabel) {
    this.rootView = rootView;
    this.infoHeaderIcon = infoHeaderIcon;
    this.shipmentCountry = shipmentCountry;
    this.shipmentCountryLabel = shipmentCountryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemCartShipementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemCartShipementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root even when a parent is
    // given; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.single_item_cart_shipement_title, parent, false);
    // Attaching after inflation keeps bind working on the layout root; parent may be null only
    // when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemCartShipementTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves the ID of the failed view for the
    // message below.
    missingId: {
      id = R.id.info_header_icon;
      ImageView infoHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderIcon == null) {
        break missingId;
      }

      id = R.id.shipment_country;
      TextView shipmentCountry = ViewBindings.findChildViewById(rootView, id);
      if (shipmentCountry == null) {
        break missingId;
      }

      id = R.id.shipment_country_label;
      TextView shipmentCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipmentCountryLabel == null) {
        break missingId;
      }

      // All three children were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new SingleItemCartShipementTitleBinding((ConstraintLayout) rootView, infoHeaderIcon,
          shipmentCountry, shipmentCountryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
