/*
 * Gives typed access to the views of the screen shown after a return order is received. Its root
 * is a ConstraintLayout that holds a nested layout, a tick image, several text views and a button.
 * Both inflate methods end in bind, which looks up nine child views by id in a fixed order. It
 * then either builds the immutable binding or throws a NullPointerException naming the first id it
 * did not find.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentMyReturnItemRetrunOrderReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate child found by its own id, not the root; rootView is also a
   * ConstraintLayout, but bind never returns the root for this lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView orderReceivedMessage;

  @NonNull
  public final TextView returnNumber;

  @NonNull
  public final ImageView rightTickImage;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final AppCompatButton viewMyReturnsBtn;

  /**
   * Called only from bind once all nine lookups have succeeded. Five parameters are TextViews, so
   * the argument order in bind must match this list or views get crossed without any compile
   * error.
   */
  private FragmentMyReturnItemRetrunOrderReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView orderReceivedMessage, @NonNull TextView returnNumber,
      @NonNull ImageView rightTickImage, @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull AppCompatButton viewMyReturnsBtn) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearLayout3 = linearLayout3;
    this.orderReceivedMessage = orderReceivedMessage;
    this.returnNumber = returnNumber;
    this.rightTickImage = rightTickImage;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.viewMyReturnsBtn = viewMyReturnsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReturnItemRetrunOrderReceivedMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReturnItemRetrunOrderReceivedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the layout root is returned. The parent, if any, only
    // supplies layout parameters until the manual addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_return_item_retrun_order_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReturnItemRetrunOrderReceivedMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with id still set to that lookup, which
    // makes the first missing view the one reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.order_received_message;
      TextView orderReceivedMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderReceivedMessage == null) {
        break missingId;
      }

      id = R.id.return_number;
      TextView returnNumber = ViewBindings.findChildViewById(rootView, id);
      if (returnNumber == null) {
        break missingId;
      }

      id = R.id.right_tick_image;
      ImageView rightTickImage = ViewBindings.findChildViewById(rootView, id);
      if (rightTickImage == null) {
        break missingId;
      }

      // textView28, textView30 and textView31 are each checked on their own, so the layout must
      // define all three ids for binding to succeed.
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.view_my_returns_btn;
      AppCompatButton viewMyReturnsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMyReturnsBtn == null) {
        break missingId;
      }

      // The cast of rootView comes only after every child was found, so a root of the wrong class
      // surfaces as a ClassCastException here, not as a missing view.
      return new FragmentMyReturnItemRetrunOrderReceivedMessageBinding((ConstraintLayout) rootView,
          constraintLayout, linearLayout3, orderReceivedMessage, returnNumber, rightTickImage,
          textView28, textView30, textView31, viewMyReturnsBtn);
    }
    // getResourceName turns the failing id into its package:id/name form, so the exception message
    // points at the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
