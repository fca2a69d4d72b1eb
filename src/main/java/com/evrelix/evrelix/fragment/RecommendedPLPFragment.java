/*
 * Shows a two-column grid of recommended products whose ids come either as a comma-separated list
 * in the fragment arguments or from a recommendation request described by an ArgoidLocalDTO. The
 * id list is cut into pages of PAGING_COUNT ids. Each page's product details are fetched in one
 * call and appended to the adapter, and the next page is requested when the grid is scrolled to
 * its last item. After the first product page answers, a promo strip is fetched and paged by a
 * timer. Tapping a product opens its detail page, and tapping its wish icon either removes it from
 * the wishlist or fetches its details so a colour or size can be picked before it is added. Each
 * request carries a tag that TokenRefresh maps back to the call to repeat, using fields the first
 * attempt stored.
 */
package com.evrelix.evrelix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.SigninActivity;
import com.evrelix.evrelix.adapter.RecommendedPLPAdapter;
import com.evrelix.evrelix.adapter.ViewPagerAdaptor;
import com.evrelix.evrelix.argoid.ArgoidLocalDTO;
import com.evrelix.evrelix.argoid.ArgoidManager;
import com.evrelix.evrelix.argoid.ArgoidResponse;
import com.evrelix.evrelix.argoid.Recommendation;
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP;
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.Hit;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.VariationAttributeValue;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.model.promostrip.PromoStrip;
import com.evrelix.evrelix.model.promostrip.PromoStripResponse;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.GridSpacingItemDecoration;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class RecommendedPLPFragment extends Fragment implements RefreshTokenListener, RecommendedPLPAdapter.ItemClickListener, BottomSheetSizeFragment.OnItemSelectedListener, AddWishlistListener, DeleteWishlistListenerPLP {

    private CustomProgressDialog customProgressDialog;
    private RecyclerView mRecyclerView;
    private RecommendedPLPAdapter recommendedPLPAdapter;


    private ViewPagerAdaptor viewPagerAdapterPromotionStripe;
    /**
     * Index in productIDs where the next page starts. getProductIdWithCurrentPageCount advances it
     * by PAGING_COUNT for each full page, but leaves it unchanged when it returns the final,
     * shorter page.
     */
    public int currentViewedProductCountGlobal = 0;
    private ViewPager mViewPagerPromotion;
    /**
     * Set on each product tap to the tapped adapter position. Public, so it is visible outside
     * this class.
     */
    public int selectedProductPositionFroRefreshAfterWishlist = -1;
    /**
     * Number of ids requested per product page. With 50 ids, the pages are ids 0-22, 23-45 and
     * then 46-49.
     */
    public int PAGING_COUNT = 23;
    /**
     * Stays null until a promo strip response arrives. Each product-page answer while it is null
     * triggers another promo strip request.
     */
    List<PromoStripResponse> promoStripResponses = null;
    /**
     * Ids in display order: those from the arguments, followed by any added from the
     * recommendation response.
     */
    private List<String> productIDs = new ArrayList<>();

    private BottomSheetSizeFragment bottomSheetFragment;

    private String categoryName = null, productIDString;

    private String screenName;
    private String titleName;
    /**
     * True until the first product page answers. It selects the full-screen progress dialog for
     * that first load and the inline progress bar for later pages.
     */
    private boolean initFlag = true;
    /**
     * Guards against overlapping loads. The scroll listener sets it and the product and promo
     * strip requests clear it, so a promo strip request in flight also holds back paging.
     */
    private boolean isLoading = false;
    private Timer timerPromotionStrip;
    /**
     * Set once the page holding the last id has been built. After that, the scroll listener
     * requests nothing more.
     */
    private boolean EOL = false;

    private ProgressBar progressBar;
    private ArgoidLocalDTO argoidLocalDTO;
    private ProgressBar progressLoadMore;

    /**
     * Keeps the recommendation request from running again when initViews runs a second time for
     * the same instance.
     */
    private boolean isProductIDsLoadedFromServer = false;
    private String moeCampaignAttribute;

    private int currentPageOfPromotionStrip = 0;

    /** Holding currently fetching products **/
    private String currentProductParam;
    /**
     * Tells selectedSize whether the open bottom sheet lists colours (true) or sizes (false).
     * getPDPData sets it just before showing the sheet.
     */
    private boolean selectedColor;
    TextView productCountText;
    private VariationAttributeValue selectedAttributeValue;
    /**
     * The product and adapter position of the last wish tap, kept so the "getpdp" token-refresh
     * path can repeat getPDPData.
     */
    private PDPResponse selectedHit;
    private int selectedPos;

    public RecommendedPLPFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment and its arguments and shows it. The bundle keys here must match the ones
     * getDataFromBundle reads. productIDsList is split on commas, and argoidLocalDTO, when
     * non-null, makes the screen fetch its ids from the server.
     */
    public static void loadRecommendedPLPFragmentFromNotification(Context context, FragmentManager fragmentManager, String screenName, String title, String productIDsList, ArgoidLocalDTO argoidLocalDTO, String moeCampaignAttribute) {
        RecommendedPLPFragment recommendedPLPFragment = new RecommendedPLPFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_SCREEN_NAME", screenName);
        bundle.putString("EXTRA_TITLE_NAME", title);
        bundle.putString("EXTRA_PRODUCT_IDS", productIDsList);

        // put extra for moengage campaign referral
        bundle.putString("extraMoengageCampaignAttribute", moeCampaignAttribute);

        // put extra data for argoid
        bundle.putParcelable("extraArgoidLocalDTO", argoidLocalDTO);

        recommendedPLPFragment.setArguments(bundle);
        // A null fragmentManager fails here with a NullPointerException before any transaction
        // starts.
        Util.displayFragment(Objects.requireNonNull(fragmentManager), recommendedPLPFragment, true,
                context.getString(R.string.recommended_plp));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The promo strip's timer posts page changes to this view's pager, so it stops with it.
        if (timerPromotionStrip != null) timerPromotionStrip.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recommended_plp, container, false);
        initViews(view);
        return view;
    }


    private void initViews(View view) {
        // Arguments must be read first, because the title, the id list and the choice of loading
        // path below all depend on them.
        getDataFromBundle(getArguments());
        customProgressDialog = new CustomProgressDialog(getActivity());

        // Find the underlined title view (outer container)
        View underlineTitle = view.findViewById(R.id.view_underline_title);

        // Find the givenTextView inside the underline title
        TextView givenTextView = underlineTitle.findViewById(R.id.text_underline_title);

        progressLoadMore = view.findViewById(R.id.progressBar_loadMore);
        mRecyclerView = view.findViewById(R.id.recycler_recommnted_plp);
        mViewPagerPromotion = view.findViewById(R.id.viewpager_promotion_strip);
        productCountText = view.findViewById(R.id.productCount);
        // Uses the same view id as progressLoadMore, so both fields hold the same progress bar.
        progressBar = view.findViewById(R.id.progressBar_loadMore);

        // Setting the title text
        givenTextView.setText(titleName);


        // At this point the count covers only the ids from the arguments, so it reads 0 when ids
        // are still to come from the server. The recommendation response sets it again.
        productCountText.setText(productIDs.size() + " " + getActivity().getString(R.string.products));

        // When a recommendation DTO is present, the ids must be fetched before any product page.
        // Otherwise the first page is built straight from the argument ids.
        if (argoidLocalDTO != null && isProductIDsLoadedFromServer == false) {
            getProductListFromServer(argoidLocalDTO);
        } else {
            // With no argument ids, the page string is empty and EOL is set at once, so scrolling
            // never asks for more.
            getPDPDataWithProductIds(getProductIdWithCurrentPageCount(currentViewedProductCountGlobal), CountryUtil.getCurrentCountryData(ModistApplication.getInstance()).getCurrency());
        }

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp5);
        // Spacing decoration for a two-column grid, matching the GridLayoutManager span set on the
        // next line.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(Objects.requireNonNull(getActivity()), 2, spacingInPixels, false,0,true));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                // A page loads only when the last item in the grid is visible. isLoading blocks
                // repeat requests while a page is in flight, and it is cleared when the product
                // request answers or fails.
                if (!isLoading && !EOL && gridLayoutManager != null && productIDs.size() > 0 && gridLayoutManager.findLastVisibleItemPosition() == recommendedPLPAdapter.getAdapterItemCount() - 1) {
                    isLoading = true;

                    // Requests the next page while the list holds at least as many ids as the
                    // current start index. For example, with 50 ids and a start index of 46, 50 >
                    // 45 holds and ids 46-49 are fetched.
                    if (productIDs.size() > currentViewedProductCountGlobal - 1) {
                        getPDPDataWithProductIds(getProductIdWithCurrentPageCount(currentViewedProductCountGlobal), CountryUtil.getCurrentCountryData(ModistApplication.getInstance()).getCurrency());
                    } else {
                        // Marking the end here also hides the load-more spinner for good, because
                        // no further request will run.
                        EOL = true;
                        progressLoadMore.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * Getting product id list form argoid service
     *
     * @param argoidLocalDTO
     */
    private void getProductListFromServer(ArgoidLocalDTO argoidLocalDTO) {
        customProgressDialog.showDialog();
        // Builds the request body from the DTO's fields. The first argument is a fixed source
        // label for the recommendation request.
        String argoidRequestObject = ArgoidManager.getArgoidRequest("ANDROID_APP_PUSH_NOTIFICATION", argoidLocalDTO.getCountry(), argoidLocalDTO.getNumRecords(), argoidLocalDTO.getBrand(), argoidLocalDTO.getCategory(), argoidLocalDTO.getPriceType(), argoidLocalDTO.getOther(), argoidLocalDTO.getUserID());
        try {
            APIClient.postRequestNoAuth(getActivity(), ArgoidManager.getArgoidURL(argoidLocalDTO.getBaseUrl()), null, ArgoidManager.getPathParameter(argoidLocalDTO.getUsecase()), null, argoidRequestObject).getAsObject(ArgoidResponse.class, new ParsedRequestListener<ArgoidResponse>() {
                @Override
                public void onResponse(ArgoidResponse response) {
                    // An answer that arrives after the screen was left is dropped.
                    if (getActivity() == null) {
                        // The dialog shown when this request started is still up, so it is hidden
                        // before the late answer is dropped.
                        customProgressDialog.hideDialog();
                        return;
                    }

                    // Ids are appended in response order after any argument ids. The loaded flag
                    // is set only when at least one recommendation came back.
                    if (response != null && response.getRecommendations() != null && response.getRecommendations().size() > 0) {
                        for (Recommendation recommendation : response.getRecommendations()) {
                            productIDs.add(recommendation.getId());
                        }
                        isProductIDsLoadedFromServer = true;
                    }

                    // Refreshes the count now that the server ids are included.
                    productCountText.setText(productIDs.size() + " " + getActivity().getString(R.string.products));
                    // The first page is requested even when no ids came back. In that case the
                    // page string is empty and EOL is set.
                    getPDPDataWithProductIds(getProductIdWithCurrentPageCount(currentViewedProductCountGlobal), CountryUtil.getCurrentCountryData(ModistApplication.getInstance()).getCurrency());


                }

                @Override
                public void onError(ANError anError) {
                    if (getActivity() != null) {
                        // The toast shows only the error code. The dialog is hidden whether or not
                        // the activity still exists.
                        Toast.makeText(getActivity(), "API Error:" + anError.getErrorCode(), Toast.LENGTH_SHORT).show();
                    }
                    customProgressDialog.hideDialog();
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request is only logged, so the progress
            // dialog shown above stays visible.
            CrashlyticsManager.log(RecommendedPLPFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }

    }

    /**
     * Getting comma separated product id list with current page count
     *
     * @param currentViewedProductCountGlobal
     * @return
     */
    private String getProductIdWithCurrentPageCount(int currentViewedProductCountGlobal) {
        // Each id is prefixed with a comma, so the returned string begins with a comma, for
        // example ",a,b,c". It is also stored in currentProductParam so a token refresh can resend
        // the same page.
        StringBuilder productIds = new StringBuilder();

        // A full page is taken only when ids remain beyond it. With 50 ids: start 0 gives ids 0-22
        // and then 23, and start 23 gives ids 23-45 and then 46.
        if (currentViewedProductCountGlobal + PAGING_COUNT < productIDs.size()) {
            for (int i = currentViewedProductCountGlobal; i < currentViewedProductCountGlobal + PAGING_COUNT; i++) {
                productIds.append("," + productIDs.get(i));

            }
            // The counter advances only on a full page, so the next call starts right after the
            // ids just taken.
            this.currentViewedProductCountGlobal += PAGING_COUNT;
        } else if (currentViewedProductCountGlobal + PAGING_COUNT >= productIDs.size()) {
            // Reached whenever the first test fails. It takes the rest of the list, for example
            // ids 46-49 of 50, and marks the end without moving the counter.
            for (int i = currentViewedProductCountGlobal; i < productIDs.size(); i++) {
                productIds.append("," + productIDs.get(i));
            }

            // End of list is known as soon as the last page is built, before its request is even
            // sent.
            EOL = true;
            currentProductParam = productIds.toString();
            return productIds.toString();
        }
        currentProductParam = productIds.toString();
        return productIds.toString();

    }

    /**
     * A null bundle leaves every field at its default, so the screen starts with no title and no
     * ids.
     */
    private void getDataFromBundle(Bundle bundle) {
        if (bundle != null) {
            screenName = bundle.getString("EXTRA_SCREEN_NAME");
            titleName = bundle.getString("EXTRA_TITLE_NAME");
            productIDString = bundle.getString("EXTRA_PRODUCT_IDS");

            // get argoid local data transfer object
            argoidLocalDTO = bundle.getParcelable("extraArgoidLocalDTO");

            // get moengage attribute
            moeCampaignAttribute = bundle.getString("extraMoengageCampaignAttribute");

            // crate array list using the product id list
            if (productIDString != null && productIDString.length() != 0) {
                // Ids are split on commas without trimming, so "a, b" yields "a" and " b". Empty
                // strings between commas are kept, except trailing ones, which split drops.
                String[] ids = productIDString.split(",");
                if (ids.length != 0)
                    productIDs.addAll(Arrays.asList(ids));
            }
        }
    }

    /**
     * Get data from api using the product id list from PLP
     *
     * @param productIds
     * @param currency
     */
    private void getPDPDataWithProductIds(String productIds, String currency) {

        // The first load blocks the screen with the dialog. Later pages show only the inline
        // spinner under the grid.
        if (initFlag)
            customProgressDialog.showDialog();
        else
            progressBar.setVisibility(View.VISIBLE);

        try {
            // The recommender product request uses the preferred country (default "AE") and the
            // given currency. The "getPDPDataWithProductIds" tag is what TokenRefresh matches to
            // resend currentProductParam.
            Objects.requireNonNull(APIClient.getAnRequestForProduct(getActivity(), ProductsManager.getPDPRecoomenderApi(productIds, true, "availability,images,prices,variations,set_products", (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE"), currency, null, getActivity()), this, "getPDPDataWithProductIds")).getAsObject(PDPListResponse.class, new ParsedRequestListener<PDPListResponse>() {
                @Override
                public void onResponse(PDPListResponse response) {

                    // Cleared on the first successful answer, so every later load uses the inline
                    // spinner.
                    initFlag = false;
                    bindAdapter(response);
                    customProgressDialog.hideDialog();
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;

                    // The promo strip is requested only after product data has answered, and again
                    // after each later page for as long as no strip response has been stored.
                    if(promoStripResponses == null) {
                        getPromotionStripData(true);
                    }

                }

                @Override
                public void onError(ANError anError) {
                    customProgressDialog.hideDialog();
                    progressBar.setVisibility(View.GONE);
                    // Clearing the flag on error lets the next scroll to the bottom try again. If
                    // the end was already marked, no retry happens.
                    isLoading = false;
                }
            });
        } catch (Exception e) {
            CrashlyticsManager.log(RecommendedPLPFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }

    }

    /**
     * Bind adapter to recycler view
     *
     * @param response
     */
    private void bindAdapter(PDPListResponse response) {
        // A response without data leaves the grid unchanged, although the caller still clears the
        // loading state.
        if (response.getData() != null) {
            if (recommendedPLPAdapter == null) {
                //set recycler view adapter
                recommendedPLPAdapter = new RecommendedPLPAdapter(getActivity(), response.getData(), this);
                mRecyclerView.setAdapter(recommendedPLPAdapter);
            } else {
                // Later pages are appended to the existing adapter rather than replacing it, which
                // keeps the scroll position.
                recommendedPLPAdapter.addMoreProducts(response.getData());
            }
        }
    }

    @Override
    public void TokenRefresh(String functionName) {
        // Each case matches a tag given to APIClient when the request was made. The repeats reuse
        // the stored state (selectedHit and selectedPos, or currentProductParam), so they resend
        // the same product or page.
        switch (functionName) {
            case "getpdp":
                // Relies on onClickWishItem having set selectedHit. If that never happened, this
                // throws a NullPointerException.
                getPDPData(selectedHit.getId(), selectedPos);
                break;
            case "getpromostrip":
                getPromotionStripData(true);
                break;
            case "getPDPDataWithProductIds":
                // Resends the stored page string instead of building a new one, because building
                // one would move the page counter forward a second time.
                getPDPDataWithProductIds(currentProductParam, CountryUtil.getCurrentCountryData(ModistApplication.getInstance()).getCurrency());
                break;
        }


    }

    @Override
    public void onClickWishItem(int adapterPosition, PDPResponse pdpResponse) {
        // The wishlist logic runs only when this call returns true.
        if (SigninActivity.openSignInActivity(getActivity(), "RecommendedPLP")) {
            selectedPos = adapterPosition;
            selectedHit = pdpResponse;
            // check already the product is in wishlist or not
            String masterProductId = pdpResponse.getId();
            // Collects every wishlist entry that matches, so a product present under several item
            // ids has all of them sent for deletion.
            boolean isAlreadyAddedToWishlist = false;
            ArrayList<WishlistIds> wishlistItem = new ArrayList<>();


            List<WishlistIds> wishListProducts = ModistApplication.getInstance().getWishlistProductIds();
            for (WishlistIds id : wishListProducts) {
                if (id.getProductId() != null) {
                    // masterProductId takes the entry's id when it is non-null. Otherwise it keeps
                    // its previous value, which starts as the tapped product's id.
                    masterProductId = id.getProductId();
                }
                // The match is a substring test, so an entry id such as "123-M" matches a tapped
                // product "123".
                if (Objects.requireNonNull(masterProductId).contains(pdpResponse.getId())) {
                    isAlreadyAddedToWishlist = true;
                    wishlistItem.add(new WishlistIds(id.getProductId(), id.getProductIttemId()));
                }
            }

            // Products already in the wishlist are deleted directly. Other products first need
            // their details fetched so a colour or size can be chosen.
            if (isAlreadyAddedToWishlist) {
                WishlistManager.deleteWishlistPLPAPI(getActivity(), this, wishlistItem, this, "deletewishlist", adapterPosition);

            } else {
                getPDPData(pdpResponse.getId(), adapterPosition);
            }


        }


    }

    @Override
    public void onClickProduct(int adapterPosition, PDPResponse pdpResponse) {
        // The product tap path copies only the fields PDPObject.from needs into a Hit, then hands
        // them on.
        selectedProductPositionFroRefreshAfterWishlist = adapterPosition;
        Hit hit = new Hit();
        hit.setC_brand(pdpResponse.getBrand());
        hit.setProductName(pdpResponse.getName());
        hit.setCurrency(pdpResponse.getCurrency());
        hit.setC_productBadge(pdpResponse.getC_productBadge());
        hit.setPrice(pdpResponse.getC_StandartPrice());
        hit.setProductId(pdpResponse.getId());
        hit.setOrderable(pdpResponse.getInventory().getOrderable());

        // The tracking position is 1-based, so the first grid item is sent as position 1.
        displayPDPFragment(hit, adapterPosition + 1,pdpResponse.getCategory());
    }

    @Override
    public void onBadgeClick(String badgeExlpore, String badgeClick) {
        NewPLPFragment.displayPLPFragment(badgeExlpore, getParentFragmentManager(), badgeClick,
                false, "",getActivity());
    }

    private void displayPDPFragment(Hit hit, int trackingPosition, String category) {

        int position = trackingPosition;

        // The detail page receives this screen's recommendation use case and campaign id only when
        // each is present and non-empty.
        PDPObject pdpObject = PDPObject.from(hit.getC_brand(), hit.getProductName(), hit.getCurrency(), hit.getC_productBadge(), hit.getPrice(), hit.getProductId(), hit.getOrderable());

        // put argoid use case to pdp page, this will used for tracking
        if (argoidLocalDTO != null && !TextUtils.isEmpty(argoidLocalDTO.getUsecase())) {
            pdpObject.setUseCase(argoidLocalDTO.getUsecase());
        }

        // put moe engage campaign id to pdp page, this will used for tracking -- moengage
        if (moeCampaignAttribute != null && !TextUtils.isEmpty(Util.getMoengageCampaignId(moeCampaignAttribute)))
            pdpObject.setMoeCampaignId(Util.getMoengageCampaignId(moeCampaignAttribute));

        // Opens the detail page with the 1-based position and the category taken from the tapped
        // product.
        PDPFragment.openPDP(Objects.requireNonNull(getActivity()), getFragmentManager(), pdpObject, category, position);
    }


    /**
     * Get promo strip data form server
     *
     * @param isRefresh refresh flag
     */
    private void getPromotionStripData(boolean isRefresh) {
        try {
            // Setting isLoading here also keeps the scroll listener from paging until this request
            // answers or fails.
            isLoading = true;

            String countryCode = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE");
            String currencyCode = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");

            Objects.requireNonNull(APIClient.getAnRequestForProduct(getActivity(), ProductsManager.getPromoStripUrl(getActivity(), countryCode, currencyCode), this, "getpromostrip")).getAsObjectList(PromoStripResponse.class, new ParsedRequestListener<List<PromoStripResponse>>() {
                @Override
                public void onResponse(List<PromoStripResponse> response) {

                    try {
                        if (response != null) {
                            promoStripResponses = response;
                            // Only the first element of the response list is read. An empty list
                            // throws here and is caught below, where the flag is cleared.
                            if (response.get(0).getPromoStrips().size() > 0) {
                                mViewPagerPromotion.setVisibility(View.VISIBLE);
                                bindPromotionStrip(response.get(0).getPromoStrips());
                            } else {
                                mViewPagerPromotion.setVisibility(View.GONE);
                            }
                        }
                        // A null response leaves promoStripResponses null, so the next product
                        // page answer asks again.
                        isLoading = false;

                    } catch (Exception e) {
                        customProgressDialog.hideDialog();
                        isLoading = false;
                        CrashlyticsManager.log(NewPLPFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }


                }

                @Override
                public void onError(ANError anError) {
                    // On error the strip stays in its current visibility and nothing is stored, so
                    // a later product page retries.
                    isLoading = false;
                }
            });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            isLoading = false;

        }

    }

    /**
     * @param value - true if the product is added
     */
    public void refreshAdapter(boolean value) {
        // Nothing is redrawn when value is false or the adapter has not been created yet.
        if (value && recommendedPLPAdapter != null)
            recommendedPLPAdapter.notifyDataSetChanged();
    }

    /**
     * Binding promo strip to view pager
     *
     * @param collectionOfPromoStripes
     */
    private void bindPromotionStrip(List<PromoStrip> collectionOfPromoStripes) {
        // Each strip response builds a new adapter and starts another timer through
        // setupAutoPagerPromotionStrip.
        viewPagerAdapterPromotionStripe = new ViewPagerAdaptor(getActivity(), collectionOfPromoStripes);
        mViewPagerPromotion.setAdapter(viewPagerAdapterPromotionStripe);

        setupAutoPagerPromotionStrip();
    }

    /**
     * this method is used to show automatic scroll in view pager
     */
    private void setupAutoPagerPromotionStrip() {
        // The Handler is bound to the looper of the thread that calls this method, so page changes
        // posted from the Timer's background thread run on that thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                try {
                    mViewPagerPromotion.setCurrentItem(currentPageOfPromotionStrip, true);
                    // The counter runs 0, 1, ... up to getCount() and then back to 0. With 3
                    // strips, setCurrentItem receives 0, 1, 2, 3, 0 in turn.
                    if (currentPageOfPromotionStrip == viewPagerAdapterPromotionStripe.getCount()) {
                        currentPageOfPromotionStrip = 0;
                    } else {
                        currentPageOfPromotionStrip++;
                    }
                } catch (Exception e) {
                    CrashlyticsManager.log(NewPLPFragment.class, e.getMessage());
                    CrashlyticsManager.recordException(e);
                }
            }
        };
        timerPromotionStrip = new Timer();
        // The first page change comes 500 ms after scheduling, and then one every 5000 ms until
        // onDestroyView cancels the timer.
        timerPromotionStrip.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 5000);
    }

    /**
     * PDP api to get product details
     *
     * @param productId         product id
     * @param trackingPosition selected product index
     */

    private void getPDPData(String productId, int trackingPosition) {
        try {
            customProgressDialog.showDialog();
            // Builds and logs the same detail URL that the request below builds again.
            Log.e("PDP URL ", "" + ProductsManager.getPDPApi(productId, true, "availability,images,prices,variations,set_products", (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE"), (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED"), null, getActivity()));


            // Detail request without a token, using the preferred country and currency (defaults
            // "AE" and "AED"). Its "getpdp" tag lets TokenRefresh repeat it using selectedHit and
            // selectedPos.
            Objects.requireNonNull(APIClient.getAnRequestWithOutToken(getActivity(), ProductsManager.getPDPApi(productId, true, "availability,images,prices,variations,set_products", (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE"), (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED"), null, getActivity()), this, "getpdp")).getAsObject(PDPResponse.class, new ParsedRequestListener<PDPResponse>() {
                @Override
                public void onResponse(PDPResponse response) {

                    try {
                        customProgressDialog.hideDialog();
                        if (response != null) {
                            // The variant picker is used only when the response names this product
                            // as its own master. Any other answer adds the product to the wishlist
                            // directly.
                            if (response.getMaster() != null && response.getMaster().getMasterId().equals(productId)) {
                                List<VariationAttributeValue> listSizesTemp = new ArrayList<>();
                                List<VariationAttributeValue> listColorsTemp = new ArrayList<>();

                                if (response.getVariationAttributes() != null && response.getVariationAttributes().size() > 0) {
                                    for (int i = 0; i < response.getVariationAttributes().size(); i++) {
                                        // Only the first "size" attribute with values is copied.
                                        // The break stops at it, and the copies carry just name,
                                        // value and orderable.
                                        if (response.getVariationAttributes().get(i).getId().equals("size") && response.getVariationAttributes().get(i).getVariationAttributeValues() != null) {

                                            for (VariationAttributeValue variationAttributeValue : response.getVariationAttributes().get(i).getVariationAttributeValues()) {
                                                VariationAttributeValue value = new VariationAttributeValue();
                                                value.setName(variationAttributeValue.getName());
                                                value.setValue(variationAttributeValue.getValue());
                                                value.setOrderable(variationAttributeValue.getOrderable());
                                                listSizesTemp.add(value);
                                            }

                                            // Stops after the first matching attribute, so a
                                            // second "size" entry is ignored.
                                            break;
                                        }
                                    }

                                    for (int i = 0; i < response.getVariationAttributes().size(); i++) {
                                        if (response.getVariationAttributes().get(i).getId().equals("color") && response.getVariationAttributes().get(i).getVariationAttributeValues() != null) {

                                            for (VariationAttributeValue variationAttributeValue : response.getVariationAttributes().get(i).getVariationAttributeValues()) {
                                                VariationAttributeValue value = new VariationAttributeValue();
                                                value.setName(variationAttributeValue.getName());
                                                value.setValue(variationAttributeValue.getValue());
                                                value.setOrderable(variationAttributeValue.getOrderable());
                                                listColorsTemp.add(value);
                                            }

                                            break;
                                        }
                                    }
                                }

                                // The sheet keeps the response, product id and position, and
                                // selectedSize reads them back when an option is picked.
                                bottomSheetFragment = new BottomSheetSizeFragment();
                                bottomSheetFragment.setFromPdp(false);
                                bottomSheetFragment.setProductId(productId);
                                bottomSheetFragment.setNoNeedtoStrikeThroughInCaseOfWishlistAdd(true);
                                bottomSheetFragment.setSelectedPosition(trackingPosition);
                                bottomSheetFragment.setPdpResponse(response);

                                bottomSheetFragment.setOnItemSelectedListener(RecommendedPLPFragment.this);
                                // Colours come first when there is a real colour choice: more than
                                // one colour, or exactly one colour and no sizes. With 2 colours
                                // and 4 sizes, only the colour sheet is shown.
                                if (listColorsTemp.size() > 1 || (listColorsTemp.size() == 1 && listSizesTemp.size() == 0)) {
                                    bottomSheetFragment.setSizeGuideUrl("");
                                    bottomSheetFragment.setSizeList(listColorsTemp);
                                    bottomSheetFragment.setTitle(getActivity().getString(R.string.choose_your_color));
                                    selectedColor = true;
                                    bottomSheetFragment.show(Objects.requireNonNull(getFragmentManager()), bottomSheetFragment.getTag());

                                } else if (listSizesTemp.size() > 0) {
                                    // The size sheet gets the size-chart URL when the response has
                                    // one, and an empty string otherwise.
                                    String c_sizeChartUrl = "";
                                    if (response.getC_sizeChart() != null) {
                                        c_sizeChartUrl = response.getC_sizeChart().getUrl();
                                    }
                                    bottomSheetFragment.setSizeList(listSizesTemp);
                                    bottomSheetFragment.setTitle(getActivity().getString(R.string.choose_your_size));
                                    bottomSheetFragment.setSizeGuideUrl(c_sizeChartUrl);
                                    selectedColor = false;
                                    bottomSheetFragment.show(Objects.requireNonNull(getFragmentManager()), bottomSheetFragment.getTag());

                                } else {
                                    // With no colour or size to choose, the add goes straight
                                    // through selectedSize, which uses the bare product id.
                                    selectedColor = false;
                                    selectedSize(null);
                                }
                            } else {
                                String currentCurrency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");

                                // Adds one unit at the tapped position, passing name, category,
                                // brand, sale price, currency, colour, price, URL, first image and
                                // the campaign and use-case values. Missing brand and sale price
                                // become "" and 0.0.
                                WishlistManager.addWishlistAPI(getActivity(), trackingPosition, "product", productId, 1, RecommendedPLPFragment.this, response != null ? response.getName() : "", categoryName, getBrand(response), getC_SalePrice(response), currentCurrency, RecommendedPLPFragment.this, "addwishlist", response != null ? response.getC_refinementColor() : "", response.getPrice(),
                                        response.getC_url(), (response.getImageGroups() == null ? "" : response.getImageGroups().get(0).getImages().get(0).getLink()),
                                        (moeCampaignAttribute != null && !TextUtils.isEmpty(Util.getMoengageCampaignId(moeCampaignAttribute))) ? Util.getMoengageCampaignId(moeCampaignAttribute) : "", (argoidLocalDTO != null && argoidLocalDTO.getUsecase() != null) ? argoidLocalDTO.getUsecase() : "",response.getcSuperStore());
                            }
                        }
                    } catch (Exception e) {
                        customProgressDialog.hideDialog();
                        CrashlyticsManager.log(NewPLPFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }

                }

                @Override
                public void onError(ANError anError) {
                    customProgressDialog.hideDialog();
                }
            });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(NewPLPFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }


    @Override
    public void wishlistDeletedSuccess(boolean isProductAdded, String productId, int position) {
        // Shows the removal toast and then redraws the grid, but only when the flag is true.
        Toast.makeText(getActivity(), getActivity().getString(R.string.item_remove_from_wishlist), Toast.LENGTH_SHORT).show();
        refreshAdapter(isProductAdded);

    }

    @Override
    public void wishlistDeletedFailureAnError(ANError anError) {

    }

    @Override
    public void wishlistDeletedFailure(String errorMessage) {
        // Only the progress dialog is hidden, and no message is shown.
        customProgressDialog.hideDialog();

    }

    @Override
    public void wishlistAddedSuccess(boolean isProductAdded, int position) {
        refreshAdapter(isProductAdded);
        Toast.makeText(getActivity(), getActivity().getString(R.string.product_added_to_wishlist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void wishlistAddedFailureAnError(ANError anError) {

    }

    @Override
    public void wishlistAddedFailure(String errorMessage) {
        // The failure callback may arrive off the main thread, so the alert is built and shown
        // through runOnUiThread.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final CustomDialog dialog = Util.alertDialog(getActivity(), null, getActivity().getString(R.string.something_went_wrong));
                dialog.setPositveButton(getActivity().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });

    }

    @Override
    public void selectedSize(VariationAttributeValue value) {
        try {
            if (bottomSheetFragment != null) {
                // selectedColor comes from the last getPDPData call, so it must describe the same
                // sheet that produced this value.
                if (selectedColor) {
                    String productId = null;
                    // Takes the first variant whose colour equals the chosen value. If none
                    // matches, productId stays null and is passed on as null.
                    for (int i = 0; i < bottomSheetFragment.getPdpResponse().getVariants().size(); i++) {
                        if (bottomSheetFragment.getPdpResponse().getVariants().get(i).getVariationValues().getColor().equals(value.getValue())) {
                            productId = bottomSheetFragment.getPdpResponse().getVariants().get(i).getProductId();
                            break;
                        }
                    }

                    PDPResponse trackingPdpResponse = bottomSheetFragment.getPdpResponse();
                    String currentCurrency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");
                    // Uses the position stored in the sheet instead of selectedPos, so the grid
                    // item that opened the sheet is the one refreshed.
                    WishlistManager.addWishlistAPI(getActivity(), bottomSheetFragment.getSelectedPosition(), "product", productId, 1, RecommendedPLPFragment.this, trackingPdpResponse != null ? trackingPdpResponse.getName() : "", categoryName, getBrand(trackingPdpResponse), getC_SalePrice(trackingPdpResponse), currentCurrency, RecommendedPLPFragment.this,
                            "addwishlist", trackingPdpResponse != null ? trackingPdpResponse.getC_refinementColor() : "", trackingPdpResponse != null ? trackingPdpResponse.getPrice() : 0.0, trackingPdpResponse != null ? trackingPdpResponse.getC_url() : "", (trackingPdpResponse == null ||
                                    trackingPdpResponse.getImageGroups() == null ? "" : trackingPdpResponse.getImageGroups().get(0).getImages().get(0).getLink()),
                            (moeCampaignAttribute != null && !TextUtils.isEmpty(Util.getMoengageCampaignId(moeCampaignAttribute))) ? Util.getMoengageCampaignId(moeCampaignAttribute) : "", (argoidLocalDTO != null && argoidLocalDTO.getUsecase() != null) ? argoidLocalDTO.getUsecase() : "",trackingPdpResponse.getcSuperStore());

                } else {
                    // A null value comes from the no-choice path in getPDPData, where the base
                    // product id is used unchanged.
                    this.selectedAttributeValue = value;
                    String finalProductID;
                    if (value != null) {
                        // The variant id is the product id and the size value joined by a hyphen,
                        // for example "12345" and "M" give "12345-M".
                        finalProductID = bottomSheetFragment.getProductId() + "-" + value.getValue();
                    } else {
                        finalProductID = bottomSheetFragment.getProductId();
                    }
                    String currentCurrency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");
                    PDPResponse trackingPdpResponse = bottomSheetFragment.getPdpResponse();
                    WishlistManager.addWishlistAPI(getActivity(), bottomSheetFragment.getSelectedPosition(), "product", finalProductID, 1, RecommendedPLPFragment.this, trackingPdpResponse != null ? trackingPdpResponse.getName() : "", categoryName, getBrand(trackingPdpResponse), getC_SalePrice(trackingPdpResponse), currentCurrency, RecommendedPLPFragment.this,
                            "addwishlist", trackingPdpResponse != null ? trackingPdpResponse.getC_refinementColor() : "", trackingPdpResponse.getPrice(), trackingPdpResponse.getC_url(), (trackingPdpResponse.getImageGroups() == null ? "" : trackingPdpResponse.getImageGroups().get(0).getImages().get(0).getLink()),
                            (moeCampaignAttribute != null && !TextUtils.isEmpty(Util.getMoengageCampaignId(moeCampaignAttribute))) ? Util.getMoengageCampaignId(moeCampaignAttribute) : "", (argoidLocalDTO != null && argoidLocalDTO.getUsecase() != null) ? argoidLocalDTO.getUsecase() : "",trackingPdpResponse.getcSuperStore());
                }
                // Clearing the sheet makes any repeated callback a no-op until getPDPData builds a
                // new sheet.
                bottomSheetFragment = null;
            }
        } catch (Exception e) {
            CrashlyticsManager.log(NewPLPFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Gives 0.0 when the response or its sale price is null, so the wishlist call always receives
     * a number.
     */
    private Double getC_SalePrice(PDPResponse tempPdpResponse) {
        if (tempPdpResponse != null && tempPdpResponse.getC_SalePrice() != null) {
            return tempPdpResponse.getC_SalePrice();
        }
        return 0.0;
    }

    /**
     * @param tempPdpResponse - PDPResponse object
     * @return - Returns the brand name
     */
    private String getBrand(PDPResponse tempPdpResponse) {
        // Gives an empty string when the response or its brand is null.
        if (tempPdpResponse != null && tempPdpResponse.getBrand() != null) {
            return tempPdpResponse.getBrand();
        }
        return "";
    }


}
