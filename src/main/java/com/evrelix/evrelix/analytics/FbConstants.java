/*
 * Holds the string vocabulary for analytics logging: event names, parameter keys, screen names,
 * and action/label values grouped by screen or flow. All of it is public and static, so callers
 * can build events without repeating literals. Two helpers work out a value at call time instead
 * of storing it. getScreenNameFromFragmentName maps a fragment to one of the screen-name strings
 * by its type, falling back to a placeholder, and getLocationId maps the current country code from
 * CountryUtil to one of four stored location identifiers. Neither helper keeps state, so they can
 * be called in any order and as often as needed.
 */
package com.evrelix.evrelix.analytics;

import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.fragment.CategoryFragment;
import com.evrelix.evrelix.fragment.MyAccountFragment;
import com.evrelix.evrelix.fragment.MyOrderDetailsFragment;
import com.evrelix.evrelix.fragment.MyOrdersFragment;
import com.evrelix.evrelix.fragment.MyReturnDetailsFragment;
import com.evrelix.evrelix.fragment.MyReturnItemConfirmationFragment;
import com.evrelix.evrelix.fragment.OrderStatusFragment;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.fragment.PaymentInformationFragment;
import com.evrelix.evrelix.fragment.ShoppingBagFragment;
import com.evrelix.evrelix.fragment.WishlistFragment;
import com.evrelix.evrelix.fragment.brands.NewAZBrandsFragment;
import com.evrelix.evrelix.fragment.home.NewHomeFragment;
import com.evrelix.evrelix.fragment.myreturns.MyReturnsFragment;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.utils.CountryUtil;

/**
 * Static holder with no instance state; every member is reached through the class name, and the
 * strings are the exact text sent as event names, keys or values, so changing any literal changes
 * what reports receive.
 */
public class FbConstants {

  /**
   * The EVENT_ names through EVENT_VIEW_PLP_ITEMS are declared without final, so they are not
   * compile-time constants: they cannot be used as switch case labels, and callers read the
   * current field value at run time instead of having it inlined.
   */
  public static String EVENT_ECOM = "ecom_event";
  public static String EVENT_WISHLIST_TAB = "wishlist_tab_icon";
  public static String EVENT_HOME_TAB = "home_tab_icon";
  public static String EVENT_ACCOUNT_TAB = "account_tab_icon";
  public static String EVENT_BOTTOM_CTA_CAROUSEL = "bottom_cta_carousel_click";
  public static String EVENT_PRODUCT_CAROUSEL = "product_carousel_click";
  public static String EVENT_MAIN_CAROUSEL = "main_carousel_click";
  public static String EVENT_TOP_CTA_CAROUSEL = "top_cta_carousel_click";
  public static String EVENT_BOTTOM_BANNER = "bottom_banner_click";
  public static String EVENT_TOP_BANNER = "top_banner_click";
  public static String EVENT_GRID = "grid_click";
  /**
   * EVENT_SEARCH has the same text as PARAM_GO_TO_SEARCH_ACTION further down, so an event logged
   * with either constant carries an identical name string.
   */
  public static String EVENT_BAG = "go_to_bag";
  public static String EVENT_SEARCH = "go_to_search";
  public static String EVENT_SHARE = "share";
  public static String EVENT_BRANDS_TAB = "brands_tab_icon";
  public static String EVENT_CATEGORY_TAB = "categories_tab_icon";
  public static String EVENT_GO_TO_BRAND = "go_to_brand";
  public static String EVENT_PLP_FILTER = "plp_filter";
  public static String EVENT_PLP_SORT = "plp_sort";
  public static String EVENT_PDP_SCROLL = "pdp_image_scroll";
  public static String EVENT_SELECT_SIZE = "select_size";
  public static String EVENT_SELECT_COLOR = "select_color";
  public static String EVENT_SIZE_GUIDE = "go_to_size_guide";
  public static String EVENT_ADD_TO_WISHLIST = "add_to_wishlist";
  /**
   * Each failure event here is its success name plus the suffix "_failed", for example
   * "remove_from_cart" and "remove_from_cart_failed", so the two outcomes differ only in that
   * suffix.
   */
  public static String EVENT_ADD_TO_CART_FAILED = "add_to_cart_failed";
  public static String EVENT_REMOVE_FROM_CART = "remove_from_cart";
  public static String EVENT_REMOVE_FROM_CART_FAILED = "remove_from_cart_failed";
  public static String EVENT_APPLY_COUPON_CODE = "apply_coupon_code";
  public static String EVENT_APPLY_COUPON_CODE_FAILED = "apply_coupon_code_failed";
  /**
   * Checkout-funnel event names: begin_checkout, add_shipping_info and view_bag are separate
   * strings, and each funnel step is told apart only by which of them a caller passes.
   */
  public static String EVENT_BEGIN_CHECKOUT = "begin_checkout";
  public static String EVENT_ADD_SHIPPING_INFO = "add_shipping_info";
  public static String EVENT_VIEW_BAG = "view_bag";


