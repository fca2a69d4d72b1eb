/*
 * Turns user actions in the app into named MoEngage events: sign-in, search, product lists and
 * detail pages, the cart and coupons, checkout, payment and order steps, home-page modules and
 * country changes. Most public methods take the inherited common attribute set, add the live
 * country and language from ModistApplication plus their own keys, and pass the result to the
 * inherited moEHelper. Private helpers build the shared product-page, basket-line and
 * basket-summary attribute sets, and work out the applied coupon code and discount amounts.
 * Basket-driven methods loop over the product items and send one event per line.
 * ViewCartItemsEvent can also send a summary event, and BeginCheckOutEvent also reports once
 * through CapiManager. Callers reach the class through one lazily created instance, which also
 * holds a coupon flag that the basket purchase-success event reads.
 */
package com.evrelix.evrelix.analytics.MoEngage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.analytics.FbConstants;
import com.evrelix.evrelix.capi.CapiManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.BasketValue;
import com.evrelix.evrelix.model.CAttribute;
import com.evrelix.evrelix.model.CouponItem;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.OrderPriceAdjustment;
import com.evrelix.evrelix.model.PDPModel;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.utils.Util;
import com.google.android.gms.common.util.CollectionUtils;
import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds MoEngage event payloads for user actions and hands them to moEHelper. Every event starts
 * from getEvrelixCommonAttributes() and then adds event-specific keys. Event names and attribute
 * keys are the contract with the analytics side, so renaming any string here changes what is
 * reported.
 */
public class MoEngageActionAnalytics extends MoEngageAnalytics {

    /**
     * Log tag. viewSearchResults is the only method here that logs with it.
     */
    private static final String TAG = "MoEngageActionAnalytics";
    /**
     * Holds the single instance that getInstance creates on its first call and returns on every
     * later call. It is static, so it stays for as long as the class is loaded.
     */
    private static MoEngageActionAnalytics moEngageActionAnalytics;
    /**
     * Coupon flag shared across calls. setCouponApplied writes it, and the basket overload of
     * ecommerce_purchase_success reads it as is_coupon_applied, so it must be set before that
     * event is sent. It starts false, and no method here resets it after an order.
     */
    private boolean isCouponApplied;


    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private MoEngageActionAnalytics() {

    }

    /**
     * Creates the instance on the first call and hands back that same object afterwards, so every
     * caller shares the coupon flag it carries.
     */
    public static MoEngageActionAnalytics getInstance() {
        if (moEngageActionAnalytics == null) {
            moEngageActionAnalytics = new MoEngageActionAnalytics();
        }
        return moEngageActionAnalytics;
    }


