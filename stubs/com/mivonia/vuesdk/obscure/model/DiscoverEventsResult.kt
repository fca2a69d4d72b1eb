// Stands in for the Vue SDK's internal DiscoverEventsResult (vendor SDK, no artifact); written from
// DiscoverEventsCollector: either the parsed response or the error JSON.
package com.mivonia.vuesdk.obscure.model

import com.mivonia.vuesdk.data.model.DiscoverEventsResponse
import org.json.JSONObject

internal class DiscoverEventsResult(val response: DiscoverEventsResponse? = null, val error: JSONObject? = null)
