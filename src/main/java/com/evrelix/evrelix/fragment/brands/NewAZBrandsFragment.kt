/*
 * Shows the A–Z brands screen: a row of promoted brand logos, optional category tabs and a
 * sticky-header brand list. onViewCreated first reuses data cached on HomeActivity and otherwise
 * collects it from BrandsViewModel, sending every UiState through render, which stores successful
 * results back on the activity and fills the views. Selecting a tab swaps the adapter's list for
 * that category's entries, and every submitted list scrolls the list back to the top. Clicks on a
 * brand or a logo send analytics and then open either the SIS fragment or a PLP fragment,
 * depending on redirect flags. The binding exists only between onViewCreated and onDestroyView.
 */
package com.evrelix.evrelix.fragment.brands

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.BlockerActivity
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.analytics.FbAnalytics
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics
import com.evrelix.evrelix.databinding.FragmentNewAZBrandsBinding
import com.evrelix.evrelix.fragment.plp.NewPLPFragment
import com.evrelix.evrelix.fragment.sis.SISFragment
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.AZDesignersResponse
import com.evrelix.evrelix.model.PromoDetails
import com.evrelix.evrelix.model.brands.CJsonConfigurationItem
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.Util
import com.google.android.material.tabs.TabLayout
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.enums.InAppPosition

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Adapters report clicks back through brandsItemClick and brandsLogoClick on this fragment.
 */
class NewAZBrandsFragment: Fragment(R.layout.fragment_new_a_z_brands), BrandsItemClickListener {

    private var _binding: FragmentNewAZBrandsBinding? = null
    /**
     * Throws IllegalStateException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The adapter and decoration are fields, so they outlive the view; setStickyAdapter attaches
     * them to whichever RecyclerView the current binding holds.
     */
    private var stickyHeaderAdapter = StickyHeaderAdapter(this)
    /**
     * Receives the toolbar's collapsed state from the listener set in setUpAppBarLayout.
     */
    private val stickyHeaderDecoration = StickyHeaderDecoration()

    private var customProgressDialog: CustomProgressDialog? = null
    /**
     * Assigned only when a network connection is present, and only that branch starts the
     * collectors that use it.
     */
    lateinit var brandsViewModel: BrandsViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout passed to the constructor, so bind in onViewCreated finds the
        // expected views.
        return inflater.inflate(R.layout.fragment_new_a_z_brands, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNewAZBrandsBinding.bind(view)

        customProgressDialog = CustomProgressDialog(activity)
        // Without a connection nothing is loaded or collected; only the error dialog appears.
        if (Util.isNetworkConnected(activity)) {
            brandsViewModel = ViewModelProvider(this)[BrandsViewModel::class.java]
            binding.brandsTitle.visibility = View.VISIBLE

            // The cast assumes the host is HomeActivity; any other host throws ClassCastException.
            val azBrandCategories = (activity as HomeActivity).azCategoriesList
            // A non-null cached list skips the view model request entirely.
            if (azBrandCategories != null) {
                setUpBrandsTitleAndList(azBrandCategories)
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collect while the view lifecycle is at least CREATED;
                    // collection stops when the view is destroyed.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        // Each emission goes through render; Loading shows the progress dialog and
                        // every other state hides it.
                        brandsViewModel.brandsListDataFlow().collect {
                            // New value received
                            render(it)
                        }
                    }
                }
            }

