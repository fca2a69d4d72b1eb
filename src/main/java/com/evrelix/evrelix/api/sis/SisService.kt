/*
 * Declares Retrofit calls that fetch SIS components for a country, category and client id, and
 * fetch Vissi details with an Authorization header.
 */
package com.evrelix.evrelix.api.sis

import com.evrelix.evrelix.model.sis.SisComponent

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface SisService {
    /**
     * getSISVissiDetails returns the raw ResponseBody, which the caller reads and closes.
     */
    @GET
    suspend fun fetchSisData(
        @Url url: String,
        @Query("c_preferred_country") country: String,
        @Query("categoryId") catId: String,
        @Query("client_id") clientId: String
    ): List<SisComponent>
    //getVissiDetail
    @GET
    suspend fun getSISVissiDetails(
        @Url url: String,
        @Header("Authorization") token: String
    ): ResponseBody

}