  /**
   * EVENT_CANCEL_SEARCH repeats the text of PARAM_CANCEL_SEARCH_ACTION, so the two constants can
   * be swapped without changing the logged name.
   */
  public static String EVENT_CANCEL_SEARCH = "cancel_search";
  public static String EVENT_VIEW_CART_ITEMS = "view_cart_items";
  public static String EVENT_ECOMMERCE_PURCHASE = "ecommerce_purchase";
  public static String EVENT_ECOMMERCE_PURCHASE_SUCCESS = "ecommerce_purchase_success";
  public static String EVENT_SEARCH_RESULTS = "view_search_results";
  public static String EVENT_VIEW_PLP_ITEMS = "view_plp_items";

  /**
   * Session-start event name and the user keys that go with it; the event name is snake_case while
   * the three keys are camelCase, and each key must match its literal exactly.
   */
  public static final String APP_SESSION_START_EVENT = "session_start";
  public static final String USER_ID = "userId";
  public static final String LOGIN_MODE = "loginMode";
  public static final String USER_TYPE = "userType";

  /**
   * SCREEN_NAME_1 is the camelCase key "screenName", while SCREEN_NAME below is the snake_case
   * "screen_name"; SEARCH_TERM and SEARCH_TERM_1 split the same way, so which constant a caller
   * picks decides which key is recorded.
   */
  public static final String SCREEN_NAME_1 = "screenName";
  public static final String PROMO_NAME = "promoName";
  public static final String PROMO_ID = "promoId";
  public static final String SEARCH_TERM = "search_term";
  public static final String SEARCH_TERM_1 = "searchTerm";
  public static final String SORT_VALUE = "sort_value";
  public static final String PLP_NAME = "plp_name";
  public static final String BRAND_NAME = "brand_name";
  public static final String PRODUCT_URL = "product_url";
  public static final String PRODUCT_IMAGE_URL = "product_image_url";
  public static final String FAILED_REASON = "failedReason";
  public static final String CTA_LABEL = "ctaLabel";
  /**
   * IMAGE_NO is the key for the image position, for example the index reached during a PDP image
   * scroll.
   */
  public static final String IMAGE_NO = "image_no";

  /**
   * The constant name is singular but the key text is the plural "promotion_ids".
   */
  public static final String PROMOTION_ID = "promotion_ids";
  public static final String CATEGORY = "category";
  public static final String SUB_CATEGORY = "subcategory";
  public static final String SUB_CATEGORIES = "subcategories";
  public static final String CATEGORIES = "categories";
  public static final String FILTER_TYPE = "filter_type";
  public static final String FILTER_VALUE = "filter_value";
  /**
   * Product-level keys; most are snake_case, but PRODUCT_NAME is the camelCase "productName", so
   * the key text cannot be predicted from the constant name.
   */
  public static final String ITEM_ID = "item_id";
  public static final String PRODUCT_NAME = "productName";
  public static final String COLOR = "color";
  public static final String SIZE = "size";
  public static final String GENDER = "gender";
  public static final String SIZE_ID = "size_id";
  public static final String CUSTOM_EVENT = "custom_event";
  public static final String FILTER = "filter";
  /**
   * Cart and payment keys, holding cart identity, coupon, amounts, currency and transaction
   * fields.
   */
  public static final String CART_ID = "cart_id";
  public static final String COUPON_CODE = "coupon_code";
  public static final String DISCOUNTED_AMOUNT = "discounted_amount";
  public static final String COUPON_CODE_APPLIED = "coupon_code_applied";
  public static final String SUB_TOTAL_AMOUNT = "subtotal_amount";
  public static final String SHIPPING_FEE = "shipping_fee";
  public static final String PRODUCT_COUNT = "product_count";
  public static final String TOTAL_AMOUNT = "total_amount";
  public static final String CURRENCY = "currency";
  public static final String PAYMENT_METHOD = "payment_method";
  public static final String TRANSACTION_ID = "transaction_id";
  /**
   * The key text sent is "total_amount_USD", whatever value a caller places under it.
   */
  public static final String USD_CONVERSION_RATE = "total_amount_USD";
  public static final String ORDER_ID = "order_id";
  public static final String SHIPPING = "shipping";
  public static final String VALUE = "value";
  public static final String PRODUCT_SKU = "product_sku";
  public static final String ERROR_CODE = "error_code";
  public static final String QUANTITY = "quantity";
  /**
   * SUPER_STORE sends the mixed-case key "superStore_name".
   */
  public static final String SUPER_STORE = "superStore_name";
  public static final String ITEM_SIZE = "item_size";
  public static final String LANGUAGE = "language";
  public static final String COUNTRY = "country";
  public static final String FULL_PRICE = "full_price";
  public static final String DISCOUNTED_PRICE = "discounted_price";
  /**
   * BULKY_ITEM uses the PascalCase key "IsItemBulky", unlike the snake_case keys around it.
   */
  public static final String BULKY_ITEM = "IsItemBulky";
  /**
   * App-identity keys for platform, app version and build number; all three share the
   * "appEvrelix_" prefix.
   */
  public static final String EVRELIX_APP_PLATFORM = "appEvrelix_platform";
  public static final String EVRELIX_APP_VERSION = "appEvrelix_app_version";
  public static final String EVRELIX_BUILD_NUMBER = "appEvrelix_build_no";