    /**
     * The country and language are read from ModistApplication when the method is called, not
     * cached, so they match the app state at session start.
     */
    public void AppSessionStartEvent() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        moEHelper.trackEvent("session_start", properties);
    }

    /**
     * Builds its payload from a fresh Properties rather than the common set. It adds its own
     * currency, guest, user id and app platform, version and build keys, then the screen name and
     * the caller's email and country. Note the trailing spaces in the keys "isGuestUser " and
     * "email ": reports must match them exactly.
     */
    public void registerHoldingPage(String email, String country) {
        Properties properties = new Properties();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute("currency", ModistApplication.getInstance().getGeoCountryCurrency());
        // Guest status is true only when the stored auth type equals "guest" exactly, with case
        // taken into account.
        properties.addAttribute("isGuestUser ", ModistApplication.getInstance().getAuthType().equals("guest"));
        // The user id falls back to the literal "guest" when the stored customer id is null or
        // empty. For example, a customer id of "" is reported as userId "guest".
        properties.addAttribute("userId", ModistApplication.getInstance().getCustomerId() != null && !ModistApplication.getInstance().getCustomerId().isEmpty() ? ModistApplication.getInstance().getCustomerId() : "guest");
        // Platform, app version and build number are literal values here, so they do not follow
        // the installed build. ecommerce_purchase repeats the same literals.
        properties.addAttribute("appEvrelix_platform", "Android").addAttribute("appEvrelix_app_version", "3.0.4").addAttribute("appEvrelix_build_no", 74);
        properties.addAttribute("country", country).addAttribute("language", "en").addAttribute("screen_name", "HoldingScreen").addAttribute(
                "email ", email);
        moEHelper.trackEvent("email_subscribed", properties);

    }


    /**
     * Both login-field events, this one and TypePassword, set screen_name to "Login" and use the
     * live country and language. They differ only in the event name.
     */
    public void TypeEmailId() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", "Login");
        moEHelper.trackEvent("type_email_id", properties);
    }

    public void TypePassword() {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", "Login");
        moEHelper.trackEvent("type_password", properties);
    }

    /**
     * Unlike most events here, country and language come from the caller rather than
     * ModistApplication. The reported values are whatever the login screen passes in.
     */
    public void SignInSuccessEvent(String country, String language) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", country).addAttribute("language", language);
        moEHelper.trackEvent("login", properties);
    }

    /**
     * Same payload shape as the success event. Only the event name, login_failed, tells the two
     * outcomes apart.
     */
    public void SignInFailEvent(String country, String language) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", country).addAttribute("language", language);
        moEHelper.trackEvent("login_failed", properties);
    }

    /**
     * Sends register with the country and language passed in by the caller. The gender key is set
     * to the literal "Unavailable".
     */
    public void SignUpSuccessEvent(String country, String language, String gender) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", country).addAttribute("language", language).addAttribute("gender", "Unavailable");
        moEHelper.trackEvent("register", properties);
    }

    /**
     * Carries the language only. No country key is added for this event.
     */
    public void ForgotPasswordClickEvent() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("language", ModistApplication.getInstance().getLanguage());
        moEHelper.trackEvent("forgot_password_click", properties);
    }

    /**
     * screenName records where the bag was opened from. The event name go_to_bag is the same for
     * every screen.
     */
    public void GoToCart_FromAnyScreen_Event(String screenName) {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);
        moEHelper.trackEvent("go_to_bag", properties);
    }

    /**
     * Same shape as the go-to-bag event: the screen of origin goes under screen_name.
     */
    public void GoToSearch_FromAnyScreen_Event(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);
        moEHelper.trackEvent("go_to_search", properties);
    }

    /**
     * search_term is passed as given, with no empty check. viewSearchResults, further down, skips
     * empty terms and uses an FbConstants event name.
     */
    public void ViewSearchResultsEvent(String searchTerm) {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("search_term", searchTerm);
        moEHelper.trackEvent("view_search_results", properties);
    }

    /**
     * Cancel and clear search send the same payload, with no search term, and differ only in the
     * event name.
     */
    public void CancelSearch() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        moEHelper.trackEvent("cancel_search", properties);
    }

    public void ClearSearch() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        moEHelper.trackEvent("clear_search", properties);
    }

    /**
     * All six PLP keys are always sent, because each null or empty argument becomes "". For
     * example, a category three levels deep sends category_level_4 and category_level_5 as empty
     * strings.
     */
    public void ProductListViewEvent(String plpName, String CatLevel1, String CatLevel2, String CatLevel3, String CatLevel4, String CatLevel5) {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage())
                .addAttribute("plp_name", TextUtils.isEmpty(plpName) ? "" : plpName)
                .addAttribute("category_level_1", TextUtils.isEmpty(CatLevel1) ? "" : CatLevel1)
                .addAttribute("category_level_2", TextUtils.isEmpty(CatLevel2) ? "" : CatLevel2)
                .addAttribute("category_level_3", TextUtils.isEmpty(CatLevel3) ? "" : CatLevel3)
                .addAttribute("category_level_4", TextUtils.isEmpty(CatLevel4) ? "" : CatLevel4)
                .addAttribute("category_level_5", TextUtils.isEmpty(CatLevel5) ? "" : CatLevel5);

        // The event name view_plp_item is fixed and does not depend on plpName.
        moEHelper.trackEvent("view_plp_item", properties);
    }

    /**
     * filter_type is always the literal "Filter", and filter_value is sent as given. Category
     * levels that are null or empty are left out entirely instead of being sent as "". For
     * example, cat1 "Women", cat2 "Shoes" and the rest empty give only category_level_1 and
     * category_level_2.
     */
    public void ProductListFilterViewEvent(String itemName, String cat1, String cat2, String cat3, String cat4, String cat5, String filter_value) {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage())
                .addAttribute("plp_name", TextUtils.isEmpty(itemName) ? "" : itemName)
                .addAttribute("filter_value", filter_value)
                .addAttribute("filter_type", "Filter");

        if (!TextUtils.isEmpty(cat1)) {
            properties.addAttribute("category_level_1", TextUtils.isEmpty(cat1) ? "" : cat1);
        }
        if (!TextUtils.isEmpty(cat2)) {
            properties.addAttribute("category_level_2", TextUtils.isEmpty(cat2) ? "" : cat2);
        }
        if (!TextUtils.isEmpty(cat3)) {
            properties.addAttribute("category_level_3", TextUtils.isEmpty(cat3) ? "" : cat3);
        }
        if (!TextUtils.isEmpty(cat4)) {
            properties.addAttribute("category_level_4", TextUtils.isEmpty(cat4) ? "" : cat4);
        }
        if (!TextUtils.isEmpty(cat5)) {
            properties.addAttribute("category_level_5", TextUtils.isEmpty(cat5) ? "" : cat5);
        }
        moEHelper.trackEvent("plp_filter", properties);
    }

    /**
     * Follows the filter event's rule: empty category levels are left out. plp_name falls back to
     * "", and sort_value is sent as given.
     */
    public void ProductListSortViewEvent(String itemName, String cat1, String cat2, String cat3, String cat4, String cat5, String sort_value) {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).
                addAttribute("plp_name", TextUtils.isEmpty(itemName) ? "" : itemName).
                addAttribute("sort_value", sort_value);

        if (!TextUtils.isEmpty(cat1)) {
            properties.addAttribute("category_level_1", TextUtils.isEmpty(cat1) ? "" : cat1);
        }
        if (!TextUtils.isEmpty(cat2)) {
            properties.addAttribute("category_level_2", TextUtils.isEmpty(cat2) ? "" : cat2);
        }
        if (!TextUtils.isEmpty(cat3)) {
            properties.addAttribute("category_level_3", TextUtils.isEmpty(cat3) ? "" : cat3);
        }
        if (!TextUtils.isEmpty(cat4)) {
            properties.addAttribute("category_level_4", TextUtils.isEmpty(cat4) ? "" : cat4);
        }
        if (!TextUtils.isEmpty(cat5)) {
            properties.addAttribute("category_level_5", TextUtils.isEmpty(cat5) ? "" : cat5);
        }
        moEHelper.trackEvent("plp_sort", properties);
    }

    /** The PLP sort event; with a campaign attribute (a PLP opened from a push) it carries that campaign's id. */
    public void sortAction(String cat1, String cat2, String cat3, String cat4, String cat5, String sort_value) {
        sortActionWithCampaign(null, cat1, cat2, cat3, cat4, cat5, sort_value);
    }

    /**
     * Unlike ProductListSortViewEvent, this sends no plp_name. Util derives the campaign id from
     * campaignAttribute, and the id is added only when the result is non-empty.
     */
    public void sortActionWithCampaign(String campaignAttribute, String cat1, String cat2, String cat3, String cat4, String cat5, String sort_value) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).
                addAttribute("sort_value", sort_value);
        String moeCampaignId = Util.getMoengageCampaignId(campaignAttribute);
        if (!TextUtils.isEmpty(moeCampaignId)) {
            properties.addAttribute("moeCampaignId", moeCampaignId);
        }
        // The loop maps array position to level number, so index 0 becomes category_level_1.
        // Passing only cat3 "Boots" adds just category_level_3 = "Boots".
        String[] levels = {cat1, cat2, cat3, cat4, cat5};
        for (int i = 0; i < levels.length; i++) {
            if (!TextUtils.isEmpty(levels[i])) {
                properties.addAttribute("category_level_" + (i + 1), levels[i]);
            }
        }
        // Uses the same plp_sort event name as ProductListSortViewEvent. Events from this path can
        // be told apart because they have no plp_name key.
        moEHelper.trackEvent("plp_sort", properties);
    }

    /**
     * If pdpResponse is null, the event still goes out with only the common, country, language and
     * optional campaign keys. The campaign id and usecase are added only when non-empty.
     */
    public void ProductDetailsViewEvent(String eventName, PDPResponse pdpResponse, String moeCampaignId, String usecase) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        if (moeCampaignId != null && !TextUtils.isEmpty(moeCampaignId)) {
            properties.addAttribute("moeCampaignId", moeCampaignId);
        }
        if (usecase != null && !TextUtils.isEmpty(usecase)) {
            properties.addAttribute("usecase", usecase);
        }
        if (pdpResponse != null) {
            // Product fields are copied exactly as the response holds them. Unlike the shared
            // product-page helper, color is not defaulted to "" here.
            properties.addAttribute("category",
                    pdpResponse
                            .getCategory()).addAttribute("subcategory",
                    pdpResponse
                            .getSubCategory()).addAttribute("color",
                    pdpResponse
                            .getC_refinementColor()).addAttribute("brand_name",
                    pdpResponse
                            .getBrand()).addAttribute("full_price",
                    pdpResponse
                            .getC_StandartPrice()).addAttribute("product_url",
                    pdpResponse
                            .getC_url()).addAttribute("currency",
                    pdpResponse
                            .getCurrency()).addAttribute("gender",
                    pdpResponse
                            .getGender()).addAttribute("product_sku",
                    pdpResponse
                            .getId()).addAttribute("discounted_price",
                    pdpResponse
                            .getC_SalePrice()).addAttribute("product_name",
                    pdpResponse
                            .getName());

            // Uses the first image of the first image group. When the group list is non-null, it
            // and that group's image list need at least one entry each.
            if (pdpResponse.getImageGroups() != null) {
                properties.addAttribute("product_image_url",
                        pdpResponse.getImageGroups().get(0).getImages().get(0).getLink());
            }

            // For a non-null product, superStore_name is always present, as "" when the response
            // has none. Reports can therefore group by it without handling a missing key.
            if (pdpResponse.getcSuperStore() != null && !TextUtils.isEmpty(pdpResponse.getcSuperStore())) {
                properties.addAttribute("superStore_name", pdpResponse.getcSuperStore());
            } else {
                properties.addAttribute("superStore_name", "");
            }
        }
        // Always sent as view_item, whatever product data was added.
        moEHelper.trackEvent("view_item", properties);
    }

    /**
     * Starts from the shared product-page set, then sends the selected size under both size_id and
     * size. Both keys are "" when there is no model or no size.
     */
    public void ProductSelectSize(PDPResponse product, String eventName, PDPModel pdpModel) {
        Properties properties = getProductDetailsPageCommonAttributes(eventName, product);
        if (pdpModel != null && pdpModel.getSize() != null) {
            properties.addAttribute("size_id", pdpModel.getSize()).addAttribute("size", pdpModel.getSize());
        } else {
            properties.addAttribute("size_id", "").addAttribute("size", "");
        }
        moEHelper.trackEvent("select_size", properties);
    }

    /**
     * go_to_size_chart carries only the shared product-page attributes for the product.
     */
    public void ShowProductSizeChart(PDPResponse products, String Event_Name) {
        moEHelper.trackEvent("go_to_size_chart", getProductDetailsPageCommonAttributes
                (Event_Name, products));
    }

    /**
     * Uses the shared product-page attributes. addToWishlist sends the same event name, but builds
     * it from separate fields and adds campaign and screen keys.
     */
    public void AddToWishListSuccessEvent(PDPResponse product, String eventName) {
        moEHelper.trackEvent("add_to_wishlist", getProductDetailsPageCommonAttributes(eventName, product));
    }

    /**
     * share carries only the shared product-page attributes of the product.
     */
    public void ProductShareEvent(PDPResponse product, String screen_name) {
        moEHelper.trackEvent("share", getProductDetailsPageCommonAttributes(screen_name, product));
    }

    /**
     * Needs a non-null product, because its super-store name is read directly here. quantity and
     * item_id (pid) come from the caller, cart_id ties the event to the basket, and screen_name is
     * fixed to "Product Detail Page".
     */
    public void AddToCartSuccessEvent(PDPResponse product, String eventName, String cartId, PDPModel pdpModel, int quantity, String pid) {
        Properties properties = getProductDetailsPageCommonAttributes(eventName, product);
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("cart_id", cartId);
        // The chosen size goes under both size keys, with "" for each when no size was picked.
        if (pdpModel != null && pdpModel.getSize() != null) {
            properties.addAttribute("size_id", pdpModel.getSize()).addAttribute("size", pdpModel.getSize());
        } else {
            properties.addAttribute("size_id", "").addAttribute("size", "");
        }
        properties.addAttribute("quantity", quantity).addAttribute("item_id", pid);
        if (product.getcSuperStore() != null && !TextUtils.isEmpty(product.getcSuperStore())) {
            properties.addAttribute("superStore_name", product.getcSuperStore());
        } else {
            properties.addAttribute("superStore_name", "");
        }
        properties.addAttribute("screen_name", "Product Detail Page");
        moEHelper.trackEvent("add_to_cart", properties);
    }


    /**
     * Integer error-code version of the add-to-cart failure. It sends the same add_to_cart_failed
     * event as addToCartFailedEvent, but reports the code as a number and adds no screen_name.
     */
    public void AddToCartFailedEvent(PDPResponse product, String eventName, String cartId, int errorCode, PDPModel pdpModel, int quantity) {
        Properties properties = getProductDetailsPageCommonAttributes(eventName, product);
        // A null product, or one with no minimum order quantity, falls back to 1 in the expression
        // that builds the quantity.
        properties.addAttribute("cart_id", cartId).addAttribute("quantity", product != null && product.getMinOrderQuantity() != null ? product.getMinOrderQuantity() : 1).addAttribute("error_code", errorCode);
        if (pdpModel != null && pdpModel.getSize() != null) {
            properties.addAttribute("size_id", pdpModel.getSize()).addAttribute("size", pdpModel.getSize());
        } else {
            properties.addAttribute("size_id", "").addAttribute("size", "");
        }
        properties.addAttribute("quantity", quantity);
        if (product.getcSuperStore() != null && !TextUtils.isEmpty(product.getcSuperStore())) {
            properties.addAttribute("superStore_name", product.getcSuperStore());
        } else {
            properties.addAttribute("superStore_name", "");
        }
        moEHelper.trackEvent("add_to_cart_failed", properties);
    }

    /**
     * String error-code version. It uses the same add_to_cart_failed event name, sets screen_name
     * to "Product Detail Page", and needs a non-null product for the super-store lookup.
     */
    public void addToCartFailedEvent(PDPResponse product, String eventName, String cartId, String errorCode, PDPModel pdpModel, int quantity) {
        Properties properties = getProductDetailsPageCommonAttributes(eventName, product);
        properties.addAttribute("cart_id", cartId).addAttribute("quantity", product != null && product.getMinOrderQuantity() != null ? product.getMinOrderQuantity() : 1).addAttribute("error_code", errorCode);
        if (pdpModel != null && pdpModel.getSize() != null) {
            properties.addAttribute("size_id", pdpModel.getSize()).addAttribute("size", pdpModel.getSize());
        } else {
            properties.addAttribute("size_id", "").addAttribute("size", "");
        }
        properties.addAttribute("quantity", quantity);
        if (product.getcSuperStore() != null && !TextUtils.isEmpty(product.getcSuperStore())) {
            properties.addAttribute("superStore_name", product.getcSuperStore());
        } else {
            properties.addAttribute("superStore_name", "");
        }
        properties.addAttribute("screen_name", "Product Detail Page");
        moEHelper.trackEvent("add_to_cart_failed", properties);
    }

    /**
     * Shared attribute set for product-page events. It holds the common attributes, the live
     * country and language, and, when product is non-null, its category, pricing, identity and
     * image fields. color and superStore_name fall back to "". Callers add their own keys to the
     * returned object before tracking it.
     */
    private Properties getProductDetailsPageCommonAttributes(String eventName, PDPResponse product) {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        if (product != null) {
            properties.addAttribute("category",
                    product
                            .getCategory()).addAttribute("subcategory",
                    product
                            .getSubCategory()).addAttribute("color", product.getC_refinementColor() != null ? product.getC_refinementColor() : "").addAttribute("brand_name",
                    product
                            .getBrand()).addAttribute("full_price",
                    product
                            .getC_StandartPrice()).addAttribute("product_image_url", product.getImageGroups() != null && product.getImageGroups() != null ? product.getImageGroups().get(0).getImages().get(0).getLink() : "").addAttribute("product_url",
                    product
                            .getC_url()).addAttribute("currency",
                    product
                            .getCurrency()).addAttribute("gender",
                    product
                            .getGender()).addAttribute("product_sku",
                    product
                            .getId()).addAttribute("discounted_price",
                    product
                            .getC_SalePrice()).addAttribute("product_name",
                    product
                            .getName());


            // The first image of the first group is read again here. This needs the same non-empty
            // image lists as the expression above.
            if (product.getImageGroups() != null) {
                properties.addAttribute("product_image_url",
                        product.getImageGroups().get(0).getImages().get(0).getLink());
            }

            if (product.getcSuperStore() != null && !TextUtils.isEmpty(product.getcSuperStore())) {
                properties.addAttribute("superStore_name", product.getcSuperStore());
            } else {
                properties.addAttribute("superStore_name", "");
            }

        }
        return properties;


    }

    /**
     * Sends one view_cart_items event per product line. Each is built from
     * getBasketCommonAttributes for that index, plus the line's prices, sizes, delivery date and
     * the applied coupon code. A two-line basket therefore sends two line events and one summary.
     * A null basket or null item list sends nothing.
     */
    public void ViewCartItemsEvent(CreateBasketResponse basketResponse) {
        if (basketResponse != null && basketResponse.getProductItems() != null) {
            for (int i = 0; i < basketResponse.getProductItems().size(); i++) {
                Properties properties = getBasketCommonAttributes(basketResponse,
                        i);
                // Per line, gender falls back to "N/A" and both size keys fall back to "".
                // discounted_price is the line price after the item discount, and full_price is
                // the standard price.
                properties.addAttribute("cart_id",
                        basketResponse
                                .getBasketId()).addAttribute("discounted_price",
                        basketResponse.getProductItems().get(i).getPriceAfterItemDiscount()).addAttribute("full_price",
                        basketResponse.getProductItems().get(i).getCStandartPrice()).addAttribute("gender", basketResponse.getProductItems().get(i).getGender() != null ? basketResponse.getProductItems().get(i).getGender() : "N/A").addAttribute("size_id", !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSize()) ? basketResponse.getProductItems().get(i).getcSize() : "")
                        .addAttribute("size", !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSizeRefinement()) ? basketResponse.getProductItems().get(i).getcSizeRefinement() : "").addAttribute("categories",
                                basketResponse
                                        .getProductItems()
                                        .get(i)
                                        .getCategory()).addAttribute("subcategories",
                                basketResponse
                                        .getProductItems()
                                        .get(i)
                                        .getSubCategory()).addAttribute("coupon_code_applied",
                                getAppliedCouponCode(basketResponse.getCoupon_items())).addAttribute("expectedDeliveryDate",
                                basketResponse.getProductItems().get(i).getCExpectedDeliveryDate());

                if (basketResponse.getProductItems().get(i).getcSuperStore() != null && !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSuperStore())) {
                    properties.addAttribute("superStore_name", basketResponse.getProductItems().get(i).getcSuperStore());
                } else {
                    properties.addAttribute("superStore_name", "");
                }

                // Tracked inside the loop, so the line events go out in list order before any
                // summary.
                moEHelper.trackEvent("view_cart_items", properties);
            }
            // The summary is sent only when there is more than one line. A single-line basket gets
            // only its line event.
            if (basketResponse.getProductItems().size() > 1) {
                Properties properties = getBasketSummaryCommonAttributes(basketResponse);
                // Each line becomes a JSON object, and the whole array is sent as one string
                // attribute, product_items, because the summary is a single event.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < basketResponse.getProductItems().size(); i++) {
                    JSONObject jsonObject = getJsonBasketItem(basketResponse.getProductItems().get(i));
                    // If any put throws, that line's object is not added to the array, so the
                    // array can hold fewer entries than product_count.
                    try {
                        // These keys are added on top of getJsonBasketItem. Each JSON line
                        // therefore carries both discounted_amount (standard minus sale price) and
                        // discounted_price (price after the item discount).
                        jsonObject.put("discounted_price", basketResponse.getProductItems().get(i).getPriceAfterItemDiscount());
                        jsonObject.put("full_price", basketResponse.getProductItems().get(i).getCStandartPrice());
                        jsonObject.put("size_id", !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSize()) ? basketResponse.getProductItems().get(i).getcSize() : "");
                        jsonObject.put("size", !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSizeRefinement()) ? basketResponse.getProductItems().get(i).getcSizeRefinement() : "");
                        // In the summary, every line's gender is the literal "Unavailable", while
                        // the per-line event uses the item's own gender.
                        jsonObject.put("gender", "Unavailable");
                        // superStore_name is added only when present, so lines without one have no
                        // such key in the JSON.
                        if (basketResponse.getProductItems().get(i).getcSuperStore() != null && !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSuperStore())) {
                            jsonObject.put("superStore_name", basketResponse.getProductItems().get(i).getcSuperStore());
                        }
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // product_count is the number of lines, not the total quantity. The subtotal and
                // total come straight from the basket.
                properties.addAttribute("product_items", jsonArray.toString())
                        .addAttribute("cart_id",
                                basketResponse.getBasketId()).addAttribute("product_count",
                                basketResponse.getProductItems().size()).addAttribute("subtotal_amount",
                                basketResponse.getProductSubTotal()).addAttribute("total_amount",
                                basketResponse.getProductTotal());
                moEHelper.trackEvent("view_cart_items_summary", properties);
            }
        }
    }

    /**
     * Sends remove_from_cart for one line, with the caller's cart id, currency and quantity. The
     * line's gender falls back to "N/A".
     */
    public void RemoveItemFromCartEvent(BasketProductItems basketProductItem, String currency, String cartId, int quantity) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage())
                .addAttribute("cart_id", cartId).addAttribute("currency", currency).addAttribute("gender", basketProductItem.getGender() != null ? basketProductItem.getGender() : "N/A").addAttribute("item_id", basketProductItem.getProductId()).addAttribute("quantity", quantity);

        // The line details include both the price after the item discount and the standard price.
        // Both size keys default to "".
        if (basketProductItem != null) {
            properties.addAttribute("color",
                    basketProductItem
                            .getCColor()).addAttribute("brand_name",
                    basketProductItem
                            .getCBrand()).addAttribute("full_price",
                    basketProductItem
                            .getCStandartPrice()).addAttribute("expectedDeliveryDate", basketProductItem.getCExpectedDeliveryDate()).addAttribute("product_sku",
                    basketProductItem
                            .getProductId()).addAttribute("discounted_price",
                    basketProductItem
                            .getPriceAfterItemDiscount()).addAttribute("product_name",
                    basketProductItem
                            .getProductName()).addAttribute("quantity",
                    basketProductItem
                            .getQuantity()).addAttribute("subcategory", basketProductItem
                    .getSubCategory()).addAttribute("size_id", !TextUtils.isEmpty(basketProductItem.getcSize()) ? basketProductItem.getcSize() : "")
                    .addAttribute("size", !TextUtils.isEmpty(basketProductItem.getcSizeRefinement()) ? basketProductItem.getcSizeRefinement() : "");
            // The image URL is added only when the line has an image object.
            if (basketProductItem.getCImage() != null) {
                properties.addAttribute("product_image_url",
                        basketProductItem.getCImage().getLink());
            }

        }

        // superStore_name is always sent, as "" when the line has none.
        if (basketProductItem.getcSuperStore() != null && !TextUtils.isEmpty(basketProductItem.getcSuperStore())) {
            properties.addAttribute("superStore_name", basketProductItem.getcSuperStore());
        } else {
            properties.addAttribute("superStore_name", "");
        }
        moEHelper.trackEvent("remove_from_cart", properties);
    }

    /**
     * The valid, invalid and remove coupon events share one payload shape, a coupon code and a
     * screen name, and differ only in the event name.
     */
    public void ApplyValidCouponCodeEvent(String couponCode, String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("coupon_code", couponCode).addAttribute("screen_name", screenName);
        moEHelper.trackEvent("apply_coupon_code", properties);

    }

    public void ApplyInvalidCouponCodeEvent(String couponCode, String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("coupon_code", couponCode).addAttribute("screen_name", screenName);
        moEHelper.trackEvent("apply_coupon_code_failed", properties);
    }

    public void RemoveCouponCodeEvent(String couponCode, String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("coupon_code", couponCode).addAttribute("screen_name", screenName);
        moEHelper.trackEvent("remove_coupon_code", properties);
    }

    /**
     * Sends one begin_checkout per product line, then one CapiManager checkout call for the whole
     * basket. A null basket, a null list or an empty list sends nothing to either.
     */
    public void BeginCheckOutEvent(Context context, CreateBasketResponse basketResponse) {

        if (basketResponse != null && basketResponse.getProductItems() != null) {
            if (basketResponse.getProductItems().size() > 0) {
                List<String> productIds = new ArrayList<>();
                for (int i = 0; i < basketResponse.getProductItems().size(); i++) {

                    BasketProductItems basketProductItem = basketResponse.getProductItems().get(i);
                    // The per-line base comes from getBasketCommonAttributes for index i. Gender,
                    // prices and sizes are added on top, with gender falling back to "N/A" and
                    // sizes to "".
                    Properties properties = getBasketCommonAttributes(basketResponse,
                            i);
                    properties
                            .addAttribute("gender",
                                    basketResponse
                                            .getProductItems()
                                            .get(i).getGender() != null ? basketResponse
                                            .getProductItems()
                                            .get(i).getGender() : "N/A");
                    properties.addAttribute("discounted_price",
                            basketResponse
                                    .getProductItems()
                                    .get(i)
                                    .getPriceAfterItemDiscount()).addAttribute("full_price",
                            basketResponse
                                    .getProductItems()
                                    .get(i)
                                    .getCStandartPrice()).addAttribute("size_id", !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSize()) ? basketResponse.getProductItems().get(i).getcSize() : "").addAttribute("size", !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSizeRefinement()) ? basketResponse.getProductItems().get(i).getcSizeRefinement() : "");

                    // Product ids are collected across the loop, so CapiManager gets a single call
                    // listing every line after the per-line events.
                    productIds.add(basketProductItem.getProductId());
                    properties.addAttribute("cart_id",
                            basketResponse
                                    .getBasketId()).addAttribute("expectedDeliveryDate",
                            basketResponse
                                    .getProductItems()
                                    .get(i)
                                    .getCExpectedDeliveryDate());

                    // Added only when present. getBasketCommonAttributes has already put this
                    // line's superStore_name, as "" when absent.
                    if (basketResponse.getProductItems().get(i).getcSuperStore() != null && !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSuperStore())) {
                        properties.addAttribute("superStore_name", basketResponse.getProductItems().get(i).getcSuperStore());
                    }
                    moEHelper.trackEvent("begin_checkout", properties);
                }
                // The CapiManager call is skipped when context is null. The MoEngage line events
                // above are still sent in that case.
                if (context != null) {
                    // The value is the product total plus shipping. For example, 120.0 + 15.0
                    // sends 135.0, in the geo country currency.
                    double value = basketResponse.getProductTotal() + basketResponse.getShippingTotal();
                    CapiManager.triggerBeginCheckout(context, productIds, ModistApplication.getInstance().getGeoCountryCurrency(), value);
                }
            }
        }
    }

    /**
     * The credit-card and cash-on-delivery events share the same amount keys. The amounts are
     * boxed Doubles passed in as given.
     */
    public void PaymentOption_CreditCardEvent(Double subtotal, Double discount, Double total, String currency) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage())
                .addAttribute("subtotal_amount", subtotal).addAttribute("discounted_amount", discount).addAttribute("total_amount", total).addAttribute("currency", currency);
        moEHelper.trackEvent("payment_credit_card", properties);
    }

    public void PaymentOption_CODEvent(Double subtotal, Double discount, Double total, String currency) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("subtotal_amount", subtotal).addAttribute("discounted_amount", discount).addAttribute("total_amount", total).addAttribute("currency", currency);
        moEHelper.trackEvent("payment_cod", properties);
    }

    /**
     * Every value comes from the caller. brand_name takes the productName argument, and
     * product_name takes product_name. discounted_amount is sent under both discounted_amount and
     * discounted_price. The app platform, version and build are added with the same literal values
     * as registerHoldingPage.
     */
    public void ecommerce_purchase(String productName, String xItemColor, String coupon, String currency, double discounted_amount, String orderNo, Integer productCount,
            String product_name, String product_sku, String product_url, Double shipping, Double subtotal_amount, Double price, String tax, Double
                                           value, String category, String subcategories, boolean IsItemBulky, String superStore_name, String expectedDeliveryDate, String paymentInstrumentType,
                                   String product_size,
                                   String product_image_url,
                                   String productURL,
                                   double total_amount

    ) {

        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("payment_method", paymentInstrumentType).addAttribute("product_sku", product_sku)
                .addAttribute("product_name", product_name)
                .addAttribute("category", category)
                .addAttribute("brand_name", productName)
                .addAttribute("color", xItemColor).addAttribute("price", price).addAttribute("currency", currency)
                .addAttribute("product_count", productCount).addAttribute("shipping", shipping)
                .addAttribute("coupon", coupon).addAttribute("value", value).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("country", ModistApplication.getInstance().getGeoCountryCode())
                .addAttribute("appEvrelix_app_version", "3.0.4").addAttribute("appEvrelix_build_no", 74)
                .addAttribute("appEvrelix_platform", "Android").addAttribute("discounted_amount", discounted_amount)
                .addAttribute("discounted_price", discounted_amount)
                .addAttribute("order_id", orderNo)
                .addAttribute("subtotal_amount", subtotal_amount).addAttribute("subcategories", subcategories)
                .addAttribute("item_size", product_size).addAttribute("product_image_url", product_image_url)
                .addAttribute("expectedDeliveryDate", expectedDeliveryDate).addAttribute("product_url", productURL)
                .addAttribute("total_amount", total_amount)
                .addAttribute("IsItemBulky", IsItemBulky);
        // superStore_name is always sent, as "" when null or empty.
        if (superStore_name != null && !TextUtils.isEmpty(superStore_name)) {
            properties.addAttribute("superStore_name", superStore_name);
        } else {
            properties.addAttribute("superStore_name", "");
        }

        moEHelper.trackEvent("ecommerce_purchase", properties);
    }

    /**
     * Overload driven entirely by caller values, including the customer's email, phone and names
     * under the keys "First Name" and "Last Name", which contain spaces. shipping is sent as a
     * string, and shipping_fee as a number.
     */
    public void ecommerce_purchase_success(String couponCode,
            String currency, double promotion_discount, String order_id,
            int items, String shipping, double shipping_fee,
            double subtotal_amount, double total_amount, String tax,
            double total, String total_amount_usd, String promotion_ids,
            String payment_type, String email, String phone, String first_name, String last_name) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("payment_method", payment_type).addAttribute("total_amount", total_amount).addAttribute("currency", currency).addAttribute("product_count", items).addAttribute("shipping",
                shipping)
                .addAttribute("coupon_code_applied", couponCode).addAttribute("order_id", order_id).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("country", ModistApplication.getInstance().getGeoCountryCode())
                .addAttribute("promotion_discount", promotion_discount).addAttribute("shipping_fee", shipping_fee).addAttribute("total_amount_USD", total_amount_usd).addAttribute("subtotal_amount", subtotal_amount).addAttribute("promotion_ids", promotion_ids).addAttribute("email", email).addAttribute("phone", phone).addAttribute("First Name", first_name).addAttribute("Last Name", last_name);
        moEHelper.trackEvent("ecommerce_purchase_success", properties);
    }

    /**
     * Basket overload. It sends one order-level event rather than one per line, and only when the
     * basket and its item list are non-null.
     */
    public void ecommerce_purchase_success(CreateBasketResponse basketResponse) {

        if (basketResponse != null && basketResponse.getProductItems() != null) {
            Properties properties = getEvrelixCommonAttributes();
            // discounted_amount is the price of the first order price adjustment. It is "" when
            // the adjustment list is null or its first entry or price is null, so its type can be
            // either number or string. total_amount is the product total plus shipping, for
            // example 200.0 + 10.0 gives 210.0.
            properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("order_id", basketResponse.getOrder_no()).addAttribute("currency", basketResponse.getCurrency()).addAttribute("tax", "Unavailable").addAttribute("subtotal_amount", basketResponse.getProductSubTotal())
                    .addAttribute("discounted_amount", basketResponse.getOrder_price_adjustment() != null && basketResponse.getOrder_price_adjustment().get(0) != null && basketResponse.getOrder_price_adjustment().get(0).getPrice() != null ? basketResponse.getOrder_price_adjustment().get(0).getPrice() : "").addAttribute("shipping_fee", basketResponse.getShippingTotal())
                    .addAttribute("total_amount", (basketResponse.getProductTotal() + basketResponse.getShippingTotal())).addAttribute("product_count", basketResponse.getProductItems().size()).addAttribute("is_coupon_applied", isCouponApplied());
            moEHelper.trackEvent("ecommerce_purchase_success", properties);
        }
    }

    public boolean isCouponApplied() {
        return isCouponApplied;
    }

    /**
     * Call this before the basket overload of ecommerce_purchase_success so that the order reports
     * the right value. The value stays until it is set again.
     */
    public void setCouponApplied(boolean couponApplied) {
        isCouponApplied = couponApplied;
    }

    /**
     * Sends one ecommerce_purchase_failed per line. A null or empty list sends nothing.
     * categories, subcategories and product_url are the literal "Unavailable".
     */
    public void OrderPlaced_FailureEvent(CreateBasketResponse basketResponse, String paymentMethod
            , String errorCode, String orderId) {
        if (basketResponse != null && basketResponse.getProductItems() != null && basketResponse.getProductItems().size() > 0) {
            for (int i = 0; i < basketResponse.getProductItems().size(); i++) {
                Properties properties = getEvrelixCommonAttributes();
                // Per line, total_amount is the line price and subtotal_amount is the line sale
                // price. discounted_price is the first order-level adjustment's price, or "" when
                // unavailable, and is the same on every line.
                properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage())
                        .addAttribute("payment_method", paymentMethod).addAttribute("cart_id", basketResponse.getBasketId()).addAttribute("order_id", orderId).addAttribute("currency", basketResponse.getCurrency())
                        .addAttribute("color", basketResponse.getProductItems().get(i).getCColor()).addAttribute("categories", "Unavailable").addAttribute("subcategories", "Unavailable").addAttribute("brand_name", basketResponse.getProductItems().get(i).getCBrand()).addAttribute("total_amount", basketResponse.getProductItems().get(i).getPrice())
                        .addAttribute("discounted_price", (basketResponse.getOrder_price_adjustment() != null && basketResponse.getOrder_price_adjustment().get(0) != null && basketResponse.getOrder_price_adjustment().get(0).getPrice() != null) ? basketResponse.getOrder_price_adjustment().get(0).getPrice() : "").addAttribute("subtotal_amount", basketResponse.getProductItems().get(i).getCSalePrice())
                        .addAttribute("product_name", basketResponse.getProductItems().get(i).getProductName()).addAttribute("product_sku", basketResponse.getProductItems().get(i).getProductId()).addAttribute("product_count", basketResponse.getProductItems().get(i).getQuantity())
                        .addAttribute("product_image_url", basketResponse.getProductItems().get(i).getCImage()).addAttribute("expectedDeliveryDate", basketResponse.getProductItems().get(i).getCExpectedDeliveryDate()).addAttribute("error", errorCode)
                        .addAttribute("product_url", "Unavailable");
                if (basketResponse.getProductItems().get(i).getcSuperStore() != null && !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSuperStore())) {
                    properties.addAttribute("superStore_name", basketResponse.getProductItems().get(i).getcSuperStore());
                } else {
                    properties.addAttribute("superStore_name", "");
                }

                moEHelper.trackEvent("ecommerce_purchase_failed", properties);
            }
        }
    }

    public void OrderPlaced_ContinueShoppingEvent() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        moEHelper.trackEvent("continue_shopping", properties);
    }

    /**
     * Builds the attribute set for line i, which must be a valid position in the product list. The
     * basket currency, subtotal and total repeat on every line event, and product_count is the
     * number of lines in the whole basket.
     */
    private Properties getBasketCommonAttributes(CreateBasketResponse basketResponse, int i) {


        Properties properties = getEvrelixCommonAttributes();

        properties
                .addAttribute("country", ModistApplication
                        .getInstance().getGeoCountryCode())
                .addAttribute("language", ModistApplication
                        .getInstance().getLanguage())
                .addAttribute("currency", basketResponse
                        .getCurrency()).addAttribute("subtotal_amount",
                        basketResponse.getProductSubTotal())
                .addAttribute("total_amount", basketResponse.getProductTotal());
        if (basketResponse.getProductItems() != null) {
            // discounted_amount is the basket-level discount from getOrderTotalDiscountedAmount,
            // so every line of one basket reports the same value.
            properties.addAttribute("discounted_amount",
                    getOrderTotalDiscountedAmount(basketResponse.getOrder_price_adjustment(),
                            basketResponse.getCoupon_items()))
                    .addAttribute("categories",
                            basketResponse.getProductItems().get(i).getCategory())
                    .addAttribute("subcategories",
                            basketResponse.getProductItems().get(i).getSubCategory())
                    .addAttribute("color",
                            basketResponse.getProductItems().get(i).getCColor())
                    .addAttribute("brand_name",
                            basketResponse.getProductItems().get(i).getCBrand())
                    .addAttribute("product_count",
                            basketResponse.getProductItems().size())
                    .addAttribute("product_name",
                            basketResponse.getProductItems().get(i).getProductName())
                    .addAttribute("product_sku",
                            basketResponse.getProductItems().get(i).getProductId());

            // superStore_name is always set per line, as "". Callers such as BeginCheckOutEvent
            // may add it again when present.
            if (basketResponse.getProductItems().get(i).getcSuperStore() != null && !TextUtils.isEmpty(basketResponse.getProductItems().get(i).getcSuperStore())) {
                properties.addAttribute("superStore_name", basketResponse.getProductItems().get(i).getcSuperStore());
            } else {
                properties.addAttribute("superStore_name", "");
            }
        }
        // coupon_code_applied is "" when the list exists but no coupon is both valid and applied.
        // It is left out when the list is null.
        if (basketResponse.getCoupon_items() != null) {
            properties.addAttribute("coupon_code_applied",
                    getAppliedCouponCode(basketResponse.getCoupon_items()));
        }
        return properties;
    }

    /**
     * The summary set holds only the common keys, country, language and coupon code.
     * ViewCartItemsEvent adds the totals and the JSON lines.
     */
    private Properties getBasketSummaryCommonAttributes(CreateBasketResponse basketResponse) {

        Properties properties = getEvrelixCommonAttributes();

        properties
                .addAttribute("country", ModistApplication
                        .getInstance().getGeoCountryCode())
                .addAttribute("language", ModistApplication
                        .getInstance().getLanguage());

        if (basketResponse.getCoupon_items() != null) {
            properties.addAttribute("coupon_code_applied",
                    getAppliedCouponCode(basketResponse.getCoupon_items()));
        }
        return properties;
    }

    /**
     * discounted_amount here is this line's standard price minus its sale price. A JSONException
     * from put, such as one raised for a NaN or infinite number, is printed, and the partly filled
     * object is still returned.
     */
    private JSONObject getJsonBasketItem(BasketProductItems basketProductItem) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_name", basketProductItem.getProductName())
                    .put("product_sku", basketProductItem.getProductId())
                    .put("discounted_amount", getProductDiscountedAmount(basketProductItem))
                    .put("color", basketProductItem.getCColor())
                    .put("brand_name", basketProductItem.getCBrand());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Finds the attribute whose id is "size" and returns the id of the first value whose display
     * value equals sizeValue. For example, display value "M" with id "s2" gives "s2". Returns ""
     * when the list is null or nothing matches. Every attribute id and size display value must be
     * non-null, because equals is called on them.
     */
    private String getSizeId_from_SizeValue(List<CAttribute>
                                                    cAttributeList, String sizeValue) {
        if (cAttributeList != null) {
            for (CAttribute cAttribute : cAttributeList) {
                if (cAttribute.getId().equals("size")) {
                    for (BasketValue basketValue : cAttribute.getValues()) {
                        if (basketValue.getDisplayValue().equals(sizeValue)) {
                            return basketValue.getId();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the code of the first coupon that is valid and whose status is "applied" in any
     * letter case. For example, an expired X1 followed by an applied Y2 gives "Y2". A null list,
     * or no match, gives "".
     */
    private String getAppliedCouponCode(List<CouponItem> couponItems) {
        if (couponItems != null) {
            for (CouponItem couponItem : couponItems) {
                if (couponItem.getValid() && couponItem.getStatusCode().equalsIgnoreCase("applied")) {
                    return couponItem.getCode();
                }
            }
        }
        return "";
    }

    /**
     * Goes through the adjustments in order and returns the first usable price. An adjustment with
     * a coupon code counts only if the code matches the applied coupon, ignoring case. One with no
     * coupon code counts if it has a price. Returns 0.0 for a null or empty list or when nothing
     * matches.
     */
    private Double getOrderTotalDiscountedAmount(List<OrderPriceAdjustment> orderPriceAdjustments
            , List<CouponItem> couponItems) {
        Double discountAmount = 0.0d;
        if (!CollectionUtils.isEmpty(orderPriceAdjustments)) {
            for (OrderPriceAdjustment orderPriceAdjustment : orderPriceAdjustments) {
                if (orderPriceAdjustment.getCouponCode() != null) {
                    // Worked case: for adjustments coupon "A" at -5 and couponless at -3, an
                    // applied coupon "B" skips the first and returns -3, while an applied "A"
                    // returns -5. With no applied coupon the code is "", which matches only an
                    // empty adjustment code.
                    if (orderPriceAdjustment.getCouponCode().equalsIgnoreCase
                            (getAppliedCouponCode(couponItems))) {
                        return orderPriceAdjustment.getPrice();
                    }
                } else if (orderPriceAdjustment.getPrice() != null) {
                    return orderPriceAdjustment.getPrice();
                }
            }
        }
        return discountAmount;
    }

    /**
     * Standard price minus sale price, for example 100.0 - 70.0 gives 30.0. Returns 0.0 when
     * either price is null.
     */
    private Double getProductDiscountedAmount(BasketProductItems basketProductItem) {
        Double discountedAmount = 0.0d;
        if (basketProductItem.getCSalePrice() != null && basketProductItem.getCStandartPrice() != null) {
            discountedAmount = basketProductItem.getCStandartPrice() - basketProductItem.getCSalePrice();
        }
        return discountedAmount;
    }

    /**
     * The position is part of the event name, so each banner slot is a separate event. For
     * example, position 2 sends "home_banner_2_click".
     */
    public void homeBannerClick(int position) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        String eventName = "home_banner_" + position + "_click";
        moEHelper.trackEvent(eventName, properties);
    }

    /**
     * Uses the same naming as the click event: bannerIndex 0 sends "home_banner_0_impression".
     */
    public void homeBannerImpression(int bannerIndex) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        String eventName = "home_banner_" + bannerIndex + "_impression";

        moEHelper.trackEvent(eventName, properties);
    }

    /**
     * The tab and bag/search navigation events share one payload, the screen name plus country and
     * language, and differ only in their FbConstants event name.
     */
    public void homeTab(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);

        moEHelper.trackEvent(FbConstants.EVENT_HOME_TAB, properties);
    }

    public void categoryTab(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);

        moEHelper.trackEvent(FbConstants.EVENT_CATEGORY_TAB, properties);
    }

    public void brandsTab(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);
        moEHelper.trackEvent(FbConstants.EVENT_BRANDS_TAB, properties);
    }

    public void wishlistTab(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);
        moEHelper.trackEvent(FbConstants.EVENT_WISHLIST_TAB, properties);
    }

    public void accountTab(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);
        moEHelper.trackEvent(FbConstants.EVENT_ACCOUNT_TAB, properties);
    }

    public void goToBagTab(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);
        moEHelper.trackEvent(FbConstants.EVENT_BAG, properties);
    }

    public void goToSearchTab(String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", screenName);
        moEHelper.trackEvent(FbConstants.EVENT_SEARCH, properties);
    }

    /**
     * Logs the term, then tracks it only when it is non-empty. A null term throws at the length
     * check.
     */
    public void viewSearchResults(String search_term){
        Log.d(TAG, "viewSearchResults(): " + search_term);
        if (search_term.length() > 0) {
            Properties properties = getEvrelixCommonAttributes();
            properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("search_term", search_term);
            moEHelper.trackEvent(FbConstants.EVENT_SEARCH_RESULTS, properties);
        }
    }

    /**
     * Every product field comes from the caller. The name goes under productName rather than
     * product_name, and image_no carries the caller's image number. superStore_name falls back to
     * "".
     */
    public void pdpImageScroll(String category, String subCategory, String color, String brand_name, Double full_price,
                               String url, String currency, String gender, String product_sku, Double discounted_price,
                               String productName, String product_image_url, int imageNo, String superStore_name) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());

        properties.addAttribute("category", category);
        properties.addAttribute("subcategory", subCategory);
        properties.addAttribute("color", color);
        properties.addAttribute("brand_name", brand_name);
        properties.addAttribute("full_price", full_price);
        properties.addAttribute("product_url", url);
        properties.addAttribute("currency", currency);
        properties.addAttribute("gender", gender);
        properties.addAttribute("product_sku", product_sku);
        properties.addAttribute("discounted_price", discounted_price);
        properties.addAttribute("productName", productName);
        properties.addAttribute("product_image_url", product_image_url);
        properties.addAttribute("image_no", imageNo);


        if (superStore_name != null && !TextUtils.isEmpty(superStore_name)) {
            properties.addAttribute("superStore_name", superStore_name);
        } else {
            properties.addAttribute("superStore_name", "");
        }

        moEHelper.trackEvent(FbConstants.EVENT_PDP_SCROLL, properties);
    }

    /**
     * Same fields and fallbacks as pdpImageScroll, without the image number.
     */
    public void goToSizeGuide(String category, String subCategory, String color, String brand_name, Double full_price,
                              String url, String currency, String gender, String product_sku, Double discounted_price,
                              String productName, String product_image_url, String superStore_name) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage());
        properties.addAttribute("category", category);
        properties.addAttribute("subcategory", subCategory);
        properties.addAttribute("color", color);
        properties.addAttribute("brand_name", brand_name);
        properties.addAttribute("full_price", full_price);
        properties.addAttribute("product_url", url);
        properties.addAttribute("currency", currency);
        properties.addAttribute("gender", gender);
        properties.addAttribute("product_sku", product_sku);
        properties.addAttribute("discounted_price", discounted_price);
        properties.addAttribute("productName", productName);
        properties.addAttribute("product_image_url", product_image_url);

        if (superStore_name != null && !TextUtils.isEmpty(superStore_name)) {
            properties.addAttribute("superStore_name", superStore_name);
        } else {
            properties.addAttribute("superStore_name", "");
        }

        moEHelper.trackEvent(FbConstants.EVENT_SIZE_GUIDE, properties);
    }

    /**
     * Failure counterpart of RemoveItemFromCartEvent, with an error code. gender is the literal
     * "Unavailable". Line details, including superStore_name, are added only for a non-null item,
     * so a null item sends just the caller's values.
     */
    public void removeItemFromCartFailedEvent(BasketProductItems basketProductItem, String currency, String cartId, int quantity, int errorCode) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("cart_id", cartId).addAttribute("currency", currency).addAttribute("gender", "Unavailable").addAttribute("quantity", quantity).addAttribute("error_code", errorCode);

        if (basketProductItem != null) {
            properties.addAttribute("color", basketProductItem.getCColor()).addAttribute("brand_name", basketProductItem.getCBrand()).addAttribute("full_price", basketProductItem.getCStandartPrice()).addAttribute("subcategory", basketProductItem.getSubCategory()).addAttribute("product_sku",
                    basketProductItem.getProductId()).addAttribute("discounted_price",
                    basketProductItem.getPriceAfterItemDiscount()).addAttribute("product_name",
                    basketProductItem.getProductName()).addAttribute("quantity",
                    basketProductItem.getQuantity()).addAttribute("expectedDeliveryDate", basketProductItem.getCExpectedDeliveryDate())
                    .addAttribute("size_id", !TextUtils.isEmpty(basketProductItem.getcSize()) ? basketProductItem.getcSize() : "")
                    .addAttribute("size", !TextUtils.isEmpty(basketProductItem.getcSizeRefinement()) ?basketProductItem.getcSizeRefinement() : "");
            // The image URL is added only when the line has an image object.
            if (basketProductItem.getCImage() != null) {
                properties.addAttribute("product_image_url",
                        basketProductItem.getCImage().getLink());
            }
            if (basketProductItem.getcSuperStore() != null && !TextUtils.isEmpty(basketProductItem.getcSuperStore())) {
                properties.addAttribute("superStore_name", basketProductItem.getcSuperStore());
            } else {
                properties.addAttribute("superStore_name", "");
            }
        }

        moEHelper.trackEvent("remove_from_cart_failed", properties);
    }

    /**
     * Sends only the brand name, with country and language, under the FbConstants brand event.
     */
    public void goToBrand(String brand_name) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("brand_name", brand_name);

        moEHelper.trackEvent(FbConstants.EVENT_GO_TO_BRAND, properties);
    }

    /**
     * Wishlist event built from separate fields, unlike AddToWishListSuccessEvent. item_id and
     * product_sku both carry product_sku. The campaign id and usecase are added only when
     * non-empty, and superStore_name falls back to "".
     */
    public void addToWishlist(String category, String subCategory, String color, String brand_name, Double full_price, String url, String currency, String gender, String product_sku, Double disc_price, String product_name,
                              String product_image_url, String moeCampaignId, String usecase, String superStore_name, String screenName) {
        Properties properties = getEvrelixCommonAttributes();
        if (moeCampaignId != null && !TextUtils.isEmpty(moeCampaignId)) {
            properties.addAttribute("moeCampaignId", moeCampaignId);
        }
        if (usecase != null && !TextUtils.isEmpty(usecase)) {
            properties.addAttribute("usecase", usecase);
        }
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage())
                .addAttribute("category", category).addAttribute("item_id", product_sku)
                .addAttribute("subcategory", subCategory)
                .addAttribute("color", color).addAttribute("brand_name", brand_name)
                .addAttribute("full_price", full_price).addAttribute("product_url", url)
                .addAttribute("currency", currency).addAttribute("gender", gender)
                .addAttribute("product_sku", product_sku)
                .addAttribute("discounted_price", disc_price)
                .addAttribute("productName", product_name)
                .addAttribute("product_image_url", product_image_url)
                .addAttribute("screen_name", screenName);
        if (superStore_name != null && !TextUtils.isEmpty(superStore_name)) {
            properties.addAttribute("superStore_name", superStore_name);
        } else {
            properties.addAttribute("superStore_name", "");
        }
        moEHelper.trackEvent("add_to_wishlist", properties);
    }

    /**
     * screen_name is fixed to "Cart Page" for this event.
     */
    public void viewBag() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode()).addAttribute("language", ModistApplication.getInstance().getLanguage()).addAttribute("screen_name", "Cart Page");

        moEHelper.trackEvent(FbConstants.EVENT_VIEW_BAG, properties);
    }

    /**
     * Home-page module events send a promo id and promo name, and this one also sends a CTA label.
     * Their event names come from MoEngageAnalyticsConstants.
     */
    public void topCTACarousel(String promoId, String promoName, String ctaLabel) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("promoId", promoId);
        properties.addAttribute("promoName", promoName);
        properties.addAttribute("ctaLabel", ctaLabel);
        properties.addAttribute("language", ModistApplication.getInstance().getLanguage());
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());

        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_TOP_CTA_CAROUSEL, properties);
    }

    public void topBanner(String promoId, String promoName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("promoId", promoId);
        properties.addAttribute("promoName", promoName);
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute("language", ModistApplication.getInstance().getLanguage());

        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_TOP_BANNER, properties);
    }

    public void mainCarousel(String promoId, String promoName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("promoId", promoId);
        properties.addAttribute("promoName", promoName);
        properties.addAttribute("language", ModistApplication.getInstance().getLanguage());
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());

        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_MAIN_CAROUSEL, properties);
    }

    /**
     * productCarousel sends no promo fields, only language and country.
     */
    public void productCarousel() {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("language", ModistApplication.getInstance().getLanguage());
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_PRODUCT_CAROUSEL, properties);
    }

    public void grid(String promoId, String promoName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("promoId", promoId);
        properties.addAttribute("promoName", promoName);
        properties.addAttribute("language", ModistApplication.getInstance().getLanguage());
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());

        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_GRID, properties);
    }

    public void bottomBanner(String promoId, String promoName) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("promoId", promoId);
        properties.addAttribute("promoName", promoName);
        properties.addAttribute("language", ModistApplication.getInstance().getLanguage());
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_BOTTOM_BANNER, properties);
    }

    /**
     * The keys here are subCategory and url, not the subcategory and product_url used by the
     * product events, so reports must query them separately.
     */
    public void ratingClickView(String category, String subCategory, String url, String brand,
                                String currency) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("category", category);
        properties.addAttribute("subCategory", subCategory);
        properties.addAttribute("url", url);
        properties.addAttribute("brand_name", brand);
        properties.addAttribute("currency", currency);
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());

        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_RATINGS_CLICK, properties);
    }

    /**
     * Same keys as ratingClickView, minus currency.
     */
    public void reviewClickShowMore(String category, String subCategory, String url, String brand) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("category", category);
        properties.addAttribute("subCategory", subCategory);
        properties.addAttribute("url", url);
        properties.addAttribute("brand_name", brand);
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_REVIEWS_CLICK_MORE, properties);
    }

    /**
     * The gift-card success and failure events carry only the country and the code.
     */
    public void gcApplied(String code) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute("code", code);
        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_GIFT_CARD_APPLIED, properties);
    }

    public void gcAppliedFaliure(String code) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute("code", code);
        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_GIFT_CARD_FAILURE, properties);
    }

    /**
     * The amounts arrive as strings and go under camelCase keys (discountedAmount, subtotalAmount,
     * totalAmount), unlike the snake_case amount keys of the card and cash-on-delivery events.
     */
    public void KnetEvent(String currency, String discounted_amount, String subtotal_amount, String total_amount) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute("currency", currency);
        properties.addAttribute("discountedAmount", discounted_amount);
        properties.addAttribute("subtotalAmount", subtotal_amount);
        properties.addAttribute("totalAmount", total_amount);
        moEHelper.trackEvent(MoEngageAnalyticsConstants.EVENT_PAYMENT_K_NET, properties);
    }

    /**
     * Builds the payload first, then maps event_name: "knet" becomes the EVENT_PAYMENT_K_NET
     * constant and "tabby" becomes "payment_tabby". Any other name returns without tracking
     * anything. The match is exact and case-sensitive, and a null event_name throws at the switch.
     */
    public void paymentEvent(String event_name, String currency, String discounted_amount, String subtotal_amount, String total_amount) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute("currency", currency);
        properties.addAttribute("discountedAmount", discounted_amount);
        properties.addAttribute("subtotalAmount", subtotal_amount);
        properties.addAttribute("totalAmount", total_amount);
        switch (event_name) {
            case "knet":
                event_name = MoEngageAnalyticsConstants.EVENT_PAYMENT_K_NET;
                break;
            case "tabby":
                event_name = "payment_tabby";
                break;
            default:
                return;
        }
        moEHelper.trackEvent(event_name, properties);
    }

    /**
     * Always sends payment_instrument_details. payment_type goes under the key type, along with
     * the string amounts under the same camelCase keys as KnetEvent.
     */
    public void paymentInstrumentEvent(String event_name, String payment_type, String currency, String discounted_amount, String subtotal_amount, String total_amount,String cardNumber,String cardExpYear) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("type", payment_type);
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute("currency", currency);
        properties.addAttribute("discountedAmount", discounted_amount);
        properties.addAttribute("subtotalAmount", subtotal_amount);
        properties.addAttribute("totalAmount", total_amount);
        moEHelper.trackEvent("payment_instrument_details", properties);
    }
    /**
     * The key "Calculation Details" contains a space and must be matched exactly. The details
     * string is sent as passed in.
     */
    public void paymentCalculationEvent(String calculationDetails) {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("Calculation Details", calculationDetails);
        moEHelper.trackEvent("payment_calculation_details", properties);
    }

    /**
     * The event name is built from APIName, so "placeOrder" gives "Checkout_Flow_placeOrder". Each
     * API gets its own event, and APIName is also kept as an attribute. description is added only
     * when non-empty.
     */
    public void CheckoutFlowAPILog( String APIName, String paymentType, String Status, String orderId, String description)
    {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("APIName", APIName);
        properties.addAttribute("paymentType", paymentType);
        properties.addAttribute("Status", Status);

        if(!TextUtils.isEmpty(description)) {
            properties.addAttribute("description", description);
        }
        properties.addAttribute("OrderID", orderId);
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        moEHelper.trackEvent("Checkout_Flow_"+APIName, properties);
    }
    /**
     * The event name comes from the caller, and description is added only when non-empty. The
     * order keys are order_status and order_Id, with that capitalisation.
     */
    public void GeneralOrderEvent( String eventName, String order_status, String order_Id, String description)
    {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("order_status", order_status);
        properties.addAttribute("order_Id", order_Id);

        if(!TextUtils.isEmpty(description)) {
            properties.addAttribute("description", description);
        }
        properties.addAttribute("country", ModistApplication.getInstance().getGeoCountryCode());
        moEHelper.trackEvent(eventName, properties);
    }

    /**
     * The country keys contain spaces. description is added only when non-empty. CountrySelected
     * sends the same three keys under Country_Selected, with no description.
     */
    public void  CountryChangeEvent(String countryCode, String countryName, String countryCurrency, String description)
    {
        Properties properties = getEvrelixCommonAttributes();
        if(!TextUtils.isEmpty(description)) {
            properties.addAttribute("description", description);
        }

        properties.addAttribute("Country Name", countryName);
        properties.addAttribute("Country Currency", countryCurrency);
        properties.addAttribute("Country Code", countryCode);

        moEHelper.trackEvent("app_country_change", properties);
    }
    public void CountrySelected(String countryCode, String countryName, String countryCurrency)
    {
        Properties properties = getEvrelixCommonAttributes();

        properties.addAttribute("Country Name", countryName);
        properties.addAttribute("Country Currency", countryCurrency);
        properties.addAttribute("Country Code", countryCode);

        moEHelper.trackEvent("Country_Selected", properties);
    }

    /**
     * The screen name goes under "Screen Name", with a space, rather than the screen_name key used
     * elsewhere.
     */
    public void backButtonClickEVent(String screen_name)
    {
        Properties properties = getEvrelixCommonAttributes();
        properties.addAttribute("Screen Name", screen_name);
        moEHelper.trackEvent("Back_button_clicked", properties);
    }

}
