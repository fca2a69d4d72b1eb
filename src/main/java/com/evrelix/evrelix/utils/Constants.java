/*
 * Holds the app's shared values as static fields of one class: extra keys, server query
 * parameters, status and payment-type strings, result codes, time spans, country data and display
 * text. Nearly every field is a compile-time constant, and Java copies each such value into every
 * class that reads it, so changing a value only takes effect once those classes are recompiled.
 * The fields built with ServerHost.of are the exception. They are computed in textual order when
 * the class is first initialized, and reading one of them, not a compile-time constant, is what
 * starts that work. Four nested interfaces group further string and int constants, and two
 * source-retained annotations let Android lint limit String parameters to listed values.
 */
package com.evrelix.evrelix.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only static members are declared here. No constructor is written, so Java supplies a public
 * no-argument one, but an instance carries no state of its own.
 */
public class Constants {

    //Direction moves
    public static final int SWIPE_LEFT = 1;
    /**
     * With ONCLICK (5) and ONDOUBLECLICK (6) further down, the swipe codes 1 to 4 make six
     * distinct ints, so one int can carry any of these gestures without two meaning the same
     * thing. PRODUCT_VIEW and VIEW_TYPE_LARGE also equal 1, so code that mixes gesture codes and
     * view types in one comparison cannot tell them apart.
     */
    public static final int SWIPE_RIGHT = 2;
    public static final int SWIPE_UP = 3;
    public static final int SWIPE_DOWN = 4;

    public static final String MOENGAGE_APP_ID = "YOUR_MOENGAGE_APP_ID";
    public static final String EXTRA_SELECTED_TEXT = "EXTRA_SELECTED_TEXT";
    public static final String DROPDOWN_DEFAULT_VALUE = "dropDefaultValue";
    /**
     * The DROPDOWN_KEY_ values are lowercase words matched by exact string equality, so
     * "citysecond" is a separate key from "city" and a prefix check on "city" would match both.
     */
    public static final String DROPDOWN_KEY_AREA = "area";
    public static final String DROPDOWN_KEY_CITY = "city";
    public static final String DROPDOWN_KEY_CITY_SECOND = "citysecond";
    public static final String DROPDOWN_KEY_COUNTRY = "country";
    public static final String DROPDOWN_KEY_DISTRICT = "district";
    public static final String DROPDOWN_KEY_EMIRATE = "emirate";
    public static final String DROPDOWN_KEY_STATE = "state";
    public static final String DROPDOWN_KEY_TITLE = "title";
    /* Home Types*/
    public static final String HOME_SECTION_TOP = "top";
    public static final String HOME_SECTION_BOTTOM = "bottom";
    /**
     * Holds the same string as PRODUCTS further down, so the two fields compare equal and cannot
     * both be case labels in one switch.
     */
    public static final String HOME_SECTION_PRODUCTS = "products";
    /**
     * Each HOME_ITEM_ field is matched by its string value, and the values mix styles: snake case
     * for most, camel case for HOME_ITEM_CAT_10. Lookups must therefore use the constant rather
     * than a retyped or case-converted literal.
     */
    public static final String HOME_ITEM_CAT_1 = "slider_content";
    public static final String HOME_ITEM_CAT_2 = "banner_top";
    public static final String HOME_ITEM_CAT_3 = "carousel_content";
    public static final String HOME_ITEM_CAT_4 = "trending_carousel_content";
    public static final String HOME_ITEM_CAT_5 = "tile_content";
    public static final String HOME_ITEM_CAT_6 = "cta_sliders";
    public static final String HOME_ITEM_CAT_7 = "banner_bottom";
    public static final String HOME_ITEM_CAT_8 = "visii_slot";
    public static final String HOME_ITEM_CAT_9 = "brand_logos";
    public static final String HOME_ITEM_CAT_10 = "timerDetails";
    public static final String HOME_ITEM_VUE = "vue_slot";
    //Layout Views
    public final static int PRODUCT_VIEW = 1;
    /**
     * These two view types overlap with other int sets in this class. PRODUCT_VIEW and
     * VIEW_INTERRUPTOR_VERTICAL are also 1, and MODEL_VIEW and VIEW_INTERRUPTOR_HORIZONTAL are
     * also 2, so a value from one set passes an equality check meant for another.
     */
    public static final int VIEW_TYPE_LARGE = 1;
    public static final int VIEW_TYPE_SMALL = 2;
    public final static String app = "app";
    public final static String source = "source";
    public final static String sortOption = "sortOption";
    public final static String variantAttr = "variantAttr";
    public final static String isRECOMMENDED = "isRecommended";
    public final static String isFORCE_UPDATE = "isForceUpdate";
    /**
     * A SimpleDateFormat-style pattern. E gives the day-of-week text, dd a two-digit day, MMM the
     * short month name, yyyy the year, HH the hour from 00 to 23, and z the zone name. The text
     * fields follow the formatter's locale, so parsing text whose day or month names are in
     * another language throws ParseException.
     */
    public static final String TIMER_FORMAT = "E, dd MMM yyyy HH:mm:ss z";
    /**
     * The RC_ ints in this class cover every value from 112 to 124, plus 150, and
     * PAYMENT_WEBVIEW_LAUNCH is 88. All of them are distinct, so a handler comparing an incoming
     * int matches at most one, and a new code must avoid every value already taken.
     */
    public final static int RC_SIGNIN = 114;
    /**
     * These two strings equal PAYMENT_PROCESSOR_CHECKOUT_APM and PAYMENT_PROCESSOR_CREDIT_CARD
     * further down. Either name of a pair matches the same input, but the two cannot sit together
     * as case labels in one switch.
     */
    public final static String PAYMENT_METHOD_CHECKOUTCOM_APM = "CHECKOUTCOM_APM";
    public final static String PAYMENT_METHOD_CC = "CREDIT_CARD";
    /**
     * OCAPI_ORDER_STATUS_NEW and OCAPI_ORDER_STATUS_FAILED hold the same strings as
     * ORDER_STATUS_NEW and ORDER_STATUS_FAILED. A string comparison cannot tell which set a status
     * came from, and a switch listing both constants of a pair fails to compile with a duplicate
     * label.
     */
    public static final String OCAPI_ORDER_STATUS_NEW = "new";
    public static final String OCAPI_ORDER_STATUS_FAILED = "failed";
    public static final String ORDER_STATUS_CANCELLED = "cancelled";
    public static final String ORDER_STATUS_CANCELLED_FRAUD = "cancelled_fraud";
    public static final String ORDER_STATUS_COMPLETED = "completed";
    public static final String ORDER_STATUS_CREATED = "created";
    public static final String ORDER_STATUS_DELIVERED = "delivered";
    public static final String ORDER_STATUS_FAILED = "failed";
    public static final String ORDER_STATUS_IN_PICKING = "in_picking";
    public static final String ORDER_STATUS_IN_REVIEW = "in_review";
    public static final String ORDER_STATUS_NEW = "new";
    public static final String ORDER_STATUS_OPEN = "open";
    public static final String ORDER_STATUS_ORDERED = "ordered";
    public static final String ORDER_STATUS_PROCESSING = "processing";
    public static final String ORDER_STATUS_SHIPPED = "shipped";
    public static final String SPACE = " ";
    public static final String EMPTY_STRING = "";
    public static final String PAYMENT_METHOD_TABBY_INSTALLMENTS ="TABBY_INSTALLMENTS";
    public static final String HOME_LABEL_VUE_COMPONENT = "RECOMMENDATION";
    public static final String HOME_LABEL_CATEGORY_SECTION = "Category Item";
    public static final String HOME_LABEL_STRIP_BANNER = "Strip Banner";
    public static final String HOME_LABEL_EDIT_BANNER = "Edit Banner";
    public static final String HOME_LABEL_EDIT_SECTION = "Edit Section";
    public static final String HOME_LABEL_CIRCULAR_COMPONENT = "Circular Item";
    public static final String HOME_LABEL_MAIN_BANNER = "Main Carousal";
    public static final String HOME_LABEL_BRAND_CAROUSEL = "Brand Carousel";
    public static final String HOME_LABEL_TIMER = "Offer Counter";
    public static final String VISII_CONST_SCREEN_CART = "cart";
    /**
     * "home" is also the value of EXTRA_FROM_HOME, so the two fields are interchangeable wherever
     * only the string is compared.
     */
    public static final String VISII_CONST_SCREEN_HOME = "home";
    public static final String VISII_CONST_SCREEN_PDP = "pdp";
    public static final String VISII_CONST_SCREEN_PDP_VISII = "pdp_visii";
    public static final String TABBY_TYPE = "tabby";
    public static final String TABBY_GC_TYPE = "tabby_gc";
    /**
     * Built by calling ServerHost.of, so this is not a compile-time constant. It is not copied
     * into other classes, it cannot serve as a switch case label or an annotation value, and it is
     * evaluated once, during class initialization. If that call throws, initialization fails with
     * ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
     */
    public static final String TABBY_BASE_URL = ServerHost.of("https://api.tabby.ai");

