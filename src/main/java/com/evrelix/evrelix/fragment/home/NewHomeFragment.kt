/*
 * Shows the home screen as a RecyclerView of sections and adds recommendation slots fetched
 * through VueManager. initViews sets up the list, then either reuses the sections cached on
 * ModistApplication or collects the view model's homeDataFlow into render. render passes
 * successful data to setHomeComponents, which fills homeComponentsList, caches it and, when a
 * section has a recommendation config, calls buildVueList; that callback attaches SectionItem data
 * to the matching sections and refreshes the adapter. homeComponentsList is passed to the
 * adapter's constructor and to submitList, and impression tracking indexes it by adapter position.
 * Clicks either open SIS, PLP, a web view or PDP, or send analytics events.
 */
package com.evrelix.evrelix.fragment.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.BlockerActivity
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.adapter.ImpressionListener
import com.evrelix.evrelix.adapter.NewHomeAdapter
import com.evrelix.evrelix.analytics.FbAnalytics
import com.evrelix.evrelix.databinding.FragmentNewHomeBinding
import com.evrelix.evrelix.fragment.PDPFragment
import com.evrelix.evrelix.fragment.plp.NewPLPFragment
import com.evrelix.evrelix.fragment.sis.SISFragment
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.home.models.ResultsItem
import com.evrelix.evrelix.home.models.SectionItem
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.EcomModel
import com.evrelix.evrelix.model.Metadata
import com.evrelix.evrelix.model.PDPObject
import com.evrelix.evrelix.model.PromoDetails
import com.evrelix.evrelix.model.newHome.HomePageSection
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.EqualSpacingItemDecoration
import com.evrelix.evrelix.utils.Util
import com.evrelix.evrelix.vue.ai.RecommendationListener
import com.evrelix.evrelix.vue.ai.VueManager
import com.evrelix.evrelix.vue.ai.VueSlotData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class NewHomeFragment : Fragment(), ImpressionListener, HomeItemClickListener {
    lateinit private var newHomeBinding: FragmentNewHomeBinding
    lateinit var viewModel: NewHomeViewModel
   /**
    * Read by adapter position in captureViewForAnalytics, so its order must match the rows the
    * adapter shows.
    */
   private  val homeComponentsList = ArrayList<HomePageSection>()
    /**
     * Created in onCreateView and sent with every VueManager event from this fragment; it stays
     * empty if no activity was attached at that point.
     */
    private var vueCorrelationID = ""
    private var customProgressDialog: CustomProgressDialog? = null
    /**
     * Stays true until the first drag; while true, adapter-driven impressions are recorded, and
     * afterwards only the scroll-idle scan records them.
     */
    private var captureViewsOnLaunch = true
    /**
     * Keys are adapter positions already reported; the value is the promo list sent, or an empty
     * list for recommendation widgets. Entries are never removed in this class, so each position
     * is reported at most once per fragment instance.
     */
    private var impressionsMap: MutableMap<Int, List<PromoDetails>> = mutableMapOf()
    var homeAdapter: NewHomeAdapter? = null
    /**
     * Assigned in initViews and used later by the buildVueList callback to start the first-item
     * timer.
     */
    private lateinit var equalSpacingItemDecoration: EqualSpacingItemDecoration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        newHomeBinding = FragmentNewHomeBinding.inflate(inflater, container, false)
        newHomeBinding.apply {
            // The correlation id is built only when an activity is present, so the pageView event
            // and the id depend on that.
            activity?.applicationContext?.let {
                vueCorrelationID = VueManager.buildUniqueCorrelationID()
                VueManager.trackViewEvent(
                    it, "pageView", "home", vueCorrelationID
                )
            }
        }
        return newHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is lateinit and is read only inside the collection coroutine launched in
        // initViews.
        viewModel = ViewModelProvider(this)[NewHomeViewModel::class.java]
    }

    private fun initViews() {
        customProgressDialog = CustomProgressDialog(activity)
        // Without an activity this returns before the adapter, decoration and scroll listener are
        // set up.
        val context = activity ?: return
        // load the animation
        val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
            requireActivity(), R.anim.layout_animation_fall_down
        )
        newHomeBinding.homeRv.layoutAnimation = animation

        // Stores 16dp converted to pixels in a field so buildVueList can call firstItemTimer on
        // the same decoration.
        equalSpacingItemDecoration = EqualSpacingItemDecoration(Util.dpToPx(16), 1, true)
        newHomeBinding.homeRv.addItemDecoration(equalSpacingItemDecoration)
        // The fragment fills three of the adapter's callback parameters, as it implements
        // ImpressionListener and HomeItemClickListener.
        homeAdapter = NewHomeAdapter(context, homeComponentsList, this, this,this)

        newHomeBinding.homeRv.adapter = homeAdapter
        // A drag ends launch-time capture; when scrolling stops, the visible rows are scanned for
        // impressions.
        newHomeBinding.homeRv.setOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> captureViewsOnLaunch = false
                    RecyclerView.SCROLL_STATE_IDLE -> triggerViewImpression()
                }
            }
        })
        // The cache is reused only if recommendations were also fetched or failed, because onError
        // sets the flag too. Otherwise the flow is collected again.
        if (ModistApplication.getInstance().homePageItems != null && ModistApplication.getInstance().homeVueRecommendationsFetched) {
            val homeComponents = ModistApplication.getInstance().homePageItems
            setHomeComponents(homeComponents)
            customProgressDialog?.hideDialog()
        }else{
            // repeatOnLifecycle with CREATED keeps collecting while the view lifecycle is at least
            // CREATED. collectLatest drops a render still running when a newer state arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // With no activity the block ends without collecting.
                    val application = activity?.application ?: return@repeatOnLifecycle
                    viewModel.homeDataFlow(application).collectLatest { uiState ->
                        render(uiState)
                    }
                }
            }
        }
        newHomeBinding.homeRv.adapter = homeAdapter
    }

    private fun triggerViewImpression() {
        try {
            // The cast throws if the layout manager is not a LinearLayoutManager; the catch below
            // records it.
            val layoutManager = newHomeBinding.homeRv.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            homeAdapter?.let {
                // NO_POSITION is -1 when no row is visible. This check also returns when the first
                // visible row is 0, so a scan with rows 0..2 visible records nothing.
                if( firstVisibleItemPosition <= 0 || lastVisibleItemPosition <= 0) return
                it.getAdapterItemSegment(
                    firstVisibleItemPosition,
                    lastVisibleItemPosition + 1
                )
                for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val holder = newHomeBinding.homeRv.findViewHolderForAdapterPosition(
                        position
                    )
                    // The holder can be null for rows not laid out; then only recommendation
                    // sections can be recorded, since the promo branch needs the holder.
                    captureViewForAnalytics(position, holder as? NewHomeAdapter.ViewHolder)
                }
            }
        } catch (e: Exception) {
            // Failures here, including an out-of-range position in captureViewForAnalytics, are
            // recorded instead of crashing.
            CrashlyticsManager.recordException(e)
        }
    }

    private fun captureViewForAnalytics(
        position: Int,
        vh: NewHomeAdapter.ViewHolder?
    ) {
        // The position indexes homeComponentsList directly, so it must be a valid row of the
        // current list.
        val componentList = homeComponentsList[position]
        if(!impressionsMap.containsKey(position)) {
            // Recommendation sections report a widget view to VueManager; every other section
            // reports its visible promos to FbAnalytics.
            if(componentList.componentName == "RECOMMENDATION"){
                 val widgetCollectionData: HashMap<String, ArrayList<Metadata>> = HashMap()
                 // Returns without marking the position when vueData or moduleId is null or
                 // moduleId is empty (null != false is true), so a later scan retries once data
                 // arrives.
                 if (componentList.vueData?.moduleId?.isEmpty() != false) {
                     return
                 }
                // Takes the first section with the same recommender; == also matches when both
                // recommenders are null.
                val editedResponseData: SectionItem? = homeComponentsList.firstOrNull {
                    it.vueRecommendationConfig?.recommender == componentList.vueRecommendationConfig?.recommender
                }?.vueData
                editedResponseData?.let { selectedItem ->
                    selectedItem.results?.forEach {
                        // Each result's metadata is grouped into widgetCollectionData under the
                        // widget's linkTitle.
                        it.metadata.groupBySection(selectedItem.linkTitle, widgetCollectionData)
                    }
                }
                 componentList.vueData?.let { clickedWidgetData  ->
                     VueManager.trackWidgetViewAndSwipeEvents(
                         activity as Context,
                         "recommendationView",
                         "home",
                         vueCorrelationID,
                         clickedWidgetData.moduleId ?: "",
                         clickedWidgetData.moduleName ?: "",
                         clickedWidgetData.slotId ?: "",
                         null
                     )
                }
                // An empty list marks the widget as reported.
                impressionsMap[position] = emptyList()
            }else {
                // If there is no holder or it returns null, nothing is stored and a later pass can
                // retry.
                vh?.getPromoDetailsFromVisibleItem(componentList)?.let {
                    impressionsMap[position] = it
                    it.forEach { promoDetails ->
                        FbAnalytics.trackViewPromotion(promoDetails)
                    }
                }
            }
        }
    }

    /**
     * Requests home-page recommendations. For each returned slot whose slotId matches a section's
     * recommender, it builds a SectionItem of results and stores it as that section's vueData,
     * then refreshes the list on the UI thread.
     */
    private fun buildVueList() {
        activity?.let {
            VueManager.getRecommendations(
                context = it,
                correlationId = vueCorrelationID,
                pageName = "home",
                productId = null,
                productIds = null,
                recommendationListener = object : RecommendationListener {
                    override fun onRecommendationsFetched(vueSlotList: List<VueSlotData>) {
                        // An empty result leaves the fetched flag false, so the cache is not
                        // reused next time; isAdded skips work once the fragment is detached.
                        if (vueSlotList.isNotEmpty() && isAdded) {
                            ModistApplication.getInstance().homeVueRecommendationsFetched = true
                            for (vueSlot in vueSlotList) {
                                // Slots with no matching recommender are skipped.
                                if (homeComponentsList.any { it.vueRecommendationConfig?.recommender == vueSlot.slotId }) {
                                    val responseItem = SectionItem()
                                    responseItem.apply {
                                        linkTitle = vueSlot.moduleTitle
                                        moduleId = vueSlot.moduleId
                                        moduleName = vueSlot.moduleName
                                        slotId = vueSlot.slotId
                                    }
                                    val resultsItemList = ArrayList<ResultsItem>()
                                    for (i in vueSlot.data.indices) {
                                        val vueProductData = vueSlot.data[i]
                                        val resultsItem =
                                            VueManager.getResultItemFromData(vueProductData)
                                        // strategy_id is copied from the tile at the same index
                                        // only when there are at least as many tiles as data
                                        // items; with 3 items and 2 tiles none is set.
                                        if (vueSlot.tiles.size >= vueSlot.data.size) {
                                            resultsItem.strategy_id = vueSlot.tiles[i].id
                                        }
                                        resultsItem.module_id = vueSlot.moduleId
                                        resultsItem.module_name = vueSlot.moduleName
                                        resultsItem.slot_id = vueSlot.slotId
                                        resultsItemList.add(resultsItem)
                                        // Repeated each iteration with the same list, so the first
                                        // matching section ends up pointing at the full result
                                        // list. A slot with no data never sets vueData.
                                        responseItem.results = resultsItemList
                                        homeComponentsList.firstOrNull {
                                            it.vueRecommendationConfig?.recommender == vueSlot.slotId
                                        }?.apply {
                                            vueData = responseItem
                                        }
                                    }
                                }
                            }
                            // Adapter updates are posted to the UI thread.
                            requireActivity().runOnUiThread {
                                homeAdapter?.submitList(homeComponentsList)
                                // When the first section is an Offer Counter, the decoration's
                                // timer is started and the list is invalidated so decorations
                                // redraw.
                                if(homeComponentsList.isNotEmpty() && homeComponentsList[0].componentName == "Offer Counter"){
                                    equalSpacingItemDecoration.firstItemTimer()
                                    newHomeBinding.homeRv.invalidate()
                                }
                                // Rebinds every row, since sections were changed in place rather
                                // than replaced.
                                homeAdapter?.notifyDataSetChanged()
                            }
                        }

                    }

                    override fun onError(errorResponse: JSONObject) {
                        if (isAdded) {
                            // The flag is set on error too, so a cached list is reused without
                            // recommendations instead of being fetched again.
                            ModistApplication.getInstance().homeVueRecommendationsFetched = true
                        }
                    }
                })
        }
    }

    /**
     * Loading shows the dialog, Success hides it through setHomeComponents, and Error hides it and
     * opens the blocker screen only when a throwable is present.
     */
    private fun render(uiState:UiState) {
        if (uiState is UiState.Loading) {
            customProgressDialog?.showDialog()
        } else if (uiState is UiState.Success) {
            setHomeComponents(uiState.data)
        } else if (uiState is UiState.Error) {
            customProgressDialog?.hideDialog()
            //implementation of home error for home page
            uiState.throwable?.let { showError(it) }
        }
    }

    private fun setHomeComponents(homeComponentListResponse: List<HomePageSection>) {
        customProgressDialog?.hideDialog()
        // Empty data hides the list and returns before clearing, so the previous items and the
        // cache stay as they were.
        if (homeComponentListResponse.isEmpty()){
            newHomeBinding.homeRv?.visibility = View.GONE
            return
        }
        newHomeBinding.homeRv?.visibility = View.VISIBLE
        homeComponentsList.clear()
        homeComponentsList.addAll(homeComponentListResponse)
        // Recommendations are requested before the list is submitted; their results are attached
        // later by the callback.
        if(homeComponentListResponse.any { it.vueRecommendationConfig != null }) {
            buildVueList()
        }
        // Cached for the next initViews, which can skip the flow when recommendations were also
        // fetched.
        ModistApplication.getInstance().homePageItems = homeComponentListResponse
        homeAdapter?.submitList(homeComponentsList)
    }

    /**
     * Show Error
     *
     * @param throwable
     */
    private fun showError(throwable: Throwable) {
        // Opens the blocker screen first, then logs the message and records the exception.
        startActivity(Intent(requireActivity(), BlockerActivity::class.java))
        CrashlyticsManager.log(
            NewHomeFragment::class.java,
            throwable.message
        )
        CrashlyticsManager.recordException(throwable)
    }

    /**
     * Adapter impressions count only until the first drag; after that, triggerViewImpression
     * handles them.
     */
    override fun onImpressionTriggered(parentPosition: Int, holder: NewHomeAdapter.ViewHolder) {
        if (captureViewsOnLaunch) {
            captureViewForAnalytics(parentPosition, holder)
        }
    }

    override fun onClickHomeItem(
        itemType: String,
        cgid: String?,
        cgName: String?,
        position: Int,
        queryParameter: String?,
        filter: Any?,
        extraData: String?,
        isWebview: Boolean,
        webViewUrl: String?,
        isSisRedirect: Boolean,
        sort: String?
    ) {
        // A promo click event is sent only when promo details can be built; the position is sent
        // 1-based, so row 0 is reported as 1.
        PromoDetails.getPromoDetails(filter, position)?.let {
                triggerOnClickEvents(itemType, it, position.inc(), extraData)
            }
            // Navigation order is SIS when a cgid is present, then PLP with a query parameter,
            // then a web view when a URL is present, else PLP using cgid and cgName, which default
            // to empty strings.
            if (isSisRedirect && !cgid.isNullOrEmpty()) {
                SISFragment.loadSisFragment(
                    requireActivity(),
                    requireActivity().supportFragmentManager,
                    cgid,
                    Util.getSisFilterJson(filter)
                )
            } else if (queryParameter?.isNotEmpty() == true) {
                // getResultantFilters needs the host activity to be a HomeActivity; the cast
                // throws otherwise.
                NewPLPFragment.displayFiltersOnPLPCTA(
                    this.activity,
                    this.fragmentManager,
                    cgid,
                    cgName,
                    false,
                    (this.requireActivity() as HomeActivity).getResultantFilters(filter),
                    false,
                    true,
                    queryParameter,
                    sort
                )
            } else if (isWebview && !TextUtils.isEmpty(webViewUrl)) {
                Util.displayFragment(
                    requireActivity().supportFragmentManager,
                    Util.getWebViewFragment(webViewUrl),
                    true,
                    "banner"
                )
            } else {
                NewPLPFragment.displayFiltersPLPFragment(
                    this.requireActivity(),
                    this.parentFragmentManager,
                    cgid.orEmpty(),
                    cgName.orEmpty(),
                    false,
                    true,
                    false,
                    (this.requireActivity() as HomeActivity).getResultantFilters(filter),
                    sort
                )
            }
    }

    private fun triggerOnClickEvents(
        itemType: String,
        promoDetails: PromoDetails,
        position: Int,
        extraData: String?
    ) {
        // Each known item type sends a select-promotion event labelled with its own name; Circular
        // Item always reports position 1, and unknown types send nothing.
        when (itemType) {
            "Main Carousal" -> FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID,
                promoDetails.promoName,
                position,
                "Main Carousal"
            )
            "Strip Banner"  -> FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID,
                promoDetails.promoName,
                position,
                "Strip Banner"
            )
            "Edit Banner"     ->FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID,
                promoDetails.promoName,
                position,
                "Edit Banner"
            )
            "Circular Item"     ->  FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID,
                promoDetails.promoName,
                1,
                "Circular Item"
            )
            "Category Item"     ->FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID,
                promoDetails.promoName,
                position,
                "Category Item"
            )

                "Brand Carousel" -> FbAnalytics.measureSelectPromotionEvent(
                    promoDetails.promoID,
                    promoDetails.promoName,
                    position,
                    "Brand Carousel"
                )

            "Offer Counter" -> FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID,
                promoDetails.promoName,
                position,
                "Offer Counter"
            )
            "Edit Section" -> FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID,
                promoDetails.promoName,
                position,
                "Edit Section"
            )

        }
    }
    /**
     * A recommendation-slot click is tracked to VueManager first; opening PDP and the select_item
     * event happen for every click.
     */
    override fun onVisiiProductItemClick(pdpObject: PDPObject?,isVueSlot:Boolean,resultsItem: ResultsItem, position: Int) {
        if(isVueSlot){
            VueManager.trackWidgetViewAndSwipeEvents(
                context = activity as Context,
                eventName = "recommendedProductView",
                pageName = "home",
                vueCorrelationID = vueCorrelationID,
                moduleId = resultsItem.module_id ?: "",
                moduleName = resultsItem.module_name ?: "",
                slotId = resultsItem.slot_id ?: "",
                strategy_id = resultsItem.strategy_id ,
                clickedProductId = pdpObject?.productId,
                viewedProdid = pdpObject?.productId,
                productPrice = pdpObject?.salePrice,
                positionOfClick = position,
                category = null
            )

        }
        PDPFragment.openPDP(
            requireActivity(), fragmentManager, pdpObject, "", 0
        )
        FbAnalytics.eComEvent(
            EcomModel(
                "select_item",
                pdpObject
            )
        )
    }

    /**
     * Right swipes send the widget's ids, with empty strings for any missing field or a null
     * sectionItem.
     */
    override fun onItemScrolledRight(sectionItem:SectionItem?) {
        activity?.let {
            VueManager.trackWidgetViewAndSwipeEvents(
                it, "rightSwipe", "home", vueCorrelationID, sectionItem?.moduleId ?: "", sectionItem?.moduleName ?: "", sectionItem?.slotId ?: "", null)
        }
    }

    /**
     * Left swipes mirror the right-swipe event with the leftSwipe name.
     */
    override fun onItemScrolledLeft(sectionItem: SectionItem?) {
        activity?.let {
            VueManager.trackWidgetViewAndSwipeEvents(
                it, "leftSwipe", "home", vueCorrelationID, sectionItem?.moduleId ?: "", sectionItem?.moduleName ?: "", sectionItem?.slotId ?: "", null)
        }
    }
}
