/*
 * Builds product recommendations for a product page in two chained network stages. First it
 * fetches a JSON configuration, picks the slot array named by slotKey, and requests
 * recommendations for each slot that has a usable URL. Then, for each recommendation response, it
 * fetches product details in one OCAPI call that lists the product ids. The slot list is kept in a
 * field, and each entry is filled with its product ids. Callers read that list after success and
 * match it by index to the returned product lists.
 */
package com.evrelix.evrelix.vissi;

import android.text.TextUtils;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.api.RetroClientInstance;
import com.evrelix.evrelix.api.pdp.PdpApiService;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.vissi.models.EinsteinProduct;
import com.evrelix.evrelix.vissi.models.EinsteinProductRequest;
import com.evrelix.evrelix.vissi.models.EinsteinProductResponse;
import com.evrelix.evrelix.vissi.models.EinsteinProductsRequest;
import com.evrelix.evrelix.vissi.models.RecommendationSlot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendationRepository {

    private RecommendationApiService recommendationApiService = RecommendationRetrofitApiClient.getRetrofitInstance().create(RecommendationApiService.class);

    /**
     * The geo country code is read once, when the repository is constructed.
     */
    private PdpApiService pdpApiService = RetroClientInstance.getRetrofitWithoutTokenInstance(ModistApplication.getInstance().getGeoCountryCode()).create(PdpApiService.class);

    /**
     * Replaced on each getEinsteinProducts run and holds only the requested slots; it stays null
     * until the first configuration response arrives.
     */
    private ArrayList<RecommendationSlot> einsteinRecommendationSlotsList;

    /**
     * Returns the field itself rather than a copy, so callers see and change the same slot
     * objects.
     */
    public List<RecommendationSlot> getEinsteinRecommendationSlotList() {
        return einsteinRecommendationSlotsList;
    }


    public Single<List<PDPListResponse>> getEinsteinProducts(String customerID, PDPResponse pdpResponse, String slotKey) {

        // Prefers the master id when the product has one; otherwise it uses the product's own id.
        String productID = pdpResponse.getMaster() != null && pdpResponse.getMaster().getMasterId() != null ? pdpResponse.getMaster().getMasterId() : pdpResponse.getId();

        // The same request body is sent to every slot's recommendations URL.
        EinsteinProductsRequest einsteinProductsRequest = new EinsteinProductsRequest(customerID, "bghw", customerID, productID);

        return recommendationApiService.getEinsteinContent(ProductsManager.getEinsteinContentAssetURL())
                .flatMap((Function<ResponseBody, SingleSource<List<EinsteinProductResponse>>>) responseBody -> {
                    Gson gson = new Gson();
                    // Any JSON error or a missing c_jsonConfiguration or slotKey entry throws
                    // inside the function, which turns the whole Single into an error.
                    JSONObject jsonBaseObj = new JSONObject(responseBody.string());

                    JSONArray jsonRecommendations = jsonBaseObj.getJSONObject("c_jsonConfiguration").getJSONArray(slotKey);
                    Type collectionType = new TypeToken<ArrayList<RecommendationSlot>>() {
                    }.getType();
                    einsteinRecommendationSlotsList = gson.fromJson(jsonRecommendations.toString(), collectionType);

                    List<Observable<EinsteinProductResponse>> observableArrayList = new ArrayList<>();
                    ArrayList<RecommendationSlot> requestedSlots = new ArrayList<>();
                    for (RecommendationSlot recommendationBean : einsteinRecommendationSlotsList) {
                        // The URL is derived from the slot's recommender and stored on the slot
                        // for the check below.
                        recommendationBean.url = ProductsManager.getEinsteinRecommendationsURL(recommendationBean.recommender);
                        // Slots whose URL is empty or contains "null" get no request and are left
                        // out of the kept list, so requests line up one to one with it.
                        if (!TextUtils.isEmpty(recommendationBean.url) && !recommendationBean.url.toLowerCase(Locale.getDefault()).contains("null")) {
                            observableArrayList.add(recommendationApiService.getEinsteinProducts(recommendationBean.url, CountryUtil.getEinsteinClientId(), einsteinProductsRequest));
                            requestedSlots.add(recommendationBean);
                        }
                    }
                    einsteinRecommendationSlotsList = requestedSlots;
                    if (!observableArrayList.isEmpty()) {
                        // concat subscribes to the requests one after another, so toList keeps
                        // them in slot order; any single failure fails the whole result.
                        return Observable.concat(observableArrayList).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    } else {
                        //No recommendations available
                        return Single.error(new RuntimeException("No Einstein recommendations available."));
                    }
                })
                .flatMap((Function<List<EinsteinProductResponse>, SingleSource<List<PDPListResponse>>>) einsteinProductResponses -> {
                    StringBuilder productIds;
                    List<Observable<PDPListResponse>> observableArrayList = new ArrayList<>();
                    // Index j is used on both the responses and the slot list, which holds only
                    // the requested slots.
                    for (int j = 0; j < einsteinProductResponses.size(); j++) {
                        productIds = new StringBuilder();
                        // Becomes true once the first id is appended, so every later id is
                        // preceded by a comma.
                        boolean isFirstId = false;
                        for (EinsteinProduct productBean : einsteinProductResponses.get(j).recs) {
                            if (!isFirstId) {
                                productIds.append(productBean.id);
                                isFirstId = true;
                            } else {
                                productIds.append(",").append(productBean.id);
                            }
                        }
                        // Example: ids "a,b,c" give a URL ending in "/products/(a,b,c)".
                        String mURL = CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/products/(" + productIds + ")";
                        observableArrayList.add(pdpApiService.getProductsWithMultipleProductIDs(mURL, true, "availability,images,prices,variations,set_products", "(**,-manufacturer_sku,-primary_category_id,step_quantity,-type,-valid_from,-c_buyingCategory,-c_defaultName,-c_heel_height,-c_internalProductName,-c_isNew,c_onlineDays,-c_season,-c_shoe_style,-c_shop-new-in,-c_shop-shoes,-c_shopTheLook,-c_subSeason,image_groups.(**,images.(**,-alt)),inventory.(**,-backorderable,-preorderable,-stock_level))", ModistApplication.getInstance().getGeoCountryCode().toUpperCase(), ModistApplication.getInstance().getGeoCountryCurrency(), "YOUR_OCAPI_CLIENT_ID"));
                        // Stores the joined ids on the slot at the same index as its response.
                        einsteinRecommendationSlotsList.get(j).productIDs = productIds.toString();
                    }
                    // concat again keeps the product lists in the same order as the slots.
                    return Observable.concat(observableArrayList).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reports a product view using the product's own id, without the master-id fallback used in
     * getEinsteinProducts.
     */
    public Single<ResponseBody> sendViewProducts(String customerID, PDPResponse pdpResponse) {

        final String productID = pdpResponse.getId();

        EinsteinProductRequest einsteinProductRequest = new EinsteinProductRequest(customerID, "bghw", customerID, productID);

        return recommendationApiService.sentViewProduct(ProductsManager.sendViewProduct(), CountryUtil.getEinsteinClientId(), einsteinProductRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
