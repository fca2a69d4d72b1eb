/*
 * Walks a basket through checkout with a chain of server calls. onCreateView reads the passed
 * basket and, for a signed-in customer, loads saved addresses and cards; picking a shipping
 * address posts it to the basket's shipment and loads the delivery methods, and picking a method
 * posts the shipment again. Every basket the server returns passes through onBasketUpdated, which
 * keeps it as the one source for totals, applied gift cards and the amount still to pay.
 * placeOrder checks the choices, then chains shipment, billing address and the chosen payment,
 * each step started only from the previous step's success.
 */
package com.evrelix.evrelix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.AddAddressNewActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.adapter.BillingAddressAdapter;
import com.evrelix.evrelix.adapter.CheckoutAdapter;
import com.evrelix.evrelix.adapter.CheckoutPaymentInfoAdapter;
import com.evrelix.evrelix.adapter.MultipleGiftCardAdapter;
import com.evrelix.evrelix.adapter.ShippingAddressAdapter;
import com.evrelix.evrelix.adapter.ShippingMethodAdapter;
import com.evrelix.evrelix.databinding.FragmentCheckoutBinding;
import com.evrelix.evrelix.databinding.ItemCheckoutFooterBinding;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.dialog.cod_otp.CodOtpDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.model.AddressData;
import com.evrelix.evrelix.model.AddressManager;
import com.evrelix.evrelix.model.ApplicableShippingMethod;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.BasketShippingAddress;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.CouponItem;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.GetPaymentInfoResponse;
import com.evrelix.evrelix.model.PaymentInfoManager;
import com.evrelix.evrelix.model.PaymentInfoResponse;
import com.evrelix.evrelix.model.PaymentInstrument;
import com.evrelix.evrelix.model.Shipment;
import com.evrelix.evrelix.model.ViewAddressResponse;
import com.evrelix.evrelix.model.payment.AppCheckoutConfigurationResponse;
import com.evrelix.evrelix.model.payment.CJsonConfiguration;
import com.evrelix.evrelix.model.payment.PaymentDetailsResponse;
import com.evrelix.evrelix.model.payment.PaymentManager;
import com.evrelix.evrelix.model.payment.PaymentStatus;
import com.evrelix.evrelix.tabby.api.RetrofitClient;
import com.evrelix.evrelix.tabby.api.TabbyService;
import com.evrelix.evrelix.tabby.model.session.response.SessionResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checkout, opened by ShoppingBagFragment with "basketproductlist", "basketobj" and
 * "basket_api_call_checkout": shipping address (saved or new), billing address, delivery method,
 * packaging and gift message, then the payment (saved or new card and KNET/QPay through
 * checkout.com, gift cards, cash on delivery after an OTP, Tabby). Card and provider payments are
 * made first against the basket; the order is placed from the basket once nothing is left to pay,
 * its status is set and OrderPlacedFragment shows it.
 */
