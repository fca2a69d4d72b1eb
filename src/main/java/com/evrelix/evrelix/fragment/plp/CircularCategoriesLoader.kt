package com.evrelix.evrelix.fragment.plp

import android.view.View
import com.evrelix.evrelix.model.RefinementValue
import com.evrelix.evrelix.model.plp.CtaData
import com.evrelix.evrelix.utils.CountryUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads and processes circular CTA (Call-To-Action) categories for the PLP page.
 * 
 * This class handles the logic of:
 * - Fetching CTA data from the API
 * - Filtering the fetched categories and the refined particular categories
 * - Updating refined particular categories with circular CTA titles
 * - Managing UI state (loading, success, error) for circular categories
 * 
 * @property fragment The NewPLPFragment instance that uses this loader
 * @property categories Reference to the current category IDs string
 * @property refinedParticularCategories Reference to the list of refinement values that will be updated with circular CTA data
 */
class CircularCategoriesLoader(
    private val fragment: NewPLPFragment,
    private val categories: Ref.ObjectRef<String>,
    private val refinedParticularCategories: Ref.ObjectRef<ArrayList<RefinementValue>>
) {
    /**
     * Invokes the circular categories loading process.
     * 
     * @param scope The CoroutineScope to use for launching coroutines (passed by caller)
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Build OCAPI endpoint for fetching CTA data for the current categories
        val endPoint =
            CountryUtil.getBaseURL(fragment.context, "OCAPI") + "/categories/" + categories.element
        
        // Observe the CTA flow and process UI states
        fragment.viewModel.getCircularCTAFlow(endPoint, refinedParticularCategories.element.isEmpty())
            .collectLatest { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        // Loading state - no UI update needed
                    }
                    
                    is UiState.Success -> {
                        // Process the successfully fetched CTA data
                        var ctaDataList: MutableList<CtaData>? = null
                        // Stays false unless the first item enables it, so an empty list or a
                        // disabled first item reaches loadCTA with false.
                        var hasCircularCTA = false
                        
                        // The list from the response is used directly, so the later removeAt
                        // changes the response data itself.
                        ctaDataList = uiState.data.data
                        
                        // Check if we have at least one CTA
                        if (!ctaDataList.isEmpty()) {
                            // Check if circular CTA is enabled by examining the first item
                            hasCircularCTA = ctaDataList.first().cEnableCircularCTA

                            // If circular CTA is enabled
                            if (hasCircularCTA) {
                                // Same list object as ctaDataList, not a copy, until filter
                                // replaces it below.
                                var responseCategories = ctaDataList
                                
                                // Remove the first item if there are multiple categories
                                if (responseCategories.size > 1) {
                                    // With more than one item the first entry is dropped; a single
                                    // entry is kept and can appear as a category itself. For
                                    // example, three items become two, and one item stays one.
                                    responseCategories.removeAt(0)
                                }
                                
                                // Filter categories: only keep those with a CTA image
                                responseCategories = responseCategories.filter { 
                                    // Entries without an image are dropped before the IDs are
                                    // collected, so their refinements are removed as well.
                                    it.cPlpCtaImage != null 
                                }.toMutableList()
                                // From here the UI receives only the filtered list, not the raw
                                // response.
                                ctaDataList = responseCategories
                                
                                // Collect the remaining category IDs as a Set for efficient lookup
                                val allowedIdsSet = responseCategories.map { category -> category.id }.toSet()
                                
                                // Filter refined categories to keep only those that match the collected IDs
                                refinedParticularCategories.element = refinedParticularCategories.element.filter { it.value in allowedIdsSet } as ArrayList
                                
                                // Sync circular CTA titles from API response to refinement values
                                refinedParticularCategories.element.forEach { refinementValue ->
                                    // Find the matching category in the API response
                                    val matchingCategory = responseCategories.find { it.id == refinementValue.value }
                                    // Apply the circular CTA title if found
                                    matchingCategory?.let {
                                        // The title is overwritten on the existing RefinementValue
                                        // objects, so any other holder of these objects also sees
                                        // the new title.
                                        refinementValue.circularPlpCtaTitle = it.cPlpCtaTitle
                                    }
                                }
                            }
                        }
                        // Load the processed CTA data into the UI
                        fragment.loadCTA(
                            ctaDataList.toMutableList(), 
                            refinedParticularCategories.element.isEmpty(), 
                            refinedParticularCategories.element, 
                            hasCircularCTA
                        )
                    }
                    
                    is UiState.InterruptorSuccess -> {}
                    
                    is UiState.Error -> {
                        // Handle Error state - hide CTA UI and reset state
                        
                        // Hide the CTA RecyclerView
                        fragment.plpCtaRecyclerview?.visibility = View.GONE
                        
                        // Toggle the top padding of the product list
                        fragment.togglePlpTopPadding(true)
                        
                        // Clear the CGID with CTA
                        fragment.cgIdWithCta = ""
                        
                        // Reset the CTA adapter to clear any previous state
                        if (fragment.plpCtaAdapter != null) {
                            // resetCTA is reached only when an adapter exists, so an error before
                            // the adapter is created only hides the list and clears the ID.
                            fragment.plpCtaAdapter?.resetCTA()
                        }
                    }
                    
                    else -> {
                        // PlpResponseSuccess or other states - no UI update needed
                    }
                }
            }
    }
}
