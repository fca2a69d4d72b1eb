/*
 * Turns a list of SisComponent sections into rows of a RecyclerView, each row picked by which of
 * the component's content fields is non-null. getItemViewType chooses one of six row types,
 * onCreateViewHolder inflates the matching binding into a ViewHolder subclass, and
 * onBindViewHolder casts the holder back to that subclass and calls its bind. Rows whose content
 * list is empty are collapsed to a zero-size, GONE item view. The carousel and both recommendation
 * holders implement NestedRecyclerViewViewHolder, exposing an id and the inner RecyclerView's
 * layout manager to the base adapter, whose onBindViewHolder runs after each bind. Clicks, scroll
 * direction, carousel page changes, video playback and impressions are reported through the
 * listeners passed to the constructor.
 */
package com.evrelix.evrelix.fragment.sis

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.R
import com.evrelix.evrelix.adapter.HomeFragmentCatVissiAdapter
import com.evrelix.evrelix.adapter.newhome.HomeCarouselIndicatorAdapter
import com.evrelix.evrelix.databinding.HomeDesignCat410Binding
import com.evrelix.evrelix.databinding.HomeDesignCat9Binding
import com.evrelix.evrelix.databinding.SisGridLayoutBinding
import com.evrelix.evrelix.databinding.SisImageCarouselBinding
import com.evrelix.evrelix.databinding.SisTopBannerLayoutBinding
import com.evrelix.evrelix.fragment.sis.horizontal_pager.HorizontalPagerAdapter
import com.evrelix.evrelix.fragment.sis.horizontal_pager.OnItemClickListener
import com.evrelix.evrelix.fragment.sis.horizontal_pager.VideoViewHolder
import com.evrelix.evrelix.fragment.sis.staterestoration.NestedRecyclerViewStateRecoverAdapter
import com.evrelix.evrelix.fragment.sis.staterestoration.NestedRecyclerViewViewHolder
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.home.adapter.HomeBrandLogosAdapter
import com.evrelix.evrelix.home.models.RedirectTo
import com.evrelix.evrelix.home.models.ResultsItem
import com.evrelix.evrelix.home.models.SectionItem
import com.evrelix.evrelix.model.PromoDetails
import com.evrelix.evrelix.model.sis.SisComponent
import com.evrelix.evrelix.model.sis.SisSectionItem
import com.evrelix.evrelix.utils.EqualSpacingItemDecoration
import com.evrelix.evrelix.utils.Util
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Positions and the item count come from the constructor list items, not from any list kept by the
 * DiffUtil-based base class, so the rows shown are those of items.
 */
