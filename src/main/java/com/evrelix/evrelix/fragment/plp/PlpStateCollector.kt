/*
 * Turns each PLP UiState from the data flow into updates on the fragment it wraps. Loading shows
 * the progress dialog, and errors hide it after routing HTTP failures to the fragment's handler. A
 * product-list response drives, in order: the total count, the filter badge, category slots 1 to 5
 * built from refinements, one-time view tracking, the toolbar title, list binding and
 * placeholders, and then analytics events. Everything after the badge runs inside one try block,
 * so a failure hides the progress indicators and is reported to Crashlytics instead of escaping
 * the collector.
 */
package com.evrelix.evrelix.fragment.plp

import android.util.Log
import android.view.View
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.analytics.AdjAnalytics
import com.evrelix.evrelix.analytics.FbAnalytics
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics
import com.evrelix.evrelix.customException.EvrelixHttpException
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.vue.ai.VueManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONException
import org.json.JSONObject

/**
 * Collects the PLP UI states and updates the fragment accordingly.
 */
class PlpStateCollector(
    private val fragment: NewPLPFragment,
    private val isFromFilterScreen: Boolean,
    private val fromClearFilter: Boolean,
    private val isLoadingDisplay: Boolean
) {

    /**
     * The body runs inside with(fragment), so unqualified names such as filterCount or category1
     * read and write the fragment's own state; the collector keeps nothing of its own beyond the
     * constructor flags.
     */
    @Suppress("DEPRECATION")
    fun collect(uiState: UiState) { with(fragment) {
        when (uiState) {
            is UiState.Loading -> {
                customProgressDialog?.showDialog()
            }

            is UiState.Success -> {}
            is UiState.PlpResponseSuccess -> {
                val data = uiState.data
                // A missing total is treated as 0.
                totalPLPCount = data.total ?: 0
                gridSpacingDecorator?.updateTotalCount(totalPLPCount)
                // When selectedRefinements is null, the badge keeps whatever visibility and text
                // it had before.
                data.selectedRefinements?.let { refinement ->
                    val filteredMap = (refinement as Map<*, *>).filterKeys {
                        it != "cgid" && it != "orderable_only"
                    }

                    // Assuming "|" is just the divider within values
                    val flattenedList = filteredMap.values
                        .flatMap { (it as? String)?.split("|") ?: emptyList() }

                    // Each string value counts once per pipe-separated part, and non-string values
                    // count zero; for example {cgid: "a", color: "red|blue", size: "M"} drops cgid
                    // and leaves red, blue and M, so filterCount is 3.
                    filterCount = flattenedList.size


                    if (filterCount != 0) {
                        tv_filter_count?.visibility = android.view.View.VISIBLE
                        tv_filter_count?.text = filterCount.toString()
                    } else {
                        tv_filter_count?.visibility = android.view.View.GONE

                    }

                }


                // Everything below runs under this try, so a failure in parsing, binding or
                // analytics only hides the spinners and is logged by the catch at the end.
                try { //to handle api exceptions
                    // A null total is not equal to 0, so it falls through to the else branch even
                    // though totalPLPCount became 0 above.
                    if (data.total == 0) {
                        displayPlaceholder(isFromFilterScreen)
                        customProgressDialog?.hideDialog()

                    } else {
                        plpResponseForRefinement = data
                        // The five category slots are cleared first so values from an earlier
                        // response cannot carry over into this one.
                        category1 = ""
                        category2 = ""
                        category3 = ""
                        category4 = ""
                        category5 = ""
                        val cgidArray: ArrayList<String> = ArrayList()
                        var isCategoryRefinementPresent = false
                        data.refinements.forEach { refinement ->
                            if (refinement.label == "Category") {
                                refinementIterator(refinement.values, cgidArray)
                                isCategoryRefinementPresent = true
                            }
                        }
                        if (isCategoryRefinementPresent) {
                            plpResponseForRefinement?.let { plpResponseForRefinement ->
                                val refinement = plpResponseForRefinement.selectedRefinements
                                refinement?.let { obj ->
                                    try {
                                        val objMapper = ObjectMapper()
                                        // The selected refinements are serialized with Jackson and
                                        // reparsed as a JSONObject to read the cgid key; if either
                                        // step throws, the cgid lookup is skipped, but the slot
                                        // assignment below still uses whatever cgidArray already
                                        // holds.
                                        val jsonRefinement = JSONObject(objMapper.writeValueAsString(obj))
                                        if (jsonRefinement.has("cgid")) {
                                            val cgId = jsonRefinement.getString("cgid")
                                            val strCgIdValue: String? = cgIdWithValue?.get(cgId)
                                            // The mapped value is appended only when cgIdWithValue
                                            // has an entry for this cgid and the list does not
                                            // already contain it, so no duplicates are added.
                                            if (strCgIdValue != null && !cgidArray.contains(strCgIdValue)) cgidArray.add(
                                                strCgIdValue
                                            )
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    } catch (e: JsonProcessingException) {
                                        e.printStackTrace()
                                    }
                                    // The first five entries fill category1 to category5 in order,
                                    // and any further entries are ignored; with seven entries,
                                    // indices 5 and 6 are dropped.
                                    for (i in cgidArray.indices) {
                                        when (i) {
                                            0 -> category1 = cgidArray[i]
                                            1 -> category2 = cgidArray[i]
                                            2 -> category3 = cgidArray[i]
                                            3 -> category4 = cgidArray[i]
                                            4 -> category5 = cgidArray[i]
                                        }
                                    }
                                }
                            }
                        } else when {
                            // Without a Category refinement, categoryName goes into cgidArray, but
                            // the five category slots stay empty strings.
                            categoryName != null -> {
                                cgidArray.add(categoryName!!)
                            }
                        }

                        // The VueManager page view is sent at most once per fragment instance,
                        // since viewTrackedOnce is only ever set to true here; a null
                        // vueCorrelationID is sent as an empty string.
                        if (activity != null && !viewTrackedOnce) {
                            activity?.let { _activity ->
                                VueManager.trackViewEvent(
                                    _activity,
                                    "pageView",
                                    "plp",
                                    vueCorrelationID ?: "",
                                    VueManager.getCategoryBreadCrumbs(
                                        category1,
                                        category2,
                                        category3,
                                        category4,
                                        category5,
                                        categoryName
                                    )
                                )
                            }
                            viewTrackedOnce = true
                        }

                        if (data.selectedRefinements != null) {
                            triggerMoEngageFilterEvent(
                                category1, category2, category3, category4,
                                category5, data.selectedRefinements!!
                            )
                        }

                        batchURL = data.next
                        if (plpList != null && data.hits != null) {
                            val totalCount = data.total ?: 0
                            // The singular string is used only when total is exactly 1; for a
                            // total of 1250, the %,d pattern gives 1,250 with the default locale's
                            // grouping, followed by the plural string.
                            val item: String? = if (data.total != null && data.total == 1) {
                                mContext?.getString(R.string.item_count)
                            } else {
                                mContext?.getString(R.string.items)
                            }
                            plpTotalProducts = String.format("%,d %s", totalCount, item)
                            (mContext as HomeActivity).configurePLPToolbar()
                            inflateToolbarTitle()
                            // While plpWithInterruptorsAdded is false, the hits go through
                            // checkInterruptorAndUpdateUI and circular categories are fetched;
                            // otherwise the hits are bound straight to the adapter.
                            if (!plpWithInterruptorsAdded) {
                                checkInterruptorAndUpdateUI(
                                    data.hits,
                                    fromClearFilter
                                )

                                // fetch circular categories
                                fetchCircularCategoriesAPI()

                            } else
                                bindAdapter(data.hits, fromClearFilter)
                            initializeGridLayoutManager()
                        } else {
                            // With no plpList or no hits, the placeholder appears only for an
                            // empty list reached from search.
                            if (plpList != null && plpList?.size == 0 && isRedirectFromSearch) {
                                displayPlaceholder(isFromFilterScreen)
                            }
                        }

                        // Outside the search path, the placeholder is shown only when
                        // isLoadingDisplay is set and the page has no hits; otherwise it is
                        // hidden.
                        if (!isRedirectFromSearch) {
                            if (isLoadingDisplay && data.hits.isNullOrEmpty()) {
                                displayPlaceholder(isFromFilterScreen)
                            } else {
                                hidePlaceholder()
                            }
                        }

                        // push the hits to Firebase in batches
                        val ECOM_COUNTER = 8

                        val dataList = data.hits
                        val aSubType = "plp"
                        val aItemCount = ECOM_COUNTER
                        var counter = 0
                        // Hits are sent to Firebase in chunks of eight; with 20 hits the loop
                        // sends [0,8), [8,16) and [16,20), and the last end is clamped to the list
                        // size.
                        while (counter < dataList.size) {
                            val subEnd =
                                if (counter + aItemCount < dataList.size) counter + aItemCount else dataList.size
                            val temp = dataList.subList(counter, subEnd)
                            FbAnalytics.eComEventList(
                                getEcomModelFromHit(temp),
                                aSubType,
                                "PLP_$categoryName"
                            )
                            counter += ECOM_COUNTER
                        }
                        MoEngageActionAnalytics.getInstance().ProductListViewEvent(
                            categoryName,
                            category1,
                            category2,
                            category3,
                            category4,
                            category5
                        )

                        AdjAnalytics.plp_event(categoryName, data)


                        progressLoadMore?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any failure in the success path hides both the load-more spinner and the
                    // dialog, then logs the message and records the exception under
                    // NewPLPFragment.
                    progressLoadMore?.visibility = View.GONE
                    customProgressDialog?.hideDialog()
                    CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
                    CrashlyticsManager.recordException(e)
                }
            }

            is UiState.Error -> {
                // HTTP failures pass their code and error body to handleNegativeResponse, while
                // other throwables are only logged; the dialog is hidden in both cases.
                when (val exception = uiState.throwable) {
                    is EvrelixHttpException -> {
                        handleNegativeResponse(exception.code, exception.errorBody)

                    } else -> {
                        Log.i(TAG, "getPLPData: retrofit ERROR! ${exception?.localizedMessage}")
                    }
                }
                customProgressDialog?.hideDialog()
            }
            is UiState.InterruptorSuccess -> {}
        }}
    }
}
