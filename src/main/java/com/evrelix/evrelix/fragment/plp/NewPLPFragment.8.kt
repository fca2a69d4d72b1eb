package com.evrelix.evrelix.fragment.plp

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.activity.SigninActivity
import com.evrelix.evrelix.adapter.PLPAdapter
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.manager.WishlistManager
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.SortingOption
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import java.util.Objects

class NewPLPFragment : Fragment() , PLPItemClickListener, SignInResponseListener,
    AddWishlistListener, DeleteWishlistListenerPLP,
    BottomSheetSizeFragment.OnItemSelectedListener, RefreshTokenListener, PlpCtaListener,
    WishlistListener, SortBottomSheetListener {

    var plpList: MutableList<Hit>? = null
    private var attemptLogin = false
    private var categoryId: String? = null
    private var sort: String? = ""

    var categoryName: String? = null
    var mContext: Context? = null
    private var mPlpAdapter: PLPAdapter? = null
    private var searchPhrase = false
    private var searchQuery: String? = null
    private var selectedSortOption: SortingOption? = null
    @JvmField
    var plpResponseForRefinement: PLPResponse? = null

    private var isSelectSortingOptionByUser = false
    private var EOL = false
    var category1: String? = null

    @JvmField
    var plpWithInterruptorsAdded = false
    var filterCount = 0

    private var moeCampaignAttribute: String? = null

    var category2: String? = null
    var category3: String? = null
    var category4: String? = null
    var category5: String? = null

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

    override fun onPreExecute() {}

    fun getCurrentSelectedRefinementString(searchText: String?): String {
        val selectedRefinement = StringBuilder()
        var x = 2
        // Builds "refine_N=key=value&" pairs numbered from 2 upward; the "cgid" entry is skipped
        // and does not consume a number, so two non-cgid entries become refine_2 and refine_3.
        plpResponseForRefinement?.selectedRefinements?.entries?.forEach {
            // Keys and values are cast to String, so a non-string entry in selectedRefinements
            // throws ClassCastException here.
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
        // The sort parameter is added only when the user picked a sort option and the response
        // carries a non-empty selected option; otherwise the server default applies.
        if (isSelectSortingOptionByUser && (plpResponseForRefinement?.selected_sorting_option != null) && !TextUtils.isEmpty(plpResponseForRefinement?.selected_sorting_option)) {
            selectedRefinement
                .append("sort=")
                .append(plpResponseForRefinement?.selected_sorting_option ?: null)
                .append("&")
        }
        // The search text is appended last, and only when it is non-empty. The result always ends
        // with "&" unless nothing was appended, in which case it is an empty string.
        if (!TextUtils.isEmpty(searchText)) selectedRefinement.append("q=").append(searchText).append("&")
        return selectedRefinement.toString()
    }


    override fun onWishlistResponse() {
        // The toolbar and list are refreshed only when this response follows a login started from
        // this screen; attemptLogin is reset so a later wishlist response does not repeat the
        // refresh.
        if (SigninActivity.isSignIn(activity) && attemptLogin) {
            (Objects.requireNonNull(mContext) as HomeActivity).configurePLPToolbar()
            inflateToolbarTitle()
            if (mPlpAdapter != null) mPlpAdapter?.notifyDataSetChanged()
            attemptLogin = false
        }
        // The listener is removed on every response, whether or not the refresh ran, so this
        // fragment receives at most one callback per registration.
        WishlistManager.removeWishlistListener(this)
    }

    override fun onSortClicked(sortOption: SortingOption) {
        val plpList = this.plpList
        // The current results are cleared before the new sorted request so stale items are not
        // shown under the new ordering.
        if (plpList != null && plpList.size > 0) {
            plpList.clear()
            if (mPlpAdapter != null) mPlpAdapter?.notifyDataSetChanged()
        }
        // Resetting the end-of-list flag lets paging resume for the newly sorted list.
        EOL = false
        // Mark the refinement values that are part of the current selection
        plpResponseForRefinement?.selectedRefinements?.entries?.forEach { entry ->
            val key = entry.key as String
            // A refinement entry may hold several values joined by "|", for example "red|blue",
            // and each one is matched separately.
            val values = entry.value as String
            val splits = values.split("|")
            if (!key.equals("cgid", ignoreCase = true)) {
                // Selected values are flagged on the refinement model before the request string is
                // built, so the new query keeps the current filters.
                plpResponseForRefinement?.let { plpResponse ->
                    plpResponse.refinements?.forEach { refinement ->
                        if (refinement.attributeId.equals(key)) {
                            val list = refinement.values
                            list.forEach { refinementValue ->
                                if (splits.contains(refinementValue.value)) {
                                    // Values are only ever set to selected here, never cleared, so
                                    // flags from earlier passes stay set.
                                    refinementValue.selected = true
                                }
                            }
                        }
                    }
                }
            }
        }
        // An absent categoryId is passed as an empty string; the chosen sort id is applied to this
        // request even though selectedSortOption is only updated after the fetch starts.
        val refinement = ProductsManager.getRefinementStringWithCurrentSelection(
            categoryId ?: "",
            searchQuery,
            plpResponseForRefinement,
            sortOption.id
        )

        // Country and currency fall back to "AE" and "AED" when no preference is stored.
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

        // Cleared before the fetch so interruptors are inserted again into the re-sorted list.
        plpWithInterruptorsAdded = false
        getPLPData(filter, true, true, false)

        selectedSortOption = sortOption

        // The analytics event uses the human-readable label, not the sort id.
        triggerMoEngageSortEvent(
            category1,
            category2,
            category3,
            category4,
            category5,
            sortOption.label
        )
    }


    companion object {

        @JvmStatic
        fun displayPLPFragment(
            context: Context, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromDesigners: Boolean,
            isFromHomeScreen: Boolean, isSearchView: Boolean
        ) {
            val newPLPFragment = NewPLPFragment()
            val bundle = Bundle()
            // The "retain_" keys hold a second copy of the category so it is still available after
            // the primary keys change.
            bundle.putString("categoryid", categoryId)
            bundle.putString("categoryname", categoryName)
            bundle.putString("retain_categoryid", categoryId)
            bundle.putString("retain_categoryname", categoryName)
            bundle.putBoolean("isfromdesigners", isFromDesigners)
            bundle.putBoolean("isfromdhome", isFromHomeScreen)
            bundle.putBoolean("isfromsearch", isSearchView)
            // Marks this as a normal navigation; only loadPLPFragmentFromNotification sets this to
            // true.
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

            // The "home" flag and the filter are stored only for a non-empty filter, so a null or
            // empty filter leaves both keys absent.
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

        @JvmStatic
        fun displayPLPFragment(
            context: Context, fragmentManager: FragmentManager?,
            categoryId: String?, categoryName: String?, isFromDesigners: Boolean,
            isFromHomeScreen: Boolean, isSearchView: Boolean, searchParam: String?
        ) {
            // The search-results event fires only for a search view with a non-empty query, and
            // before the fragment is shown.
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
            // This variant sets no category or "retain_" keys, so the screen is driven only by the
            // search query and the search-phrase flag.
            bundle.putString("categoryname", categoryName)
            bundle.putBoolean("isfromsearch", isSearchView)
            bundle.putString("search_query", searchParam)
            bundle.putBoolean("search_phrase", searchPhrase)
            newPLPFragment.arguments = bundle
            fragmentManager?.let {
                // Passes false where most variants pass true for the third argument of
                // Util.displayFragment.
                Util.displayFragment(
                    it, newPLPFragment, false,
                    context.getString(R.string.plp)
                )
            }
        }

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
            // The category id is also stored as "refine_1", the slot that
            // getCurrentSelectedRefinementString leaves free by numbering from 2.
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

            // When this campaign attribute is present, sort events are reported with the campaign
            // variant in triggerMoEngageSortEvent.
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
