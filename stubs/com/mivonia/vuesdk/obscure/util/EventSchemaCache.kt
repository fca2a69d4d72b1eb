// Stands in for the Vue SDK's internal EventSchemaCache (vendor SDK, no artifact); written from
// DiscoverEventsCollector (setSchema) and SendEventJob (getSchema): per event name, standard key -> server key.
package com.mivonia.vuesdk.obscure.util

import java.util.concurrent.ConcurrentHashMap

internal object EventSchemaCache {
    private val schemas = ConcurrentHashMap<String, Map<String, String>>()

    fun getSchema(eventName: String): Map<String, String>? = schemas[eventName]

    fun setSchema(eventName: String, schema: HashMap<String, String>) {
        schemas[eventName] = schema
    }
}
