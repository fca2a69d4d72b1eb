/*
 * Sends shopping conversion events (product view, add to cart, begin checkout, add payment info,
 * purchase) to both Firebase Analytics and the Adjust SDK. initialize loads the customer's name,
 * email, phone and app UUID from preferences into static fields, and every trigger method reads
 * those fields, so initialize has to run first or the personal fields go out as "" and the app
 * UUID as null. Each trigger hashes the personal fields with normalize and SHA-256, creates one
 * event id and a seconds timestamp, and fills a Bundle for Firebase. It then copies the same
 * values onto an AdjustEvent as both partner and callback parameters. Because both destinations
 * get the same event id, their records can be paired.
 */
package com.evrelix.evrelix.capi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.utils.PreferenceData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;

/**
 * All members are static, so no instance is ever created. The public static fields are shared
 * state: any code may overwrite them between initialize and a trigger, and each trigger reads
 * their current values at call time.
 */
public class CapiManager {
    /**
     * These fields hold raw, unhashed values as stored in preferences. Hashing happens per event
     * inside the triggers, so a change to these fields shows up in the next event without further
     * steps.
     */
    public static String fName;
    public static String lName;
    public static String email;
    public static String phone;
    /**
     * This value is sent unhashed as mobile_ad_id. It is null when the preference is absent, and
     * is then passed as null to both the Bundle and the Adjust parameters.
     */
    public static String appUUID;


    /**
     * Each key is read with a null default and cast to String, so the casts assume that any stored
     * value under these keys is a String. Calling this again reloads all five fields, for example
     * after the profile is edited.
     */
    public static void initialize(Context context) {
        fName = (String) PreferenceData.getPreference(context, "first_name", null);
        lName = (String) PreferenceData.getPreference(context, "last_name", null);
        email = (String) PreferenceData.getPreference(context, "email", null);
        phone = (String) PreferenceData.getPreference(context, "phone", null);
        appUUID = (String) PreferenceData.getPreference(context, "app_uuid", null);
    }

