package com.evrelix.evrelix.fragment.plp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads and processes interruptor data for the PLP page.
 * 
 * This class handles the logic of:
 * - Fetching interruptor data from the API based on category ID
 * - Managing UI states (loading, success, error) for interruptor data
 */
class InterruptorLoader(
    private val fragment: NewPLPFragment,
    private val catId: String,
) {
    /**
     * Invokes the interruptor loading process.
     *
     * @param scope The CoroutineScope to use for launching coroutines (passed by caller)
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        // collectLatest cancels the handling of an earlier state when a newer one arrives.
        fragment.viewModel.getInterruptorDataFlow(catId).collectLatest { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    // The dialog is shown here but never hidden in this handler, so it stays open
                    // until other code closes it.
                    fragment.customProgressDialog?.showDialog()
                }

                is UiState.InterruptorSuccess -> {
                    // Once interruptors have been merged into the list, later emissions are
                    // ignored so they are not inserted twice.
                    if (!fragment.plpWithInterruptorsAdded) {
                        fragment.interruptorList = uiState.data
                        // Set only after interruptorList is assigned, so other code that checks
                        // this flag finds the list already in place.
                        fragment.interruptorDataAvaiable = true
                        // If results have not arrived yet, the merge is left to whichever code
                        // sets plpResultsAvailable.
                        if (fragment.plpResultsAvailable) {
                            fragment.checkInterruptorAndUpdateUI(
                                fragment.initialHits,
                                false
                            )
                        }
                    }
                }
                is UiState.Success ->{

                }
                is UiState.PlpResponseSuccess ->{

                }

                is UiState.Error -> {
                    // An error still marks the data as available, so the product list is not held
                    // back waiting for interruptors.
                    fragment.interruptorDataAvaiable = true
                    if (fragment.plpResultsAvailable) {
                        // interruptorList is left unchanged here, so this update uses whatever
                        // list it already holds, which may be empty or an earlier value.
                        fragment.checkInterruptorAndUpdateUI(
                            fragment.initialHits,
                            false
                        )
                    }
                }
                else -> {
                    // Other states - no UI update needed
                }

            }
        }


        }

}
