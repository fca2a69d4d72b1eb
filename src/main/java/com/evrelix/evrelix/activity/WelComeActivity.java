/*
 * Shows a greeting screen for about three seconds, then moves to HomeActivity and passes along any
 * "deeplink" extra. On start it stores the start of the next day under "welcomeinterval", picks a
 * random saved quote and chooses the greeting from saved preferences. It also asks AuthManager for
 * the country list; the success callback saves the code and currency of the entry that matches the
 * device's country. Two nested Handler posts time the quote fade-in and the hand-off.
 */
package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.interfaces.alphaindexer.CountryCurrencyResponseListener;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class WelComeActivity extends BaseActivity implements CountryCurrencyResponseListener {
    /**
     * Replaced in onCreate by the "deeplink" extra, so it is null when the launching intent did
     * not carry one.
     */
    String deepLinkUri = "";

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        deepLinkUri = getIntent().getStringExtra("deeplink");
        // Saved as milliseconds since the epoch, through Date.getTime.
        Date dateTomorrow = Util.getStartOfNextDay();
        long welcomeinterval = dateTomorrow.getTime();
        PreferenceData.savePreference(getApplicationContext(), "welcomeinterval", welcomeinterval);

        final TextView textGoodMorning = findViewById(R.id.text_goodmorning);
        final TextView textQuote = findViewById(R.id.text_looking);
        String name = "";
        final TextView textSally = findViewById(R.id.text_sally);

        final Animation aniFadeIn = AnimationUtils.loadAnimation(this,
                R.anim.anim_fadein);

        final List<String> quotes = PreferenceData.getQuotes(getApplicationContext(), "quotes");
        if (quotes != null && quotes.size() > 0) {
            Random rand = new Random();
            // nextInt(size) gives an index from 0 to size-1; with 4 quotes, n is 0, 1, 2 or 3.
            int n = rand.nextInt(quotes.size());
            textQuote.setText(quotes.get(n));
        }

        int welcomeflag = (int) PreferenceData.getPreference(getApplicationContext(), "welcomeflag", 0);
        // A saved email counts as signed in: only the first name is read, and the greeting keeps
        // its layout text.
        if (!TextUtils.isEmpty((String) PreferenceData.getPreference(this, "email", null))) {
            name = (String) PreferenceData.getPreference(this, "first_name", null);
        } else {
            // A flag of 1 is moved to 2 so the plain welcome shows only once; any other flag value
            // shows welcome back.
            if (welcomeflag == 1) {
                PreferenceData.savePreference(getApplicationContext(), "welcomeflag", 2);
                textGoodMorning.setText(getString(R.string.welcome));
            } else {
                textGoodMorning.setText(getString(R.string.welcome_back));
            }
        }

        if (!TextUtils.isEmpty(name)) {
            textSally.setText(name);
            textSally.setVisibility(View.VISIBLE);
        }

        try {
            AuthManager.getCountryCurrencyAPI(getApplicationContext(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The outer 1000 ms delay reveals the quote, and the inner 2000 ms delay then opens
        // HomeActivity, about 3 s after onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                textQuote.setVisibility(View.VISIBLE);
                textQuote.startAnimation(aniFadeIn);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(WelComeActivity.this, HomeActivity.class);
                        if (deepLinkUri != null) {
                            // A null link adds no extra; an empty or non-empty link is passed on
                            // as it is.
                            intent.putExtra("deeplink", !deepLinkUri.isEmpty() ? deepLinkUri : "");
                        }
                        startActivity(intent);
                        finish();
                    }
                }, 2000);
            }
        }, 1000);
    }


    @Override
    public void onResponseError(ANError error) {

    }

    @Override
    public void onResponseSuccess(List<CountryData> data) {

        if (data != null && data.size() > 0) {
            for (CountryData currencyData : data) {
                // The API code is lowercased before the compare. The loop does not break, so when
                // several entries match, the last one's values are saved.
                if (currencyData.getCountryCode().toLowerCase().equals(CountryUtil.getCountryCode(this))) {
                    PreferenceData.savePreference(getApplicationContext(), "preferedcountrycode", currencyData.getCountryCode());
                    PreferenceData.savePreference(getApplicationContext(), "preferedcountrycurrency", currencyData.getCurrency());
                }
            }
        }
    }

}
