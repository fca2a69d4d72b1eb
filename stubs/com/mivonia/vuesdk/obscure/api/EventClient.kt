// Stands in for the Vue SDK's internal EventClient (vendor SDK, no artifact); written from EventTracker and
// SendEventJob: send() posts one event through the in-tree EventPostRequest (POST events/track) and
// eventResults then yields that send's result (null if the server's answer was not JSON) and completes.
package com.mivonia.vuesdk.obscure.api

import com.mivonia.vuesdk.obscure.model.JsonObjectPair
import com.mivonia.vuesdk.obscure.request.EventPostRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import org.json.JSONObject

internal class EventClient(private val baseUrl: String) {
    private val result = MutableStateFlow<JsonObjectPair?>(null)

    val eventResults: Flow<JsonObjectPair?>
        get() = result.take(1)

    suspend fun send(payload: JSONObject, callback: EventRequestCallback, token: String, correlationId: String) {
        result.value = null
        EventPostRequest(baseUrl).sendEvent(payload, callback, token, correlationId)
    }

    fun emit(pair: JsonObjectPair) {
        result.value = pair
    }
}
