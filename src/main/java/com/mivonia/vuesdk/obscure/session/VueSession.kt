/*
 * Holds one session's token, base URL and identifiers, and copies the context and URL into the
 * fields it inherits from BaseTracker. It builds an ApiClient only when the inherited
 * isConfigured() check passes.
 */
package com.mivonia.vuesdk.obscure.session

import android.content.Context
import com.mivonia.vuesdk.obscure.network.ApiClient
import org.json.JSONObject

internal class VueSession(context: Context?, token: String, baseURL: String) : BaseTracker() {
    var token: String = ""
    var baseUrl2: String = ""
    var deviceId: String = ""
    @get:JvmName("getSessionUserId") // getUserId() is BaseTracker's stored-id reader
    var userId: String = ""
    var config: JSONObject? = null
    var client: ApiClient? = null

    init {
        this.token = token
        this.deviceId = ""
        this.userId = ""
        this.baseUrl2 = baseURL

        this.context = context
        // The inherited context and baseUrl are set first, ahead of the isConfigured() call below.
        this.baseUrl = this.baseUrl2

        // When isConfigured() returns false, client stays null, so every use of it needs a null
        // check.
        if (isConfigured()) {
            client = ApiClient(this.baseUrl2)
        }
    }
}
