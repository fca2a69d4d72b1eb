/*
 * Shows the refinement facets of a product listing, lets the user change their values, and returns
 * the chosen filters to the calling screen. init takes the listing response from the application
 * instance and the intent extras, prunes it with cleanRefinement, marks the applied values with
 * setPreSelectedValues and hands its refinement list to FilterAdapter. Each selection or expand
 * event from the adapter builds a refine_N query string from a copy of the response and fetches
 * through getPLPData. A successful fetch replaces plpResponse, cleans and re-marks it, and
 * refreshes the adapter. The apply button writes the selection into the result Intent; clear all
 * refetches with only the category. url and lastSelectedRefineLabel always hold the last request,
 * so TokenRefresh can replay it.
 */
package com.evrelix.evrelix.activity.filter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.adapter.filter.FilterAdapter
import com.evrelix.evrelix.adapter.filter.FilterValueAdapter
import com.evrelix.evrelix.analytics.FbAnalytics
import com.evrelix.evrelix.databinding.ActivityFilterBinding
import com.evrelix.evrelix.dialog.CustomDialog
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.Refinement
import com.evrelix.evrelix.model.RefinementValue
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.DividerDecoration
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import com.google.gson.Gson
import java.io.Serializable
import java.net.URLEncoder
import java.util.Arrays
import java.util.Locale

/**
 * The adapter's callbacks arrive through FilterValueAdapter.ValueItemClickListener, the buttons
 * through View.OnClickListener, and token-refresh retries through RefreshTokenListener.
 */
class FilterActivity : AppCompatActivity(), FilterValueAdapter.ValueItemClickListener, View.OnClickListener, RefreshTokenListener {
    /**
     * Refinements the user has expanded, updated by labelToggled and set in init from the
     * expanded_refinements extra; getPLPData uses their attributeIds to restore expansion on a new
     * response.
     */
    private var expandedFilters: List<Refinement>? = ArrayList()
    private var isRedirectFromDesigners: Boolean? = null
    private var plpResponse: PLPResponse? = null
    private var categoryId: String? = ""
    private var url: String? = null
    /**
     * True only when the caller passed a non-empty categoryname extra; on apply it controls
     * whether categoryName is resolved locally and whether it is returned.
     */
    private var isCategoryNameReceivedFromPLP = false
    private var sort_key: String? = ""
    private var customProgressDialog: CustomProgressDialog? = null
    /**
     * Together with url, this is the last request issued, which TokenRefresh replays.
     */
    private var lastSelectedRefineLabel: String? = null
    private lateinit var gson: Gson
    private lateinit var binding: ActivityFilterBinding
    private var searchQuery = ""
    private var cgid: String? = null
    private var categoryName: String? = null
    /**
     * Values to hide from every facet, read from the hide_seo_categories_list preference in init.
     */
    private var seoCategoryList: List<String> = ArrayList()
    /**
     * Accumulator filled by refinementIterator and cleared at the start of each cleanRefinement
     * run.
     */
    private val refinementCategExtractedValue = ArrayList<RefinementValue>()
    /**
     * Values reported through onItemStatusChanged; clearAllFilter empties it.
     */
    private val currentSelectedValue: MutableSet<String> = HashSet()
    /**
     * JSON snapshot of the response, taken before cleaning in init and after cleaning on each
     * successful fetch.
     */
    private var initPLPResponseJSON = ""
    /**
     * Set by clearAllFilter so that the next successful response skips restoring expansion state;
     * reset there.
     */
    private var clearAllCalled = false

    private lateinit var filterAdapter: FilterAdapter


    companion object {
        private const val MINIMUM_ITEM_COUNT_FOR_SEARCH = 14
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which wires every view through it.
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Util.configureWindow(window, true)
        init()
    }