  /**
   * Four fixed category depths; there is no level 0 or level 5 key, so a hierarchy deeper than
   * four levels has no key here for its fifth level.
   */
  public static final String CATEGORY_LEVEL_1 = "category_level_1";
  public static final String CATEGORY_LEVEL_2 = "category_level_2";
  public static final String CATEGORY_LEVEL_3 = "category_level_3";
  public static final String CATEGORY_LEVEL_4 = "category_level_4";

  /**
   * SCREEN_NAME is the key; the constants after it up to THANK_YOU_PAGE are screen-name values,
   * some of which getScreenNameFromFragmentName returns.
   */
  public static final String SCREEN_NAME = "screen_name";
  public static final String HOME_PAGE_SCREEN = "Home page";
  public static final String BRAND_SCREEN = "Brands Page";
  public static final String WISHLIST_SCREEN = "Wishlist Page";
  public static final String PDP_SCREEN = "Product Detail Page";
  public static final String PRODUCT_LISTING_SCREEN = "Product Listing Page";
  public static final String SEARCH_SCREEN = "Search Page";
  public static final String FILTER_SCREEN = "Filter Page";
  public static final String CATEGORIES_SCREEN = "Categories Page";
  public static final String MY_ACCOUNT_SCREEN = "My Account Page";
  /**
   * Letter case varies across the screen names ("Cart page", "Order Detail page", "Home page"
   * against "Checkout Page"), so matching on these values must use the exact literal.
   */
  public static final String CART_SCREEN = "Cart page";
  public static final String CHECKOUT_SCREEN = "Checkout Page";
  public static final String PAYMENT_INFO_SCREEN = "Payment Info Page";
  public static final String ADD_PAYMENT_SCREEN = "Add Payment Page";
  public static final String MY_ORDER_SCREEN = "My Order Page";
  public static final String ORDER_DETAIL_SCREEN = "Order Detail page";
  public static final String ORDER_STATUS_SCREEN = "Order Status Page";
  public static final String RETURN_ORDER_SUCCESS_SCREEN = "Return Order Success Page";
  public static final String MY_RETURN_SCREEN = "My Return Page";
  public static final String ORDER_RETURN_DETAIL_SCREEN = "Order Return Detail Page";
  /**
   * PROFILE_EDIT_SCREEN sends "Profile Page", with no mention of editing in the value.
   */
  public static final String PROFILE_EDIT_SCREEN = "Profile Page";
  public static final String ADDRESS_LIST_SCREEN = "Address List Page";
  public static final String ADD_ADDRESS_SCREEN = "Add Address Page";
  public static final String CHANGE_PASSWORD_SCREEN = "Change Password Page";
  /**
   * Sign-in, sign-up, forgot-password and verification screen names; none of them appears in
   * getScreenNameFromFragmentName, so those screens get the name only where a caller passes it
   * directly.
   */
  public static final String SIGN_IN_SCREEN = "Sign In Page";
  public static final String SIGN_UP_SCREEN = "Sign Up Page";
  public static final String FORGOT_PWD_SCREEN = "Forgot Password Page";
  public static final String ACCOUNT_VERIFICATION_SCREEN = "Account Verification Page";
  /**
   * THANK_YOU_PAGE sends "Thank you screen", ending in "screen" rather than "Page".
   */
  public static final String THANK_YOU_PAGE = "Thank you screen";




