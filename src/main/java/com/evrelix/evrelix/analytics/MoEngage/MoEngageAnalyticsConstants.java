/*
 * Holds the string names of MoEngage events and attribute keys, grouped by screen or flow.
 * MoEngageAnalytics reads COUNTRY and LANGUAGE as user attribute keys. getEvrelixCommonAttributes
 * reads the common attribute keys, COUNTRY and CURRENCY as event property keys. Each value is used
 * character for character, so renaming a constant changes nothing sent, but editing its value
 * changes the name MoEngage receives.
 */
package com.evrelix.evrelix.analytics.MoEngage;

public class MoEngageAnalyticsConstants {
    /**
     * Category hierarchy levels
     */
    public static final String CATEGORY_LEVEL_1 = "category_level_1";
    public static final String CATEGORY_LEVEL_2 = "category_level_2";
    public static final String CATEGORY_LEVEL_3 = "category_level_3";
    public static final String CATEGORY_LEVEL_4 = "category_level_4";
    public static final String CATEGORY_LEVEL_5 = "category_level_5";
    /**
     * These names use the lowercase snake_case of most of the file. The payment ones share a
     * payment_ stem with payment_requested_details, payment_credit_card and payment_cod further
     * down.
     */
    public static final String VIEW_CART_ITEMS = "view_cart_items";
    public static final String VIEW_CART_ITEMS_SUMMARY = "view_cart_items_summary";
    public static final String EVENT_PAYMENT_INSTRUMENT_DETAILS = "payment_instrument_details";
    public static final String EVENT_PAYMENT_CALCULATION_DETAILS = "payment_calculation_details";
    public static final String EVENT_PAYMENT_TABBY = "payment_tabby";
    public static String EVENT_PAYMENT_K_NET = "payment_knet";

    /**
     * Common attributes
     **/
    public static final String EVRELIX_USER_ID = "userId";
    /**
     * Key for a boolean that getEvrelixCommonAttributes sets true when the application's auth type
     * equals guest.
     */
    public static final String EVRELIX_GUEST = "isGuestUser ";
    /**
     * Key for the shared email field in MoEngageAnalytics. That field holds the email for
     * registered users and the customer id otherwise, and is sent as an empty string when null.
     */
    public static final String MOENGAGE_USER_ID = "moeUserId";
    /**
     * Platform, version and build keys are given fixed literal values in
     * getEvrelixCommonAttributes rather than values read at runtime.
     */
    public static final String EVRELIX_PLATFORM = "appEvrelix_platform";
    public static final String EVRELIX_APP_VERSION = "appEvrelix_app_version";
    public static final String EVRELIX_BUILD_NUMBER = "appEvrelix_build_no";

    /**
     * CURRENCY and COUNTRY carry the application's geo country and currency on events. COUNTRY
     * also names the country user attribute, set next to LANGUAGE.
     */
    public static final String CURRENCY = "currency";
    public static final String COUNTRY = "country";
    public static final String GENDER = "gender";
    public static final String LANGUAGE = "language";

    /* Login */
    public static final String SIGNIN_SUCCESS_EVENT = "login";
    /**
     * Failure events in this file mostly reuse the success name with a _failed suffix. Examples
     * are login and login_failed, add_to_cart and add_to_cart_failed, apply_coupon_code and
     * apply_coupon_code_failed, and ecommerce_purchase and ecommerce_purchase_failed.
     */
    public static final String SIGNIN_FAILED_EVENT = "login_failed";
    public static final String FORGOT_PASSWORD_CLICK_EVENT = "forgot_password_click";
    public static final String TYPE_EMAIL_EVENT = "type_email_id";
    public static final String TYPE_PASSWORD_EVENT = "type_password";

    /* Signup */
    public static final String SIGNUP_SUCCESS_EVENT = "register";
    public static final String EMAIL_SUBSCRIBED = "email_subscribed";

    /* Product */
    public static final String PRODUCT_LIST_VIEW_EVENT = "view_plp_item";
    public static final String PRODUCT_SELECT_PRODUCT_SIZE = "select_size";
    public static final String PRODUCT_LIST_SORT_VIEW_EVENT = "plp_sort";
    public static final String PRODUCT_LIST_FILTER_VIEW_EVENT = "plp_filter";
    public static final String SORT_OPTION = "sort_value";
    public static final String FILTER_TYPE = "filter_type";
    public static final String FILTER_VALUE = "filter_value";
    public static final String SELECTED_REFINEMENTS = "selected_refinements";
    public static final String PLP_NAME = "plp_name";

    public static final String PRODUCT_DETAILS_VIEW_EVENT = "view_item";
    public static final String PRODUCT_SIZE_CHART_VIEW_EVENT = "go_to_size_chart";
    public static final String PRODUCT_SHARE_EVENT = "share";
    public static final String GO_TO_BAG = "go_to_bag";
    public static final String GO_TO_SEARCH = "go_to_search";

    /* Cart */
    public static final String ADD_TO_CART_SUCCESS_EVENT = "add_to_cart";
    public static final String ADD_TO_CART_FAILURE_EVENT = "add_to_cart_failed";
    public static final String ADD_TO_WISHLIST_SUCCESS_EVENT = "add_to_wishlist";
    public static final String REMOVE_ITEM_FROM_CART_EVENT = "remove_from_cart";
    public static final String REMOVE_ITEM_FROM_CART_EVENT_FAILED = "remove_from_cart_failed";
    public static final String APPLY_VALID_COUPON_CODE = "apply_coupon_code";
    public static final String APPLY_INVALID_COUPON_CODE = "apply_coupon_code_failed";
    public static final String REMOVE_COUPON_CODE = "remove_coupon_code";

