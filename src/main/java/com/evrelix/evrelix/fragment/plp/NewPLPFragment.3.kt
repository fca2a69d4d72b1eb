package com.evrelix.evrelix.fragment.plp

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.evrelix.evrelix.R
import com.evrelix.evrelix.adapter.PlpCtaAdapter
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.RefinementValue
import com.evrelix.evrelix.model.limitedOffer.LimitedOfferTimerDetailsModel
import com.evrelix.evrelix.model.plp.CTAFilter
import com.evrelix.evrelix.model.plp.CtaData
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.ui.LimitedOfferView
import com.evrelix.evrelix.utils.GridSpacingItemDecoration
import com.google.android.material.appbar.AppBarLayout
import java.util.Objects
import kotlinx.coroutines.launch

class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener,
    AddWishlistListener, DeleteWishlistListenerPLP, BottomSheetSizeFragment.OnItemSelectedListener,
    RefreshTokenListener, PlpCtaListener, WishlistListener, SortBottomSheetListener {

    internal var mContext: Context? = null
    private var mRecyclerView: RecyclerView? = null
    private var viewUnderlineTitle: View? = null
    private var clear: TextView? = null
    private var showMoreFilters: TextView? = null
    private var appBarLayout: AppBarLayout? = null
    private var gridSpacingDecorator: GridSpacingItemDecoration? = null

    internal lateinit var batchURL: String
    private var categoryId: String? = null
    private var totalPLPCount: Int = 0

    internal var plpResponseForRefinement: PLPResponse? = null

    private var customProgressDialog: CustomProgressDialog? = null

    private var seoCategoryList: List<String>? = null
    private var refinementValues: MutableList<RefinementValue> = ArrayList()

    private var limitedOfferTimer: CountDownTimer? = null

    private var view: View? = null
    private var limitedOffer: LimitedOfferView? = null
    internal var interruptorDataAvaiable: Boolean = false

    private var cgIdWithCta: String = ""
    private var ctaVisible: Boolean = false
    internal var plpCtaAdapter: PlpCtaAdapter? = null
    internal var plpCtaRecyclerview: RecyclerView? = null

    // Number of '|'-separated values, 0 for an empty input
    private fun getStringCount(input: String?): Int {
        // Example: "a|b|c" gives 3, "a" gives 1, and null or "" gives 0.
        return if (!input.isNullOrEmpty()) input.split("|").size else 0
    }

    private fun fetchInterruptors() {
        val catId = categoryId
        if (catId != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The block runs each time the view lifecycle reaches CREATED and is cancelled
                // when the view is destroyed, so the request is tied to the current view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    fetchInterruptorsBlock(catId)
                }
            }
        } else {
            // With no category there are no interruptors to fetch, so the data is marked available
            // right away.
            interruptorDataAvaiable = true
        }
    }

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
                    // Inside forEach this label only ends the current index, like continue. Later
                    // entries are still compared.
                    return@forEach
                }
            } else {
                refinementValues[refinementValue].value?.let {
                    refinedParticularCategories.add(refinementValues[refinementValue])
                }
            }
        }
        if (refinedParticularCategories.count() > 0) {
            // Categories matching the SEO list are dropped before the request list is built.
            seoCategoryList?.let { refinedParticularCategories.removeIf { seoString -> seoCategoryFilter(it, seoString) } }
        }
        // Example: categoryId "c1" with refined names "a" and "b" gives "(c1,a,b)". With no
        // refined entries the list is just "(c1)".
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

    private fun fetchPLPLimitedOffer() {
        val apiHelperURL = ProductsManager.getPLPTimerApi(categoryId, mContext)
        try {
            Objects.requireNonNull(APIClient.getAnRequestWithOutToken(mContext, apiHelperURL, this, "getplp"))
                    .getAsObject(LimitedOfferTimerDetailsModel::class.java, object : ParsedRequestListener<LimitedOfferTimerDetailsModel> {
                        override fun onResponse(limitedOfferTimerApiResponse: LimitedOfferTimerDetailsModel) {
                            // The limited-offer banner is only set up for a positive timer
                            // duration. A zero or negative duration is ignored here.
                            if (limitedOfferTimerApiResponse.timerDuration > 0) {
                                onGetPLPLimitedOffer(limitedOfferTimerApiResponse)
                            }
                        }

                        override fun onError(anError: ANError) {
                            // A failed timer request only hides the progress dialog. The grid
                            // itself is unaffected.
                            customProgressDialog?.hideDialog()
                        }
                    })
        } catch (e: Exception) {
            // A failure while building the request is swallowed, so the page still loads without
            // the banner.
            e.printStackTrace()
        }
    }

    private fun fetchPLP() {
        this.getPLPData(this.batchURL, true, false, false)
    }

    private fun onGetPLPLimitedOffer(limitedOfferTimerApiResponse: LimitedOfferTimerDetailsModel) {
        // Without a banner view there is nothing to show, so the method returns before any timer
        // is created.
        limitedOffer?.apply {
            setOnClickListener {
                // A response without a CTA link leaves the banner inert on click.
                val redirectionLink = limitedOfferTimerApiResponse.ctaLink ?: return@setOnClickListener
                displayFiltersPLPFragment(requireActivity(), parentFragmentManager,
                        if (redirectionLink.catId != null) redirectionLink.catId else "",
                        if (redirectionLink.catIdName != null) redirectionLink.catIdName else "", false, true, false,
                        limitedOfferTimerApiResponse.filters, "")
            }
        } ?: return
        val timerDuration = limitedOfferTimerApiResponse.timerDuration
        if (timerDuration <= 0) {
            stopLimitedOfferTimer()
            return
        }
        // A running timer is kept, so a repeated response cannot start a second countdown on the
        // same banner.
        if (limitedOfferTimer != null) return
        limitedOfferTimer = createLimitedOfferTimer(timerDuration, this)
        limitedOfferTimer?.start()
        limitedOffer?.visibility = View.VISIBLE
        limitedOffer?.setView(limitedOfferTimerApiResponse)
    }

    internal fun stopLimitedOfferTimer() {
        limitedOfferTimer?.cancel()
        view?.visibility = View.GONE
    }

    private fun hideViewsInAppBar(gridLayoutManager: GridLayoutManager?) {
        if (gridLayoutManager != null) {
            try {
                // A first visible position above 0 means the list has scrolled, so the title
                // underline and filter actions are hidden. Clear and more-filters are not re-shown
                // here when the list returns to the top.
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

    internal fun loadCTA(ctaList: List<CtaData> = ArrayList(), checkCustomCta: Boolean = false, refinedParticularCategories: ArrayList<RefinementValue>, cEnableCircularCTA: Boolean = false) {
       // Without a PLP response there are no refinements, so the CTA strip is left as it was.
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
                   // For a custom CTA, only the filters of the first CTA entry are used.
                   ctaFilter = ctaList.first().cCtaFilters
               } else if (cEnableCircularCTA) {
                   // zip stops at the shorter list. Only categories with a matching CTA get an
                   // image and the circular style.
                   ctaList.zip(refinedParticularCategories).forEach {
                       val ctaData = it.first
                       it.second.apply {
                           ctaImage = ctaData.cPlpCtaImage
                           circularCta = true
                       }
                   }
               }
           }

           if (checkCustomCta) {
               plpCtaRecyclerview?.visibility = View.VISIBLE
               plpCtaAdapter = PlpCtaAdapter(activity, this, ctaFilter, cEnableCircularCTA)
               plpCtaRecyclerview?.adapter = plpCtaAdapter
           } else {
               // Order of precedence: refined categories first, then all category refinements.
               // When neither exists the strip is hidden.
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
                   // Clearing cgIdWithCta marks that no CTA is shown for this category.
                   cgIdWithCta = ""
                   togglePlpTopPadding(addTopPadding = true)
               }
           }
           // This checks whichever branch ran. A visible strip expands the app bar, removes its
           // shadow and drops the grid's top padding.
           if ((plpCtaRecyclerview?.visibility == View.VISIBLE)) {
               appBarLayout?.setExpanded(true)
               appBarLayout?.outlineProvider = null
               ctaVisible = true
               togglePlpTopPadding(addTopPadding = false)
           } else { togglePlpTopPadding(addTopPadding = true) }
       }
    }

    internal fun togglePlpTopPadding(addTopPadding: Boolean) {
        val plpItemDecorationDimension = resources.getDimensionPixelSize(R.dimen.dp5)
        mRecyclerView?.run {
            // Every earlier decoration is removed first, so repeated calls replace the grid
            // spacing instead of stacking it on top of the old one.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)

            // The 2 is the grid's span count. addTopPadding decides whether the first row gets
            // space above it. That space is dropped while the CTA strip is shown above the grid.
            gridSpacingDecorator = GridSpacingItemDecoration(Objects.requireNonNull(mContext), 2, plpItemDecorationDimension, false, 0, addTopPadding, totalPLPCount)
            gridSpacingDecorator?.let {
                addItemDecoration(it)
            }

            invalidateItemDecorations()
            // The grid returns to the top, so the padding change is seen from the first row.
            smoothScrollToPosition(0)
        }
    }

}