    /**
     * Retained only in source, so it serves Android lint checks and leaves nothing at runtime.
     * Lint flags a String parameter marked with it unless the argument is ENGLISH or ARABIC. Both
     * are declared further down, which an annotation may reference because they are constant
     * expressions.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ENGLISH, ARABIC})
    public @interface LanguagesDef {
    }

    /**
     * Lists five of the nine HOME_LABEL_ values. HOME_LABEL_VUE_COMPONENT, HOME_LABEL_EDIT_BANNER,
     * HOME_LABEL_MAIN_BANNER and HOME_LABEL_TIMER are left out, so passing one of those to an
     * annotated parameter draws a lint warning.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({HOME_LABEL_EDIT_SECTION, HOME_LABEL_STRIP_BANNER, HOME_LABEL_BRAND_CAROUSEL, HOME_LABEL_CIRCULAR_COMPONENT, HOME_LABEL_CATEGORY_SECTION})
    public @interface NavigationScreensDef {
    }

    public static final String CATEGORY_CONTENT = "category_content";
    public static final String CATEGORY_ID_CLOTHING = "clothing";
    public static final String CATEGORY_ID_SHOES = "shoes";
    public static final String CATEGORY_ID_ACCESSORIES = "accessories";
    /**
     * This value starts with CATEGORY_ID_ACCESSORIES followed by a hyphen, so a startsWith or
     * contains test for "accessories" matches both ids. Only equals separates them.
     */
    public static final String CATEGORY_ID_BAGS = "accessories-bags";
    public static final String Size = "Size";
    /**
     * Capitalized, unlike the lowercase EXTRA_REFINEMENT_COLOR and EXTRA_REFINEMENT_SIZE values.
     * String.equals is case sensitive, so "Color" and "color" do not match.
     */
    public static final String Color = "Color";
    public static final String Sort = "Sort";
    public static final String BASKET_ERROR = "GetAllBasketItemsError";
    public static final String TYPE_INVALID_PRODUCT_ITEM = "InvalidProductItem";

