/*
 * Backs the product detail screen: it starts product, delivery, basket, wishlist and ratings
 * requests through a PDPRepository and keeps local basket and wishlist state in preferences. Every
 * request is added to one CompositeDisposable, and its observer posts either the result or the
 * Throwable to a paired MutableLiveData that the screen observes. A single progress flag is shared
 * by the product-detail, size-click and wishlist requests. Delivery content is cached in
 * preferences with an expiry time, and getDeliveryData decides whether to reuse that cache or
 * fetch again. The image-list builders are pure helpers that only turn response data into slider
 * items.
 */
package com.evrelix.evrelix.fragment.pdp;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.api.pdp.DeliveryContentAsset;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.model.AddPDPBasket;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.ImageGroup;
import com.evrelix.evrelix.model.ImageSet;
import com.evrelix.evrelix.model.PDPCurrency;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.ratings.RatingsResponse;
import com.evrelix.evrelix.model.wishlist.RemoveWishlistItemResponse;
import com.evrelix.evrelix.model.wishlist.WishlistResponse;
import com.evrelix.evrelix.repository.PDPRepository;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class PDPViewModel extends ViewModel {

    /**
     * Holds every in-flight subscription so that onCleared can dispose all of them at once;
     * clear() disposes them but leaves the container usable.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<PDPResponse> pdpResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> fetchingPDPDetailsLiveData = new MutableLiveData<>();
    /**
     * Shared error sink for both addToWishList and removeFromWishList failures; product-detail
     * failures go to pdpResponseThrowableMutableLiveData instead.
     */
    private MutableLiveData<Throwable> throwableErrorMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DeliveryContentAsset> deliveryContentAssetMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> throwableDeliveryContentAsset = new MutableLiveData<>();
    /**
     * Set true when a request starts and false when any of the requests that use it finishes, so
     * it shows the latest post rather than a count of running requests.
     */
    private MutableLiveData<Boolean> progressStatusMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> addToBagThrowableMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CreateBasketResponse> addToBagMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<WishlistResponse> addToWishListStatus = new MutableLiveData<>();
    private MutableLiveData<Throwable> pdpResponseThrowableMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<RemoveWishlistItemResponse> removeWishlistItemResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PDPResponse> pdpSizeClickResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> throwablePdpSizeClickErrorMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CreateBasketResponse> createBasketResponseMutableLiveData=new MutableLiveData<>();
    private MutableLiveData<Throwable> createBasketThrowable=new MutableLiveData<>();
    private MutableLiveData<RatingsResponse> ratingsResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> ratingsThrowableMutableLiveData = new MutableLiveData<>();

    private PDPRepository pdpRepository;

    {
        // The instance initializer runs for each new view model, so each instance gets its own
        // repository before any request method can be called.
        pdpRepository = new PDPRepository();
    }

    /**
     * To observe errors of the product details request
     *
     * @return MutableLiveData<Throwable>
     */
    public MutableLiveData<Throwable> getPdpResponseThrowableMutableLiveData() {
        return pdpResponseThrowableMutableLiveData;
    }

    /**
     * Method to fetch Product details based on product id
     */
    public void getPDPDetails(String productId) {
        // Both flags are raised before subscribing, and both the success and error branches lower
        // them again, so observers always see the loading state end.
        progressStatusMutableLiveData.postValue(true);
        fetchingPDPDetailsLiveData.postValue(true);
        disposable.add(pdpRepository.callPDPApi(productId)
                .subscribeWith(new DisposableSingleObserver<PDPResponse>() {
                    @Override
                    public void onSuccess(PDPResponse pdpResponse) {
                        // postValue hands values to the main thread. If several values are posted
                        // to one LiveData before that thread runs, observers see only the last
                        // one.
                        pdpResponseMutableLiveData.postValue(pdpResponse);
                        fetchingPDPDetailsLiveData.postValue(false);
                        progressStatusMutableLiveData.postValue(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressStatusMutableLiveData.postValue(false);
                        pdpResponseThrowableMutableLiveData.postValue(e);
                        fetchingPDPDetailsLiveData.postValue(false);
                    }
                }));

    }

    /**
     * Calls the same product API as getPDPDetails but posts to separate LiveData and leaves the
     * fetching flag alone, so a reload after a size choice can be handled apart from the first
     * load.
     */
    public void getPDPSizeClick(String productId){
        progressStatusMutableLiveData.postValue(true);
        disposable.add(pdpRepository.callPDPApi(productId)
                .subscribeWith(new DisposableSingleObserver<PDPResponse>() {
                    @Override
                    public void onSuccess(PDPResponse pdpResponse) {
                        pdpSizeClickResponseMutableLiveData.postValue(pdpResponse);
                        progressStatusMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        throwablePdpSizeClickErrorMutableLiveData.postValue(e);
                        progressStatusMutableLiveData.postValue(false);
                    }
                }));
    }

    public void getPDPDeliveryContentAsset(String url){
        disposable.add(pdpRepository.getDeliveryData(url)
                .subscribeWith(new DisposableSingleObserver<DeliveryContentAsset>() {
                    @Override
                    public void onSuccess(DeliveryContentAsset deliveryContentAsset) {

                        // Constants.TWELVE_HOURS is added straight to epoch milliseconds, so it is
                        // used as a duration in milliseconds.
                        long hours = Constants.TWELVE_HOURS;

                        long currentTime = System.currentTimeMillis();

                        // The stored value is the expiry moment, not the save moment. A fetch at
                        // time T makes getDeliveryData reuse the cache while the current time is
                        // still below T + TWELVE_HOURS.
                        long totalTime = currentTime + hours;

                        // The asset is stored as a Gson JSON string under PREF_PDP_DELIVERY_OBJ,
                        // which getDeliveryData later parses back into a DeliveryContentAsset.
                        String logPref = new Gson().toJson(deliveryContentAsset);
                        PreferenceData.savePreference(ModistApplication.getInstance(),
                                "PREF_PDP_DELIVERY_OBJ",logPref);

                        PreferenceData.savePreference(ModistApplication.getInstance(),
                                "PREF_PDP_DELIVERY_OBJ_SAVED_TIME", totalTime);

                        deliveryContentAssetMutableLiveData.postValue(deliveryContentAsset);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure neither preference is written, so whatever cache and expiry
                        // were stored before stay in place.
                        throwableDeliveryContentAsset.postValue(e);
                    }
                }));
    }


    public void refreshCart(){
        // Only sets the flag to true; nothing in this class reads or resets PREF_REFRESH_CART.
        PreferenceData.savePreference(ModistApplication.getInstance(), "PREF_REFRESH_CART",true);
    }

    /**
     * Posts delivery content from the preference cache when it is still fresh and the country has
     * not changed; otherwise it fetches from the URL given by ProductsManager.
     */
    public void getDeliveryData(){

        // The default is the current time. With no saved expiry, the later currentTimeMillis()
        // check can't be below it, so a first run always goes to the network.
        long savedTime = (long)PreferenceData.getPreference(ModistApplication.getInstance(),
                "PREF_PDP_DELIVERY_OBJ_SAVED_TIME",
                System.currentTimeMillis());

        // A true country-changed flag forces a network fetch even inside the twelve-hour window.
        Boolean isCountryChanged = (Boolean) PreferenceData.getPreference(ModistApplication.getInstance(),
                "countryChangedPdpDeliveryVISSIConfigJSON",
                false);

        if(System.currentTimeMillis()<savedTime && !isCountryChanged) {

            String logPref = (String) PreferenceData.getPreference(ModistApplication.getInstance(),
                    "PREF_PDP_DELIVERY_OBJ",
                    "");

            // A fresh window with an empty or missing JSON string still falls back to the network.
            if (logPref != null && !logPref.isEmpty()) {
                try {
                    DeliveryContentAsset deliveryContentAsset = new Gson().fromJson(logPref, DeliveryContentAsset.class);
                    deliveryContentAssetMutableLiveData.postValue(deliveryContentAsset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                getPDPDeliveryContentAsset(ProductsManager.getPDPDeliveryContentAsset());
            }
        }
        else{
            getPDPDeliveryContentAsset(ProductsManager.getPDPDeliveryContentAsset());
        }

        // Cleared after every call on every branch, so one country change forces exactly one
        // refetch.
        PreferenceData.savePreference(ModistApplication.getInstance(),
                "countryChangedPdpDeliveryVISSIConfigJSON",false);
    }



    public void createBasket(){
        // The basket is created in the application's current geo currency, wrapped in a
        // PDPCurrency request body.
        String currency = ModistApplication.getInstance().getGeoCountryCurrency();
        PDPCurrency pdpCurrency = new PDPCurrency();
        pdpCurrency.setCurrency(currency);
        disposable.add(pdpRepository.createBasket(pdpCurrency)
                .subscribeWith(new DisposableSingleObserver<CreateBasketResponse>() {
                    @Override
                    public void onSuccess(CreateBasketResponse createBasketResponse) {
                        createBasketResponseMutableLiveData.postValue(createBasketResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        createBasketThrowable.postValue(e);
                    }
                }));
    }


    public MutableLiveData<Boolean> getProgressStatusMutableLiveData() {
        return progressStatusMutableLiveData;
    }

    public MutableLiveData<Boolean> isPDPDetailsFetchedMutableLiveData() {
        return fetchingPDPDetailsLiveData;
    }

    public MutableLiveData<PDPResponse> getPdpResponseMutableLiveData() {
        return pdpResponseMutableLiveData;
    }

    public MutableLiveData<Throwable> getThrowableErrorMutableLiveData() {
        return throwableErrorMutableLiveData;
    }

    /**
     * Builds the slider from the first image group that matches appViewType, swaps the colour
     * token in each URL when kikoColor is set, then inserts the video tile. A null appViewType or
     * imagesBannerList throws.
     */
    public ArrayList<ImagesVideo> getImagesBanner(String appViewType, List<ImageGroup> imagesBannerList, String kikoColor, String videoLink){
        ArrayList<ImagesVideo> imagesSlider = new ArrayList<>();
        for(int i=0;i<imagesBannerList.size();i++){
            // Only the first group whose view type matches and that has a non-empty image list is
            // used; a matching group with null or no images is skipped and the search goes on.
            if (appViewType.equals(imagesBannerList.get(i).getViewType())){
                if (imagesBannerList.get(i).getImages() != null && imagesBannerList.get(i).getImages().size() > 0){
                    for (int j=0; j<imagesBannerList.get(i).getImages().size(); j++){
                        // Images whose trailing URL number is 80 or more are left out. A URL with
                        // no parsable number returns -1 and is kept, for example "x__95" is
                        // dropped and "x__12?w=1" is kept.
                        if (getLastPartOfURL(imagesBannerList.get(i).getImages().get(j).getLink()) < 80){
                            ImagesVideo imagesVideo = new ImagesVideo("", imagesBannerList.get(i).getImages().get(j).getLink(), imagesBannerList.get(i).getImages().get(j).getTitle(), false);
                            imagesSlider.add(imagesVideo);
                        }
                    }
                    // Stops after the first usable group, so images from later groups with the
                    // same view type are never added.
                    break;
                }
            }
        }

        // If the kikoColor is available then set the color based on the sequence
        if (kikoColor != null && !TextUtils.isEmpty(kikoColor)) {
            for (ImagesVideo imageSet :imagesSlider) {
                // Every image URL has the literal token replaced by kikoColor; URLs without that
                // token stay unchanged.
                imageSet.setImage_url(imageSet.getImage_url().replace("%24prd_large%24", kikoColor));
            }

        }

        //Add video link to the index of 3rd if count is greater than 2 else add to last
        if (null != videoLink) {

            // Index 3 is the fourth position. With 5 images the video becomes the fourth tile;
            // with exactly 3, add(3, …) is the same as appending. Lists of 2 or fewer get it at
            // the end.
            if (imagesSlider.size()>2) {
                imagesSlider.add(3, new ImagesVideo(videoLink,"","",true));
            } else {
                imagesSlider.add(new ImagesVideo(videoLink,"","",true));
            }
        }

        return imagesSlider;
    }

    /**
     * Same colour and video steps as getImagesBanner, but every image in imagesSet is taken in
     * order, with no view-type match and no URL-number filter. A null imagesSet throws.
     */
    public ArrayList<ImagesVideo> getImageListToKiko(String viewType, List<ImageSet> imagesSet, String kikoColor, String videoLink){
        ArrayList<ImagesVideo> imagesSlider = new ArrayList<>();
        for(int j=0;j<imagesSet.size();j++){
            ImagesVideo imagesVideo =  new ImagesVideo("", imagesSet.get(j).getLink(), imagesSet.get(j).getTitle(), false);
            imagesSlider.add(imagesVideo);
        }


        // If the kikoColor is available then set the color based on the sequence
        if (kikoColor != null && !TextUtils.isEmpty(kikoColor)) {
            for (ImagesVideo imageSet :imagesSlider) {
                imageSet.setImage_url(imageSet.getImage_url().replace("%24prd_large%24", kikoColor));
            }
        }

        //Add video link to the index of 3rd if count is greater than 2 else add to last
        if (null != videoLink) {

            if (imagesSlider.size()>2) {
                imagesSlider.add(3, new ImagesVideo(videoLink,"","",true));
            } else {
                imagesSlider.add(new ImagesVideo(videoLink,"","",true));
            }
        }

        return imagesSlider;

    }

    /**
     * Takes the text after the last "__", cuts it at the first "?" and parses it as an int. For
     * example "a__b__42?w=1" gives 42. A URL with no "__" parses the whole string, and an empty
     * string or non-numeric text returns -1. A null url throws NullPointerException, which is not
     * caught.
     */
    public int getLastPartOfURL(String url){
        try {
            String[] parts = url.split("__");
            String[] lastPartAndQuery = parts[parts.length - 1].split("\\?");
            return Integer.parseInt(lastPartAndQuery[0]);
        } catch (NumberFormatException nfe) {
            return -1;
        }
    }

    public void checkGuestAndSaveBasketId() {
        // A missing auth_type defaults to "guest", so a user with no stored type is treated as a
        // guest.
        String authType = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "auth_type", "guest");
        if (authType.equals("guest")){
            PreferenceData.savePreference(ModistApplication.getInstance(), "guest_id", ModistApplication.getInstance().getCustomerId());
        }
    }

    public void callBasketAPI(String basketId, List<AddPDPBasket> addPDPBasketList) {
        // TextUtils.isEmpty is true for both null and "". The "" returned by getBasketId when no
        // basket is saved therefore never reaches the API.
        if (!TextUtils.isEmpty(basketId)) {
            disposable.add(pdpRepository.callAddToBag(basketId, addPDPBasketList)
                    .subscribeWith(new DisposableSingleObserver<CreateBasketResponse>() {
                        @Override
                        public void onSuccess(CreateBasketResponse basketResponse) {

                            addToBagMutableLiveData.postValue(basketResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            addToBagThrowableMutableLiveData.postValue(e);
                        }
                    }));
        } else {
            // The missing-basket case uses the same error LiveData as a network failure, so
            // observers handle both the same way.
            addToBagThrowableMutableLiveData.postValue(new Throwable("Basket is empty"));
        }
    }

    public void saveBasket(CreateBasketResponse basketResponse) {
        // Stores the id that getBasketId and addToBagSuccess read back under the same key; a null
        // response throws.
        PreferenceData.savePreference(ModistApplication.getInstance(), "prefbasketid", basketResponse.getBasketId());
    }

    public String getBasketId() {
        return (String) PreferenceData.getPreference(ModistApplication.getInstance(), "prefbasketid", "");
    }

    public MutableLiveData<CreateBasketResponse> getAddToBagMutableLiveData() {
        return addToBagMutableLiveData;
    }

    public MutableLiveData<Throwable> getAddToBagThrowableMutableLiveData() {
        return addToBagThrowableMutableLiveData;
    }

    public void addToBagSuccess(CreateBasketResponse createBasketResponse) {
        // Defaults to null here, unlike getBasketId, so a guest with no saved basket stores null
        // under guest_basket_id.
        String basketIdPref = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "prefbasketid", null);
        String authType = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "auth_type", "guest");
        int basketCount = (int) PreferenceData.getPreference(ModistApplication.getInstance(), "prefbasketbadge", 0);

        if (authType.equals("guest")) {
            PreferenceData.savePreference(ModistApplication.getInstance(), "guest_basket_id", basketIdPref);
        }

        // The badge goes up by one for each successful add whose response has a product list, not
        // by the number of items. For example a stored count of 2 becomes 3, which is saved and
        // pushed to the application.
        if (createBasketResponse.getProductItems() != null) {
            basketCount++;
            PreferenceData.savePreference(ModistApplication.getInstance(), "prefbasketbadge", basketCount);
            ModistApplication.getInstance().setTotalBasketProducts(basketCount);
        }
    }

    public MutableLiveData<PDPResponse> getPdpSizeClickResponseMutableLiveData() {
        return pdpSizeClickResponseMutableLiveData;
    }

    public MutableLiveData<Throwable> getThrowablePdpSizeClickErrorMutableLiveData() {
        return throwablePdpSizeClickErrorMutableLiveData;
    }

    public MutableLiveData<CreateBasketResponse> getCreateBasketResponseMutableLiveData(){
        return createBasketResponseMutableLiveData;
    }
    public MutableLiveData<Throwable> getCreateBasketThrowable(){
        return createBasketThrowable;
    }


    public MutableLiveData<WishlistResponse> getAddToWishResponseMutableLiveData() {
        return addToWishListStatus;
    }

    public void addToWishList(final String productID, int position) {
        progressStatusMutableLiveData.postValue(true);
        disposable.add(pdpRepository.addItemToWishList(productID, position)
                .subscribeWith(new DisposableSingleObserver<WishlistResponse>() {
                    @Override
                    public void onSuccess(WishlistResponse wishlistResponse) {
                        addToWishListStatus.postValue(wishlistResponse);
                        // Marks productID as wishlisted locally, together with the id the server
                        // returned for the new entry.
                        Util.updateLocalWishList(ModistApplication.getInstance(), true, productID, wishlistResponse.id);
                        progressStatusMutableLiveData.postValue(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        throwableErrorMutableLiveData.postValue(e);
                        // Wishlist-add failures go to the shared error LiveData and are also
                        // printed.
                        e.printStackTrace();
                        progressStatusMutableLiveData.postValue(false);
                    }
                }));
    }

    public MutableLiveData<RemoveWishlistItemResponse> getRemoveWishlistItemResponseMutableLiveData(){
        return removeWishlistItemResponseMutableLiveData;
    }
    //delete Item From wishlist
    public void removeFromWishList(final String productID, final String wishlistItemID) {
        progressStatusMutableLiveData.postValue(true);
        // The server call needs the wishlist item id, while the local list is updated by productID
        // with the item id cleared to "".
        disposable.add(pdpRepository.removeItemWishList(wishlistItemID)
                .subscribeWith(new DisposableSingleObserver<RemoveWishlistItemResponse>() {
                    @Override
                    public void onSuccess(RemoveWishlistItemResponse removeWishlistItemResponse) {
                        removeWishlistItemResponseMutableLiveData.postValue(removeWishlistItemResponse);
                        Util.updateLocalWishList(ModistApplication.getInstance(), false, productID, "");
                        progressStatusMutableLiveData.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        throwableErrorMutableLiveData.postValue(e);
                        progressStatusMutableLiveData.postValue(false);
                    }
                }));
    }

    public MutableLiveData<RatingsResponse> getRatingsResponseMutableLiveData() {
        return ratingsResponseMutableLiveData;
    }

    public MutableLiveData<Throwable> getRatingsThrowableMutableLiveData() {
        return ratingsThrowableMutableLiveData;
    }

    /**
     * The paging arguments are passed through unchanged. This request does not touch the progress
     * flag, so the ratings section reports its own state only through its two LiveData.
     */
    public void getRatings(String productID, int offset, int pageSize, int nextPage) {
        disposable.add(pdpRepository.ratingsApi(productID, offset, pageSize, nextPage)
                .subscribeWith(new DisposableSingleObserver<RatingsResponse>() {
                    @Override
                    public void onSuccess(RatingsResponse ratingsResponse) {
                        ratingsResponseMutableLiveData.postValue(ratingsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ratingsThrowableMutableLiveData.postValue(e);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing the subscriptions stops their observers from posting to LiveData after the
        // view model is gone; it runs before the framework's own onCleared.
        disposable.clear();
        super.onCleared();
    }
}
