/*
 * Builds one shared OkHttpClient and hands out lazily created Retrofit instances that all use it,
 * with Gson conversion and RxJava2 call adapters. Requests pass through Chucker, then through a
 * cookie interceptor, then through HTTP logging, and TokenAuthenticator is registered for
 * authentication challenges. The cookie interceptor attaches the stored cookie to requests whose
 * path has no "sessions" segment and saves the set-cookie header returned by "sessions" requests.
 * The client is built in a static initializer from ModistApplication.getInstance(), so the
 * application instance must exist before this class is first used.
 */
package com.evrelix.evrelix.addaddress.api;

import android.content.pm.ApplicationInfo;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.auth.TokenAuthenticator;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiClient {


    /**
     * Each getter caches its instance in one of these fields. The url argument is used only on
     * that getter's first call; later calls return the cached instance whatever url they pass.
     */
    private static Retrofit retrofitCustomer;
    private static Retrofit retrofitDelete, retrofitAuth;


    static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    /**
     * Interceptors run in the order they are added, so Chucker sees each request before the Cookie
     * header is attached, while the logging interceptor sees it afterwards.
     */
    static OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ChuckerInterceptor(ModistApplication.getInstance())).addInterceptor(new Interceptor() {
        @NotNull
        @Override
        public Response intercept(@NotNull Chain chain) throws IOException {
            Request r = chain.request();
            Response response;

            // encodedPathSegments().contains matches whole segments, so /v1/sessions matches while
            // /v1/sessions2 does not.
            if (!r.url().encodedPathSegments().contains("sessions")) {
                String cookie = ModistApplication.getInstance().getCookie();
                // Without a stored cookie, an unchanged copy of the request is sent.
                Request fakeCookie = r.newBuilder().build();
                if (cookie != null) {
                    fakeCookie = r.newBuilder()
                            .addHeader("Cookie", ModistApplication.getInstance().getCookie())
                            .build();
                }
                response = chain.proceed(fakeCookie);
            } else {
                response = chain.proceed(chain.request());
            }

            // When a sessions response sets a cookie it is stored and the response is returned as is.
            if (response.headers().get("set-cookie") != null && response.request().url().encodedPathSegments().contains("sessions")) {
                // OkHttp's Headers.get matches names case-insensitively and returns the last value
                // when several set-cookie headers are present.
                ModistApplication.getInstance().setCookie(response.headers().get("set-cookie"));
            }

            return response;
        }
    }).addInterceptor(interceptor.setLevel((ModistApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
            .authenticator(new TokenAuthenticator())
            .build();

    public static Retrofit getRetrofitInstance(String url) {
        if (retrofitAuth == null) {
            retrofitAuth = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitAuth;
    }

    public static Retrofit getCustomerRetrofitInstance(String listOfEmail) {
        if (retrofitCustomer == null) {
            retrofitCustomer = new Retrofit.Builder()
                    .baseUrl(listOfEmail)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitCustomer;
    }


    public static Retrofit getDeleteRetrofitInstance(String listOfEmail) {
        if (retrofitDelete == null) {
            retrofitDelete = new Retrofit.Builder()
                    .baseUrl(listOfEmail)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitDelete;
    }



}