public class CheckoutFragment extends Fragment implements ShippingAddressAdapter.ItemClickListener,
        BillingAddressAdapter.ItemClickListener, ShippingMethodAdapter.ItemClickListener,
        CheckoutPaymentInfoAdapter.ItemClickListener, CheckoutAdapter.ItemClickListener {

    /**
     * Payment method id put on the basket when paying cash on delivery; it differs from
     * Constants.COD_TYPE, which picks the route that places the order.
     */
    private static final String COD_PAYMENT_METHOD_ID = "COD";

    private FragmentCheckoutBinding binding;
    /**
     * One progress dialog is shared by every call here; each call shows it and its answer or
     * handleError hides it again.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Latest basket as the server returned it, replaced only in onBasketUpdated; totals, currency,
     * applied gift cards and the amount to pay are all read from it.
     */
    private CreateBasketResponse createBasketResponse;
    private List<BasketProductItems> basketProductItems = new ArrayList<>();
    /**
     * Taken once from the incoming basket and used in every basket URL and as the payment and
     * instalment reference; null when no basket was passed.
     */
    private String basketId;
    private CountryData countryData;
    private String countryCode, currency, email;

    /**
     * Shipping and billing lists hold separate objects even for the same saved address, so each
     * list keeps its own selected mark.
     */
    private final List<BasketShippingAddress> shippingAddresses = new ArrayList<>();
    private final List<BasketShippingAddress> billingAddresses = new ArrayList<>();
    private final List<ApplicableShippingMethod> shippingMethods = new ArrayList<>();
    private final List<PaymentInfoResponse> savedCards = new ArrayList<>();
    private ShippingAddressAdapter shippingAddressAdapter;
    private BillingAddressAdapter billingAddressAdapter;
    private ShippingMethodAdapter shippingMethodAdapter;
    private CheckoutPaymentInfoAdapter paymentInfoAdapter;
    private MultipleGiftCardAdapter multipleGiftCardAdapter;

    /**
     * Null until an entry is selected; placeOrder refuses to go on without a shipping address, and
     * the payment calls read its name and phone.
     */
    private BasketShippingAddress selectedShippingAddress, selectedBillingAddress;
    private ApplicableShippingMethod selectedShippingMethod;
    /**
     * Set when a saved card is tapped; while it is set, unticking a method falls back to card
     * payment and placeOrder pays with the card's stored reference instead of the card form.
     */
    private PaymentInfoResponse selectedSavedCard;
    /**
     * One of Constants.CC_TYPE, KNET_TYPE, QPAY_TYPE, COD_TYPE, TABBY_TYPE, or null.
     */
    private String paymentType;
    /**
     * Set from the OTP dialog's result; placeOrder requires it for cash on delivery only when the
     * country enables the OTP dialog.
     */
    private boolean otpVerified;
    /**
     * Balance from the last balance check; redeemGiftCard treats zero or less as not yet checked
     * and runs the check instead, and a successful redeem sets it back to 0.
     */
    private double giftCardBalance;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckoutBinding.inflate(inflater, container, false);
        customProgressDialog = new CustomProgressDialog(requireActivity());
        // Arguments are optional: without them the product list stays empty, no basket is known,
        // the totals footer is not drawn and basketId stays null.
        if (getArguments() != null) {
            ArrayList<BasketProductItems> items = getArguments().getParcelableArrayList(Constants.EXTRA_BASKET_PRODUCTS_LIST);
            if (items != null) basketProductItems = items;
            createBasketResponse = getArguments().getParcelable(Constants.EXTRA_BASKET_OBJ);
        }
        basketId = createBasketResponse != null ? createBasketResponse.getBasketId() : null;
        // The upper-case country code goes into the address, delivery-method and gift-card URLs
        // and serves as the merchant code of the instalment session.
        countryCode = CountryUtil.getCountryCode(requireActivity()).toUpperCase(Locale.ROOT);
        currency = (String) PreferenceData.getPreference(requireActivity(), "preferedcountrycurrency", "AED");
        email = (String) PreferenceData.getPreference(requireActivity(), "email", "");
        countryData = CountryUtil.getCurrentCountryCurrency(requireActivity());

        // initViews has to run before the network calls below, because their answers notify the
        // adapters it creates.
        initViews();
        // The payment methods are laid out once in initViews from whatever configuration is
        // already held, and again when the fresh one arrives.
        fetchCheckoutConfiguration();
        if (createBasketResponse != null) inflateTotalViews(createBasketResponse);
        // Saved addresses and cards belong to an account, so a guest starts with empty lists and
        // has to add a new address.
        if (isSignedIn()) {
            getAddressesAPI();
            getSavedCardsAPI();
        }
        // CodOtpDialog reports a verified code to the manager that shows it.
        getChildFragmentManager().setFragmentResultListener("requestKey", this, (key, result) -> {
            // A result without the flag reads as false, so it counts as not verified and the send
            // button stays visible.
            otpVerified = result.getBoolean("otp_valid", false);
            binding.sendOtpBtn.setVisibility(otpVerified ? View.GONE : View.VISIBLE);
        });
        return binding.getRoot();
    }

    /**
     * Any stored auth type other than "guest" counts as signed in; with nothing stored, the
     * default "guest" applies.
     */
    private boolean isSignedIn() {
        return !"guest".equals(PreferenceData.getPreference(requireActivity(), "auth_type", "guest"));
    }

    private void initViews() {
        Context context = requireActivity();
        binding.recyclerviewCheckout.setLayoutManager(new LinearLayoutManager(context));
        // The order summary shares basketProductItems with this fragment; its remove callback does
        // nothing on this screen.
        binding.recyclerviewCheckout.setAdapter(new CheckoutAdapter(context, basketProductItems, createBasketResponse, this));
        binding.textProducts.setText(basketProductItems.size() + " " + getString(R.string.items));
        binding.textOrderSummaryExpand.setOnClickListener(v -> toggle(binding.recyclerviewCheckout));
        // Editing the bag pops this fragment, returning to whatever screen sits below it on the
        // back stack.
        binding.textEditBag.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());

        shippingAddressAdapter = new ShippingAddressAdapter(context, shippingAddresses, this);
        binding.viewShippingDetails.recyclerviewShipping.setLayoutManager(new LinearLayoutManager(context));
        binding.viewShippingDetails.recyclerviewShipping.setAdapter(shippingAddressAdapter);
        binding.viewShippingDetails.textAddNewShipping.setOnClickListener(v -> openAddress(Constants.RC_CHECKOUT_ADD_SHIPPING_ADDRESS));
        binding.linearShippingAddress.setOnClickListener(v -> toggle(binding.viewShippingDetails.getRoot()));

        billingAddressAdapter = new BillingAddressAdapter(context, billingAddresses, this);
        binding.viewBillingDetails.recyclerviewBilling.setLayoutManager(new LinearLayoutManager(context));
        binding.viewBillingDetails.recyclerviewBilling.setAdapter(billingAddressAdapter);
        binding.viewBillingDetails.textAddNewBilling.setOnClickListener(v -> openAddress(Constants.RC_CHECKOUT_ADD_BILLING_ADDRESS));
        // Billing starts as same as shipping, so the billing list stays hidden until the box is
        // cleared, and placeOrder then sends the shipping address as billing.
        binding.checkboxBillingSameAsShipping.setChecked(true);
        showBillingAddresses(false);
        binding.checkboxBillingSameAsShipping.setOnCheckedChangeListener((b, checked) -> showBillingAddresses(!checked));

        // The method adapter gets the current basket now and each later one through
        // onBasketUpdated.
        shippingMethodAdapter = new ShippingMethodAdapter(context, shippingMethods, this, null, createBasketResponse);
        binding.recyclerviewDeliveryOptionMethod.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerviewDeliveryOptionMethod.setAdapter(shippingMethodAdapter);
        // Delivery options stay hidden until an address is on the basket and its methods have
        // loaded with at least one entry.
        binding.linearDeliveryForm.setVisibility(View.GONE);

        binding.linearPackagingForm.setVisibility(View.GONE);
        binding.linearPackagingMethod.setOnClickListener(v -> toggle(binding.linearPackagingForm));
        binding.viewPackagingOption.checkFreePack.setChecked(true);
        // The two packaging boxes clear each other, so exactly one stays ticked: ticking free
        // unticks signature, whose listener then sets free to the value it already has, which ends
        // the loop. Only the signature box is read when the shipment is sent.
        binding.viewPackagingOption.checkFreePack.setOnCheckedChangeListener((b, checked) -> binding.viewPackagingOption.checkSignaturePack.setChecked(!checked));
        binding.viewPackagingOption.checkSignaturePack.setOnCheckedChangeListener((b, checked) -> binding.viewPackagingOption.checkFreePack.setChecked(!checked));
        binding.editMessage.setVisibility(View.GONE);
        // The message box shows only while a gift message is chosen, and updateShipment sends its
        // text only then.
        binding.checkboxWriteMessage.setOnCheckedChangeListener((b, checked) -> binding.editMessage.setVisibility(checked ? View.VISIBLE : View.GONE));

        paymentInfoAdapter = new CheckoutPaymentInfoAdapter(context, savedCards, this);
        binding.recyclerviewSavedcard.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerviewSavedcard.setAdapter(paymentInfoAdapter);
        binding.linearSaveCard.setOnClickListener(v -> toggle(binding.recyclerviewSavedcard));
        // The gift-card adapter is handed this fragment, through which its remove action reaches
        // getRemoveGiftCertificate.
        multipleGiftCardAdapter = new MultipleGiftCardAdapter(this);
        binding.multipleGiftCardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.multipleGiftCardRecyclerView.setAdapter(multipleGiftCardAdapter);
        binding.checkBalance.setOnClickListener(v -> checkGiftCardBalance());
        binding.textRedeem.setOnClickListener(v -> redeemGiftCard());
        binding.sendOtpBtn.setOnClickListener(v -> showOtpDialog());
        binding.buttonContinuePayment.setOnClickListener(v -> placeOrder());
        // The card and gift-card forms, the OTP button, the balance text and the saved-card
        // section all start hidden; getSavedCardsAPI shows the saved cards only when the account
        // has some.
        setVisible(false, binding.linearCreaditCardForm, binding.linearGiftCardForm, binding.sendOtpBtn, binding.gcBalanceText, binding.viewSavedCard, binding.linearSaveCard, binding.recyclerviewSavedcard);
        // Runs here with the configuration already held, if any, and again from
        // fetchCheckoutConfiguration once the new one arrives.
        initPaymentMethods();
    }

    /**
     * The country's checkout configuration (keys, Tabby, capture), kept for PaymentManager; the
     * payment methods are shown again once it is in.
     */
    private void fetchCheckoutConfiguration() {
        // A failed fetch is silent: the methods keep the layout drawn from the configuration held
        // before.
        AndroidNetworking.get(PaymentManager.getAppCheckoutConfigurationURL(requireActivity())).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The answer can arrive after the fragment has left its activity; then
                        // nothing is saved or redrawn.
                        if (getActivity() == null) return;
                        PreferenceData.savePreference(getActivity(), PreferenceData.PREF_CHECKOUT_CONFIG, response.toString());
                        initPaymentMethods();
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Flips between VISIBLE and GONE; an INVISIBLE view counts as hidden and becomes VISIBLE.
     */
    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showBillingAddresses(boolean show) {
        binding.viewBillingDetails.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.linearBillingAddress.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.viewBillingDetailsDivider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // ---- payment methods -------------------------------------------------------------------------

    /**
     * The methods the country offers (country list) and the checkout configuration enables
     * (Tabby); cash on delivery only within the country's limits.
     */
    private void initPaymentMethods() {
        // Cash on delivery needs the country flag to read "true" and the total to lie within its
        // limits, both ends included; a missing or unreadable minimum counts as 0 and a maximum as
        // unbounded. Example: minimum "50" with no maximum hides it for a total of 30 and shows it
        // for a total of 50.
        double total = getOrderTotal();
        boolean cod = false;
        if (countryData != null && countryData.getCod() != null && "true".equalsIgnoreCase(countryData.getCod().getEnabled())) {
            cod = total >= parse(countryData.getCod().getMinimum(), 0) && total <= parse(countryData.getCod().getMaximum(), Double.MAX_VALUE);
        }
        boolean tabby = false;
        // The instalment option uses the same inclusive range check against the configuration's
        // thresholds and stays hidden when no configuration is held.
        AppCheckoutConfigurationResponse configuration = PaymentManager.getAppCheckoutConfiguration();
        if (configuration != null && configuration.getC_jsonConfiguration() != null) {
            CJsonConfiguration config = configuration.getC_jsonConfiguration();
            tabby = config.isTabbyEnabled() && total >= config.getTabbyMinThreshold() && total <= config.getTabbyMaxThreshold();
        }
        // Card payment shows when country data is missing, while every other method needs the
        // country to enable it.
        setVisible(countryData == null || countryData.isCreditCardEnabled(), binding.checkboxAddCreditDebitCard);
        setVisible(countryData != null && countryData.isGCEnabled(), binding.checkboxAddGiftCard, binding.gcBorder);
        setVisible(cod, binding.checkboxCod, binding.textCod, binding.viewCod);
        setVisible(countryData != null && Boolean.TRUE.equals(countryData.getIsKnetEnabled()), binding.knetLayout, binding.knetBorder);
        setVisible(countryData != null && countryData.isQpayEnabled(), binding.qpayLayout, binding.qpayBorder);
        setVisible(tabby, binding.checkboxTabby, binding.viewTabby);
        setVisible(countryData != null && countryData.isGcCodComboEnabled(), binding.codGcCombo);

        // setOnCheckedChangeListener replaces the earlier listener, so calling this method a
        // second time does not stack handlers.
        binding.checkboxAddCreditDebitCard.setOnCheckedChangeListener((b, checked) -> {
            binding.linearCreaditCardForm.setVisibility(checked ? View.VISIBLE : View.GONE);
            if (checked) {
                // Ticking the new-card box drops any chosen saved card and clears its mark, so
                // placeOrder tokenises the typed card.
                selectedSavedCard = null;
                paymentInfoAdapter.resetAdapter();
            }
            onPaymentChecked(b, checked, Constants.CC_TYPE);
        });
        binding.checkboxCod.setOnCheckedChangeListener((b, checked) -> {
            onPaymentChecked(b, checked, Constants.COD_TYPE);
            // The OTP button shows only while cash on delivery is ticked, the country asks for OTP
            // and no code has been verified yet.
            binding.sendOtpBtn.setVisibility(checked && isOtpRequired() && !otpVerified ? View.VISIBLE : View.GONE);
            // Each tick or untick asks the server to add or remove the cash-on-delivery fee; the
            // returned basket redraws the totals, where the fee has its own line.
            updateCODDeliveryFeeAPI(checked);
        });
        binding.checkboxKnet.setOnCheckedChangeListener((b, checked) -> onPaymentChecked(b, checked, Constants.KNET_TYPE));
        binding.checkboxQpay.setOnCheckedChangeListener((b, checked) -> onPaymentChecked(b, checked, Constants.QPAY_TYPE));
        binding.checkboxTabby.setOnCheckedChangeListener((b, checked) -> onPaymentChecked(b, checked, Constants.TABBY_TYPE));
        // This box only opens the gift-card form; gift cards are applied through redeem and never
        // set paymentType.
        binding.checkboxAddGiftCard.setOnCheckedChangeListener((b, checked) -> binding.linearGiftCardForm.setVisibility(checked ? View.VISIBLE : View.GONE));
    }

    private static void setVisible(boolean visible, View... views) {
        for (View view : views) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Any failure, including a null value, returns the fallback instead of throwing.
     */
    private static double parse(String value, double fallback) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * One payment method at a time: checking one clears the others.
     */
    private void onPaymentChecked(CompoundButton button, boolean checked, String type) {
        // Unticking the other boxes fires their listeners with checked false; paymentType already
        // holds the new type by then, so their else branch leaves it alone.
        if (checked) {
            paymentType = type;
            for (CompoundButton other : new CompoundButton[]{binding.checkboxAddCreditDebitCard, binding.checkboxCod, binding.checkboxKnet, binding.checkboxQpay, binding.checkboxTabby}) {
                if (other != button && other.isChecked()) other.setChecked(false);
            }
        } else if (type.equals(paymentType)) {
            // Unticking the current method falls back to card payment when a saved card is chosen,
            // otherwise to no method at all.
            paymentType = selectedSavedCard != null ? Constants.CC_TYPE : null;
        }
    }

    private boolean isOtpRequired() {
        return countryData != null && countryData.isEnableOTPDialog();
    }

    private void showOtpDialog() {
        if (selectedShippingAddress == null) {
            showMessage(getString(R.string.select_shipping_address));
            return;
        }
        // The code goes to the shipping address's phone, so an address is needed first; the dialog
        // runs in the child manager, where the listener from onCreateView receives its result.
        new CodOtpDialog(requireActivity(), selectedShippingAddress.getPhone(), countryData).show(getChildFragmentManager(), CodOtpDialog.COD_FRAGMENT_TAG);
    }

    // ---- totals ----------------------------------------------------------------------------------

    private double getOrderTotal() {
        // Uses the basket's order total when present, else product plus shipping totals with a
        // missing part counting as 0; no basket gives 0. Example: no order total, product 200 and
        // shipping 15 give 215.
        if (createBasketResponse == null) return 0;
        if (createBasketResponse.getOrderTotal() != null) return createBasketResponse.getOrderTotal();
        double product = createBasketResponse.getProductTotal() != null ? createBasketResponse.getProductTotal() : 0;
        return product + (createBasketResponse.getShippingTotal() != null ? createBasketResponse.getShippingTotal() : 0);
    }

    /**
     * Two decimals with grouping in the device locale, in the basket's currency or else the
     * preferred one; 1234.5 becomes "1,234.50" in an English locale before the symbol is added.
     */
    private String appendCurrency(double price) {
        return Util.getCurrencySymbol(createBasketResponse != null && createBasketResponse.getCurrency() != null ? createBasketResponse.getCurrency() : currency,
                String.format(Locale.getDefault(), "%,.2f", price));
    }

    private void inflateTotalViews(CreateBasketResponse basket) {
        ItemCheckoutFooterBinding footer = binding.checkoutLayoutFooter;
        footer.linearPromoCode.setVisibility(View.GONE);
        footer.textTotalProducts.setText(String.valueOf(basketProductItems.size()));
        // The custom new subtotal wins over the standard product subtotal; if neither is present,
        // 0 is shown.
        double subTotal = basket.getcNewProductSubtotal() != null ? basket.getcNewProductSubtotal()
                : basket.getProductSubTotal() != null ? basket.getProductSubTotal() : 0;
        footer.textSubTotalValue.setText(appendCurrency(subTotal));
        double codFee = 0;
        // The cash-on-delivery fee is the sum of every shipment's payment surcharge; shipments
        // without one add nothing.
        if (basket.getShipments() != null) {
            for (Shipment shipment : basket.getShipments()) {
                if (shipment.getcPaymentSurCharge() != null) codFee += shipment.getcPaymentSurCharge();
            }
        }
        if (basket.getShippingTotal() != null) {
            // The shipping total holds the cash-on-delivery fee, which has its own line below.
            double delivery = basket.getShippingTotal() - codFee;
            footer.deliveryFeeLL.setVisibility(View.VISIBLE);
            // Example: a shipping total of 25 holding a fee of 10 shows 15 for delivery, while a
            // total of 10 with a fee of 10 leaves 0 and shows the free label.
            footer.textShippingFeeValue.setText(delivery > 0 ? appendCurrency(delivery) : getString(R.string.delivery_free));
        } else {
            footer.deliveryFeeLL.setVisibility(View.GONE);
        }
        footer.codContainer.setVisibility(codFee > 0 ? View.VISIBLE : View.GONE);
        footer.textCodValue.setText(appendCurrency(codFee));
        double discount = basket.getcPromoDiscountAmount() != null ? basket.getcPromoDiscountAmount() : 0;
        footer.promoCodeDiscountSection.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        // Discounts are shown with a leading minus, and their rows hide when the amount is 0 or
        // missing.
        footer.promoCodeDiscountValue.setText("-" + appendCurrency(discount));
        double orderDiscount = basket.getcDiscountAmount() != null ? basket.getcDiscountAmount() : 0;
        footer.linearOrderTotalDiscountContainer.setVisibility(orderDiscount > 0 ? View.VISIBLE : View.GONE);
        footer.textOrderDiscountValue.setText("-" + appendCurrency(orderDiscount));
        footer.layoutTax.setVisibility(basket.getTaxTotal() != null && basket.getTaxTotal() > 0 ? View.VISIBLE : View.GONE);
        footer.textTax.setText(appendCurrency(basket.getTaxTotal() != null ? basket.getTaxTotal() : 0));
        // Duty is never shown on this screen.
        footer.layoutDuty.setVisibility(View.GONE);
        footer.totalAmountValue.setText(appendCurrency(getOrderTotal()));
        // With no valid coupon the label hides and its text is set to null.
        String coupon = getAppliedCoupon(basket);
        binding.textAppliedPromotionCode.setVisibility(coupon != null ? View.VISIBLE : View.GONE);
        binding.textAppliedPromotionCode.setText(coupon);
    }

    /**
     * Returns the code of the first coupon marked valid, in basket order, or null when there are
     * no coupons or none is valid.
     */
    private static String getAppliedCoupon(CreateBasketResponse basket) {
        if (basket.getCoupon_items() != null) {
            for (CouponItem item : basket.getCoupon_items()) {
                if (item.getValid()) return item.getCode();
            }
        }
        return null;
    }

    /**
     * Keeps the latest basket and redraws what depends on it.
     */
    private void onBasketUpdated(CreateBasketResponse basket) {
        // A null answer leaves the last basket and everything drawn from it unchanged.
        if (basket == null) return;
        createBasketResponse = basket;
        inflateTotalViews(basket);
        shippingMethodAdapter.updateBasketResponse(basket);
        // Applied gift cards are the basket's payment instruments carrying the gift-card method
        // id; the adapter lists them with a remove action each.
        List<PaymentInstrument> giftCards = new ArrayList<>();
        if (basket.getPayment_instruments() != null) {
            for (PaymentInstrument instrument : basket.getPayment_instruments()) {
                if (Constants.GC_PAYMENT_METHOD_ID.equals(instrument.getPaymentMethodId())) giftCards.add(instrument);
            }
        }
        multipleGiftCardAdapter.updateMultipleGiftCardAdapter(giftCards);
    }

    // ---- addresses -------------------------------------------------------------------------------

    private void getAddressesAPI() {
        customProgressDialog.showDialog();
        Objects.requireNonNull(APIClient.getAnRequest(requireActivity(), AddressManager.getCheckoutAddressUrl(requireActivity(), countryCode), null, "address"))
                .getAsObject(ViewAddressResponse.class, new ParsedRequestListener<ViewAddressResponse>() {
                    @Override
                    public void onResponse(ViewAddressResponse response) {
                        customProgressDialog.hideDialog();
                        // An answer without data ends here with both lists unchanged.
                        if (getActivity() == null || response.getData() == null) return;
                        BasketShippingAddress preferred = null;
                        // Each saved address is converted twice, once per list, giving two
                        // separate objects with the same content.
                        for (AddressData addressData : response.getData()) {
                            shippingAddresses.add(toBasketAddress(addressData));
                            billingAddresses.add(toBasketAddress(addressData));
                            // Only the first preferred address is chosen, and the object from the
                            // shipping list is kept so indexOf finds its position.
                            if (preferred == null && addressData.getPreferred()) preferred = shippingAddresses.get(shippingAddresses.size() - 1);
                        }
                        shippingAddressAdapter.notifyDataSetChanged();
                        billingAddressAdapter.notifyDataSetChanged();
                        if (preferred != null) {
                            preferred.setSelected(true);
                            // Selecting it here puts it on the basket's shipment and loads the
                            // delivery methods, just as a tap would.
                            selectedShippingAddress(shippingAddresses.indexOf(preferred), preferred, "");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        customProgressDialog.hideDialog();
                    }
                });
    }

    /**
     * Copies an account address field by field into the basket's address shape; the full name
     * joins first and last name with a single space.
     */
    private static BasketShippingAddress toBasketAddress(AddressData addressData) {
        BasketShippingAddress address = new BasketShippingAddress();
        address.setId(addressData.getAddressId());
        address.setTitle(addressData.getTitle());
        address.setFirstName(addressData.getFirstName());
        address.setLastName(addressData.getLastName());
        address.setFullName(addressData.getFirstName() + " " + addressData.getLastName());
        address.setPhone(addressData.getPhone());
        address.setCountryCode(addressData.getCountryCode());
        address.setStateCode(addressData.getStateCode());
        address.setCity(addressData.getCity());
        address.setPostalCode(addressData.getPostalCode());
        address.setAddress1(addressData.getAddress1());
        address.setAddress2(addressData.getAddress2());
        address.setAddress3(addressData.getCAddress3());
        address.setcArea(addressData.getcArea());
        address.setC_zone_number(addressData.getZoneNumber());
        address.setC_street_number(addressData.getStreetNumber());
        address.setC_building_number(addressData.getBuildingNumber());
        address.setC_unit_number(addressData.getUnitNumber());
        address.setC_district(addressData.getDistrict());
        return address;
    }

    private void openAddress(int requestCode) {
        Intent intent = new Intent(requireActivity(), AddAddressNewActivity.class);
        // The add-address screen is told how many shipping addresses exist already.
        intent.putExtra("address_count", shippingAddresses.size());
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Parcelable result = data.getParcelableExtra(Constants.EXTRA_ADDRESS_OBJ);
        // The result may come back as an account address or as a basket address; any other type is
        // ignored.
        BasketShippingAddress address = result instanceof AddressData ? toBasketAddress((AddressData) result)
                : result instanceof BasketShippingAddress ? (BasketShippingAddress) result : null;
        if (address == null) return;
        if (requestCode == Constants.RC_CHECKOUT_ADD_SHIPPING_ADDRESS) {
            shippingAddresses.add(address);
            // A new shipping address also joins the billing list as a separate unselected copy.
            billingAddresses.add(toCopy(address));
            // Only the new address stays marked, so one selection remains in the list.
            for (BasketShippingAddress other : shippingAddresses) other.setSelected(other == address);
            shippingAddressAdapter.notifyDataSetChanged();
            billingAddressAdapter.notifyDataSetChanged();
            selectedShippingAddress(shippingAddresses.size() - 1, address, "");
        } else if (requestCode == Constants.RC_CHECKOUT_ADD_BILLING_ADDRESS) {
            billingAddresses.add(address);
            for (BasketShippingAddress other : billingAddresses) other.setSelected(other == address);
            billingAddressAdapter.notifyDataSetChanged();
            selectedBillingAddress(billingAddresses.size() - 1, address, "");
        }
    }

    /**
     * The billing list keeps its own objects, so the two lists select independently.
     */
    private static BasketShippingAddress toCopy(BasketShippingAddress address) {
        Parcel parcel = Parcel.obtain();
        // The address writes itself with its own parcel code and CREATOR reads it back, giving a
        // new object with the same fields.
        address.writeToParcel(parcel, 0);
        // Writing left the position at the end, so reading has to start again from 0.
        parcel.setDataPosition(0);
        BasketShippingAddress copy = BasketShippingAddress.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setSelected(false);
        return copy;
    }

    @Override
    public void editShippingAddress(int i, BasketShippingAddress shippingAddress, String str) {
        // Marks only the tapped entry, keeping a single selection before the normal selection
        // handling runs.
        for (BasketShippingAddress address : shippingAddresses) address.setSelected(address == shippingAddress);
        selectedShippingAddress(i, shippingAddress, str);
    }

    /**
     * Puts the chosen address on the basket's shipment (with the customer's e-mail), then loads
     * the delivery methods that apply to it.
     */
    @Override
    public void selectedShippingAddress(int i, BasketShippingAddress shippingAddress, String str) {
        shippingAddressAdapter.notifyDataSetChanged();
        // An entry the adapter left unselected clears the choice and its summary text without
        // calling the server.
        if (!shippingAddress.isSelected()) {
            selectedShippingAddress = null;
            binding.textAddressName.setText("");
            binding.textAddressDetails.setText("");
            return;
        }
        selectedShippingAddress = shippingAddress;
        binding.textAddressName.setText(shippingAddress.getFullName());
        // The summary joins street, city and phone with commas; a missing part becomes an empty
        // string.
        binding.textAddressDetails.setText(TextUtils.join(", ", new String[]{nonNull(shippingAddress.getAddress1()), nonNull(shippingAddress.getCity()), nonNull(shippingAddress.getPhone())}));
        // The address list collapses once an address is chosen.
        binding.viewShippingDetails.getRoot().setVisibility(View.GONE);
        customProgressDialog.showDialog();
        Objects.requireNonNull(APIClient.postAnRequest(requireActivity(), BasketManager.getUpdateShipmentUrl(requireActivity(), basketId, "me"),
                        BasketManager.buildAddAddressRequest(shippingAddress, email), true, true, true, true, false, true, null, null, "shipment"))
                .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        onBasketUpdated(response);
                        // Delivery methods load only after the basket holds the address, since the
                        // method URL is built from the basket.
                        getShippingMethodsAPI();
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    private static String nonNull(String text) {
        return text != null ? text : "";
    }

    @Override
    public void selectedBillingAddress(int position, BasketShippingAddress billingAddress, String basketBillingAddressString) {
        billingAddressAdapter.notifyDataSetChanged();
        // A billing choice is only recorded here; it reaches the basket when the order is placed,
        // in addBillingAddress.
        selectedBillingAddress = billingAddress.isSelected() ? billingAddress : null;
        binding.textBillingaddressName.setText(selectedBillingAddress != null ? billingAddress.getFullName() : "");
    }

    @Override
    public void editBillingAddress(int position, BasketShippingAddress billingAddress, String basketBillingAddressString) {
        for (BasketShippingAddress address : billingAddresses) address.setSelected(address == billingAddress);
        selectedBillingAddress(position, billingAddress, basketBillingAddressString);
    }

    // ---- delivery method -------------------------------------------------------------------------

    private void getShippingMethodsAPI() {
        customProgressDialog.showDialog();
        Objects.requireNonNull(APIClient.getAnRequest(requireActivity(), BasketManager.getShippingMethodUrl(requireActivity(), basketId, countryCode, currency), null, "methods"))
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        // A missing array turns into the text "null", which Gson reads as a null
                        // list, handled just below.
                        List<ApplicableShippingMethod> methods = new Gson().fromJson(String.valueOf(response.optJSONArray("applicable_shipping_methods")),
                                new TypeToken<List<ApplicableShippingMethod>>() {
                                }.getType());
                        shippingMethods.clear();
                        if (methods != null) shippingMethods.addAll(methods);
                        // Any earlier method choice is dropped because the list has been replaced.
                        selectedShippingMethod = null;
                        binding.linearDeliveryForm.setVisibility(shippingMethods.isEmpty() ? View.GONE : View.VISIBLE);
                        // The server's default method is selected automatically, which also sends
                        // it to the basket through selectedShippingMethod; optString gives an
                        // empty string when the default id is missing.
                        String defaultId = response.optString("default_shipping_method_id");
                        for (int i = 0; i < shippingMethods.size(); i++) {
                            if (shippingMethods.get(i).getId().equals(defaultId)) {
                                shippingMethods.get(i).setSelected(true);
                                selectedShippingMethod(i, shippingMethods.get(i));
                            }
                        }
                        shippingMethodAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    @Override
    public void selectedShippingMethod(int position, ApplicableShippingMethod shippingMethod) {
        selectedShippingMethod = shippingMethod;
        shippingMethodAdapter.notifyDataSetChanged();
        binding.textDeliveryMethodOption.setText(shippingMethod.getName());
        // Each method choice sends the shipment straight away, and the returned basket redraws the
        // totals.
        updateShipment(null);
    }

    /**
     * Sends the delivery method with the packaging and gift message; then runs next, if given.
     */
    private void updateShipment(Runnable next) {
        // Without a method nothing is sent and next never runs; placeOrder checks the method
        // before it gets here.
        if (selectedShippingMethod == null) return;
        boolean gift = binding.checkboxWriteMessage.isChecked();
        // The gift message is sent only when the box is ticked, trimmed; otherwise null is sent.
        String message = gift ? binding.editMessage.getText().toString().trim() : null;
        // Packaging is "signature" only when that box is ticked and "standard" otherwise.
        String packaging = binding.viewPackagingOption.checkSignaturePack.isChecked() ? "signature" : "standard";
        customProgressDialog.showDialog();
        Objects.requireNonNull(APIClient.postAnRequest(requireActivity(), BasketManager.getUpdateShipmentUrl(requireActivity(), basketId, "me"),
                        BasketManager.buildUpdateShipmentRequest(gift, message, selectedShippingMethod.getId(), selectedShippingAddress, packaging),
                        true, true, true, true, false, true, null, null, "shipment"))
                .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        onBasketUpdated(response);
                        // next runs only after a successful answer; an error shows its message and
                        // ends the chain.
                        if (next != null) next.run();
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    private void updateCODDeliveryFeeAPI(boolean isCOD) {
        // No query or path parameters are added; a null request means none could be built, and
        // then the fee stays as it was.
        ANRequest patchRequest = APIClient.getPatchRequest(requireActivity(), BasketManager.patchCODDeliveryUrl(requireActivity(), basketId),
                new HashMap<>(), new HashMap<>(), BasketManager.buildCodRequest(isCOD), true, false, false, false);
        if (patchRequest == null) return;
        patchRequest.getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
            @Override
            public void onResponse(CreateBasketResponse response) {
                // Errors are ignored, so the totals stay as before.
                if (getActivity() != null) onBasketUpdated(response);
            }

            @Override
            public void onError(ANError anError) {
            }
        });
    }

    // ---- saved cards and gift cards --------------------------------------------------------------

    private void getSavedCardsAPI() {
        Objects.requireNonNull(APIClient.getAnRequest(requireActivity(), PaymentInfoManager.getAddPaymentUrl(requireActivity()), null, "cards"))
                .getAsObject(GetPaymentInfoResponse.class, new ParsedRequestListener<GetPaymentInfoResponse>() {
                    @Override
                    public void onResponse(GetPaymentInfoResponse response) {
                        // An account with no cards leaves the saved-card section hidden and the
                        // list unchanged.
                        if (getActivity() == null || response.getData() == null || response.getData().isEmpty()) return;
                        savedCards.clear();
                        savedCards.addAll(response.getData());
                        paymentInfoAdapter.notifyDataSetChanged();
                        // The section shows on the same rule as the new-card box: the country
                        // allows cards or there is no country data.
                        setVisible(countryData == null || countryData.isCreditCardEnabled(), binding.viewSavedCard, binding.linearSaveCard, binding.recyclerviewSavedcard);
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    @Override
    public void onClickSavedCard(int position, PaymentInfoResponse paymentInfoResponse) {
        paymentInfoAdapter.notifyDataSetChanged();
        // selectedSavedCard is set before the new-card box is unticked, so that box's untick
        // handler keeps card payment instead of clearing it.
        selectedSavedCard = paymentInfoResponse;
        binding.textSaveCardName.setText(paymentInfoResponse.getPaymentCard().getHolder());
        binding.textSaveCardDetails.setText(String.format("%s %s %s", paymentInfoResponse.getPaymentCard().getCardType(),
                getString(R.string.card_ending), paymentInfoResponse.getPaymentCard().getMaskedNumber()));
        binding.checkboxAddCreditDebitCard.setChecked(false);
        // Called as if the box were ticked, so paymentType becomes CC_TYPE and every other method
        // box is unticked.
        onPaymentChecked(binding.checkboxAddCreditDebitCard, true, Constants.CC_TYPE);
    }

    private void checkGiftCardBalance() {
        String code = binding.editGiftCardCode.getText().toString().trim();
        // An empty code marks the field with an error and sends nothing.
        if (TextUtils.isEmpty(code)) {
            binding.editGiftCardCode.setError(getString(R.string.must_be_completed));
            return;
        }
        customProgressDialog.showDialog();
        Objects.requireNonNull(APIClient.postAnRequest(requireActivity(), BasketManager.getGCBalanceCheckUrl(requireActivity()),
                        BasketManager.buildGCBalanceCheckRequest(code), false, true, true, false, false, true, null, null, "balance"))
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        // A missing balance reads as 0, so the next redeem tap runs another check
                        // instead of redeeming.
                        giftCardBalance = response.optDouble("balance", 0);
                        binding.gcBalanceText.setVisibility(View.VISIBLE);
                        binding.gcBalanceText.setText(getString(R.string.gift_certificate_balance, appendCurrency(giftCardBalance)));
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    /**
     * Pays with the gift card up to what is left of the order total.
     */
    private void redeemGiftCard() {
        String code = binding.editGiftCardCode.getText().toString().trim();
        // Without a code and a checked positive balance, redeem runs the balance check instead,
        // and a second tap then redeems.
        if (TextUtils.isEmpty(code) || giftCardBalance <= 0) {
            checkGiftCardBalance();
            return;
        }
        // Example: balance 300 on an order of 250 that already has 100 on gift cards applies 150;
        // with a balance of 80 the whole 80 is applied.
        double amount = Math.min(giftCardBalance, getAmountToPay());
        customProgressDialog.showDialog();
        Objects.requireNonNull(APIClient.postAnRequest(requireActivity(), BasketManager.getReedemGiftCard(requireActivity(), basketId, countryCode, currency),
                        BasketManager.buildApplyGiftCardRequest(amount, code, Constants.GC_PAYMENT_METHOD_ID), false, true, true, false, false, true, null, null, "redeem"))
                .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        // After redeeming, the code, balance text and balance are cleared, so the
                        // next card needs its own check.
                        binding.editGiftCardCode.setText("");
                        binding.gcBalanceText.setVisibility(View.GONE);
                        giftCardBalance = 0;
                        onBasketUpdated(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    /**
     * Removes an applied gift card (MultipleGiftCardAdapter's remove action).
     */
    public void getRemoveGiftCertificate(Activity activity, String paymentInstrumentId) {
        // Called from the adapter with its activity; a null activity sends nothing.
        if (activity == null) return;
        customProgressDialog.showDialog();
        try {
            // The returned basket lists the remaining gift cards and is redrawn through
            // onBasketUpdated, which refreshes the adapter.
            Objects.requireNonNull(APIClient.deleteAnRequest(activity, BasketManager.getRemoveGiftCertificate(activity, basketId, paymentInstrumentId, countryCode, currency),
                            new JSONObject().put("json", "empty"), null, "remove"))
                    .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                        @Override
                        public void onResponse(CreateBasketResponse response) {
                            customProgressDialog.hideDialog();
                            if (getActivity() != null) onBasketUpdated(response);
                        }

                        @Override
                        public void onError(ANError anError) {
                            handleError(anError);
                        }
                    });
        } catch (org.json.JSONException e) {
            // If the body cannot be built, the dialog is hidden again and no request goes out.
            customProgressDialog.hideDialog();
        }
    }

    /**
     * The order total less the gift cards applied to the basket.
     */
    private double getAmountToPay() {
        // Gift-card amounts arrive as text and unreadable ones count as 0. Example: total 250 with
        // cards of "100" and "50" gives 100; cards worth 300 give 0 and never a negative amount.
        // The result is rounded to two places.
        double paid = 0;
        if (createBasketResponse != null && createBasketResponse.getPayment_instruments() != null) {
            for (PaymentInstrument instrument : createBasketResponse.getPayment_instruments()) {
                if (Constants.GC_PAYMENT_METHOD_ID.equals(instrument.getPaymentMethodId())) paid += parse(instrument.getAmount(), 0);
            }
        }
        return Math.max(0, Util.round(getOrderTotal() - paid, 2));
    }

    // ---- placing the order -----------------------------------------------------------------------

    /**
     * Checks the choices in screen order, then saves shipment and billing address and pays.
     */
    private void placeOrder() {
        // Each check stops at the first missing choice with one message, in the order the screen
        // lists them.
        if (selectedShippingAddress == null) {
            showMessage(getString(R.string.select_shipping_address));
            return;
        }
        if (selectedShippingMethod == null) {
            showMessage(getString(R.string.select_delivery_method));
            return;
        }
        if (!binding.checkboxBillingSameAsShipping.isChecked() && selectedBillingAddress == null) {
            showMessage(getString(R.string.select_billing_address));
            return;
        }
        // When gift cards cover the whole total no other method is needed, and the OTP and card
        // checks below are skipped.
        boolean paidByGiftCards = getAmountToPay() <= 0;
        if (paymentType == null && !paidByGiftCards) {
            showMessage(getString(R.string.select_payment_method));
            return;
        }
        // Cash on delivery with OTP required but not yet verified opens the dialog instead of
        // placing the order.
        if (!paidByGiftCards && Constants.COD_TYPE.equals(paymentType) && isOtpRequired() && !otpVerified) {
            showOtpDialog();
            return;
        }
        // The typed card is checked only when no saved card is chosen; isCardFormValid marks the
        // first bad field itself.
        if (!paidByGiftCards && Constants.CC_TYPE.equals(paymentType) && selectedSavedCard == null && !isCardFormValid()) {
            return;
        }
        // The shipment is sent again first so the packaging and gift message as they stand now are
        // on the basket, then the billing address, and only then the payment branch.
        updateShipment(() -> addBillingAddress(() -> {
            if (paidByGiftCards) {
                // Fully gift-card-paid orders are placed at once, since the gift cards already sit
                // on the basket as instruments.
                createOrder(Constants.GC_TYPE, null);
            } else if (Constants.COD_TYPE.equals(paymentType)) {
                // Cash on delivery first adds a COD instrument for the amount left to pay, then
                // places the order.
                addPaymentInstrument(COD_PAYMENT_METHOD_ID, () -> createOrder(Constants.COD_TYPE, null));
            } else if (Constants.TABBY_TYPE.equals(paymentType)) {
                // The instalment flow opens a payment page, and no order is placed on this path.
                createTabbySession();
            } else if (Constants.CC_TYPE.equals(paymentType) && selectedSavedCard != null) {
                // A saved card pays with the reference held in its issue number, sent as an "id"
                // source.
                makePayment("id", selectedSavedCard.getPaymentCard().getIssueNumber(), null);
            } else if (Constants.CC_TYPE.equals(paymentType)) {
                generateToken();
            } else {
                // Only KNET and QPay remain here, and their type is sent as the payment source.
                makePayment(paymentType, null, null);
            }
        }));
    }

    private void addBillingAddress(Runnable next) {
        // Same-as-shipping sends the shipping address as billing; otherwise the chosen billing
        // address is sent.
        BasketShippingAddress address = binding.checkboxBillingSameAsShipping.isChecked() ? selectedShippingAddress : selectedBillingAddress;
        customProgressDialog.showDialog();
        // An address without a country code falls back to the screen's country code.
        Objects.requireNonNull(APIClient.postAnRequest(requireActivity(), BasketManager.getAddBillingAddressUrl(requireActivity(), basketId),
                        AddressManager.buildAddShippingAddressRequest(address.getTitle(), address.getFirstName(), address.getLastName(), address.getPhone(),
                                address.getAddress1(), address.getAddress2(), address.getAddress3(), address.getCity(), address.getStateCode(),
                                address.getPostalCode(), address.getCountryCode() != null ? address.getCountryCode() : countryCode, null,
                                address.getC_zone_number(), address.getC_street_number(), address.getC_building_number(), address.getC_unit_number(),
                                address.getC_district(), address.getcArea()),
                        true, true, true, false, true, true, null, null, "billing"))
                .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        onBasketUpdated(response);
                        next.run();
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    private void addPaymentInstrument(String paymentMethodId, Runnable next) {
        customProgressDialog.showDialog();
        // The amount is worked out at call time from the latest basket, so gift cards redeemed
        // meanwhile are already deducted.
        Objects.requireNonNull(APIClient.postAnRequest(requireActivity(), BasketManager.getAddPaymentInstrumentUrl(requireActivity(), basketId, null),
                        BasketManager.buildAddPaymentInstrumentRequest(getAmountToPay(), paymentMethodId, null), true, true, true, false, false, true, null, null, "payment"))
                .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        onBasketUpdated(response);
                        next.run();
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    private boolean isCardFormValid() {
        // Spaces are removed before the number check, so "1234 5678" is checked as "12345678".
        String number = binding.editCardNumber.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(binding.editCardHolderName.getText().toString().trim())) {
            binding.editCardHolderName.setError(getString(R.string.must_be_completed));
            return false;
        }
        if (!com.evrelix.evrelix.utils.CreditCardUtils.isValid(number)) {
            binding.editCardNumber.setError(getString(R.string.invalid_card_number));
            return false;
        }
        String month = binding.editMm.getText().toString().trim();
        // Month and year are brought to mm/yy before the date check: a one-digit month gets a
        // leading zero and a four-digit year keeps its last two digits.
        if (month.length() == 1) month = "0" + month;
        String year = binding.editYy.getText().toString().trim();
        if (year.length() == 4) year = year.substring(2);
        if (!com.evrelix.evrelix.utils.CreditCardUtils.isValidDate(month + "/" + year)) {
            binding.editMm.setError(getString(R.string.invalid_expiry_date));
            return false;
        }
        String cvv = binding.editCvc.getText().toString().trim();
        // The security code must be 3 or 4 characters long; its characters are not checked here.
        if (cvv.length() < 3 || cvv.length() > 4) {
            binding.editCvc.setError(getString(R.string.invalid_security_code));
            return false;
        }
        return true;
    }

    private CJsonConfiguration getConfiguration() {
        AppCheckoutConfigurationResponse configuration = PaymentManager.getAppCheckoutConfiguration();
        return configuration != null ? configuration.getC_jsonConfiguration() : null;
    }

    /**
     * checkout.com tokenisation of the new card, with the configuration's public key.
     */
    private void generateToken() {
        // Tokenisation needs the configuration's public key, so without configuration nothing is
        // sent.
        CJsonConfiguration config = getConfiguration();
        if (config == null) {
            showMessage(Constants.GENERIC_WHOOPS_WENT_WRONG);
            return;
        }
        String month = binding.editMm.getText().toString().trim();
        String year = binding.editYy.getText().toString().trim();
        // A two-digit year is widened by prefixing "20"; a four-digit year passes as typed, and
        // the month is sent without the padding isCardFormValid applies.
        if (year.length() == 2) year = "20" + year;
        String cvv = binding.editCvc.getText().toString().trim();
        customProgressDialog.showDialog();
        AndroidNetworking.post(PaymentManager.getGenerateTokenURL())
                .addHeaders("Authorization", config.getPublicKey())
                .addHeaders("Content-Type", "application/json")
                .addApplicationJsonBody(PaymentManager.buildTokenRequest("card", binding.editCardNumber.getText().toString().replace(" ", ""),
                        month, year, cvv, binding.editCardHolderName.getText().toString().trim()))
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        customProgressDialog.hideDialog();
                        // The token becomes the payment source, and the security code travels with
                        // it.
                        if (getActivity() != null) makePayment("token", response.optString("token"), cvv);
                    }

                    @Override
                    public void onError(ANError anError) {
                        customProgressDialog.hideDialog();
                        // Any tokenisation error shows the payment failure message.
                        showMessage(Constants.PAYMENT_FAILED);
                    }
                });
    }

    /**
     * checkout.com payment of what is left to pay, referenced by the basket id. An approved
     * payment places the order; a redirect (3-D Secure, KNET, QPay) opens the payment page; a
     * declined one ends here with the failure message.
     */
    private void makePayment(String type, String sourceId, String cvv) {
        CJsonConfiguration config = getConfiguration();
        if (config == null) {
            showMessage(Constants.GENERIC_WHOOPS_WENT_WRONG);
            return;
        }
        // Capture is on only when the configuration says true; a missing delay counts as 0
        // minutes.
        boolean capture = Boolean.TRUE.equals(config.isAutoCapture());
        int captureDelay = config.getAutoCaptureDelayInMinutes() != null ? config.getAutoCaptureDelayInMinutes() : 0;
        // The charge uses the basket's currency, or the preferred currency when the basket has
        // none.
        String cardCurrency = createBasketResponse.getCurrency() != null ? createBasketResponse.getCurrency() : currency;
        customProgressDialog.showDialog();
        // The amount is what is left after gift cards, formatted by PaymentManager for that
        // currency.
        AndroidNetworking.post(PaymentManager.getPaymentURL())
                .addHeaders("Authorization", config.getSecretKey())
                .addHeaders("Content-Type", "application/json")
                .addApplicationJsonBody(PaymentManager.buildPaymentRequestWithToken(type, sourceId,
                        PaymentManager.getAmountFormatWithCountryCode(getAmountToPay(), cardCurrency), cardCurrency, capture, captureDelay,
                        basketId, cvv, selectedShippingAddress, email, selectedShippingAddress.getFullName(), basketId))
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        // A redirect link wins over the status: the payment page opens and this
                        // screen stops here.
                        JSONObject redirect = response.optJSONObject("_links") != null ? response.optJSONObject("_links").optJSONObject("redirect") : null;
                        PaymentStatus status = PaymentStatus.fromString(response.optString("status"));
                        if (redirect != null) {
                            Util.displayFragment(requireActivity().getSupportFragmentManager(),
                                    PaymentWebViewFragment.getPaymentWebViewInstance(redirect.optString("href")), true, getString(R.string.payment));
                        } else if (response.optBoolean("approved") && status != PaymentStatus.Declined) {
                            getPaymentDetails(response.optString("id"), type);
                        } else {
                            showMessage(Constants.PAYMENT_FAILED);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        customProgressDialog.hideDialog();
                        // Error codes at or above the threshold count as payment failures, lower
                        // ones as a general error.
                        showMessage(anError.getErrorCode() >= Constants.PAYMENT_ERROR_CODE_MIN_THRESHOLD ? Constants.PAYMENT_FAILED : Constants.GENERIC_WHOOPS_WENT_WRONG);
                    }
                });
    }

    private void getPaymentDetails(String paymentId, String type) {
        customProgressDialog.showDialog();
        AndroidNetworking.get(PaymentManager.getPaymentTransactionDetailsURL(paymentId))
                .addHeaders("Authorization", getConfiguration().getSecretKey())
                .build().getAsObject(PaymentDetailsResponse.class, new ParsedRequestListener<PaymentDetailsResponse>() {
                    @Override
                    public void onResponse(PaymentDetailsResponse details) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        // KNET and QPay payments go on the basket under the alternative-payment
                        // method id and every other type as a card; the order type follows the
                        // same split.
                        String method = Constants.KNET_TYPE.equals(type) || Constants.QPAY_TYPE.equals(type) ? Constants.PAYMENT_METHOD_CHECKOUTCOM_APM : Constants.PAYMENT_METHOD_CC;
                        // The instrument is added before the order is placed, since the order is
                        // created from the basket.
                        addPaymentInstrument(method, () -> createOrder(Constants.KNET_TYPE.equals(type) || Constants.QPAY_TYPE.equals(type) ? type : Constants.CC_TYPE, details));
                    }

                    @Override
                    public void onError(ANError anError) {
                        customProgressDialog.hideDialog();
                        showMessage(Constants.PAYMENT_FAILED);
                    }
                });
    }

    /**
     * Tabby session for the amount left to pay, authorised with the configuration's public key; a
     * session that is not "created" is not offered.
     */
    private void createTabbySession() {
        CJsonConfiguration config = getConfiguration();
        if (config == null) {
            showMessage(Constants.GENERIC_WHOOPS_WENT_WRONG);
            return;
        }
        // Buyer details come from the chosen shipping address and the customer's e-mail, and the
        // order reference is the basket id.
        HashMap<String, Object> buyer = new HashMap<>();
        buyer.put("email", email);
        buyer.put("phone", selectedShippingAddress.getPhone());
        buyer.put("name", selectedShippingAddress.getFullName());
        HashMap<String, Object> order = new HashMap<>();
        order.put("reference_id", basketId);
        HashMap<String, Object> payment = new HashMap<>();
        // The amount uses a dot and two decimals whatever the device locale: 149.5 becomes
        // "149.50".
        payment.put("amount", String.format(Locale.ROOT, "%.2f", getAmountToPay()));
        payment.put("currency", createBasketResponse.getCurrency() != null ? createBasketResponse.getCurrency() : currency);
        payment.put("buyer", buyer);
        payment.put("order", order);
        HashMap<String, Object> body = new HashMap<>();
        body.put("payment", payment);
        // The language is fixed to English and the merchant code is the country code.
        body.put("lang", "en");
        body.put("merchant_code", countryCode);
        customProgressDialog.showDialog();
        RetrofitClient.getTabbyRetrofitInstance(requireActivity()).create(TabbyService.class)
                .createSession("Bearer " + config.getTabbyPublicKey(), body).enqueue(new Callback<SessionResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SessionResponse> call, @NonNull Response<SessionResponse> response) {
                        customProgressDialog.hideDialog();
                        if (getActivity() == null) return;
                        SessionResponse session = response.body();
                        // A session counts only when its status is "created" and it offers at
                        // least one instalment product; the first product's web URL is opened.
                        if (session != null && "created".equalsIgnoreCase(session.getStatus()) && session.getConfiguration() != null
                                && session.getConfiguration().getAvailableProducts() != null
                                && session.getConfiguration().getAvailableProducts().getInstallments() != null
                                && !session.getConfiguration().getAvailableProducts().getInstallments().isEmpty()) {
                            Util.displayFragment(requireActivity().getSupportFragmentManager(),
                                    PaymentWebViewFragment.getPaymentWebViewInstance(session.getConfiguration().getAvailableProducts().getInstallments().get(0).getWebUrl()),
                                    true, getString(R.string.payment));
                        } else {
                            showMessage(getString(R.string.tabby_rejected));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SessionResponse> call, @NonNull Throwable t) {
                        customProgressDialog.hideDialog();
                        showMessage(getString(R.string.tabby_rejected));
                    }
                });
    }

    /**
     * Places the order from the basket, then sets its status.
     */
    private void createOrder(String type, PaymentDetailsResponse details) {
        CJsonConfiguration config = getConfiguration();
        // The capture flag and the payment type pick the place-order URL; with no configuration,
        // null is passed for the flag.
        Boolean autoCapture = config != null ? config.isAutoCapture() : null;
        customProgressDialog.showDialog();
        Objects.requireNonNull(APIClient.postAnRequest(requireActivity(), BasketManager.getPlaceOrderUrl(requireActivity(), autoCapture, type),
                        BasketManager.buildPlaceOrderRequest(basketId), true, true, true, false, false, true, null, null, "order"))
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject order) {
                        customProgressDialog.hideDialog();
                        // The order number from the answer drives the status update; optString
                        // gives an empty string when it is missing.
                        if (getActivity() != null) updateOrderStatus(order.optString("order_no"), type, details);
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    private void updateOrderStatus(String orderNo, String type, PaymentDetailsResponse details) {
        Map<String, String> pathParams = new HashMap<>();
        pathParams.put("orderId", orderNo);
        customProgressDialog.showDialog();
        // Sends the new-order status together with the payment details, which card and alternative
        // payments supply and gift-card and cash orders leave null.
        Objects.requireNonNull(APIClient.getPatchRequest(requireActivity(), BasketManager.updateOrderStatusApiURL(), new HashMap<>(), pathParams,
                        BasketManager.buildUpdateOrderRequest(Constants.OCAPI_ORDER_STATUS_NEW, details, type, null, null), false, false, false, false))
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject order) {
                        customProgressDialog.hideDialog();
                        // The confirmation shows the status that the update answered with.
                        if (getActivity() != null) openOrderPlaced(orderNo, order.optString("status"));
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleError(anError);
                    }
                });
    }

    private void openOrderPlaced(String orderNo, String status) {
        // The bag badge and the product count go back to 0, since the basket has now become an
        // order.
        PreferenceData.savePreference(requireActivity(), "prefbasketbadge", 0);
        ModistApplication.getInstance().setTotalBasketProducts(0);
        // Only the home activity has a badge to refresh.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).populateAndSetBadgeState();
        }
        OrderPlacedFragment orderPlacedFragment = new OrderPlacedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_ORDER_ID, orderNo);
        bundle.putString(Constants.EXTRA_ORDER_STATUS, status);
        bundle.putString(Constants.EXTRA_ORDER_FIRST_NAME, selectedShippingAddress.getFirstName());
        bundle.putString(Intent.EXTRA_EMAIL, email);
        bundle.putString(Constants.EXTRA_COUPON_CODE, getAppliedCoupon(createBasketResponse));
        orderPlacedFragment.setArguments(bundle);
        // Back from the confirmation leaves the checkout behind: it is popped at once, so the bag it uncovers is hidden under the confirmation.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        String tag = getString(R.string.order_placed);
        fragmentManager.popBackStackImmediate();
        // The confirmation goes onto the back stack under the order-placed title as its tag.
        Util.displayFragment(fragmentManager, orderPlacedFragment, true, tag);
    }

    // ---- messages --------------------------------------------------------------------------------

    private void handleError(ANError anError) {
        // Every error path hides the progress dialog here, so callers don't have to.
        customProgressDialog.hideDialog();
        String message = getString(R.string.something_went_wrong);
        if (!TextUtils.isEmpty(anError.getErrorBody())) {
            try {
                // When the body parses and holds a fault message, that message replaces the
                // generic text.
                ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
                if (errorResponse != null && errorResponse.getFault() != null && !TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                    message = errorResponse.getFault().getMessage();
                }
            } catch (Exception ignored) {
                // Not an OCAPI fault: the generic message stays.
            }
        }
        showMessage(message);
    }

    private void showMessage(String message) {
        // Answers can arrive after the fragment is detached, and then no dialog is shown.
        if (getActivity() == null) return;
        final CustomDialog dialog = Util.alertDialog(getActivity(), getString(R.string.sorry), message);
        // The only button closes the dialog and leaves the screen as it was for another try.
        dialog.setPositveButton(getString(R.string.ok), v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onClickRemove(int position, String itemId) {
        // The checkout list has no remove action.
    }
}
