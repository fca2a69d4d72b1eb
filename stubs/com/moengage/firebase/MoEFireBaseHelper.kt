/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 */
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {

    fun passPushPayload(context: Context, payload: Map<String, String>) {
    }

    fun passPushToken(context: Context, token: String) {
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        fun getInstance(): MoEFireBaseHelper = instance
    }
}
