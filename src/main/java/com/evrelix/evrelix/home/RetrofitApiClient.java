package com.evrelix.evrelix.home;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the home and SIS storefront calls. They share one plain OkHttp client (no
 * cookie, no token): the calls pass absolute URLs, so the base URL only has to be a valid one, and
 * the one given is used as it is.
 */
public class RetrofitApiClient {

    /**
     * Built on the first call and then shared, so that call's context and debuggable flag decide
     * the interceptors for every later call.
     */
    private static OkHttpClient client;

    public static synchronized Retrofit getRetrofitInstance(Context context, String baseUrl) {
        if (client == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Bodies are logged only in debuggable builds.
            interceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            client = new OkHttpClient.Builder()
                    .addInterceptor(new ChuckerInterceptor(context))
                    .addInterceptor(interceptor)
                    .build();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
