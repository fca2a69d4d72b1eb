/*
 * Wraps the delivery_pdp_section layout, exposing a divider, a nested ConstraintLayout, a
 * RecyclerView and a TextView as typed fields. The inflate overloads inflate the layout and
 * delegate to bind. bind requires all four children and throws a NullPointerException naming the
 * first one not found. When all are present it creates the instance, so each field holds a
 * non-null view.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class DeliveryPdpSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view with the divider_4 id satisfies the lookup.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final ConstraintLayout freeDeliveryLayout;

  @NonNull
  public final RecyclerView pdpDeliveryRv;

  @NonNull
  public final TextView textView36;

  private DeliveryPdpSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider4,
      @NonNull ConstraintLayout freeDeliveryLayout, @NonNull RecyclerView pdpDeliveryRv,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.freeDeliveryLayout = freeDeliveryLayout;
    this.pdpDeliveryRv = pdpDeliveryRv;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. parent only shapes layout params, and the addView below
    // does any attaching, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_pdp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPdpSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks out here, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.free_delivery_layout;
      ConstraintLayout freeDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.pdp_delivery_rv;
      RecyclerView pdpDeliveryRv = ViewBindings.findChildViewById(rootView, id);
      if (pdpDeliveryRv == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // The root is cast only after all four children were found. A root of another type throws
      // ClassCastException here.
      return new DeliveryPdpSectionBinding((ConstraintLayout) rootView, divider4,
          freeDeliveryLayout, pdpDeliveryRv, textView36);
    }
    // Example: if the RecyclerView with pdp_delivery_rv is absent, id is R.id.pdp_delivery_rv when
    // the break happens. The message names that resource even though textView36 was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
