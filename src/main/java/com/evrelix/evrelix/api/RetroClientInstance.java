/*
 * Builds the Retrofit instances for the shop APIs, each created on first request and then cached
 * in a static field. Two OkHttp clients back them. clientWithToken adds a session-cookie
 * interceptor and a TokenAuthenticator, which OkHttp consults when a response asks for
 * authentication, and it serves the tokened OCAPI instance. client has neither and serves both the
 * untokened OCAPI instance and the ratings instance.
 */
package com.evrelix.evrelix.api;

import android.content.pm.ApplicationInfo;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.auth.TokenAuthenticator;
import com.evrelix.evrelix.model.PDPUspDetailsDeserializer;
import com.evrelix.evrelix.model.PdpUspDetails;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.ServerHost;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClientInstance {

    private static Retrofit retrofitWithToken;
    private static Retrofit retrofitWithoutToken;
    private static Retrofit ratingsRetrofit;

    /**
     * One logging interceptor is shared by both clients and logs full bodies only in debuggable
     * builds. Static initializers run in textual order, so its header redaction below is set
     * before either client is built.
     */
    static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    // Keep session cookies and tokens out of the HTTP logs
    static {
        interceptor.redactHeader("Cookie");
        interceptor.redactHeader("Set-Cookie");
        interceptor.redactHeader("Authorization");
    }

    // Attaches the stored session cookie to requests and stores the cookie returned by the sessions endpoint
    static OkHttpClient clientWithToken = new OkHttpClient.Builder()
            .addInterceptor(new ChuckerInterceptor(ModistApplication.getInstance()))
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder headerBuilder = request.newBuilder();
                    Response response;
                    // Matches whole path segments: a path ending in /sessions matches, a segment
                    // such as sessions2 does not. Sessions calls go out without the stored cookie.
                    if (!request.url().encodedPathSegments().contains("sessions")) {
                        if (ModistApplication.getInstance().getCookie() != null) {
                            headerBuilder.addHeader("Cookie", ModistApplication.getInstance().getCookie());
                        }
                        request = headerBuilder.build();
                        response = chain.proceed(request);
                    }
                    else {
                        Request originalRequest = chain.request();
                        response = chain.proceed(originalRequest);
                    }
                    // When a sessions call returns a cookie, the cookie is saved for later
                    // requests, the first response is closed and the same request is sent again.
                    // The second response is returned with its status set to 200 whatever the
                    // server replied.
                    if (response.headers().get("set-cookie") != null
                            && response.request().url().encodedPathSegments().contains("sessions")) {
                        ModistApplication.getInstance().setCookie(response.headers().get("set-cookie"));
                        response.close();
                        return chain.proceed(chain.request()).newBuilder().code(200).build();
                    }
                    else {
                       response.headers();
                    }
                    return response;
                }
            })
            .addInterceptor(interceptor.setLevel((ModistApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
            .authenticator(new TokenAuthenticator())
            .build();

    /**
     * Has Chucker and logging only, with no cookie interceptor or authenticator, so an
     * authentication challenge comes back to the caller unanswered.
     */
    static OkHttpClient client = new OkHttpClient.Builder()

            .addInterceptor(new ChuckerInterceptor(ModistApplication.getInstance()))
            .addInterceptor(interceptor.setLevel((ModistApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
            .build();

    /**
     * countryCode shapes the base URL only on the first call; later calls return the cached
     * instance whatever country they pass. Retrofit requires a base URL ending in a slash, hence
     * the appended one.
     */
    public static Retrofit getRetrofitTokenInstance(String countryCode) {
        if (retrofitWithToken == null) {
            retrofitWithToken = new Retrofit.Builder()
                    .baseUrl(ServerHost.of("https://www.shop.example") + CountryUtil.getBaseUrlPath(countryCode,"OCAPI") + "/")
                    .client(clientWithToken)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitWithToken;
    }

    public static Retrofit getRetrofitWithoutTokenInstance(String countryCode) {
        if (retrofitWithoutToken == null) {
            // Lists of PdpUspDetails are parsed through PDPUspDetailsDeserializer on this instance
            // only; the tokened instance uses a default Gson.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new TypeToken<List<PdpUspDetails>>() {}.getType(),
                            new PDPUspDetailsDeserializer())
                    .create();

            retrofitWithoutToken = new Retrofit.Builder()
                    .baseUrl(ServerHost.of("https://www.shop.example") + CountryUtil.getBaseUrlPath(countryCode,"OCAPI") + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitWithoutToken;
    }

    /**
     * Uses the cookie-free client and a fixed path that takes no country.
     */
    public static Retrofit getRatings() {
        if (ratingsRetrofit == null) {
            ratingsRetrofit = new Retrofit.Builder()
                    .baseUrl(ServerHost.of("https://www.shop.example") + "/on/demandware.store/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return ratingsRetrofit;
    }
}
