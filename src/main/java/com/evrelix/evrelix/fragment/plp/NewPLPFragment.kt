package com.evrelix.evrelix.fragment.plp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.adapter.FlexBoxFilterCtaAdapter
import com.evrelix.evrelix.adapter.PLPAdapter
import com.evrelix.evrelix.adapter.PlpCtaAdapter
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
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.RefinementValue
import com.evrelix.evrelix.model.SortingOption
import com.evrelix.evrelix.model.VariationAttributeValue
import com.evrelix.evrelix.model.plp.InterruptorArray
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.ui.LimitedOfferView
import com.evrelix.evrelix.utils.GridSpacingItemDecoration
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import java.util.Objects

// Shared by every NewPLPFragment instance.
private var isSearch: Boolean = false

class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener, AddWishlistListener,
    DeleteWishlistListenerPLP, BottomSheetSizeFragment.OnItemSelectedListener, RefreshTokenListener,
    PlpCtaListener, WishlistListener, SortBottomSheetListener {
    val TAG: String = "NewPLPFragment"
    private var view: View? = null
    var mContext: Context? = null
    var customProgressDialog: CustomProgressDialog? = null
    var plpResultsAvailable: Boolean = false
    private var mRecyclerView: RecyclerView? = null
    var interruptorList: List<InterruptorArray> = emptyList()
    var initialHits: List<Hit> = ArrayList()
    var plpList: List<Hit> = ArrayList()
    private var textTotalProducts: TextView? = null
    var sortOptionLabel: String? = null
    var mPlpTitle: TextView? = null
    var mPlpItemCount: TextView? = null
    private var limitedOfferTimer: CountDownTimer? = null
    private var mSuperStore: String? = null
    private var mSale: String? = null
    private var mSubBrand: String? = null
    private var mRefinementColor: String? = null
    private var mRefinementSize: String? = null
    private var mPrice: String? = null
    private var mGridLayoutManager: GridLayoutManager? = null
    private var isCountryChangeAfterCall: Boolean = false
    private var mLinearPlaceholder: LinearLayout? = null
    private var textErrorMessage: TextView? = null
    private var categoryId: String? = null
    var categoryName: String? = null
    var retainCategoryId: String? = null
        set(retainCategoryId) {
            field = retainCategoryId
        }
    var retainCategoryName: String? = null
        set(retainCategoryName) {
            field = retainCategoryName
        }
    private var currentPageOfPromotionStrip: Int = 0
    private var viewPagerAdapterPromotionStripe: ViewPagerAdaptor? = null
    private var EOL: Boolean = false
    var isFromPlpCTA: Boolean = false
    var filterCount: Int = 0
    var totalPLPCount: Int = 0
    var fromHomeFragment: Boolean = false
    var fromPLPNotification: Boolean = false
    private var ctaVisible: Boolean = false
    private var layoutCta: LinearLayout? = null
    private var flexBoxFilterCtaAdapter: FlexBoxFilterCtaAdapter? = null
    var plpCtaAdapter: PlpCtaAdapter? = null
    var plpCtaRecyclerview: RecyclerView? = null
    var tv_filter_count: TextView? = null
    var gridSpacingDecorator: GridSpacingItemDecoration? = null
    private var ivPlpBack: ImageView? = null
    private var ivSearchView: ImageView? = null
    private var moeCampaignAttribute: String? = null
    lateinit var viewModel: PLPViewModel
    private var mLastClickTime: Long = 0
    private var coordinator: CoordinatorLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var viewUnderlineTitle: View? = null
    var limitedOffer: LimitedOfferView? = null
    var plpResponseForRefinement: PLPResponse? = null
    private var cntr: CountDownTimer? = null
    private var attemptLogin: Boolean = false
    private var mViewPagerPromotion: ViewPager? = null
    private var isRedirectFromDesigners: Boolean = false
    private var isRedirectFromHomeScreen: Boolean = false
    private var selectedColor: Boolean = false
    private var selectedSizeAttribute: VariationAttributeValue? = null
    private var selectedHit: Hit? = null
    private var mPlpAdapter: PLPAdapter? = null
    private var showMoreFilters: TextView? = null
    private var bottomSheetFragment: BottomSheetSizeFragment?=null
    private var selectedPos: Int = 0
    var batchURL: String? = null
    private var filterRefinementsJson: String = ""
    private var clear: TextView? = null
    var plpWithInterruptorsAdded: Boolean = false
    var cgIdWithValue: Map<String, String>? = null
    var filterMap: Map<String, String>? = null
    var seoCategoryList: List<String>? = null
    private var isSelectSortingOptionByUser: Boolean = false
    private var isSelectSortingOptionforFurniture: Boolean = false
    private var searchPhrase: Boolean = false
    var vueCorrelationID: String? = null
    var category1: String = ""
    var category2: String = ""
    var category3: String = ""
    var category4: String = ""
    var category5: String = ""
    var selectedProductPositionFroRefreshAfterWishlist: Int = -1
    var plpTitle: String = ""
    var plpTotalProducts: String = ""
    var cgIdWithCta: String = ""
    var refinementsWithFilters: String = ""
    private var isLoading: Boolean = false
    var sort: String? = ""
    private var refine1: String = ""
    var refineIndex: Int = 2
    var isRedirectFromSearch: Boolean = false
        private set
    private var refinementValues: MutableList<RefinementValue> = ArrayList()
    private var selectedSortOption: SortingOption? = null
    private val priceKey: String = "price"
    private var selectedVttributeValue: VariationAttributeValue? = null
    var selectedArrayList: List<RefinementValue>? = null
    var interruptorDataAvaiable: Boolean = false
    private var expandedRefinements: ArrayList<String>? = null
    private var filterResultantValue: String? = null
    private var previousPLPSelectedRefinement: String? = null
    var progressLoadMore: ProgressBar? = null
    private var searchQuery: String? = null
    var viewTrackedOnce: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the model survives configuration changes but is separate per
        // fragment instance. Any use of viewModel before this runs throws, since it is lateinit.
        viewModel = ViewModelProvider(this).get(PLPViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so refreshWishList can cast it to HomeActivity. It stays set after detach because
        // nothing here clears it.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_plp_new, container, false)
        // Writes the file-level flag, so every NewPLPFragment instance sees true once any of them
        // has created its view.
        isSearch = true


        // Runs after inflation, since view must be non-null for the lookups inside it.
        initViews()
        return view
    }

    /**
     * Does nothing while the adapter is missing or empty, so the toolbar is only reconfigured when
     * products are shown.
     */
    fun refreshWishList() {
        if (mPlpAdapter != null && mPlpAdapter!!.getItemCount() != 0) {
            val plpitems: ArrayList<String>? = mPlpAdapter!!.getWishListIds()
            // Rebinding all rows is triggered only when the adapter's wishlist ids are null or
            // their count differs from the application's count. Equal counts with different ids do
            // not trigger a rebind.
            if (plpitems == null || plpitems.size != ModistApplication.getInstance().getWishlistProductIds().size) {
                mPlpAdapter!!.notifyDataSetChanged()
            }
            (Objects.requireNonNull(mContext) as HomeActivity).configurePLPToolbar()
            // Runs after configurePLPToolbar so the title and count are written into the toolbar
            // that was just configured.
            inflateToolbarTitle()
        }
    }

    /**
     * Either text view may be null before initViews binds them. The safe calls then skip that
     * field silently.
     */
    fun inflateToolbarTitle() {
        mPlpTitle?.setText(plpTitle)
        mPlpItemCount?.let {
            // An empty plpTotalProducts clears the count text, so a count from a previous listing
            // is not left showing.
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
     * Forwards a scroll delta to the app bar as if the RecyclerView had dispatched a nested
     * pre-scroll. For example, dy = 30 asks the bar to collapse by up to 30 px, and a negative dy
     * expands it.
     */
    private fun adjustAppBarOffset(dy: Int) {
        val appBarLayoutParams: CoordinatorLayout.LayoutParams? =
            appBarLayout!!.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: AppBarLayout.Behavior? =
            appBarLayoutParams!!.behavior as? AppBarLayout.Behavior
        // Without an AppBarLayout.Behavior there is nothing to drive, so the method returns.
        if (behavior == null) return
        // All three views must be bound. If any is null, the scroll is dropped without error.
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

}