    /**
     * Order matters here: plpResponse and categoryId must be set before cleanRefinement runs, and
     * cleaning runs before setPreSelectedValues so that selections are marked on the pruned lists.
     */
    fun init() {
        gson = Gson()
        customProgressDialog = CustomProgressDialog(this)
        binding.applyButton.setOnClickListener(this)
        binding.clearAllButton.setOnClickListener(this)
        binding.viewClose.setOnClickListener(this)
        binding.rvFilter.layoutManager = LinearLayoutManager(this)
        binding.rvFilter.addItemDecoration(DividerDecoration(this))
        binding.rvFilter.itemAnimator = (null);
        // Replaces the scrolling manager set above with one that cannot scroll vertically, because
        // canScrollVertically differs from false.
        toggleParentScrollState(false)
        binding.rvFilter.setHasFixedSize(false);
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // The response comes from the application instance, not the extras, and is read
                // only when the intent carries extras.
                plpResponse = ModistApplication.getInstance().plpFilter
                isRedirectFromDesigners = bundle.getBoolean("isfromdesigners", false)
                categoryId = bundle.getString("categoryid")
                sort_key = bundle.getString("selected_sort_option")
                // Falls back to the sort extra when selected_sort_option is missing or empty.
                if (sort_key.isNullOrEmpty()) {
                    sort_key = bundle.getString("sort")
                }
                binding.filterCount.setText("(" + plpResponse?.total.toString() + ")")
                // This key is the one written on apply, so reopening the screen with the returned
                // list expands the same facets.
                val currExpandedRefinements = bundle.getStringArrayList("expanded_refinements")
                if (currExpandedRefinements != null) {
                    plpResponse?.refinements?.forEach {
                        if ( currExpandedRefinements.contains(it.attributeId) ) it.expandable = true
                    }
                    expandedFilters = plpResponse?.refinements?.filter { it.expandable }
                }
                categoryName = bundle.getString("categoryname")
                if (categoryName != null && !TextUtils.isEmpty(categoryName)) {
                    isCategoryNameReceivedFromPLP = true
                }
                searchQuery = bundle.getString("search_query") ?: ""
            }
        }
        val hidePLPList = PreferenceData.getPreference(this, "hide_seo_categories_list", "") as String
        // The comma-separated preference becomes a list, and dropLastWhile removes only trailing
        // empty pieces. For example, "a,b," gives [a, b], and an empty preference gives an empty
        // list.
        seoCategoryList = hidePLPList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().toList()
        initPLPResponseJSON = gson.toJson(plpResponse)

        // setPreSelectedValues may then replace categoryId with the cgid in the
        // selected-refinements map, after cleaning has already used the old value.
        plpResponse?.let { plpResponse = cleanRefinement(it) }
        setPreSelectedValues(plpResponse)
        plpResponse?.let {
            // The adapter receives the response's own mutable list, so later changes to
            // plpResponse.refinements go through updateList instead.
            val refinements: MutableList<Refinement> = it.refinements

            filterAdapter = FilterAdapter(
                refinements,
                this,
                this
            )
            binding.rvFilter.adapter = filterAdapter
        }
    }

    /**
     * Remove all un-nessasary refinement values
     */
    fun cleanRefinement(plpResponseC: PLPResponse): PLPResponse {
        // The response is changed in place and returned. If any step throws, the exception is
        // logged and the partly cleaned response is returned.
        try {
            if (refinementCategExtractedValue != null && refinementCategExtractedValue != null)
                refinementCategExtractedValue.clear()
            // Only the first refinement whose attributeId equals cgid, ignoring case, is
            // processed.
            for (refinement in plpResponseC.refinements) {
                if (refinement.attributeId.equals("cgid", ignoreCase = true)) {
                    // Gathers the values under the current category. For example, with Women
                    // holding [Dresses, Tops] and categoryId "women", the facet becomes [Dresses,
                    // Tops]. The label is set to PRODUCT TYPE whether or not a match is found.
                    refinementIterator(refinement.values, categoryId)
                    if (refinementCategExtractedValue != null && !refinementCategExtractedValue.isEmpty()) {
                        refinement.label = "PRODUCT TYPE"
                        refinement.values = refinementCategExtractedValue
                    } else {
                        refinement.label = "PRODUCT TYPE"
                    }
                    break
                }
            }

            //Remove refinement without values
            val filteredRefinementList = ArrayList<Refinement>()
            // Drops refinements whose values are null or empty.
            for (i in 0 until plpResponseC.refinements.size) {
                if (plpResponseC.refinements[i].values != null && plpResponseC.refinements[i].values.size > 0) {
                    filteredRefinementList.add(plpResponseC.refinements[i])
                }
            }
            plpResponseC.refinements = (filteredRefinementList)

            /**
             * Remove SEO Categories listed in the hide_seo_categories_list preference
             */
            val filterPLPResponseRefinements: ArrayList<Refinement> = ArrayList<Refinement>()
            // Removes values listed in seoCategoryList, and removes any refinement left with no
            // values.
            for (refinement in plpResponseC.refinements) {
                val filteredWithoutSeoCat: ArrayList<RefinementValue> = ArrayList()
                for (item in refinement.values) {
                    if (!seoCategoryList.contains(item.value)) {
                        filteredWithoutSeoCat.add(item)
                    }
                }
                if (filteredWithoutSeoCat.size > 0) {
                    refinement.values = filteredWithoutSeoCat
                    filterPLPResponseRefinements.add(refinement)
                }
            }
            plpResponseC.refinements = (filterPLPResponseRefinements)

            /**
             * Remove 0 hit count
             */
            for (i in 0 until plpResponseC.refinements.size - 1) {
                val filteredValues = ArrayList<RefinementValue>()
                // For a facet labelled Colour or Color, ignoring case, only values with a positive
                // hitCount that are not in seoCategoryList are kept; the facet is removed when
                // none remain.
                if (plpResponseC.refinements[i].label.equals("Colour", ignoreCase = true)
                    || plpResponseC.refinements[i].label.equals("Color", ignoreCase = true)
                ) {
                    for (j in 0 until plpResponseC.refinements[i].values.size) {
                        if (plpResponseC.refinements[i].values[j].hitCount > 0) {
                            /**
                             * Remove Sub categories from Colour Facet
                             */
                            if (!seoCategoryList.isEmpty()) {
                                if (!seoCategoryList.contains(plpResponseC.refinements[i].values[j].value)) {
                                    filteredValues.add(plpResponseC.refinements[i].values[j])
                                }
                            } else {
                                filteredValues.add(plpResponseC.refinements[i].values[j])
                            }
                        }
                    }
                    if (filteredValues.size > 0) {
                        plpResponseC.refinements[i].values = filteredValues
                    } else {
                        plpResponseC.refinements.removeAt(i)
                    }
                }
            }
        } catch (e: Exception) {
            CrashlyticsManager.log(FilterActivity::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
        return plpResponseC;
    }


    private fun checkRefinementsAndRemoveCgid(plpResponse: PLPResponse?) {
        val categoryRefinement = plpResponse?.refinements?.firstOrNull { currentRefinement ->
            currentRefinement.attributeId == "cgid" && currentRefinement.values.size == 1 && currentRefinement.values.any {
                it.value == categoryId
            }
        }
        categoryRefinement?.let {  plpResponse?.refinements?.remove(categoryRefinement) }
    }

    /**
     * Depth-first search through the value tree. Matching is done against the categoryId field,
     * while cgid is only passed down the recursion.
     */
    private fun refinementIterator(
        refinement: List<RefinementValue>?,
        cgid: String?
    ) {
        if (refinement != null) {
            for (refinementValue in refinement) {
                // When a value matches, its children are added if it has any; otherwise the whole
                // sibling list containing it is added. For example, matching leaf dresses among
                // [dresses, tops] adds both. The search does not descend into a matched value, and
                // several matches accumulate.
                if (refinementValue.value.equals(categoryId, ignoreCase = true)) {
                    if (refinementCategExtractedValue != null && refinementValue.values != null) {
                        refinementCategExtractedValue?.addAll(refinementValue.values)
                    } else {
                        refinementCategExtractedValue?.addAll(refinement)
                    }
                    continue
                }
                refinementIterator(refinementValue.values, cgid)
            }
        }
    }


    /**
     * dissect currently selected refinements
     * @param plpResponse
     */
    @Suppress("UNCHECKED_CAST")
    private fun setPreSelectedValues(plpResponse: PLPResponse?) {
        // The selected-refinements map holds attributeId to pipe-joined values. Values are only
        // ever set to selected here, never cleared.
        if (plpResponse != null && plpResponse.getSelectedRefinements() != null) {
            val map = plpResponse.getSelectedRefinements() as Map<String, String>
            try {
                // A cgid in the map overrides categoryId. Its name is looked up in the plpResponse
                // field, not in the parameter.
                if (map.containsKey("cgid")) {
                    cgid = map["cgid"]
                    categoryId = cgid
                    categoryName = getCurrentSelectedCategoryName(cgid)
                } else {
                    cgid = categoryId
                }
                for (refinements in plpResponse.getRefinements()) {
                    if (map.containsKey(refinements.attributeId)) {
                        val strCurrSelVal = if (map[refinements.attributeId] != null) map[refinements.attributeId] else ""
                        // For example, "red|blue" splits into [red, blue], and each facet value
                        // found in it is marked selected.
                        val arr_selectedValues = strCurrSelVal?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        for (value in refinements.values) {
                            val currSelVal = value.value
                            if (currSelVal != null) {
                                if (Arrays.asList(*arr_selectedValues!!).contains(currSelVal)) {
                                    value.isSelected = (true)
                                }
                            }
                        }
                    }
                }
                // For example, "(100..500)" loses its parentheses and splits on the pattern of a
                // literal dot followed by any character, which consumes the ".." separator and
                // gives 100 and 500.
                if (map.containsKey("price")) {
                    val priceSelVal = if (map["price"] != null) map["price"] else ""
                    val price = priceSelVal
                        ?.replace("\\)".toRegex(), "")
                        ?.replace("\\(".toRegex(), "")
                        ?.split("\\..".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!
                    val lowRangePrice = Integer.valueOf(price[0])
                    val highRangePrice = Integer.valueOf(price[1])
                    for (refinements in plpResponse.getRefinements()) {
                        if (refinements.attributeId.equals("price", ignoreCase = true)) {
                            for (value in refinements.values) {
                                val priceVal: List<Int>? = getRangeFromValue(value)
                                // A price value is selected when its whole range lies inside the
                                // chosen one. With 100..500, (100..200) is marked and (600..700)
                                // is not. Any parse failure falls through to the catch below.
                                if (lowRangePrice <= priceVal!![0] && priceVal[1] <= highRangePrice) {
                                    value.isSelected = (true)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                CrashlyticsManager.log(FilterActivity::class.java, e.message)
                CrashlyticsManager.recordException(e)
            }
        }
    }

    /**
     * Parses a price value such as "(100..200)" into [100, 200]. A non-numeric part throws
     * NumberFormatException, which setPreSelectedValues catches.
     */
    private fun getRangeFromValue(value: RefinementValue): List<Int> {
        var rangeText = value.value
        rangeText = rangeText!!.replace("\\(".toRegex(), "")
        rangeText = rangeText.replace("\\)".toRegex(), "")
        val priceValue = rangeText.split("\\..".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val priceRange: MutableList<Int> = ArrayList()
        for (s in priceValue) {
            priceRange.add(Integer.valueOf(s))
        }
        return priceRange
    }

    /**
     * update refinements with the new plp response and select already applied refinements
     * @param plpResponseNew
     * @param alreadySelectedRefineLable
     */
    fun setNewPLPResponseWithNewRefinement(plpResponseNew: PLPResponse?, alreadySelectedRefineLable: String?) {
        try {
            //mark pre-selected refinements in new response
            setPreSelectedValues(plpResponseNew)
            plpResponseNew?.let {
                val refinement =  it.refinements
                filterAdapter.updateList(refinement)
            }
        } catch (e: Exception) {
            CrashlyticsManager.log(FilterActivity::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.clear_all_button -> clearAllFilter()
            R.id.apply_button -> {
                // A JSON round trip gives a detached copy of the current response, which the map
                // is read from.
                val tempPLPResponseWithCurrentSelections = gson.fromJson(gson.toJson(plpResponse), PLPResponse::class.java)
                val map = getCurrentSelectedRefinementMap(tempPLPResponseWithCurrentSelections)
                // The layout facet is never passed back as a filter.
                map.remove("layout")
                if (!isCategoryNameReceivedFromPLP) {
                    categoryName = getCurrentSelectedCategoryName(categoryId)
                }
                val intent = Intent()
                intent.putExtra("filtermap", map as Serializable)
                val filterSelection: String =
                    ProductsManager.getRefinementStringWithCurrentSelection(categoryId, searchQuery, plpResponse, sort_key)
                intent.putExtra("filterselection", filterSelection)
                intent.putExtra("search_query", searchQuery)
                intent.putExtra("categoryid", categoryId)
                // categoryName is returned only when the caller supplied one, even though
                // setPreSelectedValues or onFilterSelected may have changed it since.
                if (isCategoryNameReceivedFromPLP) {
                    intent.putExtra("categoryname", categoryName)
                }
                // The server's selected-refinements map is returned as JSON under
                // selected_refinements.
                if (plpResponse?.getSelectedRefinements() != null) {
                    val selectedRefinements = plpResponse?.getSelectedRefinements()
                    val jsonRefinements = gson.toJson(selectedRefinements)
                    if (jsonRefinements.length > 0) {
                        intent.putExtra("selected_refinements", jsonRefinements)
                    }
                }

                plpResponse?.refinements?.let {
                    if ( it.any{ it.expandable == true } ) {
                        // The list lines up with the refinements, with null for collapsed ones.
                        // For example, [cgid expanded, color, size expanded] gives [cgid, null,
                        // size].
                        val expandedList: ArrayList<String?> = ArrayList(
                            it.map{ if (it.expandable) it.attributeId else null }
                        )
                        intent.putStringArrayListExtra("expanded_refinements",expandedList)
                    }
                }

                val currentSelectedData = currentSelectedRefinementLabelData
                // Labels are logged with their brackets removed, for example "filter - Colour,
                // Size", and the selected values are joined with "|".
                FbAnalytics.triggerCustomEvent(
                    "filter",
                    "filter_apply",
                    "filter - " + currentSelectedData.keys.toString().replace("\\[".toRegex(), "").replace("\\]".toRegex(), ""),
                    "Filter Page",
                    null,
                    java.lang.String.join("|", currentSelectedData.values),
                    null,
                    null
                )
                // Counts selected values in every facet except one equal to categoryId. For
                // example, a selected category dresses plus red and blue gives 2.
                intent.putExtra(
                    "filter_count",
                    plpResponse?.refinements?.map{it.values}?.flatten()
                        ?.count { it.value != categoryId && it.isSelected }
                )
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.view_close -> finish()
        }
    }

    /**
     * Returns the label of the first top-level cgid value matching categoryId, ignoring case. With
     * no match, the current categoryName is returned unchanged.
     */
    private fun getCurrentSelectedCategoryName(categoryId: String?): String? {
        plpResponse?.refinements?.forEach { refinement ->
            if (refinement.attributeId.equals("cgid", ignoreCase = true)) {
                refinement.values.forEach { value ->
                    if (value.value.equals(categoryId, ignoreCase = true)) return value.label
                }
            }
        }
        return categoryName
    }


    /**
     * Clear all the filters from the current selection, keeping only the category
     */
    private fun clearAllFilter() {
        // Read by the next successful response in getPLPData, which then skips restoring expansion
        // state.
        clearAllCalled = true
        currentSelectedValue.clear()
        // Only the category survives, for example "refine_1=cgid=dresses". With no categoryId the
        // query string is empty.
        val stringParam = StringBuilder().apply {
            if (!categoryId.isNullOrEmpty()) { append("refine_1=cgid=$categoryId") }
        }
        // Read before the fetch, so analytics records the selections being cleared.
        val currentSelected = currentSelectedRefinementLabelData
        FbAnalytics.triggerCustomEvent(
            "filter",
            "filter_clear_all",
            "filter clear all",
            "Filter Page",
            null,
            java.lang.String.join("|", currentSelected.values),
            null,
            null
        )
        // Country and currency come from preferences, using the shown defaults when they are
        // unset.
        val countryCode = PreferenceData.getPreference(this, "preferedcountrycode", "AE") as String
        val currencyCode = PreferenceData.getPreference(this, "preferedcountrycurrency", "AED") as String
        // Stored so TokenRefresh can repeat this exact request.
        url = ProductsManager.getProductSortAndFilterUrl(
            this@FilterActivity,
            "availability,prices,variations", "(**,-search_phrase_suggestions,-hits)",
            countryCode, currencyCode, stringParam.toString(), searchQuery
        )

        lastSelectedRefineLabel = if (plpResponse?.refinements.isNullOrEmpty()) "" else plpResponse?.refinements?.first()?.label
        getPLPData(url, lastSelectedRefineLabel)
    }

    /**
     * Get new plp data after filter selection / clear all
     * @param requestURL
     * @param refineLabel
     */
    private fun getPLPData(requestURL: String?, refineLabel: String?) {
        // The dialog cannot be dismissed by the user. It is hidden on success, on error and on
        // every caught exception.
        customProgressDialog?.setCancelable(false)
        customProgressDialog?.showDialog()
        try {
            // The click_filter tag is the one TokenRefresh checks, and this activity is passed in
            // as the refresh listener.
            APIClient.getAnRequestForProduct(
                this, requestURL, this,
                "click_filter"
            )!!.getAsObject(PLPResponse::class.java, object : ParsedRequestListener<PLPResponse?> {
                override fun onResponse(plpResponse: PLPResponse?) {
                    try {
                        if (plpResponse != null) {
                            // A response with zero total shows an alert and keeps the previous
                            // response, so the screen still shows the last non-empty facets.
                            if (plpResponse.total > 0) {
                                Log.i("FilterActivity", "total response count: " + plpResponse.total)
                                this@FilterActivity.plpResponse = plpResponse
                                binding.filterCount.setText("(" + plpResponse.total + ")")
                                // The new response is cleaned exactly as in init before the
                                // snapshot and the selection marking.
                                this@FilterActivity.plpResponse?.let { this@FilterActivity.plpResponse = cleanRefinement(it) }
                                initPLPResponseJSON = gson.toJson(this@FilterActivity.plpResponse )
                                if (!clearAllCalled) {
                                    // Refinements whose attributeId was expanded before are
                                    // expanded again, and all others are collapsed. After a clear
                                    // all, the flags are left as parsed.
                                    val prevExpandedFilters = expandedFilters?.mapTo( HashSet(), {it.attributeId })?: emptySet()
                                    this@FilterActivity.plpResponse?.refinements?.forEach {
                                        when ( prevExpandedFilters.contains(it.attributeId) ) {
                                            true -> it.expandable = true
                                            false -> it.expandable = false
                                        }
                                    }
                                    } else {
                                        clearAllCalled = false
                                    }
                                setNewPLPResponseWithNewRefinement(
                                    this@FilterActivity.plpResponse,
                                    refineLabel
                                )
                            } else {
                                showNoRefinementAlert()
                            }
                        } else {
                            showNoRefinementAlert()
                        }
                        customProgressDialog?.hideDialog()
                    } catch (e: Exception) {
                        customProgressDialog?.hideDialog()
                        CrashlyticsManager.log(FilterActivity::class.java, e.message)
                        CrashlyticsManager.recordException(e)
                    }
                }

                override fun onError(anError: ANError) {
                    // An error only hides the dialog; the current response and screen stay as they
                    // were.
                    customProgressDialog?.hideDialog()
                }
            })
        } catch (e: Exception) {
            customProgressDialog?.hideDialog()
            CrashlyticsManager.log(FilterActivity::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

    private fun showNoRefinementAlert() {
        val customDialog = CustomDialog(this)
        customDialog.setLayout(R.layout.dialog_simple_text)
        customDialog.setmLayoutType(customDialog.LAYOUT_TYPE_TEXT)
        customDialog.setMessage(getString(R.string.products_not_avail))
        customDialog.setTitle(getString(R.string.products_not_found))
        customDialog.setDisplayEditText(false)
        // The OK button only dismisses the dialog.
        customDialog.setPositveButton(getString(R.string.ok)) { v: View? -> customDialog.dismiss() }
        customDialog.show()
    }

    /**
     * when api hit failed retry after token refresh
     * @param tag
     */
    override fun TokenRefresh(tag: String) {
        // Replays the last stored URL when the refreshed request carries the click_filter tag.
        if (tag == "click_filter") {
            getPLPData(url, lastSelectedRefineLabel)
        }
    }


    /**
     *  listen for filter selection
     * @param parentPosition
     * @param childPosition
     * @param refineLable
     */
    override fun onFilterSelected(parentPosition: Int, childPosition: Int, refineLable: String?) {
        // Taps on the Layout facet are ignored.
        if (refineLable.equals("Layout", ignoreCase = true)) return
        try {
            // The toggle is applied only to this clone, so the live response changes only once the
            // fetched response is re-marked.
            val tempPLPResponseWithCurrentSelections = gson.fromJson(gson.toJson(plpResponse?.clone()),PLPResponse::class.java)

            val attribute = tempPLPResponseWithCurrentSelections.refinements[parentPosition].attributeId
            // Only cgid is single-select. Picking an unselected category clears its siblings, and
            // tapping a selected one leaves it selected. Every other facet toggles.
            val allowSingleSelect = isSingleSelection(attribute)

            val value = tempPLPResponseWithCurrentSelections.refinements[parentPosition].values[childPosition]
            if(allowSingleSelect)  {
                if (!value.isSelected) {
                    tempPLPResponseWithCurrentSelections.refinements[parentPosition].values.forEach { it.isSelected = false }
                    value.isSelected = true
                }
            } else {
                value.isSelected = !value.isSelected
            }

                val map = getCurrentSelectedRefinementMap(tempPLPResponseWithCurrentSelections)
                map.remove("layout")
            val stringBuilder = StringBuilder()
            val arr_selectedValues: MutableList<Int> = ArrayList()
            val price: MutableList<Int> = ArrayList()
            if (map.containsKey("price")) {
                val priceSelVal = (if (map["price"] != null) map["price"] else "") as String
                // Several chosen price ranges merge into one span, from the first low bound to the
                // last high bound. For example, "(0..100)|(200..300)" gives [0, 100, 200, 300],
                // which becomes "(0..300)". A single range is left as it is.
                if (priceSelVal.contains("|")) {
                    val arrPriceValues = priceSelVal.trim { it <= ' ' }.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (priceEntry in arrPriceValues) {
                        var rangeText = priceEntry
                        rangeText = rangeText.replace("\\)".toRegex(), "")
                        rangeText = rangeText.replace("\\(".toRegex(), "")
                        val priceValue = rangeText.split("\\..".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        arr_selectedValues.add(priceValue[0].toInt())
                        arr_selectedValues.add(priceValue[1].toInt())
                    }
                    price.add(arr_selectedValues[0])
                    price.add(arr_selectedValues[arr_selectedValues.size-1])
                    val range = "(" + price[0] + ".." + price[1] + ")"
                    map.put("price", range)
                }
            }
            var cgid: String? = ""
            // This local cgid shadows the field. When the map has a cgid, the categoryId and
            // categoryName fields are updated too.
            cgid = if (map.containsKey("cgid") && map["cgid"] != null && !TextUtils.isEmpty(map["cgid"])) {
                categoryId = map["cgid"]
                categoryName = getCurrentSelectedCategoryName(categoryId)
                map["cgid"]
            } else {
                categoryId
            }
            var refinesIndex = 1
            // The category always goes first as refine_1 and is not URL-encoded. Both branches
            // append the same text; removing the key stops it from being added again below.
            if (cgid != null && !TextUtils.isEmpty(cgid) && cgid.length > 0) {
                if (map.containsKey("cgid")) {
                    map.remove("cgid")
                    stringBuilder.append("refine_").append(refinesIndex).append("=").append("cgid=").append(cgid).append("&")
                } else {
                    stringBuilder.append("refine_").append(refinesIndex).append("=").append("cgid=").append(cgid).append("&")
                }
                refinesIndex++
            }
            // orderable_only=true is added whenever another refinement remains and no sort key is
            // in the map.
            if (map.size > 0 && !map.containsKey("sort")) {
                map["orderable_only"] = "true"
            }
            // Values are URL-encoded. For example, categoryId dresses with color red|blue gives
            // refine_1=cgid=dresses, refine_2=color=red%7Cblue and refine_3=orderable_only=true.
            // HashMap order decides the numbering after refine_1.
            for (refinements in map.entries) {
                stringBuilder.append("refine_" + refinesIndex + "=" + refinements.key + "=" + URLEncoder.encode(refinements.value) + "&")
                refinesIndex++
            }
            if (stringBuilder.length > 0) {
                // Removes the trailing ampersand.
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            val countryCode = PreferenceData.getPreference(this, "preferedcountrycode", "AE") as String
            val currencyCode = PreferenceData.getPreference(this, "preferedcountrycurrency", "AED") as String
            val apiUrl: String = ProductsManager.getProductSortAndFilterUrl(
                this@FilterActivity,
                "availability,prices,variations", "(**,-search_phrase_suggestions,-hits)",
                countryCode, currencyCode, stringBuilder.toString(), searchQuery
            )
            // Stored before the request so a token refresh can replay it.
            url = apiUrl
            lastSelectedRefineLabel = refineLable
            getPLPData(apiUrl, refineLable)
        } catch (e: Exception) {
            CrashlyticsManager.log(FilterActivity::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

    private fun isSingleSelection(attribute: String): Boolean {
        // Compares in lowercase, so CGID also counts as single-select.
        return attribute.lowercase(Locale.getDefault()) =="cgid"
    }

    /**
     * listen for list open/close events.
     * @param adapterLocation
     * @param refineLable
     */
    override fun onListStatusChanged(adapterLocation: Int, refineLable: String?) {
        // Expanding or collapsing a facet refetches with the current selection unchanged, building
        // the query exactly as onFilterSelected does.
        if (refineLable.equals("Layout", ignoreCase = true)) return
        try {
            // Copied without clone, since nothing is toggled on this copy.
            val tempPLPResponseWithCurrentSelections = gson.fromJson(gson.toJson(plpResponse), PLPResponse::class.java)
            val map = getCurrentSelectedRefinementMap(tempPLPResponseWithCurrentSelections)
            map.remove("layout")
            val stringBuilder = StringBuilder()
            val arr_selectedValues: MutableList<Int> = ArrayList()
            val price: MutableList<Int> = ArrayList()
            if (map.containsKey("price")) {
                val priceSelVal = (if (map["price"] != null) map["price"] else "") as String
                if (priceSelVal.contains("|")) {
                    val arrPriceValues = priceSelVal.trim { it <= ' ' }.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (priceEntry in arrPriceValues) {
                        var rangeText = priceEntry
                        rangeText = rangeText.replace("\\)".toRegex(), "")
                        rangeText = rangeText.replace("\\(".toRegex(), "")
                        val priceValue = rangeText.split("\\..".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        arr_selectedValues.add(priceValue[0].toInt())
                        arr_selectedValues.add(priceValue[1].toInt())
                    }
                    price.add(arr_selectedValues[0])
                    price.add(arr_selectedValues[arr_selectedValues.size-1])
                    val range = "(" + price[0] + ".." + price[1] + ")"
                    map.put("price", range)
                }
            }
            var cgid: String? = ""
            cgid = if (map.containsKey("cgid") && map["cgid"] != null && !TextUtils.isEmpty(map["cgid"])) {
                categoryId = map["cgid"]
                categoryName = getCurrentSelectedCategoryName(categoryId)
                map["cgid"]
            } else {
                categoryId
            }
            var refinesIndex = 1
            if (cgid != null && !TextUtils.isEmpty(cgid) && cgid.length > 0) {
                if (map.containsKey("cgid")) {
                    map.remove("cgid")
                    stringBuilder.append("refine_").append(refinesIndex).append("=").append("cgid=").append(cgid).append("&")
                } else {
                    stringBuilder.append("refine_").append(refinesIndex).append("=").append("cgid=").append(cgid).append("&")
                }
                refinesIndex++
            }
            if (map.size > 0 && !map.containsKey("sort")) {
                map["orderable_only"] = "true"
            }
            for (refinements in map.entries) {
                stringBuilder.append("refine_" + refinesIndex + "=" + refinements.key + "=" + URLEncoder.encode(refinements.value) + "&",)
                refinesIndex++
            }
            if (stringBuilder.length > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            val countryCode = PreferenceData.getPreference(this, "preferedcountrycode", "AE") as String
            val currencyCode = PreferenceData.getPreference(this, "preferedcountrycurrency", "AED") as String
            val apiUrl: String = ProductsManager.getProductSortAndFilterUrl(
                this@FilterActivity,
                "availability,prices,variations", "(**,-search_phrase_suggestions,-hits)",
                countryCode, currencyCode, stringBuilder.toString(), searchQuery
            )
            url = apiUrl
            lastSelectedRefineLabel = refineLable
            getPLPData(apiUrl, refineLable)
        } catch (e: Exception) {
            CrashlyticsManager.log(FilterActivity::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

    override fun labelToggled() {
        // Records which facets are expanded now; getPLPData reapplies this after the next fetch.
        expandedFilters = plpResponse?.refinements?.filter { it.expandable }
    }

    // Swaps in a layout manager that allows or blocks vertical scrolling
    override fun toggleParentScrollState(canScroll: Boolean) {
        // The manager is replaced only when there is none or its vertical scrolling differs from
        // the request, so repeated calls with the same value change nothing.
        if (binding.rvFilter.layoutManager == null || binding.rvFilter.layoutManager!!.canScrollVertically() != canScroll) {
            Log.i("FilterActivity", "toggleParentScrollState: $canScroll")
            binding.rvFilter.layoutManager = object: LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean { return canScroll }
            }
        }
    }



    /**
     * get data from all refinement of current selected refinement.
     * @param stableResp
     * @return
     */
    private fun getCurrentSelectedRefinementMap(stableResp: PLPResponse): HashMap<String, String> {
        // Builds attributeId to pipe-joined selected values. For example, Colour with red and blue
        // selected and green not gives color to "red|blue". Refinements with no selection are left
        // out, and a later duplicate attributeId overwrites an earlier one.
        val currentRefinements = HashMap<String, String>()
        try {
            for (refinements in stableResp.refinements) {
                var selectedValues = StringBuilder("")
                if (refinements.values != null && refinements.values.size > 0) {
                    for (value in refinements.values) {
                        if (value.isSelected) {
                            if (selectedValues.length <= 0) {
                                selectedValues.append(value.value)
                            } else {
                                selectedValues.append("|" + value.value)
                            }
                        }
                    }
                }
                if (selectedValues.length > 0) {
                    val key = refinements.attributeId
                    val value = selectedValues.toString()
                    currentRefinements[key] = value
                }
            }
        } catch (e: Exception) {
            CrashlyticsManager.log(FilterActivity::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
        return currentRefinements
    }

    /**
     * get data from all refinement of current selected refinement, keyed by label.
     * @return
     */
    private val currentSelectedRefinementLabelData: HashMap<String, String>
        get() {
            // Same as getCurrentSelectedRefinementMap but keyed by label, for example Colour. It
            // reads a JSON copy of the live response and is used only for analytics.
            val currentRefinements = HashMap<String, String>()
            try {
                val tempPLPResponseWithCurrentSelections = gson.fromJson(gson.toJson(plpResponse), PLPResponse::class.java)
                for (refinements in tempPLPResponseWithCurrentSelections.refinements) {
                    var selectedValues = StringBuilder("")
                    if (refinements.values != null && refinements.values.size > 0) {
                        for (value in refinements.values) {
                            if (value.isSelected) {
                                if (selectedValues.length <= 0) {
                                    selectedValues.append(value.value)
                                } else {
                                    selectedValues.append("|" + value.value)
                                }
                            }
                        }
                    }
                    if (selectedValues.length > 0) {
                        val key = refinements.label
                        val value = selectedValues.toString()
                        currentRefinements[key] = value
                    }
                }
            } catch (e: Exception) {
                CrashlyticsManager.log(FilterActivity::class.java, e.message)
                CrashlyticsManager.recordException(e)
            }
            return currentRefinements
        }

    override fun onItemStatusChanged(label: String?, refinementValue: RefinementValue?, status: Boolean) {
        if (refinementValue != null) {
            // A true status adds the value. A false status removes a value already in the set and
            // adds one that is not.
            if (status || !currentSelectedValue.contains(refinementValue.value)) {
                currentSelectedValue.add(refinementValue.value)
            } else {
                currentSelectedValue.remove(refinementValue.value)
            }
        }
        // The event fires on every call, sending a null value when refinementValue is null.
        FbAnalytics.triggerCustomEvent(
            "filter", "filter_selection", "filter - $label", "Product Listing Page", null, refinementValue?.value, null, null
        )
    }
}
