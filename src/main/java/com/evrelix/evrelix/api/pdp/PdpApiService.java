/*
 * Retrofit endpoints for the product page: product lookups, basket creation and adding to it,
 * wishlist changes, ratings and delivery content. Each call returns an RxJava Single, except
 * getProductsWithMultipleProductIDs, which returns an Observable. Most methods take an absolute
 * @Url, so Retrofit's base URL is ignored for them. getMultipleProductsWithProductIDs is the
 * exception: its relative path is resolved against the base URL. Country, currency and client id
 * are sent as query parameters on each product and basket call, and the caller passes the
 * Authorization token on each call rather than it being added globally.
 */
package com.evrelix.evrelix.api.pdp;

import com.evrelix.evrelix.model.AddPDPBasket;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.PDPCurrency;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ratings.RatingsResponse;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.model.wishlist.CreateWishlistRespo;
import com.evrelix.evrelix.model.wishlist.RemoveWishlistItemResponse;
import com.evrelix.evrelix.model.wishlist.WishlistResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PdpApiService {
    @GET
    Single<PDPResponse> pdpAPI(@Url String url,
                               @Query("all_images") boolean allImages,
                               @Query("expand") String expand,
                               @Query("select") String select,
                               @Query("c_preferred_country") String preferred_country,
                               @Query("c_preferred_currency") String preferred_currency,
                               @Query("client_id") String clientID);

    /**
     * Creates an empty basket from a PDPCurrency body. The reply uses the same
     * CreateBasketResponse type that addToBag returns.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CreateBasketResponse> createBasket(@Url String url,
                                              @Header("Authorization") String token,
                                              @Query("c_preferred_country") String preferredCountry,
                                              @Query("c_preferred_currency") String preferredCurrency,
                                              @Query("client_id") String clientID,
                                              @Body PDPCurrency request);

    /**
     * The body is a JSON array, so several AddPDPBasket items can be added in one request. The
     * reply is the updated basket, in the same shape createBasket returns.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<CreateBasketResponse> addToBag(@Url String url,
                                          @Header("Authorization") String token,
                                          @Query("c_preferred_country") String preferredCountry,
                                          @Query("c_preferred_currency") String preferredCurrency,
                                          @Query("client_id") String clientID,
                                          @Body List<AddPDPBasket> addPDPBasket);

    /**
     * The body is declared as Object, so nothing at compile time checks the request shape. Only
     * the currency is sent as a query parameter, with no country or client id.
     */
    @POST
    Single<WishlistResponse> addItemToWishlist(@Url String url,
                                               @Header("Authorization") String token,
                                               @Query("c_preferred_currency") String preferred_currency,
                                               @Body Object addItem);

    @POST
    Single<RemoveWishlistItemResponse> removeWishlistItem(@Url String url,
                                                          @Header("Authorization") String token,
                                                          @Query("c_preferred_currency") String preferred_currency,
                                                          @Body Object removeItem);

    /**
     * Unlike the other product calls, this uses a relative path. product_ids fills a single path
     * segment, so several ids must already be joined into one string by the caller, and Retrofit
     * percent-encodes that string because encoded is not set.
     */
    @GET("products/{product_id}")
    Single<PDPListResponse> getMultipleProductsWithProductIDs(
            @Path("product_id") String product_ids,
            @Query("all_images") boolean allImages,
            @Query("expand") String expand,
            @Query("select") String select,
            @Query("c_preferred_country") String preferred_country,
            @Query("c_preferred_currency") String preferred_currency,
            @Query("client_id") String clientID);

    /**
     * A plain GET with no auth header or query parameters. The reply is parsed into
     * DeliveryContentAsset.
     */
    @GET
    Single<DeliveryContentAsset>getDeliveryData(@Url String url);

    @GET
    Observable<PDPListResponse> getProductsWithMultipleProductIDs(
            @Url String product_ids,
            @Query("all_images") boolean allImages,
            @Query("expand") String expand,
            @Query("select") String select,
            @Query("c_preferred_country") String preferred_country,
            @Query("c_preferred_currency") String preferred_currency,
            @Query("client_id") String clientID);

    /**
     * The three int parameters are primitives, so they can never be null and are always sent;
     * callers cannot leave them out.
     */
    @GET
    Single<RatingsResponse> getRatings(@Url String url,
                                       @Query("productId") String productId,
                                       @Query("pageNumber") int pageNumber,
                                       @Query("sortFieldId") int sortFieldId,
                                       @Query("sortDirection") int sortDirection);

    /**
     * Creates a wishlist; like the other wishlist calls, its body is an untyped Object.
     */
    @POST
    Single<CreateWishlistRespo> createWishlist(@Url String url,
                                               @Header("Authorization") String token,
                                               @Body Object createWishlistRequest);


}
