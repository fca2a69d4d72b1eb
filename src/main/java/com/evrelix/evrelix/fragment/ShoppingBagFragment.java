/*
 * Runs the shopping-bag screen. It loads the stored basket from the server, parses each reply with
 * Jackson into the shared createBasketResponse field, and renders from it the lines, totals,
 * coupon state, promo messages, a payment-method strip, a Tabby snippet and several recommendation
 * rails. Every basket action (remove, move to wishlist, change size or quantity, add or drop a
 * coupon) sends its own request, then re-renders from the reply or calls fetchCartItems again.
 * Requests carry this fragment as a RefreshTokenListener together with a tag, and TokenRefresh
 * replays the tagged action from selection fields stored before the request. Checkout is
 * two-phase: the first tap runs a stock-checked fetch whose reply taps the button again, and the
 * second pass navigates once stock is confirmed.
 */
package com.evrelix.evrelix.fragment;

import ai.tabby.android.data.Currency;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.BlockerActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.activity.SigninActivity;
import com.evrelix.evrelix.adapter.CartAdapter;
import com.evrelix.evrelix.adapter.RecommendersAdapter;
import com.evrelix.evrelix.adapter.SingleRecommenderAdapter;
import com.evrelix.evrelix.adapter.ViisiAdapter;
import com.evrelix.evrelix.analytics.AdjAnalytics;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.analytics.FbConstants;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.databinding.FragmentShoppingBagBinding;
import com.evrelix.evrelix.dialog.BottomSheetFragment;
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.home.models.ResultsItem;
import com.evrelix.evrelix.interfaces.ViisiProduct;
import com.evrelix.evrelix.interfaces.VissiInterface;
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener;
import com.evrelix.evrelix.interfaces.alphaindexer.DeleteWishlistListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.AddBasket;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.BasketValue;
import com.evrelix.evrelix.model.CInventory;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.CouponItem;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.CreateWishlistResponse;
import com.evrelix.evrelix.model.EcomModel;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.Flash;
import com.evrelix.evrelix.model.GetUserBasketResponse;
import com.evrelix.evrelix.model.GetUserwishlistResponse;
import com.evrelix.evrelix.model.Metadata;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.VariationAttributeValue;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.model.payment.AppCheckoutConfigurationResponse;
import com.evrelix.evrelix.model.payment.CJsonConfiguration;
import com.evrelix.evrelix.model.payment.PaymentManager;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.model.recommender.Products;
import com.evrelix.evrelix.model.recommender.Recommendations;
import com.evrelix.evrelix.model.recommender.Recommenders;
import com.evrelix.evrelix.model.viisidetails.DetailsResponse;
import com.evrelix.evrelix.model.viisidetails.PdpItem;
import com.evrelix.evrelix.tabby.exception.TabbyCreditLimitNotSet;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.TabbyUtils;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.vissi.listener.RecommenderClickListener;
import com.evrelix.evrelix.vissi.models.Result;
import com.evrelix.evrelix.vue.ai.RecommendationListener;
import com.evrelix.evrelix.vue.ai.VueManager;
import com.evrelix.evrelix.vue.ai.VueSlotData;
import com.evrelix.evrelix.vue.ai.VueVerticalAdapter;
import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingBagFragment extends Fragment
        implements CartAdapter.ItemClickListener, View.OnClickListener,
        AddWishlistListener, BottomSheetSizeFragment.OnItemSelectedListener, DeleteWishlistListener, SignInResponseListener,
        BottomSheetFragment.OnItemSelectedListener, BasketManager.CreateBasketListener, RefreshTokenListener, SingleRecommenderAdapter.ItemClickListener, VissiInterface, ViisiProduct, RecommenderClickListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * View binding for the whole layout. It is set in onCreateView and nulled in onDestroyView, so
     * the methods that can run after the view is gone (the payment strip, the Tabby widget and the
     * posted padding runnable) test it for null first.
     */
    private FragmentShoppingBagBinding binding;

    private RecyclerView recyclerView;
    /**
     * promocodeBottomTv shows the promo discount amount in the summary, and promoCode shows the
     * applied coupon's code. inflateCouponViews swaps havePromoCode and removeCouponCode depending
     * on whether a coupon is applied. The intlShipping views form the international-shipping row,
     * which replaces the delivery row when the basket ships internationally.
     */
    private TextView promocodeBottomTv, promoCode, havePromoCode, removeCouponCode, delivery, discounts, deliveryLabel, discountLabel,
            promoLabel, invalidProductWarningMessageText, hideSummaryTv, intlShippingFeeTotal, intlShippingLabel;
    private Button continueShipping, btnChekoutSecurely;
    private ConstraintLayout showSummaryLayout;
    private CartAdapter mAdapter;
    private TextView cartCount, cartPromo, shoppingBagPromotion;
    private ConstraintLayout linearPlaceholder;
    /**
     * couponCode and selectedItemId describe the applied coupon. checkPromoCode and addCouponsAPI
     * fill them from the basket reply, while deleteCouponsAPI and inflateCouponViews(false) clear
     * them. selectedItemId is the coupon line id that the remove action and the empty-bag cleanup
     * delete. authType comes from the auth_type preference and defaults to guest.
     */
    private String couponCode, selectedItemId, authType;
    private ConstraintLayout parentLayout;
    private FrameLayout bannerLayout;
    /**
     * isWebViewBanner chooses, on a banner tap, between opening bannerWebViewlink in a web view
     * fragment and opening a PLP for cgidBanner. mIsTabbyEnabled is copied from the checkout
     * configuration by initTabbyConfig and stays false when that configuration is absent.
     */
    private boolean isWebViewBanner, mIsTabbyEnabled;
    private String bannerWebViewlink;
    private ImageView bannerTop, intlShippingExclamIcon;
    private TextView bannerTv;
    private String cgidBanner;
    private String cgidName;
    /**
     * Turns true only after loadFromPreference sees a redirect_to value other than the empty
     * string; until then the banner ignores taps.
     */
    private boolean bannerLayoutClickable = false;
    private RecyclerView mRecommanderRecyclerView;
    private RecyclerView vissiRecyclerView;
    private ViisiAdapter viisiAdapter;

    /**
     * Size picker built by getPDPForSizeGuideUrl. It stays set until updateBasketPI gets a reply
     * or an error. While it is set, it tells selectedSize and the updatebasket replay in
     * TokenRefresh that a size change is pending.
     */
    private BottomSheetSizeFragment bottomSheetFragment;

    /**
     * Last size chosen in the picker, kept so TokenRefresh can call selectedSize again with the
     * same value after a token refresh.
     */
    private VariationAttributeValue selectedAttributeValue;
    /**
     * Last quantity chosen, kept as the picker's string, so the same replay can go through
     * selectedItem.
     */
    private String selectedQuantity;

    /**
     * Quantity picker built by onClickQuantity. It is cleared together with bottomSheetFragment
     * when the basket update finishes, and the updatebasket replay checks it second.
     */
    private BottomSheetFragment bottomSheetQuantityFragment;
    /**
     * Line targeted by the pending remove, wishlist or size action. The delete, getpdpsize and
     * deletewishlist replays read it, and deleteBasketAPI clears it after a successful reply.
     */
    private BasketProductItems selectedBasketProductItems;
    /**
     * Only the second variable has the -1 initializer, so selectedPosition starts at 0.
     * selectedProductPositionFroRefreshAfterWishlist is only ever assigned -1 in this class. That
     * makes refreshAdapter skip its row update when refreshPreviousFragmentItem reaches this
     * fragment.
     */
    private int selectedPosition, selectedProductPositionFroRefreshAfterWishlist = -1;
    private View bottomLayout;
    /**
     * True while the summary rows are collapsed; each tap on hideSummaryTv flips it and swaps the
     * label.
     */
    private boolean isClickedSummary;
    private View divider_1, divider_2, divider_n, vissiDivider;
    private TextView orderSubtotal, orderTotal;
    private String countryCode;
    private CustomProgressDialog customProgressDialog;
    /**
     * Mirrors the checkout button's look: enableCheckoutBtn sets it, disableCheckoutBtn clears it,
     * and onClick drops checkout taps while it is false.
     */
    private boolean enableButton;
    /**
     * Set once a basket reply has been parsed. initViews skips its own fetch when it is set, and
     * onResume clears it and refetches, so a returning user sees fresh data without a double load.
     */
    private boolean basketAPICalled;
    /**
     * Most recent basket reply from any request here: fetch, delete, coupon, quantity or size
     * update, or COD fee. Helpers such as getProductByProductId and checkForStockManagement read
     * this field rather than a parameter, so it must be assigned before they run.
     */
    private CreateBasketResponse createBasketResponse;
    /**
     * Up to five master product ids, built by viisiStack and saved comma-joined in
     * PREF_VISSI_CART_PRODUCT_IDS.
     */
    private Stack<String> resultantProductIds;
    /**
     * Product lists fetched for each recommender, sorted by position before setAdapter binds them.
     */
    private List<PDPListResponse> recommenderPdpResponses;
    private RecommendersAdapter recommenderAdapter;
    private Recommenders recommenders;
    /**
     * Recommendation sets keyed by recommender title. getRecommendations fills it from parallel
     * replies, and getPDPRecommandData starts only when it holds as many entries as there are cart
     * recommenders.
     */
    private HashMap<String, Recommendations> recommendationsHashMap;
    /**
     * Measured height of the bottom summary sheet. It is applied as bottom padding on cartLayout
     * so the content can scroll clear of the sheet.
     */
    private int bottomLayoutHeight;
    /**
     * Reused by onScrollChanged as the output rectangle of getLocalVisibleRect for each
     * recommendation row.
     */
    private Rect scrollBounds;

    private VueVerticalAdapter vueAdapter;
    /**
     * One id per initViews run. Every VueManager call receives it, so the page view,
     * recommendations, cart and wishlist events and swipes are grouped together.
     */
    private String vueCorrelationID;
    /**
     * Set once the recommendation rows have been reported as seen. Nothing here resets it, so the
     * view event is not sent again for the lifetime of this fragment object.
     */
    private boolean vueItemsObserved;
    private final String TAG = "ShoppingBagFragment";
    /**
     * Two-phase checkout gate. False means the next checkout tap starts a stock-checked fetch, and
     * that fetch's reply sets it true. onPause, initViews and most line and product-opening
     * actions reset it, so a later tap checks stock again.
     */
    private boolean haveCheckedForStock = false;

    /**
     * Inflates the binding without attaching it, since the fragment manager adds the returned root
     * to the container. It then hands the root to initViews to look up views and possibly start
     * the first fetch.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShoppingBagBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initViews(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A finished stock check does not survive leaving the screen. The scroll listener is
        // detached while paused, and onResume attaches it again.
        haveCheckedForStock = false;
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    /**
     * Wires views and listeners, then loads the basket only when both a basket id and a positive
     * badge count are stored. Otherwise it shows the empty-bag placeholder without a network call.
     * The top banner is loaded only together with a basket. It ends by sizing the bottom padding
     * and registering the scroll listener used for recommendation view tracking.
     */
    private void initViews(View view) {

        // Tabby settings are read first, so mIsTabbyEnabled and the credit range are in place
        // before any basket reply reaches populateTabbyWidget.
        initTabbyConfig();
        linkViews(view);

        if (getActivity() != null) {
            // Creates a fresh correlation id for each view creation. The page view is sent with it
            // before any other tracking event of this screen.
            vueCorrelationID = VueManager.buildUniqueCorrelationID();
            VueManager.trackViewEvent(getActivity(), "pageView", "cart", vueCorrelationID);
        }

        // Stored country, defaulting to AE. It is later passed to
        // togglePaymentStripVisibilityForCountry after each basket reply.
        countryCode = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE");
        // When offline, the summary sheet is hidden at once.
        if (!Util.isNetworkConnected(requireActivity())) {
            bottomLayout.setVisibility(View.GONE);
        }
        String basketId = (String) PreferenceData.getPreference(getActivity(), "prefbasketid", "");

        // onCartItemsFetchedSuccess and deleteBasketAPI save the badge as an int, so the
        // preference value is cast to int before being widened to long.
        long basketBadge = (int) PreferenceData.getPreference(getActivity(), "prefbasketbadge", 0);
        // Example: badge 2 with a basket id fetches the bag and the banner. Badge 0, or an empty
        // basket id, shows the placeholder and hides the summary sheet and item layout without any
        // request.
        if (basketBadge > 0 && !basketId.isEmpty()) {
            if (!basketAPICalled) {
                fetchCartItems(true, false);
            }
            callingBannerTop();

        } else {
            linearPlaceholder.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            parentLayout.setVisibility(View.GONE);
        }

        setOnClickListeners();
        haveCheckedForStock = false;
        // The Vue adapter is attached empty here; buildVueSlot fills it later with the result of
        // fetchVueRecommendations.
        prepareRecommendationAdapter();

        // The measurement is posted because the sheet's height is known only after layout.
        calculateBottomLayoutWidthAndHeight();

        // scrollBounds starts as the scroll view's hit rectangle, but each onScrollChanged pass
        // overwrites it with a row's local visible rectangle.
        scrollBounds = new Rect();
        binding.nestedScrollView.getHitRect(scrollBounds);
        // call on scroll observer
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

    }

    private void prepareRecommendationAdapter() {

        // Uses the application context and a vertical list, and removes the item animator so that
        // replacing the single slot does not animate.
        vueAdapter = new VueVerticalAdapter(getActivity().getApplicationContext(), new ArrayList<>(), this, true);
        binding.rvVue.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvVue.setItemAnimator(null);
        binding.rvVue.setAdapter(vueAdapter);

    }

    private void setOnClickListeners() {
        // Continue shopping casts the host to HomeActivity and switches to its home tab, so this
        // fragment must be hosted by that activity.
        continueShipping.setOnClickListener(v -> ((HomeActivity) requireActivity()).onClickHomeTab());
        // The summary sheet is hidden while the promo-code sheet is open; the sheet's dismiss
        // listener in inflateBottomPromoCode shows it again.
        havePromoCode.setOnClickListener(v -> {
            bottomLayout.setVisibility(View.GONE);
            inflateBottomPromoCode();
        });
        // Collapses or expands the summary rows. The padding is measured again because the sheet's
        // height changes with them.
        hideSummaryTv.setOnClickListener(v -> {
            if (!isClickedSummary) {
                showSummaryLayout.setVisibility(View.GONE);
                isClickedSummary = true;
                hideSummaryTv.setText(getResources().getString(R.string.show_summary));
            } else {
                showSummaryLayout.setVisibility(View.VISIBLE);
                isClickedSummary = false;
                hideSummaryTv.setText(getResources().getString(R.string.hide_summary));
            }
            calculateBottomLayoutWidthAndHeight();
        });
        // Acts only when checkPromoCode or addCouponsAPI has recorded an applied coupon line id.
        removeCouponCode.setOnClickListener(view -> {
            if (selectedItemId != null) {
                deleteCouponsAPI(requireActivity(), selectedItemId);
            }
        });
        // A do-nothing listener makes the sheet clickable, so taps on its empty areas are consumed
        // instead of reaching the list underneath.
        bottomLayout.setOnClickListener(v -> {
        });
    }

    /**
     * Looks up every view once and keeps it in fields. It also reads auth_type and creates the
     * progress dialog that the network methods show and hide.
     */
    private void linkViews(View view) {
        authType = (String) PreferenceData.getPreference(getActivity(), "auth_type", "guest");
        customProgressDialog = new CustomProgressDialog(getActivity());
        linearPlaceholder = view.findViewById(R.id.shopping_bag_empty_layout);
        vissiDivider = view.findViewById(R.id.view_visii_divider);
        cartCount = view.findViewById(R.id.cart_count);
        mRecommanderRecyclerView = view.findViewById(R.id.rvRecommender);
        recyclerView = view.findViewById(R.id.cart_rv);
        cartPromo = view.findViewById(R.id.cartPromoTv);
        shoppingBagPromotion = view.findViewById(R.id.promotion_discount_tv);

        divider_n = view.findViewById(R.id.divider_n);
        parentLayout = view.findViewById(R.id.showDataLayout);
        bannerTop = view.findViewById(R.id.bannerTop);
        bannerTv = view.findViewById(R.id.link_text);
        invalidProductWarningMessageText = view.findViewById(R.id.invalid_product_text);
        bannerLayout = view.findViewById(R.id.bannerLayout);
        bannerLayout.setOnClickListener(this);
        // The cart list uses a plain vertical layout manager with the default item animator, so
        // row changes animate.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        bottomLayout = view.findViewById(R.id.bottom_sheet);
        promocodeBottomTv = view.findViewById(R.id.promocode_tv);
        promoCode = view.findViewById(R.id.coupon_code);
        hideSummaryTv = view.findViewById(R.id.hide_summary_tv);
        continueShipping = view.findViewById(R.id.continue_shipping);
        showSummaryLayout = view.findViewById(R.id.showSummaryLayout);
        orderSubtotal = view.findViewById(R.id.subtotal_tv);
        orderTotal = view.findViewById(R.id.total_tv);
        delivery = view.findViewById(R.id.delivery_tv);
        discounts = view.findViewById(R.id.discounts_tv);
        discountLabel = view.findViewById(R.id.discounts_label);
        deliveryLabel = view.findViewById(R.id.delivery_label);
        intlShippingFeeTotal = view.findViewById(R.id.intl_shipping_tv);
        intlShippingExclamIcon = view.findViewById(R.id.exclam_intl_shipping_fee);
        intlShippingLabel = view.findViewById(R.id.int_shipping_label);
        // Summary-sheet children are looked up inside bottomLayout, so they must exist in that
        // sheet's layout.
        divider_1 = bottomLayout.findViewById(R.id.divider_1);
        divider_2 = bottomLayout.findViewById(R.id.divider_2);
        removeCouponCode = bottomLayout.findViewById(R.id.remove_coupon_code);
        havePromoCode = bottomLayout.findViewById(R.id.have_coupon_code);
        promoLabel = bottomLayout.findViewById(R.id.promocode_label);
        btnChekoutSecurely = bottomLayout.findViewById(R.id.button_checkout_securely);
        // Checkout taps are routed through this fragment's onClick by view id.
        btnChekoutSecurely.setOnClickListener(this);

        vissiRecyclerView = view.findViewById(R.id.rvViisiRecommender);

    }

    /**
     * Shows or hides the payment strip, then sets each icon for the country code. AE and KW differ
     * in two icons. QA additionally shows one more icon when the current country data reports
     * isQpayEnabled. LB and IQ hide the five icons the other cases set. An unlisted code leaves
     * the icons as they were, and null country data for QA makes requireNonNull throw.
     */
    public void togglePaymentStripVisibilityForCountry(String country, boolean toggleStrip) {
        if (binding == null) return;
        binding.paymentMethodsStrip.getRoot().setVisibility((toggleStrip) ? View.VISIBLE : View.GONE);

        switch (country) {
            case "AE":
                binding.paymentMethodsStrip.knetIc.setVisibility(View.GONE);
                binding.paymentMethodsStrip.visaIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.masterCardIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.amexIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.applePayIc.setVisibility(View.VISIBLE);
                break;
            case "KW":
                binding.paymentMethodsStrip.knetIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.visaIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.masterCardIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.amexIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.applePayIc.setVisibility(View.GONE);
                break;
            case "QA":
                binding.paymentMethodsStrip.knetIc.setVisibility(View.GONE);
                binding.paymentMethodsStrip.visaIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.masterCardIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.amexIc.setVisibility(View.VISIBLE);
                binding.paymentMethodsStrip.applePayIc.setVisibility(View.GONE);

                if (Objects.requireNonNull(CountryUtil.getCurrentCountryData(getActivity())).isQpayEnabled()) {
                    binding.paymentMethodsStrip.gpay.setVisibility(View.VISIBLE);
                } else {
                    binding.paymentMethodsStrip.gpay.setVisibility(View.GONE);
                }
                break;
            case "LB":
            case "IQ":
                binding.paymentMethodsStrip.knetIc.setVisibility(View.GONE);
                binding.paymentMethodsStrip.visaIc.setVisibility(View.GONE);
                binding.paymentMethodsStrip.masterCardIc.setVisibility(View.GONE);
                binding.paymentMethodsStrip.amexIc.setVisibility(View.GONE);
                binding.paymentMethodsStrip.applePayIc.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Opens a bottom sheet with a code field. Apply sends a non-blank code to addCouponsAPI and
     * cancels the sheet; a blank or whitespace-only entry shows a toast and leaves the sheet open.
     * The keyboard is forced open when the sheet appears and hidden on dismissal, which also
     * restores the summary sheet the caller hid.
     */
    @SuppressLint("InflateParams")
    public void inflateBottomPromoCode() {
        View view = View.inflate(requireActivity(), R.layout.bottom_sheet_promo_code, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        TextView apply = view.findViewById(R.id.apply);
        EditText enterCouponCodeEd = view.findViewById(R.id.enter_promocode);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setOnDismissListener(dialog -> {
            Util.hideKeyboard(requireActivity());
            bottomLayout.setVisibility(View.VISIBLE);
        });
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        bottomSheetDialog.show();

        apply.setOnClickListener(view1 -> {
            // couponCode keeps the text as typed. addCouponsAPI trims it for the request and for
            // matching, and the addcoupon replay resends it uppercased.
            couponCode = enterCouponCodeEd.getText().toString();
            if (couponCode.trim().length() != 0) {
                addCouponsAPI(getActivity(), couponCode);
                bottomSheetDialog.cancel();
            } else {
                Toast.makeText(requireActivity(), "Please enter promo code", Toast.LENGTH_LONG).show();
            }
        });

        // Logged on every sheet opening, before any code is applied.
        FbAnalytics.triggerCustomEvent("cart_page", "cart_promocode_click", "cart promocode click", "Cart page", null, null, null, null);
    }

    /**
     * Full reload with the progress dialog and no stock check; onResume, onHiddenChanged and
     * outside callers use it.
     */
    public void refreshData() {
        fetchCartItems(true, false);
    }

    /**
     * Renders the first element of the cached banner array that loadBannerApi saved. A missing or
     * malformed cache throws while the JSON is read; the exception is caught and printed, and the
     * banner is left unchanged.
     */
    private void loadFromBannerPreference() {
        try {
            String bannerResponse = (String) PreferenceData.getPreference(getActivity(), "banner_top_response", null);
            JSONArray jsonArray_ = new JSONArray(bannerResponse);
            JSONObject object = jsonArray_.getJSONObject(0);
            loadFromPreference(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the banner array from ProductsManager.getBannerTop. A non-empty reply clears the
     * country-changed flag, renders element 0, then caches the array with an expiry one
     * Constants.ONE_DAY ahead. Empty replies and errors change nothing, so the banner keeps its
     * current state.
     */
    private void loadBannerApi() {
        String bannerTopUrl = ProductsManager.getBannerTop();
        AndroidNetworking.get(bannerTopUrl)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray array) {
                        if (array != null && array.length() != 0) {
                            try {
                                // The flag is cleared before rendering, so callingBannerTop may
                                // use the cache on the next visit.
                                PreferenceData.savePreference(getActivity(), "countryChangedBagBanner", false);

                                JSONObject object = array.getJSONObject(0);
                                loadFromPreference(object);
                                // Expiry timestamp read by callingBannerTop: if saved at time T,
                                // the cache is used until T + ONE_DAY.
                                long milisec = Constants.ONE_DAY;
                                long time = System.currentTimeMillis() + milisec;
                                PreferenceData.savePreference(getActivity(), "banner_top_response", array.toString());
                                PreferenceData.savePreference(getActivity(), "banner_top", time);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Takes the first entry of cart_promo, applies its image, link, title, text colour and
     * redirect target, then shows the banner. A missing cart_promo key throws JSONException to the
     * caller, and an empty array leaves everything untouched.
     */
    private void loadFromPreference(JSONObject object) throws JSONException {
            JSONArray array = object.getJSONArray("cart_promo");
            if (array.length() != 0) {
                JSONObject object_ = array.getJSONObject(0);

                if (object_.has("is_webview")) {
                    isWebViewBanner = object_.getBoolean("is_webview");
                }

                if (object_.has("img_src")) {
                    String img = object_.getString("img_src");
                    // The literal text "null" is treated like an empty value and skipped.
                    if (!img.equals("null") && !img.isEmpty()) {
                        Glide.with(requireActivity()).load(img).into(bannerTop);
                    }
                }
                // Without a link, the web view target becomes empty rather than keeping an earlier
                // value.
                if (object_.has("link")) {
                    bannerWebViewlink = object_.getString("link");
                } else {
                    bannerWebViewlink = "";
                }
                if (object_.has("link_title")) {
                    String linkTitle = object_.getString("link_title");
                    if (!linkTitle.equals("null") && !linkTitle.isEmpty()) {
                        bannerTv.setText(linkTitle);
                    }
                }
                // text_color is stored without the leading #, so the # is added before parsing;
                // for example, a value RRGGBB becomes #RRGGBB.
                if (object_.has("text_color")) {
                    String textColor = object_.getString("text_color");
                    if (!textColor.equals("null") && !textColor.isEmpty()) {
                        bannerTv.setTextColor(Color.parseColor("#" + textColor));
                    }
                }

                // redirect_to is either the empty string, meaning no navigation, or an object
                // whose cgid and cgid_name feed the PLP that onClick opens. A missing key makes
                // get throw.
                if (!(object_.get("redirect_to")).equals("")) {
                    JSONObject redirectTo = object_.getJSONObject("redirect_to");
                    if (redirectTo.has("cgid")) {
                        cgidBanner = redirectTo.getString("cgid");
                    }
                    if (redirectTo.has("cgid_name")) {
                        cgidName = redirectTo.getString("cgid_name");
                    }
                    bannerLayoutClickable = true;
                }
                // The banner is shown whenever cart_promo has an entry, even if the image and
                // title were skipped.
                bannerLayout.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Loads promotions for the stored basket and shows the first approaching-discount message
     * under the promo headers. divider_n separates both blocks, so it is hidden only when
     * cartPromo is also gone. The request passes the get tag, so a token refresh here replays
     * fetchCartItems, which in turn calls this method again.
     */
    private void callingPromotionsApi() {
        String basketId = (String) PreferenceData.getPreference(getActivity(), "prefbasketid", null);
        ANRequest request = APIClient.getAnRequest(
                getActivity(), ProductsManager.getPromotionsUrl(basketId), this, "get");
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    try {
                        JSONArray approachingDiscounts = null;
                        if (response.has("approaching_discounts")) {
                            approachingDiscounts = response.getJSONArray("approaching_discounts");
                            // A non-empty array whose first entry lacks c_approachingDiscountMsg
                            // changes nothing on screen.
                            if (approachingDiscounts.length() > 0) {
                                JSONObject firstDiscount = approachingDiscounts.getJSONObject(0);
                                if (firstDiscount.has("c_approachingDiscountMsg")) {
                                    String discountMsg = firstDiscount.getString("c_approachingDiscountMsg");
                                    shoppingBagPromotion.setVisibility(View.VISIBLE);
                                    divider_n.setVisibility(View.VISIBLE);
                                    shoppingBagPromotion.setText(discountMsg);
                                }
                            } else {
                                if (cartPromo.getVisibility() == View.GONE) {
                                    divider_n.setVisibility(View.GONE);
                                }
                                shoppingBagPromotion.setVisibility(View.GONE);
                            }
                        } else {
                            shoppingBagPromotion.setVisibility(View.GONE);
                            if (cartPromo.getVisibility() == View.GONE) {
                                divider_n.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                handleNegativeResponse(anError);
            }
        });
    }

    /**
     * Uses the cached banner while the current time is before the stored expiry and no country
     * change is flagged. With no stored expiry, the default is the time read at the call, which is
     * not later than the following check, so the API is used.
     */
    private void callingBannerTop() {
        long bannerTop = (long) PreferenceData.getPreference(getActivity(), "banner_top", System.currentTimeMillis());
        Boolean isCountryChanged = (Boolean) PreferenceData.getPreference(requireContext(), "countryChangedBagBanner", false);

        if (System.currentTimeMillis() < bannerTop && !isCountryChanged) {
            loadFromBannerPreference();
        } else {
            loadBannerApi();
        }
    }

    /**
     * Creates the CartAdapter on the first non-empty reply and reveals the list, summary sheet and
     * checkout button; later replies go through updateAdapter. The view-bag and view_cart
     * analytics here therefore fire only when the adapter is created, not on every refresh.
     */
    private void bindAdapter(CreateBasketResponse createBasketResponse) {
        mAdapter = new CartAdapter(requireActivity(), createBasketResponse, this);
        recyclerView.setAdapter(mAdapter);
        linearPlaceholder.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        btnChekoutSecurely.setVisibility(View.VISIBLE);
        MoEngageActionAnalytics.getInstance().viewBag();

        cartViewAnalytics(createBasketResponse);

    }

    /**
     * Sends one view_cart model per line. The unit discount is new sale price minus standard
     * price, floored at 0, then multiplied by quantity. For example, prices 120 and 100 at
     * quantity 2 give 40, while 80 and 100 give 0. Null numbers count as 0 and null strings as
     * empty.
     */
    private void cartViewAnalytics(@NonNull CreateBasketResponse createBasketResponse) {
        List<EcomModel> ecomModels = new ArrayList<>();

        for (BasketProductItems item : createBasketResponse.getProductItems()) {
            double itemPrice = item.getcNewSalePrice() != null ? item.getcNewSalePrice() : 0;
            double unitDiscount = itemPrice - (item.getCStandartPrice() != null ? item.getCStandartPrice() : 0);
            unitDiscount = unitDiscount > 0 ? unitDiscount : 0;
            int quantity = item.getQuantity() != null ? item.getQuantity() : 0;
            double discount = unitDiscount * quantity;

            ecomModels.add(new EcomModel("view_cart", "", ModistApplication.getInstance().getGeoCountryCurrency(),
                    item.getcMasterProductId() != null ? item.getcMasterProductId() : "",
                    item.getProductName() != null ? item.getProductName() : "",
                    item.getCategory() != null ? item.getCategory() : "",
                    "", "", "",
                    "", item.getcSizeRefinement() != null ? item.getcSizeRefinement() : "", "", "",
                    item.getCBrand() != null ? item.getCBrand() : "",
                    "", "",
                    "", "",
                    "", "",
                    itemPrice, String.valueOf(discount), quantity));
        }

        // The reported cart value is the basket's order total, not a sum of the lines.
        FbAnalytics.ecomViewAndRemoveCart(ecomModels, ModistApplication.getInstance().getGeoCountryCurrency(),
                createBasketResponse.getOrderTotal(), "", "view_cart");
    }

    /**
     * Redraws all rows, but only when an adapter with rows exists.
     */
    public void refreshCartItems() {
        if (mAdapter != null && mAdapter.getItemCount() != 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation, then removes the line as a plain deletion with an empty wishlist id.
     * The line and position are stored first for the delete replay in TokenRefresh. The removal
     * analytics are sent right after the request is issued, before the server answers.
     */
    @Override
    public void onClickRemove(int position, BasketProductItems basketProductItems) {
        haveCheckedForStock = false;
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setLayout(R.layout.dialog_simple_text);
        customDialog.setmLayoutType(customDialog.LAYOUT_TYPE_TEXT);

        customDialog.setTitle(null);
        customDialog.setMessage(getString(R.string.are_you_sure_you_wants_to_remove_this_item_from_your_cart_list));

        customDialog.setPositveButton(getString(R.string.remove), view -> {
            try {
                selectedBasketProductItems = basketProductItems;
                selectedPosition = position;
                deleteBasketAPI(getActivity(), position, basketProductItems.getItemId(),
                        basketProductItems.getProductId(), "", basketProductItems);
                MoEngageActionAnalytics.getInstance().RemoveItemFromCartEvent(basketProductItems, (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED"),
                        BasketManager.getBasketId(getActivity()), 1);
                if (getActivity() != null) {
                    // The tracked price is the sale price, or the standard price when the sale
                    // price is 0.
                    VueManager.trackRemoveFromCartEvent(getActivity(), "removeFromCart", "cart", vueCorrelationID,
                            basketProductItems.getProductId(), basketProductItems.getCSalePrice() != 0 ? basketProductItems.getCSalePrice() : basketProductItems.getCStandartPrice(), basketProductItems.getQuantity().toString());
                }
                // Posted to the UI thread; country and currency fall back to AE and AED as they do
                // elsewhere here.
                requireActivity().runOnUiThread(() -> {
                    String prefCountryCode = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE");
                    String prefCurrency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");

                    AdjAnalytics.addtobag_wishlist_event(basketProductItems.getProductId(), basketProductItems.getProductName(), basketProductItems.getCBrand(), prefCountryCode, basketProductItems.getCBrand(), basketProductItems.getcNewSalePrice(), prefCurrency, basketProductItems.getQuantity(), false, true);
                });
                customDialog.dismiss();
                haveCheckedForStock = false;
            } catch (Exception e) {
                // Any exception is logged and recorded; the dialog then stays open because dismiss
                // is skipped.
                CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                CrashlyticsManager.recordException(e);
            }
        });

        customDialog.setNegativeButton(getString(R.string.cancel), view -> customDialog.dismiss());

        customDialog.show();
    }

    /**
     * Moves a bag line to the wishlist, but only when SigninActivity.openSignInActivity returns
     * true. If the product id is already among the app's cached wishlist ids, WishlistManager
     * deletes that wishlist entry with the deletewishlist tag. Otherwise the bag line is deleted
     * with a wishlist id, which deleteBasketAPI treats as a move.
     */
    @Override
    public void onClickWish(int position, BasketProductItems basketProductItems) {
        haveCheckedForStock = false;
        boolean isInWishList = false;
        String wishListItemId = "";
        if (SigninActivity.openSignInActivity(getActivity(), "wishList")) {
            // Matches on the exact product id and stops at the first hit, taking that entry's item
            // id for the delete.
            for (WishlistIds wishListId : ModistApplication.getInstance().getWishlistProductIds()) {
                if (wishListId.getProductId().equals(basketProductItems.getProductId())) {
                    wishListItemId = wishListId.getProductIttemId();
                    isInWishList = true;
                    break;
                }
            }
            String wishListProductItemId = basketProductItems.getProductId();
            selectedBasketProductItems = basketProductItems;
            selectedPosition = position;
            // Position and line are saved before either branch, so the deletewishlist replay can
            // call this method again.
            if (isInWishList){
                WishlistManager.deleteWishlistAPI(getActivity(), position, wishListItemId,
                        wishListProductItemId, this, false,
                        this, "deletewishlist");
            }else{
                deleteBasketWithWishListId(getActivity(), position, basketProductItems.getItemId(),
                        wishListProductItemId, selectedBasketProductItems);
            }

        }
    }

    /**
     * Finds a wishlist id before deleting the bag line: the stored one if it is non-empty, else
     * the customer's first wishlist from the server, else a newly created one. Each id found is
     * saved as prefwishlistid. Failures at any step are only logged, so the bag line stays
     * untouched when no id is obtained.
     */
    private void deleteBasketWithWishListId(Context context, int adapterPosition, String productItemId,
                                            String productId, BasketProductItems basketProductItems) {
        // A one-element array lets the anonymous callbacks store the id they obtain.
        String[] wishlistId = {WishlistManager.getWishlistId(context)};
        if (!TextUtils.isEmpty(wishlistId[0])) {
            deleteBasketAPI(context, adapterPosition, productItemId, productId, wishlistId[0], basketProductItems);
        } else {
            try {
                String getExistingWishListURL = WishlistManager.getCreateWishlistUrl(getActivity(),
                        (String) PreferenceData.getPreference(context, "customer_id", ""));
                ANRequest postRequest = APIClient.getAnRequestForProduct(context, getExistingWishListURL, null, null);
                postRequest.getAsObject(GetUserwishlistResponse.class, new ParsedRequestListener<GetUserwishlistResponse>() {
                    @Override
                    public void onResponse(GetUserwishlistResponse _data) {
                        if (_data != null) {
                            try {
                                // An existing wishlist is reused: its id is saved and its items
                                // are loaded locally before the bag line is moved.
                                if (_data.getData() != null && _data.getData().size() > 0) {
                                    PreferenceData.savePreference(context, "prefwishlistid", _data.getData().get(0).getId());
                                    wishlistId[0] = _data.getData().get(0).getId();
                                    WishlistManager.AddAllWishlistItemsLocally(context);
                                    deleteBasketAPI(context, adapterPosition, productItemId, productId, wishlistId[0], basketProductItems);

                                } else {
                                    try {
                                        String createNewWishListURL = WishlistManager.getCreateWishlistUrl(context,
                                                (String) PreferenceData.getPreference(context, "customer_id", ""));
                                        // No wishlist exists yet, so one named wish_list is
                                        // created and its id is used for the move.
                                        JSONObject paramObject = WishlistManager.buildCreateWishlist("wish_list", true);

                                        ANRequest postRequest = APIClient.postAnRequest(context, createNewWishListURL, paramObject, false,
                                                true, true, false, false, true, null, null, null);
                                        postRequest.getAsObject(CreateWishlistResponse.class, new ParsedRequestListener<CreateWishlistResponse>() {
                                            @Override
                                            public void onResponse(CreateWishlistResponse _data1) {
                                                if (_data1 != null) {
                                                    try {
                                                        PreferenceData.savePreference(context, "prefwishlistid", _data1.getId());
                                                        wishlistId[0] = _data1.getId();
                                                        deleteBasketAPI(context, adapterPosition, productItemId, productId, wishlistId[0], basketProductItems);
                                                    } catch (Exception e) {
                                                        Log.e("createnewwishlistId : ", " --- " + e);
                                                        CrashlyticsManager.log(WishlistManager.class, e.getMessage());
                                                        CrashlyticsManager.recordException(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                Log.e("createnewwishlistId: ", " --- " + anError);
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.e("createnewwishlistId ", " --- " + e);
                                    }
                                }
                            } catch (Exception e) {
                                CrashlyticsManager.log(WishlistManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("getExistingWishlistId", " --- " + anError);
                    }
                });

            } catch (Exception e) {
                Log.e("getExistingWishlistId: ", " --- " + e);
            }
        }
    }

    /**
     * Builds the quantity choices from the available-to-sell count of the line's variant. Given a
     * size or colour, it takes the first inventory whose size, or else colour, equals it; given
     * neither, only a lone inventory counts. One-size lines are then resolved again by colour or
     * by their single inventory. Example: ats 3 offers 1, 2 and 3, while ats 0 or no match shows
     * no sheet.
     */
    @Override
    public void onClickQuantity(int position, String sizeOrColor, BasketProductItems basketProductItems) {
        haveCheckedForStock = false;
        int quantity = -1;
        if (!TextUtils.isEmpty(sizeOrColor)) {
            if (basketProductItems.getCInventories() != null && basketProductItems.getCInventories().size() > 0) {
                for (CInventory inventory : basketProductItems.getCInventories()) {
                    if (inventory.getSize() != null && inventory.getSize().equals(sizeOrColor)) {
                        quantity = inventory.getAts();
                        break;
                    } else if (inventory.getColor() != null && inventory.getColor().equals(sizeOrColor)) {
                        quantity = inventory.getAts();
                        break;
                    }
                }
            }
        } else {
            if (basketProductItems.getCInventories() != null && basketProductItems.getCInventories().size() == 1) {
                for (CInventory inventory : basketProductItems.getCInventories()) {
                    quantity = inventory.getAts();
                    break;
                }
            }
        }
        // This pass runs after the first one and may replace its count for one-size lines.
        if (basketProductItems.isCOneSize() && basketProductItems.getCInventories() != null) {
            if (basketProductItems.getCInventories().size() > 1) {
                for (CInventory inventory : basketProductItems.getCInventories()) {
                    if (inventory.getColor().equals(sizeOrColor)) {
                        quantity = inventory.getAts();
                        break;
                    }
                }
            } else if (basketProductItems.getCInventories().size() == 1) {
                quantity = basketProductItems.getCInventories().get(0).getAts();
            }
        }
        // quantity stays -1 when nothing matched, which leaves the list empty.
        List<String> quantityList = new ArrayList<>();
        if (quantity != -1) {
            for (int i = 1; i <= quantity; i++) {
                quantityList.add("" + i);
            }
        }
        if (quantityList.size() > 0) {
            bottomSheetQuantityFragment = new BottomSheetFragment();
            bottomSheetQuantityFragment.setSizeList(quantityList);
            bottomSheetQuantityFragment.setTitle(getString(R.string.choose_your_quantity));
            bottomSheetQuantityFragment.setSubTitle(null);
            bottomSheetQuantityFragment.setDisplayNotifyEmail(false);
            // Position and line ride on the sheet, so selectedItem can read them back when a
            // choice is made.
            bottomSheetQuantityFragment.setSelectedPosition(position);
            bottomSheetQuantityFragment.setBasketProductItems(basketProductItems);
            bottomSheetQuantityFragment.setOnItemSelectedListener(this);
            bottomSheetQuantityFragment.show(requireActivity().getSupportFragmentManager(), bottomSheetQuantityFragment.getTag());
        }
    }

    /**
     * Opens the product page from the line's brand, name, sale price and product id, with the
     * line's 1-based position in the bag.
     */
    @Override
    public void onClickItem(int position, String productId, BasketProductItems basketProductItems) {
        haveCheckedForStock = false;
        PDPObject pdpObject = PDPObject.from(basketProductItems.getCBrand(), basketProductItems.getProductName(), "", "",
                basketProductItems.getCSalePrice(),
                basketProductItems.getProductId(), true);
        PDPFragment.openPDP(requireActivity(), getParentFragmentManager(), pdpObject, "From ShoppingBag", position + 1);
    }

    /**
     * Gathers the values of the first attribute whose id is size, keeping display name, id and
     * selectable flag. When any exist, it loads the product to get its size chart before showing
     * the size sheet. Line and position are stored first for the getpdpsize replay.
     */
    @Override
    public void onClickSize(int position, BasketProductItems basketProductItems) {
        haveCheckedForStock = false;
        selectedBasketProductItems = basketProductItems;
        selectedPosition = position;
        List<VariationAttributeValue> variationAttributeValues = new ArrayList<>();
        if (basketProductItems.getCAttributes() != null && basketProductItems.getCAttributes().size() > 0) {
            for (int counter1 = 0; counter1 < basketProductItems.getCAttributes().size(); counter1++) {
                if (basketProductItems.getCAttributes().get(counter1).getId().equals("size")) {
                    for (BasketValue basketValue : basketProductItems.getCAttributes().get(counter1).getValues()) {
                        VariationAttributeValue variationAttributeValue = new VariationAttributeValue();
                        variationAttributeValue.setName(basketValue.getDisplayValue());
                        variationAttributeValue.setValue(basketValue.getId());
                        variationAttributeValue.setOrderable(basketValue.getSelectable());
                        variationAttributeValues.add(variationAttributeValue);
                    }
                    break;
                }
            }
        }
        if (variationAttributeValues.size() > 0) {
            getPDPForSizeGuideUrl(getActivity(), basketProductItems.getProductId(), variationAttributeValues, this.selectedPosition, basketProductItems);
        }


    }

    /**
     * A checkout tap is ignored while enableButton is false. Without a fresh stock check it starts
     * one, whose reply taps the button again. After a check, the button tag must equal "yes". With
     * a stored email the bag then opens checkout; without one, the basket and lines are parked in
     * ModistApplication and SigninActivity opens in guest mode. A failed tag test shows the
     * out-of-stock toast.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_checkout_securely:
                if (!enableButton) {
                    return;
                }
                try {
                    if (!haveCheckedForStock) {
                        checkStocksAvailability();
                    } else if (btnChekoutSecurely.getTag() != null && btnChekoutSecurely.getTag().equals("yes")) {
                        String guestUserEmailSavedPref = (String) PreferenceData.getPreference(getActivity(), "email", null);
                        if (!TextUtils.isEmpty(guestUserEmailSavedPref)) {
                            navigateToCheckout();
                        } else {
                            ModistApplication.getInstance().setCreateBasketResponse(createBasketResponse);
                            ModistApplication.getInstance().setBasketProductItemsList(mAdapter.getProductItems());
                            Intent intent = new Intent(getActivity(), SigninActivity.class);
                            intent.putExtra("isGuestUserVisibility", true);
                            intent.putExtra("userEmail", "");
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(getActivity(), "One or more products in your bag are no longer available in the requested quantity.", Toast.LENGTH_LONG).show();
                    }
                    break;
                } catch (Exception e) {
                    CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                    CrashlyticsManager.recordException(e);
                }
                // after a failure the banner handling below still runs

            case R.id.bannerLayout:
                // The banner tap opens a web view for the link or a PLP for the stored category,
                // and only after loadFromPreference has marked the banner clickable.
                if (bannerLayoutClickable) {
                    if (isWebViewBanner) {
                        //webView
                        Util.displayFragment(requireActivity().getSupportFragmentManager(),
                                Util.getWebViewFragment(bannerWebViewlink), true, "");
                    } else {
                        NewPLPFragment.displayPLPFragment(requireActivity(), getParentFragmentManager(),
                                cgidBanner, cgidName, false, false, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The from_checkout_button flag goes to the server. onCartItemsFetchedSuccess then sets
     * haveCheckedForStock and taps checkout again when the basket has no invalid product.
     */
    private void checkStocksAvailability() {
        // Call Basket with Stock Check
        fetchCartItems(true, true);
    }

    /**
     * Builds CheckoutFragment from the adapter's lines and basket and marks
     * basket_api_call_checkout true. It then sends begin-checkout analytics, switches the toolbar
     * and shows the fragment with a back-stack entry.
     */
    private void navigateToCheckout() {
        CheckoutFragment checkoutFragment = new CheckoutFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("basketproductlist", (ArrayList<? extends Parcelable>) mAdapter.getProductItems());
        bundle.putParcelable("basketobj", mAdapter.getCreateBasketResponse());
        bundle.putBoolean("basket_api_call_checkout", true);
        checkoutFragment.setArguments(bundle);
        MoEngageActionAnalytics.getInstance().BeginCheckOutEvent(getActivity(), mAdapter.getCreateBasketResponse());

        ((HomeActivity) requireActivity()).setWishListToolbar();
        Util.displayFragment(requireActivity().getSupportFragmentManager(), checkoutFragment, true, getString(R.string.checkout));

    }

    /**
     * WishlistManager success callback. The line at production_position in the current basket is
     * tracked with its sale price, or its standard price when the sale price is null or 0. A toast
     * is shown, the basket is pushed into the adapter, and other screens refresh their wishlist
     * state.
     */
    @Override
    public void wishlistAddedSuccess(boolean isWishListAPI, int production_position) {
        if (getActivity() != null) {
            BasketProductItems productItems = createBasketResponse.getProductItems().get(production_position);
            VueManager.trackAddToWishlistEvent(getActivity(), "addToWishlist", "cart",
                    vueCorrelationID, productItems.getProductId(), (productItems.getCSalePrice() != null && productItems.getCSalePrice() != 0 ? productItems.getCSalePrice(): productItems.getCStandartPrice()).doubleValue(),
                    ModistApplication.getInstance().getGeoCountryCurrency(), productItems.getcSizeRefinement());
        }
        Toast.makeText(getActivity(), getString(R.string.product_added_to_wishlist), Toast.LENGTH_SHORT).show();
        mAdapter.setCreateBasketResponse(createBasketResponse);
        refreshPreviousFragmentItem(isWishListAPI);
    }

    @Override
    public void wishlistAddedFailure(String text) {
    }

    @Override
    public void wishlistAddedFailureAnError(ANError anError) {

    }

    /**
     * Redraws the affected row, then confirms with a toast.
     */
    @Override
    public void wishlistDeletedSuccess(boolean isWishListAPI, int production_position) {
        refreshAdapter(isWishListAPI, production_position);
        Toast.makeText(getActivity(), getString(R.string.item_remove_from_your_wishlist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void wishlistDeletedFailure(String text) {

    }

    @Override
    public void wishlistDeletedFailureAnError(ANError anError) {
        handleNegativeResponse(anError);
    }

    /**
     * Updates one row only for wishlist calls with a real position, where -1 means no row. Other
     * wishlist-aware fragments are then refreshed and the stored position marker is reset.
     */
    public void refreshAdapter(boolean isWishListAPI, int product_position) {
        if (isWishListAPI) {
            if (product_position != -1) {
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(product_position);
                    refreshPreviousFragmentItem(isWishListAPI);
                    selectedProductPositionFroRefreshAfterWishlist = -1;
                }
            }

        }
    }

    /**
     * Loads the stored basket. With an id, it sends the currency body to the all-basket URL built
     * from the stored country and currency, defaulting to AE and AED, and routes the reply to
     * onCartItemsFetchedSuccess or onCartItemsFetchedFailed. A stock check appends
     * from_checkout_button=true with &, which relies on the URL already having a query string.
     * Without an id, it shows the empty state and refreshes the badge.
     */
    private void fetchCartItems(boolean showProgress, boolean checkStocksAvailability) {
        try {
            if (showProgress) {
                customProgressDialog.showDialog();
            }
            String basketId = (String) PreferenceData.getPreference(getActivity(), "prefbasketid", "");
            if (!TextUtils.isEmpty(basketId)) {
                String currency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");
                String countryCode = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE");
                String preferedcountrycurrency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");
                String urlBasket = BasketManager.getAllBasketUrl(getActivity(), basketId, countryCode, preferedcountrycurrency);
                if (checkStocksAvailability) {
                    urlBasket = urlBasket + "&from_checkout_button=true";
                }
                ANRequest postRequest = APIClient.postAnRequest(getActivity(), urlBasket,
                        BasketManager.buildCurrencyRequest(currency),
                        false, false, true, true, false, true, null, this, "get");
                // APIClient can return null; the method then stops without registering a callback.
                if (postRequest == null) return;
                postRequest.getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        onCartItemsFetchedSuccess(response, checkStocksAvailability);
                    }

                    @Override
                    public void onError(ANError anError) {
                        onCartItemsFetchedFailed(anError);
                    }
                });
            } else {
                // With no basket id, the empty-bag placeholder shows, the summary sheet and item
                // layout are hidden, and the dialog is closed.
                linearPlaceholder.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
                parentLayout.setVisibility(View.GONE);
                customProgressDialog.hideDialog();
                FragmentActivity context = requireActivity();
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).populateAndSetBadgeState();
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed, and the dialog is closed here only when offline.
            if (!Util.isNetworkConnected(requireActivity())) {
                customProgressDialog.hideDialog();
            }
        }
    }

    /**
     * Reads a whole asset, using available() as its size, and decodes it as UTF-8. An IOException
     * is printed and null is returned.
     */
    private String readJsonFromAssets(String fileName) {

        AssetManager assetManager = getActivity().getAssets();

        try (InputStream is = assetManager.open(fileName)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the reply with Jackson into createBasketResponse and drives the screen from it. A
     * basket with lines gets, in order, its checkout state, adapter, badge total, coupon, totals,
     * promo headers, promotions, recent-ids stack, Vue recommendations and COD fee request. An
     * empty basket shows the placeholder and zeroes the badge. A stock-check fetch then marks the
     * check done; a normal fetch reports the cart view. Finally, the activity badge and payment
     * strip are refreshed.
     */
    private void onCartItemsFetchedSuccess(JSONObject response, boolean checkStocksAvailability) {
        customProgressDialog.hideDialog();
        try {
            if (getActivity() != null) {
                LogClass.e("TAG", "basket response : " + response);
                ObjectMapper mapper = new ObjectMapper();
                createBasketResponse = mapper.readValue(response.toString(), CreateBasketResponse.class);
                LogClass.e("TAG", "status: " + createBasketResponse.getC_taxClassID());
                // Set even for an empty basket, so onResume will refetch next time.
                basketAPICalled = true;
                // Clears the PREF_REFRESH_CART flag now that fresh data is loaded.
                PreferenceData.savePreference(getActivity(), "PREF_REFRESH_CART", false);
                if (createBasketResponse != null) {
                    if (createBasketResponse.getProductItems() != null && createBasketResponse.getProductItems().size() > 0) {
                        // Computed first. The warning call below sits on the left of ||, so it
                        // always runs and updates its label even when the stock check has already
                        // failed.
                        boolean containsInvalidProduct = checkForStockManagement();

                        if (setInvalidProductWarningMessageText() || containsInvalidProduct) {
                            disableCheckoutBtn();
                        } else {
                            enableCheckoutBtn();
                        }

                        if (mAdapter != null) {
                            updateAdapter(createBasketResponse);
                        } else {
                            bindAdapter(createBasketResponse);
                        }
                        // The badge counts units, not lines: lines with quantities 2 and 1 show
                        // "(3 products)", and a total of 1 shows "(1 product) ".
                        int quantity = 0;
                        if (createBasketResponse.getProductItems() != null) {
                            for (BasketProductItems items : createBasketResponse.getProductItems()) {
                                if (items.getQuantity() != null && items.getQuantity() != 0) {
                                    quantity += items.getQuantity();
                                }
                            }
                        }
                        cartCount.setText(quantity == 1 ? "(" + quantity + " product) " : "(" + quantity + " products)");

                        // Stored as an int, which initViews reads back with an int cast.
                        PreferenceData.savePreference(getActivity(), "prefbasketbadge", quantity);
                        ModistApplication.getInstance().setTotalBasketProducts(quantity);

                        // Coupon views are updated before totals; both come from the same reply.
                        checkPromoCode(createBasketResponse);
                        inflateTotalViews(createBasketResponse);

                        if (createBasketResponse.getcPromoHeaders() != null) {
                            setPromoHeaders(createBasketResponse.getcPromoHeaders());
                        } else {
                            cartPromo.setVisibility(View.GONE);
                            divider_n.setVisibility(View.GONE);
                        }
                        callingPromotionsApi();
                        viisiStack(createBasketResponse);

                        fetchVueRecommendations(createBasketResponse.getProductItems());

                        // Sent with isCOD false; the reply replaces createBasketResponse again and
                        // re-renders the totals.
                        updateCODDeliveryFeeAPI(requireContext(), createBasketResponse.getBasketId(), false);
                    } else {
                        // Passing 0.0 hides the Tabby snippet. The && chain stops at totalAmount >
                        // 0.0 before mAdapter is read, so a null adapter is fine here.
                        populateTabbyWidget(createBasketResponse.getCurrency(), 0.0);
                        vissiRecyclerView.setVisibility(View.GONE);
                        binding.rvVue.setVisibility(View.GONE);
                        vissiDivider.setVisibility(View.GONE);
                        linearPlaceholder.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.GONE);
                        parentLayout.setVisibility(View.GONE);
                        PreferenceData.savePreference(getActivity(), "prefbasketbadge", 0);
                        ModistApplication.getInstance().setTotalBasketProducts(0);
                        // The count and the free-delivery banner of the last lines go too.
                        cartCount.setText("");
                        callingPromotionsApi();
                    }

                    // Only a stock-check fetch marks the check done, whatever the result. The
                    // button is tapped again only when the server reports no invalid product, and
                    // onClick then tests the tag set above.
                    if (checkStocksAvailability) {
                        haveCheckedForStock = true;
                        if (!createBasketResponse.containsInvalidProduct()) {
                            btnChekoutSecurely.performClick();
                        }
                    } else {
                        // Ordinary fetches report the cart view instead.
                        viewCartItems(createBasketResponse);
                        MoEngageActionAnalytics.getInstance().ViewCartItemsEvent(createBasketResponse);
                    }
                }
            }
            FragmentActivity context = getActivity();
            if (context instanceof HomeActivity) {
                ((HomeActivity) context).populateAndSetBadgeState();
            }
            // The payment strip follows the adapter's row count; with no adapter yet, it is left
            // alone.
            if (mAdapter != null) {
                togglePaymentStripVisibilityForCountry(countryCode, (mAdapter.getItemCount() > 0));
            }
        } catch (IOException e) {
            // Jackson parse failures are IOExceptions and land here; other runtime exceptions are
            // not caught.
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
            LogClass.e("Exception : ", " --- " + e);

        }
    }

    /**
     * Asks VueManager for cart-page recommendations seeded with every line's product id, and keeps
     * only the first returned slot. Errors are ignored.
     */
    private void fetchVueRecommendations(List<BasketProductItems> productItemsList) {
        if (getActivity() != null) {
            ArrayList<String> productIdList = new ArrayList<>();
            for (BasketProductItems product : productItemsList) {
                productIdList.add(product.getProductId());
            }
            VueManager.getRecommendations(getActivity(), vueCorrelationID, "cart", null, productIdList, new RecommendationListener() {
                @Override
                public void onRecommendationsFetched(List<VueSlotData> vueSlotDataList) {
                    ArrayList<VueSlotData> vueSlotDataArrayList = new ArrayList<>();
                    if (!vueSlotDataList.isEmpty()) {
                        vueSlotDataArrayList.add(vueSlotDataList.get(0));
                        if (getActivity() != null && !vueSlotDataList.isEmpty()) {
                            buildVueSlot(vueSlotDataArrayList);
                        }
                    }
                }

                @Override
                public void onError(JSONObject error) {
                    // Do nothing
                }
            });
        }
    }

    private void buildVueSlot(List<VueSlotData> vueSlotDataArrayList) {
        if (getActivity() != null && !vueSlotDataArrayList.isEmpty()) {
            // Posted to the UI thread because it changes views.
            requireActivity().runOnUiThread(() -> {
                binding.rvVue.setVisibility(View.VISIBLE);
                vueAdapter.updateList(vueSlotDataArrayList);
            });
        }
    }

    /**
     * Shows the empty-bag state first, then logs any server fault message. It hands the error to
     * handleNegativeResponse, which may recover by refreshing the token or recreating the basket.
     */
    private void onCartItemsFetchedFailed(ANError anError) {
        linearPlaceholder.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        parentLayout.setVisibility(View.GONE);
        customProgressDialog.hideDialog();
        LogClass.e("Home ANERROR : ", " --- " + anError);
        // An empty error body skips parsing; otherwise Gson maps it to ErrorResponse.
        ErrorResponse errorResponse = TextUtils.isEmpty(anError.getErrorBody()) ? null
                : new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
        if (errorResponse != null && errorResponse.getFault() != null) {
            CrashlyticsManager.log("GetAllBasketItemsError", ShoppingBagFragment.class, errorResponse.getFault().getMessage());
        }
        handleNegativeResponse(anError);
    }

    /**
     * Keeps up to five recent master product ids in PREF_VISSI_CART_PRODUCT_IDS and shows the
     * Viisi rail. Stored ids load in order without duplicates, and basket master ids not already
     * present are appended. The list is then reversed and only its first five are kept. Example:
     * stored A,B and basket C,A give A,B,C, which is reversed to C,B,A and saved as C,B,A.
     */
    private void viisiStack(CreateBasketResponse createBasketResponse) {
        vissiRecyclerView.setVisibility(View.VISIBLE);
        Stack<String> vissiStack = new Stack<>();
        resultantProductIds = new Stack<>();
        String vissiPrevProductIds = (String) PreferenceData.getPreference(requireActivity(), "PREF_VISSI_CART_PRODUCT_IDS", "");
        if (vissiPrevProductIds.length() > 0) {
            String[] tempVissiPrevProductIds = vissiPrevProductIds.trim().split(",");
            for (int i = 0; i < tempVissiPrevProductIds.length; i++) {
                if (!vissiStack.contains(tempVissiPrevProductIds[i])) {
                    vissiStack.add(tempVissiPrevProductIds[i]);
                }
            }
        }
        if (createBasketResponse != null && createBasketResponse.getProductItems() != null &&
                createBasketResponse.getProductItems().size() > 0) {
            for (int counter2 = 0; counter2 < createBasketResponse.getProductItems().size(); counter2++) {
                if (!vissiStack.contains(createBasketResponse.getProductItems().get(counter2).getcMasterProductId())) {
                    vissiStack.add(createBasketResponse.getProductItems().get(counter2).getcMasterProductId());
                }
            }
        }
        if (vissiStack.size() > 0) {
            // Reversal puts the last appended ids first.
            for (int counter3 = vissiStack.size() - 1; counter3 >= 0; counter3--) {
                resultantProductIds.add(vissiStack.get(counter3));
            }
            // Removes from the end down to index 5, leaving indices 0 to 4; seven ids, for
            // example, keep their first five.
            if (resultantProductIds.size() > 5) {
                for (int counter4 = resultantProductIds.size() - 1; counter4 >= 0; counter4--) {
                    resultantProductIds.remove(counter4);
                    if (counter4 == 5) {
                        break;
                    }
                }
            }
            // The divider appears only when the item layout is showing.
            if (resultantProductIds.size() > 0) {
                if (linearPlaceholder.getVisibility() == View.GONE) {
                    vissiDivider.setVisibility(View.VISIBLE);
                }
            }
            // Stack.toString gives "[C, B, A]"; stripping brackets and spaces yields C,B,A.
            String resultantVissiProductString =
                    resultantProductIds.toString().replace("[", "").replace("]", "").replace(" ", "");

            PreferenceData.savePreference(requireActivity(), "PREF_VISSI_CART_PRODUCT_IDS", resultantVissiProductString);

        }

    }

    /**
     * Shows every promo header on its own line and reveals the divider above the promotion
     * message.
     */
    private void setPromoHeaders(List<String> promoHeaders) {
        String date = promoHeaders.stream().map(Object::toString).collect(Collectors.joining("\n"));
        cartPromo.setText(date);
        cartPromo.setVisibility(View.VISIBLE);
        divider_n.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the first coupon that is valid and has status applied, records its code and line id,
     * and switches the coupon views. If none is found, inflateCouponViews(false) clears both
     * fields.
     */
    private void checkPromoCode(CreateBasketResponse createBasketResponse) {
        boolean isAnyCodeApplied = false;
        if (createBasketResponse.getCoupon_items() != null) {
            for (CouponItem item : createBasketResponse.getCoupon_items()) {
                if (item.getValid() && item.getStatusCode().equalsIgnoreCase("applied")) {
                    couponCode = item.getCode();
                    selectedItemId = item.getCouponItemId();
                    isAnyCodeApplied = true;
                    break;
                }
            }
        }
        inflateCouponViews(isAnyCodeApplied);
    }

    /**
     * Fills the summary. The total is product total plus shipping total; null shipping counts as 0
     * and a null product total gives 0.0. For example, 250 plus 15 shows 265.00 with the currency,
     * and Tabby gets the same total. International shipping shows its own row and info icon.
     * Otherwise a non-null shipping total fills the delivery row, reading FREE in green when not
     * positive. Discount and promo rows show only for positive amounts, prefixed with a minus.
     */
    private void inflateTotalViews(CreateBasketResponse createBasketResponse) {
        orderSubtotal.setText(appendCurrency(createBasketResponse.getcNewProductSubtotal(), createBasketResponse.getCurrency()));
        double orderTotalValue = (createBasketResponse.getProductTotal() == null) ? 0.0 :
                createBasketResponse.getProductTotal() + ((createBasketResponse.getShippingTotal() != null) ? createBasketResponse.getShippingTotal() : 0.0);
        String currencyCode = createBasketResponse.getCurrency();
        orderTotal.setText(appendCurrency(orderTotalValue, currencyCode));
        populateTabbyWidget(currencyCode, orderTotalValue);
        // Reads the field rather than the parameter; every caller passes the same object it has
        // just stored there.
        if (this.createBasketResponse.isC_isInternationalShipping()) {
            // The info icon opens a tooltip with the basket's international-shipping message when
            // one exists.
            intlShippingExclamIcon.setOnClickListener(view1 -> {
                if (this.createBasketResponse != null && this.createBasketResponse.getcInternationalShippingInfoMsg() != null)
                    showPopupWindow(intlShippingExclamIcon, this.createBasketResponse.getcInternationalShippingInfoMsg());
            });
            intlShippingFeeTotal.setVisibility(View.VISIBLE);
            intlShippingExclamIcon.setVisibility(View.VISIBLE);
            intlShippingLabel.setVisibility(View.VISIBLE);
            intlShippingFeeTotal.setText(getShippingTotal(this.createBasketResponse.getShippingTotal(), this.createBasketResponse.getCurrency()));
        } else {
            intlShippingFeeTotal.setVisibility(View.GONE);
            intlShippingExclamIcon.setVisibility(View.GONE);
            intlShippingLabel.setVisibility(View.GONE);
        }
        if (createBasketResponse.getShippingTotal() != null && !this.createBasketResponse.isC_isInternationalShipping()) {
            deliveryLabel.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.VISIBLE);
            delivery.setText(getShippingTotal(createBasketResponse.getShippingTotal(), createBasketResponse.getCurrency()));
            // The colour follows the text, so the FREE label is green and any amount is black.
            if (delivery.getText().equals("FREE")) {
                delivery.setTextColor(Color.parseColor("#1F9F47"));
            } else {
                delivery.setTextColor(Color.BLACK);
            }
        } else {
            deliveryLabel.setVisibility(View.GONE);
            delivery.setVisibility(View.GONE);
        }
        if (createBasketResponse.getcDiscountAmount() > 0) {
            discountLabel.setVisibility(View.VISIBLE);
            discounts.setVisibility(View.VISIBLE);
            discounts.setText("-" + appendCurrency(createBasketResponse.getcDiscountAmount(), createBasketResponse.getCurrency()));
        } else {
            discountLabel.setVisibility(View.GONE);
            discounts.setVisibility(View.GONE);
        }
        if (createBasketResponse.getcPromoDiscountAmount() > 0) {
            promoLabel.setVisibility(View.VISIBLE);
            promocodeBottomTv.setVisibility(View.VISIBLE);
            promocodeBottomTv.setText("-" + appendCurrency(createBasketResponse.getcPromoDiscountAmount(), createBasketResponse.getCurrency()));
        } else {
            promocodeBottomTv.setVisibility(View.GONE);
            promoLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns FREE for 0 or any negative amount; otherwise returns the formatted amount with
     * currency.
     */
    private String getShippingTotal(double shippingTotal, String currency) {
        String shippingTotalText = "FREE";
        if (shippingTotal > 0)
            shippingTotalText = appendCurrency(shippingTotal, currency);
        return shippingTotalText;
    }

    /**
     * Formats with two decimals and grouping in the device locale, for example 1234.5 as 1,234.50
     * under an English locale. Util.getCurrencySymbol then adds the currency.
     */
    private String appendCurrency(double price, String currencyText) {
        return Util.getCurrencySymbol(currencyText, String.format(Locale.getDefault(), "%,.2f", price));
    }

    /**
     * When a coupon is applied, the add-code link is hidden and the code and remove link are
     * shown. When none is applied, the reverse happens, and the stored code and line id are
     * cleared so the remove action cannot fire with a stale id.
     */
    private void inflateCouponViews(boolean isAnyCodeApplied) {
        if (isAnyCodeApplied) {
            havePromoCode.setVisibility(View.GONE);
            divider_1.setVisibility(View.GONE);
            removeCouponCode.setVisibility(View.VISIBLE);
            divider_2.setVisibility(View.VISIBLE);
            promoCode.setVisibility(View.VISIBLE);
            promoCode.setText(couponCode);
        } else {
            havePromoCode.setVisibility(View.VISIBLE);
            divider_1.setVisibility(View.VISIBLE);
            removeCouponCode.setVisibility(View.GONE);
            divider_2.setVisibility(View.GONE);
            promoCode.setVisibility(View.GONE);
            couponCode = null;
            selectedItemId = null;
        }
    }

    /**
     * Hides the warning, then shows it and returns true if any flash entry has type
     * InvalidProductItem, compared ignoring case.
     */
    private boolean setInvalidProductWarningMessageText() {
        invalidProductWarningMessageText.setVisibility(View.GONE);
        if (createBasketResponse.getFlash() != null) {
            for (Flash flash : createBasketResponse.getFlash()) {
                if (flash.getType().equalsIgnoreCase("InvalidProductItem")) {
                    invalidProductWarningMessageText.setVisibility(View.VISIBLE);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * mutate gives the button its own drawable state, so the tint does not spread to other views
     * sharing the same background. The tag is set from the no_lower resource and enableButton is
     * cleared, so taps are ignored.
     */
    private void disableCheckoutBtn() {
        Drawable wrapDrawable = DrawableCompat.wrap(btnChekoutSecurely.getBackground().mutate());
        enableCheckoutButton(requireActivity().getResources().getString(R.string.no_lower));
        btnChekoutSecurely.setTextColor(Color.parseColor("#DBDBDB"));
        DrawableCompat.setTint((wrapDrawable), ContextCompat.getColor(requireActivity(), R.color.disable_btn_color));
        btnChekoutSecurely.setBackground(wrapDrawable);
        enableButton = false;
    }

    /**
     * Mirror of disableCheckoutBtn: it sets the yes_lower tag and white text on a black tint, and
     * allows taps.
     */
    private void enableCheckoutBtn() {
        Drawable wrapDrawable = DrawableCompat.wrap(btnChekoutSecurely.getBackground().mutate());
        enableCheckoutButton(requireActivity().getResources().getString(R.string.yes_lower));
        btnChekoutSecurely.setTextColor(Color.WHITE);
        DrawableCompat.setTint((wrapDrawable), Color.BLACK);
        btnChekoutSecurely.setBackground(wrapDrawable);
        enableButton = true;
    }

    /**
     * Returns the code of the first valid applied coupon, or the empty string when there is none
     * or the list is null.
     */
    private String getAppliedCouponCode(List<CouponItem> couponCodes) {
        if (couponCodes != null) {
            for (CouponItem couponCode : couponCodes) {
                if (couponCode.getValid() && couponCode.getStatusCode().equalsIgnoreCase("applied"))
                    return couponCode.getCode();
            }
        }
        return "";
    }

    private void viewCartItems(CreateBasketResponse createBasketResponse) {
        if (createBasketResponse != null && createBasketResponse.getProductItems() != null) {
            for (int counter = 0; counter < createBasketResponse.getProductItems().size(); counter++) {
            }
        }
    }

    /**
     * Sets the in-app context to Basket and shows in-app messages and nudges. The scroll listener
     * is removed before being added, so it stays registered once even when initViews already added
     * it. If a basket reply was handled earlier, the flag is cleared and the bag is refetched,
     * unless the parent manager's last fragment is a CheckoutFragment.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        final Set<String> inAppScreens = new HashSet<>();
        inAppScreens.add("Basket");
        MoEInAppHelper.getInstance().setInAppContext(inAppScreens);
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        if (getActivity() != null) {
            MoEInAppHelper.getInstance().showInApp(getActivity());
            MoEInAppHelper.getInstance().showNudge(getActivity(), InAppPosition.ANY);
        }
        if (basketAPICalled) {
            basketAPICalled = false;
            if (!(getParentFragmentManager().getFragments().size() > 0 &&
                    getParentFragmentManager().getFragments().get(getParentFragmentManager().getFragments().size() - 1) instanceof CheckoutFragment)) {
                refreshData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Util.displayFragment hides the bag under the next screen without pausing it, so the bag
        // is fetched again when uncovered (after an order its basket is gone).
        if (!hidden) refreshData();
    }

    /**
     * Resets the in-app context and drops the binding; methods that may run later test the binding
     * for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MoEInAppHelper.getInstance().resetInAppContext();
        binding = null;
    }

    /**
     * Turns a failed request into a UI reaction. Status 500 or 521 opens BlockerActivity and does
     * nothing else. Otherwise, the body is parsed as ErrorResponse and dispatched on fault type:
     * expired token, then invalid token or failed authentication. If Util.refreshTokenApiCall does
     * not take over, it handles basket quota, basket not found, a rejected coupon, or shows a
     * generic message.
     */
    private void handleNegativeResponse(ANError anError) {
        if (anError.getErrorCode() == 500 || anError.getErrorCode() == 521) {
            Intent intent = new Intent(getActivity(), BlockerActivity.class);
            startActivity(intent);
        } else {
            LogClass.e(TAG, "anError.getErrorBody() : " + anError.getErrorBody());

            if (!TextUtils.isEmpty(anError.getErrorBody())) {
                ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
                if (errorResponse != null && errorResponse.getFault() != null) {

                    // Expired token: the stored basket id and badge are cleared, and bag entries
                    // are popped from the back stack.
                    if ("ExpiredTokenException".equals(errorResponse.getFault().getType())) {
                        Toast.makeText(requireActivity(), "Token got expired", Toast.LENGTH_LONG).show();
                        PreferenceData.savePreference(requireActivity(), "prefbasketid", "");
                        PreferenceData.savePreference(requireActivity(), "prefbasketbadge", 0);
                        ModistApplication.getInstance().setTotalBasketProducts(0);
                        // Scans the parent manager's fragments up to the back-stack entry count
                        // and pops once per ShoppingBagFragment found.
                        for (int counter = 0; counter < getParentFragmentManager().getBackStackEntryCount(); counter++) {
                            Fragment fragment = getParentFragmentManager().getFragments().get(counter);
                            if (fragment instanceof ShoppingBagFragment) {
                                getParentFragmentManager().popBackStack();
                            }
                        }
                        customProgressDialog.hideDialog();
                    } else if ("InvalidAccessTokenException".equals(errorResponse.getFault().getType())
                            || "AuthenticationFailedException".equals(errorResponse.getFault().getType())) {
                        // Invalid token or failed authentication only shows a session dialog on
                        // the UI thread.
                        requireActivity().runOnUiThread(() -> {
                            CustomDialog customDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), "Session Expired.please try again");
                            customDialog.setPositveButton(getString(R.string.ok), view -> customDialog.dismiss());
                            customDialog.show();
                        });
                    } else if (!Util.refreshTokenApiCall(getActivity(), this, errorResponse.getFault().getMessage())) {
                        // Basket quota: the customer's first basket id replaces the stored one,
                        // then the bag is fetched again.
                        if (getString(R.string.basket_quota_exceeded).equals(errorResponse.getFault().getType())) {
                            try {
                                String customerNo = (String) PreferenceData.getPreference(getActivity(), "customer_id", null);
                                ANRequest request = APIClient.getAnRequest(getActivity(),
                                        BasketManager.getCustomerBasketUrl(getActivity(), customerNo), null, null);
                                request.getAsObject(GetUserBasketResponse.class, new ParsedRequestListener<GetUserBasketResponse>() {
                                    @Override
                                    public void onResponse(GetUserBasketResponse _data) {
                                        if (_data != null) {
                                            try {
                                                if (_data.getBaskets() != null && _data.getBaskets().size() > 0) {
                                                    PreferenceData.savePreference(getActivity(), "prefbasketid", _data.getBaskets().get(0).getBasketId());
                                                }
                                                fetchCartItems(true, false);
                                            } catch (Exception e) {
                                                CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                                                CrashlyticsManager.recordException(e);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        Log.e("Home ANERROR : ", " --- " + anError);
                                    }
                                });
                            } catch (Exception e) {
                                LogClass.e("Home Exe : ", " --- " + e);
                                CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        } else if (getString(R.string.basket_not_found_exception).equals(errorResponse.getFault().getType())) {
                            // Basket not found: the stored basket, if any, is deleted and a new
                            // one is created; onCreateBasketSuccess then refetches.
                            String basketId = (String) PreferenceData.getPreference(getActivity(), "prefbasketid", null);
                            if (!TextUtils.isEmpty(basketId)) {
                                AuthManager.deleteBasketAPI(getActivity(), basketId);
                            }
                            BasketManager.createBasketAPI(getActivity(), this);
                        } else if ("CouponItemNotFoundException".equals(errorResponse.getFault().getType())
                                || "InvalidCouponCodeException".equals(errorResponse.getFault().getType())) {
                            // The rejected code comes from the fault's arguments and is shown
                            // uppercased; the last row is redrawn.
                            String text = "Promotion code '" + errorResponse.getFault().getArguments().getCouponCode().toUpperCase() + "' cannot currently be added to your bag.";
                            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                            requireActivity().runOnUiThread(() -> {
                                CustomDialog customDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), text);
                                customDialog.setPositveButton(getString(R.string.ok), view -> customDialog.dismiss());
                                customDialog.show();
                            });
                        } else {
                            // Any other fault shows its server message.
                            requireActivity().runOnUiThread(() -> {
                                CustomDialog customDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), errorResponse.getFault().getMessage());
                                customDialog.setPositveButton(getString(R.string.ok), view -> customDialog.dismiss());
                                customDialog.show();
                            });
                        }
                        customProgressDialog.hideDialog();
                    }
                } else {
                    customProgressDialog.hideDialog();
                }
            } else {
                customProgressDialog.hideDialog();
            }
            // Runs for every path except the blocker one.
            FragmentActivity context = requireActivity();
            if (context instanceof HomeActivity) {
                ((HomeActivity) context).populateAndSetBadgeState();
            }
        }
    }

    /**
     * Deletes one bag line. A non-empty wishListId turns this into a move to the wishlist, adding
     * a toast, wishlist tracking, a local wishlist update and add-to-wishlist analytics. The reply
     * replaces createBasketResponse, the adapter is redrawn and remove analytics are sent. An
     * emptied bag drops its coupon and shows the placeholder. The badge is recounted from the new
     * lines, and the bag is fetched again.
     */
    private void deleteBasketAPI(Context context, int position, String productItemId, String productId,
                                 String wishListId, BasketProductItems basketProductItems) {
        try {
            String basketId = BasketManager.getBasketId(context);
            JSONObject jsonObject = new JSONObject();
            // A JSON body is always sent with the DELETE request.
            jsonObject.put("json", "empty");
            ANRequest requestQueue = APIClient.deleteAnRequest(context, BasketManager.getDeleteBasketUrl(getActivity(), basketId, productItemId, wishListId), jsonObject, this, "delete");
            Objects.requireNonNull(requestQueue).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Looked up before the reply replaces the basket, so it still finds the
                        // removed line for the wishlist analytics below.
                        BasketProductItems basketProduct = getProductByProductId(productId);

                        ObjectMapper mapper = new ObjectMapper();
                        createBasketResponse = mapper.readValue(response.toString(), CreateBasketResponse.class);
                        if (createBasketResponse != null) {
                            // Success ends the pending action, so the delete replay in
                            // TokenRefresh has nothing left to repeat.
                            selectedBasketProductItems = null;
                            selectedPosition = -1;
                            if (!TextUtils.isEmpty(wishListId)) {
                                Toast.makeText(getActivity(), getString(R.string.product_added_to_wishlist), Toast.LENGTH_SHORT).show();
                                VueManager.trackAddToWishlistEvent(getActivity(), "addToWishlist", "cart", vueCorrelationID,
                                        basketProductItems.getProductId(), (basketProductItems.getCSalePrice() != 0 ? basketProductItems.getCSalePrice() : basketProductItems.getCStandartPrice()).doubleValue(),
                                        ModistApplication.getInstance().getGeoCountryCurrency(), basketProductItems.getcSizeRefinement());
                            }

                            if (mAdapter != null) {
                                mAdapter.setCreateBasketResponse(createBasketResponse);
                                mAdapter.notifyDataSetChanged();

                                List<EcomModel> ecomModels = new ArrayList<>();
                                // The removed value is sale price times quantity; for example, 50
                                // at quantity 2 reports 100.
                                double itemPrice = basketProductItems.getCSalePrice() != null ? basketProductItems.getCSalePrice() : 0;
                                int quantity = basketProductItems.getQuantity() != null ? basketProductItems.getQuantity() : 0;
                                double unitDiscount = (itemPrice - (basketProductItems.getCStandartPrice() != null ? basketProductItems.getCStandartPrice() : 0));
                                unitDiscount = unitDiscount > 0 ? unitDiscount : 0;
                                double discount = (unitDiscount) * quantity;
                                ecomModels.add(new EcomModel(FbConstants.EVENT_REMOVE_FROM_CART, selectedItemId != null ? selectedItemId : "",
                                        ModistApplication.getInstance().getGeoCountryCurrency(),
                                        basketProductItems.getcMasterProductId() != null ? basketProductItems.getcMasterProductId() : "",
                                        basketProductItems.getProductName() != null ? basketProductItems.getProductName() : "",
                                        basketProductItems.getCategory() != null ? basketProductItems.getCategory() : "",
                                        "", "", "",
                                        "", basketProductItems.getcSizeRefinement() != null ? basketProductItems.getcSizeRefinement() : "", "", "",
                                        basketProductItems.getCBrand() != null ? basketProductItems.getCBrand() : "",
                                        "", "",
                                        "", "",
                                        "", "",
                                        itemPrice, String.valueOf((discount)), quantity));
                                FbAnalytics.ecomViewAndRemoveCart(ecomModels, ModistApplication.getInstance().getGeoCountryCurrency(),
                                        itemPrice * quantity, "", FbConstants.EVENT_REMOVE_FROM_CART);

                                // An emptied bag drops its applied coupon on the server and
                                // switches to the empty-bag layout.
                                if (mAdapter.getItemCount() == 0) {
                                    if (selectedItemId != null && !(selectedItemId.length() <= 0)) {

                                        deleteCouponsAPI(context, selectedItemId);
                                    }
                                    linearPlaceholder.setVisibility(View.VISIBLE);
                                    bottomLayout.setVisibility(View.GONE);
                                    parentLayout.setVisibility(View.GONE);
                                }
                            }

                            // The badge recount sums the non-zero quantities, or is 0 when the
                            // reply has no lines.
                            if (createBasketResponse.getProductItems() != null) {
                                int quantity = 0;
                                for (BasketProductItems items : createBasketResponse.getProductItems()) {
                                    if (items.getQuantity() != null && items.getQuantity() != 0) {
                                        quantity += items.getQuantity();
                                    }
                                }
                                PreferenceData.savePreference(getActivity(), "prefbasketbadge", quantity);
                                ModistApplication.getInstance().setTotalBasketProducts(quantity);
                            } else {
                                PreferenceData.savePreference(getActivity(), "prefbasketbadge", 0);
                                ModistApplication.getInstance().setTotalBasketProducts(0);
                            }
                            // Only for a move: the product is marked as wishlisted locally, and
                            // the add-to-wishlist events carry the removed line's data.
                            if (!TextUtils.isEmpty(wishListId)) {
                                WishlistManager.updateWishlistLocally(context, productId, "");

                                double basketItemPrice = basketProduct.getCSalePrice() != null ? basketProduct.getCSalePrice() : 0;
                                int basketItemQuantity = basketProduct.getQuantity() != null ? basketProduct.getQuantity() : 0;
                                double basketItemDiscount = (basketItemPrice - (basketProduct.getCStandartPrice() != null ? basketProduct.getCStandartPrice() : 0));
                                basketItemDiscount = basketItemDiscount > 0 ? basketItemDiscount : 0;
                                FbAnalytics.eComEvent(new EcomModel(FbConstants.EVENT_ADD_TO_WISHLIST,
                                        selectedItemId != null ? selectedItemId : "",
                                        ModistApplication.getInstance().getGeoCountryCurrency(),
                                        basketProduct.getcMasterProductId() != null ? basketProduct.getcMasterProductId() : "",
                                        basketProduct.getProductName() != null ? basketProduct.getProductName() : "",
                                        basketProduct.getCategory() != null ? basketProduct.getCategory() : "",
                                        "", "", "",
                                        "", basketProduct.getcSizeRefinement() != null ? basketProduct.getcSizeRefinement() : "", "", "",
                                        basketProduct.getCBrand() != null ? basketProduct.getCBrand() : "",
                                        "", "",
                                        "", "",
                                        "", "",
                                        basketItemPrice, String.valueOf((basketItemDiscount * basketItemQuantity)), 1));

                                MoEngageActionAnalytics.getInstance().addToWishlist(basketProduct.getCategory() != null ? basketProduct.getCategory() : "",
                                        basketProduct.getSubCategory() != null ? basketProduct.getSubCategory() : "",
                                        basketProduct.getCColor() != null ? basketProduct.getCColor() : "",
                                        basketProduct.getCBrand() != null ? basketProduct.getCBrand() : "",
                                        basketProduct.getPrice() != null ? basketProduct.getPrice() : 0,
                                        basketProduct.getUrl() != null ? basketProduct.getUrl() : "",
                                        ModistApplication.getInstance().getGeoCountryCurrency() != null ? ModistApplication.getInstance().getGeoCountryCurrency() : "",
                                        basketProduct.getGender() != null ? basketProduct.getGender() : "",
                                        basketProduct.getProductId() != null ? basketProduct.getProductId() : "", basketProduct.getCSalePrice() != null ? basketProduct.getCSalePrice() : 0,
                                        "",
                                        basketProduct.getCImage() != null && basketProduct.getCImage().getDisBaseLink() != null
                                                ? basketProduct.getCImage().getDisBaseLink() : "",
                                        "", "",
                                        basketProduct.getcSuperStore() != null ? basketProduct.getcSuperStore() : "", "Cart Page");
                            }
                            if (!TextUtils.isEmpty(wishListId)) {
                                refreshPreviousFragmentItem(true);
                            }
                            // Refetches so totals, promos and stock state match the server.
                            fetchCartItems(true, false);
                        }
                        FragmentActivity context_ = getActivity();
                        if (context_ instanceof HomeActivity) {
                            ((HomeActivity) context_).populateAndSetBadgeState();
                        }
                    } catch (Exception e) {
                        CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // The failure is reported with the line, basket id, quantity and error code,
                    // then handled centrally.
                    MoEngageActionAnalytics.getInstance().removeItemFromCartFailedEvent(basketProductItems, "AED",
                            BasketManager.getBasketId(getActivity()),
                            basketProductItems.getQuantity(),
                            anError.getErrorCode());
                    LogClass.e("Home ANERROR : ", " --- " + anError);
                    handleNegativeResponse(anError);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sign-in callback: fetches the bag only if no adapter has been bound yet.
     */
    @Override
    public void onResponseSuccess(SigninResponse signinResponse, boolean isInitiatedFromSignUp) {
        if (mAdapter == null) {
            fetchCartItems(true, false);
        }
    }

    /**
     * Sends the trimmed code, and the reply replaces createBasketResponse. Success means a
     * returned coupon that matches the code ignoring case, is valid and has status applied. That
     * stores its line id, re-renders the adapter, coupon views, totals and promos, and keeps the
     * code app-wide only for guests. Coupons without such a match show the cannot-be-added dialog,
     * while a reply with no coupon items shows nothing.
     */
    private void addCouponsAPI(Context context, String couponCode) {
        try {
            String basketId = BasketManager.getBasketId(context);
            ANRequest postRequest = APIClient.postAnRequest(context, BasketManager.getAddCouponUrl(getActivity(), basketId),
                    BasketManager.buildCouponsRequest(couponCode.trim()), true, true,
                    true, false, false, true, null, this, "addcoupon");
            Objects.requireNonNull(postRequest).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        LogClass.e("TAG", "response ::: " + response);
                        ObjectMapper mapper = new ObjectMapper();
                        createBasketResponse = mapper.readValue(response.toString(), CreateBasketResponse.class);
                        if (createBasketResponse != null) {
                            if (createBasketResponse.getCoupon_items() != null && createBasketResponse.getCoupon_items().size() > 0) {
                                boolean isPromoCodeValid = false;
                                for (CouponItem coupon : createBasketResponse.getCoupon_items()) {
                                    if (coupon.getCode().equalsIgnoreCase(couponCode.trim())
                                            && coupon.getValid() && coupon.getStatusCode().equalsIgnoreCase("applied")) {
                                        selectedItemId = coupon.getCouponItemId();
                                        isPromoCodeValid = true;
                                        mAdapter.setCreateBasketResponse(createBasketResponse);
                                        mAdapter.updateBasket(createBasketResponse.getMultiShipmentData());
                                        mAdapter.notifyDataSetChanged();
                                        // Guests keep the code in ModistApplication; for signed-in
                                        // users it is cleared there.
                                        if (authType.equals("guest")) {
                                            ModistApplication.getInstance().setCouponCode(couponCode);
                                        } else {
                                            ModistApplication.getInstance().setCouponCode(null);
                                        }
                                        inflateCouponViews(true);
                                        inflateTotalViews(createBasketResponse);
                                        MoEngageActionAnalytics.getInstance().ApplyValidCouponCodeEvent(couponCode, "Cart Page");

                                        if (createBasketResponse.getcPromoHeaders() != null) {
                                            setPromoHeaders(createBasketResponse.getcPromoHeaders());
                                        } else {
                                            cartPromo.setVisibility(View.GONE);
                                            divider_n.setVisibility(View.GONE);
                                        }
                                        callingPromotionsApi();

                                        FbAnalytics.triggerCustomEvent("cart_page", "cart_apply_code", "cart apply code click - Valid", "Cart page", null, null, couponCode, null, null);
                                        break;
                                    }
                                }

                                // No returned coupon matched, so both analytics record an invalid
                                // code and the dialog is posted to the UI thread.
                                if (!isPromoCodeValid) {
                                    MoEngageActionAnalytics.getInstance().ApplyInvalidCouponCodeEvent(couponCode, "Cart Page");
                                    FbAnalytics.triggerCustomEvent("cart_page", "cart_apply_code", "cart apply code click - Invalid", "Cart page", null, null, couponCode, null, null);

                                    String text = "Promotion code '" + couponCode.toUpperCase() + "' cannot currently be added to your bag.";
                                    requireActivity().runOnUiThread(() -> {
                                        CustomDialog customDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), text);
                                        customDialog.setPositveButton(getString(R.string.ok), view -> customDialog.dismiss());
                                        customDialog.show();
                                    });
                                }
                            }
                            Util.hideKeyboard(requireActivity());
                        }
                    } catch (Exception e) {
                        LogClass.e("Home Exe : ", " --- " + e);
                        Util.hideKeyboard(requireActivity());
                        CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    FbAnalytics.triggerCustomEvent("cart_page", "cart_apply_code", "cart apply code click - Invalid", "Cart page", null, null, couponCode, null, null);
                    MoEngageActionAnalytics.getInstance().ApplyInvalidCouponCodeEvent(couponCode, "Cart Page");
                    Util.hideKeyboard(requireActivity());
                    handleNegativeResponse(anError);
                }
            });

        } catch (Exception e) {
            LogClass.e("Home Exeption : ", " --- " + e);
            Util.hideKeyboard(requireActivity());
        }
    }

    /**
     * Deletes the coupon line, passing the stored country and currency. The reply clears
     * couponCode, selectedItemId and selectedPosition. When an adapter exists, it re-renders
     * lines, coupon views, totals and promos and clears the app-wide code.
     */
    private void deleteCouponsAPI(Context context, String couponItemId) {
        try {
            String basketId = BasketManager.getBasketId(context);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("json", "empty");
            String currentCountry = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE");
            String currentCurrency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");

            ANRequest requestQueue = APIClient.deleteAnRequest(context,
                    BasketManager.getDeleteCouponUrl(getActivity(), basketId, couponItemId, currentCountry, currentCurrency), jsonObject, this, "deletecoupon");
            Objects.requireNonNull(requestQueue).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        // The removal event is sent with the code before the code is cleared.
                        MoEngageActionAnalytics.getInstance().RemoveCouponCodeEvent(couponCode, "Cart Page");
                        couponCode = null;
                        createBasketResponse = mapper.readValue(response.toString(), CreateBasketResponse.class);
                        selectedPosition = -1;
                        selectedItemId = null;
                        if (createBasketResponse != null) {
                            if (mAdapter != null) {
                                ModistApplication.getInstance().setCouponCode(null);
                                mAdapter.setCreateBasketResponse(createBasketResponse);
                                mAdapter.updateBasket(createBasketResponse.getMultiShipmentData());
                                mAdapter.notifyDataSetChanged();
                                inflateCouponViews(false);
                                inflateTotalViews(createBasketResponse);

                                if (createBasketResponse.getcPromoHeaders() != null) {
                                    setPromoHeaders(createBasketResponse.getcPromoHeaders());
                                } else {
                                    cartPromo.setVisibility(View.GONE);
                                    divider_n.setVisibility(View.GONE);
                                }
                                callingPromotionsApi();
                            }
                        }
                    } catch (Exception e) {
                        LogClass.e("Home Exe : ", " --- " + e);
                        CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    LogClass.e("Home ANERROR : ", " --- " + anError);
                    handleNegativeResponse(anError);
                }
            });
        } catch (Exception e) {
            LogClass.e("Home Exeption : ", " --- " + e);
        }
    }


    /**
     * Size sheet callback: updates the line to the chosen variation's product id at its current
     * quantity, with the size-changed flag set. The choice is stored for the updatebasket replay.
     */
    @Override
    public void selectedSize(VariationAttributeValue variationAttributeValue) {
        if (bottomSheetFragment != null) {
            selectedAttributeValue = variationAttributeValue;
            BasketProductItems basketProductItems = bottomSheetFragment.getBasketProductItems();
            int position = bottomSheetFragment.getSelectedPosition();
            updateBasketPI(variationAttributeValue.getProductID(), variationAttributeValue.getValue(),
                    basketProductItems.getItemId(), basketProductItems.getQuantity(), true);
        }
    }

    /**
     * Returns the index of the last hyphen, scanning forward. After each hit the search resumes
     * two characters on, so a hyphen directly after another is skipped. Examples: a-b-c gives 3,
     * a--b gives 1, and no hyphen gives -1.
     */
    public int getLastEiphenIndex(String str) {
        int last = -1, from = 0;
        while (true) {
            int index = str.indexOf("-", from);
            if (index == -1) {
                break;
            }
            last = index;
            from = index + 2;
        }
        return last;
    }

    /**
     * Replaces line itemId with productId at the given quantity, and the reply replaces
     * createBasketResponse. The line's quantity before and after, found by product or master id,
     * decides between a remove_from_cart and an add_to_cart event. Both sheet fields are then
     * cleared and the bag is refetched.
     */
    public void updateBasketPI(String productId, String sizeRefinement, String itemId, Integer quantity, boolean isSizeChanged) {
        try {
            String basketId = BasketManager.getBasketId(getContext());
            AddBasket addBasket = new AddBasket();
            addBasket.setProduct_id(productId);
            addBasket.setQuantity(quantity);
            addBasket.setSizeChanged(isSizeChanged);
            String countryCode = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE");
            String currency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");
            ANRequest postRequest = APIClient.postAnRequest(getActivity(), BasketManager.getUpdateBasketUrl(getActivity(), basketId, itemId, countryCode, currency), addBasket, false, true,
                    true, true, false, true, null, this, "updatebasket");
            Objects.requireNonNull(postRequest).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Read before the field is replaced, so it gives the quantity the line had
                        // before the update.
                        BasketProductItems basketItem = getProductByProductId(productId);
                        int initialQuantity = 0, finalQuantity = 0;
                        initialQuantity = (basketItem != null && basketItem.getQuantity() != null) ? basketItem.getQuantity() : 0;
                        ObjectMapper mapper = new ObjectMapper();
                        createBasketResponse = mapper.readValue(response.toString(), CreateBasketResponse.class);
                        BasketProductItems productItems = getProductByProductId(productId);
                        finalQuantity = (productItems != null && productItems.getQuantity() != null) ? productItems.getQuantity() : 0;

                        // Quantity dropped. For example, going from 3 to 1 reports 2 removed,
                        // valued at the new sale price divided by 1, times 2.
                        if (finalQuantity < initialQuantity) {
                            int qaunitityRemoved = initialQuantity - finalQuantity;
                            List<EcomModel> ecomModels = new ArrayList<>();
                            double itemPrice = productItems.getcNewSalePrice() != null ? productItems.getcNewSalePrice() : 0;
                            int quantity = productItems.getQuantity() != null ? productItems.getQuantity() : 0;
                            double unitDiscount = (itemPrice - (productItems.getCStandartPrice() != null ? productItems.getCStandartPrice() : 0));
                            unitDiscount = unitDiscount > 0 ? unitDiscount : 0;
                            double removedSpend = (productItems.getcNewSalePrice() / productItems.getQuantity()) * qaunitityRemoved;

                            ecomModels.add(new EcomModel(FbConstants.EVENT_REMOVE_FROM_CART, selectedItemId != null ? selectedItemId : "",
                                    ModistApplication.getInstance().getGeoCountryCurrency(),
                                    productItems.getcMasterProductId() != null ? productItems.getcMasterProductId() : "",
                                    productItems.getProductName() != null ? productItems.getProductName() : "",
                                    productItems.getCategory() != null ? productItems.getCategory() : "",
                                    "", "", "",
                                    "", productItems.getcSizeRefinement() != null ? productItems.getcSizeRefinement() : "", "", "",
                                    productItems.getCBrand() != null ? productItems.getCBrand() : "",
                                    "", "",
                                    "", "",
                                    "", "",
                                    itemPrice / quantity, String.valueOf(unitDiscount * quantity), qaunitityRemoved));
                            FbAnalytics.ecomViewAndRemoveCart(ecomModels, ModistApplication.getInstance().getGeoCountryCurrency(),
                                    removedSpend, "", FbConstants.EVENT_REMOVE_FROM_CART);

                        } else {
                            // Equal quantities, as after a size change, also land here and report
                            // 0 added.
                            int qaunitityAdded = finalQuantity - initialQuantity;
                            List<EcomModel> ecomModels = new ArrayList<>();
                            double itemPrice = productItems.getcNewSalePrice() != null ? productItems.getcNewSalePrice() : 0;
                            int quantity = productItems.getQuantity() != null ? productItems.getQuantity() : 0;
                            double unitDiscount = (itemPrice - (productItems.getCStandartPrice() != null ? productItems.getCStandartPrice() : 0));
                            unitDiscount = unitDiscount > 0 ? unitDiscount : 0;
                            ecomModels.add(new EcomModel("add_to_cart", selectedItemId != null ? selectedItemId : "",
                                    ModistApplication.getInstance().getGeoCountryCurrency(),
                                    productItems.getcMasterProductId() != null ? productItems.getcMasterProductId() : "",
                                    productItems.getProductName() != null ? productItems.getProductName() : "",
                                    productItems.getCategory() != null ? productItems.getCategory() : "",
                                    "", "", "",
                                    "", productItems.getcSizeRefinement() != null ? productItems.getcSizeRefinement() : "", "", "",
                                    productItems.getCBrand() != null ? productItems.getCBrand() : "",
                                    "", "",
                                    "", "",
                                    "", "",
                                    itemPrice / quantity, String.valueOf(unitDiscount * quantity), qaunitityAdded));
                            FbAnalytics.ecomViewAndRemoveCart(ecomModels, ModistApplication.getInstance().getGeoCountryCurrency(),
                                    (itemPrice / quantity) * qaunitityAdded, "", "add_to_cart");
                        }
                        // Clearing the sheets ends the window in which the updatebasket replay can
                        // repeat this call.
                        bottomSheetQuantityFragment = null;
                        bottomSheetFragment = null;
                        fetchCartItems(true, false);

                    } catch (Exception e) {
                        CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    bottomSheetQuantityFragment = null;
                    bottomSheetFragment = null;
                    handleNegativeResponse(anError);
                }
            });

        } catch (Exception e) {
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Returns the first line whose product or master id equals the id ignoring case, or null. It
     * reads the field, so calling it before or after the field is replaced gives the old or the
     * new line.
     */
    private BasketProductItems getProductByProductId(String productId) {
        for (BasketProductItems item : createBasketResponse.getProductItems()) {
            if (item.getProductId().equalsIgnoreCase(productId) || item.getcMasterProductId().equalsIgnoreCase(productId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Empty baskets leave the adapter as it was.
     */
    private void updateAdapter(CreateBasketResponse basketModel) {
        if (basketModel.getProductItems() != null && basketModel.getProductItems().size() > 0) {
            mAdapter.setCreateBasketResponse(basketModel);
            mAdapter.updateBasket(basketModel.getMultiShipmentData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Quantity sheet callback. The chosen string, one of the 1..n values from onClickQuantity,
     * becomes the new quantity for the sheet's line with no size change. It is stored for the
     * updatebasket replay.
     */
    @Override
    public void selectedItem(String item) {
        if (bottomSheetQuantityFragment != null && mAdapter != null && item != null) {

            BasketProductItems basketProductItems = bottomSheetQuantityFragment.getBasketProductItems();
            int position = bottomSheetQuantityFragment.getSelectedPosition();
            selectedQuantity = item;
            updateBasketPI(basketProductItems.getProductId(), "", basketProductItems.getItemId(), Integer.valueOf(item), false);
        }
    }

    /**
     * Asks every fragment of the activity's manager to refresh its wishlist state. PLPs redraw,
     * the wishlist screen refetches, and bag fragments get refreshAdapter with their position
     * marker. A product page re-checks its state while the app-wide wishlist reloads.
     */
    private void refreshPreviousFragmentItem(boolean isWishListAPI) {
        try {
            List<Fragment> fragmentList = requireActivity().getSupportFragmentManager().getFragments();
            if (fragmentList.size() > 0) {
                for (int counter = 0; counter < fragmentList.size(); counter++) {
                    Fragment fragment = fragmentList.get(counter);
                    if (fragment instanceof NewPLPFragment) {
                        ((NewPLPFragment) fragment).refreshAdapter(isWishListAPI);
                    } else if (fragment instanceof WishlistFragment) {
                        ((WishlistFragment) fragment).getAllWishlistAPI(true);
                    } else if (fragment instanceof ShoppingBagFragment) {
                        ((ShoppingBagFragment) fragment).refreshAdapter(isWishListAPI, ((ShoppingBagFragment) fragment).selectedProductPositionFroRefreshAfterWishlist);
                    } else if (fragment instanceof PDPFragment) {
                        ((PDPFragment) fragment).manageWishlist();
                        WishlistManager.getAllWishlistAPI(getActivity());
                    }
                }
            }
        } catch (Exception e) {
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches for request code 124 with RESULT_OK, and only when the list was already bound.
        if (resultCode == Activity.RESULT_OK && requestCode == 124) {
            if (mAdapter != null) {
                fetchCartItems(true, false);
            }
        }
    }

    /**
     * Fired after handleNegativeResponse has recreated the basket; loads the new basket.
     */
    @Override
    public void onCreateBasketSuccess() {
        fetchCartItems(true, false);
    }

    /**
     * A null error is ignored; otherwise it goes through the central error handling.
     */
    @Override
    public void onCreateBasketFail(ANError error) {
        if (error != null) {
            handleNegativeResponse(error);
        }
    }

    /**
     * The tag is the value onClick compares with "yes" before allowing checkout.
     */
    public void enableCheckoutButton(String enableCheckoutButton) {
        btnChekoutSecurely.setTag(enableCheckoutButton);
    }

    /**
     * Loads the product with availability, images, prices, variations and set products to get its
     * size chart URL and variants, then shows the size sheet for the line. Errors in the reply are
     * ignored.
     */
    private void getPDPForSizeGuideUrl(Context context, String productId, List<VariationAttributeValue> variationAttributeValues,
                                       int position, BasketProductItems basketProductItems) {
        try {
            String pdpUrl = ProductsManager.getPDPApi(productId, true,
                    "availability,images,prices,variations,set_products", (String) PreferenceData.getPreference(context, "preferedcountrycode", "AE"),
                    (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED"), null, getActivity());

            ANRequest getRequestT = APIClient.getAnRequestForProduct(context, pdpUrl, this, "getpdpsize");
            Objects.requireNonNull(getRequestT).getAsObject(PDPResponse.class, new ParsedRequestListener<PDPResponse>() {

                @Override
                public void onResponse(PDPResponse _data) {
                    if (_data != null) {
                        try {
                            // The size guide URL is empty when the product has no size chart.
                            String sizeGuideUrl = (_data.getC_sizeChart() != null) ? _data.getC_sizeChart().getUrl() : "";
                            bottomSheetFragment = new BottomSheetSizeFragment();
                            bottomSheetFragment.setFromPdp(false);
                            bottomSheetFragment.setSizeList(variationAttributeValues);
                            bottomSheetFragment.setTitle(getString(R.string.choose_your_size));
                            bottomSheetFragment.setOnItemSelectedListener(ShoppingBagFragment.this);
                            bottomSheetFragment.setSelectedPosition(position);
                            bottomSheetFragment.setVariantList(_data.getVariants());
                            bottomSheetFragment.setSizeGuideUrl(sizeGuideUrl);
                            bottomSheetFragment.setBasketProductItems(basketProductItems);
                            bottomSheetFragment.show(requireActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
                        } catch (Exception e) {
                            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                            CrashlyticsManager.recordException(e);
                        }
                    }
                }

                @Override
                public void onError(ANError anError) {

                }
            });
        } catch (Exception e) {
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Lets other screens push a basket into the adapter. It does not change createBasketResponse,
     * the totals or the badge.
     */
    public void setUpdatedBasket(CreateBasketResponse createBasketResponse) {
        if (mAdapter != null) {
            mAdapter.setCreateBasketResponse(createBasketResponse);
            mAdapter.updateBasket(createBasketResponse.getMultiShipmentData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replays the action behind the tag given to APIClient after a token refresh. Each case relies
     * on fields stored before the original call, and several cases clear the stored line after
     * replaying so a later refresh does not repeat it. Tags without a case, such as
     * getpdprecommanddata, do nothing.
     */
    @Override
    public void TokenRefresh(String request) {
        switch (request) {
            case "getpdpsize":
                if (selectedBasketProductItems != null) {
                    onClickSize(selectedPosition, selectedBasketProductItems);
                    selectedPosition = -1;
                    selectedBasketProductItems = null;
                }
                break;
            case "delete":
                if (selectedBasketProductItems != null) {
                    deleteBasketAPI(getActivity(), selectedPosition, selectedBasketProductItems.getItemId(),
                            selectedBasketProductItems.getProductId(), "", selectedBasketProductItems);
                    selectedBasketProductItems = null;
                }
                break;
            // A size change is tried before a quantity change, depending on which sheet is still
            // set.
            case "updatebasket":
                if (bottomSheetFragment != null) {
                    selectedSize(selectedAttributeValue);
                } else if (bottomSheetQuantityFragment != null) {
                    selectedItem(selectedQuantity);
                }
                break;
            case "deletecoupon":
                deleteCouponsAPI(getActivity(), selectedItemId);
                break;
            case "deletewishlist":
                onClickWish(selectedPosition, selectedBasketProductItems);
                selectedBasketProductItems = null;
                selectedPosition = -1;
                break;
            // Runs only while the fragment is attached.
            case "get":
                if (getActivity() != null && isAdded()) {
                    fetchCartItems(true, false);
                }
                break;
            // couponCode holds the raw typed text, which is resent uppercased.
            case "addcoupon":
                addCouponsAPI(getActivity(), couponCode.toUpperCase());
                break;
            case "updateCODDeliveryFeeAPI":
                updateCODDeliveryFeeAPI(getActivity(), createBasketResponse.getBasketId(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the cached recommender configuration while it has not expired and no country change is
     * flagged; otherwise it fetches the configuration. The same missing-expiry default as the
     * banner forces a fetch.
     */
    private void loadRecommander() {
        Long recommenderSavedTime = (Long) PreferenceData.getPreference(getActivity(),
                "PREF_RECOMMENDER_OBJ_SAVED_TIME", System.currentTimeMillis());
        Boolean isCountryChanged = (Boolean) PreferenceData.getPreference(requireContext(), "countryChangedCartEinstein", false);
        if (System.currentTimeMillis() < recommenderSavedTime && !isCountryChanged) {
            Gson gson = new Gson();
            String jsonResponse = (String) PreferenceData.getPreference(getActivity(), "PREF_RECOMMENDER_OBJ", "");
            if (jsonResponse != null && !jsonResponse.isEmpty()) {
                recommenders = gson.fromJson(jsonResponse, Recommenders.class);
            } else {
                getRecommenders();
            }
            if (recommenders != null) {
                getRecommendations(recommenders);
            }
        } else {
            getRecommenders();
        }
    }

    /**
     * Fetches the recommender configuration, caches it for one ONE_DAY interval, clears the
     * country flag and requests recommendations.
     */
    private void getRecommenders() {
        try {
            customProgressDialog.showDialog();
            AndroidNetworking.get(ProductsManager.getEinsteinContentAssetURL())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    PreferenceData.savePreference(getActivity(), "countryChangedCartEinstein", false);
                                    Gson gson = new Gson();
                                    recommenders = gson.fromJson(response.toString(), Recommenders.class);
                                    if (recommenders != null) {
                                        getRecommendations(recommenders);
                                        long milisec = Constants.ONE_DAY;
                                        long time = System.currentTimeMillis() + milisec;
                                        PreferenceData.savePreference(getActivity(), "PREF_RECOMMENDER_OBJ", response.toString());
                                        PreferenceData.savePreference(getActivity(), "PREF_RECOMMENDER_OBJ_SAVED_TIME", time);
                                    }
                                } catch (Exception e) {
                                    customProgressDialog.hideDialog();
                                    LogClass.e("exception ", "" + e.getMessage());
                                    CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                                    CrashlyticsManager.recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            customProgressDialog.hideDialog();
                            LogClass.e("anerror ", "" + anError);
                            CrashlyticsManager.log(ShoppingBagFragment.class, anError.getMessage());
                            CrashlyticsManager.recordException(anError);
                        }
                    });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Returns the recommender of the first PDP entry whose title matches, or the empty string.
     */
    private String getRecommendersFromTitle(String pdpRecomendersText) {
        if (recommenders != null) {
            for (Recommenders.PDP pdp : recommenders.getCjsonConfiguration().getPDP()) {
                if (pdp.getTitle().equals(pdpRecomendersText)) {
                    return pdp.getRecommender();
                }
            }
        }
        return "";
    }

    /**
     * Sends one request per cart recommender, in parallel, all with the same body. Signed-in users
     * send the hashed login as user id and the visit id as cookie id; others send the device id
     * for both. Each reply is stored under its recommender title with position and colour, and a
     * view event is sent for it. Product loading starts only when the map holds one entry per
     * recommender, so a failed request keeps it from starting.
     */
    private void getRecommendations(Recommenders recommenders) {
        if (recommenders == null) return;
        try {
            customProgressDialog.showDialog();
            recommendationsHashMap = new HashMap<>();
            String customerNo = "";
            String visitId = "";

            if (SigninActivity.isSignIn(requireActivity())) {
                customerNo = (String) PreferenceData.getPreference(getActivity(), "PREF_HASHED_LOGIN", "");
                visitId = (String) PreferenceData.getPreference(getActivity(), "VISIT_ID", "");
            } else {
                customerNo = Util.getUniqueID(requireActivity());
            }

            JSONObject cookieObject = new JSONObject();
            cookieObject.put("userId", customerNo);
            cookieObject.put("realm", "YOUR_REALM_ID");
            cookieObject.put("cookieId", SigninActivity.isSignIn(getActivity()) ? visitId : customerNo);
            JSONArray productsArray = new JSONArray();
            JSONObject productsObject = new JSONObject();
            productsObject.put("id", "");
            productsObject.put("altId", "");
            productsObject.put("altIdType", "");
            productsObject.put("sku", "");
            productsArray.put(productsObject);

            cookieObject.put("products", productsArray);
            for (int counter = 0; counter < recommenders.getCjsonConfiguration().getCart().size(); counter++) {
                // A final copy of the index, for use inside the callback.
                int finalCounter = counter;
                AndroidNetworking.post(ProductsManager.getEinsteinRecommendationsURL(recommenders.getCjsonConfiguration().getCart().get(finalCounter).getRecommender()))
                        .addHeaders("x-cq-client-id", CountryUtil.getEinsteinClientId())
                        .addJSONObjectBody(cookieObject)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    customProgressDialog.hideDialog();
                                    if (response == null) return;
                                Gson gson = new Gson();
                                Recommendations recommendations = gson.fromJson(response.toString(), Recommendations.class);
                                if (recommendations != null) {
                                    Log.e("TAG", recommendations.toString());
                                    recommendations.setPosition(recommenders.getCjsonConfiguration().getCart().get(finalCounter).getPosition());
                                    recommendations.setColorCode(recommenders.getCjsonConfiguration().getCart().get(finalCounter).getText_color());
                                    recommendationsHashMap.put(recommenders.getCjsonConfiguration().getCart().get(finalCounter).getTitle(), recommendations);
                                    // Whichever reply arrives last triggers getPDPRecommandData,
                                    // regardless of the order in which they came back.
                                    if (recommenders.getCjsonConfiguration().getCart().size() == recommendationsHashMap.size()) {
                                        getPDPRecommandData();
                                    } else {
                                        Log.e("PDPFRAGEMNT", "");
                                    }
                                    sendViewReco(recommenders.getCjsonConfiguration().getCart().get(finalCounter).getRecommender());
                                    Log.e("PDPFRAGEMNT", "");
                                }
                            } catch (Exception e) {
                                customProgressDialog.hideDialog();
                                LogClass.e("exception ", "" + e.getMessage());
                                CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                            }

                            @Override
                            public void onError(ANError anError) {
                                customProgressDialog.hideDialog();
                                LogClass.e("anerror ", "" + anError);
                                CrashlyticsManager.log(ShoppingBagFragment.class, anError.getMessage());
                                CrashlyticsManager.recordException(anError);
                            }
                        });
            }
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Binds the recommender rail, prunes null lists and lists without data, and measures the
     * bottom padding again.
     */
    private void setAdapter() {
        recommenderAdapter = new RecommendersAdapter(recommenderPdpResponses, this);
        removeData(recommenderPdpResponses);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecommanderRecyclerView.setLayoutManager(mLayoutManager);
        mRecommanderRecyclerView.setHasFixedSize(false);
        mRecommanderRecyclerView.setAdapter(recommenderAdapter);
        calculateBottomLayoutWidthAndHeight();
    }

    /**
     * Posts to bottomLayout so its height is read after layout, then pads cartLayout by that
     * height so the last content can scroll above the sheet.
     */
    private void calculateBottomLayoutWidthAndHeight() {
        bottomLayout.post(() -> {
            // Check if the binding object is still non-null
            if (binding != null) {
                bottomLayoutHeight = bottomLayout.getHeight();
                binding.cartLayout.setPadding(0, 0, 0, bottomLayoutHeight);
            }
        });
    }

    /**
     * Removes entries that are null or whose data is null.
     */
    private void removeData(List<PDPListResponse> pdpListResponseList) {
        for (int counter = 0; counter < pdpListResponseList.size(); counter++) {
            if (pdpListResponseList.get(counter) != null) {
                if (pdpListResponseList.get(counter).getData() == null) {
                    pdpListResponseList.remove(counter);
                }
            } else {
                pdpListResponseList.remove(counter);
            }
        }
    }

    /**
     * Reports that a recommender's rail was shown, using the same identity body as
     * getRecommendations plus recommenderName. The reply is only logged.
     */
    private void sendViewReco(String recomenderName) {
        try {
            String customerNo = "";
            String visitId = "";
            if (SigninActivity.isSignIn(requireActivity())) {
                customerNo = (String) PreferenceData.getPreference(getActivity(), "PREF_HASHED_LOGIN", "");
                visitId = (String) PreferenceData.getPreference(getActivity(), "VISIT_ID", "");
            } else {
                customerNo = Util.getUniqueID(requireActivity());
            }
            JSONObject cookieObject = new JSONObject();
            cookieObject.put("userId", customerNo);
            cookieObject.put("realm", "YOUR_REALM_ID");
            cookieObject.put("cookieId", SigninActivity.isSignIn(getActivity()) ? visitId : customerNo);
            cookieObject.put("recommenderName", recomenderName);
            JSONArray productsArray = new JSONArray();
            JSONObject productsObject = new JSONObject();

            productsObject.put("id", "");
            productsObject.put("altId", "");
            productsObject.put("altIdType", "");
            productsObject.put("sku", "");
            productsArray.put(productsObject);

            cookieObject.put("products", productsArray);
            AndroidNetworking.post(ProductsManager.sendviewReco())
                    .addHeaders("x-cq-client-id", CountryUtil.getEinsteinClientId())
                    .addJSONObjectBody(cookieObject)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("TAG", response.toString());
                            } catch (Exception e) {
                                customProgressDialog.hideDialog();
                                LogClass.e("exception ", "" + e.getMessage());
                                CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            customProgressDialog.hideDialog();
                            LogClass.e("anerror ", "" + anError);
                            CrashlyticsManager.log(ShoppingBagFragment.class, anError.getMessage());
                            CrashlyticsManager.recordException(anError);
                        }
                    });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Reports a click on a recommender rail. The recommender id is looked up by title among the
     * PDP entries, and the body carries a single blank product object.
     */
    private void sendDataClickReco(String pdpRecomendersText) {
        try {
            String recomendersID = getRecommendersFromTitle(pdpRecomendersText);
            String customerNo = "";
            String visitId = "";

            if (SigninActivity.isSignIn(requireActivity())) {
                customerNo = (String) PreferenceData.getPreference(getActivity(), "PREF_HASHED_LOGIN", "");
                visitId = (String) PreferenceData.getPreference(getActivity(), "VISIT_ID", "");
            } else {
                customerNo = Util.getUniqueID(requireActivity());
            }
            JSONObject cookieObject = new JSONObject();
            cookieObject.put("userId", customerNo);
            cookieObject.put("realm", "YOUR_REALM_ID");
            cookieObject.put("cookieId", SigninActivity.isSignIn(getActivity()) ? visitId : customerNo);
            cookieObject.put("recommenderName", recomendersID);
            Products productsObject = new Products();
            productsObject.setId("");
            productsObject.setAltId("");
            productsObject.setAltIdType("");
            productsObject.setSku("");

            JSONObject product = new JSONObject();
            product.put("id", "");
            product.put("altId", "");
            product.put("altIdType", "");
            product.put("sku", "");

            cookieObject.put("product", product);

            AndroidNetworking.post(ProductsManager.sendClickReco())
                    .addHeaders("x-cq-client-id", CountryUtil.getEinsteinClientId())
                    .addJSONObjectBody(cookieObject)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("TAG", response.toString());
                            } catch (Exception e) {
                                customProgressDialog.hideDialog();
                                LogClass.e("exception ", "" + e.getMessage());
                                CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            customProgressDialog.hideDialog();
                            LogClass.e("anerror ", "" + anError);
                            CrashlyticsManager.log(ShoppingBagFragment.class, anError.getMessage());
                            CrashlyticsManager.recordException(anError);
                        }
                    });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * For each stored recommendation set, builds a comma-led list of URL-encoded product ids; ids
     * X and Y, for example, give ,X,Y. It requests those products with a reduced field selection
     * and tags each reply with its title, position and colour. When the replies equal the number
     * of sets, they are sorted by position and bound through setAdapter. Sets with no ids are
     * skipped.
     */
    private void getPDPRecommandData() {
        if (recommendationsHashMap == null) return;
        recommenderPdpResponses = new ArrayList<>();
        try {
            for (String key : recommendationsHashMap.keySet()) {
                Recommendations recommendations = recommendationsHashMap.get(key);
                StringBuilder sb = new StringBuilder();
                if (recommendations != null) {
                    for (int counter = 0; counter < recommendations.getRecs().size(); counter++) {
                        sb.append(",");
                        sb.append(URLEncoder.encode(recommendations.getRecs().get(counter).getID(), "UTF-8"));
                    }
                }
                if (sb.length() == 0) continue;
                // Stops if the fragment is detached.
                if (getActivity() == null) return;
                customProgressDialog.showDialog();
                ANRequest postRequest = APIClient.getAnRequestWithOutToken(getActivity(),
                        ProductsManager.getPDPRecoomenderApi(sb.toString(), true,
                                "availability,images,prices,variations,set_products",
                                (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE"),
                                (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED"), "(**,-manufacturer_sku,-primary_category_id,step_quantity,-type,-valid_from,-c_buyingCategory,-c_defaultName,-c_heel_height,-c_internalProductName,-c_isNew,c_onlineDays,-c_season,-c_shoe_style,-c_shop-new-in,-c_shop-shoes,-c_shopTheLook,-c_subSeason,image_groups.(**,images.(**,-alt)),inventory.(**,-backorderable,-preorderable,-stock_level))", getActivity()), this, "getpdprecommanddata");
                Objects.requireNonNull(postRequest).getAsObject(PDPListResponse.class, new ParsedRequestListener<PDPListResponse>() {
                    @Override
                    public void onResponse(PDPListResponse _data) {
                        try {
                            if (_data != null && recommendations != null) {
                                _data.set_type(key);
                                _data.setPosition(recommendations.getPosition());
                                _data.set_colorCode(recommendations.getColorCode());
                                recommenderPdpResponses.add(_data);
                                if (recommendationsHashMap.size() == recommenderPdpResponses.size()) {
                                    recommenderPdpResponses.sort(Comparator.comparingInt(PDPListResponse::getPosition));
                                    setAdapter();
                                }
                            }
                            customProgressDialog.hideDialog();
                        } catch (Exception e) {
                            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                            CrashlyticsManager.recordException(e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleNegativeResponse(anError);
                    }
                });
            }
        } catch (Exception e) {
            if (!Util.isNetworkConnected(requireActivity())) {
                customProgressDialog.hideDialog();
            }
            CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Shows the Tabby snippet only when Tabby is enabled, the total is positive, the currency maps
     * to a Tabby currency, the total is within the configured credit range, the bag has rows and
     * the basket allows Tabby. A missing range throws TabbyCreditLimitNotSet, which is printed and
     * counts as out of range. A visible snippet gets the total rounded half-up to two places;
     * 150.125, for example, becomes 150.13.
     */
    private void populateTabbyWidget(String currency, double totalAmount) {
        if (binding == null) return;

        Currency tabbyCurrency = TabbyUtils.toTabbyCurrency(currency);
        boolean isWithinLimit = false;

        try {
            isWithinLimit = TabbyUtils.isWithinCreditLimit(totalAmount);
        } catch (TabbyCreditLimitNotSet e) {
            e.printStackTrace();
        }

        // The && chain short-circuits, so mAdapter and createBasketResponse are read only after
        // the earlier conditions pass.
        toggleTabbyVisibility((mIsTabbyEnabled
                && totalAmount > 0.0
                && tabbyCurrency != null
                && isWithinLimit
                && mAdapter.getItemCount() > 0
                && createBasketResponse.iscIsTabbyAvailable()));
        if (binding.tabbySnippetWidget.getVisibility() == View.VISIBLE) {
            if (tabbyCurrency != null) {
                BigDecimal priceTabby = new BigDecimal(totalAmount).setScale(2, RoundingMode.HALF_UP);
                binding.tabbySnippetWidget.setAmount(priceTabby);
                binding.tabbySnippetWidget.setCurrency(tabbyCurrency);
            }
        }
    }

    private void toggleTabbyVisibility(boolean allow) {
        if (binding != null) {
            if (allow) {
                binding.tabbySnippetWidget.setVisibility(View.VISIBLE);
            } else {
                binding.tabbySnippetWidget.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the Tabby switch and credit range from the checkout configuration; with no
     * configuration, both keep their previous values.
     */
    private void initTabbyConfig() {
        AppCheckoutConfigurationResponse configuration = PaymentManager.getAppCheckoutConfiguration();
        if (configuration != null) {
            CJsonConfiguration objConfig = configuration.getC_jsonConfiguration();
            if (objConfig != null) {
                mIsTabbyEnabled = objConfig.isTabbyEnabled();
                TabbyUtils.setCreditAmountRange(objConfig.getTabbyMinThreshold(), objConfig.getTabbyMaxThreshold());
            }
        }
    }

    /**
     * Recommender rail click: sends the click event and opens the product page with only name and
     * id.
     */
    @Override
    public void onClickProduct(int adapterPosition, PDPResponse pdpResponse, String reccomenders) {
        haveCheckedForStock = false;
        sendDataClickReco(reccomenders);
        PDPObject pdpObject = PDPObject.from("", pdpResponse.getName(), "", "", 0.0, pdpResponse.getId(), true);
        PDPFragment.openPDP(requireActivity(), getParentFragmentManager(), pdpObject, "", 0);
    }

    @Override
    public void onProductBadgeClick(String cgidToOpen, String headerName) {
        NewPLPFragment.displayPLPFragment(cgidToOpen, getParentFragmentManager(), headerName, false, "", getActivity());
    }

    /**
     * Pairs detailsResponse and pdpItemList by index, ignoring extras in the longer list. It
     * groups every result's metadata under its item's title into one view_item_list event, then
     * binds the Viisi adapter and measures the padding again.
     */
    @Override
    public void vissi(List<DetailsResponse> detailsResponse, List<PdpItem> pdpItemList, String vissiValue, String contentPrimaryReference) {
        HashMap<String, ArrayList<Metadata>> dataMap = new HashMap<>();
        for (int i = 0; i < pdpItemList.size(); i++) {
            if (i < detailsResponse.size()) {
                PdpItem pdpItem = pdpItemList.get(i);
                for (ResultsItem resultsItem : detailsResponse.get(i).getResults()) {
                    Metadata metadata = resultsItem.getMetadata();
                    metadata.groupBySection(pdpItem.getTitle(), dataMap);
                }
            } else {
                break;
            }
        }
        FbAnalytics.eComEventList(dataMap, "view_item_list", "cart_", "CART ");
        viisiAdapter = new ViisiAdapter(detailsResponse, pdpItemList, contentPrimaryReference, this, vissiValue);
        vissiRecyclerView.setAdapter(viisiAdapter);
        calculateBottomLayoutWidthAndHeight();
    }

    /**
     * Sends select_item and opens the product page.
     */
    @Override
    public void click(PDPObject pdpObject) {
        FbAnalytics.eComEvent(new EcomModel("select_item", pdpObject));
        PDPFragment.openPDP(requireActivity(), getParentFragmentManager(), pdpObject, "", 0);
    }
    /**
     * Sends a PATCH setting the basket's COD flag, which is always false from this screen. The
     * returned basket replaces createBasketResponse and the totals are re-rendered from it. The
     * request is sent only when the device is online, and errors just close the dialog.
     */
    private void updateCODDeliveryFeeAPI(Context context, String basketId, Boolean isCOD) {
        try {
            customProgressDialog.showDialog();
            if (Util.isNetworkConnected(ModistApplication.getInstance())) {
                HashMap headers = new HashMap();
                HashMap queryMap = new HashMap<>();
                ANRequest patchRequest = APIClient.getPatchRequest(getActivity(),
                        BasketManager.patchCODDeliveryUrl(context, basketId),
                        headers, queryMap, BasketManager.buildCodRequest(isCOD),
                        true, false, false, false);

                Objects.requireNonNull(patchRequest).getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse _data) {
                        customProgressDialog.hideDialog();

                        if (_data != null) {
                            try {
                                createBasketResponse = _data;
                                inflateTotalViews(_data);

                            } catch (Exception e) {
                                CrashlyticsManager.log(CheckoutFragment.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        customProgressDialog.hideDialog();
                    }
                });
            }
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(CheckoutFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    @Override
    public void onProductClick(Result result) {
    }

    /**
     * Returns true at the first non-bonus line whose matched inventory has ats 0 or fewer units
     * than the line's quantity. One-size lines with one inventory use that inventory directly, and
     * other one-size lines also match by colour id. Lines with two or more colour values match
     * only by colour id; the rest match by size. Only the first matching inventory is tested;
     * quantity 3 against ats 2, for example, returns true.
     */
    private boolean checkForStockManagement() {
        if (createBasketResponse.getProductItems() != null && createBasketResponse.getProductItems().size() > 0) {
            for (int counter = 0; counter < createBasketResponse.getProductItems().size(); counter++) {
                BasketProductItems basketProductItems = createBasketResponse.getProductItems().get(counter);
                String size = basketProductItems.getcSize();
                String color = basketProductItems.getCColor();

                // Bonus lines are not stock-checked.
                if (!basketProductItems.getBonusProductLineItem()) {
                    String colorId = "";
                    boolean singleInventory = false;
                    if (basketProductItems.isCOneSize()) {
                        if (basketProductItems.getCInventories() != null && basketProductItems.getCInventories().size() == 1) {
                            singleInventory = true;
                        } else {
                            if (basketProductItems.getCAttributes() != null) {
                                String finalColor = color;
                                // Translates the line's display colour into the attribute value id
                                // that inventories use; without a match, the display value is
                                // kept.
                                Optional<BasketValue> matchingColorAttribute = basketProductItems.getCAttributes().stream()
                                        .filter(attr -> "color".equals(attr.getId()))
                                        .flatMap(attr -> attr.getValues().stream())
                                        .filter(val -> finalColor.equals(val.getDisplayValue()))
                                        .findFirst();
                                color = matchingColorAttribute.isPresent() ? matchingColorAttribute.get().getId() : color;
                                colorId = color;
                            }
                        }
                    } else {
                        if (basketProductItems.getCAttributes() != null) {
                            boolean containsAtLeastTwoColors = basketProductItems.getCAttributes().stream()
                                    .filter(attr -> attr != null && "color".equals(attr.getId()))
                                    .anyMatch(attr -> attr.getValues() != null && attr.getValues().size() > 1);

                            if (containsAtLeastTwoColors) {
                                String finalColor = color;
                                Optional<BasketValue> matchingColorAttribute = basketProductItems.getCAttributes().stream()
                                        .filter(attr -> "color".equals(attr.getId()))
                                        .flatMap(attr -> attr.getValues().stream())
                                        .filter(val -> finalColor.equals(val.getDisplayValue()))
                                        .findFirst();

                                color = matchingColorAttribute.isPresent() ? matchingColorAttribute.get().getId() : color;
                                // Size is dropped so that only the colour id selects the
                                // inventory.
                                size = null;
                                colorId = color;
                            }
                        }
                    }

                    if (basketProductItems.getCInventories() != null && basketProductItems.getCInventories().size() > 0) {
                        for (int counter1 = 0; counter1 < basketProductItems.getCInventories().size(); counter1++) {
                            CInventory cInventory = basketProductItems.getCInventories().get(counter1);
                            if ((size != null && size.equals(cInventory.getSize())) ||
                                    (!colorId.isEmpty() && colorId.equals(cInventory.getColor())) ||
                                    singleInventory) {
                                if (cInventory.getAts() == 0) {
                                    return true;
                                } else if (basketProductItems.getQuantity() > cInventory.getAts()) {
                                    return true;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shows an HTML tooltip above the anchor, sized by width ratio 0.7 and centred on the anchor
     * by its arrow.
     */
    private void showPopupWindow(final View view, String text) {
        if (getActivity() != null) {
            Balloon balloon = new Balloon.Builder(getActivity())
                    .setWidthRatio(0.7f)
                    .setHeight(Integer.MIN_VALUE)
                    .setText(text)
                    .setTextColorResource(R.color.colorBlack)
                    .setTextTypeface(Objects.requireNonNull(ResourcesCompat.getFont(getActivity(), R.font.inter_regular)))
                    .setTextSize(12f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPadding(12)
                    .setTextIsHtml(true)
                    .setMarginLeft(30)
                    .setCornerRadius(8f)
                    .setBackgroundColor(getResources().getColor(R.color.tooltip_bg))
                    .build();

            balloon.showAlignTop(view);
        }
    }

    /**
     * Only tracks the product view, using the sale price, or the list price when the sale price is
     * 0; the click does not navigate here.
     */
    @Override
    public void onVueProductClick(Result vueProducts, int position) {
        VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "recommendedProductView", "cart",
                vueCorrelationID, vueProducts.getModule_id()!=null?vueProducts.getModule_id():"", vueProducts.getModule_name()!=null?vueProducts.getModule_name():"",
                vueProducts.getSlot_id()!=null?vueProducts.getSlot_id():"", vueProducts.getStrategy_id(), vueProducts.getId(), vueProducts.getId(),
                vueProducts.getMetadata().getSalePrice()!=0?vueProducts.getMetadata().getSalePrice():vueProducts.getMetadata().getPrice(), position, null);

    }

    /**
     * Opens the product page and resets the stock-check gate.
     */
    @Override
    public void onPdpObjectClicked(PDPObject pdpObject) {
        haveCheckedForStock = false;
        PDPFragment.openPDP(requireActivity(), getParentFragmentManager(), pdpObject, "From ShoppingBag", 0);
    }

    @Override
    public void selectedCountry(String countryName, CountryData countryData) {

    }

    /**
     * Reports a right swipe on a recommendation slot; the left-swipe handler below mirrors it.
     */
    @Override
    public void onItemScrolledRight(VueSlotData vueSlotData) {
        if (getActivity() != null) {
            VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "rightSwipe", "cart",
                    vueCorrelationID, vueSlotData.getModuleId()!=null?vueSlotData.getModuleId():"", vueSlotData.getModuleName()!=null?vueSlotData.getModuleName():"",
                    vueSlotData.getSlotId()!=null?vueSlotData.getSlotId():"", null);
        }
    }

    @Override
    public void onItemScrolledLeft(VueSlotData vueSlotData) {
        if (getActivity() != null) {
            VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "leftSwipe", "cart",
                    vueCorrelationID, vueSlotData.getModuleId()!=null?vueSlotData.getModuleId():"", vueSlotData.getModuleName()!=null?vueSlotData.getModuleName():"",
                    vueSlotData.getSlotId()!=null?vueSlotData.getSlotId():"", null);
        }
    }

    /**
     * Reports every Vue slot as seen once any row is fully visible across its width. Rows without
     * a laid-out view holder are skipped, and vueItemsObserved stops later scroll callbacks from
     * reporting again.
     */
    @Override
    public void onScrollChanged() {
        if (binding.rvVue != null && binding.rvVue.getAdapter() != null && binding.rvVue.getAdapter().getItemCount() > 0 && !vueItemsObserved) {
            for (int counter = 0; counter < binding.rvVue.getAdapter().getItemCount(); counter++) {
                RecyclerView.ViewHolder holder = binding.rvVue.findViewHolderForAdapterPosition(counter);
                View view = holder != null ? holder.itemView : null;
                if (view != null && view.getLocalVisibleRect(scrollBounds)) {
                    // getLocalVisibleRect writes into scrollBounds; a width at least equal to the
                    // row's width means the row is not clipped horizontally.
                    if (view.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= view.getWidth()) {
                        for (int innerCounter = 0; innerCounter < vueAdapter.getVueItems().size(); innerCounter++) {
                            VueSlotData vueSlotData = vueAdapter.getVueItems().get(innerCounter);
                            VueManager.trackWidgetViewAndSwipeEvents(getActivity(), "recommendationView", "cart",
                                    vueCorrelationID, vueSlotData.getModuleId() != null ? vueSlotData.getModuleId() : "", vueSlotData.getModuleName() != null ? vueSlotData.getModuleName() : "",
                                    vueSlotData.getSlotId() != null ? vueSlotData.getSlotId() : "", null);
                            vueItemsObserved = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onResponseError(ANError error) {

    }

    @Override
    public void selectedItemWithCountry(String country_code, String country_name, int layoutType) {
        // Nothing TODO
    }
}
