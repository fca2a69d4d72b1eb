// Stands in for the Vue SDK's internal EventRequestCallback (vendor SDK, no artifact); written from
// SendEventJob. It hands EventPostRequest's answer to the client as the pair EventResultLogger reads:
// `second` for a recorded event, `first` for an error ("code" or "errors" in the JSON).
package com.mivonia.vuesdk.obscure.api

import com.mivonia.vuesdk.obscure.callback.JsonCallback
import com.mivonia.vuesdk.obscure.model.JsonObjectPair
import org.json.JSONObject

internal class EventRequestCallback(private val client: EventClient) : JsonCallback {
    override fun onResponse(response: Any) {
        val json = response as? JSONObject
        if (json != null && !json.has("code") && !json.has("errors")) {
            client.emit(JsonObjectPair(second = json))
        } else {
            client.emit(JsonObjectPair(first = json))
        }
    }
}
