/*
 * Mutates the caller's properties. It adds the source fields, then the event name, device UUID and
 * user id under keys that a cached schema for eventName may rename. It keeps the result on the
 * tracker, sends it, and suspends while collecting results into EventResultLogger.
 */
package com.mivonia.vuesdk.obscure.session

import com.mivonia.vuesdk.helper.client.config.VueSDKConfig
import com.mivonia.vuesdk.obscure.api.EventRequestCallback
import com.mivonia.vuesdk.obscure.util.EventSchemaCache
import org.json.JSONObject

/**
 * Builds the event payload for [tracker], sends it and logs the results.
 */
internal class SendEventJob(
    private val tracker: EventTracker,
    private val eventName: String,
    private val properties: JSONObject,
    private val config: VueSDKConfig?,
    private val eventType: String,
) {
    suspend fun execute() {
        val self: EventTracker = tracker

        //default configs, overridden by the given config where set
        if (config != null) {
            properties.put("medium", config.medium ?: "application")
            properties.put("platform", config.platform ?: "android")
            // With no context the value is null, and JSONObject.put with a null value removes the
            // "url" key instead of adding it.
            properties.put("url", config.url ?: self.context?.applicationContext?.packageName)
            properties.put("referrer", config.referrer ?: "android")
        } else {
            properties.put("medium", "application")
            properties.put("platform", "android")
            properties.put("url", self.context?.applicationContext?.packageName)
            properties.put("referrer", "android")
        }

        //keys are taken from the cached event schema when present
        val schema = EventSchemaCache.getSchema(eventName)

        properties.put(
            schema?.get("event_name") ?: "event_name",
            eventName,
        )

        properties.put(
            schema?.get("blox_uuid") ?: "blox_uuid",
            self.getDeviceUuid(),
        )

        // An empty user id leaves the key out of the payload.
        if (self.getUserId().isNotEmpty()) {
            properties.put(
                schema?.get("user_id") ?: "user_id",
                self.getUserId(),
            )
        }

        self.eventPayload = properties

        // A null apiClient means nothing is sent or collected, though eventPayload is still set.
        self.apiClient?.let { client ->
            client.send(self.eventPayload!!, EventRequestCallback(client), self.token, eventType)
        }
        self.apiClient?.eventResults?.collect(EventResultLogger)
    }
}