    public static final String CATEGORY_ID_NEW_IN = "new-in";
    public static final String Available = "Available";


    /**
     * When used as Intent or Bundle keys, putting two values under the same key keeps only the
     * last one. A new EXTRA_ key must therefore differ from every other key sent with it, and
     * several values here repeat other constants, as noted where they occur.
     */
    public static final String EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME";
    public static final String EXTRA_TITLE_NAME = "EXTRA_TITLE_NAME";
    public static final String EXTRA_LIST_ITEM_TYPE = "EXTRA_LIST_ITEM_TYPE";
    public static final String EXTRA_PRODUCT_IDS = "EXTRA_PRODUCT_IDS";
    public static final String EXTRA_IS_CAT_FURNITURE = "EXTRA_IS_CAT_FURNITURE";
    public static final String EXTRAS_PLP_SEARCH_CAT_TITLE = "search_to_plp_category_title";
    public static final String EXTRAS_PLP_SEARCH_CAT_ID = "search_to_plp_category_id";
    public static final String EXTRAS_PLP_SEARCH_CLICK = "search_to_plp_click";
    public static final String EXTRA_IS_REDIRECT = "isredirect";
    public static final String EXTRA_FROM_HOME = "home";
    public static final String EXTRA_FROM_RECOMMANDER = "EXTRA_FROM_RECOMMANDER";
    public static final String EXTRA_FROM_NOTIFICATION = "plp_notification";
    public static final String EXTRA_SEARCH = "SEARCH";
    public static final String EXTRA_SEARCH_PHRASE = "search_phrase";
    public static final String EXTRA_IS_FROM_HOME = "isfromdhome";
    public static final String EXTRA_IS_FROM_DESIGNERS = "isfromdesigners";
    public static final String EXTRA_IS_FROM_SEARCH = "isfromsearch";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_IS_REDIRECT_BILLING = "isredirectbilling";
    public static final String EXTRA_CATEGORY_NAME = "categoryname";
    public static final String EXTRA_CATEGORY_ID = "categoryid";
    public static final String EXTRA_RETAIN_CATEGORY_NAME = "retain_categoryname";
    public static final String EXTRA_RETAIN_CATEGORY_ID = "retain_categoryid";
    public static final String EXTRA_FILTER_MAP = "filtermap";
    public static final String EXTRA_FILTER_SELECTION = "filterselection";
    public static final String EXTRA_SORT_OPTION_LABEL = "sortoption";
    public static final String EXTRA_PLP_OBJ = "plpobj";
    public static final String EXTRA_ADDRESS_OBJ = "addressobj";
    public static final String EXTRA_BASKET_OBJ = "basketobj";
    public static final String EXTRA_PAYMENT_OBJ = "paymentobj";
    public static final String EXTRA_ADDRESS_DEFAULT = "addressdefault";
    public static final String EXTRA_ADDRESS_PREVIOUS_ID = "addresspreviousid";
    public static final String ID = "id";
    public static final String QUANTITY = "quantity";
    public static final String PRODUCT = "product";
    public static final String PRODUCTS = "products";
    public static final String SKU = "sku";
    public static final String STORE = "store";
    public static final String SELECT = "SELECT";
    public static final String and = "and";
    public static final String EXTRA_IS_ORDER_STATUS_REDIRECT = "isRedirectFromOrderStausCheckFragment";
    public static final String EXTRA_BASKET_PRODUCTS_LIST = "basketproductlist";
    public static final String EXTRA_PRICE = "price";
    public static final String RECEIVED = "Received";
    public static final String EXTRA_MYORDER_OBJ = "myorderobj";
    public static final String EXTRA_MYRETURN_OBJ = "myreturnobj";
    public static final String EXTRA_RETURN_ORDER_NUMBER = "ReturnOrderNumber";
    /**
     * Holds a fixed display string, matched exactly wherever it is compared.
     */
    public static final String EVRELIX = "Storefront";
    public static final int RC_FORCE_UPDATE = 150;
    // Country codes
    public static final String QATAR_ALPHA3_CODE = "QAT";
    public static final String LEBANON_ALPHA3_CODE = "LBN";
    public static final String KUWAIT_ALPHA3_CODE = "KWT";
    public static final String UAE_ALPHA3_CODE = "UAE";
    public static final String QATAR_COUNTRY_CODE = "QA";
    public static final String LEBANON_COUNTRY_CODE = "LB";
    public static final String KUWAIT_COUNTRY_CODE = "KW";
    public static final String IRAQ_COUNTRY_CODE = "IQ";
    /**
     * Equal to DEFAULT_COUNTRY, so a country left at its default compares equal to the UAE code.
     */
    public static final String UAE_COUNTRY_CODE = "AE";

    // Default Phone number code
    public static final int QATAR_PHONE_CODE = 974;
    /**
     * Stored as int, so the values carry no plus sign or leading zero. Turning one into a dialing
     * prefix means formatting it, for example "+" + 961 gives "+961".
     */
    public static final int LEBANON_PHONE_CODE = 961;
    public static final int KUWAIT_PHONE_CODE = 965;
    public static final int UAE_PHONE_CODE = 971;
    public static final int IRAQ_PHONE_CODE = 964;

