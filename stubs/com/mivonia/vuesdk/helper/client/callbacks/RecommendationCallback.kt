// Stands in for the Vue SDK's RecommendationCallback (vendor SDK, no artifact); written from VueManager.
// VueSDKClient calls it on the main thread.
package com.mivonia.vuesdk.helper.client.callbacks

import org.json.JSONArray
import org.json.JSONObject

interface RecommendationCallback {
    fun onRecommendationsFetched(response: JSONArray)
    fun onError(errorResponse: JSONObject)
}
