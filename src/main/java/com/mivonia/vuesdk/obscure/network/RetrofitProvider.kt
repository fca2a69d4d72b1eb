/*
 * Lazily builds one shared Retrofit instance with Gson conversion, on an OkHttp client with
 * 30-second read and connect timeouts and the logging interceptor.
 */
package com.mivonia.vuesdk.obscure.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitProvider {
    val factory = RetrofitFactory()

    class RetrofitFactory {
        private var instance: Retrofit? = null

        // The first non-empty baseUrl wins, and later calls return the cached instance whatever
        // URL they pass. An empty URL before creation returns null.
        fun getOrCreate(baseUrl: String): Retrofit? {
            if (instance == null && baseUrl.isNotEmpty()) {
                val okHttpBuilder = OkHttpClient.Builder()
                okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS)
                okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS)
                okHttpBuilder.addInterceptor(LoggingInterceptor())
                val retrofitBuilder = Retrofit.Builder()
                // Retrofit rejects a base URL without a trailing slash, so one is appended when
                // missing, e.g. "v1" becomes "v1/".
                val url = if (baseUrl[baseUrl.length-1] == '/') baseUrl else "${baseUrl}/"
                retrofitBuilder.baseUrl(url)
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
                retrofitBuilder.client(okHttpBuilder.build())
                instance = retrofitBuilder.build();
            }
            return instance
        }
    }
}