  /**
   * From here the PARAM_ constants come mostly in pairs: an _ACTION value in snake_case and a
   * _LABEL value with spaces, plus _CAT_VALUE category strings that group them by flow.
   */
  public static final String PARAM_TOP_NAVIGATION = "top_navigation";
  /**
   * For example, the logo-click pair is "top_navigation_logo_click" and "top navigation logo
   * click", under the category "top_navigation".
   */
  public static final String PARAM_TOP_NAVIGATION_LOGO_CLICK_ACTION = "top_navigation_logo_click";
  public static final String PARAM_TOP_NAVIGATION_LOGO_CLICK_LABEL = "top navigation logo click";

  public static final String PARAM_TOP_NAVIGATION_NOTIFICATION_CLICK_ACTION = "top_navigation_notifications_click";
  public static final String PARAM_TOP_NAVIGATION_NOTIFICATION_CLICK_LABEL = "top navigation notifications click";
  public static final String PARAM_TOP_NAVIGATION_WISHLIST_CLICK_ACTION = "top_navigation_wishlist_click";
  public static final String PARAM_TOP_NAVIGATION_WISHLIST_CLICK_LABEL = "top navigation wishlist click";
  public static final String PARAM_TOP_NAVIGATION_BAG_CLICK_ACTION = "top_navigation_bag_click";
  public static final String PARAM_TOP_NAVIGATION_BAG_CLICK_LABEL = "top navigation bag click";
  public static final String PARAM_USERNAME_ENTERED_ACTION = "username_entered";
  public static final String PARAM_USERNAME_ENTERED_LABEL = "username entered";


  /**
   * Login-flow pairs for each step: username entered, password entered, success and failure.
   */
  public static final String PARAM_PASSWORD_ENTERED_ACTION = "password_entered";
  public static final String PARAM_PASSWORD_ENTERED_LABEL = "password entered";
  public static final String PARAM_LOGIN_SUCCESS_ACTION = "login_success";
  public static final String PARAM_LOGIN_SUCCESS_LABEL = "login successfuly";


  public static final String PARAM_LOGIN_FAILED_ACTION = "login_failed";
  /**
   * The login-failure label repeats the action text with its underscore instead of using spaces
   * like the other labels.
   */
  public static final String PARAM_LOGIN_FAILED_LABEL = "login_failed";

  /**
   * Forgot-password flow: PARAM_FORGOT_CAT_VALUE is the category, and the click, success and
   * failure pairs sit under it.
   */
  public static final String PARAM_FORGOT_CAT_VALUE = "forgot_password";
  public static final String PARAM_FORGOT_CAT_LABEL = "forgot password";
  public static final String PARAM_FORGOT_CLICK_ACTION = "forgot_password_click";
  public static final String PARAM_FORGOT_CLICK_LABEL = "forgot password click";
  public static final String PARAM_FORGOT_SUCCESS_ACTION = "reset_password_success";
  public static final String PARAM_FORGOT_SUCCESS_LABEL = "reset password success";
  public static final String PARAM_FORGOT_FAILED_ACTION = "reset_password_failed";
  public static final String PARAM_FORGOT_FAILED_LABEL = "reset password failed";

  /**
   * Search pairs; PARAM_SEARCH_QUERY_SUGGESTION_CLICK has no matching label constant.
   */
  public static final String PARAM_SEARCH_ACTION = "search";
  public static final String PARAM_GO_TO_SEARCH_ACTION = "go_to_search";
  public static final String PARAM_GO_TO_SEARCH_LABEL = "go to search";
  public static final String PARAM_SEARCH_QUERY_SUGGESTION_CLICK = "search_query_suggestion_click";
  public static final String PARAM_CANCEL_SEARCH_ACTION = "cancel_search";
  public static final String PARAM_CANCEL_SEARCH_LABEL = "cancel search";
  public static final String PARAM_SEARCH_RESULT_ACTION = "search_result";
  /**
   * Action and label share the text "search_result", while the no-result pair uses a spaced label.
   */
  public static final String PARAM_SEARCH_RESULT_LABEL = "search_result";
  public static final String PARAM_NO_SEARCH_RESULT_ACTION = "no_search_result";
  public static final String PARAM_NO_SEARCH_RESULT_LABEL = "no search result";

  /**
   * Filter flow: PARAM_FILTERS_CAT_VALUE has the same text as the FILTER key above.
   */
  public static final String PARAM_FILTERS_CAT_VALUE = "filter";
  public static final String PARAM_FILTERS_CAT_SELECT_ACTION = "filter_selection";
  /**
   * Prefix for a built label: "filter - " + "Color" gives "filter - Color", so the trailing space
   * must stay to keep the dash separated from the appended value.
   */
  public static final String PARAM_FILTERS_LABEL_APPEND = "filter - ";
  public static final String PARAM_FILTERS_CAT_CLEAR_ALL_ACTION = "filter_clear_all";
  public static final String PARAM_FILTERS_CAT_CLEAR_ALL_LABEL = "filter clear all";
  public static final String PARAM_FILTERS_CAT_APPLY_ACTION = "filter_apply";

