/*
 * Holds direct references to the views of the R.layout.fragment_my_account layout, so callers
 * reach each view through a final field instead of searching by id. Callers enter through one of
 * the two inflate methods, or call bind directly on a root that was already inflated. Both inflate
 * paths end in bind, which finds all thirty-nine child views and only then calls the private
 * constructor. A binding therefore exists only when every required view was present, and its
 * fields never change afterwards. The first view that cannot be found stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.CustomMyAccountView;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot. Its FrameLayout type rests
   * on the cast in bind, so a layout whose root element is another view class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once by the constructor and marked NonNull because bind
   * constructs the binding only after every lookup has returned a view.
   */
  @NonNull
  public final CustomMyAccountView chatWithUs;

  @NonNull
  public final View chatWithUsDivider;

  @NonNull
  public final CustomMyAccountView contactInfo;

  @NonNull
  public final CustomMyAccountView linearAboutModist;

  @NonNull
  public final CustomMyAccountView linearAddressBook;

  @NonNull
  public final CustomMyAccountView linearAskedQuestion;

  @NonNull
  public final CustomMyAccountView linearEvrelixGroup;

  @NonNull
  public final CustomMyAccountView linearCareers;

  @NonNull
  public final CustomMyAccountView linearChangePassoword;

  @NonNull
  public final CustomMyAccountView linearDelivery;

  @NonNull
  public final CustomMyAccountView linearDeliveryCountry;

  @NonNull
  public final CustomMyAccountView linearGiftCard;

  @NonNull
  public final CustomMyAccountView linearGiftCertificate;

  @NonNull
  public final CustomMyAccountView linearModestyIs;

  @NonNull
  public final CustomMyAccountView linearMyOrder;

  @NonNull
  public final CustomMyAccountView linearMyReturns;

  @NonNull
  public final CustomMyAccountView linearOrderStatus;

  @NonNull
  public final CustomMyAccountView linearPaymentInfo;

  @NonNull
  public final CustomMyAccountView linearPayments;

  @NonNull
  public final CustomMyAccountView linearPersonalInfo;

  @NonNull
  public final CustomMyAccountView linearPersonalShopping;

  @NonNull
  public final CustomMyAccountView linearPrivacyPolicy;

  @NonNull
  public final CustomMyAccountView linearReturns;

  @NonNull
  public final CustomMyAccountView linearStoreLocator;

  @NonNull
  public final CustomMyAccountView linearTermsConditions;

  @NonNull
  public final CustomMyAccountView linearVersion;

  @NonNull
  public final CustomMyAccountView linearWhyShopWithUs;

  /**
   * Typed TextView, so the layout elements with these three ids must be TextViews or subclasses of
   * it for bind to succeed.
   */
  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textModistVersion;

  @NonNull
  public final TextView textSigninSignup;

  /**
   * Declared as plain View, so the layout element with this id may be of any view class without
   * failing the assignment in bind.
   */
  @NonNull
  public final View viewAddressBook;

  @NonNull
  public final View viewChangePassword;

  @NonNull
  public final View viewChatWithUs;

  @NonNull
  public final View viewMyOrder;

  @NonNull
  public final View viewMyReturns;

  @NonNull
  public final View viewOrderStatus;

  @NonNull
  public final View viewPaymentInfo;

  @NonNull
  public final View viewPersonalInfo;

  @NonNull
  public final View viewStoreDivider;

  /**
   * Private, so bind is the only way to create a binding. It stores the arguments without checking
   * them and leaves the non-null guarantee to bind's lookups.
   */
  private FragmentMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull CustomMyAccountView chatWithUs, @NonNull View chatWithUsDivider,
      @NonNull CustomMyAccountView contactInfo, @NonNull CustomMyAccountView linearAboutModist,
      @NonNull CustomMyAccountView linearAddressBook,
      @NonNull CustomMyAccountView linearAskedQuestion,
      @NonNull CustomMyAccountView linearEvrelixGroup, @NonNull CustomMyAccountView linearCareers,
      @NonNull CustomMyAccountView linearChangePassoword,
      @NonNull CustomMyAccountView linearDelivery,
      @NonNull CustomMyAccountView linearDeliveryCountry,
      @NonNull CustomMyAccountView linearGiftCard,
      @NonNull CustomMyAccountView linearGiftCertificate,
      @NonNull CustomMyAccountView linearModestyIs, @NonNull CustomMyAccountView linearMyOrder,
      @NonNull CustomMyAccountView linearMyReturns, @NonNull CustomMyAccountView linearOrderStatus,
      @NonNull CustomMyAccountView linearPaymentInfo,
      @NonNull CustomMyAccountView linearPayments,
      @NonNull CustomMyAccountView linearPersonalInfo,
      @NonNull CustomMyAccountView linearPersonalShopping,
      @NonNull CustomMyAccountView linearPrivacyPolicy,
      @NonNull CustomMyAccountView linearReturns, @NonNull CustomMyAccountView linearStoreLocator,
      @NonNull CustomMyAccountView linearTermsConditions,
      @NonNull CustomMyAccountView linearVersion, @NonNull CustomMyAccountView linearWhyShopWithUs,
      @NonNull TextView textLogout, @NonNull TextView textModistVersion,
      @NonNull TextView textSigninSignup, @NonNull View viewAddressBook,
      @NonNull View viewChangePassword, @NonNull View viewChatWithUs, @NonNull View viewMyOrder,
      @NonNull View viewMyReturns, @NonNull View viewOrderStatus, @NonNull View viewPaymentInfo,
      @NonNull View viewPersonalInfo, @NonNull View viewStoreDivider) {
    this.rootView = rootView;
    this.chatWithUs = chatWithUs;
    this.chatWithUsDivider = chatWithUsDivider;
    this.contactInfo = contactInfo;
    this.linearAboutModist = linearAboutModist;
    this.linearAddressBook = linearAddressBook;
    this.linearAskedQuestion = linearAskedQuestion;
    this.linearEvrelixGroup = linearEvrelixGroup;
    this.linearCareers = linearCareers;
    this.linearChangePassoword = linearChangePassoword;
    this.linearDelivery = linearDelivery;
    this.linearDeliveryCountry = linearDeliveryCountry;
    this.linearGiftCard = linearGiftCard;
    this.linearGiftCertificate = linearGiftCertificate;
    this.linearModestyIs = linearModestyIs;
    this.linearMyOrder = linearMyOrder;
    this.linearMyReturns = linearMyReturns;
    this.linearOrderStatus = linearOrderStatus;
    this.linearPaymentInfo = linearPaymentInfo;
    this.linearPayments = linearPayments;
    this.linearPersonalInfo = linearPersonalInfo;
    this.linearPersonalShopping = linearPersonalShopping;
    this.linearPrivacyPolicy = linearPrivacyPolicy;
    this.linearReturns = linearReturns;
    this.linearStoreLocator = linearStoreLocator;
    this.linearTermsConditions = linearTermsConditions;
    this.linearVersion = linearVersion;
    this.linearWhyShopWithUs = linearWhyShopWithUs;
    this.textLogout = textLogout;
    this.textModistVersion = textModistVersion;
    this.textSigninSignup = textSigninSignup;
    this.viewAddressBook = viewAddressBook;
    this.viewChangePassword = viewChangePassword;
    this.viewChatWithUs = viewChatWithUs;
    this.viewMyOrder = viewMyOrder;
    this.viewMyReturns = viewMyReturns;
    this.viewOrderStatus = viewOrderStatus;
    this.viewPaymentInfo = viewPaymentInfo;
    this.viewPersonalInfo = viewPersonalInfo;
    this.viewStoreDivider = viewStoreDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent is still used to
    // build the root's layout parameters, while adding the root is left to the explicit step
    // below. This way bind always receives the layout's own root and not the parent, which
    // LayoutInflater would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // The parent is dereferenced only here, so it must be non-null when attachToParent is true.
    // With false, a null parent is accepted, as the one-argument overload relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so neither overload returns a partly filled binding. If
    // attachToParent was true, the root stays added to the parent even when bind then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block used as the single failure exit. Each null check breaks out of it, and only
    // the final return leaves it on success, so the code after the block runs only when some view
    // was not found.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the id of the first
      // missing view. Views later in the order are never searched, so the message names one view
      // even if several are absent.
      id = R.id.chat_with_us;
      // findChildViewById returns a generic type inferred from this declaration. A view found
      // under this id but of a different class therefore throws ClassCastException at this
      // assignment instead of reaching the null check.
      CustomMyAccountView chatWithUs = ViewBindings.findChildViewById(rootView, id);
      // Null means no view below rootView carries this id. The break skips all remaining lookups
      // and the constructor call.
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.chat_with_us_divider;
      View chatWithUsDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsDivider == null) {
        break missingId;
      }

      id = R.id.contact_info;
      CustomMyAccountView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.linear_about_modist;
      CustomMyAccountView linearAboutModist = ViewBindings.findChildViewById(rootView, id);
      if (linearAboutModist == null) {
        break missingId;
      }

      id = R.id.linear_address_book;
      CustomMyAccountView linearAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (linearAddressBook == null) {
        break missingId;
      }

      id = R.id.linear_asked_question;
      CustomMyAccountView linearAskedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linearAskedQuestion == null) {
        break missingId;
      }

      id = R.id.linear_evrelix_group;
      CustomMyAccountView linearEvrelixGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearEvrelixGroup == null) {
        break missingId;
      }

      id = R.id.linear_careers;
      CustomMyAccountView linearCareers = ViewBindings.findChildViewById(rootView, id);
      if (linearCareers == null) {
        break missingId;
      }

      id = R.id.linear_change_passoword;
      CustomMyAccountView linearChangePassoword = ViewBindings.findChildViewById(rootView, id);
      if (linearChangePassoword == null) {
        break missingId;
      }

      id = R.id.linear_delivery;
      CustomMyAccountView linearDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linearDelivery == null) {
        break missingId;
      }

      id = R.id.linear_delivery_country;
      CustomMyAccountView linearDeliveryCountry = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryCountry == null) {
        break missingId;
      }

      id = R.id.linear_gift_card;
      CustomMyAccountView linearGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftCard == null) {
        break missingId;
      }

      id = R.id.linear_gift_certificate;
      CustomMyAccountView linearGiftCertificate = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftCertificate == null) {
        break missingId;
      }

      id = R.id.linear_modesty_is;
      CustomMyAccountView linearModestyIs = ViewBindings.findChildViewById(rootView, id);
      if (linearModestyIs == null) {
        break missingId;
      }

      id = R.id.linear_my_order;
      CustomMyAccountView linearMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearMyOrder == null) {
        break missingId;
      }

      id = R.id.linear_my_returns;
      CustomMyAccountView linearMyReturns = ViewBindings.findChildViewById(rootView, id);
      if (linearMyReturns == null) {
        break missingId;
      }

      id = R.id.linear_order_status;
      CustomMyAccountView linearOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderStatus == null) {
        break missingId;
      }

      id = R.id.linear_payment_info;
      CustomMyAccountView linearPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearPaymentInfo == null) {
        break missingId;
      }

      id = R.id.linear_payments;
      CustomMyAccountView linearPayments = ViewBindings.findChildViewById(rootView, id);
      if (linearPayments == null) {
        break missingId;
      }

      id = R.id.linear_personal_info;
      CustomMyAccountView linearPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearPersonalInfo == null) {
        break missingId;
      }

      id = R.id.linear_personal_shopping;
      CustomMyAccountView linearPersonalShopping = ViewBindings.findChildViewById(rootView, id);
      if (linearPersonalShopping == null) {
        break missingId;
      }

      id = R.id.linear_privacy_policy;
      CustomMyAccountView linearPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linear_returns;
      CustomMyAccountView linearReturns = ViewBindings.findChildViewById(rootView, id);
      if (linearReturns == null) {
        break missingId;
      }

      id = R.id.linear_store_locator;
      CustomMyAccountView linearStoreLocator = ViewBindings.findChildViewById(rootView, id);
      if (linearStoreLocator == null) {
        break missingId;
      }

      id = R.id.linear_terms_conditions;
      CustomMyAccountView linearTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (linearTermsConditions == null) {
        break missingId;
      }

      id = R.id.linear_version;
      CustomMyAccountView linearVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearVersion == null) {
        break missingId;
      }

      id = R.id.linear_why_shop_with_us;
      CustomMyAccountView linearWhyShopWithUs = ViewBindings.findChildViewById(rootView, id);
      if (linearWhyShopWithUs == null) {
        break missingId;
      }

      id = R.id.text_logout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.text_modist_version;
      TextView textModistVersion = ViewBindings.findChildViewById(rootView, id);
      if (textModistVersion == null) {
        break missingId;
      }

      id = R.id.text_signin_signup;
      TextView textSigninSignup = ViewBindings.findChildViewById(rootView, id);
      if (textSigninSignup == null) {
        break missingId;
      }

      id = R.id.view_address_book;
      View viewAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressBook == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.view_chat_with_us;
      View viewChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (viewChatWithUs == null) {
        break missingId;
      }

      id = R.id.view_my_order;
      View viewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrder == null) {
        break missingId;
      }

      id = R.id.view_my_returns;
      View viewMyReturns = ViewBindings.findChildViewById(rootView, id);
      if (viewMyReturns == null) {
        break missingId;
      }

      id = R.id.view_order_status;
      View viewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderStatus == null) {
        break missingId;
      }

      id = R.id.view_payment_info;
      View viewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentInfo == null) {
        break missingId;
      }

      id = R.id.view_personal_info;
      View viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      // Last lookup. Only once it succeeds are all thirty-nine views known to be present.
      id = R.id.viewStoreDivider;
      View viewStoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreDivider == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast assumes the layout's root element is a
      // FrameLayout and fails with ClassCastException otherwise, after all child lookups have
      // already run. Arguments follow the constructor's parameter order, so a new view must be
      // added at the same position in both places and in the field list.
      return new FragmentMyAccountBinding((FrameLayout) rootView, chatWithUs, chatWithUsDivider,
          contactInfo, linearAboutModist, linearAddressBook, linearAskedQuestion, linearEvrelixGroup,
          linearCareers, linearChangePassoword, linearDelivery, linearDeliveryCountry,
          linearGiftCard, linearGiftCertificate, linearModestyIs, linearMyOrder, linearMyReturns,
          linearOrderStatus, linearPaymentInfo, linearPayments, linearPersonalInfo,
          linearPersonalShopping, linearPrivacyPolicy, linearReturns, linearStoreLocator,
          linearTermsConditions, linearVersion, linearWhyShopWithUs, textLogout, textModistVersion,
          textSigninSignup, viewAddressBook, viewChangePassword, viewChatWithUs, viewMyOrder,
          viewMyReturns, viewOrderStatus, viewPaymentInfo, viewPersonalInfo, viewStoreDivider);
    }
    // Turns the numeric id left by the failed lookup into its full resource name. For example, if
    // linear_careers were absent, the first seven lookups succeed, the eighth breaks with id
    // holding R.id.linear_careers, and the name returned here ends in id/linear_careers.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined directly to that name. Nothing is caught here, so the
    // exception propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
