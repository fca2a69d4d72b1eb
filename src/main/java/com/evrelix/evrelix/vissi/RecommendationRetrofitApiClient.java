package com.evrelix.evrelix.vissi;

import com.evrelix.evrelix.utils.ServerHost;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the Einstein recommendation calls. Every call passes its full address, so
 * the base URL (the Einstein host) only has to be valid.
 */
public class RecommendationRetrofitApiClient {

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        // The client is built on the first call and reused afterwards.
        if (retrofit == null) {
            // Retrofit rejects a base URL whose path does not end in a slash, hence the appended
            // one. Responses are parsed by Gson and calls return RxJava2 types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerHost.of("https://api.cquotient.com") + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
