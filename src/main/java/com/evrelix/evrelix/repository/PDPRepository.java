/*
 * Fetches product detail data (product, several products, ratings, delivery content) and changes
 * baskets and wishlists, returning each result as an RxJava Single that runs on the io scheduler
 * and delivers on the Android main thread. Most calls build a full URL from CountryUtil's "OCAPI"
 * or "CUSTOM" base and pass the geo country code and currency from the application singleton.
 * Adding to the wishlist creates one first when no wishlist id is stored, saves the new id, and
 * then chains the add through flatMap.
 */
package com.evrelix.evrelix.repository;

import android.text.TextUtils;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.api.RetroClientInstance;
import com.evrelix.evrelix.api.pdp.DeliveryContentAsset;
import com.evrelix.evrelix.api.pdp.PdpApiService;
import com.evrelix.evrelix.model.AddPDPBasket;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.PDPCurrency;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ratings.RatingsResponse;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.model.wishlist.CreateWishlistRequest;
import com.evrelix.evrelix.model.wishlist.CreateWishlistRespo;
import com.evrelix.evrelix.model.wishlist.RemoveWishlistItemRequest;
import com.evrelix.evrelix.model.wishlist.RemoveWishlistItemResponse;
import com.evrelix.evrelix.model.wishlist.WishlistRequest;
import com.evrelix.evrelix.model.wishlist.WishlistResponse;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PDPRepository {

    /**
     * pdpApiService comes from the instance without a token and serves product and delivery calls;
     * pdpApiServiceWithToken and pdpApiTokenService both come from the token instance, the first
     * used for wishlist calls and the second for basket calls.
     */
    private PdpApiService pdpApiService, pdpApiServiceWithToken;
    private PdpApiService pdpApiTokenService;
    private PdpApiService pdpApiRatingsService;

    /**
     * The geo country code is read once here when the services are built, while URLs, country and
     * currency are read again on each call.
     */
    public PDPRepository() {
        pdpApiService = RetroClientInstance.getRetrofitWithoutTokenInstance(ModistApplication.getInstance().getGeoCountryCode()).create(PdpApiService.class);
        pdpApiServiceWithToken = RetroClientInstance.getRetrofitTokenInstance(ModistApplication.getInstance().getGeoCountryCode()).create(PdpApiService.class);
        pdpApiTokenService = RetroClientInstance.getRetrofitTokenInstance(ModistApplication.getInstance().getGeoCountryCode()).create(PdpApiService.class);
        pdpApiRatingsService = RetroClientInstance.getRatings().create(PdpApiService.class);
    }

    public Single<PDPResponse> callPDPApi(String productId) {
        // For productId "123" the URL is the OCAPI base followed by "/products/123".
        String finalUrl = CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/products/" + productId;
        // The country code is upper-cased before sending, so "ae" goes out as "AE"; the expand and
        // select strings are the same ones used by getProductsWithProductIDs.
        return pdpApiService.pdpAPI(finalUrl, true,
                "availability,images,prices,variations,set_products", "(**,-manufacturer_sku,-primary_category_id,step_quantity,-type,-valid_from,-c_buyingCategory,-c_defaultName,-c_heel_height,-c_internalProductName,-c_isNew,c_onlineDays,-c_season,-c_shoe_style,-c_shop-new-in,-c_shop-shoes,-c_shopTheLook,-c_subSeason,image_groups.(**,images.(**,-alt)),inventory.(**,-backorderable,-preorderable,-stock_level))", ModistApplication.getInstance().getGeoCountryCode().toUpperCase(),
                ModistApplication.getInstance().getGeoCountryCurrency(), "YOUR_CLIENT_ID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response);
    }

    public Single<CreateBasketResponse> createBasket(PDPCurrency pdpCurrency) {
        String finalUrl = CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/baskets";
        // The Authorization header is "Bearer " plus the application's current auth token, and
        // pdpCurrency is sent as the request body.
        return pdpApiTokenService.createBasket(finalUrl, "Bearer " + ModistApplication.getInstance().getAuthToken(), ModistApplication.getInstance().getGeoCountryCode().toUpperCase(), ModistApplication.getInstance().getGeoCountryCurrency(), "YOUR_CLIENT_ID", pdpCurrency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> responseBody);
    }

    public Single<CreateBasketResponse> callAddToBag(String basketId, List<AddPDPBasket> list) {
        // basketId goes into the path and the whole list of items is sent as one request body.
        String finalUrl = CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/baskets/" + basketId + "/items";
        return pdpApiTokenService.addToBag(finalUrl, "Bearer " + ModistApplication.getInstance().getAuthToken(), ModistApplication.getInstance().getGeoCountryCode().toUpperCase(), ModistApplication.getInstance().getGeoCountryCurrency(), "YOUR_CLIENT_ID", list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(basketResponse -> basketResponse);
    }

    public Single<RatingsResponse> ratingsApi(String siteId, int offSet, int productsPerPage, int sortKey) {
        // Ratings use the "CUSTOM" base and a separate ratings service; offSet, productsPerPage
        // and sortKey are passed through unchanged.
        String finalUrl = CountryUtil.getBaseURL(ModistApplication.getInstance(), "CUSTOM") + "/Mobile-GetRatingsAndReviews";
        return pdpApiRatingsService.getRatings(finalUrl, siteId, offSet, productsPerPage, sortKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ratingsResponse -> ratingsResponse);
    }

    public Single<DeliveryContentAsset> getDeliveryData(String siteId) {
        // Only siteId is passed; no URL is built here and no map step is applied.
        return pdpApiService.getDeliveryData(siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<PDPListResponse> getProductsWithProductIDs(String productIDs) {
        // productIDs is passed as a single string, with the same expand, select, country and
        // currency values as callPDPApi.
        return pdpApiService.getMultipleProductsWithProductIDs(productIDs, true,
                "availability,images,prices,variations,set_products", "(**,-manufacturer_sku,-primary_category_id,step_quantity,-type,-valid_from,-c_buyingCategory,-c_defaultName,-c_heel_height,-c_internalProductName,-c_isNew,c_onlineDays,-c_season,-c_shoe_style,-c_shop-new-in,-c_shop-shoes,-c_shopTheLook,-c_subSeason,image_groups.(**,images.(**,-alt)),inventory.(**,-backorderable,-preorderable,-stock_level))", ModistApplication.getInstance().getGeoCountryCode().toUpperCase(), ModistApplication.getInstance().getGeoCountryCurrency(), "YOUR_CLIENT_ID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<WishlistResponse> addItemToWishList(String productId, int quantity) {
        // This token comes from preferences, not from the application, and the wishlist add and
        // remove calls send it without the "Bearer " prefix used by createWishlist.
        String authToken = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "auth_token", null);
        String wishlistId = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "prefwishlistid", null);
        // When no customer id is stored, the path below becomes ".../customers//product_lists".
        String customerId = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id", "");
        // A null or empty stored id takes the create path; otherwise the stored id is used
        // directly.
        if (TextUtils.isEmpty(wishlistId)) {
            // No wishlist yet: create one first, store its id, then add the item to it
            String finalUrl = CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/customers/" + customerId + "/product_lists";
            return pdpApiServiceWithToken.createWishlist(finalUrl, "Bearer " + ModistApplication.getInstance().getAuthToken(), new CreateWishlistRequest("wish_list", true))
                    .flatMap((Function<CreateWishlistRespo, SingleSource<WishlistResponse>>) createWishlistRespo -> {
                        // The new id is saved before the add request, so later calls take the else
                        // branch and reuse this wishlist.
                        PreferenceData.savePreference(ModistApplication.getInstance(), "prefwishlistid", createWishlistRespo.id);
                        String finalUrl2 = CountryUtil.getBaseURL(ModistApplication.getInstance(), "CUSTOM") + "/APPWishlist-AddItem";
                        // The item is added to the list just created, using the type "product" and
                        // the requested quantity.
                        WishlistRequest wishlistRequest = new WishlistRequest(productId, quantity, "product", createWishlistRespo.id);
                        return pdpApiServiceWithToken.addItemToWishlist(finalUrl2, authToken,
                                ModistApplication.getInstance().getGeoCountryCurrency(), wishlistRequest).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    })

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            String finalUrl = CountryUtil.getBaseURL(ModistApplication.getInstance(), "CUSTOM") + "/APPWishlist-AddItem";
            WishlistRequest wishlistRequest = new WishlistRequest(productId, quantity, "product", wishlistId);
            return pdpApiServiceWithToken.addItemToWishlist(finalUrl, authToken, ModistApplication.getInstance().getGeoCountryCurrency(), wishlistRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public Single<RemoveWishlistItemResponse> removeItemWishList(String itemId) {
        String authToken = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "auth_token", null);
        String wishlistId = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "prefwishlistid", null);
        String finalUrl = CountryUtil.getBaseURL(ModistApplication.getInstance(), "CUSTOM") + "/APPWishlist-RemoveItem";
        // The id is read from preferences on every call; when none is stored, null is sent as the
        // wishlist id.
        RemoveWishlistItemRequest request = new RemoveWishlistItemRequest(itemId, wishlistId);
        return pdpApiServiceWithToken.removeWishlistItem(finalUrl, authToken,
                ModistApplication.getInstance().getGeoCountryCurrency(), request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
