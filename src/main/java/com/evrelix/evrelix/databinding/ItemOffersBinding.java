/*
 * Binds the item_offers layout, holding its call-to-action text, dot image, two description texts
 * and offer image as typed fields. inflate creates the root and hands it to bind, which finds each
 * child by id in a fixed order. If any is absent, bind throws a NullPointerException naming the
 * first missing id, so a returned binding always has all five views.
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

public final class ItemOffersBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the view it is given to ConstraintLayout after all lookups
   * succeed, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ctaTv;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final TextView offerDesc1;

  @NonNull
  public final TextView offerDesc2;

  @NonNull
  public final ImageView offerIv;

  /**
   * Private; bind calls it only once every child was found.
   */
  private ItemOffersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ctaTv,
      @NonNull ImageView dotIv, @NonNull TextView offerDesc1, @NonNull TextView offerDesc2,
      @NonNull ImageView offerIv) {
    this.rootView = rootView;
    this.ctaTv = ctaTv;
    this.dotIv = dotIv;
    this.offerDesc1 = offerDesc1;
    this.offerDesc2 = offerDesc2;
    this.offerIv = offerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root without container layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; attaching is done below on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and id always holds the current one. If cta_tv and dot_iv
   * are found but offer_desc_1 is not, id equals R.id.offer_desc_1 when the block is left, and
   * offer_desc_2 and offer_iv are never checked.
   */
  @NonNull
  public static ItemOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cta_tv;
      TextView ctaTv = ViewBindings.findChildViewById(rootView, id);
      if (ctaTv == null) {
        break missingId;
      }

      id = R.id.dot_iv;
      ImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.offer_desc_1;
      TextView offerDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (offerDesc1 == null) {
        break missingId;
      }

      id = R.id.offer_desc_2;
      TextView offerDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (offerDesc2 == null) {
        break missingId;
      }

      id = R.id.offer_iv;
      ImageView offerIv = ViewBindings.findChildViewById(rootView, id);
      if (offerIv == null) {
        break missingId;
      }

      return new ItemOffersBinding((ConstraintLayout) rootView, ctaTv, dotIv, offerDesc1,
          offerDesc2, offerIv);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
