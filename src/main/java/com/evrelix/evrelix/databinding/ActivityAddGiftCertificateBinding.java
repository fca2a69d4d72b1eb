/*
 * Holds direct references to the views of the gift-certificate layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.activity_add_gift_certificate and pass it to bind. bind finds nine views by resource id
 * beneath the root. It either returns a binding with every field set or throws, naming the first
 * id it could not find.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class ActivityAddGiftCertificateBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and reached only through getRoot, which returns
   * it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddToBag;

  @NonNull
  public final Button buttonBalanceCheck;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editGiftCardAmount;

  @NonNull
  public final EditText editGiftCardNumber;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final ScrollView scrollView;

  private ActivityAddGiftCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddToBag, @NonNull Button buttonBalanceCheck,
      @NonNull EditText editEmail, @NonNull EditText editGiftCardAmount,
      @NonNull EditText editGiftCardNumber, @NonNull EditText editMessage,
      @NonNull EditText editName, @NonNull LinearLayout linearParent,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonAddToBag = buttonAddToBag;
    this.buttonBalanceCheck = buttonBalanceCheck;
    this.editEmail = editEmail;
    this.editGiftCardAmount = editGiftCardAmount;
    this.editGiftCardNumber = editGiftCardNumber;
    this.editMessage = editMessage;
    this.editName = editName;
    this.linearParent = linearParent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGiftCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree. With no parent, LayoutInflater does not turn the root's layout_
    // attributes in the XML into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGiftCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than parent. parent is still passed so the root gets layout params suited to it. A true
    // attachToParent needs a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.activity_add_gift_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGiftCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on any break id still holds the id of the first
    // missing view. Lookups run in field order: if the two buttons exist but edit_email does not,
    // the block exits at the third check and the message names edit_email.
    missingId: {
      id = R.id.button_add_to_bag;
      Button buttonAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBag == null) {
        break missingId;
      }

      id = R.id.button_balance_check;
      Button buttonBalanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonBalanceCheck == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_amount;
      EditText editGiftCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardAmount == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_number;
      EditText editGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field is null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddGiftCertificateBinding((LinearLayout) rootView, buttonAddToBag,
          buttonBalanceCheck, editEmail, editGiftCardAmount, editGiftCardNumber, editMessage,
          editName, linearParent, scrollView);
    }
    // getResourceName expands the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
