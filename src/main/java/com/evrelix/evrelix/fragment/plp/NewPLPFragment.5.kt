package com.evrelix.evrelix.fragment.plp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.error.ANError
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.BlockerActivity
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.activity.SigninActivity
import com.evrelix.evrelix.adapter.PLPAdapter
import com.evrelix.evrelix.analytics.FbAnalytics
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.CustomDialog
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.fragment.PDPFragment
import com.evrelix.evrelix.fragment.sis.SISFragment
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.manager.WishlistManager
import com.evrelix.evrelix.model.EcomModel
import com.evrelix.evrelix.model.ErrorResponse
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.PDPObject
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.SigninResponse
import com.evrelix.evrelix.model.WishlistIds
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import java.util.Objects

// This file shows part 5 of 8 of the NewPLPFragment class. It holds the fields and the
// click, wishlist, placeholder, error, sign-in and activity-result handling, plus MoEngage event
// helpers. It uses these members declared in the other parts:
//   internal fun inflateToolbarTitle()
//   private fun getPLPData(requestURL: String?, isLoadingDisplay: Boolean, isFromFilterScreen: Boolean, fromClearFilter: Boolean)
//   private fun getPDPData(productItem: Hit, position: Int)
//   companion object Companion
class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener, AddWishlistListener, DeleteWishlistListenerPLP, BottomSheetSizeFragment.OnItemSelectedListener, RefreshTokenListener, PlpCtaListener, WishlistListener, SortBottomSheetListener {
    private var categoryId: String? = null
    internal var categoryName: String? = null

    private var mRecyclerView: RecyclerView? = null
    private var mGridLayoutManager: GridLayoutManager? = null
    private var mPlpAdapter: PLPAdapter? = null
    private var view: View? = null

    internal var batchURL: String? = null

    private var sort = ""
    private var plpTitle = ""

    private var EOL = false
    private var moeCampaignAttribute: String? = null

    private var isRedirectFromHomeScreen: Boolean = false
    private var isSelectSortingOptionByUser: Boolean = false
    private var isSelectSortingOptionforFurniture: Boolean = false

    private var cgIdWithValue: Map<String, String>? = null
    private var filterMap: Map<String, String>? = null

    private var searchQuery: String? = null

    internal var tv_filter_count: TextView? = null

    private var sortOptionLabel: String? = null


