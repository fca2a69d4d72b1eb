/*
 * Retrofit endpoints for the Tabby API: creating a checkout session, retrieving a payment by id
 * and capturing a payment. Each passes the caller's Authorization header value and returns a Call
 * that runs only when executed or enqueued.
 */
package com.evrelix.evrelix.tabby.api;

import com.evrelix.evrelix.tabby.model.capture.CaptureRequest;
import com.evrelix.evrelix.tabby.model.capture.CaptureResponse;
import com.evrelix.evrelix.tabby.model.retrieve.payment.PaymentResponse;
import com.evrelix.evrelix.tabby.model.session.response.SessionResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TabbyService {

    /**
     * The Gson converter serializes the map body as a JSON object keyed by the map's keys, with
     * values encoded by their runtime types.
     */
    @POST("api/v2/checkout")
    Call<SessionResponse> createSession(@Header("Authorization") String auth, @Body HashMap<String, Object> obj);


    @GET("api/v2/payments/{id}")
    Call<PaymentResponse> retrievePayment(@Path("id") String paymentID,
                                          @Header("Authorization") String authorization);

    @POST("api/v1/payments/{id}/captures")
    Call<CaptureResponse> capturePayment(@Path("id") String paymentID,
                                         @Header("Authorization") String authorization,
                                         @Body CaptureRequest captureRequest
    );


}
