/*
 * Shows a single product's detail screen. The product arrives in the fragment arguments, its
 * details are requested from PDPViewModel, and the PDPResponse that the view model's LiveData
 * delivers is used to build the banner, price, badge, colour grid, size picker, offers,
 * description, delivery and specs sections. Picking a colour, size or size grid calls
 * getPDPSizeClick; that answer arrives on a second observer, which replaces pdpResponse and
 * redraws price, stock and pickers. The picker methods share pdpModel, values, kikoDataHashMap,
 * selectVariantValue and selectedText, which sizeAndKikoLogic rebuilds before anything reads them.
 * Ratings and recommendations load in stages as the scroll view reaches its bottom, and
 * productStack lets back navigation return to the product shown before a recommendation was
 * tapped.
 */
package com.evrelix.evrelix.fragment;

import ai.tabby.android.data.Currency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.CheckInStoreAvailabilityActivity;
import com.evrelix.evrelix.activity.HighlightAndSpecs;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.activity.SigninActivity;
import com.evrelix.evrelix.activity.WebViewActivity;
import com.evrelix.evrelix.adapter.CustomCarouselIndicatorAdapter;
import com.evrelix.evrelix.adapter.KikoAdapter;
import com.evrelix.evrelix.adapter.OffersItemAdapter;
import com.evrelix.evrelix.adapter.PDPBannerAdapter;
import com.evrelix.evrelix.adapter.PDPDeliveryAdapter;
import com.evrelix.evrelix.adapter.PDPGalleryAdapter;
import com.evrelix.evrelix.adapter.RatingAdapter;
import com.evrelix.evrelix.adapter.RecommendersAdapter;
import com.evrelix.evrelix.adapter.SingleRecommenderAdapter;
import com.evrelix.evrelix.adapter.SizePickerRecyclerAdapter;
import com.evrelix.evrelix.analytics.AdjAnalytics;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.analytics.FbConstants;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.capi.CapiManager;
import com.evrelix.evrelix.databinding.FragmentNewPdpBinding;
import com.evrelix.evrelix.dialog.BottomPDPSizeFragment;
import com.evrelix.evrelix.fragment.pdp.PDPViewModel;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.interfaces.OnScrollChangePDPImageListener;
import com.evrelix.evrelix.interfaces.WishlistListener;
import com.evrelix.evrelix.interfaces.alphaindexer.OnRecyclerViewClicked;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.AddPDPBasket;
import com.evrelix.evrelix.model.Badge;
import com.evrelix.evrelix.model.CPromoTimerDetails;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.EcomModel;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.Inventory;
import com.evrelix.evrelix.model.KikoData;
import com.evrelix.evrelix.model.PDPModel;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.PdpUspDetails;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.Variant;
import com.evrelix.evrelix.model.VariationAttribute;
import com.evrelix.evrelix.model.VariationAttributeValue;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.model.payment.AppCheckoutConfigurationResponse;
import com.evrelix.evrelix.model.payment.CJsonConfiguration;
import com.evrelix.evrelix.model.payment.PaymentManager;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.model.wishlist.WishlistResponse;
import com.evrelix.evrelix.tabby.exception.TabbyCreditLimitNotSet;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PDPImageScrollListener;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.TabbyUtils;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.vissi.RecommendationViewModel;
import com.evrelix.evrelix.vissi.listener.RecommenderClickListener;
import com.evrelix.evrelix.vissi.models.RecommendationSlot;
import com.evrelix.evrelix.vissi.models.Result;
import com.evrelix.evrelix.vue.ai.RecommendationListener;
import com.evrelix.evrelix.vue.ai.VueManager;
import com.evrelix.evrelix.vue.ai.VueSlotData;
import com.evrelix.evrelix.vue.ai.VueVerticalAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * The fragment is its own listener for the size picker, the colour grid, the recommendation
 * adapters, the size-conversion sheet, view clicks, scroll changes and wishlist updates, so those
 * components call straight back into the methods below and share its fields.
 */
public class PDPFragment extends Fragment implements SizePickerRecyclerAdapter.GetSize, RecommenderClickListener, SingleRecommenderAdapter.ItemClickListener, OnRecyclerViewClicked, View.OnClickListener, BottomPDPSizeFragment.PDPSizeConversionInterface, ViewTreeObserver.OnScrollChangedListener, WishlistListener {

    /**
     * Column count of the size picker grid. sizeAndKikoLogic applies it each time it rebuilds the
     * picker's layout manager.
     */
    private static final int SIZE_GRID_COLUMN_COUNT = 4;
    private PDPViewModel pdpViewModel;
    /**
     * The product that is currently shown. Both the first detail answer and every later size or
     * colour answer replace it. Many methods dereference it without a null check, so they must not
     * run before the first answer has arrived.
     */
    private PDPResponse pdpResponse;
    private SizePickerRecyclerAdapter adapter;
    private FragmentNewPdpBinding binding;
    private PDPObject pdpObject;
    private CustomProgressDialog customProgressDialog;
    /**
     * Size rows built by sizeAndKikoLogic, one per size value that has a matching variant. It is
     * replaced, not cleared, on every rebuild, so older adapters keep their own lists.
     */
    private ArrayList<PDPModel> pdpModel;
    /**
     * Label of the size the user picked. An empty string means no pick, and the toggle in
     * selectedSizePDP compares new labels against it.
     */
    private String selectedText = "";
    /**
     * The variant that add-to-bag and add-to-wishlist act on. It is null until a size or colour is
     * chosen, or until setKikoAdapter creates a default for the current colour.
     */
    private PDPModel selectVariantValue;
    private List<Variant> variants = new ArrayList<>();
    /**
     * Raw size values of the product. Whether this list is empty decides if add-to-bag and
     * wishlist ask for a size or for a colour.
     */
    private List<VariationAttributeValue> sizeList = new ArrayList<>();
    /**
     * Product ids of the colour variants in attribute order. kikoDataHashMap is keyed by the same
     * ids, and the colour grid reads both.
     */
    private ArrayList<String> values;
    private HashMap<String, KikoData> kikoDataHashMap;
    private Animation cartAnim;
    /**
     * Set by addToBag. selectedPrice sends a basket request only while this is true, so creating a
     * basket from other paths does not add an item by itself.
     */
    private boolean isSizePickerForAddToBag;
    private KikoAdapter kikoAdapter;
    private Rect scrollBounds;
    private Context context;
    /**
     * Stage of bottom-of-page loading in onScrollChanged. At 0 ratings are requested next, at 1
     * recommendations are requested next, and at 2 nothing more is requested. resetTheValues sets
     * it back to 0 for each new product.
     */
    private int lazyLoadingIndex = 0;
    /**
     * Ids of products the user left by tapping a recommendation, most recent on top.
     * checkPdpPreviousProductScreenStack pops them.
     */
    private final Stack<String> productStack = new Stack<>();
    /**
     * Non-null while the promotion countdown is running. setupPromoTimer checks it so that only
     * one timer is started.
     */
    private CountDownTimer limitedOfferTimer;

    // VuE.ai
    private VueVerticalAdapter vueAdapter;
    /**
     * Adapter positions in rvVue already reported as seen. It is cleared on pause and whenever the
     * content is shown again, so returning to the screen reports the impressions again.
     */
    private ArrayList<Integer> vueImpressionsList = new ArrayList<>();
    /**
     * Built anew for each product answer. It is passed to every VueManager event so those events
     * can be tied to one page view.
     */
    private String vueCorrelationID;

    private RecommendationViewModel recommendationViewModel;

    /**
     * Physical screen height in pixels, taken from system resources rather than from the window.
     * isViewVisibleOnScreen compares view positions against it.
     */
    private int screenHeight;
    private RatingAdapter mRatingAdapter;

    /**
     * True when the last qtyLeft call changed the visibility of the stock-urgency row. The
     * global-layout callback then scrolls by the row's height.
     */
    private boolean shouldUpdateQtyScroll;
    /**
     * The sort field and sort direction that the ratings spinner maps into (1 and 1 for its first
     * entry). page is the next ratings page to request.
     */
    private int sortField = 1;
    private int sortDirection = 1;
    private int page = 0;
    /**
     * Total review count taken from the first ratings page. It is compared with the adapter's item
     * count to detect that every review has been loaded.
     */
    private int mTotalReviews = 0;
    private boolean mRatingMinClicked = false;
    /**
     * Set when the rating bar is tapped before the ratings section is visible. The ratings
     * observer reads and clears it to scroll to the section once the reviews arrive.
     */
    private boolean isRatingSectionNeedFocus = false;
    /**
     * Id of the product currently shown. It is pushed on productStack before leaving for a
     * recommendation, and it is used as the item id in analytics events.
     */
    private String productIdForVisii = "";
    /**
     * True when the product has more than one colour and the colour grid was built. The product
     * observer reads it to decide whether to open the grid expanded.
     */
    private boolean kikoRvInitialized = false;

    /**
     * Set by onProductClick so that the next product answer sends a select_item event.
     * resetTheValues clears it after that event has been sent.
     */
    private boolean onRecommendedSelected = false;

    /**
     * Taken from the checkout configuration by initTabbyConfig. displayViews needs it true before
     * the instalment widget can show.
     */
    private boolean mIsTabbyEnabled;

    /**
     * Makes the horizontal banner stop on one image at a time. The same instance is attached again
     * each time the banner is rebuilt.
     */
    SnapHelper snapHelper = new PagerSnapHelper();

    /**
     * Opens the detail screen for a product from anywhere in the app. The product goes into the
     * arguments under "product" and is read back in initViews. context must be a HomeActivity,
     * because it is cast to one to hide the search bar and notification icons and to show the
     * toolbar and bottom menu.
     */
    public static void openPDP(Context context, FragmentManager fragmentManager, PDPObject pdpObject, String
            notification, int position) {
        PDPFragment pdpFragment = new PDPFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_PLP_POSITION", position);
        bundle.putParcelable("product", pdpObject);
        pdpFragment.setArguments(bundle);
        Util.displayFragment(fragmentManager, pdpFragment, true, context.getString(R.string.pdp));
        ((HomeActivity) context).notificationIconSectionToolbar.setVisibility(View.GONE);
        ((HomeActivity) context).getLinearSearchView().setVisibility(View.GONE);
        ((HomeActivity) context).getmToolbar().setVisibility(View.VISIBLE);
        ((HomeActivity) context).getLinearBottomMenu().setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the context for later calls that need one without requireActivity, such as wishlist
     * animations and country lookups.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Both view models are scoped to this fragment, so a new fragment instance gets fresh ones.
     * The wishlist listener registered here is removed in onDestroy, which keeps the two calls
     * paired over the fragment's whole life.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdpViewModel = new ViewModelProvider(this).get(PDPViewModel.class);
        recommendationViewModel = new ViewModelProvider(this).get(RecommendationViewModel.class);
        WishlistManager.addWishlistListener(this);
    }

    /**
     * initViews needs the binding, so it runs only after the layout has been inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewPdpBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Wires click handlers, requests the product, and registers every LiveData observer against
     * the view lifecycle, so observers are dropped when the view is destroyed. Observers deliver
     * only once the view owner is started, which is after this method has returned, so the
     * adapters created at its end already exist when the first answer is handled.
     */
    private void initViews() {
        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // The dialog is shown straight away. It is hidden by the progress observer or by the
        // throwable observer.
        customProgressDialog = new CustomProgressDialog(getActivity());
        customProgressDialog.showDialog();
        binding.wishListIcon.setOnClickListener(this);
        binding.buttonAddToBag.setOnClickListener(this);
        binding.viewpagerSection.shareIcon.setOnClickListener(this);
        binding.sizeLayout.sizeConversionSpinner.setOnClickListener(this);
        binding.highlightsAndSpecs.highlightsAndSpecsLayout.setOnClickListener(this);
        binding.descriptionSection.descArrow.setOnClickListener(this);
        binding.descriptionSection.descTxt.setOnClickListener(this);
        binding.offerSection.offersArrowIv.setOnClickListener(this);
        binding.offerSection.offersTxt.setOnClickListener(this);
        binding.sizeLayout.llShowMore.setOnClickListener(this);
        binding.sizeLayout.checkInStoreButtonSection.setOnClickListener(this);
        binding.sizeLayout.sizeGuideTv.setOnClickListener(this);
        binding.ratingBar.minOrMaximize.setOnClickListener(this);
        binding.ratingBar.loadMoreBtn.setOnClickListener(this);
        binding.linearLayout.setOnClickListener(this);
        binding.viewpagerSection.textBrandName.setOnClickListener(this);

        cartAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.cart_anim);

        setCount();
        // On release, the rating bar either moves focus to the ratings section, when it is shown,
        // or sets isRatingSectionNeedFocus and scrolls to the very bottom. Reaching the bottom
        // lets onScrollChanged request ratings, and the ratings observer then scrolls back up to
        // the section.
        binding.viewpagerSection.totalRatingbarPdp.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (binding.ratingBar.ratingsLayout.getVisibility() == View.VISIBLE) {
                    binding.ratingBar.ratingsLayout.getParent().requestChildFocus(binding.ratingBar.ratingsLayout, binding.ratingBar.ratingsLayout);
                } else {
                    isRatingSectionNeedFocus = true;
                    binding.nestedScrollView.smoothScrollTo(0, binding.nestedScrollView.getChildAt(0).getHeight());
                }

