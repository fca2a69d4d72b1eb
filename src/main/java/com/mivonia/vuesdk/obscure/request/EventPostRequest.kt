/*
 * Posts a JSON event payload to the tracking API with a correlation header and passes the parsed
 * reply or a code/message error object to the listener. The correlation id is set and headers are
 * built on the inherited RequestHeaders state before the call. Failures are delivered through the
 * same onResponse as successes.
 */
package com.mivonia.vuesdk.obscure.request

import android.util.Log
import com.mivonia.vuesdk.obscure.api.EventTrackingApi
import com.mivonia.vuesdk.obscure.callback.JsonCallback
import com.mivonia.vuesdk.obscure.network.RetrofitProvider
import com.mivonia.vuesdk.obscure.util.DebugConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.SocketTimeoutException

internal class EventPostRequest(baseURL: String) : RequestHeaders(){
    var eventApi = RetrofitProvider.factory.getOrCreate(baseURL)?.create(EventTrackingApi::class.java)

    @Suppress("SENSELESS_COMPARISON")
    suspend fun sendEvent(
        eventsObject: JSONObject,
        listener: JsonCallback,
        account: String,
        correlationId: String,
    ){
        // The id must be stored before buildHeaders, which reads it. That is why headers is
        // non-null when the call below asserts it.
        this.correlationId = correlationId
        buildHeaders()


        try {
            val requestBody = eventsObject.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())

            // A missing service yields an empty string, which fails both parses below. The call
            // then ends with only a debug log, and the listener is never called.
            val responseBody = eventApi?.trackEvents(
                requestBody,
                account,
                headers!!
            )?.string()?:""

            // Decode response
            val json: JSONObject?
            try {
                json = JSONObject(responseBody)
            } catch (e: JSONException) {
                // The array parse only tells two failures apart. A body such as [1,2] rethrows the
                // object error, which reaches the generic catch as ERR0011. Text that is neither
                // logs ERR0010 when logging is enabled and returns without notifying the listener.
                try {
                    JSONArray(responseBody)
                } catch (e1: JSONException) {
                    if (DebugConfig.isLoggingEnabled) {
                        Log.i(
                            "VueSDK Event Tracker",
                            "ERROR: Code ERR0010 Message:Unable to decode json from server"
                        )
                    }
                    return
                }
                // A JSON array is valid JSON but cannot be read as an object
                throw e
            }

            // A body with an errors key is delivered unchanged, exactly like a success, so the
            // listener must inspect it.
            if (json.has("errors")) {
                json.get("errors")
                listener.onResponse(json)
                return
            }

            listener.onResponse(json)

        } catch (e: retrofit2.HttpException) {

            // 408 and socket timeouts give ERR006 and 5xx gives ERR0012. Other codes forward a
            // JSON error body or fall back to ERR0011.
            when {
                e.code() == 408 -> {
                    listener.onResponse(
                        JSONObject()
                            .put("code", "ERR006")
                            .put("message", "Request timed out.")
                    )
                }

                e.code() in 500..599 -> {
                    listener.onResponse(
                        JSONObject()
                            .put("code", "ERR0012")
                            .put("message", "Our server is currently experiencing issues. Please try again later.")
                    )
                }

                else -> {
                    val errorBody = e.response()?.errorBody()?.string() ?: ""
                    val errorJson = try {
                        JSONObject(errorBody)
                    } catch (je: JSONException) {
                        JSONObject()
                            .put("code", "ERR0011")
                            .put("message", je.message)
                    }
                    listener.onResponse(errorJson)
                }
            }

        } catch (e: SocketTimeoutException) {
            listener.onResponse(
                JSONObject()
                    .put("code", "ERR006")
                    .put("message", "Request timed out.")
            )

        } catch (e: Exception) {
            listener.onResponse(
                JSONObject()
                    .put("code", "ERR0011")
                    .put("message", e.message)
            )
        }
    }
}
