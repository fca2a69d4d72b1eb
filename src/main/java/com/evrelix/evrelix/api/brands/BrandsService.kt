/*
 * Declares Retrofit GET calls for the brands list, brand logos and brand categories. Each suspends
 * until the body is converted to its model, and each sends a client_id query parameter with a
 * default value.
 */
package com.evrelix.evrelix.api.brands

import com.evrelix.evrelix.model.AZDesignersResponse
import com.evrelix.evrelix.model.brands.BrandsCategoriesResponse
import com.evrelix.evrelix.model.brands.BrandsLogoModel

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface BrandsService {
    //BRANDS_LIST
    @GET
    suspend fun getBrandsList(
        @Url url: String,
         @Query("client_id") clientId: String = "YOUR_CLIENT_ID"
    ): AZDesignersResponse

    //BRANDS_LOGO
    @GET
    suspend fun getBrandsLogos(
        @Url url: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID"
    ): BrandsLogoModel

    //BRAND CATEGORIES
    @GET
    suspend fun getCategories(
        @Url url: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID"
    ): BrandsCategoriesResponse
}
