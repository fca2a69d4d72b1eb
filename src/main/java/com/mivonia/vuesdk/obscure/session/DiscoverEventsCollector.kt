/*
 * Handles each discover result. A response goes to the callback, and its event schemas are cached
 * by event name for SendEventJob. With no response, only a present error is passed to onError, and
 * a null value does nothing.
 */
package com.mivonia.vuesdk.obscure.session

import com.mivonia.vuesdk.helper.client.callbacks.DiscoverEventsCallback
import com.mivonia.vuesdk.obscure.model.DiscoverEventsResult
import com.mivonia.vuesdk.obscure.util.EventSchemaCache
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverEventsCollector(
    private val callback: DiscoverEventsCallback,
    private val tracker: DiscoverTracker
) : FlowCollector<DiscoverEventsResult?> {
    override suspend fun emit(value: DiscoverEventsResult?) {
        val response = value?.response
        if (response != null) {
            callback.onDiscoverEventsFetched(response)

            //generate and store event schema cache
            response.data?.events?.let { events ->
                events.forEach {
                    // Each event gets its own meta-to-source_field map. Entries missing either
                    // field are skipped, a repeated meta keeps the last, and events without a name
                    // are not cached. With meta "user_id" and source_field "uid", SendEventJob
                    // writes the user id under "uid".
                    val schema = HashMap<String, String>()

                    //extract event schema
                    it.events_schema?.forEach {
                        if (it.meta != null && it.source_field != null) {
                            schema[it.meta] = it.source_field
                        }
                    }

                    //store it
                    val eventName = it.event_name
                    if (eventName != null) {
                        EventSchemaCache.setSchema(eventName, schema)
                    }
                }
            }
        } else {
            value?.error?.let {
                callback.onError(it)
            }
        }
    }
}
