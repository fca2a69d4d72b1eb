/*
 * Keeps the customer's wishlist on the server and a local mirror of its product ids in step. An
 * add first resolves a wishlist id through withWishlistId, which may list or create the customer's
 * wishlists and store the id, then posts to APPWishlist-AddItem. Removals post to
 * APPWishlist-RemoveItem with the stored id. Each successful change ends in saveLocally, which
 * replaces the application's list, writes the same list as JSON to preferences and then calls the
 * registered WishlistListeners. AddAllWishlistItemsLocally rebuilds the mirror from the server,
 * and updateWishlistLocally falls back to it when an add response carries no item id.
 */
package com.evrelix.evrelix.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP;
import com.evrelix.evrelix.interfaces.WishlistListener;
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener;
import com.evrelix.evrelix.interfaces.alphaindexer.DeleteWishlistListener;
import com.evrelix.evrelix.model.CreateWishlistResponse;
import com.evrelix.evrelix.model.CustomerProductListItem;
import com.evrelix.evrelix.model.GetUserwishlistResponse;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's wishlist: its URLs and request bodies, adding and removing items through the
 * storefront's APPWishlist controllers, and the local copy of the wishlisted product ids (the
 * application's list and the "prefwishlistproductids" preference) that screens mark their hearts
 * from. Listeners hear every change of the local copy.
 */
public class WishlistManager {

    /**
     * Static and shared by every caller for the app's lifetime; a listener stays referenced here
     * until removeWishlistListener drops it, and saveLocally walks a copy of it.
     */
    private static final List<WishlistListener> wishlistListeners = new ArrayList<>();

