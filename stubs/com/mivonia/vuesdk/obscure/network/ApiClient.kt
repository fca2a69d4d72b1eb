// Stands in for the Vue SDK's internal ApiClient (vendor SDK, no artifact), VueSession's client; it sends
// a recommendation request through the in-tree RecommendationRequest2 (POST search).
package com.mivonia.vuesdk.obscure.network

import com.mivonia.vuesdk.obscure.callback.JsonCallback
import com.mivonia.vuesdk.obscure.request.RecommendationRequest2
import org.json.JSONObject

internal class ApiClient(private val baseUrl: String) {
    // RecommendationRequest2 sends its `path` argument as the x-api-key header, so the token goes there.
    suspend fun getRecommendations(request: JSONObject, callback: JsonCallback, token: String, correlationId: String) {
        RecommendationRequest2(baseUrl).postRecommendation(request, callback, token, correlationId)
    }
}
