// Stands in for the Vue SDK's DiscoverEventsCallback (vendor SDK, no artifact); written from DiscoverEventsCollector.
package com.mivonia.vuesdk.helper.client.callbacks

import com.mivonia.vuesdk.data.model.DiscoverEventsResponse
import org.json.JSONObject

interface DiscoverEventsCallback {
    fun onDiscoverEventsFetched(response: DiscoverEventsResponse)
    fun onError(error: JSONObject)
}
