/*
 * Shows a two-column product listing for a category, a search phrase, a notification or a
 * refinement chosen elsewhere. initViews reads the fragment arguments, builds the first page URL
 * and starts three independent loads: the limited-offer timer, the product page and the
 * interruptor cards. Results go through checkInterruptorAndUpdateUI into bindAdapter, and the
 * scroll listener asks for the next page through batchURL while the isLoading and EOL flags hold
 * back duplicate or finished requests. Sorting, the filter screen result and CTA taps either
 * reload this list with a new URL or open a new instance through the companion factories. Wishlist
 * taps may fetch product details, ask for a size or colour, and call WishlistManager, and the
 * TokenRefresh tags replay the interrupted request.
 */
package com.evrelix.evrelix.fragment.plp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.BlockerActivity
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.activity.SigninActivity
import com.evrelix.evrelix.activity.filter.FilterActivity
import com.evrelix.evrelix.adapter.FlexBoxFilterCtaAdapter
import com.evrelix.evrelix.adapter.PLPAdapter
import com.evrelix.evrelix.adapter.PlpCtaAdapter
import com.evrelix.evrelix.adapter.ViewPagerAdaptor
import com.evrelix.evrelix.analytics.FbAnalytics
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.BottomSheetSortFragment
import com.evrelix.evrelix.dialog.CustomDialog
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.fragment.PDPFragment
import com.evrelix.evrelix.fragment.sis.SISFragment
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.manager.WishlistManager
import com.evrelix.evrelix.model.CategoryLevel
import com.evrelix.evrelix.model.EcomModel
import com.evrelix.evrelix.model.ErrorResponse
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.ImageGroup
import com.evrelix.evrelix.model.PDPObject
import com.evrelix.evrelix.model.PDPResponse
import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.RefinementValue
import com.evrelix.evrelix.model.SigninResponse
import com.evrelix.evrelix.model.SortingOption
import com.evrelix.evrelix.model.VariationAttributeValue
import com.evrelix.evrelix.model.WishlistIds
import com.evrelix.evrelix.model.limitedOffer.LimitedOfferTimerDetailsModel
import com.evrelix.evrelix.model.plp.CTAFilter
import com.evrelix.evrelix.model.plp.CtaData
import com.evrelix.evrelix.model.plp.InterruptorArray
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.ui.LimitedOfferView
import com.evrelix.evrelix.utils.Constants
import com.evrelix.evrelix.utils.CountryUtil
import com.evrelix.evrelix.utils.EqualSpacingItemDecoration
import com.evrelix.evrelix.utils.GridSpacingItemDecoration
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import com.evrelix.evrelix.vue.ai.VueManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.enums.InAppPosition
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

// Shared by every NewPLPFragment instance.
private var isSearch: Boolean = false

/**
 * Implements every callback interface itself, so the adapter, the size and sort bottom sheets, the
 * wishlist manager, the sign-in flow and the API client all report back into this instance.
 * Loaders built in the helper methods at the end also receive this instance and read or write its
 * fields, so those fields are the state shared between them.
 */
