/*
 * Binds the item_my_order_shipment_details layout, a scrolling section for one shipment with its
 * id, tracking number, a status view, a list of shipped items, and track and return buttons. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child in
 * order, throws a NullPointerException naming the first missing id, and binds an included order
 * tracker layout through OrderTrackerBinding. The private constructor is called only from bind,
 * after every lookup succeeded.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ItemMyOrderShipmentDetailsBinding implements ViewBinding {
  /**
   * The root view, which bind casts to NestedScrollView only after all child lookups pass; a root
   * of another type then fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bulkyItemShipmentLevelStatus;

  @NonNull
  public final AppCompatButton orderDetailsReturnButton;

  @NonNull
  public final AppCompatButton orderDetailsTrackButton;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by id and passes it
   * to OrderTrackerBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final OrderTrackerBinding orderStatusTrack;

  @NonNull
  public final RecyclerView recyclerviewShipmentOrder;

  @NonNull
  public final TextView shipmentIdText;

  @NonNull
  public final ConstraintLayout trackOrReturnSection;

  @NonNull
  public final TextView trackingNumberText;

  private ItemMyOrderShipmentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bulkyItemShipmentLevelStatus,
      @NonNull AppCompatButton orderDetailsReturnButton,
      @NonNull AppCompatButton orderDetailsTrackButton,
      @NonNull OrderTrackerBinding orderStatusTrack,
      @NonNull RecyclerView recyclerviewShipmentOrder, @NonNull TextView shipmentIdText,
      @NonNull ConstraintLayout trackOrReturnSection, @NonNull TextView trackingNumberText) {
    this.rootView = rootView;
    this.bulkyItemShipmentLevelStatus = bulkyItemShipmentLevelStatus;
    this.orderDetailsReturnButton = orderDetailsReturnButton;
    this.orderDetailsTrackButton = orderDetailsTrackButton;
    this.orderStatusTrack = orderStatusTrack;
    this.recyclerviewShipmentOrder = recyclerviewShipmentOrder;
    this.shipmentIdText = shipmentIdText;
    this.trackOrReturnSection = trackOrReturnSection;
    this.trackingNumberText = trackingNumberText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off; if attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_order_shipment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable tracks the lookup in progress, so if order_details_track_button is missing
   * after the two views before it were found, the exception names R.id.order_details_track_button.
   */
  @NonNull
  public static ItemMyOrderShipmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bulky_item_shipment_level_status;
      TextView bulkyItemShipmentLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (bulkyItemShipmentLevelStatus == null) {
        break missingId;
      }

      id = R.id.order_details_return_button;
      AppCompatButton orderDetailsReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsReturnButton == null) {
        break missingId;
      }

      id = R.id.order_details_track_button;
      AppCompatButton orderDetailsTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTrackButton == null) {
        break missingId;
      }

      id = R.id.order_status_track;
      // Fetched as a plain View because only the included layout's root is needed here; its own
      // children are resolved by the nested binding on the next step.
      View orderStatusTrack = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTrack == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist, so OrderTrackerBinding.bind never
      // receives null from this call.
      OrderTrackerBinding binding_orderStatusTrack = OrderTrackerBinding.bind(orderStatusTrack);

      id = R.id.recyclerview_shipment_order;
      RecyclerView recyclerviewShipmentOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewShipmentOrder == null) {
        break missingId;
      }

      id = R.id.shipment_id_text;
      TextView shipmentIdText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdText == null) {
        break missingId;
      }

      id = R.id.track_or_return_section;
      ConstraintLayout trackOrReturnSection = ViewBindings.findChildViewById(rootView, id);
      if (trackOrReturnSection == null) {
        break missingId;
      }

      id = R.id.tracking_number_text;
      TextView trackingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberText == null) {
        break missingId;
      }

      return new ItemMyOrderShipmentDetailsBinding((NestedScrollView) rootView,
          bulkyItemShipmentLevelStatus, orderDetailsReturnButton, orderDetailsTrackButton,
          binding_orderStatusTrack, recyclerviewShipmentOrder, shipmentIdText, trackOrReturnSection,
          trackingNumberText);
    }
    // getResourceName maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
