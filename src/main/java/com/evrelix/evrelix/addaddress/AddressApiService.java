/*
 * Retrofit GET that returns the raw response body as a Single; the full URL comes with each call
 * through @Url, and client_id is sent as a query parameter.
 */
package com.evrelix.evrelix.addaddress;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AddressApiService {

    @GET
    Single<ResponseBody> getCountryDetails(
            @Url() String url,
            @Query("client_id") String client_id);


}
