/*
 * Declares a suspending Retrofit POST to events/track that sends a prebuilt body with the
 * x-api-key header and extra headers, returning the raw body.
 */
package com.mivonia.vuesdk.obscure.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface EventTrackingApi {
    @POST("events/track")
    suspend fun trackEvents(
        @Body properties: RequestBody,
        @Header("x-api-key") token: String,
        @HeaderMap additionalHeaders: Map<String, String>
    ): ResponseBody
}
