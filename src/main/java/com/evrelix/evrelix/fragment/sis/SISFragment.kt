/*
 * Shows one category's screen as a vertical RecyclerView of mixed components. It also routes the
 * list's clicks, carousel video playback and analytics through listener callbacks the adapter
 * calls on this fragment. onViewCreated builds the adapter over the shared sisList, then collects
 * the view model's data flow while the view is started and passes each UiState to render, which
 * fills or patches sisList. Recommendation widgets get their products later: VISII results come as
 * their own UiState, and VUE results are fetched through VueManager after the main list arrives.
 * Impressions are logged per adapter position, first from adapter callbacks and, after the first
 * drag, from scroll-idle sweeps.
 */
package com.evrelix.evrelix.fragment.sis

import android.app.Activity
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.BlockerActivity
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.analytics.FbAnalytics
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics
import com.evrelix.evrelix.databinding.FragmentSisBinding
import com.evrelix.evrelix.fragment.PDPFragment
import com.evrelix.evrelix.fragment.plp.NewPLPFragment
import com.evrelix.evrelix.fragment.sis.horizontal_pager.VideoViewHolder
import com.evrelix.evrelix.fragment.sis.videohelper.VideoAutoPlayHelper
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.home.models.ResultsItem
import com.evrelix.evrelix.home.models.SectionItem
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.EcomModel
import com.evrelix.evrelix.model.Metadata
import com.evrelix.evrelix.model.PDPObject
import com.evrelix.evrelix.model.PromoDetails
import com.evrelix.evrelix.model.sis.SisComponent
import com.evrelix.evrelix.model.sis.SisSectionItem
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.EqualSpacingItemDecoration
import com.evrelix.evrelix.utils.Util
import com.evrelix.evrelix.utils.Util.displayFragment
import com.evrelix.evrelix.utils.Util.getSisFilterJson
import com.evrelix.evrelix.utils.Util.getWebViewFragment
import com.evrelix.evrelix.vue.ai.RecommendationListener
import com.evrelix.evrelix.vue.ai.VueManager
import com.evrelix.evrelix.vue.ai.VueSlotData
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.enums.InAppPosition
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class SISFragment : Fragment(), ImpressionListener, HomeItemClickListener, RvItemClickListener,
    HorizontalScrollListener {

    /**
     * Built in onViewCreated over sisList; every refresh resubmits that same list instance.
     */
    var sisAdapter: SisAdapter? = null
    /**
     * Assigned in onActivityCreated; it is only read inside the STARTED collector, which cannot
     * run before that callback has completed.
     */
    lateinit var viewModel: SISViewModel
    private var customProgressDialog: CustomProgressDialog? = null
    private var binding: FragmentSisBinding? = null
    /**
     * Read from the "categoryid" argument; when it is null the data flow is never collected and
     * the list stays empty.
     */
    private var categoryId: String? = ""
    /**
     * Filter JSON from the "sisFilter" argument, forwarded unchanged to the VUE recommendation
     * request.
     */
    private var sisFilters: String? = ""
    /**
     * The single list the adapter displays: setSisData replaces its contents, while setVisiiData
     * and buildVueList mutate its elements in place. Adapter positions index straight into it.
     */
    private val sisList = arrayListOf<SisComponent>()
    /**
     * Created only when both activity and binding are non-null in onViewCreated, which is why
     * onPause checks isInitialized first.
     */
    private lateinit var videoAutoPlayHelper: VideoAutoPlayHelper
    /**
     * Adapter position of the row whose video was last played or paused; -1 means no row yet.
     */
    private var parentVideoItemPosition: Int = -1

    /**
     * True until the user first drags the list; while true, adapter-driven impressions are
     * recorded, and afterwards only the scroll-idle sweep records them.
     */
    private var captureViewsOnLaunch = true
    /**
     * Maps an adapter position to the promotions logged for it; the presence of a key alone marks
     * that position as already logged, so recommendation rows store an empty list.
     */
    private var impressionsMap = mutableMapOf<Int, List<PromoDetails>?>()
    /**
     * Built once per view creation and sent with every VueManager event, so the page view, widget
     * views, swipes and product clicks share one ID.
     */
    private var vueCorrelationID = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSisBinding.inflate(inflater, container, false)
        if (arguments != null) {
            // These keys must match the ones loadSisFragment writes.
            categoryId = arguments?.getString("categoryid")
            sisFilters = arguments?.getString("sisFilter")
        }

        // Runs on every view creation, including a return from the back stack, so each time a
        // fresh correlation ID is made and a new pageView is sent.
        activity?.applicationContext?.let {
            vueCorrelationID = VueManager.buildUniqueCorrelationID()
            VueManager.trackViewEvent(it, "pageView", "sis", vueCorrelationID, categoryId)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customProgressDialog = CustomProgressDialog(activity as Activity?)
        activity?.let { context ->
            binding?.apply {
                videoAutoPlayHelper = VideoAutoPlayHelper(rvSis)
                val controller: LayoutAnimationController =
                    AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_fall_down)
                binding?.rvSis?.layoutAnimation = controller

                // Default 16dp spacing; setSisData removes it and adds a different variant when
                // the first component has a top banner.
                binding?.rvSis?.addItemDecoration(
                        EqualSpacingItemDecoration(Util.dpToPx(16), 1)
                )
                // The fragment fills four listener roles at once: impressions, home-style clicks,
                // row item clicks and horizontal scrolls.
                sisAdapter = SisAdapter(
                    context, sisList, this@SISFragment, this@SISFragment,
                    this@SISFragment, this@SISFragment
                )
                binding?.rvSis?.adapter = sisAdapter
                // Idle triggers a sweep of the visible rows for impressions; the first drag stops
                // the adapter's on-launch impression callbacks from logging anything.
                binding?.rvSis?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                triggerViewImpression()
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                captureViewsOnLaunch = false
                            }
                        }
                    }
                })
            }
        }
        categoryId?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarts from
                // scratch when it returns, so render may see Loading and Success again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    activity?.application?.let { app ->
                        viewModel.sisDataFlow(app, it).collectLatest {
                            render(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs impressions for every visible row not yet in impressionsMap. For example, visible
     * positions 2 to 4 give getAdapterItemSegment(2, 5) and then capture calls for 2, 3 and 4. Any
     * exception, including a failed cast when there is no LinearLayoutManager, is only logged to
     * Crashlytics.
     */
    private fun triggerViewImpression() {
        try {
            val layoutManager = binding?.rvSis?.layoutManager as LinearLayoutManager
            val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
            sisAdapter?.run {
                // Both positions must be above zero; this excludes NO_POSITION (-1), which is
                // returned when nothing is laid out, and also excludes position 0.
                if(firstVisibleItemPos > 0 && lastVisibleItemPos > 0) {
                    getAdapterItemSegment(firstVisibleItemPos, lastVisibleItemPos + 1)
                    for (adapterPosition in firstVisibleItemPos..lastVisibleItemPos) {
                        val holder =
                            binding?.rvSis?.findViewHolderForAdapterPosition(
                                adapterPosition
                            )
                        // The holder is null for rows not bound yet; for promotion rows a null
                        // holder records nothing, so that position can be logged on a later sweep.
                        captureViewForAnalytics(adapterPosition, holder as? SisAdapter.ViewHolder)
                    }
                }
            }
        }catch (e: Exception) {
            CrashlyticsManager.log(Companion::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

    /**
     * Logs a row's view analytics at most once, with the branch chosen by componentName. VISII
     * rows send the grouped results of the first component with the same recommender as a
     * view_item_list event. VUE rows send a recommendationView event, but only once buildVueList
     * has set a non-empty moduleId; until then no key is stored and a later pass can retry. Every
     * other row needs a bound holder and sends one view_promotion event per promo detail found in
     * it.
     */
    private fun captureViewForAnalytics(adapterPosition: Int, vh: SisAdapter.ViewHolder?) {
        val sisChildItem = sisList[adapterPosition]
        if (!impressionsMap.containsKey(adapterPosition)) {
            if (sisChildItem.componentName == "RECOMMENDATION_CONFIG") {
                val eComLinkTitles = HashMap<String, ArrayList<Metadata?>>()
                // The first component with the same recommender may be this row itself; its
                // results are grouped by section title into eComLinkTitles.
                val sisItem = sisList.firstOrNull {
                    it.recommendationConfig?.recommender == sisChildItem.recommendationConfig?.recommender
                }?.visiiData
                sisItem?.results?.forEach {
                    it.metadata?.groupBySection(sisItem.linkTitle, eComLinkTitles)
                }
                val data = sisChildItem.visiiData
                FbAnalytics.eComEventList(eComLinkTitles, "view_item_list", "sis_", "SIS ")
                impressionsMap[adapterPosition] = listOf()
            } else if (sisChildItem.componentName == "VUE_RECOMMENDATION_CONFIG") {
                val eComLinkTitles = HashMap<String, ArrayList<Metadata?>>()
                val moduleId = sisChildItem.vueData?.moduleId
                if (!moduleId.isNullOrEmpty()) {
                    val sisItem = sisList.firstOrNull {
                        it.vueRecommendationConfig?.recommender == sisChildItem.vueRecommendationConfig?.recommender
                    }?.vueData
                    sisItem?.results?.forEach {
                        it.metadata?.groupBySection(sisItem.linkTitle, eComLinkTitles)
                    }
                    val vueData = sisChildItem.vueData
                    vueData?.run {
                        VueManager.trackWidgetViewAndSwipeEvents(
                            requireActivity(),
                            "recommendationView",
                            "sis",
                            vueCorrelationID, moduleId, this.moduleName ?: "", this.slotId ?: "",
                            categoryId
                        )
                    }
                    impressionsMap[adapterPosition] = listOf()
                }
            } else vh?.run {
                val promoDetails = getPromoDetailsFromVisibleItem(sisChildItem)
                impressionsMap[adapterPosition] = promoDetails

                promoDetails.forEach {
                    FbAnalytics.trackViewPromotion(it)
                }
            }
        }
    }

    override fun onVideoViewDetached() {
        videoAutoPlayHelper.pause()
    }

    /**
     * Maps each UiState to the dialog, list and error handling. Errors with a null throwable only
     * hide the dialog.
     */
    private fun render(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {
                customProgressDialog?.showDialog()
            }
            is UiState.Success -> {
                // The dialog stays up when every component has a recommendationConfig, and then
                // waits for VisiiSuccess or VisiiError. For example, [banner, recommendation]
                // hides it here, while [recommendation] alone keeps it shown.
                if (uiState.data.any { it.recommendationConfig == null})
                    customProgressDialog?.hideDialog()
                setSisData(uiState.data)
            }
            is UiState.VisiiSuccess -> {
                customProgressDialog?.hideDialog()
                setVisiiData(uiState.data)
            }
            is UiState.VisiiError -> {
                customProgressDialog?.hideDialog()
            }
            is UiState.Error -> {
                customProgressDialog?.hideDialog()
                uiState.throwable?.let { showError(it) }
            }
        }
    }

    private fun setVisiiData(sisComponent: SisComponent) {
            //updating the visii response for the respective widget
        val itemIndex =  sisList.firstOrNull {
            it.recommendationConfig?.recommender == sisComponent.recommendationConfig?.recommender
        }
        // Only the first component with a matching recommender gets the results; with no match,
        // the list is still refreshed unchanged.
        itemIndex?.visiiData = sisComponent.visiiData
        sisAdapter?.submitList(sisList)
        // submitList gets the same list instance whose element was mutated, so
        // notifyDataSetChanged forces a full rebind.
        sisAdapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing once the fragment is detached; otherwise it opens the blocking screen and
     * records the throwable.
     */
    private fun showError(throwable: Throwable) {
        activity?.let {
            val intent = Intent(requireActivity(), BlockerActivity::class.java)
            startActivity(intent)
            CrashlyticsManager.log(this::class.java, throwable.message)
            CrashlyticsManager.recordException(throwable)
        }
    }

    /**
     * An empty response hides the dialog here, because render does not hide it when the list is
     * empty, then swaps the list for the empty-state layout.
     */
    private fun setSisData(sisListResponse: List<SisComponent>) {
        if (sisListResponse.isEmpty()) {
            customProgressDialog?.hideDialog()
            binding?.rvSis?.visibility = View.GONE
            binding?.emptySisDataLayout?.visibility = View.VISIBLE
        } else {
            // Only the first component is checked: a leading top banner gets the spacing variant
            // with the extra true flag, and the list scrolls back to the top.
            if (sisListResponse.first().topBanner != null) {
                binding?.rvSis?.apply {
                    // Replace the existing item decorations
                    while (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(
                        EqualSpacingItemDecoration(
                            Util.dpToPx(16),
                            1,
                            true
                        )
                    )
                    invalidateItemDecorations()
                    smoothScrollToPosition(0)
                }
            }
            // Clear and addAll keep the same list object the adapter was built with, rather than
            // replacing it.
            sisList.clear()
            sisList.addAll(sisListResponse)
            if (sisListResponse.any { it.vueRecommendationConfig != null })
                // The VUE fetch starts before submitList and finishes asynchronously through the
                // listener, so VUE rows first show without results.
                buildVueList()

            sisAdapter?.submitList(this@SISFragment.sisList)
        }
    }

    /**
     * Requests VUE slots and copies each slot whose slotId equals a component's
     * vueRecommendationConfig recommender into a new SectionItem. Each data entry is converted to
     * a ResultsItem tagged with the module and slot, and the SectionItem is stored as that
     * component's vueData. Slots with no matching component are skipped.
     */
    private fun buildVueList() {
        VueManager.getSisRecommendations(
            requireActivity(), vueCorrelationID, "sis",
            null, null, sisFilters, object : RecommendationListener {
                override fun onRecommendationsFetched(vueSlotList: List<VueSlotData>) {
                    if (vueSlotList.isNotEmpty()) {
                        vueSlotList.forEachIndexed { slotDataIndex, slotData ->
                            if (sisList.any {
                                    it.vueRecommendationConfig?.recommender == slotData.slotId
                                }) {

                                val sectionItem = SectionItem()
                                sectionItem.linkTitle = slotData.moduleTitle
                                sectionItem.moduleId = slotData.moduleId
                                sectionItem.moduleName = slotData.moduleName
                                sectionItem.slotId = slotData.slotId

                                val resultList = arrayListOf<ResultsItem?>()
                                slotData.data.forEachIndexed { index, data ->
                                    val resultItem = VueManager.getResultItemFromData(data)
                                    // Strategy IDs are set only when tiles cover every data entry.
                                    // With 3 entries and 3 tiles, entry i gets tiles[i].id; with 3
                                    // entries and 2 tiles, no entry gets one.
                                    if (slotData.tiles.size >= slotData.data.size)
                                        resultItem.strategy_id = slotData.tiles[index].id
                                    resultItem.module_id = sectionItem.moduleId
                                    resultItem.module_name = sectionItem.moduleName
                                    resultItem.slot_id = sectionItem.slotId

                                    resultList.add(resultItem)
                                    // The same sectionItem is reassigned on each entry, so after
                                    // the loop the matching component holds all of the slot's
                                    // results.
                                    sectionItem.results = resultList

                                    val itemIndex = sisList.firstOrNull { it.vueRecommendationConfig?.recommender == slotData.slotId }
                                    itemIndex?.vueData = sectionItem
                                }
                            }
                        }

                        // Skipped when the fragment is detached; runOnUiThread keeps adapter
                        // updates on the main thread whatever thread the callback uses.
                        activity?.run {
                            runOnUiThread {
                                // Refresh the adapter with the updated list
                                sisAdapter?.submitList(this@SISFragment.sisList)
                                sisAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onError(errorResponse: JSONObject) {
                }
            })
    }

    /**
     * Scopes MoEngage in-app campaigns to the "SIS" context and then asks for in-app messages and
     * a bottom nudge; onDestroyView clears that context.
     */
    override fun onResume() {
        super.onResume()
        val moengageSection = HashSet<String>()
        moengageSection.add("SIS")
        MoEInAppHelper.getInstance().setInAppContext(moengageSection)
        MoEInAppHelper.getInstance().showInApp(requireActivity())

        //Nudges
         MoEInAppHelper.getInstance().showNudge(requireActivity(), InAppPosition.BOTTOM)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        MoEInAppHelper.getInstance().resetInAppContext()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance outlives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(this).get(SISViewModel::class.java)
    }


    companion object {
        /**
         * Creates a new SISFragment whose arguments carry the category ID and filter JSON under
         * the keys onCreateView reads, then hands it to displayFragment.
         */
        @JvmStatic
        fun loadSisFragment(
            context: Context,
            fragmentManager: FragmentManager?,
            categoryId: String?,
            sisFilterJson: String?
        ) {
            val sisFragment = SISFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryId)
            bundle.putString("sisFilter", sisFilterJson)
            sisFragment.arguments = bundle
            displayFragment(
                fragmentManager,
                sisFragment,
                true,
                context.getString(R.string.sis)
            )
        }
    }

    /**
     * Logs click analytics when promo details can be derived from filter and position, then pauses
     * video and routes the click. A SIS redirect with a non-empty cgid opens a nested SIS screen.
     * Otherwise, a query parameter opens a PLP with that query, a web view URL opens a web view,
     * and anything else opens a PLP for the category.
     */
    override fun onClickHomeItem(
        itemType: String?,
        cgid: String?,
        cgName: String?,
        position: Int,
        queryParameter: String?,
        filter: Any?,
        extraData: String?,
        isWebview: Boolean,
        webViewUrl: String?,
        isSisRedirect: Boolean,
        sort: String
    ) {
        val promoDetail: PromoDetails? = PromoDetails.getPromoDetails(filter, position)
        if (promoDetail != null) {
            // Position is shifted to 1-based for analytics, so adapter position 0 is reported as
            // 1.
            triggerOnClickEvents(itemType, promoDetail, position + 1, extraData)
        }
        videoAutoPlayHelper.pause()
        if (activity != null) {
            if (isSisRedirect) {
                // A redirect with an empty cgid falls through to the PLP or web view routing
                // below.
                if (!cgid.isNullOrEmpty()) {
                    loadSisFragment(
                        requireActivity(),
                        requireActivity().supportFragmentManager,
                        cgid,
                        getSisFilterJson(filter)
                    )
                    return
                }
            }

            if (!queryParameter.isNullOrEmpty()) {
                // The host activity must be a HomeActivity here; this cast is unchecked, while the
                // PLP branch below uses a safe cast that yields null filters.
                NewPLPFragment.displayFiltersOnPLPCTA(
                    requireActivity(),
                    requireActivity().supportFragmentManager,
                    cgid,
                    cgName,
                    false,
                    (requireActivity() as HomeActivity).getResultantFilters(filter),
                    false,
                    true,
                    queryParameter,
                    sort
                )
            } else {
                if (isWebview && !TextUtils.isEmpty(webViewUrl)) {
                    val webViewFragment = getWebViewFragment(webViewUrl)
                    displayFragment(
                        requireActivity().supportFragmentManager,
                        webViewFragment,
                        true,
                        "banner"
                    )
                } else {
                    NewPLPFragment.displayFiltersPLPFragment(
                        requireActivity(),
                        parentFragmentManager,
                        cgid ?: "",
                        cgName ?: "",
                        false,
                        true,
                        false,
                        (activity as HomeActivity?)?.getResultantFilters(filter),
                        sort
                    )
                }
            }
        }
    }

    /**
     * Picks the analytics calls by itemType: some types go to both MoEngage and Firebase,
     * slider_content only to MoEngage, and unknown types log nothing. For tile_content, storyName
     * becomes the Firebase creative name.
     */
    private fun triggerOnClickEvents(
        itemType: String?,
        promoDetail: PromoDetails,
        absoluteAdapterPosition: Int,
        storyName: String?
    ) {
        when (itemType) {
            "carousel_content" -> {
                MoEngageActionAnalytics.getInstance().mainCarousel(
                    promoDetail.promoID,
                    promoDetail.promoName
                )
                FbAnalytics.measureSelectPromotionEvent(
                    promoDetail.promoID,
                    promoDetail.promoName,
                    absoluteAdapterPosition,
                    "main carousel"
                )
            }

            "cta_sliders" -> {
                FbAnalytics.measureSelectPromotionEvent(
                    promoDetail.promoID,
                    promoDetail.promoName,
                    absoluteAdapterPosition,
                    "Sports CTA carousel"
                )
            }

            "trending_carousel_content" -> FbAnalytics.measureSelectPromotionEvent(
                promoDetail.promoID,
                promoDetail.promoName,
                absoluteAdapterPosition,
                "Edits Tending Now"
            )

            "banner_top" -> {
                MoEngageActionAnalytics.getInstance().topBanner(
                    promoDetail.promoID,
                    promoDetail.promoName
                )
                FbAnalytics.measureSelectPromotionEvent(
                    promoDetail.promoID,
                    promoDetail.promoName,
                    absoluteAdapterPosition,
                    "Top banner"
                )
            }

            "banner_bottom" -> {
                FbAnalytics.measureSelectPromotionEvent(
                    promoDetail.promoID,
                    promoDetail.promoName,
                    absoluteAdapterPosition,
                    "Bottom Banner"
                )
                MoEngageActionAnalytics.getInstance().bottomBanner(
                    promoDetail.promoID,
                    promoDetail.promoName
                )
            }

            "slider_content" -> MoEngageActionAnalytics.getInstance().topCTACarousel(
                promoDetail.promoID,
                promoDetail.promoName,
                storyName
            )

            "tile_content" -> FbAnalytics.measureSelectPromotionEvent(
                promoDetail.promoID,
                promoDetail.promoName,
                absoluteAdapterPosition,
                storyName
            )
        }
    }

    /**
     * For VUE slot items, sends recommendedProductView with the slot tags stored on the
     * ResultsItem by buildVueList. Every click then pauses video, opens the PDP and logs
     * select_item, skipping the last two when detached.
     */
    override fun onVisiiProductItemClick(
        pdpObject: PDPObject?, isVueSlot: Boolean, resultsItem: ResultsItem, position: Int) {
        if(isVueSlot) {
            VueManager.trackWidgetViewAndSwipeEvents(
                requireActivity(),
                "recommendedProductView",
                "sis",
                vueCorrelationID, resultsItem.module_id ?: "", resultsItem.module_name ?: "", resultsItem.slot_id ?: "",
                resultsItem.strategy_id, pdpObject?.productId, pdpObject?.productId, pdpObject?.salePrice, position,
                categoryId
            )
        }
        videoAutoPlayHelper.pause()
        if (activity != null) {
            PDPFragment.openPDP(requireActivity(),fragmentManager,pdpObject,"",0)
            FbAnalytics.eComEvent(EcomModel("select_item", pdpObject))
        }
    }

    /**
     * Records a right swipe on a VUE widget; missing module or slot fields are sent as empty
     * strings.
     */
    override fun onItemScrolledRight(sectionItem: SectionItem?) {
        activity?.let {
            VueManager.trackWidgetViewAndSwipeEvents(
                it, "rightSwipe", "sis",
                vueCorrelationID,
                sectionItem?.moduleId ?: "",
                sectionItem?.moduleName ?: "", sectionItem?.slotId ?: "", categoryId
            )
        }
    }

    /**
     * Same as the right swipe but sends the leftSwipe event.
     */
    override fun onItemScrolledLeft(sectionItem: SectionItem?) {
        activity?.let {
            VueManager.trackWidgetViewAndSwipeEvents(
                it, "leftSwipe", "sis",
                vueCorrelationID,
                sectionItem?.moduleId ?: "",
                sectionItem?.moduleName ?: "", sectionItem?.slotId ?: "", categoryId
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (::videoAutoPlayHelper.isInitialized) {
            videoAutoPlayHelper?.pause()
        }
    }

    /**
     * On play, restores the play button of the row that last played if it differs, then attaches
     * the shared player to this holder and resumes from item.seekPos. For example, if row 3 played
     * and row 5 is tapped, row 3's button is restored; tapping row 3 again skips that step. A
     * pause request only pauses.
     */
    override fun onChildItemClick(
        parentPosition: Int,
        childPosition: Int,
        item: SisSectionItem,
        play: Boolean,
        holder: VideoViewHolder,
        lastRecyclerView: AutoScrollRecyclerView
    ) {
        if (play) {
            if (isDifferentRow(parentPosition)) {
                videoAutoPlayHelper?.showPlayButtonOfLastViewHolder()
            }
            videoAutoPlayHelper.attachVideoPlayerTo(holder, lastRecyclerView)
            videoAutoPlayHelper.play(item.seekPos)
        } else videoAutoPlayHelper?.pause() //pause video player

        // Stored for both play and pause, so the next isDifferentRow check compares against this
        // row.
        parentVideoItemPosition = parentPosition
    }

    /**
     * False before any video row has been used (-1), and false for the same row.
     */
    private fun isDifferentRow(parentItemPosition: Int): Boolean {
        return parentVideoItemPosition != -1 && parentVideoItemPosition != parentItemPosition
    }

    override fun onItemScrolled(
        horizontal: Boolean,
        itemPosition: Int,
        imageVideoCarouselViewHolder: SisAdapter.ViewHolder.ImageVideoCarouselViewHolder
    ) {
        // The first argument is always true; the second tells the helper whether the scrolled
        // carousel is a different row from the one holding the player.
        videoAutoPlayHelper?.onScrolled(
            true,
            isDifferentRow(itemPosition),
            imageVideoCarouselViewHolder
        )
    }

    override fun onImpressionTriggered(parentPosition: Int, holder: SisAdapter.ViewHolder) {
        // Only honoured before the first drag; after that, the scroll-idle sweep in
        // triggerViewImpression takes over.
        if (captureViewsOnLaunch)
            captureViewForAnalytics(parentPosition, holder)
    }

}