            val azBrandLogos = (activity as HomeActivity).brandLogos
            if (azBrandLogos != null){
                // Cached logos are used directly, with no Loading state and no progress dialog.
                setUpBrandsLogo(azBrandLogos.cJsonConfiguration)
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collect while the view lifecycle is at least CREATED;
                    // collection stops when the view is destroyed.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        brandsViewModel.brandsLogosDataFlow().collect {
                            // New value received
                            render(it)
                        }
                    }
                }
            }

        } else {
            // Shown with a single OK button that only dismisses it.
            showErrorDialog(getString(R.string.check_internet_connection_msg))
        }
    }


    private fun showErrorDialog(msg: String) {
        val customDialog = Util.alertDialog(
            requireActivity(),
            getString(R.string.sorry),
            msg
        )
        customDialog.setPositveButton(getString(R.string.ok)) { customDialog.dismiss() }
        customDialog.show()
    }

    override fun onResume() {
        super.onResume()

        val inAppContextSet: MutableSet<String> = HashSet()
        // The context is set before showInApp and showNudge, so campaigns limited to the "Brands"
        // context can display here.
        inAppContextSet.add("Brands")
        MoEInAppHelper.getInstance().setInAppContext(inAppContextSet)
        activity?.let {
            MoEInAppHelper.getInstance().showInApp(it)
            MoEInAppHelper.getInstance().showNudge(it, InAppPosition.BOTTOM)
        } ?: Log.e("AZBrands", "Activity or MoEInAppHelper is null.")
    }

    private fun render(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {
                customProgressDialog?.showDialog()
            }

            is UiState.BrandsLogosSuccess -> {
                customProgressDialog?.hideDialog()
                val response = uiState.data.cJsonConfiguration
                // A null or empty logo list hides the row and stores nothing on the activity.
                if (response?.isNotEmpty() == true){
                    (activity as HomeActivity).azBrandLogos = uiState.data
                    binding.brandsLogosRv.visibility = View.VISIBLE
                    setUpBrandsLogo(uiState.data.cJsonConfiguration)
                } else binding.brandsLogosRv.visibility = View.GONE
            }

            is UiState.BrandsListSuccess -> {
                customProgressDialog?.hideDialog()
                val response = uiState.data
                (activity as HomeActivity).azCategoriesList = uiState.data
                setUpBrandsTitleAndList(response)
            }

            is UiState.BrandsLogoError -> {
                customProgressDialog?.hideDialog()
                // A logo failure is only logged; no dialog appears, so the brand list stays
                // usable.
                Log.d("test", "brands logo error " + uiState.throwable?.message + " cause: " + uiState.throwable?.cause.toString())
            }
            is UiState.Error -> {
                customProgressDialog?.hideDialog()
                handleErrorScenario(uiState.throwable)
            }
        }
    }

    //Promo View
    private fun setUpViewImpression(response:List<CJsonConfigurationItem?>?){
        // Positions are 1-based: the first logo is reported as position 1.
        response?.forEachIndexed { index, item ->
            val pos = index + 1
            val promoDetail = PromoDetails.getPromoDetails(item?.logoUrl?.filters, pos)
            // Items whose filters yield no promo details are skipped and send no impression.
            if (promoDetail != null)
                FbAnalytics.trackViewPromotion(promoDetail)
        }
    }

    private fun setUpBrandsLogo(response:List<CJsonConfigurationItem?>?){
        setUpViewImpression(response)
        binding.brandsLogosRv.adapter = BrandsLogoAdapter(response,this)
    }

    private fun setUpBrandsTitleAndList(response:AZDesignersResponse){

        val brandsSubTitle = response.cCatBannerTitle
        // A null or empty banner title falls back to the most_popular string.
        if (brandsSubTitle?.isNotEmpty()==true)
            binding.brandsSubTitle.text = brandsSubTitle
        else
            binding.brandsSubTitle.text = getString(R.string.most_popular)

        // Tabs appear only when categories exist; "All" is always the first tab, followed by the
        // category names in their returned order.
        if (response.cListOfDesignerCategories?.isNotEmpty() == true) {
            binding.brandsTabs.visibility = View.VISIBLE
            val tabsName = mutableListOf<String>()
            tabsName.add("All")
            tabsName.addAll(response.categoryNames())
            setUpTabs(tabsName, response.organizeDesignersByCategory())
        } else binding.brandsTabs.visibility = View.GONE

        // The list is always filled from the "All" entry, even when the tabs are hidden.
        setUpBrandsList(response.organizeDesignersByCategory())
        setUpAppBarLayout()
    }

    private fun handleErrorScenario(throwable: Throwable?) {
        // Logging happens before any branching, so every error reaches Crashlytics, including
        // those that open the blocker screen.
        CrashlyticsManager.log(NewAZBrandsFragment::class.java, throwable?.message)
        throwable?.let {
            CrashlyticsManager.recordException(it)
        }

        val errorMsg: String
        if (throwable is HttpException) {
            // A 500 or 521 opens BlockerActivity and returns without a dialog; any other code, say
            // 404, or a non-HTTP error shows the generic message.
            if (throwable.code() == 500 || throwable.code() == 521) { //521: Something is wrong with the server
                startActivity(Intent(requireActivity(), BlockerActivity::class.java))
                return
            } else {
                errorMsg = getString(R.string.something_went_wrong_1)
            }
        } else {
            errorMsg = getString(R.string.something_went_wrong_1)
        }

        showErrorDialog(errorMsg)
    }


    private fun setUpAppBarLayout(){
        //Let the sticky header decoration know whether the toolbar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
            val collapsedState = appBarLayout.totalScrollRange + i == 0
            stickyHeaderDecoration.setToolbarCollapsedState(collapsedState)
        }
    }

    private fun setUpBrandsList(brandsList: Map<String, List<ListItem>>) {
        setStickyAdapter()

        // A map without an "All" key gives null, which is submitted as is.
        val defaultAZList : List<ListItem?>? = brandsList["All"]
        stickyHeaderAdapter.submitList(defaultAZList)
    }


    private fun setStickyAdapter() {
        binding.recyclerView.apply {
            adapter = stickyHeaderAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(stickyHeaderDecoration)
            addItemDecoration(
                BrandsListDividerDecoration())
        }

        // This launch is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // collectLatest scrolls to the top on every submitted list. The post defers the
        // scroll until the list has been laid out.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every list the adapter reports, including each tab switch, triggers a scroll back to
            // position 0.
            stickyHeaderAdapter.currentListFlow().collectLatest {
                binding.recyclerView.post {
                    // Reads _binding rather than binding because the posted runnable can run after
                    // onDestroyView has cleared it.
                    _binding?.recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
    }

    private fun setUpTabs(
        tabsList: List<String>,
        filteredBrands: Map<String, List<ListItem>>
    ) {
        val tabLayout = binding.brandsTabs

        // Each title is lowercased, then the first letter of every word is uppercased, e.g. "new
        // arrivals" becomes "New Arrivals".
        for (title in tabsList) {
            val tab = tabLayout.newTab()
            tab.text =
                title.lowercase().replace("\\b[a-z]".toRegex()) { it.value.uppercase() }
            tabLayout.addTab(tab)
        }

        // Both fonts are null when the fragment has no activity, which leaves the tab text in the
        // default typeface.
        val selectedFont = activity?.let {
            ResourcesCompat.getFont(
                it,
                R.font.poppins_semi_bold
            )
        }
        val defaultFont = activity?.let {
            ResourcesCompat.getFont(
                it,
                R.font.poppins_regular
            )
        }
        // The listener is added after the tabs, so the automatic selection of the first tab fires
        // no callback; its font is set here by hand.
        tabLayout.getTabAt(0)?.let { getTabTextView(it) }?.setTypeface(selectedFont)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                getTabTextView(tab)?.setTypeface(selectedFont)

                // Submit new filtered list based on the selected tab
                val filteredList = filteredBrands[tab.text]
                stickyHeaderAdapter.submitList(filteredList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                getTabTextView(tab)?.setTypeface(defaultFont)
            }

            // Reselecting the current tab leaves the list unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Clearing the binding means binding throws after this point. Callbacks that outlive the view,
     * such as a posted scroll runnable, must not touch it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy the fragment would otherwise keep
        // alive.
        _binding = null
    }

    private fun getTabTextView(tab: TabLayout.Tab): TextView? {
        val tabLayout: ViewGroup? =
            tab.view as? ViewGroup
        var textView: TextView? = null
        val tabChildCount: Int = tabLayout?.childCount ?: 0
        // Returns the first direct child that is a TextView, or null when the tab view is not a
        // ViewGroup or holds none.
        for (i in 0 until tabChildCount) {
            val tabViewChild: View? = tabLayout?.getChildAt(i)
            if (tabViewChild is TextView) {
                textView = tabViewChild
                break
            }
        }
        return textView
    }

    override fun brandsItemClick(content: ListItem.Content) {

        val managedCategory = content.categories

        MoEngageActionAnalytics.getInstance().goToBrand(managedCategory.name)
        // SIS is used only when the redirect flag is true and the redirect id is non-empty;
        // otherwise a PLP opens for the category id and name.
        if(managedCategory.cIsSISCatRedirection==true
            && !managedCategory.cSisRedirectionCategoryId.isNullOrEmpty())
        {
            activity?.let {
                SISFragment.loadSisFragment(
                    it,
                    it.supportFragmentManager,
                    managedCategory.cSisRedirectionCategoryId ?: "",
                    (activity as HomeActivity?)?.getResultantFilters(managedCategory.cSisRecommendationFilter) ?: ""
                )
            }
        } else {
            activity?.let {
                NewPLPFragment.displayPLPFragment(
                    it,
                    it.supportFragmentManager,
                    managedCategory.id,
                    managedCategory.name,
                    true,
                    false,
                    false
                )
            }
        }

    }

    override fun brandsLogoClick(content: CJsonConfigurationItem, position: Int) {

        val logoUrl = content.logoUrl

        // The select-promotion event is sent only when promo details can be derived from the
        // logo's filters.
        PromoDetails.getPromoDetails(logoUrl?.filters, position)?.let { promoDetails ->
            FbAnalytics.measureSelectPromotionEvent(
                promoDetails.promoID ,promoDetails.promoName,position,"Popular Brands banner")
        }

        // SIS needs both the redirect flag and a non-empty cgid; otherwise a filtered PLP opens,
        // even when logoUrl is null.
        if (logoUrl?.isSisRedirect == true && !logoUrl.cgid.isNullOrEmpty()) {
            activity?.let {
                SISFragment.loadSisFragment(
                    it,
                    it.supportFragmentManager,
                    logoUrl.cgid,
                    (activity as HomeActivity?)?.getResultantFilters(logoUrl.filters)
                )
            }
        } else {
            // The PLP receives the logo's filters and sort, with the sort defaulting to an empty
            // string.
            activity?.let { activity ->
                NewPLPFragment.displayFiltersPLPFragment(
                    context = activity,
                    fragmentManager = activity.supportFragmentManager,
                    categoryId = logoUrl?.cgid,
                    categoryName = logoUrl?.cgidName,
                    isFromDesigners = true,
                    isFromHomeScreen = false,
                    isSearchView = false,
                    filter =  (activity as HomeActivity?)?.getResultantFilters(logoUrl?.filters),
                    logoUrl?.sort ?: ""
                )
            }
        }
    }
}
