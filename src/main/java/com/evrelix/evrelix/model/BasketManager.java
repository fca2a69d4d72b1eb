/*
 * Builds the commerce API endpoint URLs and request bodies for the basket, checkout, payment and
 * order flows, and runs the asynchronous calls that create a basket and add items to it. Every URL
 * starts from CountryUtil.getBaseURL, with either the "OCAPI" key or a storefront base from
 * ServerHost.of, and many append the preferred country in upper case and the currency as given.
 * Basket and wishlist ids are shared through PreferenceData keys such as "prefbasketid",
 * "guest_basket_id" and "prefwishlistid", so network callbacks write ids that later calls read.
 * Adding items needs a basket id first: addBasketAPI creates and saves one when none is stored and
 * then calls itself again, while addBasketAPIWithWishlistId finds or creates a wishlist id before
 * handing off to addBasketAPI.
 */
package com.evrelix.evrelix.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.AddBasketListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.payment.Action;
import com.evrelix.evrelix.model.payment.PaymentDetailsResponse;
import com.evrelix.evrelix.model.payment.RiskResp;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.ServerHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Has only static members and no fields, so all shared state lives in preferences and the
 * application instance.
 */
public class BasketManager {


    /**
     * Collection endpoint with no basket id; createBasketAPI and the no-basket branch of
     * addBasketAPI both post a currency body to it.
     */
    public static String getCreateBasketUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets";
    }

    /**
     * Carries no basket id, so it can be built before any basket exists.
     */
    public static String getGCBalanceCheckUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/gift_certificate";
    }

    /**
     * userId is concatenated as is, so it must already be path-safe; a null id puts the text
     * "null" in the path, as Java string concatenation does.
     */
    public static String getCustomerBasketUrl(Context context, String userId) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/" + userId + "/baskets";
    }

    /**
     * With an empty or null wishlistId the plain items endpoint is returned; otherwise the id
     * becomes a query parameter, e.g. basket b1 and wishlist w9 give
     * .../baskets/b1/items?wishlist_id=w9. addBasketAPI posts its items to this URL.
     */
    private static String getAddBasketUrl(Context context, String basketId, String wishlistId) {
        if (TextUtils.isEmpty(wishlistId)) {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/items";
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/items" + "?wishlist_id=" + wishlistId;
        }
    }

    /**
     * The query is dropped only when both country and currency are empty; if either has text, both
     * are appended and country is upper-cased, so country must then be non-null. For example "ae"
     * and "AED" give ?c_preferred_country=AE&c_preferred_currency=AED.
     */
    public static String getAllBasketUrl(Context context, String basketId, String country, String currency) {
        if (TextUtils.isEmpty(country) && TextUtils.isEmpty(currency)) {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId;
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "?c_preferred_country=" + country.toUpperCase() + "&c_preferred_currency=" + currency;
        }
    }

    /**
     * Produces the same /baskets/{id} path as the package-private getDeleteBasketUrl overload and
     * patchCODDeliveryUrl; the HTTP method the caller picks decides the action.
     */
    public static String deleteBasketId(Context context, String basketId) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basketId;
    }

    /**
     * Addresses one line item by its basket item id. Unlike getAllBasketUrl there is no empty
     * check here, so country must always be non-null.
     */
    public static String getUpdateBasketUrl(Context context, String basketId, String basketItemsID, String country, String currency) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/items/" + basketItemsID + "?c_preferred_country=" + country.toUpperCase() + "&c_preferred_currency=" + currency;
    }

    /**
     * Follows the same rule as getAddBasketUrl: the wishlist_id query is added only when
     * wishlistId has text.
     */
    public static String getDeleteBasketUrl(Context context, String basketId, String productItemID, String wishlistId) {
        if (TextUtils.isEmpty(wishlistId)) {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/items/" + productItemID;
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/items/" + productItemID + "?wishlist_id=" + wishlistId;
        }
    }

    public static String getAddCouponUrl(Context context, String basketId) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/" + "coupons";
    }


    /**
     * The shipment is addressed by the literal segment "me" instead of a shipment id, so the
     * caller needs no shipment id; country must be non-null since it is upper-cased.
     */
    public static String getShippingMethodUrl(Context context, String basketId, String country, String currency) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/shipments/me/shipping_methods" + "?c_preferred_country=" + country.toUpperCase() + "&c_preferred_currency=" + currency;
    }

    /**
     * couponId goes into the path as given, followed by the same preferred country and currency
     * query as the other locale-aware URLs.
     */
    public static String getDeleteCouponUrl(Context context, String basketId, String couponId, String country, String currency) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId + "/coupons/" + couponId + "?c_preferred_country=" + country.toUpperCase() + "&c_preferred_currency=" + currency;
    }

    // add the billing address.
    public static String getAddBillingAddressUrl(Context context, String basketId) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basketId + "/" + "billing_address";
    }

    // Update Shipping methods.
    public static String getUpdateShipmentUrl(Context context, String basketId, String shipmentId) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basketId + "/" + "shipments" + "/" + shipmentId;
    }

    /**
     * The c_paymentid query is added only when paymentID has text; an empty or null id returns the
     * plain payment_instruments collection.
     */
    public static String getAddPaymentInstrumentUrl(Context context, String basketId, String paymentID) {
        if (TextUtils.isEmpty(paymentID)) {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basketId + "/" + "payment_instruments";
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basketId + "/" + "payment_instruments" + "?c_paymentid=" + paymentID;
        }
    }

    // redeem gift cards
    public static String getReedemGiftCard(Context context, String basketId, String country, String currency) {
        // Same payment_instruments collection as getAddPaymentInstrumentUrl, but always with the
        // locale query instead of a payment id.
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basketId + "/" + "payment_instruments" + "?c_preferred_country=" + country.toUpperCase() + "&c_preferred_currency=" + currency;
    }

    // remove Gift Certificates.
    public static String getRemoveGiftCertificate(Context context, String basketId, String paymentId, String country, String currency) {
        // Targets a single payment instrument by paymentId, with the locale query appended.
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basketId + "/payment_instruments/" + paymentId + "?c_preferred_country=" + country.toUpperCase() + "&c_preferred_currency=" + currency;
    }

    /**
     * selected_payment_id must be non-null, because a Java switch on a null String throws
     * NullPointerException. "knet" and "qpay" always append both the payment type and the capture
     * flag; "tabby" and every other id append the flag only when it is non-null. For example
     * "tabby" with a null flag gives /orders?c_isTabbyOrder=true, and "card" with true gives
     * /orders?c_autoCaptureEnabled=true.
     */
    public static String getPlaceOrderUrl(Context context, Boolean isAutocaptureEnabled, String selected_payment_id) {
        switch (selected_payment_id) {
            case "knet":
                return CountryUtil.getBaseURL(context, "OCAPI") + "/orders?c_apmPaymentType=knet&c_autoCaptureEnabled=" + isAutocaptureEnabled;

            case "qpay":
                return CountryUtil.getBaseURL(context, "OCAPI") + "/orders?c_apmPaymentType=qpay&c_autoCaptureEnabled=" + isAutocaptureEnabled;

            case "tabby":
                if (isAutocaptureEnabled != null) {
                    return CountryUtil.getBaseURL(context, "OCAPI") + "/orders?c_isTabbyOrder=true&c_autoCaptureEnabled=" + isAutocaptureEnabled;
                } else {
                    return CountryUtil.getBaseURL(context, "OCAPI") + "/orders?c_isTabbyOrder=true";
                }

            default:
                if (isAutocaptureEnabled != null) {
                    return CountryUtil.getBaseURL(context, "OCAPI") + "/orders?c_autoCaptureEnabled=" + isAutocaptureEnabled;
                } else {
                    return CountryUtil.getBaseURL(context, "OCAPI") + "/orders";
                }
        }
    }

    public static String updateOrderStatusApiURL() {
        // Uses the application instance instead of a passed Context. The {orderId} segment is left
        // as a literal placeholder that the request built from this URL has to fill in.
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/orders/{orderId}";
    }

    /**
     * Package-private overload that yields the same /baskets/{id} URL as deleteBasketId.
     */
    static String getDeleteBasketUrl(Context context, String basket_id) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets" + "/" + basket_id;
    }

    public static String getOrderStatusUrl(Context context) {
        // Resolves against a storefront base built by ServerHost.of instead of the "OCAPI" key, so
        // it points at an order search path rather than the basket API.
        return CountryUtil.getBaseURL(context, ServerHost.of("https://www.retailer.example") + "/on/demandware.store/") + "/APPOrder-Search";
    }

    static String getCopyBasketUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/reference";
    }

    public static String getResendMailApi() {
        // Yields the same URL as getOrderStatusUrl but resolves the base through the application
        // instance, so no Context is needed.
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), ServerHost.of("https://www.retailer.example") + "/on/demandware.store/") + "/APPOrder-Search";
    }

    public static String getOrderReturnUrl() {
        // Same storefront base as the order search URLs, ending in the order return path.
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), ServerHost.of("https://www.retailer.example") + "/on/demandware.store/") + "/APPOrder-Return";
    }

    public static String patchCODDeliveryUrl(Context context, String basketId) {
        // Builds the same /baskets/{id} path as deleteBasketId and getDeleteBasketUrl.
        return CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/" + basketId;
    }

    /**
     * status is always set. All gateway fields stay unset when paymentDetailsResponse is null, but
     * the tabby fields are filled independently of it.
     */
    public static UpdateOrderStatusRequest buildUpdateOrderRequest(String status, PaymentDetailsResponse paymentDetailsResponse, String paymentTypeSelected, String tabbyPayId, String tabbyPayStatus) {
        UpdateOrderStatusRequest updateOrderStatusRequest = new UpdateOrderStatusRequest();
        updateOrderStatusRequest.status = status;

        if (paymentDetailsResponse != null) {
            RiskResp risk = paymentDetailsResponse.getRisk();
            if (risk != null) {
                // The fraud flag comes from the risk block only when one is present; otherwise
                // cckoFraudStatus keeps its default.
                updateOrderStatusRequest.cckoFraudStatus = risk.getFlagged();
            }
            updateOrderStatusRequest.cckoStatus = paymentDetailsResponse.getStatus();

            if (Objects.equals(paymentTypeSelected, "knet")) {
                // The pattern prints a literal Z, so the zone is forced to GMT to make the text
                // real UTC; a request made at 16:30 in UTC+4 is written as 12:30:00Z.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                String requestedOn = (sdf.format(paymentDetailsResponse.getRequested_on()));

                // getSource() is used without a null check, so a knet response must carry a
                // source. The mapping crosses over: the source's payment id fills cKNetPaymentID,
                // while the response's own id fills cKNetTransactionPaymentID.
                updateOrderStatusRequest.cKNetTransactionID = paymentDetailsResponse.getSource().getcKNetTransactionID();
                updateOrderStatusRequest.cKNetPaymentID = paymentDetailsResponse.getSource().getcKNetTransactionPaymentID();
                updateOrderStatusRequest.cKNetTransactionPaymentID = paymentDetailsResponse.getId();
                updateOrderStatusRequest.cKNetRequestedTime = requestedOn;
            }

            if (Objects.equals(paymentTypeSelected, "qpay")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                String requestedOn = (sdf.format(paymentDetailsResponse.getRequested_on()));

                // Only the code "0000" maps to "success"; any other code, such as "0011", maps to
                // "failure". Both the source and its qpay status must be non-null here.
                if (paymentDetailsResponse.getSource().getQpay_status().equalsIgnoreCase("0000"))
                    updateOrderStatusRequest.cQpayStatusMsg = "success";
                else updateOrderStatusRequest.cQpayStatusMsg = "failure";
                updateOrderStatusRequest.cQpayPaymentNo = paymentDetailsResponse.getSource().getPun();
                updateOrderStatusRequest.cQpayRequestedTime = requestedOn;
            }

            // Every action is scanned without a break, so when several Authorization actions exist
            // the last one's code and summary win. Each action's type must be non-null.
            if (paymentDetailsResponse.getActions() != null) {
                for (Action action : paymentDetailsResponse.getActions()) {
                    if (action.getType().equalsIgnoreCase("Authorization")) {
                        updateOrderStatusRequest.cckoResponseCode = action.getResponse_code();
                        updateOrderStatusRequest.cckoResponseMessage = action.getResponse_summary();
                    }
                }
            }
        }

        // Checked outside the null test on paymentDetailsResponse, so tabby fields are set even
        // without payment details. tabbyPayStatus must be non-null, since it is lower-cased, e.g.
        // "AUTHORIZED" becomes "authorized".
        if (Objects.equals(paymentTypeSelected, "tabby")) {
            updateOrderStatusRequest.tabbyPaymentId = tabbyPayId;
            updateOrderStatusRequest.tabbyPaymentStatus = tabbyPayStatus.toLowerCase();
        }

        return updateOrderStatusRequest;
    }

    public static ApplyGiftCard buildApplyGiftCardRequest(double amount, String gift_certificate_code, String payment_method_id) {
        ApplyGiftCard applyGiftCard = new ApplyGiftCard();
        applyGiftCard.amount = amount;
        applyGiftCard.gift_certificate_code = gift_certificate_code;
        applyGiftCard.payment_method_id = payment_method_id;
        return applyGiftCard;
    }

    public static AddCoupons buildCouponsRequest(String coupon) {
        AddCoupons addCoupons = new AddCoupons();
        // Coupon codes are upper-cased, so "save10" is sent as "SAVE10"; a null coupon throws
        // NullPointerException.
        addCoupons.code = coupon.toUpperCase();
        return addCoupons;
    }

    public static Currency buildCurrencyRequest(String currency_code) {
        Currency currency = new Currency();
        // Upper-cased so a stored "aed" still yields "AED"; createBasketAPI and addBasketAPI pass
        // the saved currency preference here.
        currency.currency = currency_code.toUpperCase();
        return currency;
    }

    public static Giftcard buildGCBalanceCheckRequest(String code) {
        return new Giftcard(code);
    }

    public static ViewOrderStatus buildViewOrderRequest(String orderNo, String email) {
        ViewOrderStatus viewOrderStatus = new ViewOrderStatus();
        viewOrderStatus.email = email;
        viewOrderStatus.order_no = orderNo;
        return viewOrderStatus;
    }

    /**
     * The shipping method id is wrapped in its own UpdateShipmentMethod object, so the request
     * holds it as an object with an id field rather than a bare string.
     */
    public static UpdateShipment buildUpdateShipmentRequest(boolean gift, String gift_message, String shipping_method, BasketShippingAddress shippingAddress, String c_packagingOption) {
        UpdateShipment updateShipment = new UpdateShipment();
        updateShipment.gift = gift;
        updateShipment.gift_message = gift_message;

        UpdateShipmentMethod updateShipmentMethod = new UpdateShipmentMethod();
        updateShipmentMethod.id = shipping_method;
        updateShipment.shipping_method = updateShipmentMethod;

        updateShipment.c_packagingOption = c_packagingOption;
        return updateShipment;
    }


    /**
     * Copies the checkout shipping address field by field into a new FinalBasketShippingAddress
     * inside an AddAddressCheckout. c_email is set only when emailAddress is non-null and
     * non-empty, so a blank email leaves the field unset rather than empty.
     */
    public static AddAddressCheckout buildAddAddressRequest(BasketShippingAddress basketShippingAddress, String emailAddress) {
        AddAddressCheckout addAddress = new AddAddressCheckout();
        com.evrelix.evrelix.model.FinalBasketShippingAddress basketShippingAddress1 = new FinalBasketShippingAddress();
        if (emailAddress != null && !emailAddress.isEmpty()) {
            basketShippingAddress1.c_email = emailAddress;
        }
        addAddress.shipping_address = basketShippingAddress1;
        basketShippingAddress1.address1 = basketShippingAddress.getAddress1();
        basketShippingAddress1.city = basketShippingAddress.getCity();
        // The country code is lower-cased, e.g. "AE" becomes "ae", and must be non-null.
        basketShippingAddress1.countryCode = basketShippingAddress.getCountryCode().toLowerCase();

        basketShippingAddress1.firstName = basketShippingAddress.getFirstName();
        basketShippingAddress1.lastName = basketShippingAddress.getLastName();
        basketShippingAddress1.fullName = basketShippingAddress.getFullName();

        basketShippingAddress1.address1 = basketShippingAddress.getAddress1();
        basketShippingAddress1.address2 = basketShippingAddress.getAddress2();
        basketShippingAddress1.address3 = basketShippingAddress.getAddress3();
        basketShippingAddress1.phone = basketShippingAddress.getPhone();
        basketShippingAddress1.postalCode = basketShippingAddress.getPostalCode();
        basketShippingAddress1.title = basketShippingAddress.getTitle();
        basketShippingAddress1.type = basketShippingAddress.getType();
        basketShippingAddress1.city = basketShippingAddress.getCity();
        basketShippingAddress1.cArea = basketShippingAddress.getcArea();
        basketShippingAddress1.c_zone_number = basketShippingAddress.getC_zone_number();
        basketShippingAddress1.c_street_number = basketShippingAddress.getC_street_number();
        basketShippingAddress1.c_building_number = basketShippingAddress.getC_building_number();
        basketShippingAddress1.c_unit_number = basketShippingAddress.getC_unit_number();
        basketShippingAddress1.c_district = basketShippingAddress.getC_district();

        return addAddress;
    }


    /**
     * payment_card is attached only when supplied, so instruments without a card leave the field
     * unset; amount is a boxed Double and may be null.
     */
    public static AddPaymentInstrument buildAddPaymentInstrumentRequest(Double amount, String payment_method_id, AddPaymentInstrumentCard payment_card) {
        AddPaymentInstrument addPaymentInstrument = new AddPaymentInstrument();
        addPaymentInstrument.amount = amount;

        if (payment_card != null) {
            addPaymentInstrument.payment_card = payment_card;
        }
        addPaymentInstrument.payment_method_id = payment_method_id;
        return addPaymentInstrument;
    }


    public static PlaceOrder buildPlaceOrderRequest(String basket_id) {
        PlaceOrder placeOrder = new PlaceOrder();
        placeOrder.basket_id = basket_id;
        return placeOrder;
    }


    static CopyGuestBasket buildCopyGuestBasketRequest(String basket_id, String customer_id) {
        CopyGuestBasket strReq = new CopyGuestBasket();
        strReq.basket_id = basket_id;
        strReq.customer_id = customer_id;
        return strReq;
    }

    /**
     * Returns the stored basket id when one exists. Otherwise it calls createBasketAPI without a
     * listener and returns that method's immediate result, which holds the new id only if the
     * response was already processed when the request call returned.
     */
    public static String getBasketId(Context context) {
        String sBasketId = (String) PreferenceData.getPreference(context, "prefbasketid", null);
        if (TextUtils.isEmpty(sBasketId)) {
            return createBasketAPI(context, null);
        } else {
            return sBasketId;
        }
    }

    /**
     * Takes a boxed Boolean, so a null selection is carried into the request unchanged.
     */
    public static UpdateCodRequest buildCodRequest(Boolean cod_selected) {
        UpdateCodRequest updateCodRequest = new UpdateCodRequest();
        updateCodRequest.codSelected = cod_selected;
        return updateCodRequest;
    }

    /**
     * Posts a currency body to the create-basket URL and stores the returned id under
     * "prefbasketid" for signed-in users or "guest_basket_id" for guests. The listener may be
     * null. The one-element array lets the anonymous response listener write the id, and the
     * method returns whatever the array holds at the moment it returns.
     */
    public static String createBasketAPI(Context context, BasketManager.CreateBasketListener createBasketListener) {
        String[] basketId = {""};
        try {
            // Falls back to "AED" when no preferred currency has been saved.
            String sCurrencyCode = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");
            ANRequest postRequest = APIClient.postAnRequest(context, BasketManager.getCreateBasketUrl(context), BasketManager.buildCurrencyRequest(sCurrencyCode), true, true, true, false, false, true, null, null, null);
            postRequest.getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                @Override
                public void onResponse(CreateBasketResponse createBasketResponse) {
                    // A null parsed response is ignored, so neither listener method is called in
                    // that case.
                    if (createBasketResponse != null) {
                        try {
                            // Any auth_type other than the literal "guest" counts as signed in; a
                            // missing preference defaults to "guest".
                            if (!((String) PreferenceData.getPreference(context, "auth_type", "guest")).equals("guest")) {
                                PreferenceData.savePreference(context, "prefbasketid", createBasketResponse.getBasketId());
                            } else {
                                PreferenceData.savePreference(context, "guest_basket_id", createBasketResponse.getBasketId());
                            }
                            // Success is reported before the id is put into the array, but after
                            // it has been saved to preferences.
                            if (createBasketListener != null)
                                createBasketListener.onCreateBasketSuccess();
                            basketId[0] = createBasketResponse.getBasketId();
                        } catch (Exception e) {
                            // Failures from the preference calls reach the listener with a null
                            // ANError, which sets them apart from network errors passed on by
                            // onError.
                            if (createBasketListener != null)
                                createBasketListener.onCreateBasketFail(null);
                            CrashlyticsManager.log(BasketManager.class, e.getMessage());
                            CrashlyticsManager.recordException(e);
                        }
                    }
                }

                @Override
                public void onError(ANError anError) {
                    if (createBasketListener != null)
                        createBasketListener.onCreateBasketFail(anError);
                }
            });
        } catch (Exception e) {
            // Failures while building or enqueuing the request are likewise reported with a null
            // ANError.
            if (createBasketListener != null)
                createBasketListener.onCreateBasketFail(null);
            CrashlyticsManager.log(BasketManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
        return basketId[0];
    }


    /**
     * Finds a wishlist id in three steps before adding items: the id cached by WishlistManager,
     * else the first wishlist listed for the stored customer_id, else a newly created one named
     * "wish_list". A found or created id is saved under "prefwishlistid" before addBasketAPI runs.
     * Errors during lookup or creation are only logged, so the caller's listener gets no callback
     * for them.
     */
    public static void addBasketAPIWithWishlistId(Context context, String productId, int position
            , List<AddBasket> addBasketList, AddBasketListener listener, String productBrand, String productName, Double productPrice, String productCurrency, int productQty, String categoryNames, RefreshTokenListener refreshTokenListener, String versionCode) {
        // Held in an array so the nested callbacks can store the id they obtain.
        String[] wishlist_id = {WishlistManager.getWishlistId(context)};
        if (!TextUtils.isEmpty(wishlist_id[0])) {
            BasketManager.addBasketAPI(context, productId, position, addBasketList, wishlist_id[0], listener, productBrand, productName, productPrice, productCurrency, productQty, categoryNames, refreshTokenListener, versionCode);
        } else {
            //Get existing wishlist
            try {
                ANRequest listWishlistRequest = APIClient.getAnRequestForProduct(context, WishlistManager.getCreateWishlistUrl(context, (String) PreferenceData.getPreference(context, "customer_id", "")), null, null);
                listWishlistRequest.getAsObject(GetUserwishlistResponse.class, new ParsedRequestListener<GetUserwishlistResponse>() {
                    @Override
                    public void onResponse(GetUserwishlistResponse getRegTokenResponse) {
                        if (getRegTokenResponse != null) {
                            try {
                                // When the customer has several wishlists, only the first listed
                                // one is used.
                                if (getRegTokenResponse.getData() != null && getRegTokenResponse.getData().size() > 0) {
                                    PreferenceData.savePreference(context, "prefwishlistid", getRegTokenResponse.getData().get(0).getId());
                                    wishlist_id[0] = getRegTokenResponse.getData().get(0).getId();
                                    BasketManager.addBasketAPI(context, productId, position, addBasketList, wishlist_id[0], listener, productBrand, productName, productPrice, productCurrency, productQty, categoryNames, refreshTokenListener, versionCode);
                                } else {
                                    //Create new Wishlist
                                    try {
                                        // Creation posts to the same customer wishlist URL that
                                        // the list request reads from.
                                        ANRequest postRequest = APIClient.postAnRequest(context, WishlistManager.getCreateWishlistUrl(context, (String) PreferenceData.getPreference(context, "customer_id", "")), WishlistManager.buildCreateWishlist("wish_list", true), false, true, true, false, false, true, null, null, null);
                                        postRequest.getAsObject(CreateWishlistResponse.class, new ParsedRequestListener<CreateWishlistResponse>() {
                                            @Override
                                            public void onResponse(CreateWishlistResponse createWishlistResponse) {
                                                if (createWishlistResponse != null) {
                                                    try {
                                                        PreferenceData.savePreference(context, "prefwishlistid", createWishlistResponse.getId());
                                                        wishlist_id[0] = createWishlistResponse.getId();
                                                        BasketManager.addBasketAPI(context, productId, position, addBasketList, wishlist_id[0], listener, productBrand, productName, productPrice, productCurrency, productQty, categoryNames, refreshTokenListener, versionCode);
                                                    } catch (Exception e) {
                                                        Log.e("createnewwishlistId : ", " --- " + e);
                                                        CrashlyticsManager.log(WishlistManager.class, e.getMessage());
                                                        CrashlyticsManager.recordException(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                Log.e("createnewwishlistId: ", " --- " + anError);
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.e("createnewwishlistId ", " --- " + e);
                                    }
                                }
                            } catch (Exception e) {
                                CrashlyticsManager.log(WishlistManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("getExistingWishlistId", " --- " + anError);
                    }
                });
            } catch (Exception e) {
                Log.e("getExistingWishlistId: ", " --- " + e);
            }
        }
    }


    /**
     * Adds items to the stored basket. When "prefbasketid" is empty it first creates a basket,
     * saves its id and calls itself again, so the second pass takes the add branch. addBasket is
     * posted as the body; a wishlist_id, when set, is sent as a query parameter and also removes
     * the matching product from the local wishlist.
     */
    public static void addBasketAPI(Context context, String pid, int position,
                                    List<AddBasket> addBasket, String wishlist_id, AddBasketListener listener
            , String productBrand, String productName, Double productPrice, String productCurrency, int productQty, String categoryNames, RefreshTokenListener refreshTokenListener, String versionCode) {
        try {
            String pBasketId = (String) PreferenceData.getPreference(context, "prefbasketid", null);
            String[] newBasketId = {pBasketId};
            LogClass.e("basketId", "basketId: " + newBasketId[0]);
            if (!TextUtils.isEmpty(newBasketId[0])) {
                try {
                    // This request passes the refresh token listener and the version code; the
                    // create request in the other branch passes no version code.
                    ANRequest postRequest = APIClient.postAnRequest(context, getAddBasketUrl(context, newBasketId[0], wishlist_id), addBasket, true, true, true, false, false, true, null, refreshTokenListener, versionCode);
                    Log.e("Add Basket : ", "+++++++++++++++ Begining");
                    ParsedRequestListener listener1 = new ParsedRequestListener<CreateBasketResponse>() {
                        @Override
                        public void onResponse(CreateBasketResponse basketKey) {
                            try {
                                Log.e("Add Basket : ", "" + basketKey);
                                if (basketKey != null) {
                                    BasketProductItems basketProductItems = null;
                                    if (!TextUtils.isEmpty(wishlist_id)) {
                                        // Matched by product id against pid; only the first match
                                        // is removed from the local wishlist. getProductItems() is
                                        // iterated without a null check in this branch.
                                        for (BasketProductItems basketProductItemsRes : basketKey.getProductItems()) {
                                            if (basketProductItemsRes.getProductId().equals(pid)) {
                                                basketProductItems = basketProductItemsRes;
                                                WishlistManager.deleteWishlistFromLocally(context, basketProductItems.getProductId(), false);
                                                break;
                                            }
                                        }
                                    }

                                    // The badge grows by exactly one per successful add, whatever
                                    // quantity or number of items was posted, and only when the
                                    // response lists product items.
                                    int iAddCartItem = (int) PreferenceData.getPreference(context, "prefbasketbadge", 0);
                                    if (basketKey.getProductItems() != null) {
                                        iAddCartItem = iAddCartItem + 1;
                                        PreferenceData.savePreference(context, "prefbasketbadge", iAddCartItem);
                                        ModistApplication.getInstance().setTotalBasketProducts(iAddCartItem);
                                    }

                                    // Analytics are sent only when a wishlist item was matched
                                    // above, so adds without a wishlist id report no add_to_cart
                                    // event here.
                                    if (basketProductItems != null) {
                                        ArrayList<EcomModel> ecomModelArrayList = new ArrayList<>();

                                        double price = 0.0;
                                        if(basketProductItems.getcNewSalePrice() != null) {
                                            price = basketProductItems.getcNewSalePrice();
                                        }
                                        double unitPriceAddToCart = price;
                                        int quantity = 0;
                                        if (basketProductItems.getQuantity() != null) {
                                            quantity = basketProductItems.getQuantity().intValue();
                                        }
                                        double discount = 0;
                                        if(basketProductItems.getCStandartPrice() != null){
                                            discount = basketProductItems.getCStandartPrice().doubleValue();
                                        }
                                        // The sale price minus the standard price, clamped at zero
                                        // and then multiplied by quantity. Sale 120, standard 100,
                                        // quantity 2 give 20 × 2 = "40.0"; sale 80, standard 100
                                        // give -20, clamped to 0, so "0.0".
                                        double discountSale = unitPriceAddToCart - discount ;
                                        if(discountSale < 0){
                                            discountSale = 0;
                                        }
                                        String discountApplied = String.valueOf(discountSale*quantity);
                                        // The reported item price is the sale price divided by
                                        // quantity, e.g. 80 over 2 is 40.0; with quantity 0 this
                                        // double division gives Infinity instead of throwing.
                                        EcomModel viewCart = new EcomModel("add_to_cart", "",
                                                ModistApplication.getInstance().getGeoCountryCurrency(),
                                                basketProductItems.getcMasterProductId() != null ? basketProductItems.getcMasterProductId() : "",
                                                basketProductItems.getProductName() != null ? basketProductItems.getProductName() : "",
                                                basketProductItems.getCategory() != null ? basketProductItems.getCategory() : "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                basketProductItems.getcSizeRefinement() != null ? basketProductItems.getcSizeRefinement() : "",
                                                "",
                                                "",
                                                basketProductItems.getCBrand() != null ? basketProductItems.getCBrand() : "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                Double.valueOf(unitPriceAddToCart/quantity),
                                                discountApplied,
                                                Integer.valueOf(1));
                                        ecomModelArrayList.add(viewCart);
                                        // The same per-unit price is passed as the event value,
                                        // together with the list holding this single event.
                                        FbAnalytics.ecomViewAndRemoveCart(ecomModelArrayList, ModistApplication.getInstance().getGeoCountryCurrency(), unitPriceAddToCart / quantity, "", "add_to_cart");

                                    }


                                    // Success is reported for any non-null response, even when no
                                    // wishlist item matched; a null response gets no callback.
                                    if (listener != null)
                                        listener.basketAddedSuccess(true, position);
                                }
                            } catch (Exception e) {
                                Log.e("Home Exe : ", " --- " + e);
                                CrashlyticsManager.log(BasketManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                                // Parsing or analytics exceptions become a failure carrying the
                                // exception message.
                                if (listener != null)
                                    listener.basketAddedFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Network and HTTP errors go to the separate ANError callback so the
                            // caller can inspect the failed response.
                            if (listener != null)
                                listener.basketAddedFailureAnError(anError);
                            Log.e("CretBasket ANERROR : ", " --- " + anError);
                        }
                    };
                    postRequest.getAsObject(CreateBasketResponse.class, listener1);
                } catch (Exception e) {
                    // Exceptions while building this request are only logged; the listener is not
                    // told.
                    Log.e("Excep : ", " --- " + e);
                    e.printStackTrace();
                }
            } else {
                // Same "AED" fallback as createBasketAPI.
                String pCountryCurrency = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");
                ANRequest postRequest = APIClient.postAnRequest(context, BasketManager.getCreateBasketUrl(context), BasketManager.buildCurrencyRequest(pCountryCurrency), true, true, true, false, false, true, null, refreshTokenListener, null);
                postRequest.getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse basketKey) {
                        // A null response ends the flow with no listener callback.
                        if (basketKey != null) {
                            try {
                                // The new basket id is saved for every user, and the recursive
                                // call below reads "prefbasketid" again.
                                PreferenceData.savePreference(context, "prefbasketid", basketKey.getBasketId());
                                newBasketId[0] = basketKey.getBasketId();
                                // All original arguments are passed on, so the wishlist id and
                                // listener reach the add branch unchanged.
                                BasketManager.addBasketAPI(context, pid, position, addBasket, wishlist_id, listener,
                                        productBrand, productName, productPrice, productCurrency, productQty, categoryNames, refreshTokenListener, versionCode);
                            } catch (Exception e) {
                                CrashlyticsManager.log(BasketManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The error body and detail are logged separately before the failure is
                        // passed on.
                        Log.e("Cret ANERROR : ", " --- " + anError.getErrorBody());
                        Log.e("Cret ANERROR : ", " --- " + anError.getErrorDetail());
                        if (listener != null)
                            listener.basketAddedFailureAnError(anError);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions thrown before any request is enqueued are reported as a failure with
            // their message.
            Log.e("Home Exeption : ", " --- " + e);
            if (listener != null)
                listener.basketAddedFailure(e.getMessage());
        }
    }


    /**
     * onCreateBasketFail receives the ANError for network failures and null when the failure was a
     * local exception.
     */
    public interface CreateBasketListener {
        void onCreateBasketSuccess();

        void onCreateBasketFail(ANError anError);
    }
}