                /* Moengage code Rating click on product
                 */
                if (pdpResponse != null) {
                    MoEngageActionAnalytics.getInstance().ratingClickView(pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "N/A", pdpResponse.getSubCategory() != null ? pdpResponse.getSubCategory() : "N/A", pdpResponse.getC_url() != null ? pdpResponse.getC_url() : "N/A", pdpResponse.getBrand() != null ? pdpResponse.getBrand() : "N/A", pdpResponse.getCurrency() != null ? pdpResponse.getCurrency() : "N/A");
                }
            }
            // Returning true consumes every touch, so the bar never changes its own rating when
            // tapped.
            return true;
        });

        scrollBounds = new Rect();
        binding.nestedScrollView.getHitRect(scrollBounds);
        // onScrollChanged drives lazy loading and the tracking of what has been seen. The
        // isPDPDetailsFetched observer, onPause and onResume add and remove this listener as the
        // content is hidden or shown.
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        if (getArguments() != null && getArguments().getParcelable("product") != null) {
            pdpObject = getArguments().getParcelable("product");
        }
        // Details are requested only when the arguments carry a product with an id. Without one,
        // no product answer is requested here.
        if (pdpObject != null && pdpObject.getProductId() != null) {
            pdpViewModel.getPDPDetails(pdpObject.getProductId());
        }

        // Subscribing viewmodel Live data

        pdpViewModel.getPdpResponseMutableLiveData().observe(getViewLifecycleOwner(), pdpResponse -> {
            // Handles a full product answer, either the first one or one for a recommended
            // product. The order matters: the select_item flag is read before resetTheValues
            // clears it, the old state is reset before pdpResponse is replaced, and the sections
            // are built before the pickers, whose methods read the new response.
            if (pdpResponse == null || getActivity() == null) {
                return;
            }

            if (onRecommendedSelected)
                FbAnalytics.eComEvent(new EcomModel("select_item", PDPObject.from(pdpResponse)));

            productIdForVisii = pdpResponse.getId();
            resetTheValues();
            this.pdpResponse = pdpResponse;
            if (getActivity() != null) {
                // A new correlation id is made for each product answer. Every later VueManager
                // event for this page view uses it.
                vueCorrelationID = VueManager.buildUniqueCorrelationID();
                FragmentActivity fragmentActivity = getActivity();
                // Price sent to VueManager: the sale price when it is non-null and not zero,
                // otherwise the standard price when it is non-null and not zero, otherwise 0.
                // Example: sale 0.0 and standard 120.0 give 120.0.
                VueManager.trackPdpViewEvent(fragmentActivity, "pageView", "pdp", vueCorrelationID, this.pdpResponse.getId(), this.pdpResponse.getC_SalePrice() != null && this.pdpResponse.getC_SalePrice() != 0.0 ? this.pdpResponse.getC_SalePrice() : this.pdpResponse.getC_StandartPrice() != null && this.pdpResponse.getC_StandartPrice() != 0.0 ? this.pdpResponse.getC_StandartPrice() : 0.0);

                CapiManager.triggerViewContent(getActivity(), this.pdpResponse.getId());
            }
            initPDPSections();
            try {
                // A ParseException from the timer setup is only printed, so the rest of the page
                // is still built.
                setupPromoTimer();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // handleSizeConversionUnits rebuilds the colour and size state and the size picker.
            // checkDefaultSizeSelection then selects the picker row whose id matches a variant id
            // the response was loaded with.
            handleSizeConversionUnits();
            checkDefaultSizeSelection();
            if (values != null && kikoRvInitialized && pdpResponse.getId() != null && kikoAdapter != null) {
                // When the current product's colour sits at an index of at least columnCount, the
                // colour grid opens expanded so that the swatch can be seen. Example: with 6
                // columns and the current id at index 7, isShowMore is true and the label reads
                // "show less".
                isShowMore = (values.indexOf(pdpResponse.getId()) >= kikoAdapter.columnCount);
                kikoAdapter.showmore(isShowMore);

                if (isShowMore) {
                    binding.sizeLayout.ivShowMore.setRotation(180);
                    binding.sizeLayout.tvShowMore.setText(getString(R.string.show_less));
                } else {
                    binding.sizeLayout.ivShowMore.setRotation(0);
                    binding.sizeLayout.tvShowMore.setText(getString(R.string.show_more));
                }
            }
            // The wishlist icon is filled only when a size or colour selection is complete and
            // that product id is in the wishlist.
            setWishListStatus(pdpResponse.getId());
            AdjAnalytics.pdp_event(pdpResponse.getId(), ModistApplication.getInstance().getGeoCountryCode(), pdpResponse.getPrice(), pdpResponse.getCurrency());

            MoEngageActionAnalytics.getInstance().ProductDetailsViewEvent(pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "",
                    pdpResponse, pdpObject.getMoeCampaignId(), pdpObject.getUseCase());

            // The recommendation user id is the saved email for a signed-in user and the device's
            // unique id otherwise. onScrollChanged uses the same rule.
            String userId = SigninActivity.isSignIn(requireActivity()) ?
                    (String) PreferenceData.getPreference(getActivity(), "email", "") : Util.getUniqueID(requireActivity());
            recommendationViewModel.sendViewProduct(userId, pdpResponse);

            // Runs last because it needs vueCorrelationID and the new pdpResponse.
            // prepareRecommendationAdapters has already created the adapter that the results go
            // into.
            fetchVueRecommendations();
        });

        pdpViewModel.getPdpResponseThrowableMutableLiveData().observe(getViewLifecycleOwner(), this::handleError);

        pdpViewModel.getAddToWishResponseMutableLiveData().observe(getViewLifecycleOwner(), this::onAddToWishlistliveDataSuccess);

        // On a successful removal the icon turns back to outline and the page behind is refreshed.
        // The price sent to VueManager uses the sale price if it is non-zero, otherwise the
        // standard price, otherwise 0.
        pdpViewModel.getRemoveWishlistItemResponseMutableLiveData().observe(getViewLifecycleOwner(), removeWishlistItemResponse -> {
            if (removeWishlistItemResponse.isSuccess) {
                Util.showSnackBar(requireActivity(), binding.pdpLayout, getResources().getString(R.string.product_removed_from_wishlist), false);
                VueManager.trackRemoveFromWishlistEvent(getActivity(), "removeFromWishlist", "pdp", vueCorrelationID, (pdpResponse.getC_SalePrice() != null && pdpResponse.getC_SalePrice() != 0.0 ? pdpResponse.getC_SalePrice() : pdpResponse.getC_StandartPrice() != null ? pdpResponse.getC_StandartPrice() : Double.valueOf(0.0)).doubleValue(), pdpResponse.getId());
                pdpViewModel.refreshCart();
                Util.startAnimation(context, binding.wishListIcon);
                binding.wishListIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.wishlist_icon_outline_black));
                Util.refreshPreviousFragmentItem(getActivity());
            } else {
                Util.showSnackBar(requireActivity(), binding.pdpLayout, "Whoops, something went wrong. Please try again", true);
            }
        });

        // This failure path also hides the progress dialog before the shared error handling,
        // because a failed call may not post a progress=false update.
        pdpViewModel.getThrowableErrorMutableLiveData().observe(getViewLifecycleOwner(), throwable -> {
            customProgressDialog.hideDialog();
            handleError(throwable);
        });

        pdpViewModel.getProgressStatusMutableLiveData().observe(getViewLifecycleOwner(), showProgress -> {
            if (showProgress) {
                customProgressDialog.showDialog();
            } else {
                customProgressDialog.hideDialog();
            }
        });

        // Despite its name, a true value hides the content: the scroll listener is removed so
        // hidden content cannot trigger lazy loads, and the scroll is reset to the top for the
        // next product. A false value shows the content again, forgets the reported impressions
        // and re-adds the listener.
        pdpViewModel.isPDPDetailsFetchedMutableLiveData().observe(getViewLifecycleOwner(), isDetailsFetched -> {
            if (isDetailsFetched) {
                binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                binding.nestedScrollView.post(() -> binding.nestedScrollView.scrollTo(0, 0));
                binding.nestedScrollView.setVisibility(View.GONE);
            } else {
                vueImpressionsList.clear();
                binding.nestedScrollView.setVisibility(View.VISIBLE);
                binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
            }
        });

        // Create Basket response handle

        pdpViewModel.getCreateBasketResponseMutableLiveData().observe(getViewLifecycleOwner(), createBasketResponse -> {
            // Reached after selectedPrice found no basket and asked for one. The new basket is
            // stored, the sections are rebuilt, and the add-to-bag that was waiting is retried
            // with the same variant and label.
            if (createBasketResponse != null) {
                pdpViewModel.saveBasket(createBasketResponse);
                initPDPSections();
                selectedPrice(selectVariantValue, selectedText);
            }
        });

        pdpViewModel.getCreateBasketThrowable().observe(getViewLifecycleOwner(), this::handleError);

        // Rating and Reviews

        binding.ratingBar.sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner entries map to (field, direction): 0 → (1, 1), 1 → (1, 0), 2 → (0, 1), 3
                // → (0, 0). The old pair is kept to detect a report that changes nothing.
                int field = sortField, direction = sortDirection;
                switch (position) {
                    case 0:
                        sortField = 1;
                        sortDirection = 1;
                        break;
                    case 1:
                        sortField = 1;
                        sortDirection = 0;
                        break;
                    case 2:
                        sortField = 0;
                        sortDirection = 1;
                        break;
                    case 3:
                        sortField = 0;
                        sortDirection = 0;
                        break;
                }
                // The spinner also reports its first entry when it is first laid out, and can report
                // one choice twice: a report that leaves the sort as it is sends nothing, so no answer
                // is appended twice.
                if (field == sortField && direction == sortDirection) {
                    return;
                }
                // invalidate drops the adapter and sets page to 0, so the answer to this request
                // builds a new list instead of appending to the old sort order.
                invalidate();
                pdpViewModel.getRatings((pdpResponse != null && pdpResponse.getId() != null) ? pdpResponse.getId() : "", page, sortField, sortDirection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The adapter is attached after the listener. Attaching it makes the spinner report entry
        // 0, which the unchanged-sort check then ignores.
        ArrayAdapter<String> ratingSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.single_spinner_sortby_item, getResources().getStringArray(R.array.sort_reviews));
        ratingSpinnerAdapter.setDropDownViewResource(R.layout.pdp_rating_dropdown_item);
        binding.ratingBar.sortBySpinner.setAdapter(ratingSpinnerAdapter);

        // Handles a ratings page. A page with reviews creates the list, or appends to it, and
        // advances page. An empty or failed answer falls back to the product's own average rating,
        // or hides the section when there is neither.
        pdpViewModel.getRatingsResponseMutableLiveData().observe(getViewLifecycleOwner(), ratingsResponse -> {
            if (ratingsResponse != null && ratingsResponse.isSuccess() && ratingsResponse.getReviews().getReviews() != null && getActivity() != null) {
                binding.ratingBar.ratingsLayout.setVisibility(View.VISIBLE);
                binding.ratingBar.sortBySpinner.setVisibility(View.VISIBLE);
                binding.ratingBar.totalRatingsReviewsTv.setText(getResources().getString(R.string.total_reviews, String.valueOf(ratingsResponse.getReviews().getTotalReviews())));
                binding.ratingBar.totalRatingTv.setText(getResources().getString(R.string.rating_out_of_5, String.valueOf(ratingsResponse.getReviews().getScore())));
                binding.ratingBar.totalRatingbar.setRating((float) ratingsResponse.getReviews().getScore());

                // A null adapter means this is the first page for the current sort. Only then is
                // the total recorded and the "more reviews" button set up.
                if (mRatingAdapter == null) {
                    mRatingAdapter = new RatingAdapter(ratingsResponse.getReviews().getReviews());
                    binding.ratingBar.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.ratingBar.recyclerView.setVisibility(View.VISIBLE);
                    binding.ratingBar.recyclerView.setAdapter(mRatingAdapter);
                    binding.ratingBar.loadMoreBtn.setText(R.string.more_reviews);
                    binding.ratingBar.minOrMaximize.setImageResource(R.drawable.ic_baseline_remove_24);
                    mTotalReviews = ratingsResponse.getReviews().getTotalReviews();
                    // The button appears only when there are more than 5 reviews in total.
                    // Example: a total of 5 hides it, and a total of 6 shows it.
                    if (ratingsResponse.getReviews().getTotalReviews() > 5) {
                        binding.ratingBar.loadMoreBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.ratingBar.loadMoreBtn.setVisibility(View.GONE);
                    }
                } else {
                    mRatingAdapter.updateRatingData(ratingsResponse.getReviews().getReviews(), mTotalReviews);
                }

                // page is incremented after each page that arrives, so the next "load more" asks
                // for the page after it.
                page++;
                // Once the list holds every review, page goes back to 0 and the adapter is
                // dropped, and the button then reads "show less". The next press therefore
                // requests page 0 again and builds a fresh list from it.
                if (mRatingAdapter.getItemCount() == mTotalReviews) {
                    page = 0;
                    mRatingAdapter = null;
                    binding.ratingBar.loadMoreBtn.setText(R.string.show_less);
                }

                // The scroll is posted so it runs after the new rows are laid out and the target
                // position is final.
                if (isRatingSectionNeedFocus) {
                    binding.nestedScrollView.post(new Runnable() {
                        public void run() {
                            isRatingSectionNeedFocus = false;
                            binding.nestedScrollView.scrollTo(0, binding.highlightsAndSpecs.highlightsAndSpecsLayout.getBottom());
                        }
                    });
                }
            } else {
                // Running the scroll check again lets the next lazy-load stage (recommendations)
                // start if the page is still at its bottom, since an empty ratings answer may not
                // change the scroll position.
                onScrollChanged();
                // Without reviews the section still shows the product's average rating with a
                // review count of "0", and the list, the sort spinner and the load button stay
                // hidden.
                if (pdpResponse != null && pdpResponse.getcAverageRating() != null) {
                    binding.ratingBar.ratingsLayout.setVisibility(View.VISIBLE);
                    binding.ratingBar.recyclerView.setVisibility(View.GONE);
                    binding.ratingBar.sortBySpinner.setVisibility(View.GONE);
                    binding.ratingBar.loadMoreBtn.setVisibility(View.GONE);
                    binding.ratingBar.totalRatingTv.setText(getResources().getString(R.string.rating_out_of_5, pdpResponse.getcAverageRating()));
                    binding.ratingBar.totalRatingbar.setRating(Float.parseFloat(pdpResponse.getcAverageRating()));
                    binding.ratingBar.totalRatingsReviewsTv.setText(getResources().getString(R.string.total_reviews, "0"));

                    scrollToRow();
                } else if (page == 0) {
                    // The section is hidden only when the first page came back empty and there is
                    // no average rating. A later empty page leaves the list that is already shown.
                    hideRatingAllViews();
                }
            }
        });

        // A failed ratings call only hides the bottom spinner. page and lazyLoadingIndex stay as
        // they were, so the request is not retried by scrolling.
        pdpViewModel.getRatingsThrowableMutableLiveData().observe(getViewLifecycleOwner(), throwable -> binding.bottomProgress.setVisibility(View.GONE));

        recommendationViewModel.getThrowableMutableLiveData().observe(getViewLifecycleOwner(), throwable -> {
            handleError(throwable);
            binding.bottomProgress.setVisibility(View.GONE);
        });

        // Collects the list response of each recommendation slot. The vertical list is shown only
        // when the first slot has at least one product, and the bottom spinner is hidden in both
        // cases.
        recommendationViewModel.getEinsteinRecommendationListMutableLiveData().observe(getViewLifecycleOwner(), recommendationSlotList -> {
            List<PDPListResponse> pdpListResponses = new ArrayList<>();
            for (RecommendationSlot recommendationSlot : recommendationSlotList) {
                pdpListResponses.add(recommendationSlot.pdpListResponse);
            }

            if (pdpListResponses.size() > 0 && pdpListResponses.get(0).getData() != null && pdpListResponses.get(0).getData().size() > 0) {
                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.recentlyViewedRv.setLayoutManager(manager);
                binding.recentlyViewedRv.setHasFixedSize(false);
                RecommendersAdapter adapter = new RecommendersAdapter(pdpListResponses, PDPFragment.this);
                binding.recentlyViewedRv.setAdapter(adapter);
                binding.recentlyViewedRv.setVisibility(View.VISIBLE);
                binding.bottomProgress.setVisibility(View.GONE);
            } else {
                binding.recentlyViewedRv.setVisibility(View.GONE);
                binding.bottomProgress.setVisibility(View.GONE);
            }
        });

        // Handles a successful add-to-bag. It refreshes the toolbar and the basket count, sends
        // add-to-cart events to several analytics services, refreshes the cart and shows a
        // confirmation snackbar.
        pdpViewModel.getAddToBagMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                pdpViewModel.addToBagSuccess(response);

                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).setPLPToolbar();
                    setCount();
                }
                MoEngageActionAnalytics.getInstance().AddToCartSuccessEvent(pdpResponse, pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "", response.getBasketId(), selectVariantValue, 1, pdpResponse.getId());

                AdjAnalytics.addtobag_wishlist_event(pdpResponse.getId(), pdpObject.getProductName(),
                        (pdpResponse.getCategory() != null ? pdpResponse.getCategory() : ""),
                        ModistApplication.getInstance().getGeoCountryCode(),
                        pdpResponse.getBrand(), pdpResponse.getC_SalePrice(),
                        ModistApplication.getInstance().getGeoCountryCurrency(), 1, true, false);
                // The value difference is the sale price minus the standard price, clipped at 0.
                // Example: sale 80 and standard 100 give -20, which becomes 0, so the difference
                // is positive only when the sale price is higher.
                Double salePriceValue = pdpResponse.getC_SalePrice() != null ? pdpResponse.getC_SalePrice() : 0;
                Double standardPriceValue = pdpResponse.getC_StandartPrice() != null ? pdpResponse.getC_StandartPrice() : 0;
                Double diff = salePriceValue - standardPriceValue;
                diff = (diff > 0 ? diff : 0);

                EcomModel ecomModel = new EcomModel("add_to_cart", "", ModistApplication.getInstance().getGeoCountryCurrency(), productIdForVisii
                        , (pdpResponse.getName() != null ? pdpResponse.getName() : ""), (pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "")
                        , "", "", "", "", (pdpResponse.getC_refinementColor() != null ? pdpResponse.getC_refinementColor() : pdpResponse.getC_sizeRefinement() != null ? pdpResponse.getC_sizeRefinement() : "")
                        , "", "", (pdpResponse.getBrand() != null ? pdpResponse.getBrand() : "")
                        , "", "", "", "", "",
                        "", salePriceValue, String.valueOf(diff), 1);

                FbAnalytics.eComEvent(ecomModel);

                VueManager.trackAddToCartEvent(getActivity(), "addToCart", "pdp", vueCorrelationID, pdpResponse.getId(),
                        salePriceValue != 0.0 ? salePriceValue : standardPriceValue, pdpResponse.getCurrency(), "1", pdpResponse.getC_sizeRefinement());
                pdpViewModel.refreshCart();

                // This event uses the sale price, or the standard price when the sale price is 0.
                CapiManager.triggerAddToCart(getActivity(), pdpResponse.getId(), pdpResponse.getCurrency(), salePriceValue == 0 ? standardPriceValue : salePriceValue);

                Util.showSnackBar(requireActivity(), binding.pdpLayout, getString(R.string.item_added_to_bag_message), false);
            }
        });

        // A failed add-to-bag goes through the shared error handling, which may create a basket or
        // retry. A failure event is then sent with the stored basket id and the error message.
        pdpViewModel.getAddToBagThrowableMutableLiveData().observe(getViewLifecycleOwner(), throwable -> {
            handleError(throwable);
            if (pdpResponse != null) {
                String prefbasketid = (String) PreferenceData.getPreference(getActivity(), "prefbasketid", null);
                MoEngageActionAnalytics.getInstance().addToCartFailedEvent(pdpResponse, pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "", prefbasketid, throwable.getMessage(), selectVariantValue, 1);
            }
        });
        // Handles the answer for a picked size, a picked colour or a master product. It swaps in
        // the new response and redraws the banner, price, delivery, pickers, stock and wishlist
        // state without the full reset that the product observer performs.
        pdpViewModel.getPdpSizeClickResponseMutableLiveData().observe(getViewLifecycleOwner(), updatedPDPResponse -> {
            if (updatedPDPResponse != null && getActivity() != null) {
                pdpResponse = updatedPDPResponse;
                initProductBanner();
                displayViews(pdpResponse.getC_SalePrice(), pdpResponse.getCurrency(), pdpResponse.getC_productBadge(), pdpResponse.getBrand(), pdpResponse.getName(),
                        pdpResponse.getInventory().getOrderable(), pdpResponse.getC_StandartPrice(), pdpResponse.getC_discount(), pdpResponse.isC_isPriceRange(), pdpResponse.getC_minStandardPrice(),
                        pdpResponse.getC_maxStandardPrice(), pdpResponse.getC_minSalePrice(), pdpResponse.getC_maxSalePrice());
                setProductId();
                getDeliveryData(pdpResponse);
                // sizeAndKikoLogic rebuilds pdpModel for the new response before the check below
                // reads it, so pdpModel is never null there.
                sizeAndKikoLogic();
                // A colour's answer brings that colour's sizes: they replace the picker's, unless the
                // answer is for a size chosen in it.
                if (!pdpModel.isEmpty() && (adapter == null || !adapter.getData().contains(selectVariantValue))) {
                    selectedText = "";
                    adapter = new SizePickerRecyclerAdapter(getActivity(), this, true, pdpModel);
                    binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
                    binding.sizeLayout.sizeSelectionRv.setVisibility(View.VISIBLE);
                }
                // qtyLeft compares the old and new visibility of the stock row, so it must run
                // before anything else changes that row.
                qtyLeft(pdpResponse);
                setWishListStatus(pdpResponse.getId());
                handleStockManagement(pdpResponse.getInventory());

                // A non-empty stock-urgency message keeps the size section visible even when
                // sizeAndKikoLogic has just hidden it.
                if (pdpResponse.getcStockUrgencyMsg() != null && pdpResponse.getcStockUrgencyMsg().length() > 0) {
                    binding.sizeLayout.sizeLayout.setVisibility(View.VISIBLE);
                }

                requireActivity().runOnUiThread(() -> {
                    if (pdpResponse != null)
                        MoEngageActionAnalytics.getInstance().ProductSelectSize(pdpResponse, pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "", selectVariantValue);
                });
            }
        });
        // Pauses banner video when the banner scrolls off screen. prepareRecommendationAdapters
        // creates vueAdapter here, before any product answer can call fetchVueRecommendations.
        nestedScrollListener();
        prepareRecommendationAdapters();
    }

    /**
     * Asks VueManager for recommendations for the master product. It falls back to the variant's
     * own id, and to an empty id when there is no response.
     */
    private void fetchVueRecommendations() {
        String masterId;

        if (pdpResponse != null && pdpResponse.getMaster() != null && pdpResponse.getMaster().getMasterId() != null) {
            masterId = pdpResponse.getMaster().getMasterId();
        } else {
            masterId = pdpResponse != null ? pdpResponse.getId() : "";
        }

        if (getActivity() != null) {
            VueManager.getRecommendations(getActivity(), vueCorrelationID, "pdp", masterId, null, new RecommendationListener() {
                @Override
                public void onRecommendationsFetched(List<VueSlotData> vueSlotDataList) {
                    // Only the first three slots are kept, at indexes 0, 1 and 2. Example: five
                    // slots returned give three rows.
                    ArrayList<VueSlotData> filteredDataList = new ArrayList<>();
                    for (int i = 0; i < vueSlotDataList.size(); i++)
                        if (i <= 2)
                            filteredDataList.add(vueSlotDataList.get(i));

                    // The list update is posted to the UI thread, so it runs there whichever
                    // thread delivers the callback. When no slot is kept, rvVue keeps the
                    // visibility it had.
                    if (getActivity() != null)
                        requireActivity().runOnUiThread(() -> {
                            if (!filteredDataList.isEmpty()) {
                                binding.rvVue.setVisibility(View.VISIBLE);
                                vueAdapter.updateList(filteredDataList);
                            }
                        });
                }

                @Override
                public void onError(JSONObject errorObject) {

                }
            });
        }
    }

    private void prepareRecommendationAdapters() {
        // The adapter starts empty and is filled by updateList. The item animator is removed so
        // that filling it does not animate.
        vueAdapter = new VueVerticalAdapter(getActivity().getApplicationContext(), new ArrayList<>(), this, false);
        binding.rvVue.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvVue.setItemAnimator(null);
        binding.rvVue.setAdapter(vueAdapter);
    }


    private void nestedScrollListener() {
        // Compares the banner's on-screen rectangle with the scroll view's. When the two no longer
        // overlap, the banner's video player is paused.
        binding.nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect productBannerRect = new Rect();
            binding.viewpagerSection.pdpImageRecyclerView.getGlobalVisibleRect(productBannerRect);

            Rect nestedViewRect = new Rect();
            binding.nestedScrollView.getGlobalVisibleRect(nestedViewRect);

            if (!nestedViewRect.intersect(productBannerRect)) {
                if (binding.viewpagerSection.pdpImageRecyclerView.getAdapter() != null) {
                    ((PDPBannerAdapter) binding.viewpagerSection.pdpImageRecyclerView.getAdapter()).pauseExoPlayer();
                }
            }
        });
    }

    // Methods for setting default pdpResponse when it has variants
    private void checkDefaultSizeSelection() {
        // Runs only when nothing is selected in the picker and the shown id differs from the
        // master id, that is, when the page was opened on a specific variant. The row with that
        // variant's id is marked, and selectedSizePDP then requests its details, just as a user
        // tap would.
        if (adapter != null && !adapter.checkVariantSelected() && pdpResponse != null && pdpResponse.getMaster() != null
                && pdpResponse.getMaster().getMasterId() != null && pdpResponse.getId() != null && !pdpResponse.getId().equals(pdpResponse.getMaster().getMasterId())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                PDPModel pdpModel = adapter.getData().get(i);
                if (pdpModel.getProductId().equals(pdpResponse.getId())) {
                    pdpModel.setSelected(true);
                    adapter.setSelectedAdapterPostion(i);
                    selectedSizePDP(pdpModel, pdpModel.getName());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Handles a successful add-to-wishlist: it shows a snackbar, tracks the event with the same
     * price fallback as removal, refreshes the cart, fills the icon and refreshes the page behind.
     */
    private void onAddToWishlistliveDataSuccess(WishlistResponse wishlistResponse) {
        Util.showSnackBar(requireActivity(), binding.pdpLayout, getResources().getString(R.string.product_added_to_wishlist), false);

        VueManager.trackAddToWishlistEvent(getActivity(), "addToWishlist", "pdp", vueCorrelationID, pdpResponse.getId(),
                (pdpResponse.getC_SalePrice() != null && pdpResponse.getC_SalePrice() != 0.0 ? pdpResponse.getC_SalePrice() : pdpResponse.getC_StandartPrice() != null ? pdpResponse.getC_StandartPrice() : Double.valueOf(0.0)).doubleValue(),
                pdpResponse.getCurrency(), pdpResponse.getC_sizeRefinement());

        pdpViewModel.refreshCart();
        Util.startAnimation(context, binding.wishListIcon);

        EcomWishlistAddedAnalytics();

        binding.wishListIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.wishlist_icon_filled));
        Util.refreshPreviousFragmentItem(getActivity());
    }

    /*
    * Facebook events and Analytics
    * */
    private void EcomWishlistAddedAnalytics() {
        // Builds the add-to-wishlist events. Unlike add_to_cart, the variant label prefers the
        // size refinement over the colour. The image sent is the first image of the first image
        // group.
        Double salePriceValue = pdpResponse.getC_SalePrice() != null ? pdpResponse.getC_SalePrice() : 0;
        Double standardPriceValue = pdpResponse.getC_StandartPrice() != null ? pdpResponse.getC_StandartPrice() : 0;
        Double diff = salePriceValue - standardPriceValue;
        diff = (diff > 0 ? diff : 0);

        EcomModel ecomModel = new EcomModel(FbConstants.EVENT_ADD_TO_WISHLIST
                , "", ModistApplication.getInstance().getGeoCountryCurrency()
                , productIdForVisii, (pdpResponse.getName() != null ? pdpResponse.getName() : "")
                , (pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "")
                , "", "", "", ""
                , (pdpResponse.getC_sizeRefinement() != null ? pdpResponse.getC_sizeRefinement() :
                pdpResponse.getC_refinementColor() != null ? pdpResponse.getC_refinementColor() : "")
                , "", "", (pdpResponse.getBrand() != null ? pdpResponse.getBrand() : "")
                , "", "", "", "",
                "", "", salePriceValue, String.valueOf(diff), 1);

        FbAnalytics.eComEvent(ecomModel);
        MoEngageActionAnalytics.getInstance().addToWishlist(pdpResponse.getCategory() != null ? pdpResponse.getCategory() : ""
                , pdpResponse.getSubCategory() != null ? pdpResponse.getSubCategory() : ""
                , pdpResponse.getC_refinementColor() != null ? pdpResponse.getC_refinementColor() : ""
                , pdpResponse.getBrand() != null ? pdpResponse.getBrand() : ""
                , pdpResponse.getPrice() != null ? pdpResponse.getPrice() : 0
                , pdpResponse.getC_url() != null ? pdpResponse.getC_url() : ""
                , ModistApplication.getInstance().getGeoCountryCurrency() != null ? ModistApplication.getInstance().getGeoCountryCurrency() : ""
                , pdpResponse.getGender() != null ? pdpResponse.getGender() : ""
                , pdpResponse.getId() != null ? pdpResponse.getId() : ""
                , pdpResponse.getC_SalePrice() != null ? pdpResponse.getC_SalePrice() : 0,
                pdpResponse.getName() != null ? pdpResponse.getName() : "",
                pdpResponse.getImageGroups() != null && pdpResponse.getImageGroups() != null ? pdpResponse.getImageGroups().get(0).getImages().get(0).getLink() : "",
                pdpObject.getMoeCampaignId() != null ? pdpObject.getMoeCampaignId() : "",
                pdpObject.getUseCase() != null ? pdpObject.getUseCase() : "",
                pdpResponse.getcSuperStore() != null ? pdpResponse.getcSuperStore() : "",
                "Product Detail Page");
    }


    /**
     * Starts the limited-offer countdown from the product's timer details. Missing details hide
     * the view, and a duration of zero or less stops and hides any running timer. While a timer is
     * already running, later calls leave it running and do not restart it.
     */
    private void setupPromoTimer() throws ParseException {
        CPromoTimerDetails timerDetails = pdpResponse.getCPromoTimerDetails();
        if (timerDetails == null) {
            binding.viewpagerSection.limitedOfferTimer.setVisibility(View.GONE);
            return;
        }

        long duration = timerDetails.getTimerDuration();
        if (duration <= 0) {
            stopLimitedOfferTimer();
            return;
        }

        if (limitedOfferTimer != null) {
            return;
        }

        // The duration is in milliseconds and the view is updated once per second. Example: a
        // duration of 90000 gives ticks at about 90 s, 89 s and so on down to 1 s, and then
        // onFinish hides the view.
        limitedOfferTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.viewpagerSection.limitedOfferTimer.onTimerTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                stopLimitedOfferTimer();
            }
        }.start();

        binding.viewpagerSection.limitedOfferTimer.setVisibility(View.VISIBLE);
        binding.viewpagerSection.limitedOfferTimer.setView(timerDetails);
    }

    /**
     * Clearing the field lets a later setupPromoTimer start a fresh countdown.
     */
    private void stopLimitedOfferTimer() {
        if (limitedOfferTimer != null) {
            limitedOfferTimer.cancel();
            limitedOfferTimer = null;
        }
        binding.viewpagerSection.limitedOfferTimer.setVisibility(View.GONE);
    }


    /**
     * Makes the next ratings answer start a new list from the first page.
     */
    private void invalidate() {
        mRatingAdapter = null;
        page = 0;
    }

    /**
     * Shows the basket item count on the activity's toolbar badge and hides the badge when the
     * count is 0. It casts the host to HomeActivity.
     */
    private void setCount() {
        if (((HomeActivity) requireActivity()).count != null) {
            if (ModistApplication.getInstance().getTotalBasketProducts() > 0) {
                ((HomeActivity) requireActivity()).count.setVisibility(View.VISIBLE);
                ((HomeActivity) requireActivity()).count.setText(String.valueOf(ModistApplication.getInstance().getTotalBasketProducts()));
            } else {
                ((HomeActivity) requireActivity()).count.setVisibility(View.GONE);
            }
        }
    }

    private void hideRatingAllViews() {
        binding.ratingBar.ratingsLayout.setVisibility(View.GONE);
    }

    /**
     * Filled only when the selection is complete and the id is in the wishlist. Without a complete
     * selection the outline is shown even for a wishlisted product, because the icon's action then
     * is to add.
     */
    private void setWishListStatus(String productId) {
        if (checkWhetherSizeOrColorSelected()) {
            if (Util.isProductPresentInWishList(productId) != null) {
                binding.wishListIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.wishlist_icon_filled));
            } else {
                binding.wishListIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.wishlist_icon_outline_black));
            }
        } else {
            binding.wishListIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.wishlist_icon_outline_black));
        }
    }

    /**
     * initTabbyConfig runs first because displayViews, reached through showWidgets, reads the
     * enabled flag and the credit range that it sets.
     */
    private void initPDPSections() {
        initTabbyConfig();
        showWidgets(pdpResponse);
        getDeliveryData(pdpResponse);
        offerSection();
        descriptionSection();
        highlightAndSpecsSection();
        gallerySection();
    }

    /**
     * Three cases. With sizes, a selected and orderable size is needed. With colours only, a
     * single colour is chosen automatically and otherwise one must be picked. With neither,
     * selectedPrice(null) adds the product from the arguments.
     */
    private void addToBag() {
        isSizePickerForAddToBag = true;
        if (sizeList != null && sizeList.size() > 0) {
            if (selectVariantValue != null && selectVariantValue.isSelected()) {
                if (selectVariantValue.isOrderable())
                    selectedPrice(selectVariantValue, selectedText);
                else
                    Util.showSnackBar(requireActivity(), binding.pdpLayout, "Size is not available", true);
            } else {
                binding.sizeLayout.sizeSelectionRv.getParent().requestChildFocus(binding.sizeLayout.sizeSelectionRv, binding.sizeLayout.sizeSelectionRv);
                Util.showSnackBar(requireActivity(), binding.pdpLayout, "Please select a size", true);
            }
        } else {
            if (values != null && values.size() > 0) {
                if (values.size() == 1) {
                    // A single colour needs no tap, so its variant becomes the selection directly.
                    // The map lookup must succeed, or requireNonNull throws.
                    KikoData kikoData = kikoDataHashMap.get(values.get(0));
                    selectVariantValue = new PDPModel(Objects.requireNonNull(kikoData).getVariationAttribute().getName(), kikoData.getVariant().getVariationValues().getSize()
                            , kikoData.getVariant().getOrderable(), kikoData.getVariant().getProductId(), true, kikoData.getVariant().getPrice(), pdpResponse.getCurrency(),
                            kikoData.getVariant().getVariationValues().getColor(), "");
                }

                if (selectVariantValue != null && selectVariantValue.isSelected()) {
                    if (selectVariantValue.isOrderable())
                        selectedPrice(selectVariantValue, selectedText);
                    else
                        Util.showSnackBar(requireActivity(), binding.pdpLayout, "Color is not available", true);
                } else {
                    binding.sizeLayout.mKikoRecycler.getParent().requestChildFocus(binding.sizeLayout.mKikoRecycler, binding.sizeLayout.mKikoRecycler);
                    Util.showSnackBar(requireActivity(), binding.pdpLayout, "Please select a color", true);
                }
            } else {
                selectedPrice(null, "");
            }
        }
    }

    /**
     * The section is hidden when there is neither a store image nor a short description. Otherwise
     * each part shows only if it is present, and the description is rendered as HTML.
     */
    private void descriptionSection() {
        if (pdpResponse.getcSuperStoreImageUrl() == null && pdpResponse.getShortDescription() == null)
            binding.descriptionSection.descriptionLayout.setVisibility(View.GONE);
        else {
            binding.descriptionSection.descriptionLayout.setVisibility(View.VISIBLE);
            if (pdpResponse.getcSuperStoreImageUrl() != null) {
                binding.descriptionSection.descIv.setVisibility(View.VISIBLE);
                Glide.with(binding.descriptionSection.descIv.getContext()).load(pdpResponse.getcSuperStoreImageUrl()).into(binding.descriptionSection.descIv);
            } else {
                binding.descriptionSection.descIv.setVisibility(View.GONE);
            }

            if (pdpResponse.getShortDescription() != null) {
                binding.descriptionSection.descTv.setVisibility(View.VISIBLE);
                binding.descriptionSection.descTv.setText(Html.fromHtml(pdpResponse.getShortDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.descriptionSection.descTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The offers list is shown only when the response has at least one offer.
     */
    private void offerSection() {
        if (pdpResponse.getCOfferDetails() != null && pdpResponse.getCOfferDetails().size() > 0) {
            binding.offerSection.offersLayout.setVisibility(View.VISIBLE);
            binding.offerSection.offersRv.setAdapter(new OffersItemAdapter(requireActivity(), (ArrayList) pdpResponse.getCOfferDetails()));
        } else {
            binding.offerSection.offersLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden only when the fit-and-care text is empty or null and the feature map is empty or
     * null. Either one alone keeps the row.
     */
    private void highlightAndSpecsSection() {
        if ((pdpResponse.getCProductFitCare() == null || pdpResponse.getCProductFitCare().length() == 0) && (pdpResponse.getCFeatures() == null || pdpResponse.getCFeatures().size() == 0))
            binding.highlightsAndSpecs.highlightsAndSpecsLayout.setVisibility(View.GONE);
        else
            binding.highlightsAndSpecs.highlightsAndSpecsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * getGalleryData() must not return null here. An empty list hides the gallery.
     */
    private void gallerySection() {
        if (pdpResponse.getGalleryData().size() > 0) {
            binding.gallerySection.galleryPdpLayout.setVisibility(View.VISIBLE);
            PDPGalleryAdapter galleryAdapter = new PDPGalleryAdapter(getActivity(), pdpResponse.getGalleryData(), this);
            binding.gallerySection.galleryPdpRv.setAdapter(galleryAdapter);
        } else {
            binding.gallerySection.galleryPdpLayout.setVisibility(View.GONE);
        }
    }

    private void getDeliveryData(PDPResponse pdpResponse) {
        setDeliveryRecyclerView(pdpResponse);
        setProductId();
    }

    /**
     * The id line is made selectable so that it can be copied.
     */
    @SuppressLint("SetTextI18n")
    private void setProductId() {
        if (pdpResponse.getId() != null) {
            String productId = "Product ID " + pdpResponse.getId();
            binding.deliverySection.textView36.setText(productId);
            binding.deliverySection.textView36.setTextIsSelectable(true);
        }
    }

    /**
     * The delivery block is shown only when the raw USP list is non-empty and the filtered list
     * from getFilteredUspDetails is non-empty too.
     */
    private void setDeliveryRecyclerView(PDPResponse pdpResponse) {
        if (pdpResponse.getPdpUspDetails() != null && pdpResponse.getPdpUspDetails().size() > 0) {
            binding.deliverySection.freeDeliveryLayout.setVisibility(View.VISIBLE);
            List<PdpUspDetails> pdpUspDetails = pdpResponse.getFilteredUspDetails();
            if (pdpUspDetails != null && pdpUspDetails.size() > 0) {
                PDPDeliveryAdapter uspDetailsAdapter = new PDPDeliveryAdapter(pdpUspDetails);
                binding.deliverySection.pdpDeliveryRv.setAdapter(uspDetailsAdapter);
            } else {
                binding.deliverySection.freeDeliveryLayout.setVisibility(View.GONE);
            }
        } else {
            binding.deliverySection.freeDeliveryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the banner, price, stock row and stock state, then sends a view_item event. Here the
     * variant label prefers colour over size, and the value difference is clipped at 0 as in
     * add_to_cart.
     */
    private void showWidgets(PDPResponse pdpResponse) {
        initProductBanner();
        displayViews(pdpResponse.getC_SalePrice(), pdpResponse.getCurrency(), pdpResponse.getC_productBadge(), pdpResponse.getBrand(), pdpResponse.getName(),
                pdpResponse.getInventory().getOrderable(), pdpResponse.getC_StandartPrice(), pdpResponse.getC_discount(), pdpResponse.isC_isPriceRange(),
                pdpResponse.getC_minStandardPrice(), pdpResponse.getC_maxStandardPrice(), pdpResponse.getC_minSalePrice(), pdpResponse.getC_maxSalePrice());
        qtyLeft(pdpResponse);
        handleStockManagement(pdpResponse.getInventory());

        Double salePriceValue = pdpResponse.getC_SalePrice() != null ? pdpResponse.getC_SalePrice() : 0;
        Double standardPriceValue = pdpResponse.getC_StandartPrice() != null ? pdpResponse.getC_StandartPrice() : 0;
        Double diff = salePriceValue - standardPriceValue;
        diff = (diff > 0 ? diff : 0);

        EcomModel ecomModel = new EcomModel("view_item", "", ModistApplication.getInstance().getGeoCountryCurrency(), productIdForVisii
                , (pdpResponse.getName() != null ? pdpResponse.getName() : "")
                , (pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "")
                , "", "", "", ""
                , (pdpResponse.getC_refinementColor() != null ? pdpResponse.getC_refinementColor() :
                pdpResponse.getC_sizeRefinement() != null ? pdpResponse.getC_sizeRefinement() : "")
                , "", "", (pdpResponse.getBrand() != null ? pdpResponse.getBrand() : "")
                , "", "", "", "",
                "", "", salePriceValue, String.valueOf(diff), 1);
        FbAnalytics.eComEvent(ecomModel);
    }

    private void initProductBanner() {
        // Builds the image and video banner from the large image groups. A new adapter and a new
        // dot indicator replace the old ones on every call.
        if (pdpResponse != null && pdpResponse.getImageGroups() != null && pdpResponse.getImageGroups().size() > 0) {
            ArrayList<ImagesVideo> imagesVideos = pdpViewModel.getImagesBanner("large", pdpResponse.getImageGroups(), pdpResponse.getC_tagLargeImageUrl(), pdpResponse.getCProductVideoUrl());

            PDPBannerAdapter adapter = new PDPBannerAdapter(getActivity(), imagesVideos, this);
            binding.viewpagerSection.pdpImageRecyclerView.setAdapter(adapter);
            binding.viewpagerSection.pdpImageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

            snapHelper.attachToRecyclerView(binding.viewpagerSection.pdpImageRecyclerView);

            CustomCarouselIndicatorAdapter customCarouselIndicatorAdapter = new CustomCarouselIndicatorAdapter(getActivity(), imagesVideos,0);
            binding.viewpagerSection.dotCarouselIndicatorRv.setAdapter(customCarouselIndicatorAdapter);

            // Each user scroll moves the dot to the new position and sends an image-scroll event
            // with a 1-based index. Example: scrolling to position 2 reports 3.
            binding.viewpagerSection.pdpImageRecyclerView.addOnScrollListener(new PDPImageScrollListener((LinearLayoutManager) binding.viewpagerSection.pdpImageRecyclerView.getLayoutManager(), new OnScrollChangePDPImageListener() {
                @Override
                public void userScrolled(int lastScrollPosition) {

                    customCarouselIndicatorAdapter.setSelection(lastScrollPosition);

                    if (pdpResponse != null) {
                        MoEngageActionAnalytics.getInstance().pdpImageScroll(pdpResponse.getCategory(), pdpResponse.getSubCategory(), pdpResponse.getC_refinementColor(),
                                pdpResponse.getBrand(), pdpResponse.getPrice(), pdpResponse.getC_url(), pdpResponse.getCurrency(),
                                pdpResponse.getGender(), pdpResponse.getId(), pdpResponse.getC_SalePrice(), pdpResponse.getName(),
                                pdpResponse.getImageGroups().get(0).getImages().get(0).getLink(), lastScrollPosition + 1, pdpResponse.getcSuperStore());
                    }
                    customCarouselIndicatorAdapter.setSelection(lastScrollPosition);
                }
            }));

            // A single image needs no dots.
            if (imagesVideos.size() == 1) {
                binding.viewpagerSection.dotCarouselIndicatorRv.setVisibility(View.GONE);
            } else {
                binding.viewpagerSection.dotCarouselIndicatorRv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows or hides the stock-urgency row and records whether its visibility changed. After the
     * next layout, the scroll view is shifted by the row's height so the content under it stays in
     * place.
     */
    private void qtyLeft(PDPResponse pdpResponse) {
        if (pdpResponse.getcStockUrgencyMsg() != null && pdpResponse.getcStockUrgencyMsg().length() > 0) {
            shouldUpdateQtyScroll = binding.qtyLeftLayout.getVisibility() != View.VISIBLE;
            binding.qtyLeftLayout.setVisibility(View.VISIBLE);
            binding.qtyTv.setText(pdpResponse.getcStockUrgencyMsg());
        } else {
            shouldUpdateQtyScroll = binding.qtyLeftLayout.getVisibility() != View.GONE;
            binding.qtyLeftLayout.setVisibility(View.GONE);
        }

        binding.qtyLeftLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so that it acts on only one layout pass.
                binding.qtyLeftLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int qtyLeftLayoutHeight = binding.qtyLeftLayout.getMeasuredHeight();
                // The shift is +height when the row appeared and -height when it was hidden.
                // Example: a 48 px row appearing scrolls the content down by 48.
                if (shouldUpdateQtyScroll)
                    binding.nestedScrollView.smoothScrollBy(0, binding.qtyLeftLayout.getVisibility() == View.VISIBLE ? qtyLeftLayoutHeight : -qtyLeftLayoutHeight);
            }
        });
    }

    /**
     * A null inventory leaves the button as it was. A product that cannot be ordered disables the
     * button, shows "sold out" and sends an out-of-stock event.
     */
    private void handleStockManagement(Inventory inventory) {
        if (inventory != null) {
            if (inventory.getOrderable()) {
                binding.buttonAddToBag.setEnabled(true);
                binding.buttonAddToBag.setText(getString(R.string.add_to_bag));
                binding.sizeLayout.itemOutOfStock.setVisibility(View.GONE);
            } else {
                FbAnalytics.triggerCustomEvent("Product Detail Page", "product_out_of_stock", "product out of stock - " + productIdForVisii, "Product Detail Page", null, null, null, null);
                binding.buttonAddToBag.setText(getString(R.string.sold_out));
                binding.sizeLayout.itemOutOfStock.setVisibility(View.VISIBLE);
                binding.buttonAddToBag.setEnabled(false);
            }
        }
    }

    /**
     * Fills the title, rating, price, badge, instalment widget, shipping message and in-store
     * button from the given values. Prices are formatted with grouping and 2 decimals, for example
     * 1234.5 becomes "1,234.50" in an English locale.
     */
    private void displayViews(Double salePrice, String currency, String productBadge, String brand, String productDesc, boolean isOrderable, Double standardPrice, String discountPct,
                              boolean isPriceRange, String minStandardPrice, String maxStandardPrice, String minSalePrice, String maxSalePrice) {

        if (brand != null)
            binding.viewpagerSection.textBrandName.setText(brand);

        if (productDesc != null)
            binding.viewpagerSection.textProductDesc.setText(productDesc);

        // The country comes from the saved preferred country code, with "AE" as the default.
        CountryData countryData = Util.getCountryFromCountrycode(getActivity(), ModistApplication.getInstance().getCountryCurrencyList(), (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE"));

        // The rating bar shows only when the country enables ratings and the product has an
        // average rating. The text reads "<average>/5".
        if (countryData != null && countryData.getRatingFeatureEnabled() != null && countryData.getRatingFeatureEnabled()) {
            if (pdpResponse.getcAverageRating() != null) {
                binding.viewpagerSection.totalRatingTvPdp.setVisibility(View.VISIBLE);
                binding.viewpagerSection.totalRatingbarPdp.setVisibility(View.VISIBLE);
                binding.viewpagerSection.totalRatingbarPdp.setRating(Float.parseFloat(pdpResponse.getcAverageRating()));

                String more = pdpResponse.getcAverageRating() + "/" + 5;
                binding.viewpagerSection.totalRatingTvPdp.setText(more);
            } else {
                binding.viewpagerSection.totalRatingTvPdp.setVisibility(View.GONE);
                binding.viewpagerSection.totalRatingbarPdp.setVisibility(View.GONE);
            }
        } else {
            binding.viewpagerSection.totalRatingTvPdp.setVisibility(View.GONE);
            binding.viewpagerSection.totalRatingbarPdp.setVisibility(View.GONE);
        }

        String sellingPrice;
        if (salePrice != null) {
            sellingPrice = Util.getCurrencySymbol(currency, String.format(Locale.getDefault(), "%,.2f", salePrice));
        } else {
            sellingPrice = Util.getCurrencySymbol(currency, "0.00");
        }

        // Strike-through pricing applies when the standard price is non-zero and differs from the
        // sale price. Example: standard 100 and sale 80 show a struck "100.00", a red "80.00" and
        // the discount label. Equal prices show one price, black when the product can be ordered
        // and grey when it cannot.
        if ((standardPrice != null && standardPrice != 0.0) && (salePrice != null && !salePrice.equals(standardPrice))) {
            binding.viewpagerSection.textStandardPrice.setVisibility(View.VISIBLE);
            String standardPriceDisplay = Util.getCurrencySymbol(currency, String.format("%,.2f", standardPrice));
            binding.viewpagerSection.textStandardPrice.setText(standardPriceDisplay);
            // Setting strike through
            binding.viewpagerSection.textStandardPrice.setPaintFlags(binding.viewpagerSection.textStandardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.viewpagerSection.textStandardPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));

            if (discountPct != null && TextUtils.isEmpty(discountPct)) {
                binding.viewpagerSection.textPrice.setText(sellingPrice);
            } else {
                binding.viewpagerSection.textSalePrice.setText(sellingPrice);
                binding.viewpagerSection.textSalePrice.setVisibility(View.VISIBLE);
                binding.viewpagerSection.textSalePrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPriceRed));

                if (discountPct != null) {
                    binding.viewpagerSection.textPrice.setText(discountPct.toUpperCase());
                    binding.viewpagerSection.textPrice.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.viewpagerSection.textPrice.setVisibility(View.GONE);
            binding.viewpagerSection.textStandardPrice.setVisibility(View.GONE);
            binding.viewpagerSection.textSalePrice.setVisibility(View.VISIBLE);
            if (isOrderable)
                binding.viewpagerSection.textSalePrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack));
            else
                binding.viewpagerSection.textSalePrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorMidiumGray));
            binding.viewpagerSection.textSalePrice.setText(sellingPrice);
        }

        // A price range hides the single prices and shows "min CUR - max CUR". Example: sale min
        // "50" and max "80" with currency "AED" give "50.00 AED - 80.00 AED".
        if (isPriceRange) {
            binding.viewpagerSection.textPriceRange.setVisibility(View.VISIBLE);
            binding.viewpagerSection.textSalePrice.setVisibility(View.GONE);
            binding.viewpagerSection.textPrice.setVisibility(View.GONE);
            binding.viewpagerSection.textStandardPrice.setVisibility(View.GONE);

            if (minSalePrice != null && maxSalePrice != null) {
                @SuppressLint("DefaultLocale") String saleRange = String.format(Locale.getDefault(), "%,.2f", Double.parseDouble(minSalePrice)) + " " + currency + " - " + String.format(Locale.getDefault(), "%,.2f", Double.parseDouble(maxSalePrice)) + " " + currency;
                binding.viewpagerSection.textPriceRange.setText(saleRange);
            }

            // The struck standard range is hidden when the standard min equals the standard max,
            // or when the sale range equals the standard range. Otherwise the sale range turns red
            // and the standard range is shown struck through.
            if ((minStandardPrice != null && minStandardPrice.equals(maxStandardPrice)) ||
                    (minSalePrice != null && maxStandardPrice != null && minStandardPrice.equals(minSalePrice) && maxStandardPrice.equals(maxSalePrice))) {
                binding.viewpagerSection.textStandardPriceRange.setVisibility(View.GONE);
            } else if (minStandardPrice != null && maxStandardPrice != null) {
                binding.viewpagerSection.textPriceRange.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPriceRed));
                binding.viewpagerSection.textStandardPriceRange.setVisibility(View.VISIBLE);
                @SuppressLint("DefaultLocale") String standardRange = String.format(Locale.getDefault(), "%,.2f", Double.parseDouble(minStandardPrice)) + " " + currency + " - " + String.format(Locale.getDefault(), "%,.2f", Double.parseDouble(maxStandardPrice)) + " " + currency;
                binding.viewpagerSection.textStandardPriceRange.setText(standardRange);
                // Setting strike through
                binding.viewpagerSection.textStandardPriceRange.setPaintFlags(binding.viewpagerSection.textStandardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            binding.viewpagerSection.textPriceRange.setVisibility(View.GONE);
            binding.viewpagerSection.textStandardPriceRange.setVisibility(View.GONE);
        }

        // Badges are shown only for products that can be ordered. Underscores are replaced by
        // spaces, or hyphens when there are no underscores. Example: "new_in" becomes "new in",
        // and that text is used both to look up the badge and as its label.
        if (isOrderable) {
            if (productBadge != null && !TextUtils.isEmpty(productBadge)) {
                binding.viewpagerSection.textBadge.setVisibility(View.VISIBLE);
                String pBadge = productBadge;
                if (productBadge.contains("_"))
                    pBadge = productBadge.replace("_", " ");
                else if (productBadge.contains("-"))
                    pBadge = productBadge.replace("-", " ");

                String finalPBadge = pBadge;

                Badge badge = ProductsManager.getProductBadgeWithBadgeId(context, pBadge);
                // mutate() gives this view its own copy of the background, so changing the stroke
                // and fill does not change other views that share the drawable.
                GradientDrawable gradientDrawable = (GradientDrawable) binding.viewpagerSection.textBadge.getBackground().mutate();

                // The stroke is 4 px in the badge text colour. An "Unknown color" failure falls
                // back to black, and other parse failures leave the stroke unchanged. The text
                // colour below follows the same rule.
                try {
                    gradientDrawable.setStroke(4, Color.parseColor(badge.getTextColor()));
                } catch (IllegalArgumentException ex) {
                    if (ex.getMessage() != null && ex.getMessage().equalsIgnoreCase("Unknown color")) {
                        gradientDrawable.setStroke(4, Color.parseColor("#000000"));
                    }
                }

                if (badge.getBackgroundColour() != null && !TextUtils.isEmpty(badge.getBackgroundColour())) {
                    try {
                        gradientDrawable.setColor(Color.parseColor(badge.getBackgroundColour()));
                    } catch (IllegalArgumentException ex) {
                        if (ex.getMessage() != null && ex.getMessage().equalsIgnoreCase("Unknown color")) {
                            gradientDrawable.setColor(Color.parseColor("#000000"));

                        }
                    }
                }

                // A badge with a redirect category opens that category's product list when tapped.
                if (badge.getBadgeRedirectionCategoryId() != null && !TextUtils.isEmpty(badge.getBadgeRedirectionCategoryId())) {
                    binding.viewpagerSection.textBadge.setOnClickListener(v ->
                            NewPLPFragment.displayPLPFragment(badge.getBadgeRedirectionCategoryId(), getParentFragmentManager(), badge.getBadgeRedirectionCategoryName(), false, "", context));
                }

                try {
                    binding.viewpagerSection.textBadge.setTextColor(Color.parseColor(badge.getTextColor()));
                } catch (IllegalArgumentException ex) {
                    if (Objects.requireNonNull(ex.getMessage()).equalsIgnoreCase("Unknown color")) {
                        binding.viewpagerSection.textBadge.setTextColor(Color.parseColor("#000000"));
                    }
                }
                binding.viewpagerSection.textBadge.setText(finalPBadge);

            } else
                binding.viewpagerSection.textBadge.setVisibility(View.GONE);
        } else {
            binding.viewpagerSection.textBadge.setVisibility(View.GONE);
        }

        Currency tabbyCurrency = TabbyUtils.toTabbyCurrency(currency);
        // The instalment snippet needs every condition to hold: the feature enabled, a sale price,
        // a currency the widget supports, and the product flag. It also needs the price to be
        // inside the credit range set by initTabbyConfig.
        if (mIsTabbyEnabled && salePrice != null && tabbyCurrency != null && pdpResponse != null && pdpResponse.getcIsTabbyAvailable() != null && pdpResponse.getcIsTabbyAvailable()) {
            boolean isWithinCreditLimit = false;
            // A missing credit range is printed and counts as outside the range, so the snippet
            // stays hidden.
            try {
                isWithinCreditLimit = TabbyUtils.isWithinCreditLimit(salePrice);
            } catch (TabbyCreditLimitNotSet creditLimitNotSet) {
                creditLimitNotSet.printStackTrace();
            }
            if (isWithinCreditLimit) {
                // The amount is rounded half-up to 2 places. Example: 149.5 becomes 149.50.
                BigDecimal bigDecimalAmount = new BigDecimal(salePrice).setScale(2, RoundingMode.HALF_UP);
                binding.viewpagerSection.tabbySnippetWidget.setVisibility(View.VISIBLE);
                binding.viewpagerSection.tabbySnippetWidget.setAmount(bigDecimalAmount);
                binding.viewpagerSection.tabbySnippetWidget.setCurrency(tabbyCurrency);
            } else {
                binding.viewpagerSection.tabbySnippetWidget.setVisibility(View.GONE);
            }
        } else {
            binding.viewpagerSection.tabbySnippetWidget.setVisibility(View.GONE);
        }

        binding.viewpagerSection.divider1.setVisibility(View.VISIBLE);

        // The shipping message comes from the current country data and is rendered as HTML, with
        // paragraphs split by line breaks.
        if (checkInternationAvail()) {
            binding.sizeLayout.internationalShippingLayout.setVisibility(View.VISIBLE);
            String shippingCharges = Objects.requireNonNull(CountryUtil.getCurrentCountryData(context)).getInternationalShippingMsg();
            binding.sizeLayout.shippingType.setText(HtmlCompat.fromHtml(shippingCharges, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        } else {
            binding.sizeLayout.internationalShippingLayout.setVisibility(View.GONE);
        }

        if (checkInStoreAvail()) {
            binding.sizeLayout.checkInStoreButtonSection.setVisibility(View.VISIBLE);
        } else {
            binding.sizeLayout.checkInStoreButtonSection.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the product is eligible and the current country has the message enabled and
     * has a message text.
     */
    private boolean checkInternationAvail() {
        return pdpResponse != null && pdpResponse.iscInternationalShipMsgEligible() && CountryUtil.getCurrentCountryData(context) != null
                && Objects.requireNonNull(CountryUtil.getCurrentCountryData(context)).getInternationalShippingMsgEnabled() != null
                && Objects.requireNonNull(CountryUtil.getCurrentCountryData(context)).getInternationalShippingMsgEnabled()
                && Objects.requireNonNull(CountryUtil.getCurrentCountryData(context)).getInternationalShippingMsg() != null;
    }

    /**
     * True only when both the product and the current country enable the in-store check.
     */
    private boolean checkInStoreAvail() {
        return pdpResponse != null && pdpResponse.getcEnableCheckInStore() != null && pdpResponse.getcEnableCheckInStore()
                && CountryUtil.getCurrentCountryData(context) != null
                && Objects.requireNonNull(CountryUtil.getCurrentCountryData(context)).getEnableCheckInStore() != null
                && Objects.requireNonNull(CountryUtil.getCurrentCountryData(context)).getEnableCheckInStore();
    }

    /**
     * Called by the size picker. Choosing the label that is already chosen clears the stored
     * selection, but details are still requested for the tapped variant, so selectVariantValue
     * must not be null.
     */
    @Override
    public void selectedSizePDP(PDPModel selectVariantValue, String selectedText) {
        if (this.selectedText.equalsIgnoreCase(selectedText)) {
            this.selectedText = "";
            this.selectVariantValue = null;
        } else {
            this.selectedText = selectedText;
            this.selectVariantValue = selectVariantValue;
        }

        FbAnalytics.triggerCustomEvent("PDP", "pdp_select_size", selectedText, "Product Detail Page", null, null, pdpResponse.getName(), null);

        pdpViewModel.getPDPSizeClick(selectVariantValue.getProductId());
    }

    /**
     * Same toggle as selectedSizePDP, but it reloads the master product, which needs getMaster()
     * to be non-null.
     */
    @Override
    public void callMasterProductID(PDPModel selectVariantValue, String selectedText) {
        if (this.selectedText.equalsIgnoreCase(selectedText)) {
            this.selectedText = "";
            this.selectVariantValue = null;
        } else {
            this.selectedText = selectedText;
            this.selectVariantValue = selectVariantValue;
        }
        pdpViewModel.getPDPSizeClick(pdpResponse.getMaster().getMasterId());
    }

    @Override
    public void onPause() {
        // The scroll listener is removed while the screen is paused, and onResume adds it back.
        super.onPause();
        vueImpressionsList.clear();
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is nulled here. onScrollChanged checks for null before it requests
        // ratings.
        pdpViewModel = null;
        WishlistManager.removeWishlistListener(this);
    }

    @Override
    public void onWishlistResponse() {
        if (pdpResponse == null) return;
        setWishListStatus(pdpResponse.getId());
    }

    /**
     * Sets the in-app messaging context to the PDP screen and shows its messages and nudges. The
     * scroll listener is removed before it is added, so it is registered at most once, and only
     * while the content is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        Set<String> screens = new HashSet<>();
        screens.add("PDP");
        MoEInAppHelper.getInstance().setInAppContext(screens);
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        if (binding.nestedScrollView.getVisibility() == View.VISIBLE) {
            binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        }
        if (getActivity() != null) {
            MoEInAppHelper.getInstance().showInApp(getActivity());
            MoEInAppHelper.getInstance().showNudge(getActivity(), InAppPosition.BOTTOM);
        }
    }

    /**
     * When there is no configuration, the enabled flag and the credit range keep their earlier
     * values.
     */
    private void initTabbyConfig() {
        AppCheckoutConfigurationResponse config = PaymentManager.getAppCheckoutConfiguration();
        if (config != null) {
            CJsonConfiguration jsonConfiguration = config.getC_jsonConfiguration();
            if (jsonConfiguration != null) {
                mIsTabbyEnabled = jsonConfiguration.isTabbyEnabled();
                TabbyUtils.setCreditAmountRange(jsonConfiguration.getTabbyMinThresholdPDP(), jsonConfiguration.getTabbyMaxThresholdPDP());
            }
        }
    }

    @Override
    public void onPdpObjectClicked(PDPObject pdpObject) {

    }

    /*=========================PDP page details fetched from list of recommended products=========*/
    @Override
    public void onClickProduct(int position, PDPResponse pdpResponse, String recommendedProductTitle) {
        // The current id is pushed before the new request so that back navigation can return to
        // it.
        productStack.push(productIdForVisii);
        pdpViewModel.getPDPDetails(pdpResponse.getId());
    }

    /**
     * Clears every per-product field and hides the recommendation lists and the ratings section,
     * so that a newly loaded product starts with no selection, no ratings pages and a fresh
     * lazy-load sequence.
     */
    private void resetTheValues() {
        onRecommendedSelected = false;
        invalidate();
        binding.newRecommendationRv.setVisibility(View.GONE);
        binding.oldRecommendationRv.setVisibility(View.GONE);
        binding.recentlyViewedRv.setVisibility(View.GONE);
        binding.dividerNewRecomRv.setVisibility(View.GONE);
        binding.dividerOldRecom.setVisibility(View.GONE);
        lazyLoadingIndex = 0;
        binding.ratingBar.ratingsLayout.setVisibility(View.GONE);
        sortField = 1;
        sortDirection = 1;
        page = 0;
        mTotalReviews = 0;
        mRatingAdapter = null;
        mRatingMinClicked = false;
        kikoRvInitialized = false;
        sizeList = new ArrayList<>();
        variants = new ArrayList<>();
        kikoAdapter = null;
        selectedText = "";
        selectVariantValue = null;
        resetOfferView();
        resetDescView();
    }

    @Override
    public void onProductClick(Result product) {
        // Hides the recommendation list, saves the current product for back navigation, resets the
        // ratings sort and loads the tapped product. The select_item event is sent when its answer
        // arrives.
        resetRecommendationView();
        productStack.push(productIdForVisii);
        invalidate();
        binding.ratingBar.sortBySpinner.setSelection(0);
        pdpViewModel.getPDPDetails(product.getMetadata().getId());
        onRecommendedSelected = true;
    }

    /*========================= Vue.ai click events ==============================================*/
    @Override
    public void onVueProductClick(Result product, int position) {
        // Tracks the tap with the recommended product's sale price, or its list price when the
        // sale price is 0, before the same flow as onProductClick.
        if (pdpResponse != null)
            VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "recommendedProductView", "pdp", vueCorrelationID, product.getModule_id() != null ? product.getModule_id() : "", product.getModule_name() != null ? product.getModule_name() : "", product.getSlot_id() != null ? product.getSlot_id() : "", product.getStrategy_id(), product.getId(), pdpResponse.getId(), (product.getMetadata().getSalePrice() != 0) ? product.getMetadata().getSalePrice() : product.getMetadata().getPrice(), position, null);
        onProductClick(product);
    }

    private void resetRecommendationView() {
        binding.rvVue.setVisibility(View.GONE);
    }

    @Override
    public void onItemScrolledRight(VueSlotData vueSlotData) {
        if (getActivity() != null) {
            VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "rightSwipe", "pdp", vueCorrelationID, vueSlotData.getModuleId() != null ? vueSlotData.getModuleId() : "", vueSlotData.getModuleName() != null ? vueSlotData.getModuleName() : "", vueSlotData.getSlotId() != null ? vueSlotData.getSlotId() : "", null);
        }
    }

    @Override
    public void onItemScrolledLeft(VueSlotData vueSlotData) {
        if (getActivity() != null) {
            VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "leftSwipe", "pdp", vueCorrelationID, vueSlotData.getModuleId() != null ? vueSlotData.getModuleId() : "", vueSlotData.getModuleName() != null ? vueSlotData.getModuleName() : "", vueSlotData.getSlotId() != null ? vueSlotData.getSlotId() : "", null);
        }
    }

    /**
     * Chooses the size picker rows from the size grids. With a default grid listed in the
     * conversion ids, rows use that grid's labels; with a default grid not listed, the first
     * listed grid is used; with only a conversion list, its first grid; with only a default grid,
     * plain rows without a grid menu; with neither, plain rows or no picker.
     */
    private void handleSizeConversionUnits() {
        // Must run first: it rebuilds pdpModel, values and kikoDataHashMap, which every branch
        // below reads.
        sizeAndKikoLogic();

        boolean nonVariantCase = false;

        if (pdpResponse.getcDefaultSizeGrid() != null && pdpResponse.getcSizeConversionArray() != null) {
            // Both Default size Unit and size grids are there then show default size unit and convert the kiko according to default
            nonVariantCase = true;
            if (pdpResponse.getcDefaultSizeGrid() != null && !pdpResponse.getcDefaultSizeGrid().isEmpty()) {
                boolean defaultGridFound = false;
                try {
                    for (int i = 0; i < pdpResponse.getcSizeConversionArray().getSizeGridIds().size(); i++) {
                        if (pdpResponse.getcSizeConversionArray().getSizeGridIds().get(i).equals(pdpResponse.getcDefaultSizeGrid())) {
                            defaultGridFound = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Some variant names are found in the default grid's map, so the picker shows
                // converted labels. The grid arrow is removed when there is only one grid id to
                // choose from.
                if (defaultGridFound) {
                    ArrayList<PDPModel> pdpModels = compareVariantsWithSizeIds(pdpResponse.getcDefaultSizeGrid());
                    if (pdpModels.size() > 0) {
                        if (pdpResponse.getcSizeConversionArray().getSizeGridIds().size() > 1) {
                            binding.sizeLayout.sizeConversionSpinner.setText(pdpResponse.getcDefaultSizeGrid());
                        } else {
                            binding.sizeLayout.sizeConversionSpinner.setText(pdpResponse.getcDefaultSizeGrid());
                            binding.sizeLayout.sizeConversionSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        adapter = new SizePickerRecyclerAdapter(getActivity(), this, false, pdpModels);
                        binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
                        binding.sizeLayout.sizeSelectionRv.setVisibility(View.VISIBLE);
                        moveToOrderablePos(pdpModels);

                    } else {
                        // None of the variant names are in the grid's map, so the plain rows are
                        // shown. A single orderable size is selected automatically, which requests
                        // its details.
                        binding.sizeLayout.sizeConversionSpinner.setText(pdpResponse.getcDefaultSizeGrid());

                        if (pdpModel.size() == 1 && pdpModel.get(0).isOrderable()) {
                            pdpModel.get(0).setSelected(true);
                            selectedSizePDP(pdpModel.get(0), pdpModel.get(0).getName());
                        }
                        adapter = new SizePickerRecyclerAdapter(getActivity(), this, true, pdpModel);
                        binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
                        binding.sizeLayout.sizeSelectionRv.setVisibility(View.VISIBLE);
                        moveToOrderablePos(pdpModel);
                    }
                } else {
                    // Default size grid not in the conversion list, fall back to the first size grid
                    binding.sizeLayout.sizeConversionSpinner.setText(pdpResponse.getcSizeConversionArray().getSizeGridIds().get(0));
                    // The default grid is not in the list, so the first listed grid id is shown
                    // and used for the labels.
                    ArrayList<PDPModel> pdpModels = compareVariantsWithSizeIds(pdpResponse.getcSizeConversionArray().getSizeGridIds().get(0));

                    if (pdpModel.size() == 1 && pdpModel.get(0).isOrderable()) {
                        pdpModels.get(0).setSelected(true);
                        selectedSizePDP(pdpModels.get(0), pdpModels.get(0).getName());
                    }

                    adapter = new SizePickerRecyclerAdapter(getActivity(), this, false, pdpModels);
                    binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
                    binding.sizeLayout.sizeSelectionRv.setVisibility(View.VISIBLE);
                    moveToOrderablePos(pdpModels);
                }
            } else {
                nonVariantCase = false;
            }
        } else if (pdpResponse.getcDefaultSizeGrid() == null && pdpResponse.getcSizeConversionArray() != null) {
            // Either of the size grids is present
            nonVariantCase = true;

            // Same as the case above, but without any single-size automatic selection.
            binding.sizeLayout.sizeConversionSpinner.setText(pdpResponse.getcSizeConversionArray().getSizeGridIds().get(0));
            ArrayList<PDPModel> pdpModels = compareVariantsWithSizeIds(pdpResponse.getcSizeConversionArray().getSizeGridIds().get(0));
            adapter = new SizePickerRecyclerAdapter(getActivity(), this, false, pdpModels);
            binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
            binding.sizeLayout.sizeSelectionRv.setVisibility(View.VISIBLE);
            moveToOrderablePos(pdpModels);

        } else if (pdpResponse.getcDefaultSizeGrid() != null && pdpResponse.getcSizeConversionArray() == null) {
            // Either of the size grids is present
            nonVariantCase = true;

            // There is no conversion list, so the grid name is shown as fixed text. A single size
            // is selected automatically even when it cannot be ordered.
            binding.sizeLayout.sizeConversionSpinner.setText(pdpResponse.getcDefaultSizeGrid());
            binding.sizeLayout.sizeConversionSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            if (pdpModel.size() == 1) {
                pdpModel.get(0).setSelected(true);
                selectedSizePDP(pdpModel.get(0), pdpModel.get(0).getName());
            }

            adapter = new SizePickerRecyclerAdapter(getActivity(), this, true, pdpModel);
            binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
            binding.sizeLayout.sizeSelectionRv.setVisibility(View.VISIBLE);
            moveToOrderablePos(pdpModel);
        } else {
            // Without grids, plain size rows are shown when there are any. An empty list hides
            // both the picker and the size guide link.
            if (pdpModel.size() > 0) {
                nonVariantCase = true;
                if (pdpModel.size() == 1 && pdpModel.get(0).isOrderable()) {
                    pdpModel.get(0).setSelected(true);
                    selectedSizePDP(pdpModel.get(0), pdpModel.get(0).getName());
                }

                adapter = new SizePickerRecyclerAdapter(getActivity(), this, true, pdpModel);
                binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
                binding.sizeLayout.sizeSelectionRv.setVisibility(View.VISIBLE);
                moveToOrderablePos(pdpModel);

            } else {
                binding.sizeLayout.sizeSelectionRv.setVisibility(View.GONE);
                binding.sizeLayout.sizeGuideTv.setVisibility(View.GONE);
            }
        }

        if (pdpResponse.getcStockUrgencyMsg() != null && pdpResponse.getcStockUrgencyMsg().length() > 0) {
            binding.sizeLayout.sizeLayout.setVisibility(View.VISIBLE);
        }

        // The size background shows whenever either grid field is present.
        if (pdpResponse.getcDefaultSizeGrid() == null && pdpResponse.getcSizeConversionArray() == null) {
            binding.sizeLayout.sizeBg.setVisibility(View.GONE);
        } else {
            binding.sizeLayout.sizeBg.setVisibility(View.VISIBLE);
        }

        // The whole size block is shown when there is a colour grid, a size picker, an
        // international shipping message or the in-store button. Otherwise it is shown only for an
        // unorderable product, so that the out-of-stock label can be seen.
        if (kikoRvInitialized || nonVariantCase || checkInternationAvail() || checkInStoreAvail()) {
            binding.sizeLayout.sizeWholeLayout.setVisibility(View.VISIBLE);
            binding.sizeLayout.divider1.setVisibility(View.VISIBLE);
        } else {
            if (pdpResponse.getInventory() != null && !pdpResponse.getInventory().getOrderable()) {
                binding.sizeLayout.sizeWholeLayout.setVisibility(View.VISIBLE);
                binding.sizeLayout.divider1.setVisibility(View.VISIBLE);
            } else {
                binding.sizeLayout.sizeWholeLayout.setVisibility(View.GONE);
                binding.sizeLayout.divider1.setVisibility(View.GONE);
            }

            // With no picker and exactly one variant, that variant's details are loaded so the
            // page shows the variant itself.
            if (pdpResponse.getVariants() != null && pdpResponse.getVariants().size() == 1) {
                pdpViewModel.getPDPSizeClick(pdpResponse.getVariants().get(0).getProductId());
            }
        }
    }

    /**
     * Rebuilds the colour and size state from pdpResponse. setKikodata fills values and the colour
     * map, and the size attribute fills sizeList and a map from size value to name. With more than
     * one colour only the colour grid is built; otherwise size rows are built from the sorted map.
     */
    private void sizeAndKikoLogic() {
        pdpModel = new ArrayList<>();
        variants = new ArrayList<>();
        values = new ArrayList<>();
        // A TreeMap orders sizes by their value string in natural order. Example: "10" sorts
        // before "8", and "L" before "M" before "S".
        TreeMap<String, String> sizeTreeMap = new TreeMap<>();

        setKikodata();

        if (pdpResponse.getVariants() != null && pdpResponse.getVariants().size() != 0) {
            variants.addAll(pdpResponse.getVariants());
        }
        if (pdpResponse.getVariationAttributes() != null && pdpResponse.getVariationAttributes().size() > 0) {
            sizeList = new ArrayList<>();

            for (VariationAttribute variationAttribute : pdpResponse.getVariationAttributes()) {
                switch (variationAttribute.getId()) {
                    case "size":
                        /* Getting the sizes */
                        if (variationAttribute.getVariationAttributeValues() != null) {
                            sizeList.addAll(variationAttribute.getVariationAttributeValues());
                            for (int k = 0; k < variationAttribute.getVariationAttributeValues().size(); k++) {
                                sizeTreeMap.put(variationAttribute.getVariationAttributeValues().get(k).getValue(), variationAttribute.getVariationAttributeValues().get(k).getName());
                            }
                        }
                        break;
                }
            }
        }
        // More than one colour means the colour grid is shown and sizes are left to each colour's
        // own response.
        if (values.size() > 1) {
            /* If there are colors as variants */
            binding.sizeLayout.sizeLayout.setVisibility(View.VISIBLE);
            setKikoAdapter(pdpResponse.getId());
            kikoRvInitialized = true;
        } else {
            kikoRvInitialized = false;
            if (sizeList.size() > 0) {
                binding.sizeLayout.llKikoColors.setVisibility(View.GONE);
                binding.sizeLayout.sizeLayout.setVisibility(View.VISIBLE);

                sizeTreeMap.forEach((size, name) -> {
                    // For each size, the first variant whose size value matches becomes its row. A
                    // size with no matching variant gets no row.
                    Variant variant = variants.stream().filter(it -> Objects.equals(it.getVariationValues().getSize(), size)).findFirst().orElse(null);
                    if (variant != null) {
                        PDPModel pdpModel1 = new PDPModel(name, size, variant.getOrderable(), variant.getProductId(),
                                variant.isSelected(), variant.getPrice(), pdpResponse.getCurrency(), variant.getVariationValues().getColor(),
                                "");
                        pdpModel.add(pdpModel1);
                    }
                });

                // The size guide link appears only when the product has a non-empty size chart
                // URL.
                if (pdpResponse.getC_sizeChart() != null && pdpResponse.getC_sizeChart().getUrl() != null && !TextUtils.isEmpty(pdpResponse.getC_sizeChart().getUrl())) {
                    binding.sizeLayout.sizeGuideTv.setVisibility(View.VISIBLE);
                } else {
                    binding.sizeLayout.sizeGuideTv.setVisibility(View.GONE);
                }
            } else if (values.size() == 1) {
                // Only one variant
                binding.sizeLayout.sizeLayout.setVisibility(View.GONE);
                // A single colour needs no grid, so the whole colour area is hidden and its
                // adapter detached.
                binding.sizeLayout.llKikoColors.setVisibility(View.GONE);
                binding.sizeLayout.tvShowMore.setVisibility(View.GONE);
                binding.sizeLayout.ivShowMore.setVisibility(View.GONE);
                binding.sizeLayout.mKikoRecycler.setVisibility(View.GONE);
                binding.sizeLayout.mKikoRecycler.setAdapter(null);
            } else {
                binding.sizeLayout.sizeLayout.setVisibility(View.GONE);
                binding.sizeLayout.mKikoRecycler.setVisibility(View.GONE);
                binding.sizeLayout.llKikoColors.setVisibility(View.GONE);
            }
        }

        binding.sizeLayout.sizeSelectionRv.setLayoutManager(new GridLayoutManager(getActivity(), SIZE_GRID_COLUMN_COUNT));

    }

    /**
     * Builds the colour grid once per product, because resetTheValues nulls the adapter. It then
     * marks the current colour, shows that colour's images in the banner, and creates a default
     * selection when none exists.
     */
    private void setKikoAdapter(String productId) {
        if (values != null && values.size() > 0) {
            binding.sizeLayout.llKikoColors.setVisibility(View.VISIBLE);
            // The column count comes from Util.calculateNoOfColumns with a 45dp cell width. The
            // "show more" row appears only when there are more colours than columns.
            int columns = Util.calculateNoOfColumns(requireActivity(), requireActivity().getResources().getDimension(R.dimen.dp45));

            if (kikoAdapter == null) {
                kikoAdapter = new KikoAdapter(values, kikoDataHashMap, this, columns);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), columns, GridLayoutManager.VERTICAL, false);
                binding.sizeLayout.mKikoRecycler.setLayoutManager(gridLayoutManager);
                binding.sizeLayout.mKikoRecycler.setHasFixedSize(false);
                binding.sizeLayout.mKikoRecycler.setAdapter(kikoAdapter);
                if (binding.sizeLayout.mKikoRecycler.getVisibility() == View.GONE) {
                    binding.sizeLayout.mKikoRecycler.setVisibility(View.VISIBLE);
                }

                if (values.size() > kikoAdapter.columnCount) {
                    binding.sizeLayout.llShowMore.setVisibility(View.VISIBLE);
                } else {
                    binding.sizeLayout.llShowMore.setVisibility(View.GONE);
                }
            }
            // The shades label shows the colour count. Example: 7 colours give the string with
            // "7".
            binding.sizeLayout.tvShades.setText(getResources().getString(R.string.shades_txt, String.valueOf(values.size())));
            binding.sizeLayout.colorLabel.setVisibility(View.VISIBLE);
            binding.sizeLayout.tvColor.setText("");

            // Only an id present in the map with non-null data is marked. The marked colour's
            // large images replace the banner through performClick.
            if (kikoDataHashMap.containsKey(productId) && kikoDataHashMap.get(productId) != null && kikoAdapter != null) {
                Objects.requireNonNull(kikoDataHashMap.get(productId)).setSelected(true);
                kikoAdapter.setKikoDataHashMap(kikoDataHashMap);
                kikoAdapter.notifyDataSetChanged();
                performClick(kikoDataHashMap.get(productId));
                KikoData kikoData = kikoDataHashMap.get(productId);

                // A new selection is created only when none exists, so a size picked earlier is
                // kept.
                if (selectVariantValue == null && kikoData != null) {
                    selectVariantValue = new PDPModel(kikoData.getVariationAttribute().getName(), kikoData.getVariant().getVariationValues().getSize()
                            , kikoData.getVariant().getOrderable(), kikoData.getVariant().getProductId(), true,
                            kikoData.getVariant().getPrice(), pdpResponse.getCurrency(), kikoData.getVariant().getVariationValues().getColor(), "");
                }
            }
        } else {
            binding.sizeLayout.mKikoRecycler.setAdapter(null);
            binding.sizeLayout.llKikoColors.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the banner and its dots with one colour's large images. It does nothing when the
     * colour has no large images.
     */
    private void performClick(KikoData kikoDatum) {
        if (kikoDatum != null && kikoDatum.getLargeImage() != null && kikoDatum.getLargeImage().size() > 0) {
            ArrayList<ImagesVideo> imagesBanner = pdpViewModel.getImageListToKiko("large", kikoDatum.getLargeImage(), pdpResponse.getC_tagLargeImageUrl(), pdpResponse.getCProductVideoUrl());

            PDPBannerAdapter pdpBannerAdapter = new PDPBannerAdapter(getActivity(), imagesBanner, this);
            binding.viewpagerSection.pdpImageRecyclerView.setAdapter(pdpBannerAdapter);

            CustomCarouselIndicatorAdapter customCarouselIndicatorAdapter = new CustomCarouselIndicatorAdapter(getActivity(), imagesBanner,0);
            binding.viewpagerSection.dotCarouselIndicatorRv.setAdapter(customCarouselIndicatorAdapter);
            binding.sizeLayout.tvColor.setText(kikoDatum.getVariationAttribute().getName());

            if (imagesBanner.size() == 1) {
                binding.viewpagerSection.dotCarouselIndicatorRv.setVisibility(View.GONE);
            } else {
                binding.viewpagerSection.dotCarouselIndicatorRv.setVisibility(View.VISIBLE);
            }

            binding.viewpagerSection.pdpImageRecyclerView.addOnScrollListener(new PDPImageScrollListener((LinearLayoutManager) binding.viewpagerSection.pdpImageRecyclerView.getLayoutManager(), new OnScrollChangePDPImageListener() {
                @Override
                public void userScrolled(int lastScrollPosition) {

                    customCarouselIndicatorAdapter.setSelection(lastScrollPosition);

                    if (pdpResponse != null) {
                        MoEngageActionAnalytics.getInstance().pdpImageScroll(pdpResponse.getCategory(), pdpResponse.getSubCategory(), pdpResponse.getC_refinementColor(),
                                pdpResponse.getBrand(), pdpResponse.getPrice(), pdpResponse.getC_url(), pdpResponse.getCurrency(),
                                pdpResponse.getGender(), pdpResponse.getId(), pdpResponse.getC_SalePrice(), pdpResponse.getName(),
                                pdpResponse.getImageGroups().get(0).getImages().get(0).getLink(), lastScrollPosition + 1, pdpResponse.getcSuperStore());
                    }

                    customCarouselIndicatorAdapter.setSelection(lastScrollPosition);

                }
            }));
        }
    }

    /**
     * Builds one entry per colour value. An entry holds the image groups whose first variation
     * value equals the colour (swatch and large), plus a variant of that colour. Any exception is
     * printed, and the map keeps what was built before it.
     */
    private void setKikodata() {
        kikoDataHashMap = new HashMap<>();
        values = new ArrayList<>();
        try {
            if (pdpResponse.getVariationAttributes() != null) {
                for (int i = 0; i < pdpResponse.getVariationAttributes().size(); i++) {
                    if (pdpResponse.getVariationAttributes().size() > 0 && pdpResponse.getVariationAttributes().get(i).getId().equals("color")) {
                        VariationAttribute colorAttribute = pdpResponse.getVariationAttributes().get(i);
                        if (colorAttribute.getId().equals("color")) {
                            // productId is declared outside the colour loop, so a colour with no
                            // matching variant reuses the id set for an earlier colour.
                            String productId = "";
                            for (int color = 0; color < colorAttribute.getVariationAttributeValues().size(); color++) {
                                // getting the color variants
                                VariationAttributeValue colorVariationValue = colorAttribute.getVariationAttributeValues().get(color);
                                KikoData kikoDatum = new KikoData();
                                kikoDatum.setVariationAttributeValue(colorVariationValue);

                                if (pdpResponse.getImageGroups() != null) {
                                    for (int j = 0; j < pdpResponse.getImageGroups().size(); j++) {
                                        if (pdpResponse.getImageGroups().get(j).getVariation_attributes() != null) {
                                            if (pdpResponse.getImageGroups().get(j).getVariation_attributes().get(0).getVariationAttributeValues().get(0).getValue()
                                                    .equals(colorVariationValue.getValue())) {
                                                if (pdpResponse.getImageGroups().get(j).getViewType().equals("swatch"))
                                                    kikoDatum.setSwatchImage(pdpResponse.getImageGroups().get(j).getImages());
                                                else if (pdpResponse.getImageGroups().get(j).getViewType().equals("large")) {
                                                    kikoDatum.setLargeImage(pdpResponse.getImageGroups().get(j).getImages());
                                                }
                                            }
                                        }
                                    }
                                }

                                // The loop does not stop at the first match, so the last variant
                                // of a colour supplies the id. Example: variants red/S then red/M
                                // give the red/M id.
                                for (int k = 0; k < pdpResponse.getVariants().size(); k++) {
                                    // add product Id to the color
                                    Variant variant = pdpResponse.getVariants().get(k);
                                    if (variant.getVariationValues() != null) {
                                        if (variant.getVariationValues().getColor().equals(colorVariationValue.getValue())) {
                                            productId = variant.getProductId();
                                            kikoDatum.setVariant(variant);
                                        }
                                    }
                                }
                                kikoDataHashMap.put(productId, kikoDatum);
                                values.add(productId);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each row's size name through the chosen grid's size map and returns copies whose label
     * is the converted size, keeping the picker's current selection. When no name is found in the
     * map, every row is returned with its own name as its label.
     */
    public ArrayList<PDPModel> compareVariantsWithSizeIds(String value) {
        ArrayList<PDPModel> intersectionList = new ArrayList<>();
        // -1 means there was no picker, or nothing was selected in it. A row whose index equals
        // the old position is marked selected and becomes the current variant.
        int prevPosition = -1;
        if (adapter != null)
            prevPosition = adapter.getSelectedAdapterPostion();

        if (pdpResponse.getcSizeConversionArray().getSizeGrids().size() > 0) {
            for (int i = 0; i < pdpResponse.getcSizeConversionArray().getSizeGrids().size(); i++) {
                if (pdpResponse.getcSizeConversionArray().getSizeGrids().get(i).getSizeGridId().equals(value)) {
                    try {
                        TreeMap<String, String> sizeMap = pdpResponse.getcSizeConversionArray().getSizeGrids().get(i).getSizeMaps();
                        for (int j = 0; j < pdpModel.size(); j++) {
                            // Example: a grid whose map is {"M": "40"} with rows "S" and "M" gives
                            // a single row, "M" labelled "40".
                            String newValue = sizeMap.get(pdpModel.get(j).getName());
                            if (newValue != null) {
                                PDPModel pModel = pdpModel.get(j);
                                if (prevPosition != -1 && prevPosition == j) {
                                    pModel.setSelected(true);
                                    selectedText = newValue;
                                    selectVariantValue = pModel;
                                }
                                intersectionList.add(new PDPModel(pModel.getName(), pModel.getSize(), pModel.isOrderable(), pModel.getProductId(), pModel.isSelected(),
                                        pModel.getPrice(), pModel.getCurrency(), pModel.getColor(), newValue));
                            }
                        }

                        if (intersectionList.size() == 0) {
                            for (int j = 0; j < pdpModel.size(); j++) {
                                PDPModel pModel = pdpModel.get(j);
                                if (prevPosition != -1 && prevPosition == j) {
                                    pModel.setSelected(true);
                                    selectedText = pModel.getName();
                                    selectVariantValue = pModel;
                                }
                                intersectionList.add(new PDPModel(pModel.getName(), pModel.getSize(), pModel.isOrderable(), pModel.getProductId(), pModel.isSelected(),
                                        pModel.getPrice(), pModel.getCurrency(), pModel.getColor(), pModel.getName()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        return intersectionList;
    }

    /**
     * Called by the size-conversion sheet with a grid id. The grid's labels are shown when any row
     * maps, with a single orderable row pre-marked; otherwise the plain rows are shown.
     */
    @Override
    public void getSelectedSize(String s) {
        binding.sizeLayout.sizeConversionSpinner.setText(s);
        ArrayList<PDPModel> pdpModel1 = compareVariantsWithSizeIds(s);

        if (pdpModel1.size() != 0) {
            if (pdpModel1.size() == 1 && pdpModel1.get(0).isOrderable()) {
                pdpModel1.get(0).setSelected(true);
                moveToOrderablePos(pdpModel1);
            }
            adapter = new SizePickerRecyclerAdapter(getActivity(), PDPFragment.this, false, pdpModel1);
            binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
            binding.sizeLayout.sizeLayout.setVisibility(View.VISIBLE);
        } else {
            adapter = new SizePickerRecyclerAdapter(getActivity(), PDPFragment.this, true, pdpModel);
            binding.sizeLayout.sizeSelectionRv.setAdapter(adapter);
            binding.sizeLayout.sizeLayout.setVisibility(View.VISIBLE);
        }

        if (adapter != null)
            moveToOrderablePos(adapter.getData());
    }

    /**
     * Scrolls the picker to the first row that can be ordered. Nothing happens when no row can.
     */
    private void moveToOrderablePos(ArrayList<PDPModel> pdpModels) {
        for (int i = 0; i < pdpModels.size(); i++) {
            if (pdpModels.get(i).isOrderable()) {
                binding.sizeLayout.sizeSelectionRv.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onRecycleItemClicked(View v, int pos, Object show_more) {
        // A colour tap builds a new selection from that colour's variant and loads its details.
        // Any other object clears the current selection and reloads the master product, or the
        // current id when there is no master.
        if (show_more != null) {
            if (show_more instanceof KikoData) {
                KikoData kikoData = (KikoData) show_more;
                // With several sizes the colour chooses none; the size is chosen in the colour's size list.
                selectVariantValue = new PDPModel(kikoData.getVariationAttribute().getName(), kikoData.getVariant().getVariationValues().getSize(),
                        kikoData.getVariant().getOrderable(), kikoData.getVariant().getProductId(), sizeList.size() < 2, kikoData.getVariant().getPrice(),
                        pdpResponse.getCurrency(), kikoData.getVariant().getVariationValues().getColor(), "");
                pdpViewModel.getPDPSizeClick(kikoData.getVariant().getProductId());
            } else {
                if (selectVariantValue != null)
                    selectVariantValue.setSelected(false);

                pdpViewModel.getPDPSizeClick((pdpResponse != null && pdpResponse.getMaster() != null && pdpResponse.getMaster().getMasterId() != null) ? pdpResponse.getMaster().getMasterId() : productIdForVisii);
            }
        }
    }

    /**
     * Adds one unit to the basket. The guest basket check runs first; with no basket id a basket
     * is created instead, and its observer calls this method again. A null model adds the product
     * from the arguments. The product's details are reloaded after the add.
     */
    public void selectedPrice(PDPModel pdpModel, String desc) {
        try {
            pdpViewModel.checkGuestAndSaveBasketId();

            String basketId = pdpViewModel.getBasketId();
            if (!TextUtils.isEmpty(basketId)) {
                if (isSizePickerForAddToBag) {
                    selectedText = desc;
                    selectVariantValue = pdpModel;
                    String productId;
                    ArrayList<AddPDPBasket> addPDPBaskets = new ArrayList<>();
                    AddPDPBasket addPDPBasket = new AddPDPBasket();

                    if (pdpModel != null) {
                        productId = pdpModel.getProductId();
                        addPDPBasket.setProduct_id(pdpModel.getProductId());
                    } else {
                        productId = pdpObject.getProductId();
                        addPDPBasket.setProduct_id(pdpObject.getProductId());
                    }

                    addPDPBasket.setQuantity(1);
                    addPDPBaskets.add(addPDPBasket);
                    pdpViewModel.callBasketAPI(basketId, addPDPBaskets);
                    pdpViewModel.getPDPSizeClick(productId);
                }
            } else
                pdpViewModel.createBasket();
        } catch (Exception ex) {
            // Any failure is logged and recorded instead of being thrown to the click handler.
            CrashlyticsManager.log(PDPFragment.class, ex.getMessage());
            CrashlyticsManager.recordException(ex);
        }
    }

    /**
     * Used for back navigation. When a previous product id exists, it is popped and loaded, unless
     * it is the product already shown, and false is returned so the caller stays on this screen.
     * It returns true when the stack is empty or an error occurs.
     */
    public boolean checkPdpPreviousProductScreenStack() {
        try {
            if (productStack.size() >= 1) {
                String productId = productStack.pop();
                if (!pdpResponse.getId().equalsIgnoreCase(productId))
                    pdpViewModel.getPDPDetails(productId);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches clicks by view id. Any id not handled below except linear_layout throws, so
        // new clickable views must be added here.
        if (id == R.id.button_add_to_bag) {
            addToBag();
        } else if (id == R.id.wishListIcon) {
            // Wishlist actions go ahead only when openSignInActivity returns true. The item is
            // removed only when it is in the wishlist and the selection is complete; otherwise the
            // add rules mirror addToBag.
            if (SigninActivity.openSignInActivity(context, "pdp")) {
                if (pdpResponse != null) {
                    WishlistIds productIds = Util.isProductPresentInWishList(pdpResponse.getId());
                    if (productIds != null && checkWhetherSizeOrColorSelected())
                        pdpViewModel.removeFromWishList(productIds.getProductId(), productIds.getProductIttemId());
                    else {
                        if (sizeList != null && sizeList.size() > 0) {
                            if (selectVariantValue != null && selectVariantValue.isSelected()) {
                                pdpViewModel.addToWishList(selectVariantValue.getProductId(), 1);
                            } else {
                                binding.sizeLayout.sizeSelectionRv.getParent().requestChildFocus(binding.sizeLayout.sizeSelectionRv, binding.sizeLayout.sizeSelectionRv);
                                Util.showSnackBar(requireActivity(), binding.pdpLayout, "Please select a size", true);
                            }
                        } else {
                            if (values != null && values.size() > 0) {
                                if (values.size() == 1) {
                                    KikoData kikoData = kikoDataHashMap.get(values.get(0));
                                    selectVariantValue = new PDPModel(Objects.requireNonNull(kikoData).getVariationAttribute().getName(), kikoData.getVariant().getVariationValues().getSize()
                                            , kikoData.getVariant().getOrderable(), kikoData.getVariant().getProductId(), true, kikoData.getVariant().getPrice(), pdpResponse.getCurrency(),
                                            kikoData.getVariant().getVariationValues().getColor(), "");
                                }

                                if (selectVariantValue != null && selectVariantValue.isSelected())
                                    pdpViewModel.addToWishList(selectVariantValue.getProductId(), 1);
                                else {
                                    binding.sizeLayout.mKikoRecycler.getParent().requestChildFocus(binding.sizeLayout.mKikoRecycler, binding.sizeLayout.mKikoRecycler);
                                    Util.showSnackBar(requireActivity(), binding.pdpLayout, "Please select a color", true);
                                }
                            } else {
                                pdpViewModel.addToWishList(pdpObject.getProductId(), 1);
                            }
                        }
                    }
                }
            }
        } else if (id == R.id.size_conversion_spinner) {
            // The grid sheet opens only when the product has at least one size grid id.
            if (pdpResponse != null && pdpResponse.getcSizeConversionArray() != null && pdpResponse.getcSizeConversionArray().getSizeGridIds().size() > 0) {
                BottomPDPSizeFragment sizeConversionSheet = new BottomPDPSizeFragment();
                sizeConversionSheet.setPDPFragment(this);
                sizeConversionSheet.setPdpResponse(pdpResponse);
                sizeConversionSheet.show(getParentFragmentManager(), sizeConversionSheet.getTag());
            }
        } else if (id == R.id.highlights_and_specs) {
            if (pdpResponse != null) {
                String highlightsSpecsContent = "";
                // The first banner image is passed to the specs screen, so the banner list must
                // not be empty. Features become two parallel lists of keys and values in the map's
                // iteration order.
                List<ImagesVideo> imagesBanner = pdpViewModel.getImagesBanner("large", pdpResponse.getImageGroups(), pdpResponse.getC_tagLargeImageUrl(), pdpResponse.getCProductVideoUrl());
                String image_url = imagesBanner.get(0).image_url;
                ArrayList<String> features_keys = new ArrayList<>();
                ArrayList<String> features_values = new ArrayList<>();

                if (pdpResponse.getCFeatures() != null && pdpResponse.getCFeatures().size() > 0) {
                    pdpResponse.getCFeatures().forEach((key, value) -> {
                        features_keys.add(key);
                        features_values.add(value);
                    });
                }

                if (pdpResponse.getCProductFitCare() != null)
                    highlightsSpecsContent = pdpResponse.getCProductFitCare();

                startActivity(new Intent(requireActivity(), HighlightAndSpecs.class).
                        putExtra("pdp_highlight", highlightsSpecsContent).
                        putStringArrayListExtra("pdp_specs_keys", features_keys).
                        putStringArrayListExtra("pdp_specs_values", features_values).
                        putExtra("pdp_specs_img", image_url).
                        putExtra("pdp_specs_brand", pdpResponse.getBrand()).
                        putExtra("pdp_specs_product_name", pdpResponse.getName()));
            }
        } else if (id == R.id.desc_arrow || id == R.id.desc_txt) {
            descArrowClick();
        } else if (id == R.id.offers_arrow_iv || id == R.id.offers_txt) {
            offersArrowClick();
        } else if (id == R.id.llShowMore) {
            try {
                if (kikoAdapter != null)
                    changeKikoIndicator();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.check_in_store_button_section) {
            // Passes the current size picker adapter so the availability screen can offer the same
            // sizes.
            FbAnalytics.triggerCustomEvent("Product Detail Page", "check_in_store_availability", "check in store availability click", "Product Detail Page", null, null, pdpResponse.getName(), null);
            CheckInStoreAvailabilityActivity.start(getActivity(), adapter, pdpResponse);
        } else if (id == R.id.share_icon) {
            if (pdpResponse != null) {
                MoEngageActionAnalytics.getInstance().ProductShareEvent(pdpResponse, pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "");
                FbAnalytics.triggerCustomEvent("PDP", "pdp_share_click", "pdp share click", "Product Detail Page", null, null, pdpResponse.getName(), null);
                // Shares the product URL, or a link built from name and id when the URL is empty.
                Util.openShareExtention(getActivity(), TextUtils.isEmpty(pdpResponse.getC_url()) ? Util.getShareLinkOfProduct(pdpResponse.getName(), pdpResponse.getId()) : pdpResponse.getC_url());
            }
        } else if (id == R.id.sizeGuideTv) {
            if (pdpResponse != null && pdpResponse.getC_sizeChart() != null && pdpResponse.getC_sizeChart().getUrl() != null && !TextUtils.isEmpty(pdpResponse.getC_sizeChart().getUrl())) {
                WebViewActivity.startWebActivityForSizeGuide(getActivity(), pdpResponse.getC_sizeChart().getUrl());
                FbAnalytics.triggerCustomEvent("PDP", "pdp_size_guide", "pdp size guide click", "Product Detail Page", null, null, pdpResponse.getName(), null);

                MoEngageActionAnalytics.getInstance().goToSizeGuide(pdpResponse.getCategory(), pdpResponse.getSubCategory(), pdpResponse.getC_refinementColor(), pdpResponse.getBrand(), pdpResponse.getPrice(), pdpResponse.getC_url(), pdpResponse.getCurrency(), pdpResponse.getGender(), pdpResponse.getId(),
                        pdpResponse.getC_SalePrice(), pdpResponse.getName(), pdpResponse.getImageGroups().get(0).getImages().get(0).getLink(), pdpResponse.getcSuperStore());
            }
        } else if (id == R.id.min_or_maximize) {
            minOrMaxRatingViews();
        } else if (id == R.id.load_more_btn) {
            if (pdpResponse != null) {
                MoEngageActionAnalytics.getInstance().reviewClickShowMore(pdpResponse.getCategory() != null ? pdpResponse.getCategory() : "N/A", pdpResponse.getSubCategory() != null ? pdpResponse.getSubCategory() : "N/A", pdpResponse.getC_url() != null ? pdpResponse.getC_url() : "N/A", pdpResponse.getBrand() != null ? pdpResponse.getBrand() : "N/A");
            }
            // Requests the next page. After the last page, page has been set back to 0, so the
            // list starts over.
            pdpViewModel.getRatings(pdpResponse.getId(), page, sortField, sortDirection);
        } else if (id == R.id.text_brandName) {
            // The brand name opens its category only when the product allows brand redirection.
            // The category id is the brand category id followed by the current country's suffix.
            if (pdpResponse != null && pdpResponse.getBrand() != null && pdpResponse.getCBrandCategoryId() != null && getActivity() != null && CountryUtil.getCurrentCountryData(getActivity()) != null && pdpResponse.iscBrandCatRedirect()) {
                NewPLPFragment.displayPLPFragment(getActivity(), getParentFragmentManager(), pdpResponse.getCBrandCategoryId() + Objects.requireNonNull(CountryUtil.getCurrentCountryData(getActivity())).getCategorySuffix(), pdpResponse.getBrand(), false, true, false);
            }
        } else if (id != R.id.linear_layout) {
            throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * Rotation 0 means expanded. A tap collapses the list and turns the arrow to 180, and the next
     * tap restores both. The description toggle below works the same way.
     */
    private void offersArrowClick() {
        if (binding.offerSection.offersArrowIv.getRotation() == 0) {
            binding.offerSection.offersArrowIv.setRotation(180);
            binding.offerSection.offersRv.setVisibility(View.GONE);
        } else {
            resetOfferView();
        }
    }

    /**
     * Checks the visible picker. A visible size picker needs a selected size, or else a visible
     * colour grid needs a selected colour. With neither visible, it is true only when both are
     * GONE, so a product without variants counts as selected.
     */
    private boolean checkWhetherSizeOrColorSelected() {
        if (binding.sizeLayout.sizeSelectionRv.getVisibility() == View.VISIBLE) {
            if (adapter == null || !adapter.checkVariantSelected())
                return false;
        } else if (binding.sizeLayout.mKikoRecycler.getVisibility() == View.VISIBLE) {
            if (kikoAdapter == null || !kikoAdapter.kikoSelected())
                return false;
        } else return binding.sizeLayout.sizeSelectionRv.getVisibility() == View.GONE && binding.sizeLayout.mKikoRecycler.getVisibility() == View.GONE;

        return true;
    }

    private void resetOfferView() {
        binding.offerSection.offersArrowIv.setRotation(0);
        binding.offerSection.offersRv.setVisibility(View.VISIBLE);
    }

    private void descArrowClick() {
        if (binding.descriptionSection.descArrow.getRotation() == 0) {
            binding.descriptionSection.descIvTvLayout.setVisibility(View.GONE);
            binding.descriptionSection.descArrow.setRotation(180);
        } else {
            resetDescView();
        }
    }

    private void resetDescView() {
        binding.descriptionSection.descIvTvLayout.setVisibility(View.VISIBLE);
        binding.descriptionSection.descArrow.setRotation(0);
    }

    /**
     * Collapses the ratings body and shows a plus icon, or expands it and shows a minus icon,
     * switching on mRatingMinClicked.
     */
    private void minOrMaxRatingViews() {
        if (!mRatingMinClicked) {
            binding.ratingBar.totalRatingTv.setVisibility(View.GONE);
            binding.ratingBar.totalRatingsReviewsTv.setVisibility(View.GONE);
            binding.ratingBar.ruler.setVisibility(View.GONE);
            binding.ratingBar.recyclerView.setVisibility(View.GONE);
            binding.ratingBar.totalRatingbar.setVisibility(View.GONE);
            binding.ratingBar.minOrMaximize.setImageResource(R.drawable.ic_add_black_24dp);
            mRatingMinClicked = true;
        } else {
            binding.ratingBar.totalRatingTv.setVisibility(View.VISIBLE);
            binding.ratingBar.totalRatingsReviewsTv.setVisibility(View.VISIBLE);
            binding.ratingBar.ruler.setVisibility(View.VISIBLE);
            binding.ratingBar.recyclerView.setVisibility(View.VISIBLE);
            binding.ratingBar.totalRatingbar.setVisibility(View.VISIBLE);
            binding.ratingBar.minOrMaximize.setImageResource(R.drawable.ic_baseline_remove_24);
            mRatingMinClicked = false;
        }
    }

    /**
     * Tracks recommendation impressions, then runs the next lazy-load stage when the end of the
     * content is reached. Example: content height 3000, view height 1800 and scrollY 1200 give
     * 3000 ≤ 3000, so the end is reached.
     */
    @Override
    public void onScrollChanged() {
        checkVueItemVisibility(binding.rvVue);

        if (binding.nestedScrollView.getChildAt(0).getBottom()
                <= (binding.nestedScrollView.getHeight() + binding.nestedScrollView.getScrollY())) {
            // Stage 0 requests ratings when the country enables them. Otherwise it moves to stage
            // 1 and runs again at once, so recommendations load without a second scroll.
            if (lazyLoadingIndex == 0) {
                CountryData countryData = Util.getCountryFromCountrycode(getActivity(), ModistApplication.getInstance().getCountryCurrencyList(), (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE"));
                if (countryData != null && countryData.getRatingFeatureEnabled() != null && countryData.getRatingFeatureEnabled()) {
                    binding.bottomProgress.setVisibility(View.VISIBLE);
                    if ((pdpViewModel != null && pdpResponse != null)) {
                        pdpViewModel.getRatings((pdpResponse.getId() != null) ? pdpResponse.getId() : "", page, sortField, sortDirection);
                    }
                    lazyLoadingIndex++;
                } else {
                    lazyLoadingIndex++;
                    onScrollChanged();
                }
            } else if (lazyLoadingIndex == 1) {
                // Stage 1 requests recommendations. The stage advances only when the request was
                // actually made, so a missing response leaves it to be tried on the next scroll.
                binding.bottomProgress.setVisibility(View.VISIBLE);
                if (context != null) {
                    String userId = SigninActivity.isSignIn(context) ?
                            (String) PreferenceData.getPreference(getActivity(), "email", "") : Util.getUniqueID(context);
                    if (recommendationViewModel != null && pdpResponse != null) {
                        recommendationViewModel.getEinsteinProducts(userId, pdpResponse, "pdp");
                        lazyLoadingIndex++;
                    }
                }
            }
        }
    }

    /**
     * Reports each rvVue position once while it stays in the impressions list. A row counts once
     * isViewVisibleOnScreen accepts it.
     */
    private void checkVueItemVisibility(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();

            for (int i = firstVisible; i <= lastVisible; i++) {
                View view = layoutManager.findViewByPosition(i);
                if (view != null && isViewVisibleOnScreen(view) && !vueImpressionsList.contains(i)) {
                    VueSlotData vueSlotData = vueAdapter.getVueItems().get(i);
                    VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "recommendationView", "pdp", vueCorrelationID, vueSlotData.getModuleId() != null ? vueSlotData.getModuleId() : "", vueSlotData.getModuleName() != null ? vueSlotData.getModuleName() : "", vueSlotData.getSlotId() != null ? vueSlotData.getSlotId() : "", null);
                    vueImpressionsList.add(i);
                }
            }
        }
    }

    /**
     * A row counts as visible when its top is on screen and its vertical centre lies above the
     * bottom bar plus a 30dp margin. Example: with a 2000 px screen, a 150 px bar and 90 px margin
     * the limit is 1760, and a row with top 1700 and height 100 (centre 1750) counts.
     */
    private boolean isViewVisibleOnScreen(View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds.top >= 0 && bounds.top + ((bounds.bottom - bounds.top) / 2) < screenHeight - (binding.layoutBottom.getHeight() + Util.dpToPx(30));
    }

    /**
     * Reads the error body of an HTTP failure as an ErrorResponse and acts on its fault type. It
     * may show its message, go back, create a basket, store the returned basket id and retry the
     * add, show the item-count message, or only log. For other errors it only hides the bottom
     * spinner when the message matches the configuration error.
     */
    public void handleError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String responseMessage = "";

            try {
                responseMessage = Objects.requireNonNull(Objects.requireNonNull(httpException.response()).errorBody()).string();
                ErrorResponse errorResponse = new Gson().fromJson(responseMessage, ErrorResponse.class);

                if (errorResponse != null && errorResponse.getFault() != null) {
                    // For these two fault types the message is shown, and a product-not-found
                    // fault then also goes back.
                    if (errorResponse.getFault().getType().equalsIgnoreCase("ProductNotFoundException") || errorResponse.getFault().getType().equalsIgnoreCase("ProductItemNotAvailableException"))
                        Util.showSnackBar(requireActivity(), binding.pdpLayout, errorResponse.getFault().getMessage(), true);
                    if (errorResponse.getFault().getType().equalsIgnoreCase(getString(R.string.productnotfoundexception)))
                        requireActivity().onBackPressed();
                    else if (errorResponse.getFault().getType().equalsIgnoreCase(getString(R.string.basketnotfoundexception)))
                        pdpViewModel.createBasket();
                    else if (errorResponse.getFault().getType().equalsIgnoreCase(getString(R.string.basket_quota_exceeded))) {
                        // The server returns the basket ids to use. After they are stored, the
                        // add-to-bag is retried with the same variant and label.
                        PreferenceData.savePreference(getActivity(), "prefbasketid", errorResponse.getFault().getArguments().getBasketIds());
                        selectedPrice(selectVariantValue, selectedText);
                    } else if (errorResponse.getFault().getType().equalsIgnoreCase(getString(R.string.hook_status_exception)) &&
                            errorResponse.getFault().getArguments().getStatusCode().equalsIgnoreCase(getString(R.string.max_item_count))) {
                        Util.showSnackBar(requireActivity(), binding.pdpLayout, errorResponse.getFault().getArguments().getStatusMessage(), true);
                    } else if (errorResponse.getFault().getType().equalsIgnoreCase(getString(R.string.content_asset_not_found_exception))) {
                        Log.d("API Error", "Content asset not found");

                    } else
                        Util.showSnackBar(requireActivity(), binding.pdpLayout, errorResponse.getFault().getMessage(), true);
                } else
                    Log.d("API Error", "Whoops, something went wrong. Please try again");
            } catch (IOException | IllegalStateException ioException) {
                // A body that cannot be read, or a missing response or body, shows a generic
                // message.
                Util.showSnackBar(requireActivity(), binding.pdpLayout, "Whoops, something went wrong. Please try again", true);

            } catch (JsonSyntaxException ex) {
                // Malformed JSON shows the generic message only when some body text was read.
                if (!responseMessage.isEmpty())
                    Util.showSnackBar(requireActivity(), binding.pdpLayout, "Whoops, something went wrong. Please try again", true);
            }

        } else if (e.getMessage().equalsIgnoreCase(getString(R.string.noValueForConfiguration))) {
            binding.bottomProgress.setVisibility(View.GONE);
        }
    }

    private void scrollToRow() {
        binding.nestedScrollView.post(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Returns date2 minus date1 in the given unit, and 0 when either date is null.
     * TimeUnit.convert truncates toward zero, so 90 minutes become 1 hour.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        if (date1 != null && date2 != null) {
            long diffInMilli = date2.getTime() - date1.getTime();
            return timeUnit.convert(diffInMilli, TimeUnit.MILLISECONDS);
        }
        return 0;
    }

    /**
     * Formats the current time in GMT with day and month names in the default locale, such as "E,
     * dd MMM yyyy HH:mm:ss" followed by the zone.
     */
    public static String now() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(cal.getTime());
    }

    /**
     * Whether the colour grid is expanded. The product observer and changeKikoIndicator keep it in
     * step with the adapter.
     */
    private boolean isShowMore;

    /**
     * Flips the colour grid between one row and all rows. Collapsing refreshes the whole grid,
     * while expanding refreshes only the rows from columnCount onward, which are the ones that
     * appear.
     */
    private void changeKikoIndicator() {
        if (kikoAdapter.isShowMore()) {
            isShowMore = false;
            kikoAdapter.showmore(false);
            binding.sizeLayout.ivShowMore.setRotation(0);
            binding.sizeLayout.tvShowMore.setText(getString(R.string.show_more));
            kikoAdapter.notifyDataSetChanged();
        } else {
            isShowMore = true;
            kikoAdapter.showmore(true);
            binding.sizeLayout.ivShowMore.setRotation(180);
            binding.sizeLayout.tvShowMore.setText(getString(R.string.show_less));
            for (int i = kikoAdapter.columnCount; i < kikoAdapter.getData().size(); i++) {
                kikoAdapter.notifyItemRangeChanged(kikoAdapter.columnCount, kikoAdapter.getData().size());
            }
        }
    }

    public void refreshData() {
        // No action needed in PDP screen on refresh.
    }

    public void manageWishlist() {
        // No action needed in PDP screen on wishlist update.
    }

    @Override
    public void onProductBadgeClick(String categoryId, String categoryName) {
        // No action needed in PDP screen on badge clicked
    }
}
