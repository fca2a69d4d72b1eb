/*
 * Declares a Retrofit endpoint that fetches one customer's details by id, returning an RxJava
 * Single and sending the caller's token as the Authorization header.
 */
package com.evrelix.evrelix.service;

import com.evrelix.evrelix.model.gson.customer.CustomerResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CustomerApiService {

    @Headers("Content-Type: application/json")
    @GET("customers/{customerId}")
    Single<CustomerResponse> getCustomerDetails(@Path("customerId") String customerId,
                                                @Header("Authorization") String token);

}