    /**
     * The input is normalized before hashing, so spelling variants collapse to one digest:
     * "Ann-Marie" and "annmarie" both hash "annmarie" into the same 64-character lowercase hex
     * string. Any exception inside the outer try is swallowed, and the method then returns null
     * instead of a digest.
     */
    private static String hashedValue(String str) {
        str = normalize(str);
        byte[] cipher_byte;
        try {
            MessageDigest md = null;
            try {
                // The algorithm is requested by its standard name. A NoSuchAlgorithmException is
                // only printed here and is not rethrown.
                md = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            md.reset();
            // getBytes() uses the platform default charset. After normalize only ASCII letters and
            // digits remain, except in an email, which is only trimmed and lowercased.
            cipher_byte = md.digest(str.getBytes());
            // The 32-byte SHA-256 digest becomes 64 hex characters.
            return bin2hex(cipher_byte);
        } catch (Exception ignored) {
        }
        // This line is reached only when something in the try block throws.
        return null;
    }

    /**
     * This method is public, so other code can normalize values the same way before comparing
     * them. The "@" test is the only check for an email, so any value containing "@" keeps its
     * dots, plus signs and other symbols.
     */
    public static String normalize(String str) {
        // Null and empty input both map to "". The triggers never reach this case through
        // hashedValue, because they send "" for empty fields without hashing.
        if (str == null || str.isEmpty()) {
            return "";
        }
        // An email keeps its separators and is only trimmed and lowercased
        if (str.contains("@")) {
            return str.trim().toLowerCase();
        }
        // Use regular expression to remove non-alphanumeric characters
        str = str.replaceAll("[^a-zA-Z0-9]", "");
        // Convert to lowercase
        return str.toLowerCase();
    }

    /**
     * Each byte becomes exactly two lowercase hex characters, so the output is always twice as
     * long as the input array.
     */
    private static String bin2hex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, which prints as "ff".
            // Without the mask, %02x on the negative int would print "ffffffff".
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Returns "<unix seconds>_<random ten-digit number>". Two calls in the same second share the
     * prefix and differ only in the random part.
     */
    private static String generateEventOrDeduplicationId() {
        long eventId, randId;
        // Integer division truncates milliseconds to whole seconds.
        eventId = System.currentTimeMillis() / 1000;
        // The literals are 1,000,000,000 and 9,000,000,000. Because nextDouble lies in [0, 1), the
        // cast gives a value in [1,000,000,000, 9,999,999,999], which always has ten digits. For
        // example, nextDouble 0.5 gives 5,500,000,000. A new Random is created on each call.
        randId = (long) (10_000_000_00l + (new Random()).nextDouble() * 90_000_000_00l);
        return String.valueOf(eventId).concat("_").concat(String.valueOf(randId));
    }

    /**
     * Logs the view under dh_view_content by passing the same Bundle to FbAnalytics.log and to the
     * Firebase instance, and tracks an Adjust event. The single productID goes into e_content_ids
     * unchanged, and the item count is fixed at 1.
     */
    public static void triggerViewContent(Context context, String productID) {

        // The id is created once and reused for both the Bundle and the AdjustEvent. That shared
        // value is what lets the two records be matched.
        String eventId = generateEventOrDeduplicationId();
        // A personal field is hashed only when it is non-empty; null or "" is sent as "", never as
        // a digest. A hashing failure inside hashedValue can still put null here.
        String user_email = !TextUtils.isEmpty(email) ? hashedValue(email) : "";
        String user_phone = !TextUtils.isEmpty(phone) ? hashedValue(phone) : "";
        String f_name = !TextUtils.isEmpty(fName) ? hashedValue(fName) : "";
        String l_name = !TextUtils.isEmpty(lName) ? hashedValue(lName) : "";
        // The timestamp is computed separately from the seconds inside eventId, so the two can
        // differ by one if a second boundary passes between the two calls.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

        // Firebase receives typed values here: putInt for flags and counts, and putDouble for
        // prices in the other triggers. Adjust receives the same values as strings.
        Bundle firebaseEventParams = new Bundle();
        firebaseEventParams.putString("ts", timestamp);
        firebaseEventParams.putString("mobile_ad_id", appUUID);
        firebaseEventParams.putString("u_hem", user_email);
        firebaseEventParams.putString("u_hpn", user_phone);
        firebaseEventParams.putString("u_hfn", f_name);
        firebaseEventParams.putString("u_hln", l_name);
        // The customer id is read from the application singleton at event time and is sent
        // unhashed, unlike the name, email and phone.
        firebaseEventParams.putString("u_external_id", ModistApplication.getInstance().getCustomerId());
        firebaseEventParams.putString("u_fb_login_id", null);
        firebaseEventParams.putString("event_id", eventId);
        // Both tracking flags are constants in every trigger, 1 and 0; no input changes them.
        firebaseEventParams.putInt("u_application_tracking_enabled", 1);
        firebaseEventParams.putInt("u_advertiser_tracking_enabled", 0);
        firebaseEventParams.putString("u_extinfo", "");
        firebaseEventParams.putString("e_content_ids", productID);
        firebaseEventParams.putString("e_content_type", "product");
        firebaseEventParams.putInt("e_num_items", 1);

        generateEventOrDeduplicationId();
        FbAnalytics.log("dh_view_content", firebaseEventParams);
        FbAnalytics.getFirebaseAnalytics().logEvent("dh_view_content", firebaseEventParams);
        // The string passed to AdjustEvent is the event token. Each trigger uses its own token.
        AdjustEvent adjustEvent = new AdjustEvent("ddt68d");
        // Every value is added twice, as a partner parameter and as a callback parameter, under
        // the same key it has in the Bundle. u_extinfo and u_fb_login_id go only to the Bundle and
        // are not sent to Adjust.
        adjustEvent.addPartnerParameter("event_id", eventId);
        adjustEvent.addCallbackParameter("event_id", eventId);
        adjustEvent.addPartnerParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addCallbackParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addPartnerParameter("u_hln", l_name);
        adjustEvent.addCallbackParameter("u_hln", l_name);
        adjustEvent.addPartnerParameter("u_hem", user_email);
        adjustEvent.addCallbackParameter("u_hem", user_email);
        adjustEvent.addPartnerParameter("u_application_tracking_enabled", "1");
        adjustEvent.addCallbackParameter("u_application_tracking_enabled", "1");
        adjustEvent.addPartnerParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addCallbackParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addPartnerParameter("u_hfn", f_name);
        adjustEvent.addCallbackParameter("u_hfn", f_name);
        adjustEvent.addPartnerParameter("mobile_ad_id", appUUID);
        adjustEvent.addCallbackParameter("mobile_ad_id", appUUID);
        adjustEvent.addPartnerParameter("e_content_ids", productID);
        adjustEvent.addCallbackParameter("e_content_ids", productID);
        adjustEvent.addPartnerParameter("e_content_type", "product");
        adjustEvent.addCallbackParameter("e_content_type", "product");
        adjustEvent.addPartnerParameter("ts", timestamp);
        adjustEvent.addCallbackParameter("ts", timestamp);
        adjustEvent.addPartnerParameter("u_hpn", user_phone);
        adjustEvent.addCallbackParameter("u_hpn", user_phone);
        adjustEvent.addPartnerParameter("e_num_items", "1");
        adjustEvent.addCallbackParameter("e_num_items", "1");

        // This hands the finished event to the Adjust SDK, after all parameters have been added.
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Follows the same flow as triggerViewContent, adds currency and price, and logs under
     * dh_add_to_cart. There is no FbAnalytics.log call; only the Firebase instance receives the
     * Bundle.
     */
    public static void triggerAddToCart(Context context, String productID, String currency, double price) {
        String eventId = generateEventOrDeduplicationId();
        String user_email = !TextUtils.isEmpty(email) ? hashedValue(email) : "";
        String user_phone = !TextUtils.isEmpty(phone) ? hashedValue(phone) : "";
        String f_name = !TextUtils.isEmpty(fName) ? hashedValue(fName) : "";
        String l_name = !TextUtils.isEmpty(lName) ? hashedValue(lName) : "";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

        Bundle firebaseEventParams = new Bundle();
        firebaseEventParams.putString("e_content_ids", productID);
        firebaseEventParams.putString("e_content_type", "product");
        firebaseEventParams.putString("e_currency", currency);
        firebaseEventParams.putInt("e_num_items", 1);
        // The Bundle stores the price as a double, while Adjust receives String.valueOf(price).
        // For example, 19.5 becomes "19.5" and 20 becomes "20.0".
        firebaseEventParams.putDouble("e_value", price);
        firebaseEventParams.putString("event_id", eventId);
        firebaseEventParams.putString("mobile_ad_id", appUUID);
        firebaseEventParams.putString("ts", timestamp);
        firebaseEventParams.putInt("u_advertiser_tracking_enabled", 0);
        firebaseEventParams.putInt("u_application_tracking_enabled", 1);
        firebaseEventParams.putString("u_external_id", ModistApplication.getInstance().getCustomerId());
        firebaseEventParams.putString("u_extinfo", "");
        firebaseEventParams.putString("u_hem", user_email);
        firebaseEventParams.putString("u_hfn", f_name);
        firebaseEventParams.putString("u_hln", l_name);
        firebaseEventParams.putString("u_hpn", user_phone);

        FbAnalytics.getFirebaseAnalytics().logEvent("dh_add_to_cart", firebaseEventParams);
        AdjustEvent adjustEvent = new AdjustEvent("m8xxjk");
        adjustEvent.addPartnerParameter("u_hpn", user_phone);
        adjustEvent.addCallbackParameter("u_hpn", user_phone);
        adjustEvent.addPartnerParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addCallbackParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addPartnerParameter("e_value", String.valueOf(price));
        adjustEvent.addCallbackParameter("e_value", String.valueOf(price));
        adjustEvent.addPartnerParameter("e_currency", currency);
        adjustEvent.addCallbackParameter("e_currency", currency);
        adjustEvent.addPartnerParameter("u_hln", l_name);
        adjustEvent.addCallbackParameter("u_hln", l_name);
        adjustEvent.addPartnerParameter("u_hem", user_email);
        adjustEvent.addCallbackParameter("u_hem", user_email);
        adjustEvent.addPartnerParameter("u_application_tracking_enabled", "1");
        adjustEvent.addCallbackParameter("u_application_tracking_enabled", "1");
        adjustEvent.addPartnerParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addCallbackParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addPartnerParameter("u_hfn", f_name);
        adjustEvent.addCallbackParameter("u_hfn", f_name);
        adjustEvent.addPartnerParameter("mobile_ad_id", appUUID);
        adjustEvent.addCallbackParameter("mobile_ad_id", appUUID);
        adjustEvent.addPartnerParameter("e_content_ids", productID);
        adjustEvent.addCallbackParameter("e_content_ids", productID);
        adjustEvent.addPartnerParameter("e_num_items", "1");
        adjustEvent.addCallbackParameter("e_num_items", "1");
        adjustEvent.addPartnerParameter("event_id", eventId);
        adjustEvent.addCallbackParameter("event_id", eventId);
        adjustEvent.addPartnerParameter("ts", timestamp);
        adjustEvent.addCallbackParameter("ts", timestamp);
        adjustEvent.addPartnerParameter("e_content_type", "product");
        adjustEvent.addCallbackParameter("e_content_type", "product");

        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Reports a list of product ids as one joined string, with the list size as the item count,
     * under dh_begin_checkout. The price is passed through as given and is not derived from the
     * list.
     */
    public static void triggerBeginCheckout(Context context, List<String> productID, String currency, double price) {
        String eventId = generateEventOrDeduplicationId();
        String user_email = !TextUtils.isEmpty(email) ? hashedValue(email) : "";
        String user_phone = !TextUtils.isEmpty(phone) ? hashedValue(phone) : "";
        String f_name = !TextUtils.isEmpty(fName) ? hashedValue(fName) : "";
        String l_name = !TextUtils.isEmpty(lName) ? hashedValue(lName) : "";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

        // For example, ["A1", "B2", "A1"] becomes "A1, B2, A1" and the item count becomes 3,
        // because duplicates are kept and each one is counted. An empty list gives "" and 0.
        String contents = TextUtils.join(", ", productID);
        Bundle firebaseEventParams = new Bundle();
        firebaseEventParams.putString("e_content_ids", contents);
        firebaseEventParams.putString("e_content_type", "product");
        firebaseEventParams.putString("e_currency", currency);
        firebaseEventParams.putInt("e_num_items", productID.size());
        firebaseEventParams.putDouble("e_value", price);
        firebaseEventParams.putString("event_id", eventId);
        firebaseEventParams.putString("mobile_ad_id", appUUID);
        firebaseEventParams.putString("ts", timestamp);
        firebaseEventParams.putInt("u_advertiser_tracking_enabled", 0);
        firebaseEventParams.putInt("u_application_tracking_enabled", 1);
        firebaseEventParams.putString("u_external_id", ModistApplication.getInstance().getCustomerId());
        firebaseEventParams.putString("u_extinfo", "");
        firebaseEventParams.putString("u_hem", user_email);
        firebaseEventParams.putString("u_hfn", f_name);
        firebaseEventParams.putString("u_hln", l_name);
        firebaseEventParams.putString("u_hpn", user_phone);

        // In every trigger, Firebase is logged before the AdjustEvent is built. Neither call uses
        // the other's result.
        FbAnalytics.getFirebaseAnalytics().logEvent("dh_begin_checkout", firebaseEventParams);

        AdjustEvent adjustEvent = new AdjustEvent("lqcxwa");
        adjustEvent.addPartnerParameter("u_hpn", user_phone);
        adjustEvent.addCallbackParameter("u_hpn", user_phone);
        adjustEvent.addPartnerParameter("e_value", String.valueOf(price));
        adjustEvent.addCallbackParameter("e_value", String.valueOf(price));
        adjustEvent.addPartnerParameter("e_currency", currency);
        adjustEvent.addCallbackParameter("e_currency", currency);
        adjustEvent.addPartnerParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addCallbackParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addPartnerParameter("e_content_type", "product");
        adjustEvent.addCallbackParameter("e_content_type", "product");
        adjustEvent.addPartnerParameter("u_hem", user_email);
        adjustEvent.addCallbackParameter("u_hem", user_email);
        adjustEvent.addPartnerParameter("u_application_tracking_enabled", "1");
        adjustEvent.addCallbackParameter("u_application_tracking_enabled", "1");
        adjustEvent.addPartnerParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addCallbackParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addPartnerParameter("u_hfn", f_name);
        adjustEvent.addCallbackParameter("u_hfn", f_name);
        adjustEvent.addPartnerParameter("mobile_ad_id", appUUID);
        adjustEvent.addCallbackParameter("mobile_ad_id", appUUID);
        adjustEvent.addPartnerParameter("e_content_ids", contents);
        adjustEvent.addCallbackParameter("e_content_ids", contents);
        // The count is converted to a string so that Adjust gets the same number as the int in the
        // Bundle.
        adjustEvent.addPartnerParameter("e_num_items", String.valueOf(productID.size()));
        adjustEvent.addCallbackParameter("e_num_items", String.valueOf(productID.size()));
        adjustEvent.addPartnerParameter("ts", timestamp);
        adjustEvent.addCallbackParameter("ts", timestamp);
        adjustEvent.addPartnerParameter("event_id", eventId);
        adjustEvent.addCallbackParameter("event_id", eventId);
        adjustEvent.addPartnerParameter("u_hln", l_name);
        adjustEvent.addCallbackParameter("u_hln", l_name);

        Adjust.trackEvent(adjustEvent);

    }

    /**
     * Sends the same payload as triggerBeginCheckout, but under dh_add_payment_info and with its
     * own Adjust token.
     */
    public static void triggerAddPaymentInfo(Context context, List<String> productID, String currency, double price) {
        String eventId = generateEventOrDeduplicationId();
        String user_email = !TextUtils.isEmpty(email) ? hashedValue(email) : "";
        String user_phone = !TextUtils.isEmpty(phone) ? hashedValue(phone) : "";
        String f_name = !TextUtils.isEmpty(fName) ? hashedValue(fName) : "";
        String l_name = !TextUtils.isEmpty(lName) ? hashedValue(lName) : "";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);


        // Uses the same comma-and-space format as the checkout event, so both events report the
        // same content ids for the same list.
        String contents = TextUtils.join(", ", productID);
        Bundle firebaseEventParams = new Bundle();
        firebaseEventParams.putString("e_content_ids", contents);
        firebaseEventParams.putString("e_content_type", "product");
        firebaseEventParams.putString("e_currency", currency);
        firebaseEventParams.putInt("e_num_items", productID.size());
        firebaseEventParams.putDouble("e_value", price);
        firebaseEventParams.putString("event_id", eventId);
        firebaseEventParams.putString("mobile_ad_id", appUUID);
        firebaseEventParams.putString("ts", timestamp);
        firebaseEventParams.putInt("u_advertiser_tracking_enabled", 0);
        firebaseEventParams.putInt("u_application_tracking_enabled", 1);
        firebaseEventParams.putString("u_external_id", ModistApplication.getInstance().getCustomerId());
        firebaseEventParams.putString("u_extinfo", "");
        firebaseEventParams.putString("u_hem", user_email);
        firebaseEventParams.putString("u_hfn", f_name);
        firebaseEventParams.putString("u_hln", l_name);
        firebaseEventParams.putString("u_hpn", user_phone);

        FbAnalytics.getFirebaseAnalytics().logEvent("dh_add_payment_info", firebaseEventParams);

        AdjustEvent adjustEvent = new AdjustEvent("wzxp16");
        adjustEvent.addPartnerParameter("u_hpn", user_phone);
        adjustEvent.addCallbackParameter("u_hpn", user_phone);
        adjustEvent.addPartnerParameter("e_value", String.valueOf(price));
        adjustEvent.addCallbackParameter("e_value", String.valueOf(price));
        adjustEvent.addPartnerParameter("e_currency", currency);
        adjustEvent.addCallbackParameter("e_currency", currency);
        adjustEvent.addPartnerParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addCallbackParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addPartnerParameter("u_hln", l_name);
        adjustEvent.addCallbackParameter("u_hln", l_name);
        adjustEvent.addPartnerParameter("u_hem", user_email);
        adjustEvent.addCallbackParameter("u_hem", user_email);
        adjustEvent.addPartnerParameter("u_application_tracking_enabled", "1");
        adjustEvent.addCallbackParameter("u_application_tracking_enabled", "1");
        adjustEvent.addPartnerParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addCallbackParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addPartnerParameter("u_hfn", f_name);
        adjustEvent.addCallbackParameter("u_hfn", f_name);
        adjustEvent.addPartnerParameter("mobile_ad_id", appUUID);
        adjustEvent.addCallbackParameter("mobile_ad_id", appUUID);
        adjustEvent.addPartnerParameter("e_content_ids", contents);
        adjustEvent.addCallbackParameter("e_content_ids", contents);
        adjustEvent.addPartnerParameter("ts", timestamp);
        adjustEvent.addCallbackParameter("ts", timestamp);
        adjustEvent.addPartnerParameter("event_id", eventId);
        adjustEvent.addCallbackParameter("event_id", eventId);
        adjustEvent.addPartnerParameter("e_content_type", "product");
        adjustEvent.addCallbackParameter("e_content_type", "product");
        adjustEvent.addPartnerParameter("e_num_items", String.valueOf(productID.size()));
        adjustEvent.addCallbackParameter("e_num_items", String.valueOf(productID.size()));

        Adjust.trackEvent(adjustEvent);

    }

    /**
     * Sends the same payload as the checkout and payment-info events, plus orderID as
     * e_transaction_id, under dh_purchase. Because the event id is random on each call, reporting
     * one order twice produces two different event ids; only e_transaction_id repeats.
     */
    public static void triggerPurchase(Context context, List<String> productID, String currency, double price, String orderID) {

        String eventId = generateEventOrDeduplicationId();
        String user_email = !TextUtils.isEmpty(email) ? hashedValue(email) : "";
        String user_phone = !TextUtils.isEmpty(phone) ? hashedValue(phone) : "";
        String f_name = !TextUtils.isEmpty(fName) ? hashedValue(fName) : "";
        String l_name = !TextUtils.isEmpty(lName) ? hashedValue(lName) : "";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

        String contents = TextUtils.join(", ", productID);
        Bundle firebaseEventParams = new Bundle();
        firebaseEventParams.putString("e_content_ids", contents);
        firebaseEventParams.putString("e_content_type", "product");
        firebaseEventParams.putString("e_currency", currency);
        firebaseEventParams.putInt("e_num_items", productID.size());
        firebaseEventParams.putDouble("e_value", price);
        firebaseEventParams.putString("event_id", eventId);
        firebaseEventParams.putString("mobile_ad_id", appUUID);
        firebaseEventParams.putString("ts", timestamp);
        firebaseEventParams.putInt("u_advertiser_tracking_enabled", 0);
        firebaseEventParams.putInt("u_application_tracking_enabled", 1);
        firebaseEventParams.putString("u_external_id", ModistApplication.getInstance().getCustomerId());
        firebaseEventParams.putString("u_extinfo", "");
        firebaseEventParams.putString("u_hem", user_email);
        firebaseEventParams.putString("u_hfn", f_name);
        firebaseEventParams.putString("u_hln", l_name);
        firebaseEventParams.putString("u_hpn", user_phone);
        // Only the purchase event carries an order id, and it is passed unchanged.
        firebaseEventParams.putString("e_transaction_id", orderID);


        FbAnalytics.getFirebaseAnalytics().logEvent("dh_purchase", firebaseEventParams);
        AdjustEvent adjustEvent = new AdjustEvent("l6tfj2");
        adjustEvent.addPartnerParameter("e_num_items", String.valueOf(productID.size()));
        adjustEvent.addCallbackParameter("e_num_items", String.valueOf(productID.size()));
        adjustEvent.addPartnerParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addCallbackParameter("u_external_id", ModistApplication.getInstance().getCustomerId());
        adjustEvent.addPartnerParameter("e_value", String.valueOf(price));
        adjustEvent.addCallbackParameter("e_value", String.valueOf(price));
        adjustEvent.addPartnerParameter("e_currency", currency);
        adjustEvent.addCallbackParameter("e_currency", currency);
        adjustEvent.addPartnerParameter("u_hln", l_name);
        adjustEvent.addCallbackParameter("u_hln", l_name);
        adjustEvent.addPartnerParameter("u_hem", user_email);
        adjustEvent.addCallbackParameter("u_hem", user_email);
        adjustEvent.addPartnerParameter("u_hfn", f_name);
        adjustEvent.addCallbackParameter("u_hfn", f_name);
        adjustEvent.addPartnerParameter("u_application_tracking_enabled", "1");
        adjustEvent.addCallbackParameter("u_application_tracking_enabled", "1");
        adjustEvent.addPartnerParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addCallbackParameter("u_advertiser_tracking_enabled", "0");
        adjustEvent.addPartnerParameter("mobile_ad_id", appUUID);
        adjustEvent.addCallbackParameter("mobile_ad_id", appUUID);
        adjustEvent.addPartnerParameter("e_content_ids", contents);
        adjustEvent.addCallbackParameter("e_content_ids", contents);
        adjustEvent.addPartnerParameter("e_content_type", "product");
        adjustEvent.addCallbackParameter("e_content_type", "product");
        adjustEvent.addPartnerParameter("ts", timestamp);
        adjustEvent.addCallbackParameter("ts", timestamp);
        adjustEvent.addPartnerParameter("u_hpn", user_phone);
        adjustEvent.addCallbackParameter("u_hpn", user_phone);
        adjustEvent.addPartnerParameter("event_id", eventId);
        adjustEvent.addCallbackParameter("event_id", eventId);
        // This copies e_transaction_id onto the Adjust side, so both records carry the same order
        // id.
        adjustEvent.addPartnerParameter("e_transaction_id", orderID);
        adjustEvent.addCallbackParameter("e_transaction_id", orderID);

        Adjust.trackEvent(adjustEvent);
    }
}
