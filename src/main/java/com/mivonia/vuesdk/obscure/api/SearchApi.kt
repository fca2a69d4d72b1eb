/*
 * Declares a suspending Retrofit POST to search; the caller builds the request body and parses the
 * unconverted ResponseBody.
 */
package com.mivonia.vuesdk.obscure.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface SearchApi {
    @POST("search")
    suspend fun search(
        @Body properties: RequestBody,
        @Header("x-api-key") token: String,
        @HeaderMap additionalHeaders: Map<String, String>
    ): ResponseBody
}
