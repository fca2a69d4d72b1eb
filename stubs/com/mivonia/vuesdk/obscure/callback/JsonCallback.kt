// Stands in for the Vue SDK's internal JsonCallback (vendor SDK, no artifact); written from the request
// classes: DiscoverEventsRequest and EventPostRequest answer through onResponse, RecommendationRequest2
// through onResult. An implementer overrides the one its request calls.
package com.mivonia.vuesdk.obscure.callback

import org.json.JSONObject

interface JsonCallback {
    fun onResponse(response: Any) {}

    fun onResult(result: JSONObject) {}
}
