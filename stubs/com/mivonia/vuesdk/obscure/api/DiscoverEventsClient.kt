// Stands in for the Vue SDK's internal DiscoverEventsClient (vendor SDK, no artifact); written from
// DiscoverTracker: fetch() asks the in-tree DiscoverEventsRequest (GET search/configs/metadata-pages) and
// discoverResults then yields that fetch's result and completes.
package com.mivonia.vuesdk.obscure.api

import com.mivonia.vuesdk.obscure.model.DiscoverEventsResult
import com.mivonia.vuesdk.obscure.request.DiscoverEventsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take

internal class DiscoverEventsClient(private val baseUrl: String) {
    private val result = MutableStateFlow<DiscoverEventsResult?>(null)

    val discoverResults: Flow<DiscoverEventsResult?>
        get() = result.take(1)

    suspend fun fetch(callback: DiscoverRequestCallback, token: String) {
        result.value = null
        DiscoverEventsRequest(baseUrl).discoverEvents(callback, token)
    }

    fun emit(value: DiscoverEventsResult) {
        result.value = value
    }
}
