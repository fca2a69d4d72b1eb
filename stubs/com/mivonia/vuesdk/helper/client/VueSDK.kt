// Stands in for the Vue SDK's entry point VueSDK (vendor SDK, no artifact); written from VueManager's call
// VueSDK.getInstance(context, token, baseUrl).
package com.mivonia.vuesdk.helper.client

import android.content.Context
import com.mivonia.vuesdk.obscure.util.InputValidator

object VueSDK {
    @JvmStatic
    fun getInstance(context: Context, token: String, baseUrl: String): VueSDKClient {
        InputValidator.validateInputs(token, context, baseUrl)
        return VueSDKClient(context, token, baseUrl)
    }
}
