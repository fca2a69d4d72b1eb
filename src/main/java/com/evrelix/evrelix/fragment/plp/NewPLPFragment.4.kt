package com.evrelix.evrelix.fragment.plp

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.adapter.PLPAdapter
import com.evrelix.evrelix.adapter.ViewPagerAdaptor
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.EcomModel
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.RefinementValue
import com.evrelix.evrelix.model.plp.InterruptorArray
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.Util
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.enums.InAppPosition
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener, AddWishlistListener,
    DeleteWishlistListenerPLP, BottomSheetSizeFragment.OnItemSelectedListener, RefreshTokenListener,
    PlpCtaListener, WishlistListener, SortBottomSheetListener {

    lateinit var mContext: Context
    var plpList: List<Hit>? = null
    var plpResponseForRefinement: PLPResponse? = null

    private var mPlpAdapter: PLPAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var mLinearPlaceholder: LinearLayout? = null
    private var mGridLayoutManager: GridLayoutManager? = null
    val TAG = ""

    /* refinement */
    private var mSale: String? = null
    private var mPrice: String? = null
    private var mSuperStore: String? = null
    private var mSubBrand: String? = null
    private var mRefinementColor: String? = null
    private var mRefinementSize: String? = null
    /* end refinement */

    /* Interruptor */
    private var isLoading: Boolean = false
    private var EOL: Boolean = false
    var plpResultsAvailable: Boolean = false
    var interruptorList: List<InterruptorArray> = emptyList()
    var interruptorDataAvaiable: Boolean = false
    var plpWithInterruptorsAdded: Boolean = false
    var initialHits: MutableList<Hit> = ArrayList()
    /* end */
    private var mViewPagerPromotion: ViewPager? = null
    private var viewPagerAdapterPromotionStripe: ViewPagerAdaptor? = null
    private var currentPageOfPromotionStrip: Int = 0
    private var plpTitle = ""
    private var plpTotalProducts = ""
    private lateinit var refinementValues: MutableList<RefinementValue>

    /* Price Key */
    private val priceKey = ""

    /* Enhanced Ecommerce */
    var categoryName: String? = null
    var category1: String? = null
    var category2: String? = null
    var category3: String? = null
    var category4: String? = null
    var category5: String? = null

    var customProgressDialog: CustomProgressDialog? = null
    var progressLoadMore: ProgressBar? = null

    private fun convertPriceListToString(priceSubset: ArrayList<String>): String {
        var str = ""
        // Every price is followed by "|", including the last. For example ["a", "b"] becomes
        // "a|b|", and an empty list gives "".
        for (price in priceSubset) str += "$price|"
        return str
    }

    private fun convertPriceToSubsetPrices(value: String): ArrayList<String> {
        val subsetPrices = ArrayList<String>()

        val priceRange = Util.getRangeFromValue(value)
        // A value that does not parse into exactly two bounds yields an empty list.
        if (priceRange.size == 2) {
            val lowerPrice = priceRange[0]
            val upperPrice = priceRange[1]
            plpResponseForRefinement?.let { plpResponse: PLPResponse ->
                for (refinement in plpResponse.refinements) {
                    if (refinement.attributeId.equals(priceKey, ignoreCase = true)) {
                        for (refinementValue in refinement.values) {
                            val subsetRange = Util.getRangeFromValue(refinementValue.value)
                            // A price bucket counts as a subset only when it lies wholly inside
                            // the chosen range. For example with a chosen 100 to 300, the buckets
                            // 100 to 200 and 200 to 300 match, but 250 to 350 does not.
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

    private fun refinementIterator(refinement: List<RefinementValue>) {
        run {
            var position = 0
            val count = refinement.size
            // Walks down through the first entry at each level that has children and records it,
            // then returns; siblings after it are never visited. At the deepest level, where no
            // entry has children, the whole list is appended.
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

            // "orderable_only=true" is added only when at least one other refinement is present,
            // so an unfiltered request gets no refine parameters at all.
            if (refinementList.size > 0 || filterList.size > 0) {
                refinementList.add("orderable_only")
                filterList.add("true")
            }

            // Refine parameters are numbered from 2. For example a color "red" and a sale flag
            // "true" give
            // "refine_2=c_refinementColor=red&refine_3=c_isSale=true&refine_4=orderable_only=true".
            var counter = 2
            if (filterList.size > 0) {
                val stringBuffer = StringBuilder()
                for (i in filterList.indices) {
                    stringBuffer.append("refine_").append(counter).append("=").append(refinementList[i]).append("=")
                            .append(URLEncoder.encode(filterList[i])).append("&")
                    counter++
                }
                // Drops the trailing "&" left by the last pair; the list is non-empty here, so
                // there is always one to remove.
                stringBuffer.deleteCharAt(stringBuffer.length - 1)
                return stringBuffer.toString()
            }
            // Null means no refinement is active.
            return null
        }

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

    private var isRedirectFromSearch: Boolean = false

    private fun setupAutoPagerPromotionStrip() {
        val handler = Handler()
        val update = Runnable {
            try {
                mViewPagerPromotion?.setCurrentItem(currentPageOfPromotionStrip, true)
                // The index runs from 0 up to count and then wraps to 0, so one tick each cycle
                // asks for the position equal to count.
                if (viewPagerAdapterPromotionStripe != null && currentPageOfPromotionStrip == viewPagerAdapterPromotionStripe?.count)
                    currentPageOfPromotionStrip = 0
                else currentPageOfPromotionStrip++
            } catch (exec: Exception) {
                CrashlyticsManager.log(NewPLPFragment::class.java, exec.message)
                CrashlyticsManager.recordException(exec)
            }
        }

        // The first page change comes after 500 ms, then one every 5 s. The TimerTask runs on a
        // timer thread, so it posts to the handler to change the pager on the thread that created
        // it.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 500, 5000)
    }

    fun bindAdapter(plpList: List<Hit>, isFromFilterScreen: Boolean) {

        customProgressDialog?.hideDialog()

        try {
            // With an existing adapter, a non-filter load adds the page to the end. A filter
            // result, or a first load with no adapter, replaces plpList and resets the whole list.
            if (mPlpAdapter != null && !isFromFilterScreen) {
                mPlpAdapter?.addMoreProducts(plpList)
            } else {
                this.plpList = plpList
                mPlpAdapter?.updateList(plpList)
                mPlpAdapter?.notifyDataSetChanged()
            }
            // Clearing isLoading lets the next page be requested after this result is bound.
            isLoading = false
            // If this flag is true, then stop pagination
            EOL = false
            hidePlaceholder()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Moengage : Reset the Inapp Context
        MoEInAppHelper.getInstance().resetInAppContext()
        plpTitle = ""
        plpTotalProducts = ""
    }

    private fun getPLPData(requestURL: String, isLoadingDisplay: Boolean, isFromFilterScreen: Boolean, fromClearFilter: Boolean) {

        customProgressDialog?.showDialog()
        progressLoadMore?.visibility = View.VISIBLE

        try {

            viewLifecycleOwner.lifecycleScope.launch {
                // The block restarts each time the view lifecycle comes back to CREATED and is
                // cancelled when the view is destroyed, so a request never outlives its view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    getPLPDataBlock(requestURL, this@NewPLPFragment, isFromFilterScreen, fromClearFilter, isLoadingDisplay)
                }
            }

        } catch (e: Exception) {

            progressLoadMore?.visibility = View.GONE

            // On failure the progress dialog is hidden only when there is no network.
            if (!Util.isNetworkConnected(mContext)) {
                customProgressDialog?.hideDialog()
            }

        }
    }

    fun checkInterruptorAndUpdateUI(hits: MutableList<Hit>, fromClearFilter: Boolean) {
        // Without interruptor data the hits are only stored in initialHits and plpResultsAvailable
        // is set; nothing is bound until interruptors can be merged in.
        if (interruptorDataAvaiable) {
            for (interruptor in interruptorList)
                if (interruptor.enabled) {

                    val hit = Hit()
                    hit.interruptor = interruptor
                    hit.interruptorEnabled = interruptor.enabled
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
                        // Interruptors are inserted in list order into the same list, so each
                        // earlier insert shifts the indexes of later hits by one; positions count
                        // against the list as it grows.
                        hits.add(interruptor.position, hit)
                    else {
                        // An interruptor whose position is at or past the end is appended, so the
                        // position is never out of range for add.
                        hits.add(hits.size, hit)
                    }

                }
            bindAdapter(hits, fromClearFilter)
            plpWithInterruptorsAdded = true
            // After the merged list is bound, initialHits is cleared so these hits are not merged
            // a second time.
            initialHits.clear()
        } else {
            plpResultsAvailable = true
            initialHits = hits
        }

    }

    fun getEcomModelFromHit(hitList: List<Hit>): List<EcomModel> {
        val ecomModelList = ArrayList<EcomModel>()
        hitList.forEach { hit ->
            val price = hit.c_SalePrice ?: 0.0
            val oldPrice: Double = hit.c_StandartPrice ?: 0.0

            var discount = 0.0
            // The discount is the amount below the standard price, never negative. For example a
            // standard price of 50.0 and a sale price of 40.0 give 10.0; a missing price counts as
            // 0.0.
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

    fun refinementIterator(refinement: List<RefinementValue>, levelCategories: ArrayList<String>) {
        run {
            var position = 0
            val count = refinement.size
            // Follows only the first entry with children at each level, so levelCategories ends up
            // as the label path from the top down to the deepest level.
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

    fun initializeGridLayoutManager() {
        // Runs only once; later calls keep the existing manager and its span lookup.
        if (mGridLayoutManager != null) {
            return
        }

        mGridLayoutManager = GridLayoutManager(mContext, 2)
        mGridLayoutManager?.orientation = RecyclerView.VERTICAL

        // In this two-column grid, view types 0 and 1 take one span and type 2 takes both; any
        // other type falls through to one span.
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
                    // Returns -1 only while no adapter is set, before any item can be laid out.
                    return -1
                }
                return 1
            }
        }

        mRecyclerView?.layoutManager = mGridLayoutManager


    }

    fun hidePlaceholder() {
        mRecyclerView?.visibility = View.VISIBLE
        mLinearPlaceholder?.visibility = View.GONE
    }

}