    public static final String QATAR = "Qatar";
    public static final String LEBANON = "Lebanon";
    public static final String KUWAIT = "Kuwait";
    public static final String UAE = "United Arab Emirates";
    public static final String IRAQ = "Iraq";
    public static final String PICKUP = "Pickup";
    public static final String MASTER_PRODUCT = "master";
    public static final String CONTACT_INFO_QA = "800-5550";
    public static final String CONTACT_INFO_LB = "+961-5550123";
    public static final String CONTACT_INFO_KW = "+965-55501234";
    public static final String CONTACT_INFO_AE = "800 STORE (800 555123)";
    public static final String AE_PHONE_EVRELIX = "800-555123";
    public static final String GLOBAL_WHATSAPP_NO = "971800555123";
    public static final String DUBAI = "Dubai";
    public static final String Comma = ",";
    public static final String PATH_OCAPI = "OCAPI";
    public static final String PATH_CUSTOM = "CUSTOM";

    public static final String GC_PAYMENT_METHOD_ID = "GIFT_CERTIFICATE";

    /**
     * Lowercase type codes. The combined codes join two single codes with an underscore: gc comes
     * last in cc_gc, knet_gc, qpay_gc and tabby_gc but first in gc_cod. A combined code therefore
     * cannot be built by always appending "_gc" and must be matched against these constants as
     * written.
     */
    public static final String CC_TYPE = "cc";
    public static final String KNET_TYPE = "knet";
    public static final String QPAY_TYPE = "qpay";
    public static final String COD_TYPE = "cod";
    public static final String GC_COD_TYPE = "gc_cod";
    public static final String CC_GC_TYPE = "cc_gc";
    public static final String KNET_GC_TYPE = "knet_gc";
    public static final String QPAY_GC_TYPE = "qpay_gc";
    public static final String GC_TYPE = "gc";

    //Views
    public static final int ONCLICK = 5;
    public static final int ONDOUBLECLICK = 6;

