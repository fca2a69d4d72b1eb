/*
 * Wraps AddressApiService so callers get the country-details call already scheduled: the request
 * runs on the RxJava io scheduler and its result is delivered on the Android main thread.
 */
package com.evrelix.evrelix.addaddress;

import com.evrelix.evrelix.addaddress.api.RetrofitApiClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class AddressRepository {

    private AddressApiService addressApiService;

    public AddressRepository(String baseUrl) {
        // Retrofit requires a base URL that ends in a slash, hence the appended "/".
        // RetrofitApiClient caches its instance, so only the first call to getRetrofitInstance in
        // the process decides the base URL.
        addressApiService = RetrofitApiClient.getRetrofitInstance(baseUrl + "/").create(AddressApiService.class);
    }

    public Single<ResponseBody> getCountryDetails(
            String url   ) {

        return addressApiService
                .getCountryDetails(url, "YOUR_CLIENT_ID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GetAddressResponse -> GetAddressResponse);

    }
}