    override fun onClickWishItem(position: Int, productItem: Hit) {
        if(SigninActivity.openSignInActivity(activity as Context?, "PLP")){
            // Kept so the wishlist callbacks can refer back to the clicked tile.
            selectedPos = position
            selectedHit = productItem
            var isAlreadyInWishList = false

            // Collects every wishlist entry that matches, so one delete call can remove all of
            // them for this product.
            var wishListedIdsList = java.util.ArrayList<WishlistIds>()

            var c_product_id = productItem.productId
            for (wishlistedProduct in ModistApplication.getInstance().wishlistProductIds) {
                if(wishlistedProduct.productId != null) {
                    c_product_id = wishlistedProduct.productId
                }
                // c_product_id is overwritten by each wishlist entry that has a non-null
                // productId, so the check compares against that entry's id; an entry with a null
                // productId is matched against the id kept from the previous entry, or the clicked
                // product's own id for the first one.
                if (Objects.requireNonNull(c_product_id).contains(productItem.productId)) {
                    isAlreadyInWishList = true
                    wishListedIdsList.add(WishlistIds(wishlistedProduct.productId,wishlistedProduct.productIttemId))
                }
            }
            // An item already in the wishlist is removed through the PLP delete call; otherwise
            // PDP data is fetched so the item can be added with its details.
            if (isAlreadyInWishList){
                WishlistManager.deleteWishlistPLPAPI(mContext, this, wishListedIdsList,this,"deletewishlist", position)
            } else{
                getPDPData(productItem, position)
            }
        }else{
            // Not signed in: remember the attempt and register for wishlist callbacks so the
            // action can continue after sign-in.
            attemptLogin = true
            WishlistManager.addWishlistListener(this)
        }
    }
    override fun onClickProduct(position: Int, productItem: Hit) {
        selectedProductPositionFroRefreshAfterWishlist = position
        // The position passed on is one-based, so the first tile is sent as 1.
        displayPDPFragment(productItem, position + 1)
    }
    override fun onClickInterruptor(cgid: String?, cgName: String?, position: Int, queryParameter: String?, filter: Any?, extraData: String, isWebview: Boolean,isSisRedirect : Boolean,sort:String) {
        if (activity != null) {
            // A SIS redirect with a non-empty cgid opens the SIS screen and stops here; an empty
            // or null cgid falls through to the filter handling below.
            if (isSisRedirect) {
                cgid?.let {
                    if (it.isNotEmpty()) {
                        SISFragment.loadSisFragment(
                            activity = requireActivity(),
                            supportFragmentManager = requireActivity().supportFragmentManager,
                            categoryId = it,
                            disablededimensionjson = Util.getSisFilterJson(filter)
                        )
                        return
                    }
                }
            }
            // Query parameters take priority: open the CTA filter flow with those refinements.
            // Without them, only non-webview interruptors open a filtered PLP.
            if (!queryParameter.isNullOrEmpty()) {
                displayFiltersOnPLPCTA(
                    context = this@NewPLPFragment.activity,
                    fragmentManager = requireActivity().supportFragmentManager,
                    categoryId = cgid,
                    categoryName = cgName,
                    isCategory = false,
                    isRefinement = (requireActivity() as HomeActivity).getResultantFilters(filter),
                    isLoadAllFiltersData = false,
                    isFromPlp = true,
                    refinements = queryParameter,
                    itemCode = sort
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

    override fun onBadgeClick(cgId: String, cgName: String) {
        displayPLPFragment(cgId, parentFragmentManager,cgName,false,"",mContext)
    }

    private var selectedHit: Hit? = null
    private var selectedPos: Int = 0
    private fun displayPDPFragment(product: Hit, position: Int) {
        FbAnalytics.eComEvent(EcomModel("select_item", product, category1, category2, category3, category4, category5))
        val pdpObject: PDPObject = PDPObject.from(product.c_brand, product.productName,
            product.currency, product.c_productBadge,
            product.price, product.productId,
            product.orderable)
        // The campaign id is set only when one can be derived from the stored MoEngage attribute.
        if (moeCampaignAttribute != null && !TextUtils.isEmpty(Util.getMoengageCampaignId(moeCampaignAttribute))) {
            pdpObject.moeCampaignId = Util.getMoengageCampaignId(moeCampaignAttribute)
        }
        
        // Taps within 2000 ms of the last opened PDP are ignored, so a double tap opens one PDP.
        // The analytics event above still fires for every tap.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        PDPFragment.openPDP(Objects.requireNonNull(mContext), fragmentManager, pdpObject, categoryName, position)
    }

    private var mLinearPlaceholder: LinearLayout? = null
    private var textErrorMessage: TextView? = null
    private var clear:TextView? = null

    internal var filterCount = 0
    private var fromPLPNotification = false
    private var searchPhrase = false
    private var mLastClickTime: Long = 0
    internal var plpWithInterruptorsAdded = false

    private var expandedRefinements: ArrayList<String>? = null
    private var filterRefinementsJson = ""

    internal var mContext: Context? = null

    internal fun displayPlaceholder(isFromFilter: Boolean) {
        // Filter results get the refine message; otherwise the message depends on whether the PLP
        // was opened from the home screen.
        if (isFromFilter) {
            textErrorMessage?.text = mContext?.getString(R.string.refine_error_msg)
        } else {
            if (isRedirectFromHomeScreen) {
                textErrorMessage?.text = mContext?.getString(R.string.sorry_screen_looking_currently_unavailable_however_)
            }else{
                textErrorMessage?.text = mContext?.getString(R.string.sorry_the_brand_you_are_looking_for_is_currently_out_of_stock)
            }
        }
        // The list is hidden and the placeholder shown together, so only one of them is visible.
        mRecyclerView?.visibility = View.GONE
        mLinearPlaceholder?.visibility = View.VISIBLE

    }

    internal var customProgressDialog: CustomProgressDialog? = null

    private var selectedProductPositionFroRefreshAfterWishlist = -1

    internal var plpList: MutableList<Hit>? = null
    internal var category1: String? = null
    internal var category2: String? = null
    internal var category3: String? = null
    internal var category4: String? = null
    internal var category5: String? = null

    internal var progressLoadMore : ProgressBar? = null

    private var attemptLogin = false

    // Codes 500 and 521 open the blocker screen; other errors show the server's message
    internal fun handleNegativeResponse(code: Int, errorBody: String?) {
        // Any code other than 500 or 521 is handled here and returns; those two fall through to
        // the blocker screen.
        if (code != 500 && code != 521) {
            if (!TextUtils.isEmpty(errorBody)) {
                val gson = Gson()
                try {
                    val response = gson.fromJson(errorBody, ErrorResponse::class.java)
                    if (response != null) {
                        // The dialog is shown only when the fault has a message and
                        // refreshTokenApiCall returns false for it; when it returns true the
                        // progress dialog is left as it is.
                        if (!TextUtils.isEmpty(response.fault.message) && !Util.refreshTokenApiCall(activity, this, response.fault.message)) {
                            customProgressDialog?.hideDialog()
                            Objects.requireNonNull(requireActivity()).runOnUiThread {
                                val message = response.fault.message
                                // A fault whose type matches the limit-exceeded string gets the
                                // localized limit message instead of the server text.
                                val errorMessage = if (response.fault != null && getString(R.string.string_limit_exceeded) == response.fault.type) {
                                    getString(R.string.string_limit_exceeded_error)
                                } else {
                                    message
                                }
                                val dialog: CustomDialog = Util.alertDialog(mContext, getString(R.string.sorry), errorMessage)
                                dialog.setPositveButton(getString(R.string.ok)) { dialog.dismiss() }
                                // Skips show() when this dialog is already showing.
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
        startActivity(Intent(mContext, BlockerActivity::class.java))
    }

    override fun onResponseSuccess(user: SigninResponse, isFromSignIn: Boolean) {
        // After sign-in, the list is loaded only when no adapter exists yet, so an already shown
        // list is not reloaded.
        if (mPlpAdapter == null){
            getPLPData(batchURL, true, false, false)
        }
    }

    override fun onResponseError(anError: ANError) {
        customProgressDialog?.hideDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Refresh plp when the filter response is OK
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 119) {
            val filterselection = data.getStringExtra("filterselection")
            categoryId = data.getStringExtra("categoryid")

            categoryName = data.getStringExtra("categoryname")
            filterCount = data.getIntExtra("filter_count", 0)
            data.getStringExtra("selected_refinements")?.let { lastSelectedRefinements ->
                filterRefinementsJson = lastSelectedRefinements
            }

            // A result without expanded refinements clears the previous ones instead of keeping
            // them.
            data.getStringArrayListExtra("expanded_refinements")?.let { lastExpandedRefinements ->
                expandedRefinements = lastExpandedRefinements
            } ?: run {
                expandedRefinements = null
            }

            data.run {
                // The search query is replaced only when one was already set and the PLP did not
                // come from a notification.
                if (!fromPLPNotification) {
                    if (!searchQuery.isNullOrEmpty()) {
                        searchQuery = getStringExtra("search_query")
                    }
                }
            }

            isSelectSortingOptionforFurniture = data.getBooleanExtra("EXTRA_IS_CAT_FURNITURE", false)
            isSelectSortingOptionByUser = data.getBooleanExtra("EXTRA_IS_SORT_BY_USER", false)
            // A category name always wins for the title; the search query is used only for
            // notification or search-phrase PLPs.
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
            // Country and currency fall back to AE and AED when no preference is stored.
            val preferedCountry = PreferenceData.getPreference(mContext, "preferedcountrycode", "AE") as String
            val preferedCurrency = PreferenceData.getPreference(mContext, "preferedcountrycurrency", "AED") as String

            // Condition when the filters are applied
            if (!TextUtils.isEmpty(filterselection)) {
                // Old items are cleared and the adapter notified before the filtered request, so
                // stale products are not shown while it loads.
                if (plpList != null && !plpList!!.isEmpty()){
                    plpList?.clear()
                    mPlpAdapter?.notifyDataSetChanged()
                }
                // Resetting end-of-list lets paging start again for the new result set.
                EOL = false
                filterMap = data.getSerializableExtra("filtermap") as HashMap<String, String>?
                cgIdWithValue = data.getSerializableExtra("cgid_value") as HashMap<String, String>?
                sortOptionLabel = data.getStringExtra("sortoption")

                val productSortAndFilterUrlPLP = ProductsManager.getProductSortAndFilterUrlPLP(mContext, filterselection, "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))", "availability,prices,variations", preferedCountry, preferedCurrency)
                // Interruptors must be inserted again into the fresh list.
                plpWithInterruptorsAdded = false
                getPLPData(productSortAndFilterUrlPLP, true,true,false)
                // The badge is shown only for a non-zero filter count.
                if (filterCount != 0) {
                    tv_filter_count?.visibility = View.VISIBLE
                    tv_filter_count?.text = filterCount.toString()
                } else {
                    tv_filter_count?.visibility = View.GONE
                }


            } else {
                tv_filter_count?.visibility = View.GONE
                // With no filter selection, the plain category URL is rebuilt with the current
                // sort and reloaded, but only when an adapter already exists.
                if (mPlpAdapter != null) {
                    if (plpList != null && !plpList!!.isEmpty()){
                        plpList?.clear()
                    }
                    EOL = false
                    // Dropping the layout manager makes the reload set up a new grid.
                    mGridLayoutManager = null

                    batchURL = ProductsManager.getPLPApi(categoryId, "availability,prices,variations", preferedCurrency, preferedCountry, "(**,-search_phrase_suggestions,hits.(**,-product_type,-represented_product,-link))", activity, sort)
                    plpWithInterruptorsAdded = false
                    getPLPData(batchURL, true,true,false)
                }
            }

        }
    }


    /**
     * Filters are serialized to JSON for the event; a serialization failure is logged and no event
     * is sent.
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

    private fun triggerMoEngageSortEvent(categoryLevel1: String?, categoryLevel2: String?, categoryLevel3: String?, categoryLevel4: String?, categoryLevel5: String?, sortOptionLabel: String?) {
        // No sort event is sent for an empty or null label.
        if (!TextUtils.isEmpty(sortOptionLabel)) {
            MoEngageActionAnalytics.getInstance().ProductListSortViewEvent(categoryName, categoryLevel1, categoryLevel2, categoryLevel3, categoryLevel4, categoryLevel5, sortOptionLabel)
        }
    }
}
