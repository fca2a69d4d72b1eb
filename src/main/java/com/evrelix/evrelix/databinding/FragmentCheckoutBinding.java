/*
 * Holds typed references to the views of the fragment_checkout layout, so callers reach each view
 * through a field instead of looking it up themselves. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a view tree they already
 * have. bind looks up every required child by ID in a fixed order and wraps four included
 * sub-layouts in their own binding classes. It builds the object only when every lookup succeeds;
 * the first absent ID ends the search with a NullPointerException that names that ID. All fields
 * are final, so an instance reflects the tree as it was at bind time and is not refreshed if views
 * are later added or removed.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.StickyNestedScrollView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Implements ViewBinding, whose single member is getRoot; every other public member here is a
 * final view reference set once by the private constructor.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the very same object in
   * stickyNestedScrollView too, so both fields always refer to one view.
   */
  @NonNull
  private final StickyNestedScrollView rootView;

  /**
   * Field names follow the layout IDs in camelCase, for example button_continue_payment becomes
   * buttonContinuePayment; renaming an ID in the layout renames the matching field, and every
   * caller has to follow.
   */
  @NonNull
  public final AppCompatButton buttonContinuePayment;

  @NonNull
  public final TextView checkBalance;

  @NonNull
  public final AppCompatCheckBox checkboxAddCreditDebitCard;

  @NonNull
  public final AppCompatCheckBox checkboxAddGiftCard;

  @NonNull
  public final AppCompatCheckBox checkboxBillingSameAsShipping;

  @NonNull
  public final AppCompatCheckBox checkboxCod;

  @NonNull
  public final AppCompatCheckBox checkboxKnet;

  @NonNull
  public final AppCompatCheckBox checkboxQpay;

  @NonNull
  public final AppCompatCheckBox checkboxSaveCard;

  /**
   * Unlike the other checkboxes here, this one is typed as MaterialCheckBox, so the view under
   * checkbox_tabby must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkboxTabby;

  @NonNull
  public final AppCompatCheckBox checkboxWriteMessage;

  /**
   * Binding for an included sub-layout rather than a plain view: bind finds the include's root by
   * ID and hands it to ItemCheckoutFooterBinding.bind, so the footer's children are reached
   * through this object's fields.
   */
  @NonNull
  public final ItemCheckoutFooterBinding checkoutLayoutFooter;

  /**
   * Backed by the ID codGc_Combo; the underscore is dropped and the next letter capitalised to
   * form the field name.
   */
  @NonNull
  public final TextView codGcCombo;

  @NonNull
  public final EditText editCardHolderName;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editCvc;

  @NonNull
  public final EditText editGiftCardCode;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final EditText editMm;

  @NonNull
  public final EditText editYy;

  @NonNull
  public final TextView gcBalanceText;

  /**
   * Held as a plain View, so only generic View operations such as visibility and background are
   * available through it without a cast.
   */
  @NonNull
  public final View gcBorder;

  @NonNull
  public final LinearLayout gcInputSection;

  @NonNull
  public final ImageView imageArrowBillingAddress;

  @NonNull
  public final ImageView imageArrowPackagingOption;

  @NonNull
  public final ImageView imageArrowSaveCard;

  @NonNull
  public final ImageView imageArrowShippingAddress;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final View knetBorder;

  @NonNull
  public final LinearLayout knetLayout;

  @NonNull
  public final LinearLayout linearBillingAddress;

  /**
   * The layout ID is linear_creadit_card_form, spelled exactly as the field is, so a search of the
   * layout must use that spelling to find it.
   */
  @NonNull
  public final LinearLayout linearCreaditCardForm;

  @NonNull
  public final LinearLayout linearDeliveryForm;

  @NonNull
  public final LinearLayout linearGiftCardForm;

  @NonNull
  public final LinearLayout linearPackagingForm;

  @NonNull
  public final LinearLayout linearPackagingMethod;

  @NonNull
  public final LinearLayout linearSaveCard;

  @NonNull
  public final LinearLayout linearShippingAddress;

  /**
   * This ID is already camelCase in the layout (multipleGiftCardRecyclerView), unlike the
   * snake_case IDs around it, so field and ID read the same.
   */
  @NonNull
  public final RecyclerView multipleGiftCardRecyclerView;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final View qpayBorder;

  @NonNull
  public final LinearLayout qpayLayout;

  @NonNull
  public final RecyclerView recyclerviewCheckout;

  @NonNull
  public final RecyclerView recyclerviewDeliveryOptionMethod;

  @NonNull
  public final RecyclerView recyclerviewSavedcard;

  @NonNull
  public final AppCompatButton sendOtpBtn;

  /**
   * Same instance as rootView, exposed publicly; bind obtains it by casting the root itself, not
   * by an ID lookup.
   */
  @NonNull
  public final StickyNestedScrollView stickyNestedScrollView;

  /**
   * Typed as AppCompatCheckBox, so the view under switch_receive_mail must be that class or a
   * subclass, and callers get the checkbox API through this field.
   */
  @NonNull
  public final AppCompatCheckBox switchReceiveMail;

  @NonNull
  public final TextView textAddressDetails;

  @NonNull
  public final TextView textAddressName;

  @NonNull
  public final TextView textAddressTitle;

  @NonNull
  public final TextView textAppliedPromotionCode;

  @NonNull
  public final TextView textBillingaddressDetails;

  @NonNull
  public final TextView textBillingaddressName;

  @NonNull
  public final TextView textBillingaddressTitle;

  @NonNull
  public final TextView textCod;

  @NonNull
  public final TextView textDeliveryMethod;

  @NonNull
  public final TextView textDeliveryMethodOption;

  @NonNull
  public final TextView textDeliveryMethodTitle;

  @NonNull
  public final TextView textEditBag;

  /**
   * An ImageView even though its name begins with text; code that changes its content has to use
   * image calls, not setText.
   */
  @NonNull
  public final ImageView textOrderSummaryExpand;

  @NonNull
  public final TextView textProducts;

  @NonNull
  public final TextView textPromotion;

  @NonNull
  public final TextView textRedeem;

  @NonNull
  public final TextView textSaveCardDetails;

  @NonNull
  public final TextView textSaveCardName;

  @NonNull
  public final TextView textTermsCondition;

  @NonNull
  public final View viewBilling;

  /**
   * Wraps the included billing details sub-layout; its bind call runs inside this class's bind, so
   * any exception it raises leaves this class's bind too and no checkout binding is returned.
   */
  @NonNull
  public final ItemCheckoutBillingDetailsBinding viewBillingDetails;

  @NonNull
  public final View viewBillingDetailsDivider;

  @NonNull
  public final View viewCod;

  /**
   * Nested binding for the included packaging option sub-layout, built the same way as the footer
   * and billing bindings.
   */
  @NonNull
  public final ItemCheckoutPackagingOptionBinding viewPackagingOption;

  @NonNull
  public final View viewSavedCard;

  /**
   * Nested binding for the included shipping details sub-layout; like the other three nested
   * bindings, it is stored instead of the raw include root.
   */
  @NonNull
  public final ItemCheckoutShippingDetailsBinding viewShippingDetails;

  @NonNull
  public final View viewTabby;

  /**
   * Private, so every instance passes through bind and its lookups first; the constructor only
   * stores the references and checks nothing itself. Many neighbouring parameters share a type
   * (TextView, LinearLayout, View), so the argument order in bind must stay aligned with this
   * list, because a swap between two of them would still compile and silently bind the wrong
   * views.
   */
  private FragmentCheckoutBinding(@NonNull StickyNestedScrollView rootView,
      @NonNull AppCompatButton buttonContinuePayment, @NonNull TextView checkBalance,
      @NonNull AppCompatCheckBox checkboxAddCreditDebitCard,
      @NonNull AppCompatCheckBox checkboxAddGiftCard,
      @NonNull AppCompatCheckBox checkboxBillingSameAsShipping,
      @NonNull AppCompatCheckBox checkboxCod, @NonNull AppCompatCheckBox checkboxKnet,
      @NonNull AppCompatCheckBox checkboxQpay, @NonNull AppCompatCheckBox checkboxSaveCard,
      @NonNull MaterialCheckBox checkboxTabby, @NonNull AppCompatCheckBox checkboxWriteMessage,
      @NonNull ItemCheckoutFooterBinding checkoutLayoutFooter, @NonNull TextView codGcCombo,
      @NonNull EditText editCardHolderName, @NonNull EditText editCardNumber,
      @NonNull EditText editCvc, @NonNull EditText editGiftCardCode, @NonNull EditText editMessage,
      @NonNull EditText editMm, @NonNull EditText editYy, @NonNull TextView gcBalanceText,
      @NonNull View gcBorder, @NonNull LinearLayout gcInputSection,
      @NonNull ImageView imageArrowBillingAddress, @NonNull ImageView imageArrowPackagingOption,
      @NonNull ImageView imageArrowSaveCard, @NonNull ImageView imageArrowShippingAddress,
      @NonNull ImageView imageRemove, @NonNull View knetBorder, @NonNull LinearLayout knetLayout,
      @NonNull LinearLayout linearBillingAddress, @NonNull LinearLayout linearCreaditCardForm,
      @NonNull LinearLayout linearDeliveryForm, @NonNull LinearLayout linearGiftCardForm,
      @NonNull LinearLayout linearPackagingForm, @NonNull LinearLayout linearPackagingMethod,
      @NonNull LinearLayout linearSaveCard, @NonNull LinearLayout linearShippingAddress,
      @NonNull RecyclerView multipleGiftCardRecyclerView, @NonNull TextView paymentMethodTitle,
      @NonNull View qpayBorder, @NonNull LinearLayout qpayLayout,
      @NonNull RecyclerView recyclerviewCheckout,
      @NonNull RecyclerView recyclerviewDeliveryOptionMethod,
      @NonNull RecyclerView recyclerviewSavedcard, @NonNull AppCompatButton sendOtpBtn,
      @NonNull StickyNestedScrollView stickyNestedScrollView,
      @NonNull AppCompatCheckBox switchReceiveMail, @NonNull TextView textAddressDetails,
      @NonNull TextView textAddressName, @NonNull TextView textAddressTitle,
      @NonNull TextView textAppliedPromotionCode, @NonNull TextView textBillingaddressDetails,
      @NonNull TextView textBillingaddressName, @NonNull TextView textBillingaddressTitle,
      @NonNull TextView textCod, @NonNull TextView textDeliveryMethod,
      @NonNull TextView textDeliveryMethodOption, @NonNull TextView textDeliveryMethodTitle,
      @NonNull TextView textEditBag, @NonNull ImageView textOrderSummaryExpand,
      @NonNull TextView textProducts, @NonNull TextView textPromotion, @NonNull TextView textRedeem,
      @NonNull TextView textSaveCardDetails, @NonNull TextView textSaveCardName,
      @NonNull TextView textTermsCondition, @NonNull View viewBilling,
      @NonNull ItemCheckoutBillingDetailsBinding viewBillingDetails,
      @NonNull View viewBillingDetailsDivider, @NonNull View viewCod,
      @NonNull ItemCheckoutPackagingOptionBinding viewPackagingOption, @NonNull View viewSavedCard,
      @NonNull ItemCheckoutShippingDetailsBinding viewShippingDetails, @NonNull View viewTabby) {
    this.rootView = rootView;
    this.buttonContinuePayment = buttonContinuePayment;
    this.checkBalance = checkBalance;
    this.checkboxAddCreditDebitCard = checkboxAddCreditDebitCard;
    this.checkboxAddGiftCard = checkboxAddGiftCard;
    this.checkboxBillingSameAsShipping = checkboxBillingSameAsShipping;
    this.checkboxCod = checkboxCod;
    this.checkboxKnet = checkboxKnet;
    this.checkboxQpay = checkboxQpay;
    this.checkboxSaveCard = checkboxSaveCard;
    this.checkboxTabby = checkboxTabby;
    this.checkboxWriteMessage = checkboxWriteMessage;
    this.checkoutLayoutFooter = checkoutLayoutFooter;
    this.codGcCombo = codGcCombo;
    this.editCardHolderName = editCardHolderName;
    this.editCardNumber = editCardNumber;
    this.editCvc = editCvc;
    this.editGiftCardCode = editGiftCardCode;
    this.editMessage = editMessage;
    this.editMm = editMm;
    this.editYy = editYy;
    this.gcBalanceText = gcBalanceText;
    this.gcBorder = gcBorder;
    this.gcInputSection = gcInputSection;
    this.imageArrowBillingAddress = imageArrowBillingAddress;
    this.imageArrowPackagingOption = imageArrowPackagingOption;
    this.imageArrowSaveCard = imageArrowSaveCard;
    this.imageArrowShippingAddress = imageArrowShippingAddress;
    this.imageRemove = imageRemove;
    this.knetBorder = knetBorder;
    this.knetLayout = knetLayout;
    this.linearBillingAddress = linearBillingAddress;
    this.linearCreaditCardForm = linearCreaditCardForm;
    this.linearDeliveryForm = linearDeliveryForm;
    this.linearGiftCardForm = linearGiftCardForm;
    this.linearPackagingForm = linearPackagingForm;
    this.linearPackagingMethod = linearPackagingMethod;
    this.linearSaveCard = linearSaveCard;
    this.linearShippingAddress = linearShippingAddress;
    this.multipleGiftCardRecyclerView = multipleGiftCardRecyclerView;
    this.paymentMethodTitle = paymentMethodTitle;
    this.qpayBorder = qpayBorder;
    this.qpayLayout = qpayLayout;
    this.recyclerviewCheckout = recyclerviewCheckout;
    this.recyclerviewDeliveryOptionMethod = recyclerviewDeliveryOptionMethod;
    this.recyclerviewSavedcard = recyclerviewSavedcard;
    this.sendOtpBtn = sendOtpBtn;
    this.stickyNestedScrollView = stickyNestedScrollView;
    this.switchReceiveMail = switchReceiveMail;
    this.textAddressDetails = textAddressDetails;
    this.textAddressName = textAddressName;
    this.textAddressTitle = textAddressTitle;
    this.textAppliedPromotionCode = textAppliedPromotionCode;
    this.textBillingaddressDetails = textBillingaddressDetails;
    this.textBillingaddressName = textBillingaddressName;
    this.textBillingaddressTitle = textBillingaddressTitle;
    this.textCod = textCod;
    this.textDeliveryMethod = textDeliveryMethod;
    this.textDeliveryMethodOption = textDeliveryMethodOption;
    this.textDeliveryMethodTitle = textDeliveryMethodTitle;
    this.textEditBag = textEditBag;
    this.textOrderSummaryExpand = textOrderSummaryExpand;
    this.textProducts = textProducts;
    this.textPromotion = textPromotion;
    this.textRedeem = textRedeem;
    this.textSaveCardDetails = textSaveCardDetails;
    this.textSaveCardName = textSaveCardName;
    this.textTermsCondition = textTermsCondition;
    this.viewBilling = viewBilling;
    this.viewBillingDetails = viewBillingDetails;
    this.viewBillingDetailsDivider = viewBillingDetailsDivider;
    this.viewCod = viewCod;
    this.viewPackagingOption = viewPackagingOption;
    this.viewSavedCard = viewSavedCard;
    this.viewShippingDetails = viewShippingDetails;
    this.viewTabby = viewTabby;
  }

  /**
   * Fulfils ViewBinding with a covariant return type, so callers get the StickyNestedScrollView
   * directly without a cast.
   */
  @Override
  @NonNull
  public StickyNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; with a null parent the inflater builds no
   * LayoutParams for the root, so layout_ attributes on the root tag that depend on a parent are
   * not applied.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_checkout and binds the result. The parent is given to LayoutInflater only so
   * it can build LayoutParams for the root; attachToRoot is always false there, because attaching
   * through the inflater would make it return the parent instead of the layout root that bind
   * needs.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, but bind searches only beneath root, so views belonging
    // to the parent are never matched even if they reuse one of these IDs.
    return bind(root);
  }

  /**
   * Finds each required view beneath rootView and returns a populated binding, or throws
   * NullPointerException for the first ID that cannot be found. rootView must itself be a
   * StickyNestedScrollView, since it is cast to that type. A view that is found under an ID but is
   * of a different class than its variable causes a ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as the one exit for every failed lookup: each break skips all remaining
    // lookups and the constructor call, and lands on the error path with id still holding the
    // failing ID. For example, if button_continue_payment resolves but check_balance does not, id
    // is the check_balance ID when the block is left, and the message names it.
    missingId: {
      // id is set before each lookup, not after, so it always names the lookup in progress; moving
      // an assignment below its null check would make the error report the previous view instead.
      id = R.id.button_continue_payment;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared variable type at this assignment.
      AppCompatButton buttonContinuePayment = ViewBindings.findChildViewById(rootView, id);
      // Checked at once so no later lookup runs after one view is known to be absent; each lookup
      // that follows repeats this check-and-break pattern.
      if (buttonContinuePayment == null) {
        break missingId;
      }

      id = R.id.check_balance;
      TextView checkBalance = ViewBindings.findChildViewById(rootView, id);
      if (checkBalance == null) {
        break missingId;
      }

      id = R.id.checkbox_add_credit_debit_card;
      AppCompatCheckBox checkboxAddCreditDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAddCreditDebitCard == null) {
        break missingId;
      }

      id = R.id.checkbox_add_gift_card;
      AppCompatCheckBox checkboxAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAddGiftCard == null) {
        break missingId;
      }

      id = R.id.checkbox_billing_same_as_shipping;
      AppCompatCheckBox checkboxBillingSameAsShipping = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBillingSameAsShipping == null) {
        break missingId;
      }

      id = R.id.checkbox_cod;
      AppCompatCheckBox checkboxCod = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCod == null) {
        break missingId;
      }

      id = R.id.checkbox_knet;
      AppCompatCheckBox checkboxKnet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxKnet == null) {
        break missingId;
      }

      id = R.id.checkbox_qpay;
      AppCompatCheckBox checkboxQpay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQpay == null) {
        break missingId;
      }

      id = R.id.checkbox_save_card;
      AppCompatCheckBox checkboxSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaveCard == null) {
        break missingId;
      }

      id = R.id.checkbox_tabby;
      MaterialCheckBox checkboxTabby = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTabby == null) {
        break missingId;
      }

      id = R.id.checkbox_write_message;
      AppCompatCheckBox checkboxWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWriteMessage == null) {
        break missingId;
      }

      id = R.id.checkout_layout_footer;
      // Taken as a plain View because this ID marks the root of an included layout; the typed
      // binding is built from it just below.
      View checkoutLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayoutFooter == null) {
        break missingId;
      }
      // The nested bind runs here, before any of the later lookups; if it throws, that exception
      // leaves this method directly rather than through the missingId path, and the later IDs are
      // never checked.
      ItemCheckoutFooterBinding binding_checkoutLayoutFooter = ItemCheckoutFooterBinding.bind(checkoutLayoutFooter);

      id = R.id.codGc_Combo;
      TextView codGcCombo = ViewBindings.findChildViewById(rootView, id);
      if (codGcCombo == null) {
        break missingId;
      }

      id = R.id.edit_card_holder_name;
      EditText editCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (editCardHolderName == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      EditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_cvc;
      EditText editCvc = ViewBindings.findChildViewById(rootView, id);
      if (editCvc == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_code;
      EditText editGiftCardCode = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardCode == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_mm;
      EditText editMm = ViewBindings.findChildViewById(rootView, id);
      if (editMm == null) {
        break missingId;
      }

      id = R.id.edit_yy;
      EditText editYy = ViewBindings.findChildViewById(rootView, id);
      if (editYy == null) {
        break missingId;
      }

      id = R.id.gc_balance_text;
      TextView gcBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (gcBalanceText == null) {
        break missingId;
      }

      id = R.id.gc_border;
      View gcBorder = ViewBindings.findChildViewById(rootView, id);
      if (gcBorder == null) {
        break missingId;
      }

      id = R.id.gc_input_section;
      LinearLayout gcInputSection = ViewBindings.findChildViewById(rootView, id);
      if (gcInputSection == null) {
        break missingId;
      }

      id = R.id.image_arrow_billing_address;
      ImageView imageArrowBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBillingAddress == null) {
        break missingId;
      }

      id = R.id.image_arrow_packaging_option;
      ImageView imageArrowPackagingOption = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowPackagingOption == null) {
        break missingId;
      }

      id = R.id.image_arrow_save_card;
      ImageView imageArrowSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowSaveCard == null) {
        break missingId;
      }

      id = R.id.image_arrow_shipping_address;
      ImageView imageArrowShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowShippingAddress == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.knet_border;
      View knetBorder = ViewBindings.findChildViewById(rootView, id);
      if (knetBorder == null) {
        break missingId;
      }

      id = R.id.knet_layout;
      LinearLayout knetLayout = ViewBindings.findChildViewById(rootView, id);
      if (knetLayout == null) {
        break missingId;
      }

      id = R.id.linear_billing_address;
      LinearLayout linearBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearBillingAddress == null) {
        break missingId;
      }

      id = R.id.linear_creadit_card_form;
      LinearLayout linearCreaditCardForm = ViewBindings.findChildViewById(rootView, id);
      if (linearCreaditCardForm == null) {
        break missingId;
      }

      id = R.id.linear_delivery_form;
      LinearLayout linearDeliveryForm = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryForm == null) {
        break missingId;
      }

      id = R.id.linear_gift_card_form;
      LinearLayout linearGiftCardForm = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftCardForm == null) {
        break missingId;
      }

      id = R.id.linear_packaging_form;
      LinearLayout linearPackagingForm = ViewBindings.findChildViewById(rootView, id);
      if (linearPackagingForm == null) {
        break missingId;
      }

      id = R.id.linear_packaging_method;
      LinearLayout linearPackagingMethod = ViewBindings.findChildViewById(rootView, id);
      if (linearPackagingMethod == null) {
        break missingId;
      }

      id = R.id.linear_save_card;
      LinearLayout linearSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (linearSaveCard == null) {
        break missingId;
      }

      id = R.id.linear_shipping_address;
      LinearLayout linearShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearShippingAddress == null) {
        break missingId;
      }

      id = R.id.multipleGiftCardRecyclerView;
      RecyclerView multipleGiftCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multipleGiftCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.qpay_border;
      View qpayBorder = ViewBindings.findChildViewById(rootView, id);
      if (qpayBorder == null) {
        break missingId;
      }

      id = R.id.qpay_layout;
      LinearLayout qpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (qpayLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_checkout;
      RecyclerView recyclerviewCheckout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCheckout == null) {
        break missingId;
      }

      id = R.id.recyclerview_delivery_option_method;
      RecyclerView recyclerviewDeliveryOptionMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDeliveryOptionMethod == null) {
        break missingId;
      }

      id = R.id.recyclerview_savedcard;
      RecyclerView recyclerviewSavedcard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSavedcard == null) {
        break missingId;
      }

      id = R.id.send_otp_btn;
      AppCompatButton sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      // The root is not found by ID, because the child search does not look at rootView itself;
      // casting gives the same object that is later passed as rootView. A root of any other class
      // throws ClassCastException here, so the lookups after this point are never reached in that
      // case.
      StickyNestedScrollView stickyNestedScrollView = (StickyNestedScrollView) rootView;

      id = R.id.switch_receive_mail;
      AppCompatCheckBox switchReceiveMail = ViewBindings.findChildViewById(rootView, id);
      if (switchReceiveMail == null) {
        break missingId;
      }

      id = R.id.text_address_details;
      TextView textAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (textAddressDetails == null) {
        break missingId;
      }

      id = R.id.text_address_name;
      TextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      id = R.id.text_address_title;
      TextView textAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddressTitle == null) {
        break missingId;
      }

      id = R.id.text_applied_promotion_code;
      TextView textAppliedPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (textAppliedPromotionCode == null) {
        break missingId;
      }

      id = R.id.text_billingaddress_details;
      TextView textBillingaddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (textBillingaddressDetails == null) {
        break missingId;
      }

      id = R.id.text_billingaddress_name;
      TextView textBillingaddressName = ViewBindings.findChildViewById(rootView, id);
      if (textBillingaddressName == null) {
        break missingId;
      }

      id = R.id.text_billingaddress_title;
      TextView textBillingaddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBillingaddressTitle == null) {
        break missingId;
      }

      id = R.id.text_cod;
      TextView textCod = ViewBindings.findChildViewById(rootView, id);
      if (textCod == null) {
        break missingId;
      }

      id = R.id.text_delivery_method;
      TextView textDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.text_delivery_method_option;
      TextView textDeliveryMethodOption = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMethodOption == null) {
        break missingId;
      }

      id = R.id.text_delivery_method_title;
      TextView textDeliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.text_edit_bag;
      TextView textEditBag = ViewBindings.findChildViewById(rootView, id);
      if (textEditBag == null) {
        break missingId;
      }

      id = R.id.text_order_summary_expand;
      ImageView textOrderSummaryExpand = ViewBindings.findChildViewById(rootView, id);
      if (textOrderSummaryExpand == null) {
        break missingId;
      }

      id = R.id.text_products;
      TextView textProducts = ViewBindings.findChildViewById(rootView, id);
      if (textProducts == null) {
        break missingId;
      }

      id = R.id.text_promotion;
      TextView textPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textPromotion == null) {
        break missingId;
      }

      id = R.id.text_redeem;
      TextView textRedeem = ViewBindings.findChildViewById(rootView, id);
      if (textRedeem == null) {
        break missingId;
      }

      id = R.id.text_save_card_details;
      TextView textSaveCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (textSaveCardDetails == null) {
        break missingId;
      }

      id = R.id.text_save_card_name;
      TextView textSaveCardName = ViewBindings.findChildViewById(rootView, id);
      if (textSaveCardName == null) {
        break missingId;
      }

      id = R.id.text_terms_condition;
      TextView textTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (textTermsCondition == null) {
        break missingId;
      }

      id = R.id.view_billing;
      View viewBilling = ViewBindings.findChildViewById(rootView, id);
      if (viewBilling == null) {
        break missingId;
      }

      id = R.id.view_billing_details;
      View viewBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingDetails == null) {
        break missingId;
      }
      // Second of the four nested bindings; the checkout binding keeps the typed
      // ItemCheckoutBillingDetailsBinding rather than the raw include root found just above.
      ItemCheckoutBillingDetailsBinding binding_viewBillingDetails = ItemCheckoutBillingDetailsBinding.bind(viewBillingDetails);

      id = R.id.view_billing_details_divider;
      View viewBillingDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingDetailsDivider == null) {
        break missingId;
      }

      id = R.id.view_cod;
      View viewCod = ViewBindings.findChildViewById(rootView, id);
      if (viewCod == null) {
        break missingId;
      }

      id = R.id.view_packaging_option;
      View viewPackagingOption = ViewBindings.findChildViewById(rootView, id);
      if (viewPackagingOption == null) {
        break missingId;
      }
      // Third nested binding, built as soon as its include root is found, so a failure inside it
      // stops the lookups that follow.
      ItemCheckoutPackagingOptionBinding binding_viewPackagingOption = ItemCheckoutPackagingOptionBinding.bind(viewPackagingOption);

      id = R.id.view_saved_card;
      View viewSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSavedCard == null) {
        break missingId;
      }

      id = R.id.view_shipping_details;
      View viewShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingDetails == null) {
        break missingId;
      }
      // Fourth and last nested binding; after it only view_tabby remains to be resolved.
      ItemCheckoutShippingDetailsBinding binding_viewShippingDetails = ItemCheckoutShippingDetailsBinding.bind(viewShippingDetails);

      // Final lookup: the constructor call below is reached only when this and every earlier
      // lookup have succeeded.
      id = R.id.view_tabby;
      View viewTabby = ViewBindings.findChildViewById(rootView, id);
      if (viewTabby == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null, which
      // upholds the @NonNull annotations on the fields. The four included layouts are passed as
      // their binding_ locals, not as the raw views found under their IDs, and the root is cast
      // once more to match the constructor's parameter type.
      return new FragmentCheckoutBinding((StickyNestedScrollView) rootView, buttonContinuePayment,
          checkBalance, checkboxAddCreditDebitCard, checkboxAddGiftCard,
          checkboxBillingSameAsShipping, checkboxCod, checkboxKnet, checkboxQpay, checkboxSaveCard,
          checkboxTabby, checkboxWriteMessage, binding_checkoutLayoutFooter, codGcCombo,
          editCardHolderName, editCardNumber, editCvc, editGiftCardCode, editMessage, editMm,
          editYy, gcBalanceText, gcBorder, gcInputSection, imageArrowBillingAddress,
          imageArrowPackagingOption, imageArrowSaveCard, imageArrowShippingAddress, imageRemove,
          knetBorder, knetLayout, linearBillingAddress, linearCreaditCardForm, linearDeliveryForm,
          linearGiftCardForm, linearPackagingForm, linearPackagingMethod, linearSaveCard,
          linearShippingAddress, multipleGiftCardRecyclerView, paymentMethodTitle, qpayBorder,
          qpayLayout, recyclerviewCheckout, recyclerviewDeliveryOptionMethod, recyclerviewSavedcard,
          sendOtpBtn, stickyNestedScrollView, switchReceiveMail, textAddressDetails, textAddressName,
          textAddressTitle, textAppliedPromotionCode, textBillingaddressDetails, textBillingaddressName,
          textBillingaddressTitle, textCod, textDeliveryMethod, textDeliveryMethodOption,
          textDeliveryMethodTitle, textEditBag, textOrderSummaryExpand, textProducts,
          textPromotion, textRedeem, textSaveCardDetails, textSaveCardName, textTermsCondition,
          viewBilling, binding_viewBillingDetails, viewBillingDetailsDivider, viewCod,
          binding_viewPackagingOption, viewSavedCard, binding_viewShippingDetails, viewTabby);
    }
    // Converts the failing numeric id into its full resource name, which Resources.getResourceName
    // formats as package:type/entry, so the message shows which layout ID was absent instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view raises the same exception type, so the message text is the only
    // place that says which view failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
