// Stands in for the Vue SDK's DiscoverEventsResponse (vendor SDK, no artifact): the Gson-mapped answer of
// GET search/configs/metadata-pages (MetadataPagesApi), with the fields DiscoverEventsCollector reads:
// {"data":{"events":[{"event_name":"...","events_schema":[{"meta":"...","source_field":"..."}]}]}}
package com.mivonia.vuesdk.data.model

data class DiscoverEventsResponse(val data: Data?) {
    data class Data(val events: List<Event>?)

    data class Event(val event_name: String?, val events_schema: List<SchemaField>?)

    data class SchemaField(val meta: String?, val source_field: String?)
}
