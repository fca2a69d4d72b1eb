/*
 * Declares Retrofit GET calls for product listing data and for its CTA and interruptor sections.
 * Each call takes its endpoint from @Url.
 */
package com.evrelix.evrelix.api.plp

import com.evrelix.evrelix.model.PLPResponse
import com.evrelix.evrelix.model.plp.CircularCTAResponse
import com.evrelix.evrelix.model.plp.InterruptorResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PLPService {
    /**
     * Sends the URL plus client_id, with no paging parameters.
     */
    @GET
    suspend fun fetchPLPData(
        @Url url: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID"
    ): PLPResponse

    /**
     * A call with only a URL resolves here, because Kotlin prefers the overload needing no default
     * arguments. So no client_id is added, and any query parameters must already be in the URL.
     */
    @GET
    suspend fun fetchPLPData(@Url url: String): PLPResponse

    /**
     * Adds count and start so the server returns one window of results.
     */
    @GET
    suspend fun fetchPLPData(
        @Url url: String,
        @Query("count") count: Int,
        @Query("start") start: Int,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID"
    ): PLPResponse

    //CTASection
    @GET
    suspend fun fetchCtaDetails(
        @Url url: String,
        @Query("client_id") client_id: String,
        @Query("select") select: String
    ): CircularCTAResponse

    //interruptor
    @GET
    suspend fun fetchInterruptorData(
        @Url url: String,
        @Query("client_id") client_id: String,
        @Query("categoryId") categoryId: String
    ): InterruptorResponse
}
