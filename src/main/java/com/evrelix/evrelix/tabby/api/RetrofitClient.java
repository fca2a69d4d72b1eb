/*
 * Lazily builds and caches two Retrofit clients: one for the Tabby API and one for a
 * caller-supplied base URL. Each sits on an OkHttp client with a Chucker network interceptor and
 * an HTTP logging interceptor that logs full bodies only in debuggable builds. Each instance is
 * created on the first call and returned unchanged afterwards. Gson converts request and response
 * bodies.
 */
package com.evrelix.evrelix.tabby.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.evrelix.evrelix.utils.ServerHost;

public class RetrofitClient {
    /**
     * Cached client for the base URL given on the first getOCAPIRetrofitInstance call.
     */
    private static Retrofit retrofit;
    private static Retrofit tabbyRetrofit;

    public static Retrofit getTabbyRetrofitInstance(Context context) {
        if (tabbyRetrofit == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // The FLAG_DEBUGGABLE bit is set in debug builds, so headers and bodies are logged
            // there and nothing is logged in release builds.
            httpLoggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // Keep the Tabby API key out of the logs
            httpLoggingInterceptor.redactHeader("Authorization");
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new ChuckerInterceptor(context))
                    .addInterceptor(httpLoggingInterceptor).build();
            tabbyRetrofit = new Retrofit.Builder()
                    .baseUrl(ServerHost.of("https://api.tabby.ai"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return tabbyRetrofit;
    }

    public static Retrofit getOCAPIRetrofitInstance(Context context, final String baseURL) {
        // Only the first call builds the client. After that the cached instance is returned, and
        // the context and baseURL arguments are not used.
        if (retrofit == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new ChuckerInterceptor(context))
                    .addInterceptor(httpLoggingInterceptor).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseURL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