  /**
   * PARAM_CATEGORIES has the same text as the CATEGORIES key, "categories".
   */
  public static final String PARAM_CATEGORIES = "categories";
  public static final String PARAM_CATEGORIES_ACTION = "categories_click";

  /**
   * Category value for product-detail actions, in upper case "PDP".
   */
  public static final String PARAM_PDP_CAT_VALUE = "PDP";

  public static final String PARAM_PDP_SIZE_GUIDE_ACTION = "pdp_size_guide";
  public static final String PARAM_PDP_SIZE_CLICK_LABEL = "pdp size guide click";
  public static final String PARAM_PDP_SELECT_SIZE = "pdp_select_size";
  /**
   * Pairs with PARAM_PRODUCT_OUT_OF_STOCK_ACTION, declared further down after the in-store
   * comment.
   */
  public static final String PARAM_PRODUCT_OUT_OF_STOCK_LABEL = "product out of stock";
  public static final String PARAM_PDP_SHARE_ACTION = "pdp_share_click";
  public static final String PARAM_PDP_SHARE_LABEL = "pdp share click";
  /**
   * Link labels with no action constant of their own in this group.
   */
  public static final String PARAM_PRIVACY_POLICY_LABEL = "Privacy Policy";
  public static final String PARAM_TC_LABEL = "Terms and Conditions";
  public static final String PARAM_PDP_FILTER_BY_BRAND = "pdp_filter_by_brand";

  /**
   * PARAM_HELP_LINK_CLICK_EVENT holds spaced label text even though its name ends in EVENT; the
   * values after it name the help destinations.
   */
  public static final String PARAM_HELP_LINK_CLICK_ACTION = "help_link_click";
  public static final String PARAM_HELP_LINK_CLICK_EVENT = "help link click";
  public static final String PARAM_PAYMENT = "Payment";
  public static final String PARAM_RETURN = "Returns";
  public static final String PARAM_SHOPPING_WITH_US = "Shop With Us";
  public static final String PARAM_DELIVERY = "Delivery";
  public static final String PARAM_FAQ = "Frequently Asked Questions";
  public static final String PARAM_STORE_LOCATOR = "Store Locator";
  /**
   * Same pattern for the company-link block; the three values after it are that block's
   * destination labels.
   */
  public static final String PARAM_EVRELIX_LINK_CLICK_ACTION = "evrelix_link_click";
  public static final String PARAM_EVRELIX_LINK_CLICK_EVENT = "evrelix link click";

  public static final String PARAM_ABOUT_EVRELIX = "About Evrelix";
  public static final String PARAM_EVRELIX_GROUP = "Evrelix Group";
  public static final String PARAM_CAREER = "Careers";

  /**
   * Pair for tapping the delivery-country switch.
   */
  public static final String PARAM_CHANGE_DELIVERY_COUNTRY_CLICK_ACTION = "change_delivery_country_click";
  public static final String PARAM_CHANGE_DELIVERY_COUNTRY_CLICK_LABEL = "change delivery country click";

  /**
   * Sign-in and sign-up pairs; PARAM_SIGN_IN_OR_REGISTER_ACTION contains a slash and has no
   * matching label.
   */
  public static final String PARAM_SIGN_IN_ACTION = "sign_in";
  public static final String PARAM_SIGN_IN_LABEL = "sign in";
  public static final String PARAM_SIGN_UP_ACTION = "sign_up";
  public static final String PARAM_SIGN_UP_LABEL = "sign up";
  public static final String PARAM_SIGN_IN_OR_REGISTER_ACTION = "sign_in/register";
  public static final String PARAM_SIGN_IN_BUTTON_CLICK_ACTION = "sign_in_button_click";
  public static final String PARAM_SIGN_IN_BUTTON_CLICK_LABEL = "signin button click";

  /**
   * Sign-up outcome pairs, success then failure.
   */
  public static final String PARAM_SIGN_UP_SUCCESS_ACTION = "sign_up_success";
  public static final String PARAM_SIGN_UP_SUCCESS_LABEL = "signup successfuly";

  public static final String PARAM_SIGN_UP_FAILED_ACTION = "sign_up_failed";
  public static final String PARAM_SIGN_UP_FAILED_LABEL = "signup failed";

