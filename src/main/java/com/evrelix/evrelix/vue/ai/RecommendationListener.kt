/*
 * Callback pair that receives either a list of VueSlotData or an org.json error object.
 */
package com.evrelix.evrelix.vue.ai

import org.json.JSONObject

interface RecommendationListener {
    fun onRecommendationsFetched(response:List<VueSlotData>)
    fun onError(errorResponse:JSONObject)
}