    //login
    public static final String LOGIN_TYPE_FACEBOOK = "Facebook";
    public final static String LOGIN_TYPE_GOOGLE = "Google";
    public static final String LOGIN_TYPE_USER = "loginTypeUser";
    public static final String LOGIN_TYPE_SOCIAL = "loginTypeSocial";
    public static final String LOGIN_TYPE_GUEST = "loginTypeGuest";
    public static final String USER_TYPE_LOGGED_IN = "credentials";
    public static final String SOCIAL_LOGIN_AUTH_ENCRYPTION = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
    /**
     * These relative paths begin with a slash and are meant to follow a base address. Appending
     * one to a base that already ends in a slash gives a doubled slash.
     */
    public static final String SOCIAL_LOGIN_REGISTRATION = "/customers/ext_profile";
    /**
     * Concatenates a path onto the ServerHost.of result during class initialization, so the same
     * non-constant rules described at TABBY_BASE_URL apply. If the host value ends with a slash,
     * the joined address contains two.
     */
    public static final String SOCIAL_LOGIN_URL_AUTH_TOKEN = ServerHost.of("https://account.demandware.com") + "/dwsso/oauth2/access_token";
    public static final String SOCIAL_LOGIN_URL_SIGNIN = "/customers/auth/trustedsystem";
    public static final String PASSWORD_RESET_LIMIT_EXCEEDED = "passwordresetlimitexceeded";
    public static final int RC_ADD_ADDRESS = 116;
    public static final int RC_UPDATE_ADDRESS = 117;
    public static final int RC_SEARCH_PRODUCT = 118;
    public static final int RC_REFINE = 119;
    public static final int RC_CHECKOUT_ADD_SHIPPING_ADDRESS = 120;
    public static final int RC_CHECKOUT_EDIT_SHIPPING_ADDRESS = 121;
    public static final int RC_CHECKOUT_EDIT_BILLING_ADDRESS = 122;
    public static final int RC_CHECKOUT_ADD_BILLING_ADDRESS = 123;
    public static final int RC_GUEST_SIGNIN = 124;
    public static final int RC_SIGNUP = 113;
    public static final int RC_UPDATE_CUSTOMER = 115;
    public static final int RC_ADD_PAYMENT_INFO = 112;
    public static final String RECOMMENDER_NAME = "recommenderName";
    public static final String PROMO_ID = "c_promo_id";
    public static final String PROMO_NAME = "c_promo_name";
    /**
     * Milliseconds computed in int arithmetic: 24 * 60 * 60 * 1000 = 86,400,000, well below
     * Integer.MAX_VALUE (2,147,483,647). Scaling past 24 days overflows, since 25 days is
     * 2,160,000,000, so multiply by a long when scaling, as in ONE_DAY * 30L.
     */
    public static final int ONE_DAY = 24 * 60 * 60 * 1000;
    /**
     * Same unit and int arithmetic: 43,200,000 here, 21,600,000 for six hours, 1,800,000 for
     * thirty minutes and 60,000 for one minute.
     */
    public static final int TWELVE_HOURS = 12 * 60 * 60 * 1000;
    public static final int SIX_HOURS = 6 * 60 * 60 * 1000;
    public static final int THIRTY_MIN = 30 * 60 * 1000;
    public static final int ONE_MIN = 60 * 1000;
    public static final String EXTRA_USER_FNAME = "userfname";
    public static final String EXTRA_USER_LNAME = "userlname";
    public static final String EXTRA_USER_EMAIL = "userEmail";
    public static final String EXTRA_ORDER_ID = "paymentOrderId";
    public static final String EXTRA_ORDER_RESOURCE_STATE = "resourceStateId";
    public static final String EXTRA_ORDER_STATUS = "orderStatus";
    public static final String EXTRA_ORDER_FIRST_NAME = "firstName";
    public static final String EXTRA_PAYMENT_TYPE = "paymentType";
    public static final String EXTRA_REDIRECT_URL = "redirectPaymentURL";
    /**
     * The CONST_CAPI_ values fall into dh_, e_ and u_ prefix groups, plus ts, mobile_ad_id and
     * event_id with no prefix. The HASHED field names only label keys; nothing in this class
     * hashes any value stored under them.
     */
    public static final String CONST_CAPI_VIEW_CONTENT = "dh_view_content";
    public static final String CONST_CAPI_ADD_TO_CART = "dh_add_to_cart";
    public static final String CONST_CAPI_BEGIN_CHECKOUT = "dh_begin_checkout";
    public static final String CONST_CAPI_PURCHASE = "dh_purchase";
    public static final String EXTRA_GUEST_USER_VISIBILITY = "isGuestUserVisibility";
    public static final String CONST_CAPI_ADD_PAYMENT_INFO = "dh_add_payment_info";
    public static final String CONST_CAPI_CURRENCY = "e_currency";
    public static final String CONST_CAPI_VALUE = "e_value";
    public static final String CONST_CAPI_CONTENT_TYPE = "e_content_type";
    public static final String CONST_CAPI_NUM_ITEMS = "e_num_items";
    public static final String CONST_CAPI_CONTENT_IDS = "e_content_ids";
    public static final String CONST_CAPI_TIMESTAMP = "ts";
    public static final String CONST_CAPI_EXTERNAL_ID = "u_external_id";
    public static final String CONST_CAPI_FB_LOGIN_ID = "u_fb_login_id";
    public static final String CONST_CAPI_HASHED_FNAME = "u_hfn";
    public static final String CONST_CAPI_HASHED_LNAME = "u_hln";
    public static final String CONST_CAPI_HASHED_EMAIL = "u_hem";
    public static final String CONST_CAPI_HASHED_PHONE = "u_hpn";
    public static final String CONST_CAPI_AD_TRACKING_ENABLED = "u_advertiser_tracking_enabled";
    public static final String CONST_CAPI_APP_TRACKING_ENABLED = "u_application_tracking_enabled";
    public static final String CONST_CAPI_EXTINFO = "u_extinfo";
    public static final String CONST_CAPI_MOBILE_AD_ID = "mobile_ad_id";
    public static final String CONST_CAPI_TRANSACTION_ID = "e_transaction_id";
    public static final String CONST_CAPI_EVENT_ID = "event_id";
    public static final String FROM_WISHLIST = "FromWishlist";
    public static final String REFUND = "Refund";
    public static final String EXTRA_IS_FROM_PLP = "isFromPLPScreen";
    public static final String INTENT_PLP_HOME_ACTIVITY = "plp_load";
    public static final String EXTRA_SEARCH_QUERY = "search_query";
    public static final String EXTRA_COUPON_CODE = "coupon_code";
    public static final String SELECTED_SORT = "selected_sort";
    public static final String EXTRA_CGID_VALUE = "cgid_value";
    public static final String EXTRA_SORT_KEY = "sort";
    /**
     * Despite the field name, the value is a key string, not an address.
     */
    public static final String VIDEO_URL = "pdp_banner_video_url";
    public static final String PDP_bulky_item = "bulky-item-usp-content";
    public static final String PDP_free_delivery = "pdp-free-delivery-usp-content";
    public static final String PDP_returns = "pdp-returns-usp-content";
    public static final String EXTRA_HIGHLIGHT_PDP = "pdp_highlight";
    /**
     * These six fields each call ServerHost.of during class initialization and append a path. They
     * run in textual order after TABBY_BASE_URL and SOCIAL_LOGIN_URL_AUTH_TOKEN, and an exception
     * from any of the eight calls stops the whole class from initializing. URL_PRIVACY_POLICY
     * appends the same path that PRIVACY_POLICY_URL holds on its own.
     */
    public static final String URL_SHOPPING_BY_APPOINTMENT = ServerHost.of("https://www.shop.example") + "/en/personal-shopping.html";
    public static final String URL_TRY_TRESSURE = ServerHost.of("https://www.shop.example") + "/en/try-buy-treasure.html";
    public static final String URL_EVRELIX_GROUP = ServerHost.of("https://www.group.example") + "/english/home";
    public static final String URL_ABOUT_MODIST = ServerHost.of("https://www.group.example") + "/english/who-we-are";
    public static final String URL_PRIVACY_POLICY = ServerHost.of("https://www.shop.example") + "/en/privacy.html";
    public static final String URL_CAREERS = ServerHost.of("https://www.group.example") + "/careers";
    public static final String EXTRA_PDP_SPECS_BRAND = "pdp_specs_brand";
    public static final String EXTRA_PDP_SPECS_PRODUCT = "pdp_specs_product_name";
    public static final String EXTRA_PDP_SPECS_IMG = "pdp_specs_img";
    public static final String EXTRA_SPECS_PDP_KEYS = "pdp_specs_keys";
    public static final String EXTRA_SPECS_PDP_VALUES = "pdp_specs_values";
    public static final String BOTTOM_BANNER = "Bottom Banner";
    public static final String BY_CITY = "BY CITY";
    public static final String BY_LOCATION = "BY LOCATION";
    public static final String BUNDLE_PLP_POSITION = "BUNDLE_PLP_POSITION";
    public static final int DEFAULT_POSITION = 0;
    public static final String INAPP_PLP = "PLP";
    public static final String INAPP_PDP = "PDP";
    public static final String INAPP_ORDERLIST = "OrderList";
    public static final String INAPP_BASKET = "Basket";
    public static final String INAPP_PAYMENTCARDLIST = "PaymentCardList";
    public static final String INAPP_ACCOUNT = "Account";
    public static final String INAPP_BRANDS = "Brands";
    public static final String INAPP_CATEGORY = "Category";
    public static final String INAPP_HOME = "Home";
    public static final String INAPP_WISHLIST = "Wishlist";
    public static final String INAPP_ADDRESS = "Address";
    public static final String INAPP_SEARCH = "Search";
    public static final String INAPP_SIS = "SIS";
    public static final String SIS_BRAND_LOGOS = "BRAND_LOGOS";
    public static final String SIS_CAROUSEL = "CAROUSEL";
    public static final String SIS_GRID = "GRID";
    public static final String SIS_RECOMMENDATION_CONFIG = "RECOMMENDATION_CONFIG";
    public static final String SIS_TOP_BANNER = "TOP_BANNER";
    public static final String SIS_VUE_RECOMMENDATION_CONFIG = "VUE_RECOMMENDATION_CONFIG";
    public static final String EXTRA_SIS_FILTER = "sisFilter";
    public static final String EXTRA_SUB_BRAND = "sub_brand";
    public static final String EXTRA_SUPER_STORE = "super_store";
    /**
     * Eleven numeric strings, all different from one another. They compare with equals against
     * other strings, so an int such as 5 must be converted to text first, and "05" would not match
     * "5".
     */
    public static final String ONE_SIGNAL_PLP = "5";
    public static final String ONE_SIGNAL_PDP = "6";
    public static final String ONE_SIGNAL_DESIGNERS = "2";
    public static final String ONE_SIGNAL_WISHLIST = "3";
    public static final String ONE_SIGNAL_BASKET = "4";
    public static final String ONE_SIGNAL_AZ = "12";
    public static final String ONE_SIGNAL_SHOP = "13";
    public static final String ONE_SIGNAL_THEMOD = "10";
    public static final String ONE_SIGNAL_ADDRESS = "11";
    public static final String ONE_SIGNAL_ORDERLIST = "7";
    public static final String ONE_SIGNAL_PAYMENTINFO = "9";
    /**
     * Most SCREEN_ values equal an INAPP_ value: PLP, PDP, OrderList, PaymentCardList, Wishlist,
     * Basket, Address and SIS, and SCREEN_AZ equals INAPP_CATEGORY. A name from either set
     * compares equal across both. SCREEN_SHOP and SCREEN_MY_PROFILE_SCREEN have no INAPP_ twin.
     */
    public static final String SCREEN_PLP = "PLP";
    public static final String SCREEN_PDP = "PDP";
    public static final String SCREEN_ORDERLIST = "OrderList";
    public static final String SCREEN_PAYMENTINFO = "PaymentCardList";
    public static final String SCREEN_WISHLIST = "Wishlist";
    public static final String SCREEN_AZ = "Category";
    public static final String SCREEN_SHOP = "Shop";
    public static final String SCREEN_MY_PROFILE_SCREEN = "Profile";
    public static final String SCREEN_BASKET = "Basket";
    public static final String SCREEN_ADDRESS = "Address";
    public static final String SCREEN_SIS = "SIS";
    public static final String PAYMENT_FAILED = "Payment failure due to invalid or incorrect card details";
    public static final String GENERIC_WHOOPS_WENT_WRONG = "Whoops, something went wrong. Please try again";
    // Payment error codes from this value upwards are treated as failures
    public static final int PAYMENT_ERROR_CODE_MIN_THRESHOLD = 405;
    public static final int VIEW_REGULAR_PLP = 0;
    public static final int VIEW_INTERRUPTOR_VERTICAL = 1;
    public static final int VIEW_INTERRUPTOR_HORIZONTAL = 2;
    public static final String EXTRA_PLP_CTA_FILTER_COUNT = "PLPCtaCount";
    public static final String EXTRA_FILTER_COUNT = "filter_count";
    public static final int MODEL_VIEW = 2;
    public static final int FILTER_FLEX_RV_VIEW_CAPACITY = 4;
    public static final String EXTRA_EDIT = "edit";
    public static final String EXTRA_IS_COLOR_VARIANT = "EXTRA_IS_COLOR_VARIANT";
    public static final String EXTRA_SALE = "sale";
    public static final String EXTRA_ADDRESS_COUNT = "address_count";
    public static final String EXTRA_ADDRESS_ID_LIST = "addressIdList";
    public static final String EXTRA_DATA_LIST = "EXTRA_DATA_LIST";
    public static final String EXTRA_EXPANDED_REFINEMENTS = "expanded_refinements";
    public static final String EXTRA_SELECTED_REFINEMENTS = "selected_refinements";
    public static final String EXTRA_REFINE_1 = "refine_1";
    public static final String EXTRA_REFINEMENT_COLOR = "color";
    public static final String EXTRA_REFINEMENT_SIZE = "size";
    public static final String EXTRA_SELECTED_SORT_OPTION = "selected_sort_option";
    public static final String EXTRA_COUNTRY_CODE = "countryCode";
    public static final String EXTRA_COUNTRY_DIALCODE = "countryDialCode";
    /**
     * Same value as PRODUCT above. If both keys go into one Intent or Bundle, the second value
     * replaces the first.
     */
    public static final String EXTRA_PRODUCT = "product";
    public static final String EXTRA_COUNTRY_NAME = "countryName";
    public static final String EXTRA_COUNTRY_FLAG = "countryFlag";
    public static final String EXTRA_IS_SORT_BY_USER = "EXTRA_IS_SORT_BY_USER";
    public static final String SORTING_OPTIONS = "sorting_options";
    public static final int PAYMENT_WEBVIEW_LAUNCH = 88;
    /**
     * HTTP treats header names as case-insensitive, but a Java map keyed by this exact string does
     * not, so look it up with this constant rather than a differently cased literal.
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String EXTRA_FROM_PLP_CTA_FILTER = "filterFromPLPScreen";
    public static final String EXTRA_IS_PAGE_HEADER_NEED = "isPageHeadrNeeded";
    public static final String BANNER_BRANDS = "Popular Brands banner";
    public static final String SHOP_EP_CLOTHING = "cloathing306@2x.png";
    public static final String SHOP_EP_SHOES = "shoes307@2x.png";
    public static final String SHOP_EP_ACCESSORIES = "accessories308@2x.png";
    public static final String SHOP_EP_BAGS = "bags309@2x.png";
    public static final String SHOP_EP_NEWIN = "newin322@2x.png";
    public static final String SHOP_EP_THE_EDIT_1 = "theedit221@2x.png";
    public static final String SHOP_EP_THE_EDIT_2 = "theedit340@2x.png";
    public static final String SHOP_EP_THE_EDIT_3 = "theedit342@2x.png";
    public static final String SHOP_EP_THE_EDIT_4 = "theedit343@2x.png";
    public static final String IMAGE_TYPE_LARGE = "large";
    /**
     * Equal to IMAGE_TYPE_LARGE, so either field matches the same image type string.
     */
    public static final String LARGE_IMAGE_GROUP = "large";
    public static final String CHECKOUT_SID_KEY = "cko-session-id";
    public static final String CHECKOUT_TYPE_CARD = "card";
    public static final String CHECKOUT_TYPE_ID = "id";
    public static final String CHECKOUT_TYPE_TOKEN = "token";
    public static final String EINSTEIN_CLIENT_ID_KEY = "x-cq-client-id";
    public static final int DFAULT_PHONE_LENGTH = 16;
    public static final String EXTRA_ARGOID_LOCAL_DTO = "extraArgoidLocalDTO";
    public static final String EXTRA_MOENGAGE_CAMPAIGN_ATTR = "extraMoengageCampaignAttribute";
    public static final String ARGOID_API_KEY = "YOUR_ARGOID_API_KEY";
    public static final String ARGOID_API_ID = "YOUR_ARGOID_API_ID";
    public static final String BASKET_MIGRATION_URL = "/baskets/reference";
    /**
     * One literal passed as-is. Its parentheses balance: a single outer group holds
     * comma-separated entries and nested groups for image_groups, images and inventory. Editing an
     * entry must keep every group closed, or the whole expression changes shape.
     */
    public static final String PARAM_PDP_SHOPTHELOOK_SELECT = "(**,-manufacturer_sku,-primary_category_id,step_quantity,-type,-valid_from,-c_buyingCategory,-c_defaultName,-c_heel_height,-c_internalProductName,-c_isNew,c_onlineDays,-c_season,-c_shoe_style,-c_shop-new-in,-c_shop-shoes,-c_shopTheLook,-c_subSeason,image_groups.(**,images.(**,-alt)),inventory.(**,-backorderable,-preorderable,-stock_level))";
    public static final String PARAM_PDP_SHOP_LOOK_OUTFIT = "-Outfit";
    public static final String PARAM_REALM = "realm";
    public static final String PARAM_USER_ID = "userId";
    public static final String PARAM_COOKIEID = "cookieId";
    public static final String ALT_ID = "altId";
    public static final String ALTIDTYPE = "altIdType";
    /**
     * Comma-separated with no spaces. PARAM_PLP_EXPAND and PARAM_FILTER_EXPAND hold the same three
     * entries, PARAM_SEARCH_EXPAND adds images, and this list adds both images and set_products.
     */
    public static final String PARAM_PDP_EXPAND = "availability,images,prices,variations,set_products";
    public static final String PARAM_PLP_EXPAND = "availability,prices,variations";
    public static final String PARAM_FILTER_EXPAND = "availability,prices,variations";
    /**
     * Like the other select strings, this is one outer parenthesized group.
     * PARAM_PLP_SEARCH_SELECT below nests a further group under hits, closed by two parentheses at
     * the end.
     */
    public static final String PARAM_FILTER_SELECT = "(**,-search_phrase_suggestions,-hits)";
    public static final String PARAM_SEARCH_EXPAND = "availability,prices,images,variations";
    public static final String PARAM_PLP_SEARCH_SELECT = "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))";
    public static final String SCREEN_RECOMMENDED_PLP_API = "RECOMMENDED_PLP_API";
    public static final String SCREEN_RECOMMENDED_PLP = "RECOMMENDED_PLP";
    /**
     * DEFAULT_COUNTRY equals UAE_COUNTRY_CODE, and DEFAULT_LANGUAGE equals ENGLISH, so defaults
     * compare equal to those specific constants.
     */
    public static final String DEFAULT_COUNTRY = "AE";
    public static final String DEFAULT_LANGUAGE = "en";
    public static final String DEFAULT_CURRENCY = "AED";
    public static final String ADDITIONAL_DUTY = "additional_duty";
    public static final String ADDITIONAL_DUTY_TAX = "additional_duty_tax";
    public static final String ADDITIONAL_TAX = "additional_tax";
    public static final String NO_ADDITION = "no_addition";
    public static final String EXTRA_SHIPMENT_ID = "ExtraShipmentID";
    public static final String EXTRA_AVOID_DUPLICATE_BASKET_API = "basket_api_call_checkout";
    public static final String ENGLISH = "en";
    public static final String ARABIC = "ar";
    public static final String EXTRA_FROM_FILTER = "filter";
    public static final String PAYMENT_PROCESSOR_CHECKOUT_APM = "CHECKOUTCOM_APM";
    public static final String PAYMENT_PROCESSOR_CREDIT_CARD = "CREDIT_CARD";
    public static final String SAVED_CARD_ERROR_MESSAGE = "Missing Card Details";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILURE = "failure";
    /**
     * The T and Z are quoted, so both are literal text. The pattern neither emits nor reads a zone
     * offset, and the formatter's own time zone decides what the digits mean.
     */
    public static final String CHECKOUT_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String AUTH_TYPE_GUEST = "guest";
    public static final String AUTH_TYPE_REGISTERED = "registered";
    /**
     * Relative paths that already contain the "/en/" language segment. STORE_LOCATOR_URL is the
     * only one with no ".html" ending, so code appending or stripping an extension must handle it
     * separately.
     */
    public static final String FAQ_URL = "/en/faq.html";
    public static final String PRIVACY_POLICY_URL = "/en/privacy.html";
    public static final String TERMS_N_CONDITIONS_URL = "/en/terms.html";
    public static final String STORE_LOCATOR_URL = "/en/store-locator";
    public static final String STORE_DELIVERY_URL = "/en/delivery.html";
    public static final String WHY_SHOP_URL = "/en/5-reasons.html";
    public static final String RETURNS_URL = "/en/returns.html";
    public static final String GIFT_CARDS_URL = "/en/giftcards.html";
    public static final String MODESTY_URL = "/en/modesty-is.html";
    public static final String PAYMENT_URL = "/en/payment.html";
    public static final String HOME_FURNITURE = "home-furniture";
    /**
     * Every country path starts with a slash except COUNTRY_PATH_AE, which is empty. Placing it
     * before one of the paths above leaves that path unchanged, while "/qa" + "/en/faq.html" gives
     * "/qa/en/faq.html".
     */
    public static final String COUNTRY_PATH_IQ = "/iq";
    public static final String COUNTRY_PATH_QA = "/qa";
    public static final String COUNTRY_PATH_LB = "/lb";
    public static final String COUNTRY_PATH_KW = "/kw";
    public static final String COUNTRY_PATH_AE = "";
    /**
     * Six hex digits with no leading '#'. android.graphics.Color.parseColor requires the '#', so
     * prepend it before parsing, as in "#" + COLOR_WHITE.
     */
    public static final String COLOR_BLACK = "000000";
    public static final String COLOR_WHITE = "FFFFFF";
    //Transaction statuses
    public static final String STATUS_CAPTURED = "Captured";
    /**
     * Title-case values, one containing a space. Compared exactly, they match neither the
     * lowercase STATUS_SUCCESS and STATUS_FAILURE strings nor the order status constants.
     */
    public static final String STATUS_CARD_VERIFIED = "Card Verified";
    public static final String STATUS_AUTHORIZED = "Authorized";
    public static final String STATUS_DECLINED = "Declined";
    public static final String STATUS_PENDING = "Pending";
    public static final String NO = "NO";
    public static final boolean autoCapture = true;
    /**
     * Counted in minutes, so with ONE_MIN it is 2 * 60,000 = 120,000 milliseconds.
     */
    public static final int autoCaptureInMinutes = 2;


