/*
 * Builds Firebase Analytics parameter bundles for promotion, custom UI and e-commerce item events,
 * and sends every one of them through the single log method. Each public method reads the stored
 * customer id, and most also read the email, from preferences. It fills a top-level Bundle with
 * the event's own keys plus the custom eventCategory and eventAction keys. The e-commerce methods
 * nest one Bundle per item in a Parcelable array under "items". The map-based list method groups
 * metadata by key, converts it to item models and hands each sub list to the list-based overload.
 * All methods are static and keep no state of their own.
 */
package com.evrelix.evrelix.analytics;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.model.EcomModel;
import com.evrelix.evrelix.model.Metadata;
import com.evrelix.evrelix.model.PromoDetails;
import com.evrelix.evrelix.utils.PreferenceData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class FbAnalytics {
    private static final String TAG = "FbAnalytics";

    /**
     * Looks the analytics instance up through the application singleton on every call instead of
     * holding it in a field, so every logging path relies on that application instance being
     * available.
     */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        return ModistApplication.getInstance().getFirebaseAnalytics();
    }

    /**
     * The debug line serializes the bundle with Gson. The send sits in the finally block, so a
     * failure while building the debug text is caught and printed but never stops the event from
     * reaching Firebase Analytics. An exception thrown by logEvent itself is not caught here and
     * reaches the caller.
     */
    public static void log(String event, Bundle bundle){
        try {
            Log.d(TAG, "log(event: " + event + ", bundle: " + new Gson().toJson(bundle) + ")");
        } catch (Exception ex){
            ex.printStackTrace();
        } finally {
            getFirebaseAnalytics().logEvent(event, bundle);
        }
    }

    /**
     * Reports a promotion impression from a PromoDetails object. The promo name is sent both as
     * promotion_name and as creative_name, and the slot is turned into text. Unlike the custom and
     * e-commerce methods, userId is added even when no customer id is stored, in which case it
     * holds the empty default.
     */
    public static void trackViewPromotion(PromoDetails promoDetails){
        try {
            // Gson serialization is wrapped on its own so that a problem building the debug text
            // cannot prevent the bundle below from being built and logged.
            Log.d(TAG, "measureViewPromotionEvent() promo " + new Gson().toJson(promoDetails));
        } catch (Exception e){e.printStackTrace();}
        // The preference is read with an empty-string default and cast to String, so the value
        // stored under this key is expected to be a String.
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        Bundle bundle = new Bundle();
        bundle.putString("promotion_id", promoDetails.getPromoID());
        bundle.putString("promotion_name", promoDetails.getPromoName());
        bundle.putString("creative_name", promoDetails.getPromoName());
        bundle.putString("creative_slot",
                String.valueOf(promoDetails.getCreative_slot()));
        bundle.putString("location_id", promoDetails.getLocationID());
        bundle.putString("eventCategory", "ecommerce");
        bundle.putString("eventAction", "view_promotion");
        bundle.putString("userId", customerId);
        log("view_promotion", bundle);
    }

    /**
     * Sends the same keys as trackViewPromotion, built from separate arguments and tagged as
     * select_promotion. An int slot of 3 arrives as the string "3".
     */
    public static void measureSelectPromotionEvent(String promoID, String promoName,
                                                int creative_slot, String locationID){
        Bundle bundle = new Bundle();
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        bundle.putString("promotion_id", promoID);
        bundle.putString("promotion_name", promoName);
        bundle.putString("creative_name", promoName);
        bundle.putString("creative_slot",
                String.valueOf(creative_slot));
        bundle.putString("location_id", locationID);
        bundle.putString("eventCategory", "ecommerce");
        bundle.putString("eventAction", "select_promotion");
        bundle.putString("userId", customerId);
        log("select_promotion", bundle);
    }

    /**
     * Sends a generic custom_event whose meaning is carried by the category, action and label
     * strings. Country and language are always added. Each other argument is added only when
     * TextUtils.isEmpty reports it as neither null nor empty, so passing null or "" simply omits
     * that key.
     */
    public static void triggerCustomEvent(String eventCategory, String eventAction,
                                          String eventLabel, String screenName,
                                          String failedReason, String filter, String productName,
                                          String searchTerm){
        Bundle bundle = new Bundle();
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        String email = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "email", "");
        // 1. add all the necessary custom parameters
        bundle.putString("country", ModistApplication.getInstance().getGeoCountryCode());
        bundle.putString("language", ModistApplication.getInstance().getLanguage());
        if(!TextUtils.isEmpty(searchTerm)) bundle.putString("searchTerm", searchTerm);
        // userId is set only when both a customer id and an email are stored, so a stored id
        // without an email is not reported.
        if(!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(email)) bundle.putString("userId",customerId);
        // A non-empty stored email is the only test for a logged-in user. In that case loginMode
        // is always Email; for logged-out users the key is left out entirely.
        if(!TextUtils.isEmpty(email)) { // logged-in
            bundle.putString("loginMode", "Email");
            bundle.putString("userType", "logged-in");
        } else { // logged-out
            bundle.putString("userType", "logged-out");
        }
        if(!TextUtils.isEmpty(eventCategory)) bundle.putString("eventCategory",eventCategory);
        if(!TextUtils.isEmpty(eventAction)) bundle.putString("eventAction",eventAction);
        if(!TextUtils.isEmpty(eventLabel)) bundle.putString("eventLabel",eventLabel);
        if(!TextUtils.isEmpty(screenName)) bundle.putString("screenName",screenName);
        if(!TextUtils.isEmpty(failedReason)) bundle.putString("failedReason",failedReason);
        if(!TextUtils.isEmpty(filter)) bundle.putString("filter",filter);
        if(!TextUtils.isEmpty(productName)) bundle.putString("productName",productName);

        // 2. log the event to FA
        log("custom_event", bundle);
    }

    /**
     * Overload that also takes a coupon. Both overloads take only String arguments and differ only
     * in count, so a nine-argument call lands here with coupon as the seventh argument, ahead of
     * productName. Calling with the eight-argument order plus one extra value would put
     * productName into coupon.
     */
    public static void triggerCustomEvent(String eventCategory, String eventAction,
                                          String eventLabel, String screenName, String failedReason,
                                          String filter, String coupon, String productName,
                                          String searchTerm){
        Bundle bundle = new Bundle();
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        String email = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "email", "");
        // 1. add all the necessary custom parameters
        bundle.putString("country", ModistApplication.getInstance().getGeoCountryCode());
        bundle.putString("language", ModistApplication.getInstance().getLanguage());
        if(!TextUtils.isEmpty(searchTerm)) bundle.putString("searchTerm", searchTerm);
        if(!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(email)) bundle.putString("userId",customerId);
        if(!TextUtils.isEmpty(email)) { // logged-in
            bundle.putString("loginMode", "Email");
            bundle.putString("userType", "logged-in");
        } else { // logged-out
            bundle.putString("userType", "logged-out");
        }
        if(!TextUtils.isEmpty(eventCategory)) bundle.putString("eventCategory",eventCategory);
        if(!TextUtils.isEmpty(eventAction)) bundle.putString("eventAction",eventAction);
        if(!TextUtils.isEmpty(eventLabel)) bundle.putString("eventLabel",eventLabel);
        if(!TextUtils.isEmpty(screenName)) bundle.putString("screenName",screenName);
        if(!TextUtils.isEmpty(failedReason)) bundle.putString("failedReason",failedReason);
        if(!TextUtils.isEmpty(filter)) bundle.putString("filter",filter);
        // Coupon is added under the same non-empty rule as the other optional arguments.
        if(!TextUtils.isEmpty(coupon)) bundle.putString("coupon",coupon);
        if(!TextUtils.isEmpty(productName)) bundle.putString("productName",productName);

        // 2. log the event to FA
        log("custom_event", bundle);
    }


    /**
     * Logs a single-item e-commerce event whose Firebase event name is the model's event action.
     * The item bundle gets a fixed affiliation string rather than the model's own, plus the shared
     * location id. Optional fields are added only when present; price is stored as a double and
     * quantity as a long.
     */
    public static void eComEvent(EcomModel ecomModel){
        try {
            Log.d(TAG, "eComEvent(" + new Gson().toJson(ecomModel) + ")");
        } catch (Exception e){e.printStackTrace();}
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        String email = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "email", "");
        Bundle bundleItem = new Bundle();
        bundleItem.putString("affiliation", "Example Retail");
        if(!TextUtils.isEmpty(ecomModel.getCoupon())) bundleItem.putString("coupon", ecomModel.getCoupon());
        if(!TextUtils.isEmpty(ecomModel.getCurrency())) bundleItem.putString("currency", ecomModel.getCurrency());
        // Discount is checked only for null, so an empty discount string is still sent, unlike the
        // string fields around it.
        if(ecomModel.getDiscount() != null) bundleItem.putString("discount", ecomModel.getDiscount());
        if(!TextUtils.isEmpty(ecomModel.getItemId())) bundleItem.putString("item_id", ecomModel.getItemId());
        if(!TextUtils.isEmpty(ecomModel.getItemName())) bundleItem.putString("item_name", ecomModel.getItemName());
        if(!TextUtils.isEmpty(ecomModel.getItemCategory())) bundleItem.putString("item_category", ecomModel.getItemCategory());
        if(!TextUtils.isEmpty(ecomModel.getItemCategory2())) bundleItem.putString("item_category2", ecomModel.getItemCategory2());
        if(!TextUtils.isEmpty(ecomModel.getItemCategory3())) bundleItem.putString("item_category3", ecomModel.getItemCategory3());
        if(!TextUtils.isEmpty(ecomModel.getItemCategory4())) bundleItem.putString("item_category4", ecomModel.getItemCategory4());
        if(!TextUtils.isEmpty(ecomModel.getItemCategory5())) bundleItem.putString("item_category5", ecomModel.getItemCategory5());
        if(!TextUtils.isEmpty(ecomModel.getItemVariant())) bundleItem.putString("item_variant", ecomModel.getItemVariant());
        if(!TextUtils.isEmpty(ecomModel.getItemBrand())) bundleItem.putString("item_brand", ecomModel.getItemBrand());
        // Location id is taken from FbConstants for every item, not from the model.
        bundleItem.putString("location_id", FbConstants.getLocationId());
        if(ecomModel.getPrice() != null) bundleItem.putDouble("price", ecomModel.getPrice());
        if(ecomModel.getQuantity() != null) bundleItem.putLong("quantity", ecomModel.getQuantity());
        // The event name is read once here; the same action string is stored as eventAction below
        // and used as the logged event name.
        String event = ecomModel.getEventAction();

        // create bundle for adding main level params
        Bundle bundle = new Bundle();
        // 1. add value and currency here
        if(ecomModel.getEventAction().equals("view_item") ||
                ecomModel.getEventAction().equals("add_to_cart") ||
                ecomModel.getEventAction().equals(FbConstants.EVENT_ADD_TO_WISHLIST)){
            // Top-level currency and value are set only for view_item, add_to_cart and the
            // wishlist constant. Value is the unit price, not multiplied by quantity. For example,
            // price 19.5 with quantity 2 gives value 19.5, while price 0.0 gives no value key at
            // all.
            if(!TextUtils.isEmpty(ecomModel.getCurrency())) bundle.putString("currency", ecomModel.getCurrency());
            // The null check comes first in the condition, so the unboxing for the comparison with
            // 0 never sees null.
            if(ecomModel.getPrice()!=null && ecomModel.getPrice()!=0) bundle.putDouble("value", ecomModel.getPrice());
        }
        // 2. add custom params
        bundle.putString("eventCategory", "ecommerce");
        if(!TextUtils.isEmpty(ecomModel.getEventAction())) bundle.putString("eventAction", ecomModel.getEventAction());
        // userId needs both a stored customer id and a stored email, the same rule as the custom
        // events.
        if(!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(email)) bundle.putString("userId", customerId);
        // 3. add items bundle
        bundle.putParcelableArray("items", new Parcelable[]{bundleItem});

        // 4. log the event to FA
        log(event, bundle);
    }

    /**
     * Turns a map from list names to metadata lists into view_item_list events, tagging each item
     * with the given affiliation. The item list id is the id prefix plus the key lowercased with
     * spaces replaced by underscores. The name is the name prefix plus the raw key. For example,
     * prefix "cart_" with key "Saved Items" gives id "cart_saved_items" and a name ending in
     * "Saved Items".
     */
    public static void eComEventList(HashMap<String, ArrayList<Metadata>> listHashMap,
                                     String affiliation, String itmLstIdPrefix,
                                     String itmLstNamePrefix){
        try {
            Log.d(TAG, "eComEventList(" + new Gson().toJson(listHashMap) + ", " +
                    affiliation + ", " + itmLstIdPrefix + ", " + itmLstNamePrefix + ")");
        } catch (Exception e){e.printStackTrace();}
        // HashMap iteration order is not defined, so the order in which the lists are logged can
        // vary between runs.
        for (String cartType : listHashMap.keySet()) {
            ArrayList<Metadata> itemList2 = listHashMap.get(cartType);
            // A null list is treated as empty, so the stream below never runs on null.
            if (itemList2 == null) {
                itemList2 = new ArrayList<>();
            }
            List<EcomModel> modelList = itemList2.stream()
                    .map(itemMetadata -> new EcomModel(affiliation, itemMetadata))
                    .collect(Collectors.toList());
            // Each model's discount string is overwritten with String.valueOf of its discount
            // value, so the item bundles built later carry that text form.
            modelList.forEach(ecomModel -> ecomModel.setDiscount(String.valueOf(ecomModel.getDiscountValue())));
            // send each sub list as its own view_item_list event
            List<List<EcomModel>> subLists_items = EcomModel.splitIntoSubLists(modelList);
            // Each sub list from splitIntoSubLists is logged as its own view_item_list event with
            // the same list id and name. Item indexes restart at 0 in each event.
            for (List<EcomModel> subList : subLists_items) {
                eComEventList(subList, itmLstIdPrefix + cartType.replace(" ", "_").toLowerCase(),
                        itmLstNamePrefix + cartType);
            }
        }
    }

    /**
     * Builds one view_item_list event from a list of models. Each item bundle is filled from the
     * model's own affiliation and optional fields plus the shared location id, and records the
     * item's position in the list. An empty list still logs an event, with an empty items array.
     */
    public static void eComEventList(List<EcomModel> list_model, String itemListId, String itemListName){
        try {
            Log.d(TAG, "eComEventList(" + new Gson().toJson(list_model) +
                    ", " + itemListId + ", " + itemListName + ")");
        } catch (Exception e){e.printStackTrace();}
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        String email = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "email", "");
        // The array is sized to the list, so slot i always holds the bundle for model i.
        Bundle bundleItems[] = new Bundle[list_model.size()];
        // i is both the array slot and the reported index, so the first item is index 0; three
        // models give indexes 0, 1 and 2. Quantity is never added in this method.
        for (int i = 0; i < list_model.size(); i++){
            Bundle bundleItem = new Bundle();
            EcomModel ecomModel = list_model.get(i);
            if(!TextUtils.isEmpty(ecomModel.getAffiliation())) bundleItem.putString("affiliation", ecomModel.getAffiliation());
            if(!TextUtils.isEmpty(ecomModel.getCoupon())) bundleItem.putString("coupon", ecomModel.getCoupon());
            if(!TextUtils.isEmpty(ecomModel.getCurrency())) bundleItem.putString("currency", ecomModel.getCurrency());
            if(ecomModel.getDiscount() != null) bundleItem.putString("discount", ecomModel.getDiscount());
            if(!TextUtils.isEmpty(ecomModel.getItemId())) bundleItem.putString("item_id", ecomModel.getItemId());
            if(!TextUtils.isEmpty(ecomModel.getItemName())) bundleItem.putString("item_name", ecomModel.getItemName());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory())) bundleItem.putString("item_category", ecomModel.getItemCategory());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory2())) bundleItem.putString("item_category2", ecomModel.getItemCategory2());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory3())) bundleItem.putString("item_category3", ecomModel.getItemCategory3());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory4())) bundleItem.putString("item_category4", ecomModel.getItemCategory4());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory5())) bundleItem.putString("item_category5", ecomModel.getItemCategory5());
            if(!TextUtils.isEmpty(ecomModel.getItemVariant())) bundleItem.putString("item_variant", ecomModel.getItemVariant());
            if(!TextUtils.isEmpty(ecomModel.getItemBrand())) bundleItem.putString("item_brand", ecomModel.getItemBrand());
            bundleItem.putString("location_id", FbConstants.getLocationId());
            if(ecomModel.getPrice() != null) bundleItem.putDouble("price", ecomModel.getPrice());

            // 1. create a copy of the bundle to add index to
            Bundle bundleItem2 = new Bundle(bundleItem);
            // 2. add index to bundleItem2
            bundleItem2.putLong("index", i);
            // 3. add bundleItem2 to bundleItems
            bundleItems[i] = bundleItem2;
        }
        // create bundle for adding main level params
        Bundle bundle = new Bundle();

        // 1. add params
        bundle.putString("item_list_id", itemListId);
        bundle.putString("item_list_name", itemListName);

        // 2. add custom params
        bundle.putString("eventCategory", "ecommerce");
        bundle.putString("eventAction", "view_item_list");
        // userId again requires both a stored customer id and a stored email.
        if(!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(email)) bundle.putString("userId", customerId);

        // 3. add items bundle array
        bundle.putParcelableArray("items", bundleItems);

        // 4. log the event to FA
        log("view_item_list", bundle);
    }

    /**
     * Logs cart and checkout related events.
     */
    public static void ecomViewAndRemoveCart(List<EcomModel> list_model, String currency,
                                             Double value, String coupon, String event) {

        // Unlike the other e-commerce methods, this one writes no Gson debug line of its own; only
        // log reports the bundle.
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        String email = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "email", "");
        Bundle bundleItems[] = new Bundle[list_model.size()];
        // Each item gets the fixed affiliation string rather than the model's own. Quantity is
        // unboxed into putLong without a null check, so every model passed here must have a
        // quantity set.
        for (int i = 0; i < list_model.size(); i++){
            Bundle bundleItem = new Bundle();
            EcomModel ecomModel = list_model.get(i);
            bundleItem.putString("affiliation", "Example Retail");
            if(!TextUtils.isEmpty(ecomModel.getCoupon())) bundleItem.putString("coupon", ecomModel.getCoupon());
            if(!TextUtils.isEmpty(ecomModel.getCurrency())) bundleItem.putString("currency", ecomModel.getCurrency());
            if(ecomModel.getDiscount() != null) bundleItem.putString("discount", ecomModel.getDiscount());
            if(!TextUtils.isEmpty(ecomModel.getItemId())) bundleItem.putString("item_id", ecomModel.getItemId());
            if(!TextUtils.isEmpty(ecomModel.getItemName())) bundleItem.putString("item_name", ecomModel.getItemName());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory())) bundleItem.putString("item_category", ecomModel.getItemCategory());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory2())) bundleItem.putString("item_category2", ecomModel.getItemCategory2());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory3())) bundleItem.putString("item_category3", ecomModel.getItemCategory3());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory4())) bundleItem.putString("item_category4", ecomModel.getItemCategory4());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory5())) bundleItem.putString("item_category5", ecomModel.getItemCategory5());
            if(!TextUtils.isEmpty(ecomModel.getItemVariant())) bundleItem.putString("item_variant", ecomModel.getItemVariant());
            if(!TextUtils.isEmpty(ecomModel.getItemBrand())) bundleItem.putString("item_brand", ecomModel.getItemBrand());
            bundleItem.putString("location_id", FbConstants.getLocationId());
            if(ecomModel.getPrice() != null) bundleItem.putDouble("price", ecomModel.getPrice());

            // 1. create a copy of the bundle to add quantity to
            Bundle bundleItem2 = new Bundle(bundleItem);
            // 2. add quantity to bundleItem2
            bundleItem2.putLong("quantity", ecomModel.getQuantity());

            bundleItems[i] = bundleItem2;
        }
        // create bundle for adding main level params
        Bundle bundle = new Bundle();

        // 1. add currency and value
        if(!TextUtils.isEmpty(currency)) bundle.putString("currency", currency);
        // Value is left out when it is null or exactly 0, so a cart totalling 0.0 reports no value
        // key.
        if(value!=null && value!=0) bundle.putDouble("value", value);

        // 2. add coupon code
        if(event.equals(FbConstants.EVENT_BEGIN_CHECKOUT) || event.equals(FbConstants.EVENT_ADD_SHIPPING_INFO) ||
                event.equals("add_payment_info")){ // use first coupon from list if exists
            // Only the first item's coupon is used, and only for begin-checkout, add-shipping-info
            // and add_payment_info events. The size check runs first, so an empty list skips the
            // lookup.
            if( list_model.size() > 0 && !TextUtils.isEmpty(list_model.get(0).getCoupon())){
                bundle.putString("coupon", list_model.get(0).getCoupon());
            }
        }

        if(event.equals("add_payment_info")){ // payment type
            // payment_type is likewise taken from the first item, and only for add_payment_info.
            if( list_model.size() > 0 && !TextUtils.isEmpty(list_model.get(0).getPaymentType())){
                bundle.putString("payment_type", list_model.get(0).getPaymentType());
            }
        }
        // a coupon passed in overrides the one taken from the list
        if(!TextUtils.isEmpty(coupon))
            bundle.putString("coupon", coupon);

        // 3. add custom params
        bundle.putString("eventCategory", "ecommerce");
        // event is used both as eventAction and as the logged name. It must not be null, since
        // equals is called on it above.
        bundle.putString("eventAction", event);
        if(!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(email)) bundle.putString("userId", customerId);

        // 4. add items bundle array
        bundle.putParcelableArray("items", bundleItems);

        // 5. log the event to FA
        log(event, bundle);
    }

    /**
     * Logs a purchase-style event with transaction-level totals. value arrives as text and, when
     * non-empty, must parse as a number, so "42.50" becomes 42.5. Tax and shipping are primitives
     * and are omitted when exactly 0.
     */
    public static void ecomPurchaseEvent(List<EcomModel> list_model, String currency, String value,
                                         String event, String transactionId, String affiliation,
                                         double tax, double shipping, String coupon) {
        String customerId = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "customer_id", "");
        String email = (String) PreferenceData.getPreference(
                ModistApplication.getInstance(), "email", "");

        Bundle bundleItems[] = new Bundle[list_model.size()];
        for (int i = 0; i < list_model.size(); i++){
            Bundle bundleItem = new Bundle();
            EcomModel ecomModel = list_model.get(i);
            // Affiliation here comes from each model, while the top-level affiliation comes from
            // the argument.
            if(!TextUtils.isEmpty(ecomModel.getAffiliation())) bundleItem.putString("affiliation", ecomModel.getAffiliation());
            if(!TextUtils.isEmpty(ecomModel.getCoupon())) bundleItem.putString("coupon", ecomModel.getCoupon());
            if(!TextUtils.isEmpty(ecomModel.getCurrency())) bundleItem.putString("currency", ecomModel.getCurrency());
            // Unlike the other item builders, discount is stored as a double here, so a non-null
            // discount string must parse as a number; "5.0" becomes 5.0.
            if(ecomModel.getDiscount() != null) bundleItem.putDouble("discount", Double.parseDouble(ecomModel.getDiscount()));
            if(!TextUtils.isEmpty(ecomModel.getItemId())) bundleItem.putString("item_id", ecomModel.getItemId());
            if(!TextUtils.isEmpty(ecomModel.getItemName())) bundleItem.putString("item_name", ecomModel.getItemName());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory())) bundleItem.putString("item_category", ecomModel.getItemCategory());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory2())) bundleItem.putString("item_category2", ecomModel.getItemCategory2());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory3())) bundleItem.putString("item_category3", ecomModel.getItemCategory3());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory4())) bundleItem.putString("item_category4", ecomModel.getItemCategory4());
            if(!TextUtils.isEmpty(ecomModel.getItemCategory5())) bundleItem.putString("item_category5", ecomModel.getItemCategory5());
            if(!TextUtils.isEmpty(ecomModel.getItemVariant())) bundleItem.putString("item_variant", ecomModel.getItemVariant());
            if(!TextUtils.isEmpty(ecomModel.getItemBrand())) bundleItem.putString("item_brand", ecomModel.getItemBrand());
            bundleItem.putString("location_id", FbConstants.getLocationId());
            if(ecomModel.getPrice() != null) bundleItem.putDouble("price", ecomModel.getPrice());

            // 1. create a copy of the bundle to add quantity to
            Bundle bundleItem2 = new Bundle(bundleItem);
            // 2. add quantity to bundleItem2
            bundleItem2.putLong("quantity", ecomModel.getQuantity());
            // 3. add bundleItem2 to bundleItems
            bundleItems[i] = bundleItem2;
        }
        // create bundle for adding main level params
        Bundle bundle = new Bundle();

        // 1. add transactionId to bundle
        if(!TextUtils.isEmpty(transactionId)) bundle.putString("transaction_id", transactionId);
        // 2. add affiliation
        if(!TextUtils.isEmpty(affiliation)) bundle.putString("affiliation", affiliation);
        // 3. add currency and total
        if(!TextUtils.isEmpty(currency)) bundle.putString("currency", currency);
        // Double.parseDouble converts the total, so text that is not numeric fails here before
        // anything is logged.
        if(!TextUtils.isEmpty(value)) bundle.putDouble("value",Double.parseDouble(value));
        // 4. add tax and shipping
        if(tax!=0) bundle.putDouble("tax", tax);
        if(shipping!=0) bundle.putDouble("shipping", shipping);
        // 5. add coupon
        if(!TextUtils.isEmpty(coupon)) bundle.putString("coupon", coupon);
        // 6. add custom params
        bundle.putString("eventCategory", "ecommerce");
        // eventAction is added only for a non-empty event, while the log call below uses event as
        // the name in every case.
        if(!TextUtils.isEmpty(event)) bundle.putString("eventAction", event);
        // userId follows the same rule as the other e-commerce methods: both the stored id and the
        // stored email must be non-empty.
        if(!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(email)) bundle.putString("userId", customerId);
        // 7. add items bundle array
        bundle.putParcelableArray("items", bundleItems);
        // 8 log the event to FA
        log(event, bundle);
    }
}