    /**
     * One URL serves both listing the customer's wishlists (GET) and creating one (POST);
     * withWishlistId uses it both ways, AddAllWishlistItemsLocally reads it, and getAllWishlistUrl
     * builds on it.
     */
    public static String getCreateWishlistUrl(Context context, String customerId) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/" + customerId + "/product_lists";
    }

    /**
     * The wishlist with its items' products, priced in the given country and currency.
     */
    public static String getAllWishlistUrl(Context context, String customerId, String wishlistId, String country, String currency) {
        // Example: country "ae" and currency "AED" end the URL in
        // &c_preferred_country=AE&c_preferred_currency=AED; only the country is upper-cased, and
        // the currency is passed as given.
        return getCreateWishlistUrl(context, customerId) + "/" + wishlistId + "?expand=product,images,availability&c_preferred_country="
                + country.toUpperCase() + "&c_preferred_currency=" + currency;
    }

    /**
     * Body for creating a wishlist; withWishlistId sends it with type "wish_list" and pub true.
     */
    public static JSONObject buildCreateWishlist(String type, boolean pub) {
        CreateWishlist createWishlist = new CreateWishlist();
        createWishlist.type = type;
        createWishlist.pub = pub;
        return createWishlist;
    }

    /**
     * The stored wishlist id, "" when none is known yet.
     */
    public static String getWishlistId(Context context) {
        // Written by withWishlistId and AddAllWishlistItemsLocally; the two delete calls send
        // whatever this holds without looking one up.
        return (String) PreferenceData.getPreference(context, PreferenceData.PREF_WISHLIST_ID, "");
    }

    public static void addWishlistListener(WishlistListener listener) {
        // The contains check keeps a listener from being registered, and so called, twice; it goes
        // by the listener's equals.
        if (!wishlistListeners.contains(listener)) {
            wishlistListeners.add(listener);
        }
    }

    public static void removeWishlistListener(WishlistListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        wishlistListeners.remove(listener);
    }

    /**
     * Adds the product to the customer's wishlist (the stored one, else the customer's first, else
     * a new one). The other arguments describe the product for the analytics event.
     */
    public static void addWishlistAPI(Context context, int position, String type, String productId, int quantity,
                                      AddWishlistListener listener, String productName, String categoryName, String brand,
                                      Double salePrice, String currency, RefreshTokenListener refreshTokenListener, String tag,
                                      String refinementColor, Double price, String url, String imageUrl,
                                      String moeCampaignId, String useCase, String superStore) {
        // The add request is built only inside this callback, once a wishlist id is known; a
        // failure to list or create the wishlist reaches the same failure callback as a failed
        // add.
        withWishlistId(context, wishlistId -> {
            AddWishlist addWishlist = new AddWishlist();
            addWishlist.type = type;
            addWishlist.product_id = productId;
            addWishlist.quantity = quantity;
            addWishlist.wishlist_id = wishlistId;
            ANRequest request = APIClient.postAnRequest(context, CountryUtil.getBaseURL(context, "CUSTOM") + "/APPWishlist-AddItem",
                    addWishlist, false, true, true, false, false, true, null, refreshTokenListener, tag);
            if (request == null) return;
            request.getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    // optString gives "" when the response has no id, which makes
                    // updateWishlistLocally reload the whole wishlist from the server; the local
                    // update and its listeners run before the caller's listener, so by then the
                    // product already shows as wishlisted.
                    updateWishlistLocally(context, productId, response.optString("id"));
                    // Sent only after the server accepted the add; a failed add sends no analytics
                    // event.
                    MoEngageActionAnalytics.getInstance().addToWishlist(categoryName, "", refinementColor, brand, price, url, currency, "",
                            productId, salePrice, productName, imageUrl, moeCampaignId, useCase, superStore, "PLP");
                    // position is passed back untouched, the caller's own value.
                    if (listener != null) listener.wishlistAddedSuccess(true, position);
                }

                @Override
                public void onError(ANError anError) {
                    if (listener != null) listener.wishlistAddedFailureAnError(anError);
                }
            });
        }, anError -> {
            if (listener != null) listener.wishlistAddedFailureAnError(anError);
        });
    }

    /**
     * Receives withWishlistId's resolved id, either at once from preferences or after one or two
     * network round trips.
     */
    private interface WishlistIdListener {
        void onWishlistId(String wishlistId);
    }

    /**
     * Carries a failure of listing or creating the wishlist out of withWishlistId.
     */
    private interface WishlistErrorListener {
        void onError(ANError anError);
    }

    /**
     * Hands on the stored wishlist id; without one, the customer's first wishlist's or else a new
     * wishlist's, which is then stored.
     */
    private static void withWishlistId(Context context, WishlistIdListener listener, WishlistErrorListener errorListener) {
        // A stored id skips all network work, so once an id is stored each add costs a single
        // request.
        if (!TextUtils.isEmpty(getWishlistId(context))) {
            listener.onWishlistId(getWishlistId(context));
            return;
        }
        // The customer id comes from preferences; the same URL is read here and, when the customer
        // has no wishlist, posted to below.
        String url = getCreateWishlistUrl(context, (String) PreferenceData.getPreference(context, PreferenceData.PREF_CUSTOMER_ID, ""));
        try {
            ANRequest lists = APIClient.getAnRequestForProduct(context, url, null, null);
            if (lists == null) return;
            lists.getAsObject(GetUserwishlistResponse.class, new ParsedRequestListener<GetUserwishlistResponse>() {
                @Override
                public void onResponse(GetUserwishlistResponse response) {
                    // A null response, null data or an empty list all mean the customer has no
                    // wishlist yet and fall through to creating one.
                    if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                        // With several wishlists the first in the response is used; its id is
                        // stored so later calls take the stored-id branch.
                        PreferenceData.savePreference(context, PreferenceData.PREF_WISHLIST_ID, response.getData().get(0).getId());
                        listener.onWishlistId(response.getData().get(0).getId());
                        return;
                    }
                    // The create call passes no refresh-token listener or tag, unlike the add and
                    // delete requests.
                    ANRequest create = APIClient.postAnRequest(context, url, buildCreateWishlist("wish_list", true),
                            false, true, true, false, false, true, null, null, null);
                    if (create == null) return;
                    create.getAsObject(CreateWishlistResponse.class, new ParsedRequestListener<CreateWishlistResponse>() {
                        @Override
                        public void onResponse(CreateWishlistResponse created) {
                            // The new id is stored the same way, so the next call finds it in
                            // preferences.
                            PreferenceData.savePreference(context, PreferenceData.PREF_WISHLIST_ID, created.getId());
                            listener.onWishlistId(created.getId());
                        }

                        @Override
                        public void onError(ANError anError) {
                            errorListener.onError(anError);
                        }
                    });
                }

                @Override
                public void onError(ANError anError) {
                    errorListener.onError(anError);
                }
            });
        } catch (Exception e) {
            CrashlyticsManager.log(WishlistManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Removes one wishlist item. The flag is part of the callers' calls and is not read here.
     */
    public static void deleteWishlistAPI(Context context, int position, String wishlistItemId, String productId,
                                         DeleteWishlistListener listener, boolean isFromPlp,
                                         RefreshTokenListener refreshTokenListener, String tag) {
        // Sends one item id under product_item_id, while deleteWishlistPLPAPI posts a list under
        // product_item_ids to the same endpoint.
        DeleteWishlist deleteWishlist = new DeleteWishlist();
        deleteWishlist.product_item_id = wishlistItemId;
        deleteWishlist.wishlist_id = getWishlistId(context);
        ANRequest request = APIClient.postAnRequest(context, CountryUtil.getBaseURL(context, "CUSTOM") + "/APPWishlist-RemoveItem",
                deleteWishlist, false, true, true, false, false, true, null, refreshTokenListener, tag);
        if (request == null) return;
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // optBoolean defaults to true, so only an explicit "success": false counts as a
                // failure; a response without the key is treated as a removal.
                if (!response.optBoolean("success", true)) {
                    if (listener != null) listener.wishlistDeletedFailure(response.toString());
                    return;
                }
                // The local mirror is updated and its listeners told before the caller's own
                // listener runs.
                deleteWishlistFromLocally(context, productId, true);
                if (listener != null) listener.wishlistDeletedSuccess(true, position);
            }

            @Override
            public void onError(ANError anError) {
                if (listener != null) listener.wishlistDeletedFailureAnError(anError);
            }
        });
    }

    /**
     * Removes every given wishlist entry of a product list tile in one request; the listener gets
     * the removed product's master id.
     */
    public static void deleteWishlistPLPAPI(Context context, DeleteWishlistListenerPLP listener, ArrayList<WishlistIds> wishlistIds,
                                            RefreshTokenListener refreshTokenListener, String tag, int position) {
        DeleteWishlistPLP deleteWishlistPLP = new DeleteWishlistPLP();
        deleteWishlistPLP.product_item_ids = new ArrayList<>();
        // Example: two entries given yield a product_item_ids list of their two item ids, in the
        // order given.
        for (WishlistIds wishlistId : wishlistIds) {
            deleteWishlistPLP.product_item_ids.add(wishlistId.getProductIttemId());
        }
        deleteWishlistPLP.wishlist_id = getWishlistId(context);
        ANRequest request = APIClient.postAnRequest(context, CountryUtil.getBaseURL(context, "CUSTOM") + "/APPWishlist-RemoveItem",
                deleteWishlistPLP, false, true, true, false, false, true, null, refreshTokenListener, tag);
        if (request == null) return;
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Same rule as the single delete: only an explicit false is a failure.
                if (!response.optBoolean("success", true)) {
                    if (listener != null) listener.wishlistDeletedFailure(response.toString());
                    return;
                }
                // Works on a copy of the application's list and swaps it in through saveLocally;
                // removeAll matches entries by WishlistIds.equals.
                List<WishlistIds> ids = new ArrayList<>(ModistApplication.getInstance().getWishlistProductIds());
                ids.removeAll(wishlistIds);
                saveLocally(context, ids, true);
                // optString yields "" when the response has no c_masterProductId.
                if (listener != null) listener.wishlistDeletedSuccess(true, response.optString("c_masterProductId"), position);
            }

            @Override
            public void onError(ANError anError) {
                if (listener != null) listener.wishlistDeletedFailureAnError(anError);
            }
        });
    }

    /**
     * Reads the customer's wishlists, keeps the stored one (or the first, whose id is then stored)
     * and replaces the local product ids with its items.
     */
    public static void AddAllWishlistItemsLocally(Context context) {
        try {
            String customerId = (String) PreferenceData.getPreference(context, PreferenceData.PREF_CUSTOMER_ID, "");
            ANRequest request = APIClient.getAnRequestForProduct(context, getCreateWishlistUrl(context, customerId), null, null);
            if (request == null) return;
            request.getAsObject(GetUserwishlistResponse.class, new ParsedRequestListener<GetUserwishlistResponse>() {
                @Override
                public void onResponse(GetUserwishlistResponse response) {
                    // No wishlist at all clears the local ids and still notifies listeners, so no
                    // product stays marked.
                    if (response == null || response.getData() == null || response.getData().isEmpty()) {
                        saveLocally(context, new ArrayList<>(), true);
                        return;
                    }
                    // Starts from the first wishlist and, while scanning, switches to any whose id
                    // equals the stored one, else keeps the first. Example: lists A and B with B
                    // stored picks B; with C stored it picks A and the stored id becomes A.
                    GetUserwishlistResponse.ProductList wishlist = response.getData().get(0);
                    for (GetUserwishlistResponse.ProductList list : response.getData()) {
                        if (list.getId().equals(getWishlistId(context))) wishlist = list;
                    }
                    // Storing the chosen id makes the delete calls target this same wishlist.
                    PreferenceData.savePreference(context, PreferenceData.PREF_WISHLIST_ID, wishlist.getId());
                    List<WishlistIds> ids = new ArrayList<>();
                    // A wishlist without items gives an empty id list, which still replaces the
                    // old one.
                    if (wishlist.getCustomerProductListItems() != null) {
                        for (CustomerProductListItem item : wishlist.getCustomerProductListItems()) {
                            // Each entry pairs the product id with the wishlist item id that the
                            // delete calls send back.
                            ids.add(new WishlistIds(item.getProductId(), item.getId()));
                        }
                    }
                    saveLocally(context, ids, true);
                }

                @Override
                public void onError(ANError anError) {
                    // A failed read only logs the error code; the local ids keep their previous
                    // value.
                    Log.e("WishlistManager", "wishlists: " + anError.getErrorCode());
                }
            });
        } catch (Exception e) {
            CrashlyticsManager.log(WishlistManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    public static void getAllWishlistAPI(Context context) {
        // Same call under another name; nothing else happens here.
        AddAllWishlistItemsLocally(context);
    }

    /**
     * Drops the product from the local ids; listeners hear of it when notify is set.
     */
    public static void deleteWishlistFromLocally(Context context, String productId, boolean notify) {
        // With notify false the application's list and the preference still change, but no
        // listener is called.
        List<WishlistIds> ids = new ArrayList<>(ModistApplication.getInstance().getWishlistProductIds());
        // Removes at most one entry: the first equal, under WishlistIds.equals, to one built from
        // the product id and a null item id.
        ids.remove(new WishlistIds(productId, null));
        saveLocally(context, ids, notify);
    }

    /**
     * Records the product as wishlisted under its wishlist item id; without the item id (the
     * server added it) the local ids are read again from the server.
     */
    public static void updateWishlistLocally(Context context, String productId, String wishlistItemId) {
        // Where equals matches on product id, removing before adding keeps one entry per product
        // and puts the updated one last: [P1, P2] updated with P1 becomes [P2, P1].
        List<WishlistIds> ids = new ArrayList<>(ModistApplication.getInstance().getWishlistProductIds());
        ids.remove(new WishlistIds(productId, null));
        ids.add(new WishlistIds(productId, wishlistItemId));
        saveLocally(context, ids, true);
        // Listeners were already told about the entry without an item id; the reload replaces it
        // and notifies them again once the server answers.
        if (TextUtils.isEmpty(wishlistItemId)) {
            AddAllWishlistItemsLocally(context);
        }
    }

    private static void saveLocally(Context context, List<WishlistIds> ids, boolean notify) {
        // The application's list is set first, then the preference, and listeners run last, so a
        // listener reading the application's list sees the new ids.
        ModistApplication.getInstance().setWishlistProductIds(ids);
        // The preference holds the same list as Gson JSON, so it outlasts the process.
        PreferenceData.savePreference(context, PreferenceData.PREF_WISHLIST_PRODUCT_IDS, new Gson().toJson(ids));
        if (!notify) return;
        // A copy: listeners may remove themselves while being told.
        for (WishlistListener listener : new ArrayList<>(wishlistListeners)) {
            listener.onWishlistResponse();
        }
    }
}