    /* Payment */
    public static final String BEGIN_CHECKOUT_EVENT = "begin_checkout";
    public static final String BEGIN_CHECKOUT_EVENT_SUMMARY = "begin_checkout_summary";
    public static final String ORDER_CHECKOUT_PAYMENT_REQUEST_EVENT = "payment_requested_details";
    public static final String PAYMENTOPTION_CREDITCARD_EVENT = "payment_credit_card";
    public static final String PAYMENTOPTION_COD_EVENT = "payment_cod";

    /* Order Created Failed */
    public static final String ORDER_SUBMIT_EVENT_SUMMARY = "ecommerce_purchase_summary";
    public static final String ORDER_PLACED_FAILURE_EVENT = "ecommerce_purchase_failed";
    public static final String ORDER_PLACED_CONTINUE_SHOPPING_EVENT = "continue_shopping";

    /* Misc */
    public static final String CLEAR_SEARCH = "clear_search";
    public static final String CANCEL_SEARCH = "cancel_search";
    public static final String VIEW_SEARCH_RESULTS = "view_search_results";
    public static final String PARAMETER_VALUE_UNAVAILABLE = "Unavailable";

    /* Payment Flow */
    public static final String PAYMENT_API_INITIATED = "Payment_Initiated";
    public static final String PAYMENT_API_SUCCESS = "Payment_Initiated_SUCCESS";
    public static final String PAYMENT_API_FAILURE = "Payment_Initiated_FAILED";

    public static final String PAYMENT_WEBVIEW_INITIATED = "Payment_WebView_INITIATED";
    public static final String PAYMENT_WEBVIEW_SUCCESS = "Payment_WebView_SUCCESS";
    public static final String PAYMENT_WEBVIEW_FAILED = "Payment_WebView_FAILED";
    public static final String PAYMENT_WEBVIEW_ERROR_URL = "Payment_Webview_URL_ERROR";

    public static final String PAYMENT_API_DETAILS_INITIATED = "Payment_Details_INITIATED";
    public static final String PAYMENT_API_DETAILS_SUCCESS = "Payment_Details_SUCCESS";
    public static final String PAYMENT_API_DETAILS_FAILED = "Payment_Details_FAILED";

    public static final String ORDER_PATCH_API_INITIATED = "Order_Patch_API_INITIATED";
    public static final String ORDER_PATCH_API_SUCCESS = "Order_Patch_API_SUCCESS";
    public static final String ORDER_PATCH_API_FAILED = "Order_Patch_API_FAILED";

    /**
     * The Tabby names are declared in this order: start, session created, web view start and
     * success, verify, then final success or failure.
     */
    public static final String PAYMENT_TABBY_INITIATED = "Payment_Tabby_INITIATED";
    public static final String PAYMENT_TABBY_SESSION_CREATED = "Payment_Tabby_Session_CREATED";
    public static final String PAYMENT_TABBY_WEBVIEW_INITIATED = "Payment_Tabby_WebView_INITIATED";
    public static final String PAYMENT_TABBY_WEBVIEW_SUCCESS = "Payment_Tabby_WebView_SUCCESS";
    public static final String PAYMENT_TABBY_VERIFY = "Payment_Tabby_VERIFY";
    public static final String PAYMENT_TABBY_SUCCESS = "Payment_Tabby_SUCCESS";
    public static final String PAYMENT_TABBY_FAILED = "Payment_Tabby_FAILED";

    public static final String ORDER_CREATION = "Order_Creation";

    /**
     * App lifecycle, country and checkout flow events
     */
    public static final String EVENT_BACK_BUTTON_CLICK = "Back_button_clicked";
    public static final String EVENT_APP_WENT_BACKGROUND = "App_went_background";
    public static final String APP_SESSION_START_EVENT = "session_start";
    public static final String EVENT_COUNTRY_SELECTED = "Country_Selected";
    public static final String EVENT_COUNTRY_CHANGED = "app_country_change";
    public static final String EVENT_CHECKOUT_FLOW = "Checkout_Flow_";
    public static final String EVENT_ORDER_THANK_YOU = "Order_Thank_You_Screen_Loaded";
    /**
     * These keys mix snake_case and camelCase values and must be kept exactly as written.
     */
    public static final String SCREEN_NAME = "screen_name";
    public static final String CTA_LABEL = "ctaLabel";
    public static final String PROMO_ID = "promoId";
    public static final String PROMO_NAME = "promoName";

    // Home Page Events
    public static String EVENT_MAIN_CAROUSEL = "main_carousel_click";
    public static String EVENT_TOP_CTA_CAROUSEL = "top_cta_carousel_click";
    public static String EVENT_BOTTOM_BANNER = "bottom_banner_click";
    public static String EVENT_PRODUCT_CAROUSEL = "product_carousel_click";
    public static String EVENT_GRID = "grid_click";
    public static String EVENT_TOP_BANNER = "top_banner_click";

    //Gift card Events
    public static String EVENT_GIFT_CARD_APPLIED = "gc_applied_success";
    public static String EVENT_GIFT_CARD_FAILURE = "gc_applied_fail";

    /**
     * Both names share the ecommerce_purchase stem with ecommerce_purchase_summary and
     * ecommerce_purchase_failed declared above, but each is a distinct event name.
     */
    public static final String ECOMMERCE_PURCHASE_MOENGAGE = "ecommerce_purchase";
    public static final String ECOMMERCE_PURCHASE_SUCCESS_MOENGAGE = "ecommerce_purchase_success";

    /*
    Ratings & Reviews
     */
    public static String EVENT_RATINGS_CLICK = "Rating_Click_View";
    public static String EVENT_REVIEWS_CLICK_MORE = "Review_Click_ShowMore";
}
