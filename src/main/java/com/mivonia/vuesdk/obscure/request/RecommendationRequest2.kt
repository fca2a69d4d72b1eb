/*
 * Sends a JSON recommendation request through a Retrofit search API and reports each outcome to a
 * JsonCallback as a JSON object. postRecommendation stores the correlation id and builds the
 * inherited headers before calling the API. Parsed server JSON is passed through unchanged, and
 * failures become coded error objects: ERR006 for timeouts, ERR0010 for undecodable bodies,
 * ERR0011 for other exceptions and ERR0012 for 5xx responses.
 */
package com.mivonia.vuesdk.obscure.request

import android.util.Log
import com.mivonia.vuesdk.obscure.api.SearchApi
import com.mivonia.vuesdk.obscure.callback.JsonCallback
import com.mivonia.vuesdk.obscure.network.RetrofitProvider
import com.mivonia.vuesdk.obscure.util.DebugConfig
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal class RecommendationRequest2(baseURL: String) : RequestHeaders() {
    /**
     * When the provider returns no Retrofit instance for baseURL, api is null, search is skipped,
     * the body string becomes "" and the request is reported as ERR0010.
     */
    var api: SearchApi? = RetrofitProvider.factory.getOrCreate(baseURL)?.create(SearchApi::class.java)

    suspend fun postRecommendation(
        request: JSONObject, callback: JsonCallback, path: String,correlationId: String
    ) {
        // The id is stored before buildHeaders runs, and headers is then read with !!, so a null
        // headers map throws and is reported as ERR0011.
        this.correlationId = correlationId
        buildHeaders()
        try {
            val params =
                request.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val responseBody = api?.search(params, path, headers!!)
            val responseString = responseBody?.string() ?: ""
            // The response must parse as either a JSON object or a JSON array.
            val isValidJson = try {
                JSONObject(responseString)
                true
            } catch (e: JSONException) {
                try {
                    JSONArray(responseString)
                    true
                } catch (e: JSONException) {
                    false
                }
            }
            if (!isValidJson) {
                if (DebugConfig.isLoggingEnabled) {
                    Log.i(
                        "VueSDK Recommendation",
                        "ERROR: Code ERR0010 Message:Unable to decode json from server"
                    )
                }
                val errorJson = JSONObject()
                errorJson.put("code", "ERR0010")
                errorJson.put("message", "Unable to decode json from server")
                callback.onResult(errorJson)
            } else {
                // A body that is a top-level JSON array passes the check above but throws
                // JSONException here, which the last catch reports as ERR0011.
                val json = if (responseString != null) JSONObject(responseString) else null

                if (json != null && json.has("errors")) {
                    val errorsArray = json.get("errors")
                    callback.onResult(json)
                } else if (json != null) {
                    callback.onResult(json)
                }
            }
        } catch (error: retrofit2.HttpException) {
            // HTTP 408 gets the same ERR006 object as a client-side socket timeout.
            if (error.code() == 408) {

                callback.onResult(JSONObject().put("code", "ERR006").put("message", "Request timed out."))

            } else if (error.code() in 500..599) {

                // Any status from 500 to 599, such as 503, maps to ERR0012 and the error body is
                // not read.
                callback.onResult(
                    JSONObject().put("code", "ERR0012")
                        .put("message", "Our server is currently experiencing issues. Please try again later.")
                )

            } else {

                // An empty or non-object error body is reported as ERR0010.
                callback.onResult(
                    try {
                        // Other statuses, such as a 400 whose body is a JSON object, forward that
                        // body unchanged.
                        JSONObject(
                            (error.response()?.errorBody()?.string() ?: "")
                        )
                    } catch (e: JSONException) {
                        JSONObject().put("code", "ERR0010")
                            .put("message", "Unable to decode json from server")
                    }
                )
            }
        } catch (error: SocketTimeoutException) {

            callback.onResult(JSONObject().put("code", "ERR006").put("message", "Request timed out."))

        } catch (error: Exception) {

            // Because org.json's put drops a key given a null value, an exception without a
            // message yields an object holding only the code.
            callback.onResult(
                JSONObject().put("code", "ERR0011")
                    .put("message", error.message)
            )

        }
    }
}
