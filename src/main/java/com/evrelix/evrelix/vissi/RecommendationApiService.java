/*
 * Retrofit interface in which every call takes its full URL through @Url. The two POST calls send
 * the client id in the x-cq-client-id header along with a serialized body. Content and view events
 * come back as raw bodies, and recommendations come back parsed.
 */
package com.evrelix.evrelix.vissi;

import com.evrelix.evrelix.vissi.models.EinsteinProductResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RecommendationApiService {


    @GET
    Single<okhttp3.ResponseBody> getEinsteinContent(@Url String url);

    @POST
    Single<okhttp3.ResponseBody> sentViewProduct(@Url String url, @Header("x-cq-client-id") String x_cq_client_id, @Body Object body);


    @POST
    Observable<EinsteinProductResponse> getEinsteinProducts(@Url String url, @Header("x-cq-client-id") String x_cq_client_id, @Body Object body);


}
