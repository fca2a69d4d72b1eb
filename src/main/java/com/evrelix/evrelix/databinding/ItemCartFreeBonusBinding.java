/*
 * Wraps the item_cart_free_bonus layout in an object whose fields point straight at its root and
 * six child views, so callers avoid repeated ID lookups. Both inflate overloads create the view
 * tree and pass its root to bind, which finds each child once and returns the binding only if all
 * six were found. The binding holds no state beyond these final references.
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

public final class ItemCartFreeBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandTv;

  /**
   * This is the root view, not a child: bind assigns the cast root here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cartFreeItemLayout;

  @NonNull
  public final TextView freeGiftLabel;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productTv;

  private ItemCartFreeBonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandTv,
      @NonNull ConstraintLayout cartFreeItemLayout, @NonNull TextView freeGiftLabel,
      @NonNull TextView giftText, @NonNull View itemDivider, @NonNull ImageView productIv,
      @NonNull TextView productTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.cartFreeItemLayout = cartFreeItemLayout;
    this.freeGiftLabel = freeGiftLabel;
    this.giftText = giftText;
    this.itemDivider = itemDivider;
    this.productIv = productIv;
    this.productTv = productTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartFreeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartFreeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching by hand below means bind always
    // receives the root.
    View root = inflater.inflate(R.layout.item_cart_free_bonus, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartFreeBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.brand_tv;
      // findChildViewById returns null rather than throwing when nothing under the root has this
      // ID; each null jumps past the return with id still set to the ID that failed.
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout cartFreeItemLayout = (ConstraintLayout) rootView;

      id = R.id.free_gift_label;
      TextView freeGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftLabel == null) {
        break missingId;
      }

      id = R.id.gift_text;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      return new ItemCartFreeBonusBinding((ConstraintLayout) rootView, brandTv, cartFreeItemLayout,
          freeGiftLabel, giftText, itemDivider, productIv, productTv);
    }
    // Only the first missing view is reported: if brand_tv and free_gift_label are found but
    // gift_text is not, id holds R.id.gift_text here and the message ends in id/gift_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
