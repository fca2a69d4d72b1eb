// Stands in for the Vue SDK's client VueSDKClient (vendor SDK, no artifact); written from VueManager's
// calls. It runs the SDK's in-tree pieces (obscure.*) against the base URL it is given:
// - on creation, GET search/configs/metadata-pages (DiscoverTracker), whose event schemas rename the
//   keys of later events;
// - track: POST events/track (SendEventJob -> EventClient -> EventPostRequest), headers x-api-key: token
//   and x-correlation-id; the body is the event's properties plus medium/platform/url/referrer,
//   event_name, blox_uuid and user_id;
// - getRecommendationsByPage: POST search (VueSession -> ApiClient -> RecommendationRequest2), same
//   headers; the body is the request's JSON plus page_name, blox_uuid, user_id and the config's fields.
//   The answer {"data":[slot, ...]} gives onRecommendationsFetched(data); an answer with "code" or
//   "errors" (also the SDK's own ERR codes) gives onError. Callbacks run on the main thread.
// blox UUID and user id are kept where the pieces read them (PrefsStore's "MSD_DATA": mad_uuid, user_id).
package com.mivonia.vuesdk.helper.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mivonia.vuesdk.data.model.DiscoverEventsResponse
import com.mivonia.vuesdk.data.model.RecommendationRequest
import com.mivonia.vuesdk.helper.client.callbacks.DiscoverEventsCallback
import com.mivonia.vuesdk.helper.client.callbacks.RecommendationCallback
import com.mivonia.vuesdk.helper.client.config.VueSDKConfig
import com.mivonia.vuesdk.obscure.callback.JsonCallback
import com.mivonia.vuesdk.obscure.session.DiscoverTracker
import com.mivonia.vuesdk.obscure.session.EventTracker
import com.mivonia.vuesdk.obscure.session.SendEventJob
import com.mivonia.vuesdk.obscure.session.VueSession
import com.mivonia.vuesdk.obscure.util.DebugConfig
import com.mivonia.vuesdk.obscure.util.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class VueSDKClient internal constructor(context: Context, private val token: String, private val baseUrl: String) {
    private val context: Context = context.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        DiscoverTracker(this.context, token, baseUrl).fetchDiscoverEvents(object : DiscoverEventsCallback {
            override fun onDiscoverEventsFetched(response: DiscoverEventsResponse) {}

            override fun onError(error: JSONObject) {
                if (DebugConfig.isLoggingEnabled) Log.i("VueSDK", "Event discovery failed: $error")
            }
        })
    }

    fun setLogging(enabled: Boolean) {
        DebugConfig.isLoggingEnabled = enabled
    }

    fun getBloxUUID(): String? = PrefsStore.getUuid(context).ifEmpty { null }

    fun setBloxUUID(uuid: String) {
        PrefsStore.putValue(context, "mad_uuid", uuid)
    }

    fun setUserId(userId: String) {
        PrefsStore.putValue(context, "user_id", userId)
    }

    fun track(eventName: String, properties: JSONObject, correlationId: String?, config: VueSDKConfig) {
        // A tracker per event, so the network check is made at each send.
        val tracker = EventTracker(context, token, baseUrl)
        CoroutineScope(Dispatchers.IO).launch {
            SendEventJob(tracker, eventName, properties, config, correlationId ?: "").execute()
        }
    }

    fun getRecommendationsByPage(
        pageName: String,
        request: RecommendationRequest,
        callback: RecommendationCallback,
        correlationId: String,
        config: VueSDKConfig,
    ) {
        val session = VueSession(context, token, baseUrl)
        val client = session.client
        if (client == null) {
            mainHandler.post {
                callback.onError(JSONObject().put("code", "ERR005").put("message", "The SDK is not configured or offline."))
            }
            return
        }
        val body = JSONObject(request.json.toString())
            .put("page_name", pageName)
            .put("blox_uuid", session.getDeviceUuid())
            .put("medium", config.medium)
            .put("platform", config.platform)
            .put("url", config.url)
            .put("referrer", config.referrer)
        session.getUserId().takeIf { it.isNotEmpty() }?.let { body.put("user_id", it) }
        CoroutineScope(Dispatchers.IO).launch {
            client.getRecommendations(body, object : JsonCallback {
                override fun onResult(result: JSONObject) {
                    mainHandler.post {
                        if (result.has("code") || result.has("errors")) {
                            callback.onError(result)
                        } else {
                            callback.onRecommendationsFetched(result.optJSONArray("data") ?: JSONArray())
                        }
                    }
                }
            }, token, correlationId)
        }
    }
}
