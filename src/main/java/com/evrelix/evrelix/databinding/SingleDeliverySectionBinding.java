/*
 * Binds the single_delivery_section layout: inflate produces the tree from
 * R.layout.single_delivery_section, and bind fetches imageView23, textView34 and textView35 below
 * the root in that order. bind stops with a NullPointerException naming the first missing id. The
 * ConstraintLayout root is stored twice, as rootView and as itemDeliveryLayout. All fields are
 * final, so a binding always refers to the views of the one tree it was made from.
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

public final class SingleDeliverySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView23;

  /**
   * The root itself; no child lookup fills it.
   */
  @NonNull
  public final ConstraintLayout itemDeliveryLayout;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  private SingleDeliverySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView23, @NonNull ConstraintLayout itemDeliveryLayout,
      @NonNull TextView textView34, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.imageView23 = imageView23;
    this.itemDeliveryLayout = itemDeliveryLayout;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDeliverySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDeliverySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than parent, which bind
    // needs; attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.single_delivery_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDeliverySectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      // Not checked for null because it is the root passed in; only its cast can fail, with
      // ClassCastException.
      ConstraintLayout itemDeliveryLayout = (ConstraintLayout) rootView;

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      return new SingleDeliverySectionBinding((ConstraintLayout) rootView, imageView23,
          itemDeliveryLayout, textView34, textView35);
    }
    // getResourceName gives the full name of the unresolved id, for example one ending in
    // textView34 when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