    /**
     * Fields declared in an interface are implicitly public, static and final. These values are
     * uppercase, while the ORDER_STATUS_ strings above are lowercase, so "SHIPPED" does not equal
     * "shipped" unless the comparison ignores case. DISPATCHED has no ORDER_STATUS_ counterpart.
     */
    public interface OrderShipmentStatus {

        String NEW = "NEW";
        String ORDERED = "ORDERED";
        String IN_PICKING = "IN_PICKING";
        String SHIPPED = "SHIPPED";
        String PROCESSING = "PROCESSING";
        String CANCELLED = "CANCELLED";
        String DELIVERED = "DELIVERED";
        String DISPATCHED = "DISPATCHED";
    }

    /**
     * Pairs each number with its string form. ZERO_STRING is not equal to the Integer 0 under
     * equals, so pick the field whose type matches the value being compared.
     */
    public interface Number {
        int ZERO_INT = 0;
        String ZERO_STRING = "0";
        int ONE_INT = 1;
        String ONE_STRING = "1";
    }

    /**
     * Two distinct lowercase snake-case values, so a string matched against them selects at most
     * one.
     */
    public interface CartTypes {
        String HEADER = "shipment_level";
        String BODY = "product_level";
    }

    /**
     * A single value, matched as an exact, case-sensitive string.
     */
    public interface AuthGrantType {
        String AUTHORIZATION_CODE_PKCE = "authorization_code_pkce";
    }
}
