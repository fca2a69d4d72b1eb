/*
 * Holds a correlation id and builds the optional x-correlation-id header map that requests send.
 */
package com.mivonia.vuesdk.obscure.request

abstract class RequestHeaders {
    var correlationId: String? = null
    var headers: Map<String, String>? = null

    fun buildHeaders() {
        headers = if (!correlationId.isNullOrBlank()) {
            mapOf("x-correlation-id" to correlationId!!)
        } else {
            emptyMap()
        }
    }
}
