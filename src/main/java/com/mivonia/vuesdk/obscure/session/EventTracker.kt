/*
 * Holds what SendEventJob needs: the token, the last built payload and a client, which exists only
 * when the network and base URL checks pass at construction.
 */
package com.mivonia.vuesdk.obscure.session

import android.content.Context
import com.mivonia.vuesdk.obscure.api.EventClient
import org.json.JSONObject

internal class EventTracker(
    context: Context?,
    token: String,
    baseURL: String,
) : BaseTracker() {
    var token: String = token
    var eventPayload: JSONObject? = null
    var apiClient: EventClient? = null

    init {
        super.context = context
        super.baseUrl = baseURL

        if (isConfigured()) {
            apiClient = EventClient(baseURL)
        }
    }

}
