package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.interfaces.alphaindexer.CountryCurrencyResponseListener;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.VersionUpdate;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;

import java.util.List;

/**
 * Launcher: checks the app version with the server (a forced or recommended update opens
 * AppUpdateActivity), then sends a first run to the country choice (once the country list is
 * cached, which the quotes request there needs), a returning user to the welcome screen once a
 * day and otherwise straight to HomeActivity.
 */
public class SplashActivity extends AppCompatActivity implements CountryCurrencyResponseListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version stays "" if the lookup fails, and the check is still sent with it.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AndroidNetworking.get(AuthManager.getVersionUpdate(version))
                .build()
                .getAsObject(VersionUpdate.class, new ParsedRequestListener<VersionUpdate>() {
                    @Override
                    public void onResponse(VersionUpdate versionUpdate) {
                        // A recommended update is offered again only after the "maybe later" day.
                        long laterUntil = (long) PreferenceData.getPreference(SplashActivity.this, PreferenceData.PREF_FORCE_UPDATE_SAVED_TIME, 0L);
                        // A forced update always wins. A laterUntil of 0 (never postponed) offers
                        // a recommended update at once.
                        if (versionUpdate.isForceUpdate() || (versionUpdate.isRecommended() && System.currentTimeMillis() >= laterUntil)) {
                            Intent intent = new Intent(SplashActivity.this, AppUpdateActivity.class);
                            intent.putExtra(Constants.isFORCE_UPDATE, versionUpdate.isForceUpdate());
                            // This is started for a result, so the next screen waits until the
                            // update screen closes.
                            startActivityForResult(intent, Constants.RC_FORCE_UPDATE);
                        } else {
                            openNextScreen();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed version check does not block start-up.
                        openNextScreen();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.RC_FORCE_UPDATE) {
            // Only RESULT_OK goes on; any other result, such as backing out of a forced update,
            // closes the app.
            if (resultCode == RESULT_OK) {
                openNextScreen();
            } else {
                finish();
            }
        }
    }

    private void openNextScreen() {
        Class<?> next;
        // A country that is not enabled (the holding page saves its code too) or has no currency
        // saved is not chosen yet.
        CountryData chosen = CountryUtil.getCurrentCountryData(this);
        if (TextUtils.isEmpty((String) PreferenceData.getPreference(this, "preferedcountrycurrency", ""))
                || chosen == null || !Boolean.TRUE.equals(chosen.getCountryEnabled())) {
            // The next screen is chosen once the list call answers, in onResponseSuccess or
            // onResponseError.
            AuthManager.getCountryCurrencyAPI(getApplicationContext(), this);
            return;
        } else if (System.currentTimeMillis() >= (long) PreferenceData.getPreference(this, PreferenceData.PREF_WELCOME_TIME, 0L)) {
            next = WelComeActivity.class;
        } else {
            next = HomeActivity.class;
        }
        startActivity(new Intent(this, next));
        // Finishing keeps back navigation from returning to this screen.
        finish();
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onResponseSuccess(List<CountryData> result) {
        openCountryChoice();
    }

    @Override
    public void onResponseError(ANError anError) {
        // A failed country list still leads to the country choice, so start-up never stops here.
        openCountryChoice();
    }

    private void openCountryChoice() {
        startActivity(new Intent(this, CountrySelectionActivity.class));
        finish();
    }
}
