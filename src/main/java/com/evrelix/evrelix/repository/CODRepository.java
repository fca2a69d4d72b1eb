/*
 * Sends, resends and verifies cash-on-delivery OTP codes through a Retrofit service built for the
 * base URL given to the constructor. Each call builds the endpoint from the application's geo
 * country code, adds a bearer token header, runs the request on the io scheduler and delivers the
 * result on the Android main thread.
 */
package com.evrelix.evrelix.repository;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.addaddress.api.RetrofitApiClient;
import com.evrelix.evrelix.api.cod.CodApiService;
import com.evrelix.evrelix.model.OTPModel;
import com.evrelix.evrelix.utils.CountryUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class CODRepository {
	private CodApiService codApi;
	
	public CODRepository(String baseUrl) {
		Retrofit retrofit = RetrofitApiClient.getRetrofitInstance(baseUrl);
		// Each repository instance creates its own CodApiService from the Retrofit instance for
		// baseUrl.
		codApi = retrofit.create(CodApiService.class);
	}
	
	public Single<OTPModel> sendOtp(OTPModel otpModel, boolean isResendApiCall) {
		String finalUrl;
		// The resend flag only switches the path suffix between "/resend?siteId=" and
		// "/send?siteId="; headers and body stay the same.
		if (isResendApiCall)
			finalUrl = CountryUtil.getOTPBaseUrl(ModistApplication.getInstance().getGeoCountryCode(), "/resend?siteId=");
		else
			finalUrl = CountryUtil.getOTPBaseUrl(ModistApplication.getInstance().getGeoCountryCode(), "/send?siteId=");
		// The token is read from the application at call time, so a token changed after
		// construction is still used.
		return codApi.sendOtp(finalUrl, "Bearer " + ModistApplication.getInstance().getAuthToken(), otpModel)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(response -> response);
	}
	
	public Single<OTPModel> verifyOtp(OTPModel otpModel) {
		String finalUrl = CountryUtil.getOTPBaseUrl(ModistApplication.getInstance().getGeoCountryCode(), "/verify?siteId=");
		return codApi.verifyOtp(finalUrl, "Bearer " + ModistApplication.getInstance().getAuthToken(), otpModel)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(response -> response);
	}
}
