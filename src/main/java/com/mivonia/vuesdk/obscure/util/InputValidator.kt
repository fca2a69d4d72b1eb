/*
 * Checks the token, context and base URL given to the SDK. It only logs each problem under the
 * VueSDK tag and never throws or returns a result, so callers carry on regardless.
 */
package com.mivonia.vuesdk.obscure.util

import android.content.Context
import android.util.Log

/**
 * Validates SDK inputs
 */
object InputValidator {
    fun validateInputs(token: String?, context: Context?, baseUrl: String?) {

        // isNullOrBlank treats null, "" and whitespace such as "  " the same way, so each is
        // reported as an empty token.
        if (token.isNullOrBlank()) {
            // With logging off, bad input passes without any trace.
            if (DebugConfig.isLoggingEnabled)
                Log.i("VueSDK", "ERROR: Code ERR001 Message:The token provided is empty")
        }

        if (context == null) {
            if (DebugConfig.isLoggingEnabled)
                Log.i("VueSDK", "Activity context was not specified")
        }

        if (baseUrl.isNullOrBlank()) {
            if (DebugConfig.isLoggingEnabled)
                Log.i("VueSDK", "ERROR: Code Base URL was not specified Message:Base URL was not specified")
        }
    }
}
