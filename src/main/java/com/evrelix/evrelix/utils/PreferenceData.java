/*
 * Holds the string keys used across the app and static helpers over the default SharedPreferences.
 * savePreference and getPreference pick the typed put or get from the runtime type of the value or
 * the default. A key must therefore be read with a default of the same type it was written with.
 * The list getters read a key as a JSON string and decode it with Gson. clearUserPrefrence
 * overwrites the session keys and also resets the matching in-memory values on ModistApplication.
 */
package com.evrelix.evrelix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.model.AZCategories;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.ShopCategories;
import com.evrelix.evrelix.model.WishlistIds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferenceData {

    /**
     * Each constant's string value, not its Java name, is the stored key. Changing a value leaves
     * existing data under the old key unread.
     */
    public static final String PREF_AUTH_TYPE = "auth_type";
    public static final String PREF_BASE_64 = "base64";
    /**
     * clearUserPrefrence resets this key to an empty string but leaves PREF_REFRESH_TOKEN and
     * PREF_USER_REFRESH_TOKEN_LIFE as they are.
     */
    public static final String PREF_AUTH_TOKEN = "auth_token";
    public static final String PREF_REFRESH_TOKEN = "refreshToken";
    public static final String PREF_USER_REFRESH_TOKEN_LIFE = "userRefreshTokenLife";
    /**
     * clearUserPrefrence writes this key as an empty String, so reads of it need a String default.
     */
    public static final String PREF_GUEST_REFRESH_TOKEN_LIFE = "guestRefreshTokenLife";
    public static final String PREF_USER_FNAME = "first_name";
    public static final String PREF_USER_LNAME = "last_name";
    public static final String PREF_USER_TYPE = "type";
    public static final String PREF_USER_EMAIl = "email";
    public static final String PREF_USER_PHONE = "phone";
    public static final String PREF_USER_DOB = "dob";
    public static final String PREF_USER_CREATED_AT_TIME = "created_at";
    public static final String PREF_COOKIES = "cookies";
    /**
     * Keys are case-sensitive, so "CUSTOMER_ID" here and "customer_id" in PREF_CUSTOMER_ID are two
     * separate entries.
     */
    public static final String CUSTOMER_ID = "CUSTOMER_ID";
    public static final String PREF_VISIT_ID = "VISIT_ID";
    /**
     * Each helper reassigns this before use; it keeps nothing across calls, and every helper
     * points it at the same default preferences file.
     */
    private static SharedPreferences sp;

    public static final String PREF_USER_INTEREST = "user_interest";
    public static final String PREF_USER_INTEREST_API_ONCE = "user_interest_api_once";

    /**
     * clearUserPrefrence resets PREF_BASKET_ID, PREF_WISHLIST_ID and PREF_WISHLIST_PRODUCT_IDS to
     * empty strings.
     */
    public static final String PREF_BASKET_PRODUCT_IDS = "prefbasketproductids";
    public static final String PREF_BASKET_ID = "prefbasketid";
    public static final String PREF_WISHLIST_ID = "prefwishlistid";
    public static final String PREF_WISHLIST_PRODUCT_IDS = "prefwishlistproductids";
    /**
     * clearUserPrefrence stores this key as an Integer, so read it with an Integer default such as
     * 0; a String default would fail with ClassCastException.
     */
    public static final String PREF_BASKET_BADGE = "prefbasketbadge";

    /**
     * The stored key is "PREF_REFRESH_CART", which differs from the constant's name, so searching
     * stored data needs the string value.
     */
    public static final String REFRESH_CART = "PREF_REFRESH_CART";

    public static final String PREF_WELCOME_FLAG = "welcomeflag";
    public static final String PREF_WELCOME_TIME = "welcomeinterval";


    public static final String PREF_INTROVIDEO_SHOW = "introvideoshow";
    public static final String PREF_INTROVIDEO_TIME = "introvideointerval";


    public static final String PREF_AZ_SAVED_TIME = "azsavetime";

    public static final String PREF_FORCE_UPDATE_SAVED_TIME = "prefforceupdatesavetime";

    public static final String PREF_SELECTED_COUNTRY = "selectedcountry";

    public static final String PREF_SHOP_SAVED_TIME = "shopsavetime";
    public static final String PREF_SHOP_OBJ = "shopobj";

    public static final String PREF_QUOTES_SAVED_TIME = "quotesintervals";
    public static final String PREF_QUOTES = "quotes";

    public static final String PREF_PREFERED_COUNTRY_CURRENCY = "preferedcountrycurrency";
    public static final String PREF_PREFERED_COUNTRY_CODE = "preferedcountrycode";

    public static final String PREF_COUNTRY_CURRENCY_SAVED_TIME = "countrycurrencysavetime";
    public static final String PREF_COUNTRY_CURRENCY_OBJ = "countrycurrencyobj";

    public static final String PREF_AZDESIGNER_OBJ = "designerobj";

    public static final String PREF_HIDING_SEO_CATEGORIES = "hide_seo_cateogries";

    public static final String PREF_HIDING_SEO_CATEGORIES_LIST = "hide_seo_categories_list";

    //holding screen
    public static final String PREF_COUNTRY_HOLDING_SCREEN = "country_holding_screen";
    public static final String PREF_COUNTRY_API_DAY_ONCE = "holding_country_api_once";
    public static final String PREF_HOLDING_SCREEN_COUNTRIES_LIST = "holding_countries_list";
    public static final String PREF_DETAILS_OBJ = "PREF_DETAILS_OBJ";
    public static final String PREF_DETAILS_OBJ_SAVED_TIME= "PREF_DETAILS_OBJ_SAVED_TIME";


    public static final String PREF_PDP_DELIVERY_OBJ = "PREF_PDP_DELIVERY_OBJ";
    public static final String PREF_PDP_DELIVERY_OBJ_SAVED_TIME = "PREF_PDP_DELIVERY_OBJ_SAVED_TIME";

    public static final String PREF_RETURN_RETURN_OBJ = "PREF_RETURN_RETURN_OBJ";
    public static final String PREF_RETUR_REASON_SAVED_TIME = "PREF_RETUR_REASON_SAVED_TIME";

    public static final String COUNTRY_CHANGED_DESIGNERLIST = "countryChangedDesignerList";
    public static final String COUNTRY_CHANGED_SHOPJSON = "countryChangedShopJSON";
    public static final String COUNTRY_CHANGED_QUOTESJSON = "countryChangedQuotesJSON";

    public static final String PREF_PLP_VIEW_TYPE = "plpviewtype";


    public static final String PREF_COUNTRY_RECENTLY_CHANGED  = "countryRecentlyChanged";

    public static final String PREF_RECOMMENDER_OBJ = "PREF_RECOMMENDER_OBJ";
    public static final String PREF_RECOMMENDER_OBJ_SAVED_TIME = "PREF_RECOMMENDER_OBJ_SAVED_TIME";

    public static final String PREF_VISSI_OBJ = "PREF_VISSI_OBJ";
    /**
     * The stored value spells VISII while the constant's name spells VISSI. A hand-typed
     * "PREF_VISSI_OBJ_SAVED_TIME" would be a different key, so always go through the constant.
     */
    public static final String PREF_VISSI_OBJ_SAVED_TIME = "PREF_VISII_OBJ_SAVED_TIME";
    public static final String PREF_HOME_VISSI_OBJ = "PREF_HOME_VISSI_OBJ";
    /**
     * This key is likewise stored with VISII, which differs from its constant name.
     */
    public static final String PREF_HOME_VISSI_OBJ_SAVED_TIME = "PREF_HOME_VISII_OBJ_SAVED_TIME";
    public static final String PREF_VISSI_CART_PRODUCT_IDS = "PREF_VISSI_CART_PRODUCT_IDS";

    public static final String COUNTRY_CHANGED_BAG_BANNER = "countryChangedBagBanner";
    public static final String COUNTRY_CHANGED_APP_DETAILS_CONFIGJSON = "countryChangedAppDetailConfigJSON";
    public static final String COUNTRY_CHANGED_CART_EINSTEIN = "countryChangedCartEinstein";
    public static final String COUNTRY_CHANGED_SEO_LHN = "countryChangedSEOLHN";
    public static final String COUNTRY_CHANGED_APP_VISSI_CONFIGJSON = "countryChangedAppVISSIConfigJSON";
    public static final String COUNTRY_CHANGED_PDP_DELIVERY_VISSI_CONFIGJSON = "countryChangedPdpDeliveryVISSIConfigJSON";
    public static final String COUNTRY_CHANGED_HOME_APP_VISSI_CONFIGJSON = "countryChangedHomeAppVISSIConfigJSON";
    public static final String COUNTRY_CHANGED_COUNTRY_ADDRESS_MAPPING_CONTENT_ASSET = "countryChangedCountryAddressMappingContentAsset";
    public static final String COUNTRY_CHANGED_CHECKOUT_CONFIG = "countryChangedCheckoutConfiguration";

    public static final String COUNTRY_CHANGED_APPEINSTEINCONFIGJSON = "countryChangedAppEinsteinConfigJSON";


    public static final String COUNTRY_CHANGED_PRODUCT_BADGE_CONFIG = "countryChangedProductBadgeCOnfiguration";

    public static final String COUNTRY_CHANGED_USER_INTREST = "countryChangedUserIntrest";
    public static final String PREF_USER_SELECTED_INTEREST = "user_selected_interest";

    public static final String PREF_VISII_CONTENT_ASSET_APP_VISII_CONFIG = "appVisiiConfigJSON";

    public static final String PREF_PRODUCT_BADGE_CONFIG = "productBadgeConfig";
    public static final String PREF_PRODUCT_BADGE_SAVE_TIME = "prodocyBadgeConfigurationSaveTime";


    public static final String PREF_CHECKOUT_CONFIG = "prefCheckoutConfiguration";
    public static final String PREF_CHECKOUT_CONFIG_API_ONCE = "prefCheckoutConfigurationApiOnce";

    public static final String PREF_RECENT_SEARCH = "recentSearch";

    /**
     * The stored keys here, "has_sent_install" and "existing", have no prefix. Any code that
     * writes those bare strings to the default preferences shares these entries.
     */
    public static final String PREF_MOENGAGE_INSTALL= "has_sent_install";
    public static final String PREF_MOENGAGE_UPDATE= "existing";


    public static final String PREF_JWT_TOKEN_API_TIME = "pref_jwt_token_api_time";

    public static final String PREF_GUEST_BASKET_ID = "guest_basket_id";
    public static final String PREF_GUEST_ID = "guest_id";
    public static final String PREF_HASHED_LOGIN = "PREF_HASHED_LOGIN";

    /**
     * This is a separate entry from CUSTOMER_ID because the two differ only in case.
     */
    public static final String PREF_CUSTOMER_ID = "customer_id";
    public static final String PREF_CUSTOMER_NO = "customer_no";
    public static final String PREF_APP_UUID = "app_uuid";

    //Social Login
    public static final String PREF_SOCIAL_LOGIN_IS_LOGGED_IN = "isUserLoggedInWIthSocialLogin";
    public static final String PREF_SOCIAL_LOGIN_VENDOR = "socialLoginVentor";
    public static final String PREF_SOCIAL_LOGIN_CREDENTIALS = "socialLoginCredentials";
    public static final String PREF_SOCIAL_LOGIN_UID = "socialLoginUID";
    public static final String PREF_SOCIAL_LOGIN_EMAIL = "socialLoginEmail";
    public static final String PREF_LAST_FAILED_ORDER_NUMBER = "lastFailedOrderNumber";

    public static final String PREF_GUEST_SAVE_TOKEN_TIME = "guest_to_refresh_token";

    public static final String PREF_GUEST_COPY_BASKET_CALL_TIME = "pref_guest_copy_basket_call_time";
    public static final String PREF_BANNER_TOP_SAVED_TIME = "banner_top";
    public static final String PREF_BANNER_TOP_RESPONSE = "banner_top_response";
    public static final String PREF_CAROSUL_PLAY_FIRST_TIME = "prefcarosulplayfirsttime";

    //location access permission pop-up
    public static final String PREF_LOCATION_ACCESS_FINE_LOCATION_STATUS = "prefLocationAccessFineLocationStatus";
    public static final String PREF_LOCATION_ACCESS_BACKGROUND_LOCATION = "prefLocationAccessBackgroundLocation";

    public static final String PREF_DISCLOSURE_MESSAGE_STATUS = "disclosureMessageStatus";

    /**
     * A null context makes the call do nothing. Only String, Integer, Boolean and Long values are
     * written; anything else, including null, Float or Double, is dropped silently. Example:
     * savePreference(ctx, PREF_BASKET_BADGE, 0) autoboxes 0 to Integer and takes the putInt
     * branch. apply() updates memory at once and writes to disk asynchronously.
     */
    public static void savePreference(Context mContext, String key, Object value) {
        if(mContext != null) {
            sp = PreferenceManager.getDefaultSharedPreferences(mContext);
            if (value instanceof String)
                sp.edit().putString(key, (String) value).apply();
            else if (value instanceof Integer)
                sp.edit().putInt(key, (Integer) value).apply();
            else if (value instanceof Boolean)
                sp.edit().putBoolean(key, (Boolean) value).apply();
            else if (value instanceof Long)
                sp.edit().putLong(key, (Long) value).apply();
        }

    }

    /**
     * The runtime type of the default picks the getter, so a null default means getString(key,
     * null). The method returns null for a null context or for a default of any other type, such
     * as Float. Callers that cast and unbox the result into a primitive therefore need a non-null
     * context. Reading a key stored under a different type throws ClassCastException.
     */
    public static Object getPreference(Context mContext, String key, Object def) {
        if(mContext != null) {
            sp = PreferenceManager.getDefaultSharedPreferences(mContext);
            if (def instanceof String || def == null)
                return sp.getString(key, (String) def);
            else if (def instanceof Long)
                return sp.getLong(key, (Long) def);
            else if (def instanceof Integer)
                return sp.getInt(key, (Integer) def);
            else if (def instanceof Boolean)
                return sp.getBoolean(key, (Boolean) def);
        }

        return null;
    }

    /**
     * The key is read with a null default, so a missing key gives a null json, and Gson then
     * returns null rather than an empty list. For a List type Gson builds an ArrayList, which is
     * why the result fits the return type. Malformed JSON throws JsonSyntaxException.
     */
    public static ArrayList<CountryData> getCountryCurrencyList(Context mContext, String key) {
        String json = (String) PreferenceData.getPreference(mContext, key, null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<CountryData>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Decodes the same way as getCountryCurrencyList, so a missing key again yields null.
     */
    public static ArrayList<AZCategories> getDesignersList(Context mContext, String key) {
        String json = (String) PreferenceData.getPreference(mContext, key, null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<AZCategories>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static ArrayList<ShopCategories> getShopCategoryList(Context mContext, String key) {
        String json = (String) PreferenceData.getPreference(mContext, key, null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<ShopCategories>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Decodes a JSON array of strings; for example, ["a","b"] becomes a two-element list.
     */
    public static ArrayList<String> getQuotes(Context mContext, String key) {
        String json = (String) PreferenceData.getPreference(mContext, key, null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * The caller chooses the key; the stored JSON must be an array of objects that Gson can map
     * onto WishlistIds.
     */
    public static ArrayList<WishlistIds> getWishlistId(Context mContext, String key) {
        String json = (String) PreferenceData.getPreference(mContext, key, null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<WishlistIds>>() {
        }.getType();
        return gson.fromJson(json, type);
    }
    /**
     * The keys are overwritten rather than removed, so afterwards they read as "" (or 0 for the
     * badge) instead of the caller's default. PREF_AUTH_TYPE becomes "guest". Each write is a
     * separate apply(). With a null context every preference write is skipped, but the three
     * ModistApplication resets still run.
     */
    public static void clearUserPrefrence(Context mContext){
        PreferenceData.savePreference(mContext, PreferenceData.PREF_AUTH_TOKEN, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_GUEST_REFRESH_TOKEN_LIFE, "");
        ModistApplication.getInstance().setAuthToken(null);
        PreferenceData.savePreference(mContext, PreferenceData.PREF_USER_EMAIl, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_BASE_64, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_AUTH_TYPE, "guest");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_USER_FNAME, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_USER_LNAME, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_COOKIES, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_WISHLIST_ID, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_BASKET_ID, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_WISHLIST_PRODUCT_IDS, "");
        PreferenceData.savePreference(mContext, PreferenceData.PREF_BASKET_BADGE, 0);
        ModistApplication.getInstance().setWishlistProductIds(null);
        ModistApplication.getInstance().setTotalBasketProducts(0);
    }
}
