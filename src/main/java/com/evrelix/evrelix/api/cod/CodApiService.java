/*
 * Retrofit calls that send and then verify a one-time password. Both POST an OTPModel as JSON to a
 * full URL given by the caller, with a caller-supplied Authorization header, and both parse the
 * reply back into an OTPModel.
 */
package com.evrelix.evrelix.api.cod;

import com.evrelix.evrelix.model.OTPModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CodApiService {
    /**
     * The two methods have the same signature, so the URL alone decides whether the server sends
     * or checks a code.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<OTPModel> sendOtp(@Url String url,
                             @Header("Authorization") String header,
                             @Body OTPModel otpModel);

    @Headers("Content-Type: application/json")
    @POST
    Single<OTPModel> verifyOtp(@Url String url,
                               @Header("Authorization") String header,
                               @Body OTPModel otpModel);
}
