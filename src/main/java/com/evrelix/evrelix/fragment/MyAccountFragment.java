/*
 * Builds the account screen shown inside HomeActivity. It inflates a list of rows, binds their
 * titles, and shows or hides rows based on country settings and on whether a user name is known.
 * Each tap goes to one of three places: an activity, a fragment pushed through
 * Util.displayFragment, or a web view fragment. On every resume it sets the in-app messaging
 * context, refreshes the country list once the cached time has passed, and redraws the signed-in
 * or signed-out rows. Results from the sign-in, profile, payment and country screens come back
 * through onActivityResult, and a country change ends in a sign-in retry, a guest token request, a
 * basket currency update or a full restart of HomeActivity.
 */
package com.evrelix.evrelix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.AddGiftCertificateActivity;
import com.evrelix.evrelix.activity.AddressBookActivity;
import com.evrelix.evrelix.activity.BlockerActivity;
import com.evrelix.evrelix.activity.ChangePasswordActivity;
import com.evrelix.evrelix.activity.DeliveryCountryActivity;
import com.evrelix.evrelix.activity.EditProfileActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.activity.SigninActivity;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.auth.AuthViewModel;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.fragment.home.NewHomeFragment;
import com.evrelix.evrelix.fragment.myreturns.MyReturnsFragment;
import com.evrelix.evrelix.interfaces.SocialLoginSuccessListener;
import com.evrelix.evrelix.interfaces.alphaindexer.CountryCurrencyResponseListener;
import com.evrelix.evrelix.interfaces.alphaindexer.JWTRefreshTokenResponseListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.ui.CustomMyAccountView;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.LogoutUtils;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.ServerHost;
import com.evrelix.evrelix.utils.Util;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import zendesk.android.Zendesk;
import zendesk.android.pageviewevents.PageView;

/**
 * The listener interfaces let AuthManager and APIClient call back into this fragment. The sign-in,
 * country and error callbacks only hide the shared progress dialog. TokenRefresh and the social
 * login callbacks continue the country change flow.
 */