class SisAdapter(
    private val context: Context,
    private val items: List<SisComponent>,
    private val impressionListener: ImpressionListener,
    private val sisItemClickListener: HomeItemClickListener,
    private val rvItemClickListener: RvItemClickListener,
    private val horizontalScrollListener: HorizontalScrollListener
) : NestedRecyclerViewStateRecoverAdapter<SisComponent, SisAdapter.ViewHolder>(SisAdapterDiffUtil()),
    LifecycleObserver {

    /**
     * The view type values only need to be distinct from each other; onCreateViewHolder and
     * onBindViewHolder both switch on them.
     */
    companion object {
        private const val BANNER_ITEM = 1
        private const val IMAGE_VIDEO_CAROUSEL_ITEM = 2
        private const val RECOMMENDATION_ITEM = 3
        private const val GRID_ITEM = 4
        private const val CTA_ITEM = 5
        private const val VUE_RECOMMENDATION_ITEM = 6
        private const val TAG = "SisAdapter_TAG"
    }

    val promotionalDetailList = mutableSetOf<PromoDetails>()

    /**
     * Fields are tested in a fixed priority order, so a component with both imageCarousel and
     * sideBySideImages becomes IMAGE_VIDEO_CAROUSEL_ITEM and its side-by-side images are never
     * shown. A component with none of these fields is given the banner type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.topBanner != null -> BANNER_ITEM
            item.imageCarousel != null -> IMAGE_VIDEO_CAROUSEL_ITEM
            item.recommendationConfig != null -> RECOMMENDATION_ITEM
            item.vueRecommendationConfig != null -> VUE_RECOMMENDATION_ITEM
            item.sideBySideImages != null -> GRID_ITEM
            item.brandLogos != null -> CTA_ITEM
            else -> BANNER_ITEM
        }

    }


    /**
     * Each branch builds a fresh binding without attaching it to parent, since RecyclerView
     * attaches the item view itself; an unknown view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            BANNER_ITEM -> {
                val binding = SisTopBannerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolder.BannerViewHolder(binding)
            }

            IMAGE_VIDEO_CAROUSEL_ITEM -> {
                val binding = SisImageCarouselBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.ImageVideoCarouselViewHolder(binding)
            }

            // Both recommendation row types reuse the same HomeDesignCat410Binding layout. The
            // spacing decoration is added here rather than in bind, so a recycled holder does not
            // gain one more decoration on each rebind.
            RECOMMENDATION_ITEM -> {
                val binding = HomeDesignCat410Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.recyclerView.addItemDecoration(
                    EqualSpacingItemDecoration(
                        Util.dpToPx(10),
                        0
                    )
                )
                ViewHolder.RecommendationViewHolder(binding)

            }
            // Same layout and decoration as RECOMMENDATION_ITEM, but wrapped in a different holder
            // that also tracks horizontal scroll direction.
            VUE_RECOMMENDATION_ITEM -> {
                val binding = HomeDesignCat410Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.recyclerView.addItemDecoration(
                    EqualSpacingItemDecoration(
                        Util.dpToPx(10),
                        0
                    )
                )
                ViewHolder.VueRecommendationViewHolder(binding)

            }


            GRID_ITEM -> {
                val binding = SisGridLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.GridViewHolder(binding)
            }

            CTA_ITEM -> {
                val binding = HomeDesignCat9Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.BrandLogosViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type in SIS screen")
        }
    }

    /**
     * Every branch after the first is guarded by getItemViewType, so that a component holding
     * several fields is bound only as the type its holder was created for; without the guard a
     * banner row whose component also has imageCarousel would be cast to the wrong holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // No type guard is needed here, because a non-null topBanner always gives BANNER_ITEM, so
        // the holder is a BannerViewHolder. Only the first banner of the list is shown.
        item.topBanner?.let { topBanner ->
            if (topBanner.isNotEmpty()) {
                toggleViewVisibility(holder, true)
                (holder as ViewHolder.BannerViewHolder).bind(
                    topBanner.first(),
                    sisItemClickListener
                )
            } else {
                toggleViewVisibility(holder, false)
            }
        }

        // The whole component is passed to the carousel holder, which reads imageCarousel from it
        // again and keeps it for getId.
        if (getItemViewType(position) == IMAGE_VIDEO_CAROUSEL_ITEM) item.imageCarousel?.let { imageCarousel ->
            if (imageCarousel.isNotEmpty()) {
                toggleViewVisibility(holder, true)
                (holder as ViewHolder.ImageVideoCarouselViewHolder).bind(
                    item,
                    item.title,
                    item.title_position,
                    sisItemClickListener,
                    position, rvItemClickListener,
                    horizontalScrollListener
                )
            } else {
                toggleViewVisibility(holder, false)
            }

        }
        // The id is set before the data check, so getId on the holder has a value even when
        // visiiData or its results are missing and bind is skipped.
        if (getItemViewType(position) == RECOMMENDATION_ITEM) item.recommendationConfig?.let {
                val recommendationHolder = holder as ViewHolder.RecommendationViewHolder
            recommendationHolder.updateId(item.id)
            // When visiiData or its results are null the holder is left as it was; the row is not
            // collapsed in that case.
            if ( item.visiiData != null && item.visiiData?.results != null) {
                recommendationHolder.bind(
                    item.id,
                    item.visiiData!!.results!!,
                    item.title,
                    item.title_position,
                    item.visiiData!!.textColor,
                    sisItemClickListener,
                    impressionListener
                )
            }
        }
        // Unlike the other branches, the title passed in is vueData.linkTitle rather than
        // item.title, and the text color is an empty string, so the holder never changes the title
        // color for this row type.
        if (getItemViewType(position) == VUE_RECOMMENDATION_ITEM) item.vueRecommendationConfig?.let {
            val vueRecommendationHolder = holder as ViewHolder.VueRecommendationViewHolder
            // Sets the lateinit id up front, so getId does not throw when neither bind nor
            // removeView runs.
            vueRecommendationHolder.updateId(item.id)
            if (item.vueData?.results != null) {
                vueRecommendationHolder.bind(
                    item.id,
                    item.vueData,
                    item.vueData?.linkTitle,
                    item.title_position,
                    "",
                    sisItemClickListener,
                    impressionListener
                )
            }
            else if (item.vueData != null) {
                // vueData exists but has no results: the holder hides its title, list, pager and
                // tabs instead of binding. When vueData itself is null, neither branch runs.
                vueRecommendationHolder.removeView()
            }
        }


        // Only the first two side-by-side images are used by GridViewHolder; for example a list of
        // three images shows items 0 and 1.
        if (getItemViewType(position) == GRID_ITEM) item.sideBySideImages?.let { sideBySideImages ->
            if (sideBySideImages.isNotEmpty()) {
                toggleViewVisibility(holder, true)
                (holder as ViewHolder.GridViewHolder).bind(
                    sideBySideImages,
                    item.title,
                    item.title_position,
                    sisItemClickListener
                )
            } else {
                toggleViewVisibility(holder, false)
            }

        }

        if (getItemViewType(position) == CTA_ITEM) item.brandLogos?.let { brandLogos ->
            if (brandLogos.isNotEmpty()) {
                toggleViewVisibility(holder, true)
                // Each brand logo is copied into a SectionItem, because HomeBrandLogosAdapter
                // takes SectionItem objects rather than SisSectionItem ones.
                val newList = brandLogos.map { item ->
                    SectionItem().apply {
                        imgSrc = item.imgSrc
                        link = item.link
                        // A RedirectTo is always created; when the logo has no redirectTo, its
                        // fields stay at their defaults instead of the whole object being null.
                        redirectTo = RedirectTo().apply {
                            item.redirectTo?.let {
                                cgid = it.cgid
                                cgidName = it.cgidName
                                isSisRedirect = it.isSisRedirect
                                filters = it.filters
                                sort = it.sort
                            }
                        }
                        isWebview = false
                    }
                }.toMutableList()

                // A new adapter is built on every bind and handed to the holder, which replaces
                // whatever adapter its inner list had before.
                val homeSliderContentAdapter = HomeBrandLogosAdapter(
                    context,
                    newList,
                    sisItemClickListener
                )
                (holder as ViewHolder.BrandLogosViewHolder).bind(
                    homeSliderContentAdapter,
                    item.title,
                    item.title_position
                )
            } else {
                toggleViewVisibility(holder, false)
            }
        }
        // The base adapter's bind runs only after the holder has its id and inner adapter set, so
        // it sees the holder's current state.
        super.onBindViewHolder(holder, position)
        // Fires on every bind, including rows that were just collapsed and recycled rows being
        // bound again.
        impressionListener.onImpressionTriggered(position, holder)
    }


    /**
     * Visibility alone is not relied on; the layout params are replaced as well, so a hidden row
     * takes zero space and a shown row is full width and wraps its content, whatever params the
     * inflated layout had.
     */
    private fun toggleViewVisibility(viewHolder: ViewHolder, isVisible: Boolean) {
        if (isVisible) {
            viewHolder.itemView.visibility = View.VISIBLE
            viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        } else {
            viewHolder.itemView.visibility = View.GONE
            viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * isPlaying is only set by the carousel's child click callback, so the listener is told about
     * a detached video only when the last click on that carousel started playback.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder.itemViewType == IMAGE_VIDEO_CAROUSEL_ITEM) {
            if (holder is ViewHolder.ImageVideoCarouselViewHolder) {
                if (holder.isPlaying)
                    horizontalScrollListener.onVideoViewDetached()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Counts the constructor list, matching the indexing used in getItemViewType and
     * onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns a view of items from start inclusive to end exclusive, for example (2, 5) gives the
     * components at 2, 3 and 4. Out-of-range bounds throw IndexOutOfBoundsException.
     */
    fun getAdapterItemSegment(start: Int, end: Int): List<SisComponent> {
        return items.subList(start, end)
    }

    /**
     * Sealed so that onCreateViewHolder and onBindViewHolder deal with a closed set of holder
     * subclasses; each subclass wraps one binding type.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Collects the promotional details of the section items shown by a SisComponent.
         *
         * The items are taken from the first non-null list among brandLogos, sideBySideImages,
         * imageCarousel and topBanner (in that order), and passed to
         * PromoDetails.getPromoDetailsFromVisibleItem.
         *
         * Each resulting PromoDetails object gets:
         *     - creative_slot: The position of the promotional item within the list (starting from 1).
         *     - locationID: The componentName of the SisComponent.
         *
         * @param sisComponent The SisComponent to map to PromoDetails.
         * @return A list of PromoDetails objects, or an empty list if no promotional details are available.
         */
        open fun getPromoDetailsFromVisibleItem(sisComponent: SisComponent): List<PromoDetails> {
            // The elvis chain picks exactly one list, so a component with both brandLogos and
            // topBanner reports only its brand logos.
            val items = sisComponent.brandLogos
                ?: sisComponent.sideBySideImages
                ?: sisComponent.imageCarousel
                ?: sisComponent.topBanner
                ?: listOf()

            val promoDetailsFromVisibleItem =
                PromoDetails.getPromoDetailsFromVisibleItem(items)

            // The objects returned by PromoDetails are changed in place, so with three items the
            // slots become "1", "2" and "3" and every entry shares the component's name as
            // locationID.
            promoDetailsFromVisibleItem?.forEachIndexed { index, promoDetails ->
                promoDetails.apply {
                    creative_slot = (index + 1).toString()
                    locationID = sisComponent.componentName
                }
            }
            // Return a list containing the mapped PromoDetails, or an empty list if no promoDetails are available
            return promoDetailsFromVisibleItem ?: mutableListOf()
        }

        class BannerViewHolder(private val binding: SisTopBannerLayoutBinding) :
            ViewHolder(binding.root) {
            /**
             * The click listener is replaced on every bind, so a recycled holder's click always
             * uses the banner passed to the latest bind.
             */
            fun bind(topBanner: SisSectionItem, sisItemClickListener: HomeItemClickListener) {

                // DiskCacheStrategy.ALL keeps both the fetched source and the resized result in
                // Glide's disk cache, and the placeholder is shown until the image arrives.
                Glide.with(binding.root.context)
                    .load(topBanner.imgSrc)
                    .placeholder(R.drawable.placeholder_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivTopBanner)
                binding.ivTopBanner.setOnClickListener {

                    // The banner always reports position 0; isSisRedirect defaults to false and
                    // sort to an empty string when the redirect leaves them null.
                    sisItemClickListener.onClickHomeItem(
                        "banner_top",
                        topBanner.redirectTo.cgid,
                        topBanner.redirectTo.cgidName,
                        0,
                        topBanner.redirectTo.queryParameter,
                        topBanner.redirectTo.filters,
                        "",
                        false,
                        topBanner.link,
                        topBanner.redirectTo.isSisRedirect ?: false,
                        topBanner.redirectTo.sort ?: ""
                    )
                }
            }
        }


        /**
         * Shows a title and a horizontal list of ResultsItem for a component's visiiData, and
         * exposes the inner list's layout manager under the component id.
         */
        class RecommendationViewHolder(private val binding: HomeDesignCat410Binding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            /**
             * lateinit and set only in bind; nothing in this class reads it before bind assigns
             * it.
             */
            private lateinit var mResultsItem: List<ResultsItem>

            private lateinit var id: String

            /**
             * Lets the adapter set the id without binding data, so getId works for rows whose data
             * has not arrived.
             */
            fun updateId(id: String) {
                this.id = id
            }

            fun bind(
                id: String,
                resultItems: List<ResultsItem>,
                title: String?,
                titlePosition: String?,
                textColor: String,
                sisItemClickListener: HomeItemClickListener,
                impressionListener: ImpressionListener
            ) {
                this.id = id
                this.mResultsItem = resultItems
                binding.apply {
                    if (TextUtils.isEmpty(title)) {
                        textView.visibility = View.GONE
                    } else {
                        textView.visibility = View.VISIBLE
                        // A null titlePosition and any unknown value both fall back to centered
                        // text; left and right keep the text vertically centered.
                        when (titlePosition ?: "center") {
                            "left" ->{
                                binding.textView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

                            }
                            "center" -> {
                                binding.textView.gravity = Gravity.CENTER

                            }
                            "right" -> {
                                binding.textView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL

                            }
                            else -> { // Default case
                                binding.textView.gravity = Gravity.CENTER
                            }
                        }
                        textView.text = title
                    }
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a malformed textColor from the data fails the bind.
                    if (!TextUtils.isEmpty(textColor))
                        textView.setTextColor(Color.parseColor(textColor))
                    // A new inner adapter is created on every bind and replaces the previous one
                    // on the same RecyclerView.
                    val homeFragmentCatVissiAdapter =
                        HomeFragmentCatVissiAdapter(
                            binding.root.context,
                            sisItemClickListener,
                            false
                        )
                    recyclerView.adapter = homeFragmentCatVissiAdapter
                    homeFragmentCatVissiAdapter.updateList(mResultsItem)
                }
            }
            /**
             * Reads the lateinit id, so it throws if neither updateId nor bind has run on this
             * holder.
             */
            override fun getId(): String {
                return id
            }

            /**
             * Returns the inner horizontal list's layout manager, which is null until the layout
             * sets one.
             */
            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.recyclerView.layoutManager
            }
        }

        /**
         * Like RecommendationViewHolder, but it takes a whole SectionItem, passes true to the
         * inner adapter, and reports the direction of each finished horizontal scroll.
         */
        class VueRecommendationViewHolder(private val binding: HomeDesignCat410Binding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            private lateinit var mResultsItem: List<ResultsItem>

            /**
             * Kept so the listener added by the previous bind can be removed before a new one is
             * added.
             */
            private var scrollListener: RecyclerView.OnScrollListener? = null

            private lateinit var id: String

            fun updateId(id: String) {
                this.id = id
            }

            fun bind(
                id: String,
                sectionItem: SectionItem?,
                title: String?,
                titlePosition: String?,
                textColor: String,
                sisItemClickListener: HomeItemClickListener,
                impressionListener: ImpressionListener
            ) {
                // Undoes the GONE set by removeView on an earlier bind of this holder; the pager
                // and tab views hidden there are not shown again here.
                binding.recyclerView.visibility = View.VISIBLE
                this.id = id
                // A null sectionItem or null results becomes an empty list, so the inner adapter
                // is always given a list.
                this.mResultsItem = sectionItem?.results ?: emptyList()
                binding.apply {
                    if (TextUtils.isEmpty(title)) {
                        textView.visibility = View.GONE
                    } else {
                        textView.visibility = View.VISIBLE
                        when (titlePosition ?: "center") {
                            "left" -> {
                                binding.textView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                            }
                            "center" -> {
                                binding.textView.gravity = Gravity.CENTER
                            }
                            "right" -> {
                                binding.textView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                            }
                            else -> { // Default case
                                binding.textView.gravity = Gravity.CENTER
                            }
                        }
                        textView.text = title
                    }
                    // The adapter passes an empty string here, so for vue rows this step is
                    // skipped and the title keeps its current color.
                    if (!TextUtils.isEmpty(textColor))
                        textView.setTextColor(Color.parseColor(textColor))
                    val homeFragmentCatVissiAdapter =
                        HomeFragmentCatVissiAdapter(
                            binding.root.context,
                            sisItemClickListener,
                            true
                        )
                    // Without this removal a recycled holder would gain one more listener on each
                    // bind and report each scroll several times.
                    scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                    scrollListener = object : RecyclerView.OnScrollListener() {
                        // Holds the last non-zero horizontal delta, so the direction is still
                        // known when the final scroll callbacks report zero.
                        var currentDx = 0
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Ignoring dx == 0 keeps the last real direction; for example deltas
                            // of 12, 8 and then 0 leave currentDx at 8.
                            if (dx != 0) {
                                currentDx = dx
                            }

                        }

                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Reports once per scroll that comes to rest: a positive last delta,
                            // meaning movement toward later items, calls onItemScrolledRight, and
                            // a negative one calls onItemScrolledLeft, both with the bound
                            // sectionItem.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && currentDx != 0) {
                                if (currentDx > 0) {
                                    sisItemClickListener.onItemScrolledRight(sectionItem)
                                } else {
                                    sisItemClickListener.onItemScrolledLeft(sectionItem)
                                }
                            }

                        }
                    }
                    // The listener is attached before the adapter is set.
                    recyclerView.addOnScrollListener(scrollListener!!)
                    recyclerView.adapter = homeFragmentCatVissiAdapter
                    homeFragmentCatVissiAdapter.updateList(mResultsItem)
                }
            }
            override fun getId(): String {
                return id
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.recyclerView.layoutManager
            }

            /**
             * Hides the title, the list and two further views of the shared layout; bind makes the
             * list visible again but leaves the pager and tabs hidden.
             */
            fun removeView() {
                binding.apply {
                    textView.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    viewpagerMiddle.visibility = View.GONE
                    tabLayout.visibility = View.GONE
                }
            }
        }


        /**
         * Lays out up to two images side by side with an optional aligned title; each image opens
         * its own redirect when clicked.
         */
        class GridViewHolder(private val binding: SisGridLayoutBinding) : ViewHolder(binding.root) {
            fun bind(
                sideBySideImages: List<SisSectionItem>,
                title: String?,
                titlePosition: String?,
                sisItemClickListener: HomeItemClickListener
            ) {
                binding.apply {
                    if (TextUtils.isEmpty(title)) {
                        binding.title.visibility = View.GONE
                    } else {
                        binding.title.visibility = View.VISIBLE
                        binding.title.text = title
                        when (titlePosition ?: "center") {
                            "left" -> binding.title.gravity =
                                Gravity.LEFT or Gravity.CENTER_VERTICAL

                            "center" -> binding.title.gravity =
                                Gravity.CENTER

                            "right" -> binding.title.gravity =
                                Gravity.RIGHT or Gravity.CENTER_VERTICAL

                            else -> binding.title.gravity = Gravity.CENTER
                        }
                    }
                    // Both image views are cleared before loading so a recycled holder never shows
                    // an image from a previous component while the new one loads.
                    if (sideBySideImages.size >= 2) {
                        binding.ivLeft.visibility = View.VISIBLE
                        binding.ivRight.visibility = View.VISIBLE
                        Glide.with(binding.root.context).clear(binding.ivLeft)
                        Glide.with(binding.root.context).clear(binding.ivRight)
                        Glide.with(binding.root.context)
                            .load(sideBySideImages.first().imgSrc)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_banner)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivLeft)
                        Glide.with(binding.root.context)
                            .load(sideBySideImages[1].imgSrc)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_banner)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivRight)
                        // Clicks report index 0 for the left image and 1 for the right one, with
                        // the same null defaults for isSisRedirect and sort as the banner.
                        binding.ivLeft.setOnClickListener {
                            sisItemClickListener.onClickHomeItem(
                                "banner_top",
                                sideBySideImages.first().redirectTo.cgid,
                                sideBySideImages.first().redirectTo.cgidName,
                                0,
                                sideBySideImages.first().redirectTo.queryParameter,
                                sideBySideImages.first().redirectTo.filters,
                                "",
                                false,
                                sideBySideImages.first().link,
                                sideBySideImages.first().redirectTo.isSisRedirect
                                    ?: false,
                                sideBySideImages.first().redirectTo.sort ?: ""
                            )
                        }
                        binding.ivRight.setOnClickListener {
                            sisItemClickListener.onClickHomeItem(
                                "banner_top",
                                sideBySideImages[1].redirectTo.cgid,
                                sideBySideImages[1].redirectTo.cgidName,
                                1,
                                sideBySideImages[1].redirectTo.queryParameter,
                                sideBySideImages[1].redirectTo.filters,
                                "",
                                false,
                                sideBySideImages[1].link,
                                sideBySideImages[1].redirectTo.isSisRedirect
                                    ?: false,
                                sideBySideImages[1].redirectTo.sort ?: ""
                            )
                        }
                    } else if (sideBySideImages.size == 1) {
                        // With a single image only the left view is shown, and the right view is
                        // cleared so no stale image remains in it.
                        binding.ivLeft.visibility = View.VISIBLE
                        binding.ivRight.visibility = View.GONE
                        Glide.with(binding.root.context).clear(binding.ivLeft)
                        Glide.with(binding.root.context).clear(binding.ivRight)
                        Glide.with(binding.root.context)
                            .load(sideBySideImages.first().imgSrc)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_banner)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivLeft)

                        binding.ivLeft.setOnClickListener {
                            sisItemClickListener.onClickHomeItem(
                                "banner_top",
                                sideBySideImages.first().redirectTo.cgid,
                                sideBySideImages.first().redirectTo.cgidName,
                                0,
                                sideBySideImages.first().redirectTo.queryParameter,
                                sideBySideImages.first().redirectTo.filters,
                                "",
                                false,
                                sideBySideImages.first().link,
                                sideBySideImages.first().redirectTo.isSisRedirect
                                    ?: false,

                                sideBySideImages.first().redirectTo.sort ?: ""
                            )
                        }
                    } else {
                        // With no images both views are hidden and cleared; the adapter collapses
                        // such rows already, so this runs only if bind is called directly with an
                        // empty list.
                        binding.ivLeft.visibility = View.GONE
                        binding.ivRight.visibility = View.GONE
                        Glide.with(binding.root.context).clear(binding.ivLeft)
                        Glide.with(binding.root.context).clear(binding.ivRight)
                    }
                }
            }

        }

        /**
         * Shows an auto-scrolling, page-snapping horizontal carousel of images and videos, with a
         * page indicator when there is more than one entry, and tracks whether a video was
         * started.
         */
        class ImageVideoCarouselViewHolder(private val binding: SisImageCarouselBinding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            /**
             * One snap helper per holder, attached once in init so each page settles fully in view
             * after a scroll.
             */
            private val snapHelper = PagerSnapHelper()
            lateinit var mRecyclerViewHorizontal: AutoScrollRecyclerView
            var isPlaying = false
            private var sisComponent: SisComponent? = null

            /**
             * This setup runs once per holder, not on every bind, so the snap helper is never
             * attached twice to the same list.
             */
            init {
                mRecyclerViewHorizontal = binding.recyclerViewHorizontal
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the list
                // already has an OnFlingListener, so any existing one is cleared first.
                mRecyclerViewHorizontal.onFlingListener = null
                snapHelper.attachToRecyclerView(mRecyclerViewHorizontal)
                // Auto-scroll starts when the holder is created; later, only the child click
                // callback stops and restarts it.
                mRecyclerViewHorizontal.startAutoScroll()
            }

            /**
             * position is the adapter position of this row; it is handed to the pager adapter and
             * passed back as the parent position in child click reports.
             */
            fun bind(
                imageCarousel: SisComponent,
                title: String?,
                titlePosition: String?,
                sisItemClickListener: HomeItemClickListener,
                position: Int,
                rvItemClickListener: RvItemClickListener,
                horizontalScrollListener: HorizontalScrollListener
            ) {
                this.sisComponent = imageCarousel
                binding.apply {
                    if (TextUtils.isEmpty(title)) {
                        binding.title.visibility = View.GONE
                    } else {
                        binding.title.visibility = View.VISIBLE
                        binding.title.text = title
                        when (titlePosition ?: "center") {
                            "left" -> binding.title.gravity =
                                Gravity.LEFT or Gravity.CENTER_VERTICAL

                            "center" -> binding.title.gravity =
                                Gravity.CENTER

                            "right" -> binding.title.gravity =
                                Gravity.RIGHT or Gravity.CENTER_VERTICAL

                            else -> binding.title.gravity = Gravity.CENTER
                        }
                    }

                    imageCarousel.imageCarousel?.let { imageVideoCarouselList ->
                        val horizontalPagerAdapter = HorizontalPagerAdapter(
                            binding.root.context,
                            position,
                            imageVideoCarouselList,
                            sisItemClickListener,
                            rvItemClickListener
                        )

                        // Every child click records the new play state on the holder, pauses
                        // auto-scroll while a video plays and resumes it otherwise, then forwards
                        // the row position, child index, clicked entry and inner list to
                        // rvItemClickListener.
                        horizontalPagerAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(
                                childPosition: Int,
                                play: Boolean,
                                holder: VideoViewHolder
                            ) {
                                isPlaying = play
                                val sisVideo = imageVideoCarouselList[childPosition]
                                if (isPlaying) {
                                    mRecyclerViewHorizontal.stopAutoScroll()
                                } else {
                                    mRecyclerViewHorizontal.startAutoScroll()
                                }
                                rvItemClickListener.onChildItemClick(
                                    position,
                                    childPosition,
                                    sisVideo,
                                    play,
                                    holder,
                                    mRecyclerViewHorizontal
                                )
                            }
                        })
                        // A new pager adapter replaces the one from any previous bind of this
                        // holder.
                        mRecyclerViewHorizontal.adapter = horizontalPagerAdapter
                        // Removes every scroll listener, including the indicator listener from a
                        // previous bind, so a recycled holder reports each page change only once.
                        mRecyclerViewHorizontal.clearOnScrollListeners()
                        // Captured here because inside the scroll listener lambda this no longer
                        // refers to the holder.
                        val holder = this@ImageVideoCarouselViewHolder
                        // The indicator and page callbacks exist only for two or more entries; a
                        // single entry hides the indicator and reports no page changes.
                        if (imageVideoCarouselList.size > 1) {
                            binding.bannerIndicator.visibility = View.VISIBLE

                            val customAdapter =
                                HomeCarouselIndicatorAdapter(
                                    binding.root.context,
                                    imageVideoCarouselList.size,
                                    0
                                )
                            binding.bannerIndicator.adapter = customAdapter
                            // Inside the lambda, position is the snapped page index, which shadows
                            // the row position; it moves the indicator selection and is reported
                            // with the holder to horizontalScrollListener.
                            mRecyclerViewHorizontal.addOnScrollListener(
                                SnapPagerScrollListener(
                                    snapHelper,
                                    0,
                                    true
                                ) { position ->
                                    customAdapter.setSelection(position)
                                    horizontalScrollListener.onItemScrolled(true, position, holder)
                                })
                        } else {
                            binding.bannerIndicator.visibility = View.GONE
                        }
                    }
                }
            }

            /**
             * Returns an empty string until the first bind stores a component.
             */
            override fun getId(): String {
                return sisComponent?.id ?: ""
            }

            /**
             * Exposes the carousel's own layout manager rather than the indicator's.
             */
            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.recyclerViewHorizontal.layoutManager
            }
        }

        /**
         * Shows an optional aligned title above a list of brand logos whose adapter is built by
         * SisAdapter.
         */
        class BrandLogosViewHolder(private val binding: HomeDesignCat9Binding) :
            ViewHolder(binding.root) {
            fun bind(
                homeSliderContentAdapter: HomeBrandLogosAdapter,
                title: String?,
                titlePosition: String?
            ) {
                binding.apply {
                    if (TextUtils.isEmpty(title)) {
                        binding.title.visibility = View.GONE
                    } else {
                        binding.title.visibility = View.VISIBLE
                        binding.title.text = title
                        when (titlePosition ?: "center") {
                            "left" -> binding.title.gravity =
                                Gravity.LEFT or Gravity.CENTER_VERTICAL

                            "center" -> binding.title.gravity = Gravity.CENTER
                            "right" -> binding.title.gravity =
                                Gravity.RIGHT or Gravity.CENTER_VERTICAL

                            else -> binding.title.gravity = Gravity.CENTER
                        }
                    }
                    // The adapter comes in fully built, so this holder only attaches it and holds
                    // no list data of its own.
                    brandLogoRecyclerView.adapter = homeSliderContentAdapter
                }
            }
        }
    }
}
