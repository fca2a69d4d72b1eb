/*
 * Sends shopping events to Adjust through static methods. Each builds an AdjustEvent from a fixed
 * event token, copies the same values into both partner and callback parameters, and calls
 * Adjust.trackEvent. Every method except add_payment_info_event first sets the Criteo hashed email
 * from the stored "email" preference, and most also attach Criteo data for their kind of event:
 * listing, product view, custom event, cart or confirmed transaction. pdp_event,
 * addtobag_wishlist_event, add_payment_info_event and purchase_complete_event catch any exception
 * and report it through CrashlyticsManager, so a failure there drops the event; the other three
 * let exceptions reach the caller.
 */
package com.evrelix.evrelix.analytics;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.Util;
import com.adjust.sdk.criteo.AdjustCriteo;
import com.adjust.sdk.criteo.CriteoProduct;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.Hit;
import com.evrelix.evrelix.model.PLPResponse;
import com.evrelix.evrelix.utils.PreferenceData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AdjAnalytics {

    public static void plp_event(String item_category, PLPResponse plpResponse) {

        String add_to_cart_event = "fha0aq";
        AdjustEvent adjustEvent = new AdjustEvent(add_to_cart_event);
        adjustEvent.addPartnerParameter("item_category", item_category);
        adjustEvent.addCallbackParameter("item_category", item_category);
        // The stored email is hashed with the Adjust SDK's Util.md5; an empty or missing email
        // injects null in place of a hash.
        if (!TextUtils.isEmpty((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null))) {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(Util.md5((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null)));
        } else {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
        }

        List<String> itemIds = new ArrayList<>();
        // With a null response or no hits, the id list stays empty and the event is still tracked.
        if (plpResponse != null && plpResponse.getHits() != null && plpResponse.getHits().size() > 0) {

            for (Hit plpItem : plpResponse.getHits()) {

                itemIds.add(plpItem.getProductId());
            }
        }
        AdjustCriteo.injectViewListingIntoEvent(adjustEvent, itemIds);
        Adjust.trackEvent(adjustEvent);
    }

    public static void pdp_event(String product_id, String countryCode, Double price, String currency) {

        try {

            // If this lookup yields null, the getCountryName calls below throw inside the try, so
            // the exception is reported and nothing is tracked.
            CountryData countryData = com.evrelix.evrelix.utils.Util.getCountryFromCountrycode(ModistApplication.getInstance(), ModistApplication.getInstance().getCountryCurrencyList(), countryCode);
            String add_to_cart_event = "7zi01b";
            AdjustEvent adjustEvent = new AdjustEvent(add_to_cart_event);
            List<String> itemIds = new ArrayList<>();
            itemIds.add(product_id);
            // Gson turns the one-id list into a JSON array string, e.g. product 123 becomes
            // ["123"], which is used for both item_id and content_id.
            String item_id = new Gson().toJson(itemIds);
            adjustEvent.addPartnerParameter("item_location_id", countryData.getCountryName());
            adjustEvent.addPartnerParameter("item_id", item_id);
            adjustEvent.addPartnerParameter("content_id", item_id);
            // String.valueOf on a Double gives e.g. "49.5", or "null" when price is null.
            adjustEvent.addPartnerParameter("price", String.valueOf(price));
            adjustEvent.addPartnerParameter("content_type", "product");
            adjustEvent.addPartnerParameter("currency", currency);

            adjustEvent.addCallbackParameter("item_location_id", countryData.getCountryName());
            adjustEvent.addCallbackParameter("item_id", item_id);
            adjustEvent.addCallbackParameter("content_id", item_id);
            adjustEvent.addCallbackParameter("price", String.valueOf(price));
            adjustEvent.addCallbackParameter("content_type", "product");
            adjustEvent.addCallbackParameter("currency", currency);
            if (!TextUtils.isEmpty((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null))) {
                AdjustCriteo.injectHashedEmailIntoCriteoEvents(Util.md5((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null)));
            } else {
                AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
            }

            AdjustCriteo.injectViewProductIntoEvent(adjustEvent, product_id);
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            CrashlyticsManager.log(AdjAnalytics.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    public static void search_event(String search_term) {

        String add_to_cart_event = "ttbyr5";
        AdjustEvent adjustEvent = new AdjustEvent(add_to_cart_event);
        adjustEvent.addPartnerParameter("search_term", search_term);
        adjustEvent.addCallbackParameter("search_term", search_term);
        if (!TextUtils.isEmpty((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null))) {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(Util.md5((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null)));
        } else {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
        }

        AdjustCriteo.injectCustomEventIntoEvent(adjustEvent, search_term);
        Adjust.trackEvent(adjustEvent);
    }

    public static void addtobag_wishlist_event(String product_id, String item_name, String category, String countryCode, String brand, Double price, String currency, int quantity, boolean isAddtoCart, boolean isWishlistEvent) {

        try {
            String add_to_wishlist_event = null;
            CountryData countryData = com.evrelix.evrelix.utils.Util.getCountryFromCountrycode(ModistApplication.getInstance(), ModistApplication.getInstance().getCountryCurrencyList(), countryCode);
            // The wishlist flag takes precedence over isAddtoCart: whenever isWishlistEvent is
            // true the wishlist token is used, and otherwise isAddtoCart picks between the other
            // two tokens.
            if (isWishlistEvent) {
                add_to_wishlist_event = "3ajjhf";
            } else {
                if (isAddtoCart) {
                    add_to_wishlist_event = "5lnn1l";
                } else {
                    add_to_wishlist_event = "2nuy4p";
                }
            }

            AdjustEvent adjustEvent = new AdjustEvent(add_to_wishlist_event);
            List<String> itemIds = new ArrayList<>();
            itemIds.add(product_id);
            String item_id = new Gson().toJson(itemIds);
            adjustEvent.addPartnerParameter("quantity", String.valueOf(quantity));
            adjustEvent.addPartnerParameter("item_id", item_id);
            adjustEvent.addPartnerParameter("content_id", item_id);
            adjustEvent.addPartnerParameter("content_type", "product");

            adjustEvent.addPartnerParameter("item_id", item_id);
            adjustEvent.addPartnerParameter("item_name", item_name);
            adjustEvent.addPartnerParameter("item_category", category);
            adjustEvent.addPartnerParameter("item_location_id", countryData.getCountryName());
            adjustEvent.addPartnerParameter("item_brand", brand);
            adjustEvent.addPartnerParameter("price", String.valueOf(price));
            adjustEvent.addPartnerParameter("currency", currency);

            adjustEvent.addCallbackParameter("quantity", String.valueOf(quantity));
            adjustEvent.addCallbackParameter("item_id", item_id);
            adjustEvent.addCallbackParameter("content_id", item_id);
            adjustEvent.addCallbackParameter("content_type", "product");

            adjustEvent.addCallbackParameter("item_name", item_name);
            adjustEvent.addCallbackParameter("item_category", category);
            adjustEvent.addCallbackParameter("item_location_id", countryData.getCountryName());
            adjustEvent.addCallbackParameter("item_brand", brand);
            adjustEvent.addCallbackParameter("price", String.valueOf(price));
            adjustEvent.addCallbackParameter("currency", currency);
            if (!TextUtils.isEmpty((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null))) {
                AdjustCriteo.injectHashedEmailIntoCriteoEvents(Util.md5((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null)));
            } else {
                AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
            }

            // The same branching decides the Criteo payload: a cart entry for add-to-cart, and a
            // custom event with the product id in both other cases.
            if (isWishlistEvent) {
                AdjustCriteo.injectCustomEventIntoEvent(adjustEvent, product_id);
            } else {
                if (isAddtoCart) {
                    // Price goes from Double to String to Float, e.g. 19.99 becomes "19.99" and
                    // then 19.99f. A null price becomes "null", which makes Float.valueOf throw;
                    // the catch below reports it and no event is sent.
                    CriteoProduct criteoProduct = new CriteoProduct(Float.valueOf(String.valueOf(price)), quantity, product_id);
                    List<CriteoProduct> criteoProducts = new ArrayList<>();
                    criteoProducts.add(criteoProduct);
                    AdjustCriteo.injectCartIntoEvent(adjustEvent, criteoProducts);
                } else {
                    AdjustCriteo.injectCustomEventIntoEvent(adjustEvent, product_id);
                }
            }
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            CrashlyticsManager.log(AdjAnalytics.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    public static void chckout_begin_event(String coupon, String currency, String value) {

        String add_to_cart_event = "90nk78";
        AdjustEvent adjustEvent = new AdjustEvent(add_to_cart_event);
        // value arrives already as a string and is sent as given.
        adjustEvent.addPartnerParameter("coupon", coupon);
        adjustEvent.addPartnerParameter("currency", currency);
        adjustEvent.addPartnerParameter("value", value);

        adjustEvent.addCallbackParameter("coupon", coupon);
        adjustEvent.addCallbackParameter("currency", currency);
        adjustEvent.addCallbackParameter("value", value);

        if (!TextUtils.isEmpty((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null))) {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(Util.md5((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null)));
        } else {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
        }
        // Only the hashed email is set for Criteo here; no Criteo event data is attached.
        Adjust.trackEvent(adjustEvent);
    }

    public static void add_payment_info_event(String payment_type) {

        try {
            String add_to_cart_event = "kthxix";
            AdjustEvent adjustEvent = new AdjustEvent(add_to_cart_event);
            adjustEvent.addPartnerParameter("payment_type", payment_type);
            adjustEvent.addCallbackParameter("payment_type", payment_type);
            // No Criteo email is injected for this event.
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            CrashlyticsManager.log(AdjAnalytics.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    public static void purchase_complete_event(String coupon, String currency, Double value, Double tax, String shipping, String transaction_id, CreateBasketResponse createBasketResponse) {

        try {
            List<String> content_ids = new ArrayList<>();
            // A null basket or item list throws at this size() call and is caught below, so
            // nothing is tracked.
            if (createBasketResponse.getProductItems().size() > 0) {
                StringBuilder prodid = new StringBuilder("");
                for (BasketProductItems basketProductItems : createBasketResponse.getProductItems()) {
                    prodid.append(basketProductItems.getProductId());
                    prodid.append(",");
                    content_ids.add(basketProductItems.getProductId());
                }
                prodid.deleteCharAt(prodid.length() - 1);
            }
            // content_ids holds every basket product id in basket order, serialized as a JSON
            // array, e.g. ["A1","B2"]; with an empty basket it is [].
            String item_id = new Gson().toJson(content_ids);
            String add_purchase_event = "z3q5id";

            AdjustEvent adjustEvent = new AdjustEvent(add_purchase_event);
            // Revenue is the order value in the given currency; the same value is also sent as the
            // price and value parameters.
            adjustEvent.setRevenue(value, currency);
            adjustEvent.addPartnerParameter("content_ids", item_id);
            adjustEvent.addPartnerParameter("item_id", item_id);
            adjustEvent.addPartnerParameter("content_type", "product");
            adjustEvent.addPartnerParameter("price", String.valueOf(value));

            adjustEvent.addPartnerParameter("coupon", coupon);
            adjustEvent.addPartnerParameter("currency", currency);
            adjustEvent.addPartnerParameter("value", String.valueOf(value));
            adjustEvent.addPartnerParameter("tax", String.valueOf(tax));
            adjustEvent.addPartnerParameter("shipping", shipping);
            adjustEvent.addPartnerParameter("transaction_id", transaction_id);

            adjustEvent.addCallbackParameter("content_ids", item_id);
            adjustEvent.addCallbackParameter("item_id", item_id);
            adjustEvent.addCallbackParameter("content_type", "product");
            adjustEvent.addCallbackParameter("price", String.valueOf(value));

            adjustEvent.addCallbackParameter("coupon", coupon);
            adjustEvent.addCallbackParameter("currency", currency);
            adjustEvent.addCallbackParameter("value", String.valueOf(value));
            adjustEvent.addCallbackParameter("tax", String.valueOf(tax));
            adjustEvent.addCallbackParameter("shipping", shipping);
            adjustEvent.addCallbackParameter("transaction_id", transaction_id);
            if (!TextUtils.isEmpty((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null))) {
                AdjustCriteo.injectHashedEmailIntoCriteoEvents(Util.md5((String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", null)));
            } else {
                AdjustCriteo.injectHashedEmailIntoCriteoEvents(null);
            }
            if (createBasketResponse != null) {
                if (createBasketResponse.getProductItems() != null && createBasketResponse.getProductItems().size() > 0) {
                    List<CriteoProduct> criteoProducts = new ArrayList<>();
                    for (BasketProductItems basketProductItems : createBasketResponse.getProductItems()) {
                        // Each basket line becomes a Criteo product with its own price (converted
                        // through String to Float), quantity and product id.
                        CriteoProduct criteoProduct = new CriteoProduct(Float.valueOf(String.valueOf(basketProductItems.getPrice())), basketProductItems.getQuantity(), basketProductItems.getProductId());
                        criteoProducts.add(criteoProduct);
                    }
                    // The transaction also carries the order number and the application's customer
                    // id.
                    AdjustCriteo.injectTransactionConfirmedIntoEvent(adjustEvent, criteoProducts, createBasketResponse.getOrder_no(), ModistApplication.getInstance().getCustomerId());

                }
            }
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            CrashlyticsManager.log(AdjAnalytics.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }
}