  /**
   * Single ecommerce event names with no paired label; add_to_cart, select_item, view_item,
   * view_item_list, view_cart and purchase are all plain snake_case.
   */
  public static final String PARAM_ADD_TO_CART = "add_to_cart";
  public static final String PARAM_SELECT_ITEM = "select_item";
  public static final String PARAM_VIEW_ITEM = "view_item";
  public static final String PARAM_VIEW_ITEM_LIST = "view_item_list";
  public static final String PARAM_VIEW_CART = "view_cart";
  public static final String PARAM_PURCHASE = "purchase";

  /**
   * Account-menu pairs under PARAM_MY_ACCOUNT_CAT_VALUE.
   */
  public static final String PARAM_MY_ACCOUNT_CHAT_SUPPORT_ACTION = "account_customer_support_click";
  /**
   * Prefix for a built label: "account customer support click - " + "Email" gives "account
   * customer support click - Email".
   */
  public static final String PARAM_MY_ACCOUNT_CHAT_SUPPORT_LABEL_APPEND = "account customer support click - ";
  public static final String PARAM_MY_ACCOUNT_PROFILE_ACTION = "account_profile_click";
  public static final String PARAM_MY_ACCOUNT_PROFILE_LABEL = "account profile click";
  public static final String PARAM_MY_ACCOUNT_MY_ORDERS_ACTION = "account_myorders_click";
  public static final String PARAM_MY_ACCOUNT_MY_ORDERS_LABEL = "my orders click";
  public static final String PARAM_MY_ACCOUNT_MY_RETURNS_ACTION = "account_myreturns_click";
  public static final String PARAM_MY_ACCOUNT_MY_RETURNS_LABEL = "my returns click";
  public static final String PARAM_MY_ACCOUNT_MY_ADDRESS_BOOK_ACTION = "account_address_book_click";
  public static final String PARAM_MY_ACCOUNT_MY_ADDRESS_BOOK_LABEL = "address book click";
  public static final String PARAM_ACCOUNT_CHANGE_PASSWORD_CLICK_ACTION = "account_change_password_click";
  public static final String PARAM_ACCOUNT_CHANGE_PASSWORD_CLICK_LABEL = "account change password click";
  public static final String PARAM_MY_ACCOUNT_PAYMENT_ACTION = "account_payment_click";
  public static final String PARAM_MY_ACCOUNT_PAYMENT_LABEL = "payment information click";
  public static final String PARAM_MY_ACCOUNT_LOGOUT_ACTION = "logout";
  public static final String PARAM_MY_ACCOUNT_LOGOUT_LABEL = "logout";
  public static final String PARAM_MY_ACCOUNT_CAT_VALUE = "my_account";



  /**
   * The three keys whose names match the _CAT_VALUE, _ACTION and _LABEL suffixes of the PARAM_
   * groups; their text is camelCase.
   */
  public static final String EVENT_CATEGORY = "eventCategory";
  public static final String EVENT_ACTION = "eventAction";
  public static final String EVENT_LABEL = "eventLabel";


  /**
   * Cart coupon pairs under PARAM_CART_CAT_VALUE.
   */
  public static final String PARAM_CART_PROMO_CODE_ACTION = "cart_promocode_click";
  public static final String PARAM_CART_PROMO_CODE_LABEL = "cart promocode click";
  public static final String PARAM_CART_APPLY_CODE_ACTION = "cart_apply_code";
  /**
   * Built label prefix: "cart apply code click - " + "SAVE10" gives "cart apply code click -
   * SAVE10".
   */
  public static final String PARAM_CART_APPLY_CODE_CLICK_APPEND = "cart apply code click - ";
  public static final String PARAM_CHECKOUT_CONTINUE_ACTION = "checkout_continue_as_guest";
  public static final String PARAM_CHECKOUT_CONTINUE_LABEL = "checkout continue as guest";
  public static final String PARAM_CHECKOUT_REG_ACTION = "checkout_register_now_click";
  public static final String PARAM_CHECKOUT_REG_LABEL = "checkout register now click";
  public static final String PARAM_CHECKOUT_GM_ACTION = "checkout_gift_message_click";
  public static final String PARAM_CHECKOUT_GM_LABEL = "checkout gift message click";
  public static final String PARAM_CHECKOUT_LOGIN_ACTION = "checkout_login";
  public static final String PARAM_CHECKOUT_LOGIN_LABEL = "checkout login click";
  /**
   * Category for checkout actions; PARAM_CHECKOUT_COUPON is a lone value, "coupon".
   */
  public static final String PARAM_CHECKOUT_CAT_VALUE = "checkout_page";
  public static final String PARAM_CHECKOUT_COUPON = "coupon";


  public static final String PARAM_CHECKOUT_PROMO_CODE_CLICK_ACTION = "checkout_promo_code_click";
  public static final String PARAM_CHECKOUT_PROMO_CODE_LABEL = "checkout promo code click";

