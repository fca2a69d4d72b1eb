/*
 * Renders a home page as a vertical list of mixed sections, one row per HomePageSection. For each
 * row, getItemViewType picks a layout from whichever content field is non-null, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder passes that field's data into the holder's
 * onBind. Banner and limited-offer holders run timed work on the main thread (auto-scroll and a
 * countdown), which onViewRecycled stops. Holders with an inner list expose a section id and their
 * inner layout manager through NestedRecyclerViewViewHolder. Every bind also reports the position
 * and holder to the impression listener before the base class's own bind runs.
 */
package com.evrelix.evrelix.adapter

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evrelix.evrelix.adapter.newhome.BestSellingBrandsChildAdapter
import com.evrelix.evrelix.adapter.newhome.CategorySectionAdapter
import com.evrelix.evrelix.adapter.newhome.EditBannerAdapter
import com.evrelix.evrelix.adapter.newhome.EditSectionAdapter
import com.evrelix.evrelix.adapter.newhome.HomeBannerAdapter
import com.evrelix.evrelix.adapter.newhome.HomeCarouselIndicatorAdapter
import com.evrelix.evrelix.adapter.newhome.HomeCircularAdapter
import com.evrelix.evrelix.adapter.newhome.HomeVueAIAdapter
import com.evrelix.evrelix.adapter.newhome.StripBannerAdapter
import com.evrelix.evrelix.databinding.HomeDesignCat10Binding
import com.evrelix.evrelix.databinding.HomeDesignCat410Binding
import com.evrelix.evrelix.databinding.ItemEditBannerBinding
import com.evrelix.evrelix.databinding.ItemHomeBannerVpBinding
import com.evrelix.evrelix.databinding.ItemHomeBestBrandsRvBinding
import com.evrelix.evrelix.databinding.ItemHomeCategoryRvBinding
import com.evrelix.evrelix.databinding.ItemHomeCircularRvBinding
import com.evrelix.evrelix.databinding.ItemHomeEditCategoryRvBinding
import com.evrelix.evrelix.databinding.ItemHomeStripBinding
import com.evrelix.evrelix.fragment.sis.staterestoration.NestedRecyclerViewStateRecoverAdapter
import com.evrelix.evrelix.fragment.sis.staterestoration.NestedRecyclerViewViewHolder
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.home.models.ResultsItem
import com.evrelix.evrelix.home.models.SectionItem
import com.evrelix.evrelix.model.Link
import com.evrelix.evrelix.model.PromoDetails
import com.evrelix.evrelix.model.limitedOffer.LimitedOfferTimerDetailsModel
import com.evrelix.evrelix.model.newHome.BannerItem
import com.evrelix.evrelix.model.newHome.BrandCarouselSection
import com.evrelix.evrelix.model.newHome.CarouselItem
import com.evrelix.evrelix.model.newHome.CategorySection
import com.evrelix.evrelix.model.newHome.CircularItem
import com.evrelix.evrelix.model.newHome.EditSection
import com.evrelix.evrelix.model.newHome.HomePageSection
import com.evrelix.evrelix.utils.EqualSpacingItemDecoration
import com.evrelix.evrelix.utils.Util
import com.bumptech.glide.Glide

/**
 * Positions always index homePageComponentsList as given to the constructor, so getItemCount,
 * getItemViewType and onBindViewHolder all read that one list. HomeAdapterDiffUtil is only handed
 * to the base class. ctx is not read by any code in this class.
 */