public class MyAccountFragment extends Fragment implements View.OnClickListener, CountryCurrencyResponseListener, SignInResponseListener,
        RefreshTokenListener, SocialLoginSuccessListener, JWTRefreshTokenResponseListener {
    /**
     * mTextSignInSignUp shows either the sign-in prompt or the user's name, as chosen by
     * setCredentials. The visibility of mTextLogout is what onClick checks to decide whether the
     * user is signed in.
     */
    private TextView mTextSignInSignUp, mTextLogout, mTextTheModistVersion;
    /**
     * Request code that onActivityResult matches to handle a returned country choice.
     */
    private static final int RC_COUNTRY_PICKER = 111;
    private CustomMyAccountView viewDeliveryCountry;
    /**
     * Stays null until the payment row is tapped. It is kept so that onActivityResult can forward
     * RC_ADD_PAYMENT_INFO results to the fragment that was last shown.
     */
    private PaymentInformationFragment paymentInformationFragment;
    /**
     * The account rows whose visibility setCredentials switches between the signed-in and
     * signed-out layouts.
     */
    private CustomMyAccountView linearPersonalInfo, linearMyOrders, linearMyReturns, linearPaymentInfo,
            linearAddressBook, linearChangePassword, linearGiftCertificate, linearChatWithUs, customOrderStatus, customEmail, customContactInfo;
    /**
     * Divider views that setCredentials shows and hides together with their rows.
     */
    private View viewPersonalInfo, viewMyOrder, viewMyReturns, viewPaymentInfo, viewAddressbook, viewMyOrderStatus, viewEmail, viewWordlwide, viewUK, viewUAE, viewSingapore;
    private CustomMyAccountView customVersion;
    private View chatWithUsDivider;

    /**
     * One dialog shared by many paths: onPreExecute and the country change show it, and the
     * response callbacks hide it. checkLoginAndCallBasketApi replaces it with a fresh instance, so
     * later hide calls act on that new dialog.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Scoped to the activity, so other fragments in the same activity get the same AuthViewModel
     * instance. Here it is used only to ask for a guest access token.
     */
    private AuthViewModel authViewModel;
    private TextView messageCounterText;
    /**
     * Log tag for the results of the Zendesk page view.
     */
    private String ZENDESK_TAG = "Zendesk EVRELIX";

    public MyAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        // All view lookups and bindings run here, before the view is returned. onResume and
        // setCredentials depend on these fields already being set.
        initViews(view);

        return view;
    }

    /**
     * Finds every row, wires click handling, binds titles, and applies the visibility that depends
     * on country data. It needs an attached activity, because the ViewModel, progress dialog,
     * country data and package info are all taken from getActivity().
     */
    private void initViews(View view) {

        // The activity is passed as the owner, so the ViewModel outlives this fragment's view and
        // is shared with the host.
        authViewModel = new ViewModelProvider(getActivity()).get(AuthViewModel.class);

        TextView textUnderlineTitle = view.findViewById(R.id.text_underline_title);
        textUnderlineTitle.setText(getString(R.string.account));

        customProgressDialog = new CustomProgressDialog(getActivity());
        // Country data can be null. The code below checks for null before every use and falls back
        // to default labels and hidden rows.
        CountryData countryData = CountryUtil.getCurrentCountryCurrency(getActivity());

        mTextSignInSignUp = view.findViewById(R.id.text_signin_signup);
        mTextLogout = view.findViewById(R.id.text_logout);
        mTextTheModistVersion = view.findViewById(R.id.text_modist_version);

        viewDeliveryCountry = view.findViewById(R.id.linear_delivery_country);
        linearPersonalInfo = view.findViewById(R.id.linear_personal_info);
        linearMyOrders = view.findViewById(R.id.linear_my_order);
        linearMyReturns = view.findViewById(R.id.linear_my_returns);
        linearPaymentInfo = view.findViewById(R.id.linear_payment_info);
        linearAddressBook = view.findViewById(R.id.linear_address_book);
        linearChangePassword = view.findViewById(R.id.linear_change_passoword);
        linearGiftCertificate = view.findViewById(R.id.linear_gift_certificate);
        linearChatWithUs = view.findViewById(R.id.chat_with_us);
        chatWithUsDivider = view.findViewById(R.id.chat_with_us_divider);
        // The gift certificate row is always hidden here, even though a click listener and a title
        // are still bound to it below.
        linearGiftCertificate.setVisibility(View.GONE);
        CustomMyAccountView linearFrequentlyAskedQuestion = view.findViewById(R.id.linear_asked_question);
        CustomMyAccountView linearDelivery = view.findViewById(R.id.linear_delivery);
        CustomMyAccountView linearReturns = view.findViewById(R.id.linear_returns);
        CustomMyAccountView linearPayments = view.findViewById(R.id.linear_payments);
        CustomMyAccountView linearPrivacyPolicy = view.findViewById(R.id.linear_privacy_policy);
        CustomMyAccountView linearTermsConditions = view.findViewById(R.id.linear_terms_conditions);
        CustomMyAccountView linearAboutModist = view.findViewById(R.id.linear_about_modist);
        CustomMyAccountView linearStoreLocator = view.findViewById(R.id.linear_store_locator);
        View viewStoreDivider = view.findViewById(R.id.viewStoreDivider);
        CustomMyAccountView linearWhyShopWithUs = view.findViewById(R.id.linear_why_shop_with_us);
        CustomMyAccountView linearModestyIs = view.findViewById(R.id.linear_modesty_is);
        CustomMyAccountView linearGiftCard = view.findViewById(R.id.linear_gift_card);
        CustomMyAccountView linearCareers = view.findViewById(R.id.linear_careers);
        CustomMyAccountView linearEvrelixGroup = view.findViewById(R.id.linear_evrelix_group);
        CustomMyAccountView linearPersonalShopping = view.findViewById(R.id.linear_personal_shopping);
        customOrderStatus = view.findViewById(R.id.linear_order_status);
        customContactInfo = view.findViewById(R.id.contact_info);
        customVersion = view.findViewById(R.id.linear_version);
        viewPersonalInfo = view.findViewById(R.id.view_personal_info);
        viewMyOrder = view.findViewById(R.id.view_my_order);
        viewMyOrderStatus = view.findViewById(R.id.view_order_status);
        viewMyReturns = view.findViewById(R.id.view_my_returns);
        viewAddressbook = view.findViewById(R.id.view_address_book);
        viewPaymentInfo = view.findViewById(R.id.view_payment_info);

        // Most rows share this fragment's onClick, which chooses its action by view id. The chat
        // and contact rows get their own listeners instead.
        mTextSignInSignUp.setOnClickListener(this);
        mTextLogout.setOnClickListener(this);
        viewDeliveryCountry.setOnClickListener(this);
        linearPersonalInfo.setOnClickListener(this);
        linearMyOrders.setOnClickListener(this);
        linearMyReturns.setOnClickListener(this);
        linearPaymentInfo.setOnClickListener(this);
        linearAddressBook.setOnClickListener(this);
        linearChangePassword.setOnClickListener(this);
        linearGiftCertificate.setOnClickListener(this);

        // The chat row opens Zendesk messaging, then sends a visitor page view, then logs an
        // analytics event. The null check skips all three when the fragment is no longer attached.
        linearChatWithUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    Zendesk.getInstance().getMessaging().showMessaging(getActivity());
                    sendVisitorPageViewEvent();

                    FbAnalytics.triggerCustomEvent(
                            "my_account",
                            "account_customer_support_click",
                            "account customer support click - " + getString(R.string.chat),
                            "My Account Page",
                            null, null,
                            null, null);
                }
            }
        });

        linearFrequentlyAskedQuestion.setOnClickListener(this);
        linearDelivery.setOnClickListener(this);
        linearPayments.setOnClickListener(this);
        linearReturns.setOnClickListener(this);
        linearPrivacyPolicy.setOnClickListener(this);
        linearTermsConditions.setOnClickListener(this);
        linearAboutModist.setOnClickListener(this);
        linearStoreLocator.setOnClickListener(this);
        linearWhyShopWithUs.setOnClickListener(this);
        linearModestyIs.setOnClickListener(this);
        linearGiftCard.setOnClickListener(this);
        linearCareers.setOnClickListener(this);
        linearEvrelixGroup.setOnClickListener(this);
        linearPersonalShopping.setOnClickListener(this);
        customOrderStatus.setOnClickListener(this);

        // The chat row and its divider are made visible only when the country enables support
        // chat. Otherwise they keep the visibility set in the layout.
        if (countryData != null) {
            if (countryData.isCustomerSupportChatEnabled()) {
                linearChatWithUs.setVisibility(View.VISIBLE);
                chatWithUsDivider.setVisibility(View.VISIBLE);
            }
        }

        // With country data, the delivery row shows that country's name and currency and the
        // contact row is set up. Without it, the row shows the default country and currency
        // strings, and the application stores a geo country code taken from the device.
        if (countryData != null) {
            viewDeliveryCountry.bindViews(countryData.getCountryName(), countryData.getCurrency(), false);
            setContacts();
        } else {
            viewDeliveryCountry.bindViews(getString(R.string.united_arab_emirates), getString(R.string.aed), false);
            ModistApplication.getInstance().setGeoCountryCode(CountryUtil.getCountryCode(requireActivity()));
        }

        // The last argument is true for every navigable row bound here and false for the delivery
        // country and version rows.
        linearPersonalInfo.bindViews(getString(R.string.personal_information), null, true);
        linearMyOrders.bindViews(getString(R.string.My_Orders), null, true);
        customOrderStatus.bindViews(getString(R.string.order_status), null, true);
        linearMyReturns.bindViews(getString(R.string.My_Returns), null, true);
        linearPaymentInfo.bindViews(getString(R.string.Payment_Information), null, true);
        linearAddressBook.bindViews(getString(R.string.Address_Book), null, true);
        linearChangePassword.bindViews(getString(R.string.Change_Password), null, true);
        linearGiftCertificate.bindViews(getString(R.string.gift_certificate), null, true);
        linearChatWithUs.bindViews(getString(R.string.chat_with_us), null, true);
        linearFrequentlyAskedQuestion.bindViews(getString(R.string.frequently_asked_questions), null, true);
        linearDelivery.bindViews(getString(R.string.delivery), null, true);
        linearReturns.bindViews(getString(R.string.returns), null, true);
        linearPayments.bindViews(getString(R.string.payment), null, true);
        linearPrivacyPolicy.bindViews(getString(R.string.privacy_policy), null, true);
        linearTermsConditions.bindViews(getString(R.string.terms_conditions), null, true);
        linearAboutModist.bindViews(getString(R.string.about_the_modist), null, true);
        linearStoreLocator.bindViews(getString(R.string.store_locator), null, true);
        linearWhyShopWithUs.bindViews(getString(R.string.why_shop_with_us), null, true);
        linearModestyIs.bindViews(getString(R.string.modesty_is), null, true);
        linearGiftCard.bindViews(getString(R.string.gift_card), null, true);
        linearCareers.bindViews(getString(R.string.careers), null, true);
        linearEvrelixGroup.bindViews(getString(R.string.evrelix_group), null, true);
        linearPersonalShopping.bindViews(getString(R.string.personal_shopping_by_appointment), null, true);

        // If the package lookup fails, the exception is only printed and neither the version row
        // nor the version text gets a value.
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            // For example, a versionName of 4.2.0 gives the version label plus " 4.2.0". The text
            // view then shows the app name, " - ", and that value.
            String versionval = getResources().getString(R.string.version_space) + " " + pInfo.versionName;
            customVersion.bindViews(getString(R.string.the_modist), versionval, false);
            mTextTheModistVersion.setText(String.format("%s - %s", getString(R.string.the_modist), versionval));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // getStoreLocatorEnable returns a Boolean object, so it is checked for null before
        // unboxing. The store locator row and its divider are shown only when the flag is TRUE; a
        // false or null flag, or missing country data, hides both.
        if (countryData != null) {
            if (countryData.getStoreLocatorEnable() != null) {
                if (countryData.getStoreLocatorEnable()) {
                    linearStoreLocator.setVisibility(View.VISIBLE);
                    viewStoreDivider.setVisibility(View.VISIBLE);
                } else {
                    linearStoreLocator.setVisibility(View.GONE);
                    viewStoreDivider.setVisibility(View.GONE);
                }
            } else {
                linearStoreLocator.setVisibility(View.GONE);
                viewStoreDivider.setVisibility(View.GONE);
            }
        } else {
            linearStoreLocator.setVisibility(View.GONE);
            viewStoreDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a Zendesk page view for the chat session. The two lambdas are Kotlin callbacks and
     * must return Unit.INSTANCE. Both success and failure are only logged.
     */
    private void sendVisitorPageViewEvent() {
        PageView pageView = new PageView("Evrelix Android", "www.shop.example app");
        Zendesk.getInstance().sendPageView(pageView, unit -> {
            Log.d(ZENDESK_TAG, getString(R.string.log_visitor_path_success));
            return Unit.INSTANCE;
        }, throwable -> {
            Log.d(ZENDESK_TAG, getString(R.string.log_visitor_path_error, throwable));
            return Unit.INSTANCE;
        });
    }

    /**
     * Binds the contact row and its click listener only when a preferred country code is stored.
     * With no stored code the row keeps its layout state and gets no listener. It is called from
     * initViews and again after a country change.
     */
    private void setContacts() {
        String countryStr = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "");
        if (!TextUtils.isEmpty(countryStr)) {
            customContactInfo.bindViews("Whatsapp", "800 555 0100  ", false);
            customContactInfo.setOnClickListener(v -> {
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "account_customer_support_click",
                        "account customer support click - " + getString(R.string.whatsapp),
                        "My Account Page",
                        null, null,
                        null, null);
                // requireActivity throws if the fragment has already been detached when the row is
                // tapped.
                Util.openWhatsApp("971800000000", requireActivity());
            });
        }
    }

    /**
     * Clears the in-app context that onResume set, so the "Account" context does not stay active
     * after this view is gone.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        MoEInAppHelper.getInstance().resetInAppContext();
    }

    /**
     * Runs every time the screen returns to the foreground, so the country refresh check and the
     * credentials display are redone on each visit.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The context is set before showInApp and showNudge so that campaigns are filtered to this
        // screen when those calls run.
        Set<String> context = new HashSet<String>();
        context.add("Account");
        MoEInAppHelper.getInstance().setInAppContext(context);
        if(getActivity() != null){
            MoEInAppHelper.getInstance().showInApp(getActivity());
            MoEInAppHelper.getInstance().showNudge(getActivity(), InAppPosition.BOTTOM);
        }

        try {
            // When no save time is stored, the default is the current time. The later now >=
            // millis check then passes, so the country list is fetched. For example, a stored
            // expiry of 10:00 checked at 10:05 refreshes, while a stored 11:00 skips unless the
            // country-changed flag is set.
            long millis = (long) PreferenceData.getPreference(getActivity(), "countrycurrencysavetime", System.currentTimeMillis());

            boolean countryChange = (boolean) PreferenceData.getPreference(getActivity(), "countryChangedCountryAddressMappingContentAsset", false);

            // Refresh the country list once the cached one has expired or the country changed
            if (System.currentTimeMillis() >= millis || countryChange) {
                AuthManager.getCountryCurrencyAPI(getActivity(), this);
            }

            // A display name is built only when an email is stored; otherwise null is passed,
            // which selects the signed-out layout. For example, first name Ana and last name Lee
            // give "Ana Lee".
            String email = null;
            if (!TextUtils.isEmpty((String) PreferenceData.getPreference(getActivity(), "email", null))) {
                email = PreferenceData.getPreference(getActivity(), "first_name", null) +
                        " " + PreferenceData.getPreference(getActivity(), "last_name", null);
            }
            setCredentials(email);
        } catch (Exception e) {
            // Any failure here, including a wrong type read from preferences, is logged and
            // recorded in Crashlytics instead of ending the resume.
            CrashlyticsManager.log(MyAccountFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Each case usually logs an analytics event first and then navigates. Help and company pages
     * record a label in the application with setPreviousWebFragment before pushing a web view
     * fragment. Every fragment push passes true and the my_orders title string.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.text_signin_signup:
                // Sign-in opens only while the logout text is not shown. When signed in, this text
                // holds the user's name and tapping it does nothing. isShown also returns false if
                // an ancestor view is hidden.
                if (!mTextLogout.isShown()) {
                    FbAnalytics.triggerCustomEvent(
                            "sign_in",
                            "sign_in/register",
                            "sign in",
                            "My Account Page",
                            null, null,
                            null, null);
                    Intent intent = new Intent(getActivity(), SigninActivity.class);
                    intent.putExtra("isGuestUserVisibility", false);
                    // Request code 114 is matched in onActivityResult, which reads the signed-in
                    // names and returns to home.
                    startActivityForResult(intent, 114);
                }
                break;
            case R.id.linear_delivery_country:

                Intent intent = new Intent(getActivity(), DeliveryCountryActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_personal_info:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "account_profile_click",
                        "account profile click",
                        "My Account Page",
                        null, null,
                        null, null);
                // The result for RC_UPDATE_CUSTOMER refreshes the host's badge state and the
                // displayed name.
                startActivityForResult(new Intent(getActivity(), EditProfileActivity.class), Constants.RC_UPDATE_CUSTOMER);

                break;

            case R.id.linear_my_order:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "account_myorders_click",
                        "my orders click",
                        "My Account Page",
                        null, null,
                        null, null);
                ((HomeActivity) requireActivity()).setWishListToolbar();
                // Casting requireActivity() to HomeActivity on the line above means this row works
                // only when HomeActivity hosts the fragment; any other host throws
                // ClassCastException.
                Util.displayFragment(requireActivity().getSupportFragmentManager(), new MyOrdersFragment(), true, getString(R.string.my_orders));
                break;

            case R.id.linear_order_status:
                ((HomeActivity) requireActivity()).setWishListToolbar();
                Util.displayFragment(requireActivity().getSupportFragmentManager(), new OrderStatusFragment(), true, getString(R.string.my_orders));
                break;

            case R.id.linear_address_book:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "account_address_book_click",
                        "address book click",
                        "My Account Page",
                        null, null,
                        null, null);
                startActivity(new Intent(getActivity(), AddressBookActivity.class));
                break;

            case R.id.linear_change_passoword:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "account_change_password_click",
                        "account change password click",
                        "My Account Page",
                        null, null,
                        null, null);
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;

            case R.id.linear_gift_certificate:
                startActivity(new Intent(getActivity(), AddGiftCertificateActivity.class));
                break;

            case R.id.linear_asked_question:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "help_link_click",
                        "help link click - Frequently Asked Questions",
                        "My Account Page",
                        null, null,
                        null, null);
                // The label is stored before the web fragment is created, so it is already set
                // when that fragment is displayed.
                ModistApplication.getInstance().setPreviousWebFragment("Frequently Asked Questions");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getFaqURL()), true, getString(R.string.my_orders));
                break;
            case R.id.linear_delivery:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "help_link_click",
                        "help link click - Delivery",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Delivery");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getDeliveryUrl()), true, getString(R.string.my_orders));
                break;
            case R.id.linear_returns:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "help_link_click",
                        "help link click - Returns",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Returns");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getReturnsURL()), true, getString(R.string.my_orders));
                break;
            case R.id.linear_payments:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "help_link_click",
                        "help link click - Payment",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Payment");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getPaymentsURL()), true, getString(R.string.my_orders));
                break;
            case R.id.linear_privacy_policy:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "help_link_click",
                        "help link click - Privacy Policy",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Privacy Policy");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getPrivacyPolicyURL()), true, getString(R.string.my_orders));
                break;
            case R.id.linear_terms_conditions:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "help_link_click",
                        "help link click - Terms and Conditions",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Terms and Conditions");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getTermsURL()), true, getString(R.string.my_orders));
                break;
            case R.id.linear_about_modist:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "evrelix_link_click",
                        "evrelix link click - About Evrelix",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("About Evrelix");
                // The page address is the base returned by ServerHost.of plus a fixed path.
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(ServerHost.of("https://www.corporate.example") + "/english/who-we-are"), true, getString(R.string.my_orders));
                break;
            case R.id.linear_store_locator:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "evrelix_link_click",
                        "evrelix link click - Store Locator",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Store Locator");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getStoreLocatorURL()), true, getString(R.string.my_orders));
                break;
            case R.id.linear_my_returns:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "account_myreturns_click",
                        "my returns click",
                        "My Account Page",
                        null, null,
                        null, null);
                ((HomeActivity) requireActivity()).setWishListToolbar();
                // Like the orders rows, this needs a HomeActivity host because of the toolbar cast
                // on the line before.
                Util.displayFragment(requireActivity().getSupportFragmentManager(), new MyReturnsFragment(), true, getString(R.string.my_orders));
                break;

            case R.id.linear_payment_info:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "account_payment_click",
                        "payment information click",
                        "My Account Page",
                        null, null,
                        null, null);
                // Kept in a field so that payment results handled in onActivityResult can reach
                // this instance.
                paymentInformationFragment = new PaymentInformationFragment();
                Util.displayFragment(requireActivity().getSupportFragmentManager(), paymentInformationFragment, true, getString(R.string.my_orders));
                break;

            case R.id.text_logout:
                // Logout is not immediate; it waits for confirmation in the dialog.
                logoutDialog();
                break;

            case R.id.linear_personal_shopping:
                // The personal shopping and gift card rows log no analytics event and set no
                // previous web label before opening their pages.
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(ServerHost.of("https://www.shop.example") + "/en/personal-shopping.html"), true, getString(R.string.my_orders));
                break;

            case R.id.linear_careers:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "evrelix_link_click",
                        "evrelix link click - Careers",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Careers");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(ServerHost.of("https://www.corporate.example") + "/careers"), true, getString(R.string.my_orders));
                break;

            case R.id.linear_why_shop_with_us:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "evrelix_link_click",
                        "evrelix link click - Shop With Us",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Shop With Us");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getWhyShopURL()), true, getString(R.string.my_orders));
                break;

            case R.id.linear_modesty_is:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "evrelix_link_click",
                        "evrelix link click - Store Locator",
                        "My Account Page",
                        null, null,
                        null, null);
                // This case records the same analytics text and previous web label as the store
                // locator row, but opens the modesty page.
                ModistApplication.getInstance().setPreviousWebFragment("Store Locator");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getModestyURL()), true, getString(R.string.my_orders));
                break;

            case R.id.linear_evrelix_group:
                FbAnalytics.triggerCustomEvent(
                        "my_account",
                        "evrelix_link_click",
                        "evrelix link click - Evrelix Group",
                        "My Account Page",
                        null, null,
                        null, null);
                ModistApplication.getInstance().setPreviousWebFragment("Evrelix Group");
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(ServerHost.of("https://www.corporate.example") + "/english/home"), true, getString(R.string.my_orders));
                break;
            case R.id.linear_gift_card:
                Util.displayFragment(requireActivity().getSupportFragmentManager(), Util.getWebViewFragment(CountryUtil.getGiftCardURL()), true, getString(R.string.my_orders));
                break;
        }
    }

    /**
     * On confirm, the dialog closes and the rows reset to the signed-out layout before
     * LogoutUtils.performLogout runs. After that, the analytics email is updated and a logout
     * event is logged.
     */
    private void logoutDialog() {
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setLayout(R.layout.dialog_simple_text);
        customDialog.setmLayoutType(customDialog.LAYOUT_TYPE_TEXT);
        customDialog.setTitle(getString(R.string.logout));
        customDialog.setMessage(getString(R.string.are_you_sure_want_to_logout));
        customDialog.setPositveButton(getString(R.string.logout), v -> {
            customDialog.dismiss();
            setCredentials(null);
            LogoutUtils.performLogout(getActivity(), false);
            ModistApplication.getInstance().getMoEngageAnalytics().setEmail();
            FbAnalytics.triggerCustomEvent(
                    "my_account",
                    "logout",
                    "logout",
                    "My Account Page",
                    null, null,
                    null, null);
        });
        // Cancel only closes the dialog; no state changes.
        customDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Only RESULT_OK results are handled. Each branch is chosen by request code, and cancelled
     * results fall through with no effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Missing extras make requireNonNull throw. The catch below then hides the progress
            // dialog, so the screen is not left blocked.
            if (requestCode == RC_COUNTRY_PICKER && data != null) {
                customProgressDialog.showDialog();
                try {
                    String countryName = Objects.requireNonNull(data.getExtras()).getString("countryName");
                    String currencyCode = data.getExtras().getString("countryCode");
                    // Every country change clears the stored coupon code.
                    ModistApplication.getInstance().setCouponCode(null);

                    viewDeliveryCountry.bindViews(countryName, currencyCode, false);
                    ((HomeActivity) requireActivity()).setHomeProductResponse(null);
                    // The contact row is bound again so it follows the newly stored country code.
                    setContacts();
                    // The flag read here is the social login flag. Social login users have their
                    // social login and session bridging requests started back to back. Everyone
                    // else goes through checkLoginAndCallBasketApi.
                    boolean countryChange = (boolean) PreferenceData.getPreference(getActivity(), "isUserLoggedInWIthSocialLogin", false);
                    if (countryChange) {
                        customProgressDialog.showDialog();
                        AuthManager.callSocialLoginForUser(getActivity(), this);
                        // These two calls do not wait for each other. onSocialLoginResponseSuccess
                        // later hides the dialog and broadcasts the home restart.
                        AuthManager.getSessionBridgingAPI(getActivity(), true, this, null);
                    } else {
                        checkLoginAndCallBasketApi();
                    }
                } catch (Exception exception) {
                    customProgressDialog.hideDialog();
                    exception.printStackTrace();
                }
            } else if (requestCode == Constants.RC_ADD_PAYMENT_INFO) {
                // Results are forwarded only if the payment row was tapped in this fragment
                // instance; otherwise they are dropped.
                if (paymentInformationFragment != null) {
                    paymentInformationFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == 114 && data != null) {

                // First and last name are joined with one space, for example "Ana" and "Lee" give
                // "Ana Lee". The result replaces the sign-in prompt.
                String userName = data.getStringExtra("userfname") + " " + data.getStringExtra("userlname");
                setCredentials(userName);
                // The home fragment is shown and the home tab selected only while a fragment
                // manager is available, that is, while the fragment is attached.
                if (getFragmentManager() != null) {
                    Util.displayFragment(getFragmentManager(), new NewHomeFragment(), true, getString(R.string.title_home));
                    ((HomeActivity) requireActivity()).onClickHomeTab();
                }
            } else if (requestCode == Constants.RC_UPDATE_CUSTOMER) {
                // The badge refresh runs only when HomeActivity is the host. The name update runs
                // only when the profile screen returned data.
                FragmentActivity activity = getActivity();
                if (getActivity() instanceof HomeActivity) {
                    HomeActivity homeActivity = ((HomeActivity) activity);
                    if (homeActivity != null) {
                        homeActivity.populateAndSetBadgeState();
                    }
                }

                if (data != null) {
                    String userName = data.getStringExtra("userfname") + " " + data.getStringExtra("userlname");
                    setCredentials(userName);
                }
            }
        }
    }

    /**
     * There are three paths after a non-social country change. A stored credential plus an email
     * re-signs in and broadcasts a home restart. A guest auth type asks the ViewModel for a guest
     * token. Any other signed-in type marks the country change and restarts HomeActivity directly.
     */
    private void checkLoginAndCallBasketApi() {
        String base64 = (String) PreferenceData.getPreference(getActivity(), "base64", "");

        if (!TextUtils.isEmpty(base64) &&
                !TextUtils.isEmpty((String) PreferenceData.getPreference(getActivity(), "email", null))) {
            LogoutUtils.setCountryChangeStatus(getActivity());
            // A new dialog instance replaces the field here, so the success callback hides this
            // one.
            customProgressDialog = new CustomProgressDialog(requireActivity());
            customProgressDialog.showDialog();
            AuthManager.signinAPI(getActivity(), "credentials", base64, new SignInResponseListener() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onResponseSuccess(SigninResponse signinInformation, boolean isBasketSessionExist) {
                    customProgressDialog.hideDialog();
                    Intent intent = new Intent();
                    intent.setAction(HomeActivity.BROADCAST_ACTION);
                    intent.putExtra("restart_home_flag", true);
                    // The broadcast carries restart_home_flag and uses HomeActivity's action, so
                    // that activity receives it.
                    requireContext().sendBroadcast(intent);
                }

                @Override
                public void onResponseError(ANError anError) {
                }
            }, true);
        } else {
            // When no auth type is stored, it defaults to guest, so a fresh install takes the
            // guest token path.
            String authType = (String) PreferenceData.getPreference(getActivity(), "auth_type", "guest");
            if (authType.equals("guest")) {
                authViewModel.getGuestAccessToken();
            } else {
                LogoutUtils.setCountryChangeStatus(getActivity());
                navigateToHome();
            }
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK ends every activity in the task, the current host
     * included, and starts HomeActivity as the new root.
     */
    private void navigateToHome() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * A non-empty name selects the signed-in layout, and null or an empty string selects the
     * signed-out layout. The order status row appears only when signed out and My Orders only when
     * signed in. The order status divider is hidden in both cases, and the change password row has
     * no divider switched here.
     */
    private void setCredentials(String userName) {

        if (!TextUtils.isEmpty(userName)) {
            mTextLogout.setVisibility(View.VISIBLE);
            mTextSignInSignUp.setText(userName);
            linearPersonalInfo.setVisibility(View.VISIBLE);
            viewPersonalInfo.setVisibility(View.VISIBLE);
            linearMyReturns.setVisibility(View.VISIBLE);
            viewMyReturns.setVisibility(View.VISIBLE);
            linearPaymentInfo.setVisibility(View.VISIBLE);
            viewPaymentInfo.setVisibility(View.VISIBLE);
            linearChangePassword.setVisibility(View.VISIBLE);
            linearAddressBook.setVisibility(View.VISIBLE);
            viewAddressbook.setVisibility(View.VISIBLE);
            viewMyOrder.setVisibility(View.VISIBLE);
            viewMyOrderStatus.setVisibility(View.GONE);
            customOrderStatus.setVisibility(View.GONE);
            linearMyOrders.setVisibility(View.VISIBLE);
        } else {
            mTextLogout.setVisibility(View.GONE);
            mTextSignInSignUp.setText(getString(R.string.sign_in_or_sign_up));
            linearPersonalInfo.setVisibility(View.GONE);
            viewPersonalInfo.setVisibility(View.GONE);
            linearMyReturns.setVisibility(View.GONE);
            viewMyReturns.setVisibility(View.GONE);
            linearPaymentInfo.setVisibility(View.GONE);
            viewPaymentInfo.setVisibility(View.GONE);
            linearChangePassword.setVisibility(View.GONE);
            linearAddressBook.setVisibility(View.GONE);
            viewAddressbook.setVisibility(View.GONE);
            viewMyOrder.setVisibility(View.GONE);
            viewMyOrderStatus.setVisibility(View.GONE);
            customOrderStatus.setVisibility(View.VISIBLE);
            linearMyOrders.setVisibility(View.GONE);
        }
    }

    /**
     * Called through SignInResponseListener before a request starts. It uses whichever progress
     * dialog instance the field currently holds.
     */
    @Override
    public void onPreExecute() {
        customProgressDialog.showDialog();
    }

    /**
     * Sign-in success only hides the dialog; the signed-in display is handled elsewhere.
     */
    @Override
    public void onResponseSuccess(SigninResponse signinInformation, boolean isBasketSessionExist) {
        customProgressDialog.hideDialog();
    }

    /**
     * The fetched country list is not read here. This callback only ends the progress display for
     * the refresh started in onResume.
     */
    @Override
    public void onResponseSuccess(List<CountryData> countryDataList) {
        customProgressDialog.hideDialog();
    }

    /**
     * Errors from the requests that call back into this listener just hide the dialog, with no
     * message shown.
     */
    @Override
    public void onResponseError(ANError anError) {
        customProgressDialog.hideDialog();
    }

    /**
     * Posts the new currency to the stored basket. The basket URL is built from the stored country
     * code and currency, which default to AE and AED. This fragment is passed as the token refresh
     * listener along with the tag "update". Nothing happens when no basket id is stored, and any
     * exception thrown while building the request is swallowed.
     */
    private void updateBasketAPI(Context context, String currencycode) {
        try {
            String basketId = (String) PreferenceData.getPreference(context, "prefbasketid", null);
            if (!TextUtils.isEmpty(basketId)) {

                ANRequest request = APIClient.postAnRequest(context,
                        BasketManager.getAllBasketUrl(context, basketId,
                                (String) PreferenceData.getPreference(context, "preferedcountrycode", "AE"),
                                (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED")),
                        BasketManager.buildCurrencyRequest(currencycode), false, true, true,
                        true, false, true, null, MyAccountFragment.this, "update"
                );

                // APIClient.postAnRequest can return null, and in that case no call is made and no
                // navigation follows.
                if (request != null) {
                    request.getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                        @Override
                        public void onResponse(CreateBasketResponse basketResponse) {
                            try {
                                if (basketResponse != null) {
                                    int badgeCount = 0;
                                    // The badge count is the sum of item quantities, skipping null
                                    // and zero. For example, quantities 2, null, 0 and 3 give 5.
                                    if (basketResponse.getProductItems() != null && basketResponse.getProductItems().size() > 0) {
                                        for (BasketProductItems basketProductItems : basketResponse.getProductItems()) {
                                            if ((basketProductItems.getQuantity() != null) && (basketProductItems.getQuantity() != 0)) {
                                                badgeCount += basketProductItems.getQuantity();
                                            }
                                        }

                                        // The count is saved both to preferences and to the
                                        // application, and then the host is notified by broadcast
                                        // so its badge can redraw.
                                        PreferenceData.savePreference(context, "prefbasketbadge", badgeCount);
                                        ModistApplication.getInstance().setTotalBasketProducts(badgeCount);
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(HomeActivity.BROADCAST_ACTION);
                                            context.sendBroadcast(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // An empty or missing item list resets the badge to zero
                                        // without sending the broadcast.
                                        PreferenceData.savePreference(context, "prefbasketbadge", 0);
                                        ModistApplication.getInstance().setTotalBasketProducts(0);
                                    }
                                    // Restarting HomeActivity happens only after a non-null
                                    // response. A null response leaves the screen where it is.
                                    navigateToHome();
                                }

                            } catch (Exception e) {
                                CrashlyticsManager.log(MyAccountFragment.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("Home ANERROR : ", " --- " + anError);
                            // Server errors 500 and 521 open BlockerActivity. Any other error
                            // still restarts HomeActivity.
                            if (anError.getErrorCode() == 500 || anError.getErrorCode() == 521) {
                                startActivity(new Intent(getActivity(), BlockerActivity.class));
                            } else {
                                navigateToHome();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called through RefreshTokenListener. A guest_token refresh marks the country change and
     * restarts HomeActivity. Any other type updates the basket currency, but only when an email is
     * stored; otherwise nothing happens.
     */
    @Override
    public void TokenRefresh(String refreshType) {
        if (refreshType.equals("guest_token")) {
            LogoutUtils.setCountryChangeStatus(getActivity());
            navigateToHome();
        } else if (!TextUtils.isEmpty((String) PreferenceData.getPreference(getActivity(), "email", null))) {
            // The basket is updated with the stored preferred currency, which defaults to AED when
            // none is saved.
            updateBasketAPI(getActivity(), (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED"));
        }
    }

    /**
     * Finishes the social login path of a country change: it marks the change, hides the dialog,
     * and broadcasts a home restart. The isSuccess argument is not read.
     */
    @Override
    public void onSocialLoginResponseSuccess(boolean isSuccess) {
        LogoutUtils.setCountryChangeStatus(getActivity());
        customProgressDialog.hideDialog();
        Intent intent = new Intent();
        intent.setAction(HomeActivity.BROADCAST_ACTION);
        intent.putExtra("restart_home_flag", true);
        requireContext().sendBroadcast(intent);
    }

    /**
     * The only response to a social login error is a short toast.
     */
    @Override
    public void onSocialLoginResponseError(ANError anError) {
        Toast.makeText(getActivity(), "Something went wrong on social login", Toast.LENGTH_SHORT).show();
    }

    /**
     * JWT refresh success needs no action on this screen.
     */
    @Override
    public void onJWTTokenSuccess() {
    }

    /**
     * JWT refresh errors are ignored here.
     */
    @Override
    public void onJWTTokenError(ANError anError) {
    }

    /**
     * It must be called only after onCreateView, because linearChatWithUs is set in initViews. A
     * count above zero shows it as the row's second text, for example 3 gives "3 unread message".
     * Zero or a negative count clears the second text and passes false as the last argument.
     */
    public void setMessageCount(int messageCount) {
        if (messageCount > 0) {
            linearChatWithUs.bindViews(getString(R.string.chat_with_us), String.valueOf(messageCount) + " unread message", true);
        } else {
            linearChatWithUs.bindViews(getString(R.string.chat_with_us), null, false);
        }

    }
}