class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener, AddWishlistListener,
    DeleteWishlistListenerPLP, BottomSheetSizeFragment.OnItemSelectedListener, RefreshTokenListener,
    PlpCtaListener, WishlistListener, SortBottomSheetListener {
    val TAG: String = "NewPLPFragment"
    /**
     * Root view inflated in onCreateView; initViews finds every child through it, so initViews
     * must not run before it is assigned.
     */
    private var view: View? = null
    var mContext: Context? = null
    var customProgressDialog: CustomProgressDialog? = null
    /**
     * Set by checkInterruptorAndUpdateUI when a page of hits arrives before the interruptor data
     * is ready, together with initialHits holding that page.
     */
    var plpResultsAvailable: Boolean = false
    private var mRecyclerView: RecyclerView? = null
    /**
     * Interruptor cards spliced into the hit list; only entries whose enabled flag is true are
     * inserted.
     */
    var interruptorList: List<InterruptorArray> = emptyList()
    /**
     * Holds the hits that arrived before interruptor data was ready; cleared once the list has
     * been bound with its interruptors.
     */
    var initialHits: MutableList<Hit> = ArrayList()
    /**
     * List handed to PLPAdapter when it is created, and replaced in bindAdapter when a
     * filter-screen load arrives. The scroll listener compares the last visible position with its
     * size to decide when to load the next page.
     */
    var plpList: MutableList<Hit>? = ArrayList()
    private var textTotalProducts: TextView? = null
    var sortOptionLabel: String? = null
    var mPlpTitle: TextView? = null
    var mPlpItemCount: TextView? = null
    /**
     * Assigned only in onGetPLPLimitedOffer; stopLimitedOfferTimer cancels it but keeps the
     * reference, so a later offer response returns early instead of creating a second timer.
     */
    private var limitedOfferTimer: CountDownTimer? = null
    /**
     * Notification refinement values; each may hold several choices separated by '|'.
     * filterWithRefine turns them into refine_ parameters and getStringCount counts them for the
     * filter badge.
     */
    private var mSuperStore: String? = null
    private var mSale: String? = null
    private var mSubBrand: String? = null
    private var mRefinementColor: String? = null
    private var mRefinementSize: String? = null
    private var mPrice: String? = null
    /**
     * Created once by initializeGridLayoutManager; reset to null after clearing filters so the
     * next initializeGridLayoutManager call builds a new one.
     */
    private var mGridLayoutManager: GridLayoutManager? = null
    private var isCountryChangeAfterCall: Boolean = false
    private var mLinearPlaceholder: LinearLayout? = null
    private var textErrorMessage: TextView? = null
    /**
     * Category of the listing, read from arguments and replaced by the filter screen result. When
     * it is null the URL builders use the search query alone and no interruptors are requested.
     */
    private var categoryId: String? = null
    var categoryName: String? = null
    /**
     * Taken from the "retain_categoryid" argument.
     */
    var retainCategoryId: String? = null
        set(retainCategoryId) {
            field = retainCategoryId
        }
    var retainCategoryName: String? = null
        set(retainCategoryName) {
            field = retainCategoryName
        }
    /**
     * Index of the next promotion page; setupAutoPagerPromotionStrip advances it from 0 up to the
     * adapter count and then wraps it back to 0.
     */
    private var currentPageOfPromotionStrip: Int = 0
    private var viewPagerAdapterPromotionStripe: ViewPagerAdaptor? = null
    /**
     * End-of-list flag: while true the scroll listener asks for no further page. Set when batchURL
     * is empty and reset to false by bindAdapter, by a new sort and by a filter result.
     */
    private var EOL: Boolean = false
    /**
     * From the "isFromPLPScreen" argument; it selects the refinement-string URL branch and lets
     * URL building run even when the listing is marked as coming from search.
     */
    var isFromPlpCTA: Boolean = false
    /**
     * Number shown on the filter badge. It comes from the "PLPCtaCount" argument, is recomputed
     * from the notification values, or is taken from the filter screen result.
     */
    var filterCount: Int = 0
    /**
     * Passed to every GridSpacingItemDecoration built in togglePlpTopPadding.
     */
    var totalPLPCount: Int = 0
    var fromHomeFragment: Boolean = false
    var fromPLPNotification: Boolean = false
    /**
     * Becomes true once loadCTA has made the CTA row visible.
     */
    private var ctaVisible: Boolean = false
    private var layoutCta: LinearLayout? = null
    private var flexBoxFilterCtaAdapter: FlexBoxFilterCtaAdapter? = null
    var plpCtaAdapter: PlpCtaAdapter? = null
    var plpCtaRecyclerview: RecyclerView? = null
    var tv_filter_count: TextView? = null
    /**
     * Rebuilt on each togglePlpTopPadding call after all older decorations have been removed.
     */
    var gridSpacingDecorator: GridSpacingItemDecoration? = null
    private var ivPlpBack: ImageView? = null
    private var ivSearchView: ImageView? = null
    /**
     * Campaign attribute from a notification; displayPDPFragment extracts a campaign id from it,
     * and triggerMoEngageSortEvent uses the campaign variant of the event while it is set.
     */
    private var moeCampaignAttribute: String? = null
    lateinit var viewModel: PLPViewModel
    /**
     * Elapsed-realtime of the last product opening, used for the 2000 ms debounce in
     * displayPDPFragment.
     */
    private var mLastClickTime: Long = 0
    private var coordinator: CoordinatorLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var viewUnderlineTitle: View? = null
    var limitedOffer: LimitedOfferView? = null
    /**
     * Last listing response kept for its refinements, sorting options and selected refinements.
     * The sort and filter buttons do nothing while it is null, and loadCTA, onSortClicked and
     * getCurrentSelectedRefinementString read their refinement state from it.
     */
    var plpResponseForRefinement: PLPResponse? = null
    private var cntr: CountDownTimer? = null
    /**
     * Set when a wishlist tap needed sign-in; onWishlistResponse refreshes the toolbar and adapter
     * once after sign-in and then clears it.
     */
    private var attemptLogin: Boolean = false
    private var mViewPagerPromotion: ViewPager? = null
    private var isRedirectFromDesigners: Boolean = false
    private var isRedirectFromHomeScreen: Boolean = false
    /**
     * True when the current bottom sheet lists colours instead of sizes; selectedSize picks how to
     * find the variant id from it.
     */
    private var selectedColor: Boolean = false
    /**
     * Last value chosen in the size or colour sheet; its name is reported in the add-to-wishlist
     * tracking event.
     */
    private var selectedSizeAttribute: VariationAttributeValue? = null
    /**
     * Remembered with selectedPos so that TokenRefresh can replay onClickWishItem for "getpdp" and
     * "deletewishlist" after a token refresh.
     */
    private var selectedHit: Hit? = null
    private var mPlpAdapter: PLPAdapter? = null
    private var showMoreFilters: TextView? = null
    /**
     * Sheet for the wishlist add in progress. selectedSize does nothing while it is null and moves
     * it to pendingWishlistSheet after sending the request.
     */
    private var bottomSheetFragment: BottomSheetSizeFragment?=null
    /**
     * Sheet of the last add request, kept so TokenRefresh can restore bottomSheetFragment and
     * resend "addwishlist"; cleared when the add succeeds.
     */
    private var pendingWishlistSheet: BottomSheetSizeFragment? = null
    private var selectedPos: Int = 0
    /**
     * URL of the page to request next. initViews stores the first page URL here, the scroll
     * listener requests it, and an empty value marks the end of the list.
     */
    var batchURL: String? = null
    /**
     * Stores the "selected_refinements" string returned by the filter screen.
     */
    private var filterRefinementsJson: String = ""
    private var clear: TextView? = null
    /**
     * Reset to false before every fresh load and set to true once checkInterruptorAndUpdateUI has
     * spliced interruptors into a page.
     */
    var plpWithInterruptorsAdded: Boolean = false
    /**
     * Serializable maps returned by the filter screen alongside a refinement selection.
     */
    var cgIdWithValue: Map<String, String>? = null
    var filterMap: Map<String, String>? = null
    /**
     * Category ids hidden from the CTA row, filled from the cached preference or from the
     * hide-categories request.
     */
    var seoCategoryList: MutableList<String>? = null
    /**
     * True when a sort came in through arguments or back from the filter screen; only then does
     * getCurrentSelectedRefinementString append the response's sort option.
     */
    private var isSelectSortingOptionByUser: Boolean = false
    private var isSelectSortingOptionforFurniture: Boolean = false
    /**
     * Marks a search-phrase listing: titles come from the search query and URLs from the search
     * builders.
     */
    private var searchPhrase: Boolean = false
    /**
     * Built once in initViews when the fragment has an activity, and sent with every wishlist
     * tracking event.
     */
    var vueCorrelationID: String? = null
    /**
     * Category breadcrumb levels passed to the analytics and tracking events; they start empty.
     */
    var category1: String = ""
    var category2: String = ""
    var category3: String = ""
    var category4: String = ""
    var category5: String = ""
    /**
     * Position of the last product opened from the grid.
     */
    var selectedProductPositionFroRefreshAfterWishlist: Int = -1
    /**
     * Toolbar title and item count written by inflateToolbarTitle; cleared in onDestroyView so a
     * recreated view starts blank.
     */
    var plpTitle: String = ""
    var plpTotalProducts: String = ""
    /**
     * Cleared to an empty string when loadCTA hides the CTA row.
     */
    var cgIdWithCta: String = ""
    var refinementsWithFilters: String = ""
    /**
     * Set to true just before a next-page request and back to false in bindAdapter, so scroll
     * events fired during the request start no second load.
     */
    private var isLoading: Boolean = false
    /**
     * Sort id placed in every URL built here and forwarded to new listings and the filter screen.
     */
    var sort: String? = ""
    /**
     * Kept only when the "refine_1" argument is non-empty; otherwise it stays an empty string.
     */
    private var refine1: String = ""
    /**
     * Reset to 2 on a CTA tap, matching the refine_ numbering that starts at 2 in this class's
     * query builders.
     */
    var refineIndex: Int = 2
    /**
     * Readable from outside but set only here. When true and the listing is not from a CTA,
     * initViews builds no URL and starts no loads.
     */
    var isRedirectFromSearch: Boolean = false
        private set
    private var refinementValues: MutableList<RefinementValue> = ArrayList()
    private var selectedSortOption: SortingOption? = null
    /**
     * Compared case-insensitively with each refinement attributeId, and used as the refine name
     * for the notification price value.
     */
    private val priceKey: String = "price"
    private var selectedAttributeValue: VariationAttributeValue? = null
    var selectedArrayList: List<RefinementValue>? = null
    /**
     * True when interruptor data is ready or no category exists; only then does
     * checkInterruptorAndUpdateUI bind hits at once instead of parking them in initialHits.
     */
    var interruptorDataAvaiable: Boolean = false
    /**
     * Refinement sections the filter screen reported as expanded; sent back on the next opening so
     * they are expanded again.
     */
    private var expandedRefinements: ArrayList<String>? = null
    /**
     * The "filter" argument, read only when the "home" flag is set; becomes the refinement part of
     * the first URL.
     */
    private var filterResultantValue: String? = null
    /**
     * Refinement query string passed by a CTA navigation under "filterFromPLPScreen".
     */
    private var previousPLPSelectedRefinement: String? = null
    var progressLoadMore: ProgressBar? = null
    private var searchQuery: String? = null
    var viewTrackedOnce: Boolean = false

    /**
     * viewModel is assigned here, which runs after onCreateView, so initViews cannot use it;
     * reading the lateinit property before this throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PLPViewModel::class.java)
    }

    /**
     * mContext is stored here, before onCreateView, so initViews can cast it to HomeActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Sets the file-level isSearch flag and then runs initViews, which reads arguments and starts
     * the network loads before the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.fragment_plp_new, container, false)
        isSearch = true


        initViews()
        return view
    }

    /**
     * Redraws the grid only when the adapter's wishlist id list is missing or its size differs
     * from the application's wishlist count, then reconfigures the toolbar. Nothing happens while
     * the adapter is missing or empty.
     */
    fun refreshWishList() {
        if (mPlpAdapter != null && mPlpAdapter!!.getItemCount() != 0) {
            val plpitems: ArrayList<String>? = mPlpAdapter!!.wishListIds
            if (plpitems == null || plpitems.size != ModistApplication.getInstance().getWishlistProductIds().size) {
                mPlpAdapter!!.notifyDataSetChanged()
            }
            (Objects.requireNonNull(mContext) as HomeActivity).configurePLPToolbar()
            inflateToolbarTitle()
        }
    }

    /**
     * Writes plpTitle, and writes plpTotalProducts or an empty string when no count has been
     * stored.
     */
    fun inflateToolbarTitle() {
        mPlpTitle?.setText(plpTitle)
        mPlpItemCount?.let {
            if (plpTotalProducts.length > 0) {
                it.setText(plpTotalProducts)
            } else {
                it!!.setText("")
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Feeds the list's downward scroll delta to AppBarLayout.Behavior.onNestedPreScroll as a touch
     * nested scroll with no horizontal part, so the app bar collapses together with the grid. It
     * returns early when the layout params carry another behaviour, and appBarLayout must exist or
     * the !! throws.
     */
    private fun adjustAppBarOffset(dy: Int) {
        val appBarLayoutParams: CoordinatorLayout.LayoutParams? =
            appBarLayout!!.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: AppBarLayout.Behavior? =
            appBarLayoutParams!!.behavior as? AppBarLayout.Behavior
        if (behavior == null) return
        coordinator?.let {
            appBarLayout?.let { it1 ->
                mRecyclerView?.let { it2 ->
                    behavior?.onNestedPreScroll(
                        it, it1,
                        it2, 0, dy, intArrayOf(0, 0), ViewCompat.TYPE_TOUCH
                    )
                }
            }
        }
    }

    // Views for sorting UI

    private fun initViews() {

        // Everything below assumes view has been inflated; arguments are parsed before any URL is
        // built, and the adapter is created before it is attached at the end.
        customProgressDialog = CustomProgressDialog(this.activity)
        appBarLayout = view?.findViewById(R.id.app_bar)
        coordinator = view?.findViewById(R.id.coordinator)
        mPlpTitle = view?.findViewById(R.id.tv_plp_title)
        mPlpItemCount = view?.findViewById(R.id.tv_plp_itemcount)
        ivPlpBack = view?.findViewById(R.id.iv_plp_back)
        ivSearchView = view?.findViewById(R.id.image_search)
        ivPlpBack?.setOnClickListener {
            (Objects.requireNonNull(mContext) as HomeActivity).onBackPressed()
        }
        ivSearchView?.setOnClickListener {
            (Objects.requireNonNull(mContext) as HomeActivity).openSearchScreen()
        }
        // With a fresh cache this fills seoCategoryList synchronously, before any listing request
        // starts; otherwise it starts an asynchronous request.
        callSeoCategoryHideListDailyAPICall()
        if(activity!=null)
        {
            vueCorrelationID = VueManager.buildUniqueCorrelationID()
        }
        // Missing booleans default to false and missing strings to null, so a listing opened with
        // a small bundle falls through to the plain category URL.
        if (arguments != null) {
            categoryId = requireArguments().getString("categoryid")
            categoryName = requireArguments().getString("categoryname")
            val refine = requireArguments().getString("refine_1")
            if(refine != null && refine.isNotEmpty()){
                refine1 = refine
            }
            isRedirectFromDesigners = requireArguments().getBoolean("isfromdesigners", false)
            isRedirectFromHomeScreen = requireArguments().getBoolean("isfromdhome", false)
            isRedirectFromSearch = requireArguments().getBoolean("isfromsearch", false)
            searchPhrase = requireArguments().getBoolean("search_phrase", false)
            isFromPlpCTA = requireArguments().getBoolean("isFromPLPScreen")
            previousPLPSelectedRefinement = requireArguments().getString("filterFromPLPScreen")
            filterCount = requireArguments().getInt("PLPCtaCount")
            searchQuery = requireArguments().getString("search_query")
            fromPLPNotification = requireArguments().getBoolean("plp_notification")
            // Notification refinements are read only for notification listings. The badge counts
            // every '|'-separated choice: sub_brand "a|b", color "red" and the rest missing give 2
            // + 1 = 3.
            if(fromPLPNotification) {
                mSubBrand = requireArguments().getString("sub_brand")
                mSuperStore = requireArguments().getString("super_store")
                mSale = requireArguments().getString("sale")
                mRefinementColor = requireArguments().getString("color")
                mRefinementSize = requireArguments().getString("size")
                mPrice = requireArguments().getString("price")
                moeCampaignAttribute =
                    requireArguments().getString("extraMoengageCampaignAttribute")

                filterCount =
                    getStringCount(mSubBrand) + getStringCount(mSuperStore) + getStringCount(
                        mSale
                    ) + getStringCount(mRefinementColor) + getStringCount(mRefinementSize) +
                            getStringCount(mPrice)

            }
            // "home" is set by displayFiltersPLPFragment only when a non-empty filter was given.
            fromHomeFragment = requireArguments().getBoolean("home")
            if (fromHomeFragment)
                filterResultantValue = requireArguments().getString("filter")

            // Handle sort parameter passed in the arguments
            val sortParam = requireArguments().getString("sort")
            // The lookup finds a match only if plpResponseForRefinement is already set; otherwise
            // selectedSortOption stays null and the sort sheet falls back to the response's
            // selected_sorting_option.
            if (!sortParam.isNullOrEmpty())
            {
                isSelectSortingOptionByUser = true
                sort = sortParam // Use the sort parameter for API call
                selectedSortOption =
                    plpResponseForRefinement?.sortingOptions?.firstOrNull { it.id == sort }
            }

            // Both retained values come from the arguments.
            retainCategoryId = requireArguments().getString("retain_categoryid")
            retainCategoryName = requireArguments().getString("categoryname")
        }

        mViewPagerPromotion = view?.findViewById(R.id.viewpager_promotion_strip)
        tv_filter_count = view?.findViewById(R.id.tv_filter_count)
        mViewPagerPromotion?.visibility = View.GONE
        textTotalProducts = view?.findViewById(R.id.text_total_products)
        textErrorMessage = view?.findViewById(R.id.text_error_msg)
        progressLoadMore = view?.findViewById(R.id.progressBar_loadMore)

        mRecyclerView = view?.findViewById(R.id.recycler_plp)
        mLinearPlaceholder = view?.findViewById(R.id.linear_placeholder)

        // Add click listeners for sorting and filtering
        viewUnderlineTitle = view?.findViewById(R.id.view_underline_title)
        // The sort sheet opens only once a response with sorting options exists. It preselects the
        // user's option first, then the option the server marks as selected, and reports back
        // through onSortClicked.
        view?.findViewById<View>(R.id.view_sort)?.setOnClickListener {
            // Handle sort button click
            if(plpResponseForRefinement == null || plpResponseForRefinement?.sortingOptions == null) return@setOnClickListener
            val bottomSheet = BottomSheetSortFragment(this)
            val bundle = Bundle()
            if (selectedSortOption != null) {
                bundle.putParcelable("selected_sort", selectedSortOption)
            } else if(plpResponseForRefinement?.selected_sorting_option != null) {
                bundle.putParcelable("selected_sort", plpResponseForRefinement?.sortingOptions?.firstOrNull { it.id == plpResponseForRefinement?.selected_sorting_option })
            }
            bundle.putParcelableArrayList("sorting_options", plpResponseForRefinement?.sortingOptions as ArrayList<SortingOption>)
            bottomSheet.arguments = bundle
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        }

        // The response is cloned into the application before starting the filter screen. The
        // result returns to onActivityResult under Constants.RC_REFINE.
        view?.findViewById<View>(R.id.view_filter)?.setOnClickListener {
            // Handle filter button click - navigate to filter activity

            if(plpResponseForRefinement == null) return@setOnClickListener
            val intent = Intent(mContext, FilterActivity::class.java)
            ModistApplication.getInstance().setPlpFilter(plpResponseForRefinement?.clone())
            intent.putExtra("categoryid", categoryId)
            intent.putExtra("categoryname", categoryName)
            intent.putExtra("isfromdesigners", isRedirectFromDesigners)
            if (expandedRefinements != null) {
                intent.putExtra("expanded_refinements", expandedRefinements)
            }
            intent.putExtra("sort", sort ?: "")
            intent.putExtra("selected_sort_option", if (selectedSortOption != null) selectedSortOption?.id else "")
            // The search query goes to the filter screen only for a notification listing that has
            // one, or for a search-phrase listing.
            val safeUpdateSearchQuery = searchQuery
            // Pass the search query for notification or search-phrase listings
            if (fromPLPNotification && !safeUpdateSearchQuery.isNullOrEmpty()) {
                intent.putExtra("search_query", searchQuery)
            } else if (searchPhrase) {
                intent.putExtra("search_query", searchQuery)
            }
            intent.putExtra("EXTRA_IS_CAT_FURNITURE", isSelectSortingOptionforFurniture)
            intent.putExtra("EXTRA_IS_SORT_BY_USER", isSelectSortingOptionByUser)
            startActivityForResult(intent, Constants.RC_REFINE)
        }

        plpCtaRecyclerview = view?.findViewById(R.id.recycler_plp_cta)
        // Horizontal CTA row with 16 dp equal spacing between items.
        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        plpCtaRecyclerview?.setLayoutManager(layoutManager)
        plpCtaRecyclerview?.addItemDecoration(
            EqualSpacingItemDecoration(
                Util.dpToPx(16),
                3
            )
        )
        showMoreFilters = view?.findViewById(R.id.showMoreFilters)
        clear = view?.findViewById(R.id.clear_text)
        limitedOffer = view?.findViewById(R.id.limited_offer)

        // Top padding is on until loadCTA shows the CTA row and removes it.
        this.togglePlpTopPadding(true)
        // Built only when plpList and mContext are both non-null; with a null adapter the span
        // lookup and pagination have nothing to work on.
        mPlpAdapter = if (plpList != null && mContext != null) {
            PLPAdapter(mContext!!, plpList!!, this, categoryId ?: "")
        } else null
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls (positive dy) are forwarded to collapse the app bar.
                if (dy > 0) {
                    adjustAppBarOffset(dy)
                }
                // When the grid cannot scroll further up it has reached the top, so the app bar is
                // expanded again with animation.
                if(mRecyclerView != null && !mRecyclerView!!.canScrollVertically(-1)){
                    appBarLayout?.setExpanded(true,true)
                }
                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager?
                hideViewsInAppBar(gridLayoutManager);
                // Load the next batch once the last item becomes visible
                if (plpList != null) {
                    // A next page is requested only when no load is running, the end has not been
                    // reached and the last hit is visible. With 20 hits, last visible position 19
                    // triggers the request; isLoading is set first so later scroll events skip it.
                    if (!isLoading) {
                        if (!EOL) {
                            if (gridLayoutManager != null && plpList!!.size > 0) {
                                if (gridLayoutManager.findLastVisibleItemPosition() == plpList!!.size - 1) {
                                    isLoading = true
                                    if (!TextUtils.isEmpty(batchURL)) {
                                        getPLPData(
                                            batchURL!!,
                                            false,
                                            mPlpAdapter?.isSelectedFilterView ?: false,
                                            false
                                        )
                                    } else {
                                        // An empty batchURL means no further page, so pagination
                                        // stops and the bottom spinner is hidden.
                                        EOL = true
                                        progressLoadMore?.setVisibility(View.GONE)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        var apiURL = ""

        // URL building and all loads run when the listing is not marked as coming from search, or
        // when it comes from a CTA.
        if (!isRedirectFromSearch || isFromPlpCTA) {
            try {
                // A category name wins over the search query for the title; an exception from
                // toSentenceCase is printed and the title stays as it was.
                if (categoryName != null && !categoryName.isNullOrEmpty()) {
                    plpTitle = Util.toSentenceCase(categoryName)
                } else if (searchPhrase) {
                    plpTitle = Util.toSentenceCase(searchQuery)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A notification title prefers the search query over the category name.
            // filterWithRefine is computed once and picks one of four URLs.
            if (fromPLPNotification) {
                val filterWithRefine = this.filterWithRefine
                // Set title for PLP from notification
                if (!searchQuery.isNullOrEmpty()) {
                    plpTitle = Util.toSentenceCase(searchQuery)
                } else if (!categoryName.isNullOrEmpty()) {
                    plpTitle = Util.toSentenceCase(categoryName)
                }

                // Without notification refinements the URL depends only on category presence: no
                // category means the search query is sent instead. getPLPApi takes currency before
                // country, while getProductFilterUrl takes country before currency.
                apiURL = if (filterWithRefine == null) {
                    if (categoryId.isNullOrEmpty()) { // If category id not available then pass the search keyword along with search query param
                        ProductsManager.getPLPApiWithoutCategoryID(
                            "availability,prices,variations",
                            PreferenceData.getPreference(
                                mContext,
                                "preferedcountrycurrency",
                                "AED"
                            ) as String,
                            PreferenceData.getPreference(
                                mContext,
                                "preferedcountrycode",
                                "AE"
                            ) as String,
                            "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
                            activity,
                            searchQuery,
                            sort
                        )
                    }
                    else{ // in case of category id is not empty or null
                        ProductsManager.getPLPApi(
                            categoryId,
                            "availability,prices,variations",
                            PreferenceData.getPreference(
                                mContext,
                                "preferedcountrycurrency",
                                "AED"
                            ) as String,
                            PreferenceData.getPreference(
                                mContext,
                                "preferedcountrycode",
                                "AE"
                            ) as String,
                            "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
                            activity,
                            sort
                        )

                    }
                } else {
                   // With notification refinements the filter URL builder is used, with or without
                   // the category id.
                   if (categoryId.isNullOrEmpty()) {
                       ProductsManager.getProductFilterUrl(
                           activity,
                           "availability,prices,variations",
                           filterWithRefine,
                           PreferenceData.getPreference(
                               mContext,
                               "preferedcountrycode",
                               "AE"
                           ) as String,
                           PreferenceData.getPreference(
                               mContext,
                               "preferedcountrycurrency",
                               "AED"
                           ) as String,
                           "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
                           searchQuery,
                           sort
                       )
                   }else{
                       ProductsManager.getProductFilterUrl(
                           activity,
                           categoryId,
                           "availability,prices,variations",
                           filterWithRefine,
                           PreferenceData.getPreference(
                               mContext,
                               "preferedcountrycode",
                               "AE"
                           ) as String,
                           PreferenceData.getPreference(
                               mContext,
                               "preferedcountrycurrency",
                               "AED"
                           ) as String,
                           "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
                           searchQuery,
                           sort
                       )
                    }
                }

            } else if (fromHomeFragment) {
                // Home-screen listings send the passed "filter" string as the refinement part.
                apiURL = ProductsManager.getProductFilterUrl(
                    activity, categoryId,
                    "availability,prices,variations",
                    filterResultantValue,
                    PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycode",
                        "AE"
                    ) as String,
                    PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycurrency",
                        "AED"
                    ) as String,
                    "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
                    searchQuery,
                    sort
                )
            } else if (isFromPlpCTA) {
                // Any q=... segment is removed before reuse. For example
                // "refine_2=c_color=Red&q=shoes&" becomes "refine_2=c_color=Red&&"; a null
                // refinement gives an empty string.
                var refinementString = ""
                refinementString =
                    if (previousPLPSelectedRefinement?.contains("q") == true)
                        previousPLPSelectedRefinement?.replace(Regex("q=[^&]*"), "") ?: ""
                    else
                        previousPLPSelectedRefinement ?: ""

                if (previousPLPSelectedRefinement?.contains("q") == true && previousPLPSelectedRefinement == "?")
                    refinementString = ""
                apiURL = ProductsManager.getProductFilterUrl(
                    activity, categoryId,
                    "availability,prices,variations",
                    refinementString,
                    PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycode",
                        "AE"
                    ) as String, PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycurrency",
                        "AED"
                    ) as String, "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))", searchQuery, sort
                )
            } else if (searchPhrase) {
                // Search-phrase URLs also request images, and include the CTA refinement only when
                // one was passed.
                if (!previousPLPSelectedRefinement.isNullOrEmpty())
                    apiURL = ProductsManager.getSearchProductUrlWithFilter(
                        searchQuery,
                        previousPLPSelectedRefinement,
                        "availability,prices,images,variations",
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycode",
                            "AE"
                        ) as String,
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycurrency",
                            "AED"
                        ) as String,
                        "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
                        activity,
                        sort
                    )
                else
                    apiURL = ProductsManager.getSearchProductUrl(
                        searchQuery,
                        "availability,prices,images,variations",
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycode",
                            "AE"
                        ) as String,
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycurrency",
                            "AED"
                        ) as String,
                        "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
                        activity,
                        sort
                    )

            } else {
                // Plain category listing: category URL with the current sort.
                apiURL = ProductsManager.getPLPApi(
                    categoryId, "availability,prices,variations",
                    PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycurrency",
                        "AED"
                    ) as String,
                    PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycode",
                        "AE"
                    ) as String,
                    "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))", activity, sort
                )
            }
            // The first page URL becomes batchURL, which fetchPLP and the scroll listener read.
            batchURL = apiURL
            // The grid manager is installed before loading. The offer, listing and interruptor
            // loads then run independently, and interruptorDataAvaiable with initialHits copes
            // with whichever of listing and interruptors arrives first.
            initializeGridLayoutManager()
            fetchPLPLimitedOffer()
            fetchPLP()
            fetchInterruptors()
            // The badge shows the count only when it is non-zero.
            if (filterCount != 0) {
                tv_filter_count?.visibility = View.VISIBLE
                tv_filter_count?.text = filterCount.toString()
            } else
                tv_filter_count?.visibility = View.GONE
            // The empty-state text is set now so displayPlaceholder is not the only place that
            // fills it.
            if (isRedirectFromHomeScreen) {
                textErrorMessage?.setText(mContext?.getString(R.string.sorry_screen_looking_currently_unavailable_however_))
            } else
                textErrorMessage?.setText(mContext?.getString(R.string.sorry_the_brand_you_are_looking_for_is_currently_out_of_stock))

        }

        // The adapter is attached even when no load was started.
        mRecyclerView?.adapter = mPlpAdapter
        (Objects.requireNonNull(mContext) as HomeActivity).configurePLPToolbar()
        inflateToolbarTitle()
    }

    // Number of '|'-separated values, 0 for an empty input
    private fun getStringCount(input: String?): Int {
        // For example "S|M|L" gives 3, "M" gives 1, and null or "" gives 0.
        return if (!input.isNullOrEmpty()) input.split("|").size else 0
    }

    /**
     * With a category, InterruptorLoader runs in the view lifecycle scope and is cancelled when
     * the view is destroyed. Without one, interruptor data is marked ready at once so results bind
     * without waiting.
     */
    private fun fetchInterruptors() {
        val catId = categoryId
        if (catId != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    fetchInterruptorsBlock(catId)
                }
            }
        } else {
            interruptorDataAvaiable = true
        }
    }

    /**
     * Flattens the "Category" refinement into refinementValues, takes the children of the current
     * category (or every entry with a value when there is no category), drops hidden SEO
     * categories, and loads circular CTA data for the resulting id list.
     */
    internal fun fetchCircularCategoriesAPI() {
        refinementValues = ArrayList()
        plpResponseForRefinement?.let {
            for (i in it.refinements) {
                if (i.label == "Category") {
                    i.values.also { refinementIterator(it) }
                }
            }
        }
        val refinedParticularCategories: ArrayList<RefinementValue> = ArrayList()
        (0 until (refinementValues.count())).forEach { refinementValue ->
            if (categoryId != null) {
                if (refinementValues[refinementValue].value == categoryId) {
                    (refinementValues[refinementValue].values).let {
                        if (!it.isNullOrEmpty())
                            refinedParticularCategories.addAll(it)
                    }
                    // Returning from the forEach lambda only moves to the next index, so every
                    // entry whose value equals categoryId contributes its children.
                    return@forEach
                }
            } else {
                refinementValues[refinementValue].value?.let {
                    refinedParticularCategories.add(refinementValues[refinementValue])
                }
            }
        }
        if (refinedParticularCategories.count() > 0) {
            // Removal runs only when seoCategoryList has been filled.
            seoCategoryList?.let { refinedParticularCategories.removeIf { seoString -> seoCategoryFilter(it, seoString) } }
        }
        // The list is wrapped in parentheses with the category id first: category "c1" with two
        // remaining children gives "(c1," plus the two refinementCategoryName texts and ")"; with
        // no children it is just "(c1)".
        val catIdWithOpeningBracket = categoryId.let { if (it != null) "$it," else "" }
        val catList = if (refinedParticularCategories.isNotEmpty())
            "(" + catIdWithOpeningBracket + refinedParticularCategories.joinToString(",") { refinementCategoryName(it) } + ")"
        else "($categoryId)"
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                fetchCircularCategoriesBlock(catList, refinedParticularCategories)
            }
        }
    }

    /**
     * Requests the timer without a token, under the "getplp" tag. Only a positive duration reaches
     * onGetPLPLimitedOffer, and an error just hides the progress dialog.
     */
    private fun fetchPLPLimitedOffer() {
        val apiHelperURL = ProductsManager.getPLPTimerApi(categoryId, mContext)
        try {
            Objects.requireNonNull(APIClient.getAnRequestWithOutToken(mContext, apiHelperURL, this, "getplp"))
                    .getAsObject(LimitedOfferTimerDetailsModel::class.java, object : ParsedRequestListener<LimitedOfferTimerDetailsModel> {
                        override fun onResponse(limitedOfferTimerApiResponse: LimitedOfferTimerDetailsModel) {
                            if (limitedOfferTimerApiResponse.timerDuration > 0) {
                                onGetPLPLimitedOffer(limitedOfferTimerApiResponse)
                            }
                        }

                        override fun onError(anError: ANError) {
                            customProgressDialog?.hideDialog()
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first page, requested with the loading dialog and not as a filter-screen load.
     */
    private fun fetchPLP() {
        this.getPLPData(this.batchURL, true, false, false)
    }

    /**
     * Returns at once when the offer view is missing; apply returns the view, so the elvis return
     * fires only on null. A click opens a new filtered listing for the offer's ctaLink; no link
     * means no action.
     */
    private fun onGetPLPLimitedOffer(limitedOfferTimerApiResponse: LimitedOfferTimerDetailsModel) {
        limitedOffer?.apply {
            setOnClickListener {
                val redirectionLink = limitedOfferTimerApiResponse.ctaLink ?: return@setOnClickListener
                displayFiltersPLPFragment(requireActivity(), parentFragmentManager,
                        if (redirectionLink.catId != null) redirectionLink.catId else "",
                        if (redirectionLink.catIdName != null) redirectionLink.catIdName else "", false, true, false,
                        limitedOfferTimerApiResponse.filters, "")
            }
        } ?: return
        val timerDuration = limitedOfferTimerApiResponse.timerDuration
        // A non-positive duration hides the strip, and an existing timer blocks a second one.
        if (timerDuration <= 0) {
            stopLimitedOfferTimer()
            return
        }
        if (limitedOfferTimer != null) return
        limitedOfferTimer = createLimitedOfferTimer(timerDuration, this)
        limitedOfferTimer?.start()
        limitedOffer?.visibility = View.VISIBLE
        limitedOffer?.setView(limitedOfferTimerApiResponse)
    }

    /**
     * Cancels the countdown and hides the strip; LimitedOfferTimer receives this fragment and can
     * call it when time runs out.
     */
    internal fun stopLimitedOfferTimer() {
        limitedOfferTimer?.cancel()
        limitedOffer?.visibility = View.GONE
    }

    /**
     * Once the first visible item is past position 0, the underline, clear and show-more views are
     * hidden; back at position 0 only the underline returns.
     */
    private fun hideViewsInAppBar(gridLayoutManager: GridLayoutManager?) {
        if (gridLayoutManager != null) {
            try {
                if (gridLayoutManager.findFirstVisibleItemPosition() > 0) { // scrolling started
                    viewUnderlineTitle?.visibility = View.GONE
                    clear?.visibility = View.GONE
                    showMoreFilters?.visibility = View.GONE
                } else {
                    viewUnderlineTitle?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds refinementValues from the "Category" refinement, then picks the CTA row content:
     * the custom filters of the first CtaData, else the refined categories (given images when
     * circular CTAs are on), else the flattened categories, else the row is hidden. Does nothing
     * before a response exists.
     */
    internal fun loadCTA(ctaList: List<CtaData> = ArrayList(), checkCustomCta: Boolean = false, refinedParticularCategories: ArrayList<RefinementValue>, cEnableCircularCTA: Boolean = false) {
       if (plpResponseForRefinement != null) {
           refinementValues = ArrayList()
           plpResponseForRefinement?.let {
               for (i in it.refinements) {
                   if (i.label == "Category") {
                       i.values.also { refinementIterator(it) }
                   }
               }
           }
           var ctaFilter = ArrayList<CTAFilter>()
           if (ctaList.isNotEmpty()) {
               if (checkCustomCta) {
                   ctaFilter = ctaList.first().cCtaFilters
               } else if (cEnableCircularCTA) {
                   // zip stops at the shorter list, so with 3 CTA entries and 5 categories only
                   // the first 3 categories get an image and the circular flag.
                   ctaList.zip(refinedParticularCategories).forEach {
                       val ctaData = it.first
                       it.second.apply {
                           ctaImage = ctaData.cPlpCtaImage
                           isCircularCta = true
                       }
                   }
               }
           }

           if (checkCustomCta) {
               plpCtaRecyclerview?.visibility = View.VISIBLE
               plpCtaAdapter = PlpCtaAdapter(activity, this, ctaFilter, cEnableCircularCTA)
               plpCtaRecyclerview?.adapter = plpCtaAdapter
           } else {
               if (refinedParticularCategories.count() > 0) {
                   plpCtaRecyclerview?.visibility = View.VISIBLE
                   plpCtaAdapter = PlpCtaAdapter(activity, refinedParticularCategories, this)
                   plpCtaRecyclerview?.adapter = plpCtaAdapter
               } else if (refinementValues.count() > 0) {
                   plpCtaRecyclerview?.visibility = View.VISIBLE
                   plpCtaAdapter = PlpCtaAdapter(activity, refinementValues as ArrayList<RefinementValue>, this)
                   plpCtaRecyclerview?.adapter = plpCtaAdapter
               } else {
                   plpCtaRecyclerview?.visibility = View.GONE
                   cgIdWithCta = ""
                   togglePlpTopPadding(addTopPadding = true)
               }
           }
           // A visible row expands the app bar, removes its outline shadow and drops the grid's
           // top padding, since the row takes that space.
           if ((plpCtaRecyclerview?.visibility == View.VISIBLE)) {
               appBarLayout?.setExpanded(true)
               appBarLayout?.outlineProvider = null
               ctaVisible = true
               togglePlpTopPadding(addTopPadding = false)
           } else { togglePlpTopPadding(addTopPadding = true) }
       }
    }

    /**
     * Removes every decoration before adding one new two-column spacing decoration, so repeated
     * calls never stack spacing. It reads resources, so the fragment must be attached, and it
     * scrolls the grid back to the top.
     */
    internal fun togglePlpTopPadding(addTopPadding: Boolean) {
        val plpItemDecorationDimension = resources.getDimensionPixelSize(R.dimen.dp5)
        mRecyclerView?.run {
            while (itemDecorationCount > 0) removeItemDecorationAt(0)

            gridSpacingDecorator = GridSpacingItemDecoration(Objects.requireNonNull(mContext), 2, plpItemDecorationDimension, false, 0, addTopPadding, totalPLPCount)
            gridSpacingDecorator?.let {
                addItemDecoration(it)
            }

            invalidateItemDecorations()
            smoothScrollToPosition(0)
        }
    }

    /**
     * Appends each entry with a trailing bar: ["0-100", "100-200"] gives "0-100|100-200|".
     */
    private fun convertPriceListToString(priceSubset: ArrayList<String>): String {
        var str = ""
        for (price in priceSubset) str += "$price|"
        return str
    }

    /**
     * Collects labels of price refinement values whose parsed range lies within the given range.
     * With bounds 0 and 500, subsets 0-100 and 100-500 are kept and 500-1000 is not. A value that
     * does not parse into two bounds gives an empty list.
     */
    private fun convertPriceToSubsetPrices(value: String): ArrayList<String> {
        val subsetPrices = ArrayList<String>()

        val priceRange = Util.getRangeFromValue(value)
        if (priceRange.size == 2) {
            val lowerPrice = priceRange[0]
            val upperPrice = priceRange[1]
            plpResponseForRefinement?.let { plpResponse: PLPResponse ->
                for (refinement in plpResponse.refinements) {
                    if (refinement.attributeId.equals(priceKey, ignoreCase = true)) {
                        for (refinementValue in refinement.values) {
                            val subsetRange = Util.getRangeFromValue(refinementValue.value)
                            if (lowerPrice <= subsetRange[0] && subsetRange[1] <= upperPrice) {
                                subsetPrices.add(refinementValue.label)
                            }
                        }
                    }
                }
            }
        }

        return subsetPrices
    }

    /**
     * Walks down the first branch: at each level the first entry with children is added and its
     * children are searched, and the return ends the whole call. Only the deepest level, which has
     * no children, is added in full. [A(children B(children C, D), E), F] adds A, B, C, D.
     */
    private fun refinementIterator(refinement: List<RefinementValue>) {
        run {
            var position = 0
            val count = refinement.size
            while (position < count) {
                if (refinement[position].values == null)
                    position++

                else {
                    refinementValues.add(refinement[position])
                    refinementIterator(refinement[position].values)
                    return
                }
            }
        }
        refinementValues.addAll(refinement)
    }

    /**
     * Pairs refine names with notification values in the same order, adds orderable_only=true when
     * any value exists, and numbers them from refine_2. Sub-brand "x" and sale "true" give
     * "refine_2=c_subBrand=x&refine_3=c_isSale=true&refine_4=orderable_only=true". Returns null
     * when no value is set.
     */
    private val filterWithRefine: String?
        get() {
            val filterList = ArrayList<String>()
            val refinementList = ArrayList<String>()
            if (!mSuperStore.isNullOrEmpty()) {
                refinementList.add("c_superStore")
                mSuperStore?.let { filterList.add(it) }
            }
            if (!mSubBrand.isNullOrEmpty()) {
                refinementList.add("c_subBrand")
                mSubBrand?.let { filterList.add(it) }
            }
            if (!mRefinementColor.isNullOrEmpty()) {
                refinementList.add("c_refinementColor")
                mRefinementColor?.let { filterList.add(it) }
            }
            if (!mRefinementSize.isNullOrEmpty()) {
                refinementList.add("c_sizeRefinement")
                mRefinementSize?.let { filterList.add(it) }
            }
            if (!mSale.isNullOrEmpty()) {
                refinementList.add("c_isSale")
                mSale?.let { filterList.add(it) }
            }
            if (!mPrice.isNullOrEmpty()) {
                refinementList.add(priceKey)
                mPrice?.let { filterList.add(it) }
            }

            if (refinementList.size > 0 || filterList.size > 0) {
                refinementList.add("orderable_only")
                filterList.add("true")
            }

            var counter = 2
            if (filterList.size > 0) {
                val stringBuffer = StringBuilder()
                for (i in filterList.indices) {
                    stringBuffer.append("refine_").append(counter).append("=").append(refinementList[i]).append("=")
                            .append(URLEncoder.encode(filterList[i])).append("&")
                    counter++
                }
                // Drops the final '&' left by the loop.
                stringBuffer.deleteCharAt(stringBuffer.length - 1)
                return stringBuffer.toString()
            }
            return null
        }

    /**
     * Sets the MoEngage in-app context to "PLP" and shows in-apps and a bottom nudge, then tells
     * HomeActivity whether to show the search toolbar; mContext must be a HomeActivity.
     */
    override fun onResume() {
        super.onResume()

        // MoEngage: set the in-app context and show in-apps
        val eventList = HashSet<String>()
        eventList.add("PLP")
        MoEInAppHelper.getInstance().setInAppContext(eventList)
        activity?.let { activity: FragmentActivity ->
            MoEInAppHelper.getInstance().showInApp(activity)
            MoEInAppHelper.getInstance().showNudge(activity, InAppPosition.BOTTOM)
        }

        (mContext as HomeActivity).setSearchToolbar(isRedirectFromSearch)
    }

    /**
     * The Timer runs on a background thread, so each tick posts to a Handler created on the
     * calling thread to change the page. The first tick comes after 500 ms and then every 5000 ms;
     * failures are logged to Crashlytics.
     */
    private fun setupAutoPagerPromotionStrip() {
        val handler = Handler()
        val update = Runnable {
            try {
                mViewPagerPromotion?.setCurrentItem(currentPageOfPromotionStrip, true)
                // The counter runs from 0 up to the adapter count and then starts again at 0.
                if (viewPagerAdapterPromotionStripe != null && currentPageOfPromotionStrip == viewPagerAdapterPromotionStripe?.count)
                    currentPageOfPromotionStrip = 0
                else currentPageOfPromotionStrip++
            } catch (exec: Exception) {
                CrashlyticsManager.log(NewPLPFragment::class.java, exec.message)
                CrashlyticsManager.recordException(exec)
            }
        }

        Timer().schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 500, 5000)
    }

    /**
     * Hides the loading dialog, then appends the page when an adapter exists and this is not a
     * filter-screen load; otherwise replaces plpList and the adapter's list. Either way pagination
     * is unlocked, EOL is cleared and the grid replaces the placeholder.
     */
    fun bindAdapter(plpList: MutableList<Hit>, isFromFilterScreen: Boolean) {

        customProgressDialog?.hideDialog()

        try {
            if (mPlpAdapter != null && !isFromFilterScreen) {
                mPlpAdapter?.addMoreProducts(plpList)
            } else {
                this.plpList = plpList
                mPlpAdapter?.updateList(plpList)
                mPlpAdapter?.notifyDataSetChanged()
            }
            isLoading = false
            // If this flag is true, then stop pagination
            EOL = false
            hidePlaceholder()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the MoEngage in-app context set in onResume and clears the toolbar texts.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Moengage : Reset the Inapp Context
        MoEInAppHelper.getInstance().resetInAppContext()
        plpTitle = ""
        plpTotalProducts = ""
    }

    /**
     * Shows both progress indicators and runs PlpDataLoader in the view lifecycle scope, cancelled
     * when the view is destroyed. Reading viewLifecycleOwner without a view throws, which lands in
     * the catch: the bottom spinner hides, and the dialog hides only when there is no network.
     */
    private fun getPLPData(requestURL: String?, isLoadingDisplay: Boolean, isFromFilterScreen: Boolean, fromClearFilter: Boolean) {

        customProgressDialog?.showDialog()
        progressLoadMore?.visibility = View.VISIBLE

        try {

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    getPLPDataBlock(requestURL, this@NewPLPFragment, isFromFilterScreen, fromClearFilter, isLoadingDisplay)
                }
            }

        } catch (e: Exception) {

            progressLoadMore?.visibility = View.GONE

            if (!Util.isNetworkConnected(mContext)) {
                customProgressDialog?.hideDialog()
            }

        }
    }

    /**
     * When interruptor data is ready, each enabled interruptor becomes a Hit inserted at its
     * position, or appended when the position is past the end, and the list is bound. Otherwise
     * the page waits in initialHits. The given list is changed in place.
     */
    fun checkInterruptorAndUpdateUI(hits: MutableList<Hit>, fromClearFilter: Boolean) {
        if (interruptorDataAvaiable) {
            for (interruptor in interruptorList)
                if (interruptor.enabled) {

                    val hit = Hit()
                    hit.interruptor = interruptor
                    hit.isInterruptorEnabled = interruptor.enabled
                    /*
                * Check the View Type
                 */
                    val viewType = if (interruptor.jsonConfiguration?.alignment == "vertical") 1 else if (interruptor.jsonConfiguration?.alignment == "horizontal") 2 else 1

                    hit.viewType = viewType
                    Log.i(TAG, "Interruptors available at : ${interruptor.assetImage}, orientation ${interruptor.jsonConfiguration?.alignment}")

                    /*
                        Check the position of interrupting card
                     */
                    if (interruptor.position < hits.size)
                        hits.add(interruptor.position, hit)
                    else {
                        hits.add(hits.size, hit)
                    }

                }
            // fromClearFilter is passed as isFromFilterScreen, so true replaces the list instead
            // of appending.
            bindAdapter(hits, fromClearFilter)
            plpWithInterruptorsAdded = true
            initialHits.clear()
        } else {
            plpResultsAvailable = true
            initialHits = hits
        }

    }

    /**
     * Builds one view_item_list model per hit. The discount is the standard price minus the sale
     * price when positive, else 0: standard 200, sale 150 gives "50.0". A missing sale price
     * counts as 0.0.
     */
    fun getEcomModelFromHit(hitList: List<Hit>): List<EcomModel> {
        val ecomModelList = ArrayList<EcomModel>()
        hitList.forEach { hit ->
            val price = hit.c_SalePrice ?: 0.0
            val oldPrice: Double = hit.c_StandartPrice ?: 0.0

            var discount = 0.0
            if (oldPrice - price > 0) {
                discount = oldPrice - price
            }

            val ecomModel = EcomModel(
                    "view_item_list",
                    "",
                    ModistApplication.getInstance().geoCountryCurrency,
                    hit.productId ?: "",
                    hit.productName ?: "",
                    category1,
                    category2,
                    category3,
                    category4,
                    category5,
                    "",
                    "",
                    "",
                    hit.c_brand ?: "",
                    "",
                    "",
                    "",
                    "",
                    "plp",
                    if (categoryName != null) "PLP_$categoryName" else "",
                    price,
                    discount.toString(),
                    1
            )
            ecomModelList.add(ecomModel)
        }
        return ecomModelList
    }

    /**
     * Collects only the labels along the first branch with children, not the leaves: for
     * A(children B(children C, D)) it adds "A" and "B".
     */
    fun refinementIterator(refinement: List<RefinementValue>, levelCategories: ArrayList<String>) {
        run {
            var position = 0
            val count = refinement.size
            while (position < count) {
                if (refinement[position].values == null)
                    position++

                else {
                    levelCategories.add(refinement[position].label)
                    refinementIterator(refinement[position].values, levelCategories)
                    break
                }
            }
        }
    }

    /**
     * Builds the two-column manager once. Type 2 items span both columns, types 0 and 1 and any
     * other type take one column; the lookup asks the adapter at each position.
     */
    fun initializeGridLayoutManager() {
        if (mGridLayoutManager != null) {
            return
        }

        mGridLayoutManager = GridLayoutManager(mContext, 2)
        mGridLayoutManager?.orientation = RecyclerView.VERTICAL

        mGridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                if (mPlpAdapter != null) {
                    val viewType: Int? = mPlpAdapter?.getItemViewType(position)
                    if (viewType != null && viewType == 0) {
                        return 1
                    } else if (viewType != null && viewType == 1) {
                        return 1
                    } else if (viewType != null && viewType == 2) {
                        return 2
                    }
                } else {
                    Log.i(TAG, "getSpanSize: -1")
                    return -1
                }
                return 1
            }
        }

        mRecyclerView?.layoutManager = mGridLayoutManager

    }

    /**
     * Shows the grid and hides the empty-state placeholder.
     */
    fun hidePlaceholder() {
        mRecyclerView?.visibility = View.VISIBLE
        mLinearPlaceholder?.visibility = View.GONE
    }

    /**
     * Only a signed-in user gets past the first check; otherwise a wishlist listener is registered
     * so onWishlistResponse can refresh after sign-in. The hit and position are kept for a
     * token-refresh replay. A wishlisted id containing the tapped product id as a substring counts
     * as a match, and all matches are deleted together; with no match the product details are
     * fetched to pick a variant.
     */
    override fun onClickWishItem(position: Int, productItem: Hit) {
        if(SigninActivity.openSignInActivity(activity, "PLP")){
            selectedPos = position
            selectedHit = productItem
            var isAlreadyInWishList = false

            var wishListedIdsList = java.util.ArrayList<WishlistIds>()

            var c_product_id = productItem.productId
            for (wishlistedProduct in ModistApplication.getInstance().wishlistProductIds) {
                if(wishlistedProduct.productId != null) {
                    c_product_id = wishlistedProduct.productId
                }
                // A null productId on the tapped hit ends the scan at once.
                if (Objects.requireNonNull(c_product_id).contains(productItem.productId ?: break)) {
                    isAlreadyInWishList = true
                    wishListedIdsList.add(WishlistIds(wishlistedProduct.productId,wishlistedProduct.productIttemId))
                }
            }
            if (isAlreadyInWishList){
                WishlistManager.deleteWishlistPLPAPI(mContext, this, wishListedIdsList,this,"deletewishlist", position)
            } else{
                getPDPData(productItem, position)
            }
        }else{
            attemptLogin = true
            WishlistManager.addWishlistListener(this)
        }
    }
    /**
     * PDP positions are 1-based: grid position 0 is sent as 1.
     */
    override fun onClickProduct(position: Int, productItem: Hit) {
        selectedProductPositionFroRefreshAfterWishlist = position
        displayPDPFragment(productItem, position + 1)
    }
    /**
     * Checked in order: a SIS redirect with a non-empty category opens the SIS screen; a query
     * parameter opens a search-phrase listing; otherwise, unless it is a webview card, a filtered
     * category listing opens. A webview card with no query does nothing here.
     */
    override fun onClickInterruptor(cgid: String?, cgName: String?, position: Int, queryParameter: String?, filter: Any?, extraData: String, isWebview: Boolean,isSisRedirect : Boolean,sort:String) {
        if (activity != null) {
            if (isSisRedirect) {
                cgid?.let {
                    if (it.isNotEmpty()) {
                        SISFragment.loadSisFragment(
                            context = requireActivity(),
                            fragmentManager = requireActivity().supportFragmentManager,
                            categoryId = it,
                            sisFilterJson = Util.getSisFilterJson(filter)
                        )
                        return
                    }
                }
            }
            if (!queryParameter.isNullOrEmpty()) {
                displayFiltersOnPLPCTA(
                    context = this@NewPLPFragment.activity,
                    fragmentManager = requireActivity().supportFragmentManager,
                    categoryId = cgid,
                    categoryName = cgName,
                    isFromPLP = false,
                    filterString = (requireActivity() as HomeActivity).getResultantFilters(filter),
                    isFromSearch = false,
                    searchPhrase = true,
                    searchQuery = queryParameter,
                    sort = sort
                )
            } else if (!isWebview) {
                displayFiltersPLPFragment(
                    requireActivity(), this@NewPLPFragment.parentFragmentManager,
                    cgid ?: "",
                    cgName ?: "",
                    false,
                    true,
                    false,
                    (activity as HomeActivity?)?.getResultantFilters(filter),
                    sort)
            }
        }
    }

    /**
     * Opens a plain listing for the badge's category, without search.
     */
    override fun onBadgeClick(cgId: String, cgName: String) {
        displayPLPFragment(cgId, parentFragmentManager,cgName,false,"",mContext)
    }

    /**
     * The select_item event is logged before the 2000 ms debounce check, so quick repeat taps each
     * log an event while only the first opens the PDP.
     */
    private fun displayPDPFragment(product: Hit, position: Int) {
        FbAnalytics.eComEvent(EcomModel("select_item", product, category1, category2, category3, category4, category5))
        val pdpObject: PDPObject = PDPObject.from(product.c_brand, product.productName,
            product.currency, product.c_productBadge,
            product.price, product.productId,
            product.orderable)
        // The campaign id is attached only when one can be extracted from the notification
        // attribute.
        if (moeCampaignAttribute != null && !TextUtils.isEmpty(Util.getMoengageCampaignId(moeCampaignAttribute))) {
            pdpObject.moeCampaignId = Util.getMoengageCampaignId(moeCampaignAttribute)
        }

        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        PDPFragment.openPDP(Objects.requireNonNull(mContext), fragmentManager, pdpObject, categoryName, position)
    }

    /**
     * A filter load shows the refine message; otherwise the message depends on whether the listing
     * was opened from home. The grid is hidden and the placeholder shown.
     */
    internal fun displayPlaceholder(isFromFilter: Boolean) {
        if (isFromFilter) {
            textErrorMessage?.text = mContext?.getString(R.string.refine_error_msg)
        } else {
            if (isRedirectFromHomeScreen) {
                textErrorMessage?.text = mContext?.getString(R.string.sorry_screen_looking_currently_unavailable_however_)
            }else{
                textErrorMessage?.text = mContext?.getString(R.string.sorry_the_brand_you_are_looking_for_is_currently_out_of_stock)
            }
        }
        mRecyclerView?.visibility = View.GONE
        mLinearPlaceholder?.visibility = View.VISIBLE

    }

    // Codes 500 and 521 open the blocker screen; other errors show the server's message
    internal fun handleNegativeResponse(code: Int, errorBody: String?) {
        // The body is parsed as ErrorResponse. A dialog is shown only when the fault message is
        // non-empty and Util.refreshTokenApiCall returns false for it; a limit-exceeded fault type
        // shows the localized limit text instead of the server message.
        if (code != 500 && code != 521) {
            if (!TextUtils.isEmpty(errorBody)) {
                val gson = Gson()
                try {
                    val response = gson.fromJson(errorBody, ErrorResponse::class.java)
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.fault.message) && !Util.refreshTokenApiCall(activity, this, response.fault.message)) {
                            customProgressDialog?.hideDialog()
                            Objects.requireNonNull(requireActivity()).runOnUiThread {
                                val message = response.fault.message
                                val errorMessage = if (response.fault != null && getString(R.string.string_limit_exceeded) == response.fault.type) {
                                    getString(R.string.string_limit_exceeded_error)
                                } else {
                                    message
                                }
                                val dialog: CustomDialog = Util.alertDialog(mContext, getString(R.string.sorry), errorMessage)
                                dialog.setPositveButton(getString(R.string.ok)) { dialog.dismiss() }
                                if (!dialog.isShowing) {
                                    dialog.show()
                                }
                            }
                        }
                    } else {
                        customProgressDialog?.hideDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    customProgressDialog?.hideDialog()
                    progressLoadMore?.visibility = View.GONE
                }
            } else {
                customProgressDialog?.hideDialog()
            }
            return
        }
        // Codes 500 and 521 open the blocker screen.
        startActivity(Intent(mContext, BlockerActivity::class.java))
    }

    /**
     * After sign-in the listing reloads only when no adapter exists yet.
     */
    override fun onResponseSuccess(user: SigninResponse, isFromSignIn: Boolean) {
        if (mPlpAdapter == null){
            getPLPData(batchURL, true, false, false)
        }
    }

    override fun onResponseError(anError: ANError) {
        customProgressDialog?.hideDialog()
    }

    /**
     * Handles only a RESULT_OK reply to Constants.RC_REFINE with data. The reply replaces the
     * category, badge count and remembered refinement state, rebuilds the title and toolbar, and
     * reloads as a filter-screen load.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Refresh plp when the filter response is OK
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == Constants.RC_REFINE) {
            val filterselection = data.getStringExtra("filterselection")
            categoryId = data.getStringExtra("categoryid")

            categoryName = data.getStringExtra("categoryname")
            filterCount = data.getIntExtra("filter_count", 0)
            data.getStringExtra("selected_refinements")?.let { lastSelectedRefinements ->
                filterRefinementsJson = lastSelectedRefinements
            }

            data.getStringArrayListExtra("expanded_refinements")?.let { lastExpandedRefinements ->
                expandedRefinements = lastExpandedRefinements
            } ?: run {
                expandedRefinements = null
            }

            data.run {
                // The search query is replaced only for non-notification listings that already had
                // one.
                if (!fromPLPNotification) {
                    if (!searchQuery.isNullOrEmpty()) {
                        searchQuery = getStringExtra("search_query")
                    }
                }
            }

            isSelectSortingOptionforFurniture = data.getBooleanExtra("EXTRA_IS_CAT_FURNITURE", false)
            isSelectSortingOptionByUser = data.getBooleanExtra("EXTRA_IS_SORT_BY_USER", false)
            // The category name wins for the title; notification and search-phrase listings fall
            // back to the search query.
            if (!TextUtils.isEmpty(categoryName)) {
                plpTitle = Util.toSentenceCase(categoryName)
            } else if (fromPLPNotification) {
                if (!TextUtils.isEmpty(searchQuery)) {
                    plpTitle = Util.toSentenceCase(searchQuery)
                } else if (!TextUtils.isEmpty(categoryName)) {
                    plpTitle = Util.toSentenceCase(categoryName)
                }
            } else if (searchPhrase) {
                plpTitle = Util.toSentenceCase(searchQuery)
            }
            (Objects.requireNonNull(mContext) as HomeActivity).configurePLPToolbar()
            inflateToolbarTitle()
            val preferedCountry = PreferenceData.getPreference(mContext, "preferedcountrycode", "AE") as String
            val preferedCurrency = PreferenceData.getPreference(mContext, "preferedcountrycurrency", "AED") as String

            // Condition when the filters are applied
            if (!TextUtils.isEmpty(filterselection)) {
                // With a selection, the list is cleared, pagination is reset, and the
                // sort-and-filter URL built from the selection is loaded.
                if (plpList != null && !plpList!!.isEmpty()){
                    plpList?.clear()
                    mPlpAdapter?.notifyDataSetChanged()
                }
                EOL = false
                filterMap = data.getSerializableExtra("filtermap") as HashMap<String, String>?
                cgIdWithValue = data.getSerializableExtra("cgid_value") as HashMap<String, String>?
                sortOptionLabel = data.getStringExtra("sortoption")

                val productSortAndFilterUrlPLP = ProductsManager.getProductSortAndFilterUrlPLP(mContext, filterselection, "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))", "availability,prices,variations", preferedCountry, preferedCurrency)
                plpWithInterruptorsAdded = false
                getPLPData(productSortAndFilterUrlPLP, true,true,false)
                if (filterCount != 0) {
                    tv_filter_count?.visibility = View.VISIBLE
                    tv_filter_count?.text = filterCount.toString()
                } else {
                    tv_filter_count?.visibility = View.GONE
                }

            } else {
                // With no selection the badge is hidden and, if an adapter exists, the plain
                // category URL becomes batchURL and is loaded as a replacement.
                tv_filter_count?.visibility = View.GONE
                if (mPlpAdapter != null) {
                    if (plpList != null && !plpList!!.isEmpty()){
                        plpList?.clear()
                    }
                    EOL = false
                    mGridLayoutManager = null

                    batchURL = ProductsManager.getPLPApi(categoryId, "availability,prices,variations", preferedCurrency, preferedCountry, "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))", activity, sort)
                    plpWithInterruptorsAdded = false
                    getPLPData(batchURL, true,true,false)
                }
            }

        }
    }

    /**
     * Serializes the filter map with Jackson and sends it with the category levels; on a
     * serialization error no event is sent.
     */
    internal fun triggerMoEngageFilterEvent(categoryLevel1: String?, categoryLevel2: String?, categoryLevel3: String?, categoryLevel4: String?, categoryLevel5: String?, filterMap: Any?) {
        try {
            val mapper = ObjectMapper()
            val jsonFilters = mapper.writeValueAsString(filterMap)
            MoEngageActionAnalytics.getInstance().ProductListFilterViewEvent(categoryName, categoryLevel1, categoryLevel2, categoryLevel3, categoryLevel4, categoryLevel5, jsonFilters)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
    }

    /**
     * Redraws, drops the pending sheet and tracks the add. The price is the sale price, or the
     * standard price when the sale price is 0.0 or missing: sale 0.0 with standard 120 reports
     * 120.0. adapterPosition indexes plpList.
     */
    override fun wishlistAddedSuccess(isSuccess: Boolean, adapterPosition: Int) {
        refreshAdapter(isSuccess)
        pendingWishlistSheet = null
        activity?.let {
            plpList?.let { response ->
                VueManager.trackAddToWishlistEvent(
                    it, "addToWishlist", "plp", vueCorrelationID ?: "", response[adapterPosition].productId,
                    if ((response[adapterPosition].c_SalePrice ?: 0.0) == 0.0)
                        response[adapterPosition].c_StandartPrice!!.toDouble()
                    else
                        response[adapterPosition].c_SalePrice!!.toDouble(),
                    ModistApplication.getInstance().geoCountryCurrency,
                    if (selectedSizeAttribute != null) selectedSizeAttribute?.name else "",
                    VueManager.getCategoryBreadCrumbs(
                        category1,
                        category2,
                        category3,
                        category4,
                        category5,
                        categoryName
                    )
                )
            }
        }
        Toast.makeText(mContext, mContext?.getString(R.string.product_added_to_wishlist), Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a generic error dialog on the UI thread.
     */
    override fun wishlistAddedFailure(error: String) {
        requireActivity().runOnUiThread {
            val dialog = Util.alertDialog(mContext, null, mContext?.getString(R.string.something_went_wrong))
            dialog.setPositveButton(mContext?.getString(R.string.ok)) { dialog.dismiss() }
            dialog.show()
        }

    }

    /**
     * Network errors go through the shared status-code handling.
     */
    override fun wishlistAddedFailureAnError(error: ANError) {
        handleNegativeResponse(error.errorCode, error.errorBody)
    }

    /**
     * Redraws the grid only on success.
     */
    fun refreshAdapter(isSuccess: Boolean) {
        if (isSuccess) {
            if (mPlpAdapter != null) {
                mPlpAdapter!!.notifyDataSetChanged()
            }

        }
    }

    /**
     * Redraws and tracks the removal with the same sale-or-standard price rule, then shows a long
     * toast while the fragment has an activity.
     */
    override fun wishlistDeletedSuccess(
        isSuccess: Boolean,
        masterProductId: String,
        position: Int
    ) {
        refreshAdapter(isSuccess)
        activity?.let {
            plpList?.let { response ->
                VueManager.trackRemoveFromWishlistEvent(
                    it, "removeFromWishlist", "plp", vueCorrelationID
                        ?: "", if ((response[position].c_SalePrice ?: 0.0) == 0.0)
                        response[position].c_StandartPrice!!.toDouble()
                    else
                        response[position].c_SalePrice!!.toDouble(),
                    masterProductId,
                    VueManager.getCategoryBreadCrumbs(
                        category1,
                        category2,
                        category3,
                        category4,
                        category5,
                        categoryName
                    )
                )
            }
            Toast.makeText(
                activity,
                R.string.item_removed_from_wishlist,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A plain failure only hides the dialog.
     */
    override fun wishlistDeletedFailure(error: String) {
        customProgressDialog?.hideDialog()
    }

    override fun wishlistDeletedFailureAnError(error: ANError) {
        handleNegativeResponse(error.errorCode, error.errorBody)
    }

    /**
     * Loads product details under the "getpdp" tag. A master product needs a variant, so its size
     * and colour options are built and either chosen directly or offered in a bottom sheet; any
     * other product is added to the wishlist straight away.
     */
    private fun getPDPData(productItem: Hit, position: Int) {

        try {
            customProgressDialog?.showDialog()
            Objects.requireNonNull(
                APIClient.getAnRequestForProduct(
                    mContext, ProductsManager.getPDPApi(
                        productItem.productId, true,
                        "availability,images,prices,variations,set_products",
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycode", "AE"
                        ) as String,
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycurrency", "AED"
                        ) as String,
                        null,
                        activity
                    )
                    , this@NewPLPFragment, "getpdp"
                )
            )
                .getAsObject(
                    PDPResponse::class.java,
                    object : ParsedRequestListener<PDPResponse?> {
                        override fun onResponse(pdpResponse: PDPResponse?) {
                            try {
                                customProgressDialog?.hideDialog()
                                if (pdpResponse != null) {
                                    if (productItem.hitType == "master") {
                                        val sizeArrayList: MutableList<VariationAttributeValue> =
                                            ArrayList()
                                        val colorArrayList: MutableList<VariationAttributeValue> =
                                            ArrayList()
                                        if (pdpResponse.variationAttributes != null && pdpResponse.variationAttributes.size > 0) {
                                            for (i in pdpResponse.variationAttributes.indices) {
                                                // Only the first "size" attribute is used, and each
                                                // size gets the id of the first variant whose size
                                                // value matches case-insensitively: a size "M"
                                                // matches a variant with "m".
                                                if (pdpResponse.variationAttributes[i].id == "size"
                                                    && pdpResponse.variationAttributes[i].variationAttributeValues != null
                                                ) {
                                                    for (variationAttributeValue in pdpResponse.variationAttributes[i].variationAttributeValues) {
                                                        val sizeAttributeValue =
                                                            VariationAttributeValue()
                                                        sizeAttributeValue.name =
                                                            variationAttributeValue.name
                                                        sizeAttributeValue.value =
                                                            variationAttributeValue.value
                                                        sizeAttributeValue.orderable =
                                                            variationAttributeValue.orderable
                                                        for (i1 in pdpResponse.variants.indices) {
                                                            if (pdpResponse.variants[i1].variationValues.size.equals(
                                                                    variationAttributeValue.value,
                                                                    ignoreCase = true
                                                                )
                                                            ) {
                                                                sizeAttributeValue.productID =
                                                                    pdpResponse.variants[i1].productId
                                                                break
                                                            }
                                                        }
                                                        sizeArrayList.add(sizeAttributeValue)
                                                    }
                                                    break
                                                }
                                            }
                                            // Only the first "color" attribute is used; colour
                                            // values carry no variant id and are resolved later in
                                            // selectedSize.
                                            for (i in pdpResponse.variationAttributes.indices) {
                                                if (pdpResponse.variationAttributes[i].id == "color"
                                                    && pdpResponse.variationAttributes[i].variationAttributeValues != null
                                                ) {
                                                    for (variationAttributeValue in pdpResponse.variationAttributes[i].variationAttributeValues) {
                                                        val colorAttributeValue =
                                                            VariationAttributeValue()
                                                        colorAttributeValue.name =
                                                            variationAttributeValue.name
                                                        colorAttributeValue.value =
                                                            variationAttributeValue.value
                                                        colorAttributeValue.orderable =
                                                            variationAttributeValue.orderable
                                                        colorArrayList.add(colorAttributeValue)
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        bottomSheetFragment = BottomSheetSizeFragment()
                                        bottomSheetFragment?.isFromPdp = false
                                        bottomSheetFragment?.productId = productItem.productId
                                        bottomSheetFragment?.setNoNeedtoStrikeThroughInCaseOfWishlistAdd(
                                            true
                                        )
                                        bottomSheetFragment?.selectedPosition = position
                                        bottomSheetFragment?.pdpResponse = pdpResponse
                                        bottomSheetFragment?.setOnItemSelectedListener(this@NewPLPFragment)
                                        var sizeUrl = ""
                                        // Colours without sizes select a colour; sizes select a
                                        // size. A single option is chosen directly without the
                                        // sheet; with neither, selectedSize(null) adds the product
                                        // itself.
                                        if (colorArrayList.size > 0 && sizeArrayList.size == 0) {
                                            selectedColor = true
                                            if (colorArrayList.size == 1) {
                                                selectedSize(colorArrayList[0])
                                            } else {
                                                bottomSheetFragment?.sizeGuideUrl = ""
                                                bottomSheetFragment?.setSizeList(colorArrayList)
                                                bottomSheetFragment?.setTitle(mContext?.getString(R.string.choose_your_color))
                                                bottomSheetFragment?.show(
                                                    parentFragmentManager, bottomSheetFragment?.tag
                                                )
                                            }
                                        } else if (sizeArrayList.size > 0) {
                                            if (pdpResponse.c_sizeChart != null) {
                                                sizeUrl = pdpResponse.c_sizeChart.url
                                            }

                                            selectedColor = false
                                            if (sizeArrayList.size == 1) {
                                                selectedSize(sizeArrayList[0])
                                            } else {
                                                bottomSheetFragment?.setSizeList(sizeArrayList)
                                                bottomSheetFragment?.setTitle(mContext?.getString(R.string.choose_your_size))
                                                bottomSheetFragment?.setSizeGuideUrl(sizeUrl)
                                                selectedColor = false
                                                bottomSheetFragment?.show(
                                                    parentFragmentManager, bottomSheetFragment?.tag
                                                )
                                            }
                                        } else {
                                            selectedColor = false
                                            selectedSize(null)

                                        }

                                    } else {
                                        // A product that is not a master is added with its own id;
                                        // the image is the first image of the first image group.
                                        WishlistManager.addWishlistAPI(
                                            mContext, position, "product",
                                            productItem.productId, 1,
                                            this@NewPLPFragment,
                                            if (pdpResponse.name != null) pdpResponse.name else "",
                                            categoryName,
                                            getBrand(pdpResponse),
                                            getC_SalePrice(pdpResponse),
                                            ModistApplication.getInstance().geoCountryCurrency,
                                            this@NewPLPFragment,
                                            "addwishlist",
                                            if (pdpResponse.c_refinementColor != null) pdpResponse.c_refinementColor else "",
                                            if (pdpResponse.price != null) pdpResponse.price else 0.0,
                                            if (pdpResponse.c_url != null) pdpResponse.c_url else "",
                                            if (pdpResponse.imageGroups != null && pdpResponse.imageGroups != null) (pdpResponse.imageGroups[0] as ImageGroup?)!!.images[0].link else "",
                                            "",
                                            "", pdpResponse.cSuperStore
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                customProgressDialog?.hideDialog()
                                CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
                                CrashlyticsManager.recordException(e)
                            }
                        }

                        override fun onError(anError: ANError) {
                            handleNegativeResponse(anError.errorCode, anError.errorBody)
                        }

                    }
                )
        } catch (e: Exception) {
            customProgressDialog?.hideDialog()
            CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }

    }

    /**
     * Runs from the sheet or directly, and does nothing when no sheet is pending. In the size path
     * the variant id comes from the chosen size, or the sheet's product id when no size was given.
     * If the chosen size matched no variant, the !! throws and the catch logs it with no request
     * sent.
     */
    override fun selectedSize(attributeValue: VariationAttributeValue?) {
        selectedSizeAttribute = attributeValue
        try {
            if (bottomSheetFragment != null) {
                if (!selectedColor) {
                    selectedAttributeValue = attributeValue
                    var variantProductId = ""
                    if (attributeValue != null) {
                        variantProductId = attributeValue.productID!!
                    } else {
                        variantProductId = bottomSheetFragment?.productId ?: ""
                    }

                    val pdpResponse = bottomSheetFragment?.pdpResponse
                    val countryCurrency: String = PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycurrency", "AED"
                    ) as String
                    WishlistManager.addWishlistAPI(
                        mContext, bottomSheetFragment?.selectedPosition ?: 0, "product",
                        variantProductId, 1,
                        this,
                        if (pdpResponse != null) pdpResponse.name else "",
                        categoryName,
                        getBrand(pdpResponse),
                        getC_SalePrice(pdpResponse),
                        countryCurrency,
                        this,
                        "addwishlist",
                        if (pdpResponse != null) pdpResponse.c_refinementColor else "",
                        pdpResponse?.price,
                        pdpResponse?.c_url,
                        if (pdpResponse?.imageGroups != null) (pdpResponse.imageGroups[0] as ImageGroup?)!!.images[0].link else "",
                        "",
                        "", pdpResponse?.cSuperStore
                    )
                } else {
                    if (bottomSheetFragment != null) {
                        val pdpResponse = bottomSheetFragment!!.pdpResponse
                        var variantProductId: String? = null
                        // Find the variant whose colour matches the chosen value
                        for (i in bottomSheetFragment!!.pdpResponse.variants.indices) {
                            // Variants are matched by exact, case-sensitive colour. When nothing
                            // matches, or attributeValue is null, variantProductId stays null and is
                            // still passed to addWishlistAPI.
                            if (bottomSheetFragment!!.pdpResponse.variants[i].variationValues.color == attributeValue?.value) {
                                variantProductId =
                                    bottomSheetFragment!!.pdpResponse.variants[i].productId
                                break
                            }
                        }
                        val countryCurrency: String = PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycurrency", "AED"
                        ) as String
                        WishlistManager.addWishlistAPI(
                            mContext, bottomSheetFragment!!.selectedPosition,
                            "product",
                            variantProductId, 1,
                            this,
                            if (pdpResponse != null) pdpResponse.name else "",
                            categoryName,
                            getBrand(pdpResponse),
                            getC_SalePrice(pdpResponse),
                            countryCurrency,
                            this,
                            "addwishlist",
                            if (pdpResponse != null) pdpResponse.c_refinementColor else "",
                            if (pdpResponse != null) pdpResponse.price else 0.0,
                            if (pdpResponse != null) pdpResponse.c_url else "",
                            if (pdpResponse?.imageGroups != null) (pdpResponse.imageGroups[0] as ImageGroup?)!!.images[0].link else "",
                            "",
                            "", pdpResponse?.cSuperStore
                        )
                    }
                }
                // The sheet moves to pendingWishlistSheet so a token-refresh replay can restore
                // it.
                pendingWishlistSheet = bottomSheetFragment
                bottomSheetFragment = null
            }
        } catch (e: Exception) {
            CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

    /**
     * Returns an empty string when there is no response or no brand.
     */
    private fun getBrand(pdpResponse: PDPResponse?): String {
        return if (pdpResponse != null && pdpResponse.brand != null) pdpResponse.brand else ""
    }

    /**
     * Returns 0.0 when there is no response or no sale price.
     */
    private fun getC_SalePrice(pdpResponse: PDPResponse?): Double {
        return if (pdpResponse != null && pdpResponse.c_SalePrice != null) pdpResponse.c_SalePrice!! else 0.0
    }

    /**
     * Replays the request interrupted by a token refresh, chosen by the tag given when it was
     * sent. Each branch clears its saved state afterwards so a later refresh cannot replay it
     * again.
     */
    override fun TokenRefresh(tag: String) {
        when (tag) {
            "getplp" -> {
                plpWithInterruptorsAdded = false
                getPLPData(batchURL, true, false, false)
            }

            "getpdp" -> {
                if (selectedHit != null) {
                    onClickWishItem(selectedPos, selectedHit!!)
                }
                selectedPos = -1
                selectedHit = null
            }

            "addwishlist" -> {
                // selectedSize requires a non-null bottomSheetFragment, so the pending sheet is
                // restored before resending.
                if (selectedAttributeValue != null) {
                    bottomSheetFragment = pendingWishlistSheet
                    selectedSize(selectedAttributeValue!!)
                }
                pendingWishlistSheet = null
                selectedAttributeValue = null
            }

            "deletewishlist" -> {
                if (selectedHit != null) {
                    onClickWishItem(selectedPos, selectedHit!!)
                }
                selectedPos = -1
                selectedHit = null
            }
        }
    }

    // Uses the cached hidden category list until it expires or the country changes; otherwise fetches it again.
    private fun callSeoCategoryHideListDailyAPICall() {
            // The expiry defaults to the current time, so with nothing saved the cache check fails
            // and a fresh request is made.
            val hideSeoCateogries =
                PreferenceData.getPreference(mContext, "hide_seo_cateogries", System.currentTimeMillis()) as Long
            val countryChangedSeo =
                PreferenceData.getPreference(mContext, "countryChangedSEOLHN", false) as Boolean
            if (System.currentTimeMillis() < hideSeoCateogries && !countryChangedSeo) {
                // The saved list ends with a comma: "a,b," splits to "a", "b" after the trailing
                // empty entry is dropped.
                val hideCategoryList =
                    (PreferenceData.getPreference(mContext, "hide_seo_categories_list", null) as String).split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                seoCategoryList = Arrays.asList(*hideCategoryList)
            } else {
                // The request is made only when the current country configuration has a content
                // asset suffix.
                if (CountryUtil.getCurrentCountryCurrency(requireActivity()) != null && CountryUtil.getCurrentCountryCurrency(
                        requireActivity())!!.contentAssetSuffix != null
                ) {
                    callingHidingSEOCategories(requireActivity())
                }
            }
    }

    private fun callingHidingSEOCategories(mContext: Context) {
        if (customProgressDialog != null) customProgressDialog!!.showDialog()
        AndroidNetworking.get(ProductsManager.hideSEOCategories(mContext)).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    PreferenceData.savePreference(this@NewPLPFragment.mContext, "countryChangedSEOLHN", false)
                    try {
                        val objectConfig = response.getJSONObject("c_jsonConfiguration")
                        if (objectConfig != null) {
                            if (objectConfig.length() > 0) {
                                val arrayCategories = objectConfig.getJSONArray("LHNHiddenCategoryIDs")
                                val savedHidingCateogry = StringBuilder()
                                seoCategoryList = ArrayList()
                                for (i in 0 until arrayCategories!!.length()) {
                                    seoCategoryList!!.add(arrayCategories[i].toString())
                                    savedHidingCateogry.append(arrayCategories[i]).append(",")
                                }
                                val refreshTime: Long = Constants.SIX_HOURS.toLong()
                                val hideSEOCategoryUpdateTime = System.currentTimeMillis() + refreshTime
                                PreferenceData.savePreference(this@NewPLPFragment.mContext, "hide_seo_categories_list", savedHidingCateogry.toString())
                                PreferenceData.savePreference(this@NewPLPFragment.mContext, "hide_seo_cateogries", hideSEOCategoryUpdateTime)
                            }
                        }
                    } catch (e: JSONException) {
                        CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
                        CrashlyticsManager.recordException(e)
                    }
                    if (customProgressDialog != null) customProgressDialog!!.hideDialog()
                }

                override fun onError(anError: ANError) {
                    if (customProgressDialog != null) customProgressDialog!!.hideDialog()
                    CrashlyticsManager.log(NewPLPFragment::class.java, anError.message)
                    CrashlyticsManager.recordException(anError)
                }
            })
    }

    /**
     * Resolves the tapped category through the adapter and loads its subcategory before
     * navigating.
     */
    override fun ctaClick(position: Int) {
        refineIndex = 2
        if (plpCtaRecyclerview?.adapter != null) {
            val ctaAdapter = (plpCtaRecyclerview?.adapter as PlpCtaAdapter?)
            if (ctaAdapter != null) {
                callAPIForPLPCTAClickCatgegory(
                    ctaAdapter.getRefinedParticularCategoriesValue(position),
                    ctaAdapter.getRefinedParticularCategoriesLabel(position),
                    searchQuery
                )
            }
        }
    }
    /**
     * Checked in order: a SIS redirect with a category, then a query parameter opening a
     * search-phrase listing with the current badge count, otherwise a filtered category listing.
     */
    override fun ctaClick(ctaFilter: CTAFilter?, bindingAdapterPosition: Int) {
        val isSis = ctaFilter?.cta?.isSisRedirect != null && ctaFilter?.cta?.isSisRedirect == true
        val categoryId = ctaFilter?.cta?.cgid
        val title = ctaFilter?.name
        val filterJson = ctaFilter?.cta?.filters
        val queryParameter = ctaFilter?.cta?.queryParameter

        if (isSis && !categoryId.isNullOrEmpty()) {
            // SIS
            SISFragment.loadSisFragment(
                requireActivity(),
                requireActivity().supportFragmentManager,
                categoryId,
                Util.getSisFilterJson(filterJson)
            )
        } else if (!queryParameter.isNullOrEmpty()) {
            Companion.displayFiltersOnPLPCTA(
                activity,
                requireActivity().supportFragmentManager,
                categoryId,
                title,
                false,
                (requireActivity() as HomeActivity).getResultantFilters(filterJson),
                false,
                true,
                queryParameter,
                sort,
                filterCount
            )
        } else {
            Companion.displayFiltersPLPFragment(
                requireActivity(),
                parentFragmentManager,
                categoryId ?: "",
                title ?: "",
                false,
                true,
                false,
                (activity as HomeActivity?)?.getResultantFilters(filterJson),
                sort
            )
        }
    }

    /**
     * Asks for the category's redirection id. With one, that category opens; otherwise the tapped
     * one does. When a search query exists it becomes the title and is carried with the current
     * refinements. A failed request still navigates with the tapped category.
     */
    private fun callAPIForPLPCTAClickCatgegory(
        cgid: String?, label: String?,
        searchQuery: String?
    ) {
        if (customProgressDialog != null) {
            customProgressDialog!!.showDialog()
        }
        try {

            APIClient.getRequestNoAuth(
                activity,
                ProductsManager.getCTAClickSubCategoryURL(
                    activity, cgid
                )
            )!!.getAsObject(CategoryLevel::class.java,
                object : ParsedRequestListener<CategoryLevel> {
                    override fun onResponse(response: CategoryLevel?) {
                        if (response != null) {
                            if (customProgressDialog != null) {
                                customProgressDialog!!.hideDialog()
                            }
                            if (response.c_appCategoryRedirectionID != null && !TextUtils.isEmpty(
                                    response
                                        .c_appCategoryRedirectionID
                                )
                            ) {

                                Companion.displayFiltersOnPLPCTA(
                                    activity,
                                    fragmentManager,
                                    response.c_appCategoryRedirectionID,
                                    if (TextUtils.isEmpty(
                                            searchQuery
                                        ))
                                        response.c_appRedirectionCategoryName
                                    else searchQuery,
                                    true,
                                    getCurrentSelectedRefinementString(
                                        searchQuery?.trim { it <= ' ' } ?: ""
                                    ),
                                    false,
                                    searchPhrase,
                                    searchQuery?.trim { it <= ' ' } ?: "",
                                    sort,
                                    filterCount
                                )
                            } else {
                                Companion.displayFiltersOnPLPCTA(
                                    activity,
                                    fragmentManager,
                                    cgid,
                                    if (TextUtils.isEmpty(
                                            searchQuery
                                        )
                                    ) label else searchQuery,
                                    true,
                                    getCurrentSelectedRefinementString(
                                        searchQuery?.trim { it <= ' ' } ?: ""
                                    ),
                                    false,
                                    searchPhrase,
                                    searchQuery?.trim { it <= ' ' } ?: "",
                                    sort,
                                    filterCount
                                )
                            }
                        }
                    }

                    override fun onError(anError: ANError) {
                        if (customProgressDialog != null) {
                            customProgressDialog!!.hideDialog()
                        }
                        Companion.displayFiltersOnPLPCTA(
                            activity, fragmentManager, cgid,
                            if (TextUtils.isEmpty(searchQuery)) label else searchQuery,
                            true,
                            searchQuery?.trim { it <= ' ' }?.let { getCurrentSelectedRefinementString(it) },
                            false, searchPhrase,
                            searchQuery?.trim { it <= ' ' }, sort,
                            filterCount
                        )
                    }
                })
        } catch (e: Exception) {
            CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

    /**
     * Uses the campaign variant of the sort event while a notification campaign attribute is set.
     */
    private fun triggerMoEngageSortEvent(
        category1: String?,
        category2: String?,
        category3: String?,
        category4: String?,
        category5: String?,
        sortOptionName: String?
    ) {
        moeCampaignAttribute?.let {
            MoEngageActionAnalytics.getInstance().sortActionWithCampaign(it, category1, category2, category3, category4, category5, sortOptionName)
        } ?: run {
            MoEngageActionAnalytics.getInstance().sortAction(category1, category2, category3, category4, category5, sortOptionName)
        }
    }

    /**
     * Required by the callback interface; nothing runs before a request.
     */
    override fun onPreExecute() {}

    /**
     * Rebuilds the current refinements as numbered parameters, skipping cgid. With {cgid: x,
     * c_color: "Red|Blue"}, a user-chosen sort "price-low" and search "red shoes" it returns
     * "refine_2=c_color=Red|Blue&sort=price-low&q=red+shoes&"; only the query is URL-encoded.
     */
    fun getCurrentSelectedRefinementString(searchText: String?): String {
        val selectedRefinement = StringBuilder()
        var x = 2
        (plpResponseForRefinement?.selectedRefinements as? Map<*, *>)?.entries?.forEach {
            val key = it.key as String
            val value = it.value as String
            if (!key.equals("cgid", ignoreCase = true)) {
                selectedRefinement
                    .append("refine_")
                    .append(x)
                    .append("=")
                    .append(key)
                    .append("=")
                    .append(value)
                    .append("&")
                x++
            }
        }
        if (isSelectSortingOptionByUser && (plpResponseForRefinement?.selected_sorting_option != null) && !TextUtils.isEmpty(plpResponseForRefinement?.selected_sorting_option)) {
            selectedRefinement
                .append("sort=")
                .append(plpResponseForRefinement?.selected_sorting_option ?: null)
                .append("&")
        }
        if (!TextUtils.isEmpty(searchText)) selectedRefinement.append("q=").append(URLEncoder.encode(searchText)).append("&")
        return selectedRefinement.toString()
    }

    /**
     * Refreshes once after a sign-in started from a wishlist tap, and always unregisters the
     * listener.
     */
    override fun onWishlistResponse() {
        if (SigninActivity.isSignIn(activity) && attemptLogin) {
            (Objects.requireNonNull(mContext) as HomeActivity).configurePLPToolbar()
            inflateToolbarTitle()
            if (mPlpAdapter != null) mPlpAdapter?.notifyDataSetChanged()
            attemptLogin = false
        }
        WishlistManager.removeWishlistListener(this)
    }

    /**
     * Clears the list, marks every value of the current selected refinements as selected so
     * ProductsManager can rebuild them, builds a sort-and-filter URL with the new sort id, loads
     * it as a filter-screen load, and records the option and the sort event.
     */
    override fun onSortClicked(sortOption: SortingOption) {
        val plpList = this.plpList
        if (plpList != null && plpList.size > 0) {
            plpList.clear()
            if (mPlpAdapter != null) mPlpAdapter?.notifyDataSetChanged()
        }
        EOL = false
        // Mark the refinement values that are part of the current selection
        (plpResponseForRefinement?.selectedRefinements as? Map<*, *>)?.entries?.forEach { entry ->
            val key = entry.key as String
            val values = entry.value as String
            // Selected values are '|'-separated: "Red|Blue" marks both the Red and the Blue
            // values.
            val splits = values.split("|")
            if (!key.equals("cgid", ignoreCase = true)) {
                plpResponseForRefinement?.let { plpResponse ->
                    plpResponse.refinements?.forEach { refinement ->
                        if (refinement.attributeId.equals(key)) {
                            val list = refinement.values
                            list.forEach { refinementValue ->
                                if (splits.contains(refinementValue.value)) {
                                    refinementValue.isSelected = true
                                }
                            }
                        }
                    }
                }
            }
        }
        val refinement = ProductsManager.getRefinementStringWithCurrentSelection(
            categoryId ?: "",
            searchQuery,
            plpResponseForRefinement,
            sortOption.id
        )

        val preferedcountrycode =
            PreferenceData.getPreference(mContext, "preferedcountrycode", "AE") as String
        val preferedcountrycurrency =
            PreferenceData.getPreference(mContext, "preferedcountrycurrency", "AED") as String
        val filter = ProductsManager.getProductSortAndFilterUrlPLP(
            mContext,
            refinement.toString(),
            "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))",
            "availability,prices,variations",
            preferedcountrycode,
            preferedcountrycurrency
        )

        plpWithInterruptorsAdded = false
        getPLPData(filter, true, true, false)

        selectedSortOption = sortOption

        triggerMoEngageSortEvent(
            category1,
            category2,
            category3,
            category4,
            category5,
            sortOption.label
        )
    }

    /**
     * Wraps InterruptorLoader so it runs inside the lifecycle-scoped coroutine.
     */
    private suspend fun CoroutineScope.fetchInterruptorsBlock(catId: String) = InterruptorLoader(this@NewPLPFragment, catId)(this)
    /**
     * The category list and refined categories are handed to CircularCategoriesLoader wrapped in
     * Ref.ObjectRef holders.
     */
    private suspend fun CoroutineScope.fetchCircularCategoriesBlock(catList: String, refined: ArrayList<RefinementValue>) = CircularCategoriesLoader(this@NewPLPFragment, Ref.ObjectRef<String>().also { it.element = catList }, Ref.ObjectRef<ArrayList<RefinementValue>>().also { it.element = refined })(this)
    /**
     * Passes the hidden category list and one value to SeoCategoryFilter; true removes the value
     * from the CTA list.
     */
    private fun seoCategoryFilter(seoCategoryList: List<String>, value: RefinementValue) = SeoCategoryFilter(seoCategoryList)(value)
    private fun refinementCategoryName(value: RefinementValue) = RefinementValueText(value)
    /**
     * The timer receives this fragment so it can update it as it runs.
     */
    private fun createLimitedOfferTimer(timerDuration: Long, fragment: NewPLPFragment): CountDownTimer = LimitedOfferTimer(timerDuration, fragment)
    /**
     * The loader receives this fragment and the flags that bindAdapter and the progress handling
     * depend on.
     */
    private suspend fun getPLPDataBlock(requestURL: String?, fragment: NewPLPFragment, isFromFilterScreen: Boolean, fromClearFilter: Boolean, isLoadingDisplay: Boolean) = PlpDataLoader(requestURL, fragment, isFromFilterScreen, fromClearFilter, isLoadingDisplay).load()

    /**
     * Factories that put arguments in a Bundle, create a new fragment and show it through
     * Util.displayFragment; nothing is shown when fragmentManager is null. The argument keys must
     * match those read in initViews.
     */
    companion object {

        // Plain category listing with retained ids, no notification and an empty search query.
        @JvmStatic
        fun displayPLPFragment(
            context: Context, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromDesigners: Boolean,
            isFromHomeScreen: Boolean, isSearchView: Boolean
        ) {
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryId)
            bundle.putString("categoryname", categoryName)
            bundle.putString("retain_categoryid", categoryId)
            bundle.putString("retain_categoryname", categoryName)
            bundle.putBoolean("isfromdesigners", isFromDesigners)
            bundle.putBoolean("isfromdhome", isFromHomeScreen)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putBoolean("plp_notification", false)
            bundle.putString("search_query", "")
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                Util.displayFragment(
                    it, newPLPFragment, true,
                    context.getString(R.string.plp)
                )
            }
        }

        // The "home" flag and filter are set only for a non-empty filter, which makes initViews
        // build the URL from that filter.
        @JvmStatic
        fun displayFiltersPLPFragment(
            context: Context, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromDesigners: Boolean,
            isFromHomeScreen: Boolean, isSearchView: Boolean, filter: String?, sort: String?
        ) {
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryId)
            bundle.putString("categoryname", categoryName)
            bundle.putString("retain_categoryid", categoryId)
            bundle.putString("retain_categoryname", categoryName)
            bundle.putBoolean("isfromdesigners", isFromDesigners)
            bundle.putBoolean("isfromdhome", isFromHomeScreen)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putBoolean("plp_notification", false)
            bundle.putString("search_query", "")
            bundle.putString("sort", sort)

            if (filter != null && filter.isNotEmpty()) {
                bundle.putBoolean("home", true)
                bundle.putString("filter", filter)
            }
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                Util.displayFragment(
                    it, newPLPFragment, true,
                    context.getString(R.string.plp)
                )
            }
        }

        // Logs a search-results view when opened as search with a non-empty parameter, and stores
        // the parameter as the search query.
        @JvmStatic
        fun displayPLPFragment(
            context: Context, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromDesigners: Boolean,
            isFromHomeScreen: Boolean, isSearchView: Boolean, searchParam: String?
        ) {
            if (isSearchView && !TextUtils.isEmpty(searchParam)) {
                MoEngageActionAnalytics.getInstance().viewSearchResults(searchParam)
            }
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryId)
            bundle.putString("categoryname", categoryName)
            bundle.putString("retain_categoryid", categoryId)
            bundle.putString("retain_categoryname", categoryName)
            bundle.putBoolean("isfromdesigners", isFromDesigners)
            bundle.putBoolean("isfromdhome", isFromHomeScreen)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putBoolean("plp_notification", false)
            bundle.putString("search_query", searchParam)
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                Util.displayFragment(
                    it,
                    newPLPFragment,
                    true,
                    context.getString(R.string.plp)
                )
            }
        }

        // Search-phrase listing with no category id; it passes false to Util.displayFragment where
        // most factories pass true.
        @JvmStatic
        fun displayPLPFragment(
            fragmentManager: FragmentManager?, categoryName: String?,
            isSearchView: Boolean, searchParam: String?, searchPhrase: Boolean, context: Context
        ) {
            if (isSearchView && !TextUtils.isEmpty(searchParam)) {
                MoEngageActionAnalytics.getInstance().viewSearchResults(searchParam)
            }
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            bundle.putString("categoryname", categoryName)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putString("search_query", searchParam)
            bundle.putBoolean("search_phrase", searchPhrase)
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                Util.displayFragment(
                    it, newPLPFragment, false,
                    context.getString(R.string.plp)
                )
            }
        }

        // Sets "refine_1" to the category id and sets neither the retained ids nor the
        // notification flag.
        @JvmStatic
        fun displayPLPFragment(
            categoryId: String?,
            fragmentManager: FragmentManager?,
            categoryName: String?,
            isSearchView: Boolean,
            searchParam: String?,
            context: Context?
        ) {
            if (isSearchView && !TextUtils.isEmpty(searchParam)) {
                MoEngageActionAnalytics.getInstance().viewSearchResults(searchParam)
            }
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryId)
            bundle.putString("categoryname", categoryName)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putString("search_query", searchParam)
            bundle.putString("refine_1", categoryId)
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                Util.displayFragment(
                    it,
                    newPLPFragment,
                    true,
                    context?.getString(R.string.plp)
                )
            }
        }

        // Same arguments as the first factory, but passes false to Util.displayFragment.
        @JvmStatic
        fun displayPLPFragment(
            context: Context, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromDesigners: Boolean,
            isFromHomeScreen: Boolean, isSearchView: Boolean, backStack: Boolean
        ) {
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryId)
            bundle.putString("categoryname", categoryName)
            bundle.putString("retain_categoryid", categoryId)
            bundle.putString("retain_categoryname", categoryName)
            bundle.putBoolean("isfromdesigners", isFromDesigners)
            bundle.putBoolean("isfromdhome", isFromHomeScreen)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putBoolean("plp_notification", false)
            bundle.putString("search_query", "")
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                Util.displayFragment(
                    it, newPLPFragment, false,
                    context.getString(R.string.plp)
                )
            }
        }

        // Marks the listing as a notification and stores every refinement value, which initViews
        // reads back to build filterWithRefine and the badge count.
        @JvmStatic
        fun loadPLPFragmentFromNotification(
            context: Context, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromDesigners: Boolean,
            isFromHomeScreen: Boolean, isSearchView: Boolean,
            superStore: String?,
            subBrand: String?,
            refinementColor: String?,
            refinementSize: String?,
            sale: String?,
            price: String?,
            moeCampaignAttribute: String?,
            searchQuery: String?, sort: String?
        ) {
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryId)
            bundle.putString("categoryname", categoryName)
            bundle.putString("retain_categoryid", categoryId)
            bundle.putString("retain_categoryname", categoryName)
            bundle.putBoolean("isfromdesigners", isFromDesigners)
            bundle.putBoolean("isfromdhome", isFromHomeScreen)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putBoolean("plp_notification", true)

            bundle.putString("sort", sort)

            bundle.putString("super_store", superStore)

            bundle.putString("sub_brand", subBrand)

            bundle.putString("color", refinementColor)

            bundle.putString("size", refinementSize)

            bundle.putString("sale", sale)

            bundle.putString("price", price)

            bundle.putString(
                "extraMoengageCampaignAttribute",
                moeCampaignAttribute
            )
            bundle.putString("search_query", searchQuery)
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                Util.displayFragment(
                    it,
                    newPLPFragment,
                    true,
                    context.getString(R.string.plp)
                )
            }
        }

        // filterString becomes "filterFromPLPScreen", isFromPLP selects the CTA branch in
        // initViews, and filterCount becomes the initial badge.
        @JvmStatic
        fun displayFiltersOnPLPCTA(
            context: Context?, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromPLP: Boolean,
            filterString: String?, isFromSearch: Boolean, searchPhrase: Boolean,
            searchQuery: String?,
            sort: String?,
            filterCount: Int = 0
        ) {

            val newPLPFragment = NewPLPFragment()

            val bundle = Bundle().apply {
                putString("categoryid", categoryId)
                putString("categoryname", categoryName)
                putString("retain_categoryid", categoryId)
                putString("retain_categoryname", categoryName)

                putString(
                    "filterFromPLPScreen",
                    filterString
                )

                putInt(
                    "PLPCtaCount",
                    filterCount
                )

                putBoolean("isFromPLPScreen", isFromPLP)
                putBoolean("isfromsearch", isFromSearch)
                putString("search_query", searchQuery)
                putBoolean("search_phrase", searchPhrase)
                putString("sort", sort)

            }
            newPLPFragment.arguments = bundle

            fragmentManager?.let {
                Util.displayFragment(
                    it, newPLPFragment, true, context?.getString(R.string.plp)
                )
            }

        }
    }
}
