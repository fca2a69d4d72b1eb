/*
 * Declares a suspending Retrofit GET for search/configs/metadata-pages, filtered by platform,
 * whose JSON Gson converts into DiscoverEventsResponse.
 */
package com.mivonia.vuesdk.obscure.api

import com.mivonia.vuesdk.data.model.DiscoverEventsResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface MetadataPagesApi {
    @GET("search/configs/metadata-pages")
    suspend fun fetchMetadataPages(
        @Query("platform") platform: String,
        @Header("x-api-key") token: String
    ) : DiscoverEventsResponse
}
