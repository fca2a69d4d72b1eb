/*
 * Lifecycle callbacks for a country data request: onPreExecute before it starts, then a
 * CountryData list on success or an ANError.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import com.androidnetworking.error.ANError;
import com.evrelix.evrelix.model.CountryData;

import java.util.List;

public interface CountryCurrencyResponseListener {
    void onResponseSuccess(List<CountryData> result);

    void onPreExecute();

    void onResponseError(ANError anError);
}
