// Stands in for the Vue SDK's internal DiscoverRequestCallback (vendor SDK, no artifact); written from
// DiscoverTracker. DiscoverEventsRequest answers with the parsed response or an error JSONObject.
package com.mivonia.vuesdk.obscure.api

import com.mivonia.vuesdk.data.model.DiscoverEventsResponse
import com.mivonia.vuesdk.obscure.callback.JsonCallback
import com.mivonia.vuesdk.obscure.model.DiscoverEventsResult
import org.json.JSONObject

internal class DiscoverRequestCallback(private val client: DiscoverEventsClient) : JsonCallback {
    override fun onResponse(response: Any) {
        if (response is DiscoverEventsResponse) {
            client.emit(DiscoverEventsResult(response = response))
        } else {
            client.emit(DiscoverEventsResult(error = response as? JSONObject))
        }
    }
}
