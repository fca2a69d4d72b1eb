/*
 * Declares one suspend Retrofit call that fetches a returns list from the given URL, offset by
 * start and filtered by type.
 */
package com.evrelix.evrelix.api.returns

import com.evrelix.evrelix.model.myreturns.MyReturnsResponseK

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ReturnsService  {
    //MyReturns
    @GET
    suspend fun fetchMyReturns(
        @Url url: String,
        @Query("start") position: Int,
        @Query("type") type: String
    ): MyReturnsResponseK
}
