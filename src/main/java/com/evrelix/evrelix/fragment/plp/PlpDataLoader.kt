/*
 * Fetches PLP data for the URL through the fragment's viewModel and hands each emitted UiState to
 * a PlpStateCollector built from the constructor flags.
 */
package com.evrelix.evrelix.fragment.plp

import android.util.Log
import kotlinx.coroutines.flow.collectLatest

class PlpDataLoader(
    private val requestURL: String?,
    private val fragment: NewPLPFragment,
    private val isFromFilterScreen: Boolean,
    private val fromClearFilter: Boolean,
    private val isLoadingDisplay: Boolean,
) {

    suspend fun load() {
        // A null URL skips the request entirely.
        requestURL?.let { urlRequest ->
            Log.i(fragment.TAG, "getPLPData: retrofit API called URL $urlRequest")
            fragment.viewModel.getPLPData(urlRequest)
                .collectLatest(PlpStateCollector(fragment, isFromFilterScreen, fromClearFilter, isLoadingDisplay)::collect)
        }
    }

}
