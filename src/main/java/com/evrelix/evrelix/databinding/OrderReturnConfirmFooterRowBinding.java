/*
 * Binds the return confirmation footer layout to typed fields for three text views, a divider, a
 * checkbox and a terms text view inside a ConstraintLayout root. Both inflate overloads inflate
 * that layout and pass its root to bind. bind checks each child by ID and either constructs the
 * binding or throws with the first missing ID's name. getRoot hands back the ConstraintLayout.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class OrderReturnConfirmFooterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView mistakeCheckText;

  @NonNull
  public final TextView refundCardMessage;

  @NonNull
  public final CheckBox tcCheckBox;

  @NonNull
  public final TextView tvTermsCond;

  /**
   * Private so that instances exist only after bind has found all six children.
   */
  private OrderReturnConfirmFooterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationText, @NonNull View dividerLine,
      @NonNull TextView mistakeCheckText, @NonNull TextView refundCardMessage,
      @NonNull CheckBox tcCheckBox, @NonNull TextView tvTermsCond) {
    this.rootView = rootView;
    this.confirmationText = confirmationText;
    this.dividerLine = dividerLine;
    this.mistakeCheckText = mistakeCheckText;
    this.refundCardMessage = refundCardMessage;
    this.tcCheckBox = tcCheckBox;
    this.tvTermsCond = tvTermsCond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnConfirmFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it. The
   * inflater never attaches, so bind works on the footer root rather than on the parent.
   */
  @NonNull
  public static OrderReturnConfirmFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_return_confirm_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnConfirmFooterRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is confirmation_text, divider_line, mistake_check_text,
    // refund_card_message, tc_checkBox, tvTermsCond. For example, if the first three are present
    // and refund_card_message is absent, the block breaks with id equal to
    // R.id.refund_card_message, and the last two are never looked up.
    missingId: {
      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.mistake_check_text;
      TextView mistakeCheckText = ViewBindings.findChildViewById(rootView, id);
      if (mistakeCheckText == null) {
        break missingId;
      }

      id = R.id.refund_card_message;
      TextView refundCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (refundCardMessage == null) {
        break missingId;
      }

      id = R.id.tc_checkBox;
      CheckBox tcCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tcCheckBox == null) {
        break missingId;
      }

      id = R.id.tvTermsCond;
      TextView tvTermsCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCond == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root of another type throws ClassCastException
      // only when every child is present.
      return new OrderReturnConfirmFooterRowBinding((ConstraintLayout) rootView, confirmationText,
          dividerLine, mistakeCheckText, refundCardMessage, tcCheckBox, tvTermsCond);
    }
    // Reached only by a break. The name lookup makes the exception point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
