/*
 * Gives typed fields for the eight views of the add-payment-info layout: one Button, six EditTexts
 * and a Switch. inflate builds R.layout.activity_add_payment_info and passes the tree to bind.
 * bind finds each view by id beneath the root, in declaration order. It throws
 * NullPointerException naming the first absent id rather than returning a partly filled binding,
 * so a binding exists only when every field is non-null.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityAddPaymentInfoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot with its LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddNewCard;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editExpiryMonth;

  @NonNull
  public final EditText editExpiryYear;

  @NonNull
  public final EditText editNameOnCard;

  @NonNull
  public final EditText editSecurityCode;

  @NonNull
  public final EditText editType;

  @NonNull
  public final Switch switchTouchId;

  private ActivityAddPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddNewCard, @NonNull EditText editCardNumber,
      @NonNull EditText editExpiryMonth, @NonNull EditText editExpiryYear,
      @NonNull EditText editNameOnCard, @NonNull EditText editSecurityCode,
      @NonNull EditText editType, @NonNull Switch switchTouchId) {
    this.rootView = rootView;
    this.buttonAddNewCard = buttonAddNewCard;
    this.editCardNumber = editCardNumber;
    this.editExpiryMonth = editExpiryMonth;
    this.editExpiryYear = editExpiryYear;
    this.editNameOnCard = editNameOnCard;
    this.editSecurityCode = editSecurityCode;
    this.editType = editType;
    this.switchTouchId = switchTouchId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built but not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // adding it yet. The add happens explicitly below, so the returned View stays the layout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Any failed lookup breaks out to the error path while
    // id still holds the id it just tried.
    missingId: {
      id = R.id.button_add_new_card;
      Button buttonAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewCard == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      EditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_expiry_month;
      EditText editExpiryMonth = ViewBindings.findChildViewById(rootView, id);
      if (editExpiryMonth == null) {
        break missingId;
      }

      id = R.id.edit_expiry_year;
      EditText editExpiryYear = ViewBindings.findChildViewById(rootView, id);
      if (editExpiryYear == null) {
        break missingId;
      }

      id = R.id.edit_name_on_card;
      EditText editNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (editNameOnCard == null) {
        break missingId;
      }

      id = R.id.edit_security_code;
      EditText editSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (editSecurityCode == null) {
        break missingId;
      }

      id = R.id.edit_type;
      EditText editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      // Typed as a Switch rather than an EditText. A view of another class under this id raises
      // ClassCastException at this assignment.
      id = R.id.switch_touchId;
      Switch switchTouchId = ViewBindings.findChildViewById(rootView, id);
      if (switchTouchId == null) {
        break missingId;
      }

      return new ActivityAddPaymentInfoBinding((LinearLayout) rootView, buttonAddNewCard,
          editCardNumber, editExpiryMonth, editExpiryYear, editNameOnCard, editSecurityCode,
          editType, switchTouchId);
    }
    // Reached only after a break. id names the missing view, and getResourceName expands it for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
