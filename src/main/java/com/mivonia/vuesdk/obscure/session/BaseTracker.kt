/*
 * Shared base for the trackers. Subclasses set context and baseUrl, then call isConfigured, which
 * requires an active network and a valid base URL and logs each failed check when debug logging is
 * on. getDeviceUuid and getUserId supply the identity values that SendEventJob writes into event
 * payloads, and both return an empty string while context is null.
 */
package com.mivonia.vuesdk.obscure.session

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.webkit.URLUtil
import com.mivonia.vuesdk.obscure.util.DebugConfig
import com.mivonia.vuesdk.obscure.util.PrefsStore
import java.util.UUID

internal abstract class BaseTracker {
    var context: Context? = null
    var baseUrl: String = ""

    /**
     * Both checks always run, so with no network and a bad URL both ERR005 and ERR007 are logged.
     * The result is true only when both pass.
     */
    protected fun isConfigured(): Boolean {
        var isConfigured = true

        if (!hasNetwork()) {
            isConfigured = false

            if (DebugConfig.isLoggingEnabled) {
                Log.i("VueSDK Event Tracker", "ERROR: Code ERR005 Message:Internet connection unavailable.")
            }
        }

        if (!URLUtil.isValidUrl(baseUrl)) {
            isConfigured = false

            if (DebugConfig.isLoggingEnabled) {
                Log.i("VueSDK Event Tracker", "ERROR: Code ERR007 Message:Base url format is wrong")
            }
        }

        return isConfigured
    }

    fun getDeviceUuid(): String {
        context?.let { ctx ->
            var uuid = PrefsStore.getUuid(ctx)

            // When no value is stored, a random UUID is made and saved under "mad_uuid" through
            // PrefsStore.
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString()

                PrefsStore.putValue(ctx, "mad_uuid", uuid)
            }

            return uuid
        }

        return ""
    }

    fun getUserId(): String {
        val ctx = context
        return ctx?.getSharedPreferences("MSD_DATA", Context.MODE_PRIVATE)
            ?.getString("user_id", "") ?: ""
    }

    private fun hasNetwork(): Boolean {
        // With no context there is no network to ask, so this returns false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false

        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

        // Only these four transports count; an active network with none of them reports no
        // network.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }
}
