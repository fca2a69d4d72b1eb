/*
 * Fetches discover events. The client is built only if the checks pass at construction.
 * fetchDiscoverEvents launches an IO coroutine that sends the fetch with the token and then
 * collects discoverResults, so the callback runs on that IO thread.
 */
package com.mivonia.vuesdk.obscure.session

import android.content.Context
import com.mivonia.vuesdk.helper.client.callbacks.DiscoverEventsCallback
import com.mivonia.vuesdk.obscure.api.DiscoverEventsClient
import com.mivonia.vuesdk.obscure.api.DiscoverRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DiscoverTracker(
    context: Context?,
    token: String,
    baseURL: String,
): BaseTracker() {
    private var token: String = token
    private var apiClient: DiscoverEventsClient? = null

    init {
        super.context = context
        super.baseUrl = baseURL

        if (isConfigured()) {
            apiClient = DiscoverEventsClient(baseURL)
        }
    }

    internal fun fetchDiscoverEvents(callback: DiscoverEventsCallback) {
        // Passing the checks now is not enough: if they failed at construction, apiClient is null
        // and the coroutine does nothing.
        if (isConfigured()) {
            CoroutineScope(Dispatchers.IO).launch {
                //fetch events
                apiClient?.let { client ->
                    client.fetch(DiscoverRequestCallback(client), token)
                }

                //collect response
                apiClient?.discoverResults?.collect(DiscoverEventsCollector(callback, this@DiscoverTracker))
            }
        }
    }
}
