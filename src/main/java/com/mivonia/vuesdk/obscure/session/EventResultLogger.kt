package com.mivonia.vuesdk.obscure.session

import android.util.Log
import com.mivonia.vuesdk.obscure.model.JsonObjectPair
import com.mivonia.vuesdk.obscure.util.DebugConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the result of an event-send.
 * (A set `second` slot logs "Event recorded successfully", otherwise
 * the `first` slot is logged as text.)
 */
internal object EventResultLogger : FlowCollector<JsonObjectPair?> {
    override suspend fun emit(value: JsonObjectPair?) {
        when {
            // A non-null second counts as success; otherwise first is logged, giving "null" when
            // value or first is null.
            value?.second != null -> {
                if (DebugConfig.isLoggingEnabled) {
                    Log.i("VueSDK Event Tracker", "Event recorded successfully")
                }
            }
            else -> {
                val message = value?.first.toString()
                if (DebugConfig.isLoggingEnabled) {
                    Log.i("VueSDK Event Tracker", message)
                }
            }
        }
    }
}
