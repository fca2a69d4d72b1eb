// Stands in for the Vue SDK's RecommendationRequest (vendor SDK, no artifact); written from VueManager,
// which wraps the catalog JSON built by VueData.buildCatalog.
package com.mivonia.vuesdk.data.model

import org.json.JSONObject

class RecommendationRequest(val json: JSONObject)