  /**
   * Gift-card redemption pairs for click, balance check, failure and success.
   */
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_CLICK_ACTION = "checkout_redeem_gift_card_click";
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_LABEL = "checkout redeem gift card click";
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_CB_LABEL = "checkout redeem gift card check balance click";
  /**
   * The action text is shortened to "chk_", so it cannot be worked out from the constant name; use
   * the constant rather than rebuilding the string.
   */
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_CB_CLICK_ACTION = "chk_redeem_gift_card_check_balance";
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_FAILED_ACTION = "checkout_redeem_gift_card_failed";
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_FAILED_LABEL = "checkout redeem gift card failed";
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_SUCCESS_ACTION = "checkout_redeem_gift_card_success";
  public static final String PARAM_CHECKOUT_REDEEM_GIFT_CARD_SUCCESS_LABEL = "checkout redeem gift card success";

  /**
   * PARAM_CATEGORY_ECOM is the ecommerce category value, and PARAM_CART_CAT_VALUE groups cart-page
   * actions.
   */
  public static final String PARAM_CATEGORY_ECOM = "ecommerce";
  public static final String PARAM_CART_CAT_VALUE = "cart_page";

  public static final String PARAM_CART_TABBY_ACTION = "cart_about_tabby";
  public static final String PARAM_CART_TABBY_LABEL = "cart about tabby click";
  /**
   * Purchase-failure pair; its action text has no "checkout" prefix, despite the constant name.
   */
  public static final String PARAM_CHECKOUT_PURCHASE_FAILED_ACTION = "purchase_failed";
  public static final String PARAM_CHECKOUT_PURCHASE_FAILED_LABEL = "purchase failed";

  /**
   * The click action is shortened to "chkout_", while its success and failure actions end in
   * "_pass" and "_fail" rather than repeating the labels' wording.
   */
  public static final String PARAM_CHECKOUT_ADD_NEW_SHIPPING_ADDRESS_CLICK_ACTION = "chkout_add_new_shipping_address_click";
  public static final String PARAM_CHECKOUT_ADD_NEW_SHIPPING_ADDRESS_CLICK_LABEL = "checkout add new shipping address click";
  public static final String PARAM_CHECKOUT_ADD_NEW_SHIPPING_ADDRESS_SUCCESS_ACTION = "checkout_add_new_shipping_address_pass";
  public static final String PARAM_CHECKOUT_ADD_NEW_SHIPPING_ADDRESS_SUCCESS_LABEL = "checkout add new shipping address success";
  public static final String PARAM_CHECKOUT_ADD_NEW_SHIPPING_ADDRESS_FAILED_ACTION = "checkout_add_new_shipping_address_fail";
  public static final String PARAM_CHECKOUT_ADD_NEW_SHIPPING_ADDRESS_FAILED_LABEL = "checkout add new shipping address failed";


  /**
   * Thank-you page category followed by its shop-now and view-order pairs.
   */
  public static final String PARAM_THANK_YOU = "thank_you_page";
  public static final String PARAM_THANK_YOU_SHOP_NOW_CLICK = "thank_you_shop_now_click";
  public static final String PARAM_THANK_YOU_SHOP_NOW_LABEL = "thank you shop now click";

  public static final String PARAM_THANK_YOU_VIEW_ORDER_CLICK = "thank_you_view_order_click";
  public static final String PARAM_THANK_YOU_VIEW_ORDER_LABEL = "thank you view order click";

  /**
   * Bottom-navigation category, action and label; the label has no "click" word, unlike the
   * action.
   */
  public static final String PARAM_BOTTOM_NAVIGATION = "bottom_navigation";
  public static final String PARAM_BOTTOM_NAVIGATION_CLICK_ACTION = "bottom_navigation_click";
  public static final String PARAM_BOTTOM_NAVIGATION_LABEL = "bottom navigation";

  //check in store availability
  public static final String PARAM_PRODUCT_OUT_OF_STOCK_ACTION = "product_out_of_stock";


  /**
   * In-store availability pairs for result view, get-direction and the initial check.
   */
  public static final String PARAM_CHECK_IN_STORE_AVAILABILITY_RESULT_ACTION = "check_in_store_availability_result";
  public static final String PARAM_CHECK_IN_STORE_AVAILABILITY_RESULT_LABEL = "check in store availability result view";

  /**
   * The action text drops the leading "check_" that the label keeps.
   */
  public static final String PARAM_CHECK_IN_STORE_AVAILABILITY_GET_REDIRECTION_ACTION = "in_store_availability_get_direction";
  public static final String PARAM_CHECK_IN_STORE_AVAILABILITY_GET_REDIRECTION_LABEL = "check in store availability get direction";

