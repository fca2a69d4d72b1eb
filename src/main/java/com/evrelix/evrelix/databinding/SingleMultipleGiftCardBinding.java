/*
 * Gives typed access to the two text views of the single_multiple_gift_card layout and to its
 * root. The inflate overloads inflate the layout and call bind, which looks up
 * text_redeemgc_balance and then text_remove_gift_card. The instance is built only when both are
 * found; otherwise bind throws and names the first missing ID.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class SingleMultipleGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textRedeemgcBalance;

  @NonNull
  public final TextView textRemoveGiftCard;

  private SingleMultipleGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textRedeemgcBalance, @NonNull TextView textRemoveGiftCard) {
    this.rootView = rootView;
    this.textRedeemgcBalance = textRedeemgcBalance;
    this.textRemoveGiftCard = textRemoveGiftCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleMultipleGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleMultipleGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.single_multiple_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleMultipleGiftCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break from this block skips the constructor and lands on the throw, with id holding the
    // ID that failed.
    missingId: {
      id = R.id.text_redeemgc_balance;
      TextView textRedeemgcBalance = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemgcBalance == null) {
        break missingId;
      }

      // Checked only after the first view was found, so when both are missing the message names
      // text_redeemgc_balance.
      id = R.id.text_remove_gift_card;
      TextView textRemoveGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveGiftCard == null) {
        break missingId;
      }

      // Both views exist at this point; the root cast throws ClassCastException when the root is
      // not a ConstraintLayout.
      return new SingleMultipleGiftCardBinding((ConstraintLayout) rootView, textRedeemgcBalance,
          textRemoveGiftCard);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
