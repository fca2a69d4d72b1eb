/*
 * Declares suspend Retrofit calls for home page content and offer timers, both scoped by the
 * preferred country.
 */
package com.evrelix.evrelix.api.home

import com.evrelix.evrelix.model.newHome.HomePageResponse
import com.evrelix.evrelix.model.newHome.TimerResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * fetchHomeData asks for one page at a time, and fetchOfferTimer returns a list and sends
 * section=hometimer unless told otherwise.
 */
interface HomeService {
    // Home
    @GET
    suspend fun fetchHomeData(
        @Url url: String,
        @Query("c_preferred_country") country: String,
        @Query("page") page: Int
    ): HomePageResponse
    //Timer
    @GET
    suspend fun fetchOfferTimer(
        @Url url: String,
        @Query("c_preferred_country") country: String,
        @Query("c_preferred_currency") currency: String,
        @Query("section") section: String = "hometimer"
    ): List<TimerResponse>
}
