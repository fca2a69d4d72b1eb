/*
 * Fetches metadata pages for the android platform with an account key and reports the outcome to a
 * JsonCallback. Every outcome reaches the caller through onResponse, so failures arrive as JSON
 * objects carrying a code and a message rather than as thrown exceptions.
 */
package com.mivonia.vuesdk.obscure.request

import com.mivonia.vuesdk.obscure.api.MetadataPagesApi
import com.mivonia.vuesdk.obscure.callback.JsonCallback
import com.mivonia.vuesdk.obscure.network.RetrofitProvider
import org.json.JSONException
import org.json.JSONObject
import java.net.SocketTimeoutException

internal class DiscoverEventsRequest(baseUrl: String) : RequestHeaders() {
    /**
     * Null when the factory returns no Retrofit instance for baseUrl.
     */
    var api =
        RetrofitProvider.factory.getOrCreate(baseUrl)?.create(MetadataPagesApi::class.java)

    @Suppress("SENSELESS_COMPARISON")
    suspend fun discoverEvents(
        callback: JsonCallback,
        accountKey: String
    ) {
        try {
            // With a null api the safe call yields null, and casting null to Any then throws, so
            // the generic catch below reports ERR0011.
            val response = api?.fetchMetadataPages(
                platform = "android",
                token = accountKey
            )

            // Success → hand the response to the callback
            callback.onResponse(response as Any)

        } catch (e: retrofit2.HttpException) {
            // Status 408 maps to the same ERR006 as a socket timeout and any 5xx to ERR0012. For
            // other codes a JSON-object error body is forwarded, while an empty or non-JSON body
            // becomes ERR0011 with the parser's message.
            when {
                e.code() == 408 -> {
                    callback.onResponse(
                        JSONObject()
                            .put("code", "ERR006")
                            .put("message", "Request timed out.")
                    )
                }

                e.code() in 500..599 -> {
                    callback.onResponse(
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
                    callback.onResponse(errorJson)
                }
            }

        } catch (e: SocketTimeoutException) {
            callback.onResponse(
                JSONObject()
                    .put("code", "ERR006")
                    .put("message", "Request timed out.")
            )

        } catch (e: Exception) {
            callback.onResponse(
                JSONObject()
                    .put("code", "ERR0011")
                    .put("message", e.message)
            )
        }
    }
}