  public static final String PARAM_CHECK_IN_STORE_AVAILABILITY_ACTION = "check_in_store_availability";
  public static final String PARAM_CHECK_IN_STORE_AVAILABILITY_CLICK_LABEL = "check in store availability click";

  /**
   * Pair for the send-request tap.
   */
  public static final String PARAM_SEND_REQUEST_CLICK_ACTION = "send_request_click";
  public static final String PARAM_SEND_REQUEST_CLICK_LABEL = "send request click";


  /**
   * AFFILIATION_ID is a single fixed value, the same for every country.
   */
  public static final String AFFILIATION_ID="Evrelix";
  /**
   * Per-country location identifiers, opaque strings that getLocationId returns; the UAE entry is
   * also its fallback for any other country.
   */
  public static final String LOCATION_ID_KWT="ChIJoVHqvj82xT8R0u3Yks1rcnQ";
  public static final String LOCATION_ID_UAE="ChIJvRKrsd9IXj4RpwoIwFYv0zM";
  public static final String LOCATION_ID_QATAR="ChIJf-jc_zTFRT4RMkArgc-I-hw";
  public static final String LOCATION_ID_LEBANON="ChIJraoihAIXHxURcPkAbAk0fcw";

  /**
   * Refund event name, a plain snake_case string like the ecommerce names above.
   */
  public static final String EVENT_REFUND = "refund";

  /**
   * Walks an instanceof chain and returns the first match, so if one listed fragment type extends
   * another, the one tested first wins. For null, every instanceof test is false and the result is
   * "Screen Name Not Configured:null". An unlisted fragment tagged "foo" gives "Screen Name Not
   * Configured:foo", and one with no tag also ends in ":null", because concatenating a null tag
   * yields "null".
   */
  public static String getScreenNameFromFragmentName(Fragment fragment) {
    if (fragment instanceof NewAZBrandsFragment) {
      return BRAND_SCREEN;
    } else if (fragment instanceof ShoppingBagFragment) {
      return CART_SCREEN;
    } else if (fragment instanceof CategoryFragment) {
      return CATEGORIES_SCREEN;
    } else if (fragment instanceof MyAccountFragment) {
      return MY_ACCOUNT_SCREEN;
    } else if (fragment instanceof NewHomeFragment) {
      return HOME_PAGE_SCREEN;
    } else if (fragment instanceof PDPFragment) {
      return PDP_SCREEN;
    } else if (fragment instanceof NewPLPFragment) {
      return PRODUCT_LISTING_SCREEN;
    } else if (fragment instanceof WishlistFragment) {
      return WISHLIST_SCREEN;
    } else if (fragment instanceof MyOrdersFragment) {
      return MY_ORDER_SCREEN;
    } else if (fragment instanceof MyReturnsFragment) {
      return MY_RETURN_SCREEN;
    } else if (fragment instanceof PaymentInformationFragment) {
      return PAYMENT_INFO_SCREEN;
    } else if (fragment instanceof MyReturnDetailsFragment) {
      return ORDER_RETURN_DETAIL_SCREEN;
    } else if (fragment instanceof MyOrderDetailsFragment) {
      return ORDER_DETAIL_SCREEN;
    } else if (fragment instanceof MyReturnItemConfirmationFragment) {
      return RETURN_ORDER_SUCCESS_SCREEN;
    }else if (fragment instanceof OrderStatusFragment) {
      return ORDER_STATUS_SCREEN;
    }
    else {
      // The null check guards the getTag call; the concatenation branch runs only for a non-null
      // fragment that matched no branch.
      return fragment == null ? "Screen Name Not Configured:null" : "Screen Name Not Configured:" + fragment.getTag();
    }
  }

  /**
   * Reads the country code afresh on every call, with nothing cached. "KW", "QA" and "LB" each
   * return their own identifier, and any other code, including a UAE code, returns
   * LOCATION_ID_UAE.
   */
  public static String getLocationId() {
    // Upper-casing lets a lower-case code like "kw" match; none of the case labels contains the
    // letter i, so default-locale casing rules do not change how they match.
    String selectedCountry = CountryUtil.getCountryCode(ModistApplication.getInstance()).toUpperCase();
    // A String switch compares with equals, so it is case-sensitive, which is why the code is
    // upper-cased first.
    switch (selectedCountry) {
      case "KW":
        return LOCATION_ID_KWT;
      case "QA":
        return LOCATION_ID_QATAR;
      case "LB":
        return LOCATION_ID_LEBANON;
      // Catch-all: unknown or unexpected codes fall back to the UAE identifier rather than
      // failing.
      default:
        return LOCATION_ID_UAE;
    }
  }
}