class NewHomeAdapter(
    private val ctx: Context,
    private val homePageComponentsList: List<HomePageSection>,
    private val impressionListener: ImpressionListener,
    private val homeItemClickListener: HomeItemClickListener,
    private val lifecycleOwner: LifecycleOwner
) : NestedRecyclerViewStateRecoverAdapter<HomePageSection, NewHomeAdapter.ViewHolder>(
    HomeAdapterDiffUtil()
), LifecycleObserver {

    /**
     * Each constant maps one-to-one to a holder class in onCreateViewHolder; any other value there
     * throws IllegalArgumentException. VIEW_TYPE_MAIN_BANNER is also the fallback type when a
     * section has no recognised field set.
     */
    companion object {
        const val VIEW_TYPE_MAIN_BANNER = 1
        const val VIEW_TYPE_CIRCULAR_COMPONENT = 2
        const val VIEW_TYPE_CATEGORY_SECTION = 3
        const val VIEW_TYPE_STRIP_BANNER = 4
        const val VIEW_TYPE_EDIT_BANNER = 5
        const val VIEW_TYPE_EDIT_SECTION = 6
        const val VIEW_TYPE_BRAND_CAROUSEL = 7
        const val VIEW_TYPE_VUE_RECOMMENDATIONS = 8
        const val VIEW_TYPE_LIMITED_OFFER = 9
    }

    /**
     * Sealed, so the `when (holder)` blocks in onBindViewHolder and onViewRecycled can match each
     * subclass without casts.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Collects the redirect targets of the section's items into a list of promotion details.
         * Each non-null field replaces what an earlier one set, so the last non-null field in this
         * order wins: banner, circular, category, strip, edit section, edit banner, brand. For
         * example, a section with both bannerItems and brandItems reports only the brand items.
         */
        fun getPromoDetailsFromVisibleItem(sisComponent: HomePageSection): List<PromoDetails> {
            var promotions = emptyList<com.evrelix.evrelix.home.models.RedirectTo?>()


            sisComponent.bannerItems?.let {
                val map = it.map { it.redirectTo }
                promotions = map
            }
            sisComponent.circularItems?.let {
                val map = it.map { it.redirectTo }
                promotions = map
            }
            sisComponent.categorySection?.let {
                val map = it.catItems.map { it.redirectTo }
                promotions = map
            }
            sisComponent.stripBannerItems?.let {
                val map = it.map { it.redirectTo }
                promotions = map
            }

            sisComponent.editSectionItems?.let {
                val map = it.editItems.map { it.redirectTo }
                promotions = map
            }
            sisComponent.editBannerItem?.let {
                val map = it.map { it.redirectTo }
                promotions = map
            }
            sisComponent.brandItems?.let {
                val map = it.brandCarouselItems.map { it.redirectTo }
                promotions = map
            }
            // promotions stays an empty list when all seven fields are null, and that empty list
            // is what gets passed here.
            val promoDetails = PromoDetails.getPromoDetailsFromVisibleHomeItem(promotions)
            // Slots are 1-based strings, so the third promotion gets creative_slot "3". Every
            // entry shares the section's componentName as its locationID.
            promoDetails?.forEachIndexed { index, promoDetail ->
                promoDetail.creative_slot = "${index + 1}"
                promoDetail.locationID = sisComponent.componentName
            }
            // A null result becomes an empty list, so callers never see null.
            return promoDetails ?: ArrayList()
        }

        /**
         * Auto-advances the main banner pager every five seconds through a main-thread Handler.
         * The countdown restarts when a drag ends, stops when a drag starts, stops when a video
         * item starts playing, and stops when the lifecycle owner is destroyed or the holder is
         * recycled.
         */
        class BannerViewHolder(
            val binding: ItemHomeBannerVpBinding,
            val lifecycleOwner: LifecycleOwner
        ) : ViewHolder(binding.root), OnBannerVideoItemClickListener {
            /**
             * Bound to the main looper, so scrollRunnable always runs on the UI thread, where it
             * can touch the ViewPager2.
             */
            val handler = Handler(Looper.getMainLooper())
            private val duration = 5000L
            var lastScheduledTime = System.currentTimeMillis()
            /**
             * Holds the page the next auto-scroll starts from. onPageSelected updates it, so after
             * a manual swipe the carousel continues from the page the user chose.
             */
            var currentPage = 0

            // Runnable to handle scrolling
            private val scrollRunnable = object : Runnable {
                // Example with 3 pages: currentPage 2 gives 2 + 1 >= 3, so it becomes -1, and the
                // pre-increment shows page 0. With no adapter, itemCount is 0, so it always asks
                // for page 0.
                override fun run() {
                    val currentTime = System.currentTimeMillis()

                    // Ensure ViewPager2 scrolls to next page
                    val itemCount = binding.homeMainBannerVp.adapter?.itemCount ?: 0
                    // Once the next page would pass the last page, it wraps back to page 0 so the
                    // carousel loops.
                    if (currentPage + 1 >= itemCount) {
                        currentPage = -1
                    }
                    // The pre-increment advances `currentPage` from the page shown and then
                    // shows it.
                    binding.homeMainBannerVp.setCurrentItem(++currentPage, true)

                    // Subtract the time spent in this run from the next delay
                    val actualTimeSinceLastExecution = System.currentTimeMillis() - currentTime
                    // The next delay is `duration` minus the time this run took,
                    // and never less than 0. For example, 1200 ms elapsed gives a 3800 ms delay.
                    handler.postDelayed(this, (duration - actualTimeSinceLastExecution).coerceAtLeast(0))
                    lastScheduledTime = System.currentTimeMillis() // Update timestamp
                }
            }

            /**
             * Each BannerViewHolder adds its own observer to the shared lifecycle, so every holder
             * created for this type stops its own handler on ON_DESTROY.
             */
            init {
                lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stopAutoScroll()
                    }
                })
            }


            /**
             * A null list leaves the previous adapter, indicator and auto-scroll state untouched.
             * Otherwise a new HomeBannerAdapter is built on each bind, with this holder passed as
             * the video click listener, so play and pause events reach onItemClick.
             */
            fun onBind(item: List<CarouselItem>?, homeItemClickListener: HomeItemClickListener) {
                if (item != null) {
                    binding.homeMainBannerVp.adapter = HomeBannerAdapter(
                        binding.homeMainBannerVp.context,
                        item,
                        lifecycleOwner,
                        this,
                        homeItemClickListener
                    )
                    // The indicator starts with position 0 selected, to match the pager's first
                    // page.
                    val bannerIndicatorAdapter =
                        HomeCarouselIndicatorAdapter(binding.root.context, item.size, 0)
                    binding.bannerIndicator.adapter = bannerIndicatorAdapter
                    binding.homeMainBannerVp.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        // Keeps the indicator dot and currentPage in step with the page shown,
                        // whether the user or the runnable changed it.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            bannerIndicatorAdapter.setSelection(position)
                            currentPage = position
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            // Pause auto-scrolling when a user interacts
                            when (state) {
                                ViewPager2.SCROLL_STATE_DRAGGING -> {
                                    stopAutoScroll()
                                }

                                // Reached when a drag or an animated auto-scroll settles.
                                // startAutoScroll clears the pending runnable first, so the next
                                // advance is a full five seconds from the time the pager settles.
                                ViewPager2.SCROLL_STATE_IDLE -> {
                                    startAutoScroll()
                                }
                            }
                        }
                    })

                    // Starts the first countdown once the adapter and callbacks are in place.
                    startAutoScroll()
                }
            }


            /**
             * Removing before posting keeps at most one scroll runnable queued, however often this
             * is called. Each call restarts the full delay from now.
             */
            internal fun startAutoScroll() {
                // Clear previous runnables and start new one
                handler.removeCallbacks(scrollRunnable)
                handler.postDelayed(scrollRunnable, duration)
            }

            // Stop auto-scrolling
            fun stopAutoScroll() {
                handler.removeCallbacks(scrollRunnable)
            }

            /**
             * play true means a video began, so auto-scroll pauses; false resumes the countdown
             * from the start.
             */
            override fun onItemClick(childPosition: Int, play: Boolean) {
                if (play) {
                    stopAutoScroll()
                } else {
                    startAutoScroll()
                }
            }
        }

        /**
         * Shows circular items in a horizontal inner list. It also reports the section id and
         * inner layout manager through NestedRecyclerViewViewHolder.
         */
        class CircularComponentViewHolder(val binding: ItemHomeCircularRvBinding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            /**
             * lateinit, so calling getId before the first onBind throws
             * UninitializedPropertyAccessException.
             */
            private lateinit var id: String
            fun onBind(
                id: String,
                item: List<CircularItem>?,
                homeItemClickListener: HomeItemClickListener
            ) {
                this.id = id
                // With a null list, only the id changes and the inner list keeps the previous
                // adapter.
                if (item != null) {
                    binding.homeCircularRv.adapter = HomeCircularAdapter(item, homeItemClickListener)
                }
            }

            override fun getId(): String {
                return id
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.homeCircularRv.layoutManager
            }

        }

        /**
         * Shows a titled category grid or list with an optional background color, and reports its
         * id and inner layout manager like the other nested holders.
         */
        class CategorySectionViewHolder(val binding: ItemHomeCategoryRvBinding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            private lateinit var id: String
            fun onBind(
                id: String,
                item: CategorySection?,
                homeItemClickListener: HomeItemClickListener
            ) {
                this.id = id
                if (item != null) {
                    binding.categoryTv.text = item.title
                    binding.homeCategoryRv.adapter =
                        CategorySectionAdapter(item.catItems, homeItemClickListener)
                    // An empty bgColor leaves whatever background the view already had, including
                    // one set by an earlier binding. A value with "#" is parsed as is; otherwise
                    // "#" is prepended, so "FFFFFF" becomes "#FFFFFF". Color.parseColor throws
                    // IllegalArgumentException on strings it cannot parse.
                    if (item.bgColor.isNotEmpty()) {
                        if (item.bgColor.contains("#")) {
                            binding.categorySection.setBackgroundColor(Color.parseColor(item.bgColor))
                        } else {
                            binding.categorySection.setBackgroundColor(Color.parseColor("#${item.bgColor}"))
                        }
                    }
                }
            }

            override fun getId(): String {
                return id
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.homeCategoryRv.layoutManager
            }

        }

        /**
         * Shows a strip banner as a single static image when there is exactly one item. Otherwise
         * it shows a pager with a dot indicator.
         */
        class StripBannerViewHolder(val binding: ItemHomeStripBinding) :
            ViewHolder(binding.root) {
            fun onBind(item: List<BannerItem>?, homeItemClickListener: HomeItemClickListener) {
                if (item != null) {
                    // Only size 1 takes the static-image path. An empty list goes to the pager
                    // branch with zero pages.
                    if (item.size == 1) {
                        binding.stripIv.visibility = View.VISIBLE
                        binding.stripBannerVpLayout.visibility = View.GONE
                        val banner = item[0]
                        // Glide loads imgSrc asynchronously into the ImageView tied to this view's
                        // context.
                        Glide.with(binding.root.context).load(banner.imgSrc).into(binding.stripIv)
                        binding.stripIv.setOnClickListener {
                            // Forwards a fixed source label, position 0 and the banner's redirect
                            // fields. A null sort is sent as an empty string.
                            homeItemClickListener.onClickHomeItem(
                                "Strip Banner",
                                banner.redirectTo.cgid,
                                banner.redirectTo.cgidName,
                                0,
                                banner.redirectTo.queryParameter,
                                banner.redirectTo.filters,
                                "",
                                banner.isWebview,
                                banner.link,
                                banner.redirectTo.isSisRedirect,
                                banner.redirectTo.sort ?: ""
                            )
                        }
                    } else {
                        binding.stripIv.visibility = View.GONE
                        binding.stripBannerVpLayout.visibility = View.VISIBLE
                        binding.stripVp.adapter = StripBannerAdapter(item, homeItemClickListener)
                        val bannerIndicatorAdapter =
                            HomeCarouselIndicatorAdapter(binding.root.context, item.size, 0)
                        binding.stripVpIndicator.adapter = bannerIndicatorAdapter
                        binding.stripVp.registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                bannerIndicatorAdapter.setSelection(position)
                            }
                        })
                    }
                }
            }

        }

        /**
         * Shows edit banners in a pager. The dot indicator appears only when there is more than
         * one item.
         */
        class EditBannerViewHolder(val binding: ItemEditBannerBinding) :
            ViewHolder(binding.root) {
            fun onBind(item: List<BannerItem>?, homeItemClickListener: HomeItemClickListener) {
                if (item != null) {
                    binding.editBannerVp.visibility = View.VISIBLE
                    binding.editBannerVp.adapter = EditBannerAdapter(item, homeItemClickListener)
                    // Only size 1 hides the indicator. An empty list takes the else branch and
                    // shows an indicator built for zero items.
                    if (item.size == 1) {
                        binding.editBannerVpIndicator.visibility = View.GONE
                    } else {
                        binding.editBannerVpIndicator.visibility = View.VISIBLE
                        val bannerIndicatorAdapter =
                            HomeCarouselIndicatorAdapter(binding.root.context, item.size, 0)
                        binding.editBannerVpIndicator.adapter = bannerIndicatorAdapter
                        binding.editBannerVp.registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                bannerIndicatorAdapter.setSelection(position)
                            }
                        })
                    }
                }
            }

        }

        /**
         * Shows a titled edit section with an inner list of edit items, and reports its id and
         * inner layout manager.
         */
        class EditSectionViewHolder(val binding: ItemHomeEditCategoryRvBinding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            private lateinit var id: String
            fun onBind(
                id: String,
                item: EditSection?,
                homeItemClickListener: HomeItemClickListener
            ) {
                this.id = id
                // Title and adapter are set under separate checks. A null editItems keeps the
                // title update but leaves the previous inner adapter in place.
                if (item != null) {
                    binding.editBannerTv.text = item.title
                }
                if (item != null) {
                    if (item.editItems != null) {
                        binding.editSectionBannerVp.adapter =
                            EditSectionAdapter(item.editItems, homeItemClickListener)
                    }
                }
            }

            override fun getId(): String {
                return id
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.editSectionBannerVp.layoutManager
            }

        }

        /**
         * Shows a titled brand carousel with an optional background color, using the same "#"
         * prefix rule as CategorySectionViewHolder.
         */
        class BrandCarouselViewHolder(val binding: ItemHomeBestBrandsRvBinding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            private lateinit var id: String
            fun onBind(
                id: String,
                item: BrandCarouselSection?,
                homeItemClickListener: HomeItemClickListener
            ) {
                this.id = id
                if (item != null) {
                    binding.brandsTv.text = item.title
                    binding.homeBestBrandsRv.adapter =
                        BestSellingBrandsChildAdapter(item.brandCarouselItems, homeItemClickListener)
                    if (item.bgColor.isNotEmpty()) {
                        if (item.bgColor.contains("#")) {
                            binding.brandsSection.setBackgroundColor(Color.parseColor(item.bgColor))
                        } else {
                            binding.brandsSection.setBackgroundColor(Color.parseColor("#${item.bgColor}"))
                        }
                    }
                }
            }

            override fun getId(): String {
                return id
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.homeBestBrandsRv.layoutManager
            }
        }

        /**
         * Shows a horizontal list of recommendation results with an optional centered title. When
         * the list comes to rest, it reports which way the user last scrolled.
         */
        class VueRecommendationsViewHolder(val binding: HomeDesignCat410Binding) :
            ViewHolder(binding.root), NestedRecyclerViewViewHolder {
            private lateinit var id: String
            private lateinit var mResultsItem: List<ResultsItem>
            private var scrollListener: RecyclerView.OnScrollListener? = null
            /**
             * onBindViewHolder calls this before deciding whether to bind or hide. As a result,
             * getId works even when onBind is skipped for a section without results.
             */
            fun updateId(id: String) {
                this.id = id
            }

            fun onBind(
                id: String,
                vueData: SectionItem,
                title: String,
                textColor: String,
                sisItemClickListener: HomeItemClickListener
            ) {
                // Restores visibility that removeView may have set to GONE on an earlier binding
                // of this recycled holder.
                binding.recyclerView.visibility = View.VISIBLE
                this.id = id
                mResultsItem = vueData.results

                if (!TextUtils.isEmpty(title)) {
                    binding.textView.visibility = View.VISIBLE
                    binding.textView.gravity = Gravity.CENTER

                    binding.textView.text = title
                } else {
                    binding.textView.visibility = View.GONE
                }
                // onBindViewHolder always passes "" here, so the title keeps its layout color
                // unless another caller supplies one.
                if (!TextUtils.isEmpty(textColor)) {
                    binding.textView.setTextColor(Color.parseColor(textColor))
                }
                val sisAdapter =
                    HomeVueAIAdapter(binding.root.context, sisItemClickListener, true)
                // Removes the listener from the previous bind. Otherwise each rebind would add
                // another listener, and direction callbacks would fire once per stacked listener.
                scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    // Remembers the last non-zero horizontal delta. When scrolling settles, its
                    // sign picks the callback: a last dx of -12 reports left, and +8 reports
                    // right.
                    var currentDx = 0
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (dx != 0)
                            currentDx = dx
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (currentDx != 0) {
                                if (currentDx > 0) {
                                    sisItemClickListener.onItemScrolledRight(vueData)
                                } else {
                                    sisItemClickListener.onItemScrolledLeft(vueData)
                                }
                            }
                        }
                    }
                }.also { binding.recyclerView.addOnScrollListener(it) }
                // The adapter is attached before its list is filled, and a fresh HomeVueAIAdapter
                // replaces the old one on every bind.
                binding.recyclerView.adapter = sisAdapter
                sisAdapter.updateList(mResultsItem)
            }

            override fun getId(): String {
                return id
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager? {
                return binding.recyclerView.layoutManager
            }

            /**
             * Hides the title, list, middle pager and tabs. onBind makes only the list and the
             * title visible again.
             */
            fun removeView() {
                binding.textView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.viewpagerMiddle.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE
            }
        }


        /**
         * Shows a countdown banner that ticks once per second and hides itself when time runs out
         * or when no time is left at bind.
         */
        class LimitedOfferViewHolder(val binding: HomeDesignCat10Binding) :
            ViewHolder(binding.root) {
            /**
             * Internal so onViewRecycled can cancel it. It holds at most one live timer, because
             * onBind cancels the previous timer before starting another.
             */
            internal var countDownTimer: CountDownTimer? = null
            fun onBind(
                limitedOfferTimerDetails: LimitedOfferTimerDetailsModel,
                homeItemClickListener: HomeItemClickListener
            ) {
                // A click does nothing when ctaLink is null. Otherwise it forwards the link's
                // category fields with a fixed "timerDetails" label, position 0, and non-webview,
                // non-SIS flags.
                binding.limitedOffer.setOnClickListener {
                    if (limitedOfferTimerDetails.ctaLink != null) {
                        val ctaLink: Link = limitedOfferTimerDetails.ctaLink
                        homeItemClickListener.onClickHomeItem(
                            "timerDetails",
                            ctaLink.catId,
                            ctaLink.catIdName,
                            0,
                            "",
                            ctaLink.filters,
                            "",
                            false,
                            null,
                            false,
                            ""
                        )
                    }
                }

                // Cancelling first keeps an old timer from this recycled holder from ticking into,
                // or hiding, the new binding's view.
                countDownTimer?.cancel()
                val timerLong = limitedOfferTimerDetails.timerDuration
                // Zero or a negative duration hides the banner. The old timer is already cancelled
                // at this point, so nothing shows it again.
                if (timerLong <= 0L) {
                    binding.limitedOffer.visibility = View.GONE
                } else {
                    // Counts down timerLong milliseconds, with onTick about every 1000 ms. For
                    // example, 90000 ticks roughly 90 times before onFinish hides the view.
                    countDownTimer = object : CountDownTimer(timerLong, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.limitedOffer.onTimerTick(millisUntilFinished)
                        }

                        override fun onFinish() {
                            cancel()
                            binding.limitedOffer.visibility = View.GONE
                        }
                    }.start()
                    // Visibility is restored here because an earlier binding of this holder may
                    // have hidden it.
                    binding.limitedOffer.visibility = View.VISIBLE
                    binding.limitedOffer.setView(limitedOfferTimerDetails)
                    binding.limitedOffer.underLineIfLink(limitedOfferTimerDetails)

                }
            }
        }

    }


    /**
     * Inflates the binding for the given view type without attaching it to parent, which
     * RecyclerView requires, and wraps it in the matching holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MAIN_BANNER -> {
                val binding = ItemHomeBannerVpBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The lifecycle owner is passed so the banner holder can stop its handler on
                // ON_DESTROY.
                ViewHolder.BannerViewHolder(binding, lifecycleOwner)
            }

            VIEW_TYPE_CIRCULAR_COMPONENT -> {
                val binding = ItemHomeCircularRvBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.CircularComponentViewHolder(binding)
            }

            VIEW_TYPE_CATEGORY_SECTION -> {
                val binding = ItemHomeCategoryRvBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.CategorySectionViewHolder(binding)
            }

            VIEW_TYPE_STRIP_BANNER -> {
                val binding = ItemHomeStripBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.StripBannerViewHolder(binding)
            }

            VIEW_TYPE_EDIT_BANNER -> {
                val binding = ItemEditBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.EditBannerViewHolder(binding)
            }

            VIEW_TYPE_EDIT_SECTION -> {
                val binding = ItemHomeEditCategoryRvBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.EditSectionViewHolder(binding)
            }

            VIEW_TYPE_BRAND_CAROUSEL -> {
                val binding = ItemHomeBestBrandsRvBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.BrandCarouselViewHolder(binding)
            }

            VIEW_TYPE_VUE_RECOMMENDATIONS -> {
                val binding = HomeDesignCat410Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The spacing decoration is added once, when the holder is created, so rebinding
                // never stacks decorations. Util.dpToPx converts the 5 dp horizontal gap to
                // pixels.
                binding.recyclerView.addItemDecoration(
                    EqualSpacingItemDecoration(
                        Util.dpToPx(
                            5
                        ), 0
                    )
                )
                ViewHolder.VueRecommendationsViewHolder(binding)
            }
            VIEW_TYPE_LIMITED_OFFER -> {
                val binding = HomeDesignCat10Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder.LimitedOfferViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Passes each holder only the field it renders. Some holders leave their previous content
     * untouched when that field or its inner data is null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val homeSegment = homePageComponentsList[position]
        when (holder) {
            is ViewHolder.BannerViewHolder -> {
                holder.onBind(homeSegment.bannerItems, homeItemClickListener)
            }

            is ViewHolder.CircularComponentViewHolder -> {
                holder.onBind(homeSegment.id, homeSegment.circularItems, homeItemClickListener)
            }

            is ViewHolder.CategorySectionViewHolder -> {
                holder.onBind(homeSegment.id, homeSegment.categorySection, homeItemClickListener)
            }

            is ViewHolder.StripBannerViewHolder -> {
                holder.onBind(homeSegment.stripBannerItems, homeItemClickListener)
            }

            is ViewHolder.EditBannerViewHolder -> {
                holder.onBind(homeSegment.editBannerItem, homeItemClickListener)
            }

            is ViewHolder.EditSectionViewHolder -> {
                holder.onBind(homeSegment.id, homeSegment.editSectionItems, homeItemClickListener)
            }

            is ViewHolder.BrandCarouselViewHolder -> {
                holder.onBind(homeSegment.id, homeSegment.brandItems, homeItemClickListener)
            }

            is ViewHolder.VueRecommendationsViewHolder -> {
                holder.updateId(homeSegment.id)
                // When vueData is null, neither onBind nor removeView runs, so the holder keeps
                // whatever content it last showed. When results is null, the section is hidden.
                homeSegment.vueData?.let {
                    it.results?.let {
                        holder.onBind(
                            homeSegment.id,
                            homeSegment.vueData,
                            homeSegment.vueData?.linkTitle ?: "",
                            "",
                            homeItemClickListener
                        )
                    } ?: run {
                        holder.removeView()
                    }
                }
            }
            is ViewHolder.LimitedOfferViewHolder -> {
                // Only the first timer entry is used. A null entry or a null timerResponse leaves
                // the holder's previous state and timer untouched.
                homeSegment.limitedOfferTimerDetails?.let {
                    if (it.isNotEmpty()) {
                        it[0]?.timerResponse?.let { timerDetail ->
                            holder.onBind(timerDetail, homeItemClickListener)
                        }
                    }
                }
            }
        }
        // Fires on every bind, including rebinds when a row scrolls back into view.
        impressionListener.onImpressionTriggered(position, holder)
        super.onBindViewHolder(holder, position)
    }

    /**
     * Stops timed work that would otherwise keep touching a view now being reused. The other
     * holders keep no timers, so they need no cleanup here.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ViewHolder.BannerViewHolder -> holder.stopAutoScroll()
            is ViewHolder.LimitedOfferViewHolder -> holder.countDownTimer?.cancel()
            else -> {}
        }
    }

    override fun getItemCount() = homePageComponentsList.size

    /**
     * The first non-null field in this order decides the type. Note that editSectionItems is
     * checked before editBannerItem. The recommendation type is chosen by vueRecommendationConfig,
     * while its bind reads vueData. A section with none of these fields falls back to the main
     * banner, whose onBind does nothing when bannerItems is null.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            homePageComponentsList[position].bannerItems != null -> VIEW_TYPE_MAIN_BANNER
            homePageComponentsList[position].circularItems != null -> VIEW_TYPE_CIRCULAR_COMPONENT
            homePageComponentsList[position].categorySection != null -> VIEW_TYPE_CATEGORY_SECTION
            homePageComponentsList[position].stripBannerItems != null -> VIEW_TYPE_STRIP_BANNER
            homePageComponentsList[position].editSectionItems != null -> VIEW_TYPE_EDIT_SECTION
            homePageComponentsList[position].editBannerItem != null -> VIEW_TYPE_EDIT_BANNER
            homePageComponentsList[position].brandItems != null -> VIEW_TYPE_BRAND_CAROUSEL
            homePageComponentsList[position].vueRecommendationConfig != null -> VIEW_TYPE_VUE_RECOMMENDATIONS
            homePageComponentsList[position].limitedOfferTimerDetails != null -> VIEW_TYPE_LIMITED_OFFER
            else -> VIEW_TYPE_MAIN_BANNER
        }
    }

    /**
     * Returns a view of the backing list from start inclusive to end exclusive. subList throws
     * IndexOutOfBoundsException when start is below 0, end is above the list size, or start is
     * greater than end.
     */
    fun getAdapterItemSegment(start: Int, end: Int): List<HomePageSection> {
        return homePageComponentsList.subList(start, end)
    }

}
