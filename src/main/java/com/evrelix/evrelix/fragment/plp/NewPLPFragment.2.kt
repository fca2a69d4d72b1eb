package com.evrelix.evrelix.fragment.plp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.activity.filter.FilterActivity
import com.evrelix.evrelix.adapter.PLPAdapter
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.BottomSheetSortFragment
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.SortingOption
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.ui.LimitedOfferView
import com.evrelix.evrelix.utils.EqualSpacingItemDecoration
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import com.evrelix.evrelix.vue.ai.VueManager
import com.google.android.material.appbar.AppBarLayout
import java.util.Objects

// This file shows part of NewPLPFragment: the view setup that binds widgets, reads the
// screen arguments, wires the click and scroll listeners and starts the product loading.
// Members used here but declared in other parts of the class:
//   fun inflateToolbarTitle()
//   private fun adjustAppBarOffset(dy: Int)
//   private fun getStringCount(input: String?): Int
//   private fun fetchInterruptors()
//   private fun fetchPLPLimitedOffer()
//   private fun fetchPLP()
//   private fun hideViewsInAppBar(gridLayoutManager: GridLayoutManager?)
//   fun togglePlpTopPadding(addTopPadding: Boolean)
//   private fun getFilterWithRefine(): String?
//   private fun getPLPData(requestURL: String, isLoadingDisplay: Boolean, isFromFilterScreen: Boolean, fromClearFilter: Boolean)
//   fun initializeGridLayoutManager()
//   private fun callSeoCategoryHideListDailyAPICall()
class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener,
    AddWishlistListener, DeleteWishlistListenerPLP, BottomSheetSizeFragment.OnItemSelectedListener,
    RefreshTokenListener, PlpCtaListener, WishlistListener, SortBottomSheetListener {


    private var categoryId: String? = null
    var categoryName: String? = null
    private var plpTitle = ""
    private var retainCategoryId: String? = null
    private var retainCategoryName: String? = null

    private var fromPLPNotification = false
    private var sort: String? = ""
    private var searchQuery: String? = null

    private var mSubBrand: String? = null
    private var mSuperStore: String? = null
    private var mSale: String? = null
    private var mRefinementColor: String? = null
    private var mRefinementSize: String? = null
    private var mPrice: String? = null
    var batchURL: String? = null
    private var mRecyclerView: RecyclerView? = null
    private var isRedirectFromHomeScreen = false
    private var isRedirectFromSearch = false
    private var isRedirectFromDesigners = false
    private var searchPhrase = false

    private var isFromPlpCTA: Boolean = false
    private var filterResultantValue: String? = null
    private var fromHomeFragment = false

    var mContext: Context? = null

    private var previousPLPSelectedRefinement: String? = null

    var vueCorrelationID: String? = null

    private var showMoreFilters : TextView? = null
    private var clear : TextView? = null

    // Properties for sorting bottom sheet
    private var selectedSortOption: SortingOption? = null
    private var refine1: String? = null

    private var isLoading: Boolean = false
    private var EOL = false
    var plpList: MutableList<Hit>? = null
    var plpCtaRecyclerview: RecyclerView? = null
    var limitedOffer: LimitedOfferView? = null
    var tv_filter_count: TextView? = null
    var filterCount = 0

    var customProgressDialog: CustomProgressDialog? = null

    private var mPlpAdapter: PLPAdapter? = null

    private var mViewPagerPromotion: ViewPager? = null
    private var mLinearPlaceholder: LinearLayout? = null
    private var textErrorMessage: TextView? = null
    private var textTotalProducts: TextView? = null
    private var mPlpTitle: TextView? = null
    private var mPlpItemCount: TextView? = null
    private var ivPlpBack: ImageView? = null

    private var moeCampaignAttribute: String? = null

    private var appBarLayout: AppBarLayout? = null

    private var coordinator: CoordinatorLayout? = null

    private var ivSearchView: ImageView? = null
    var progressLoadMore: ProgressBar? = null

    // Properties for sorting functionality
    private var isSelectSortingOptionByUser: Boolean = false
    var plpResponseForRefinement: PLPResponse? = null




    private var isSelectSortingOptionforFurniture: Boolean = false

    // Views for sorting UI

    private var viewUnderlineTitle: View? = null

    private var expandedRefinements: ArrayList<String>? = null
    private var view: View? = null



    private fun initViews() {

        customProgressDialog = CustomProgressDialog(this.activity)
        appBarLayout = view?.findViewById(R.id.app_bar)
        coordinator = view?.findViewById(R.id.coordinator)
        mPlpTitle = view?.findViewById(R.id.tv_plp_title)
        mPlpItemCount = view?.findViewById(R.id.tv_plp_itemcount)
        ivPlpBack = view?.findViewById(R.id.iv_plp_back)
        ivSearchView = view?.findViewById(R.id.image_search)
        // These clicks need mContext to be a non-null HomeActivity. Otherwise requireNonNull or
        // the cast throws.
        ivPlpBack?.setOnClickListener {
            (Objects.requireNonNull(mContext) as HomeActivity).onBackPressed()
        }
        ivSearchView?.setOnClickListener {
            (Objects.requireNonNull(mContext) as HomeActivity).openSearchScreen()
        }
        callSeoCategoryHideListDailyAPICall()
        // The correlation id is only created while the fragment is attached to an activity.
        if(activity!=null)
        {
            vueCorrelationID = VueManager.buildUniqueCorrelationID()
        }
        if (arguments != null) {
            categoryId = requireArguments().getString("categoryid")
            categoryName = requireArguments().getString("categoryname")
            val refine = requireArguments().getString("refine_1")
            // An empty "refine_1" is treated as absent, so refine1 keeps its previous value.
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
            if(fromPLPNotification) {
                mSubBrand = requireArguments().getString("sub_brand")
                mSuperStore = requireArguments().getString("super_store")
                mSale = requireArguments().getString("sale")
                mRefinementColor = requireArguments().getString("color")
                mRefinementSize = requireArguments().getString("size")
                mPrice = requireArguments().getString("price")
                moeCampaignAttribute =
                    requireArguments().getString("extraMoengageCampaignAttribute")

                // For notification entry, the passed "PLPCtaCount" is replaced by a count built
                // from the six refinement strings, summed through getStringCount.
                filterCount =
                    getStringCount(mSubBrand) + getStringCount(mSuperStore) + getStringCount(
                        mSale
                    ) + getStringCount(mRefinementColor) + getStringCount(mRefinementSize) +
                            getStringCount(mPrice)

            }
            fromHomeFragment = requireArguments().getBoolean("home")
            if (fromHomeFragment)
                filterResultantValue = requireArguments().getString("filter")

            // Handle sort parameter passed in the arguments
            val sortParam = requireArguments().getString("sort")
            if (!sortParam.isNullOrEmpty())
            {
                isSelectSortingOptionByUser = true
                sort = sortParam // Use the sort parameter for API call
                // plpResponseForRefinement is only filled in after a response arrives, so on a
                // first setup this lookup yields null and only the raw sort id is kept. The sort
                // sheet then falls back to the response's selected_sorting_option.
                selectedSortOption =
                    plpResponseForRefinement?.sortingOptions?.firstOrNull { it.id == sort }
            }

            retainCategoryId = requireArguments().getString("retain_categoryid")
            // This reads "categoryname", the same key as categoryName above, not a "retain_" key.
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
        view?.findViewById<View>(R.id.view_sort)?.setOnClickListener {
            // Handle sort button click
            if(plpResponseForRefinement == null || plpResponseForRefinement?.sortingOptions == null) return@setOnClickListener
            val bottomSheet = BottomSheetSortFragment(this)
            val bundle = Bundle()
            // The user's own choice wins over the server's selected option. If neither is set, no
            // "selected_sort" is passed.
            if (selectedSortOption != null) {
                bundle.putParcelable("selected_sort", selectedSortOption)
            } else if(plpResponseForRefinement?.selected_sorting_option != null) {
                bundle.putParcelable("selected_sort", plpResponseForRefinement?.sortingOptions?.firstOrNull { it.id == plpResponseForRefinement?.selected_sorting_option })
            }
            // This cast needs sortingOptions to be an ArrayList at runtime, since the bundle API
            // takes an ArrayList.
            bundle.putParcelableArrayList("sorting_options", plpResponseForRefinement?.sortingOptions as ArrayList<SortingOption>)
            bottomSheet.arguments = bundle
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        }

        view?.findViewById<View>(R.id.view_filter)?.setOnClickListener {
            // Handle filter button click - navigate to filter activity

            if(plpResponseForRefinement == null) return@setOnClickListener
            val intent = Intent(mContext, FilterActivity::class.java)
            // A clone is handed to the filter screen so its edits do not change this fragment's
            // response object.
            ModistApplication.getInstance().setPlpFilter(plpResponseForRefinement?.clone())
            intent.putExtra("categoryid", categoryId)
            intent.putExtra("categoryname", categoryName)
            intent.putExtra("isfromdesigners", isRedirectFromDesigners)
            if (expandedRefinements != null) {
                intent.putExtra("expanded_refinements", expandedRefinements)
            }
            intent.putExtra("sort", sort ?: "")
            intent.putExtra("selected_sort_option", if (selectedSortOption != null) selectedSortOption?.id else "")
            val safeUpdateSearchQuery = searchQuery
            // Pass the search query for notification or search-phrase listings
            if (fromPLPNotification && !safeUpdateSearchQuery.isNullOrEmpty()) {
                intent.putExtra("search_query", searchQuery)
            } else if (searchPhrase) {
                intent.putExtra("search_query", searchQuery)
            }
            intent.putExtra("EXTRA_IS_CAT_FURNITURE", isSelectSortingOptionforFurniture)
            intent.putExtra("EXTRA_IS_SORT_BY_USER", isSelectSortingOptionByUser)
            // 119 is the request code. The result handler has to match it.
            startActivityForResult(intent, 119)
        }

        plpCtaRecyclerview = view?.findViewById(R.id.recycler_plp_cta)
        val layoutManager =
            LinearLayoutManager(activity as Context?, LinearLayoutManager.HORIZONTAL, false)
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

        this.togglePlpTopPadding(true)
        // The adapter is built only if plpList and mContext already exist. Otherwise the
        // RecyclerView gets a null adapter below.
        mPlpAdapter = if (plpList != null && mContext != null) {
            PLPAdapter(mContext!!, plpList!!, this, categoryId ?: "")
        } else null
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (dy > 0) {
                    adjustAppBarOffset(dy)
                }
                // Once the list is back at its top, the app bar is fully expanded again. Upward
                // scrolls (dy <= 0) don't shift the app bar offset here.
                if(mRecyclerView != null && !mRecyclerView!!.canScrollVertically(-1)){
                    appBarLayout?.setExpanded(true,true)
                }
                // The cast assumes a GridLayoutManager or none. A null manager skips paging but is
                // still passed to hideViewsInAppBar.
                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager?
                hideViewsInAppBar(gridLayoutManager);
                // Load the next batch once the last item becomes visible
                if (plpList != null) {
                    if (!isLoading) {
                        if (!EOL) {
                            // An empty list never triggers paging, which also avoids comparing
                            // against position -1.
                            if (gridLayoutManager != null && plpList!!.size > 0) {
                                // Paging starts only when the very last loaded item is visible.
                                // isLoading is set before the request so later scroll events can't
                                // start a second request for the same batch.
                                if (gridLayoutManager.findLastVisibleItemPosition() == plpList!!.size - 1) {
                                    isLoading = true
                                    // batchURL starts as the first-page URL. An empty value means
                                    // there is no next page, so the list is marked as ended and
                                    // the load-more spinner is hidden. After EOL is set, no
                                    // further loads start from scrolling. isLoading stays true on
                                    // this path.
                                    if (!TextUtils.isEmpty(batchURL)) {
                                        getPLPData(
                                            batchURL!!,
                                            false,
                                            mPlpAdapter?.isSelectedFilterView() ?: false,
                                            false
                                        )
                                    } else {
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

        // Plain search redirects skip title and URL building, loading and the filter badge, unless
        // they also came from a PLP CTA.
        if (!isRedirectFromSearch || isFromPlpCTA) {
            try {
                // categoryName takes priority. The search query is used as the title only for
                // search-phrase listings.
                if (categoryName != null && !categoryName.isNullOrEmpty()) {
                    plpTitle = Util.toSentenceCase(categoryName)
                } else if (searchPhrase) {
                    plpTitle = Util.toSentenceCase(searchQuery)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Notification listings prefer the search query as the title, which overrides the
            // category title set above.
            if (fromPLPNotification) {
                val filterWithRefine = getFilterWithRefine()
                // Set title for PLP from notification
                if (!searchQuery.isNullOrEmpty()) {
                    plpTitle = Util.toSentenceCase(searchQuery)
                } else if (!categoryName.isNullOrEmpty()) {
                    plpTitle = Util.toSentenceCase(categoryName)
                }

                // With no refinement and no category id, the search keyword stands in for the
                // category. With refinements, the filter URL is built either with or without a
                // category id.
                apiURL = if (filterWithRefine == null) {
                    if (categoryId.isNullOrEmpty()) { // If category id not available then pass the search keyword along with search query param
                        // Note the argument order: the currency comes before the country here,
                        // while getProductFilterUrl takes the country first.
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
                            activity as Context?,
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
                            activity as Context?,
                            sort
                        )

                    }
                } else {
                   if (categoryId.isNullOrEmpty()) {
                       ProductsManager.getProductFilterUrl(
                           activity as Context?,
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
                           activity as Context?,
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
                apiURL = ProductsManager.getProductFilterUrl(
                    activity as Context?, categoryId,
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
                var refinementString = ""
                refinementString =
                    if (previousPLPSelectedRefinement?.contains("q") == true)
                        // Strips the "q=<value>" search term and keeps the rest of the refinement
                        // string. For example, "?q=shoes&refine_1=c" becomes "?&refine_1=c". Any
                        // other "q=" pair, such as "sq=x", is also cut at its "q=" part.
                        previousPLPSelectedRefinement?.replace(Regex("q=[^&]*"), "") ?: ""
                    else
                        previousPLPSelectedRefinement ?: ""

                // Both tests pass only when the refinement is exactly "?", and that string holds
                // no "q", so this reset never runs and refinementString keeps whatever the earlier
                // step produced.
                if (previousPLPSelectedRefinement?.contains("q") == true && previousPLPSelectedRefinement == "?")
                    refinementString = ""
                apiURL = ProductsManager.getProductFilterUrl(
                    activity as Context?, categoryId,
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
                // Search-phrase listings request images too. A refinement carried over from a
                // previous PLP is applied when one is present.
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
                        activity as Context?,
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
                        activity as Context?,
                        sort
                    )

            } else {
                // Default category listing with no refinement, the same shape as the notification
                // path without filters.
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
                    "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))", activity as Context?, sort
                )
            }
            // The first-page URL seeds batchURL. The paging listener reads this value as "the next
            // page to load", and the fetch path is expected to move it on.
            batchURL = apiURL
            initializeGridLayoutManager()
            fetchPLPLimitedOffer()
            fetchPLP()
            fetchInterruptors()
            // A count of zero hides the filter badge instead of showing "0".
            if (filterCount != 0) {
                tv_filter_count?.visibility = View.VISIBLE
                tv_filter_count?.text = filterCount.toString()
            } else
                tv_filter_count?.visibility = View.GONE
            // Home redirects get a different empty-state message from brand and category listings.
            if (isRedirectFromHomeScreen) {
                textErrorMessage?.setText(mContext?.getString(R.string.sorry_screen_looking_currently_unavailable_however_))
            } else
                textErrorMessage?.setText(mContext?.getString(R.string.sorry_the_brand_you_are_looking_for_is_currently_out_of_stock))

        }

        mRecyclerView?.adapter = mPlpAdapter
        (Objects.requireNonNull(mContext) as HomeActivity).configurePLPToolbar()
        inflateToolbarTitle()
    }

}
