/*
 * Fill a parameter map from an event: copy its params, or add its name and type.
 */
@file:JvmName("AnalyticsEventKt")

package ai.tabby.android.internal.analytics.impl

import ai.tabby.android.internal.analytics.api.Event

fun HashMap<String, Any>.apply(
    params: Map<String, Any>
) {
    putAll(params)
}

fun HashMap<String, Any>.apply(
    event: Event
) {
    put("event", event.name)
    put("type", event.type)
}
