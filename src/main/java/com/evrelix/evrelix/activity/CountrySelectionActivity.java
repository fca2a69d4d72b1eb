/*
 * Lets the user pick a country from a server-supplied list, then opens the welcome screen if the
 * pick matches an enabled entry in the stored country-currency data, or a coming-soon screen if it
 * does not. onCreate checks a stored timestamp to decide whether to fetch the list over the
 * network or bind the stored copy. getCountryCurrencyAPI parses the response into the
 * countryDataList field, binds it through bindAdapter, and saves it in preferences with an expiry
 * time. The continue button reads the selection flags from that field, which is assigned only in
 * the network response handler. Quotes are fetched on every creation and saved separately with
 * their own expiry.
 */
package com.evrelix.evrelix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.CountrySelectionAdapter;
import com.evrelix.evrelix.interfaces.alphaindexer.CountryCurrencyResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.AddressManager;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.QuotesResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements the listener only so it can pass itself to getCountryCurrencyAPI; its three
 * callbacks are empty, so all response handling happens inside the request handlers.
 */
public class CountrySelectionActivity extends Activity implements CountryCurrencyResponseListener{

    RecyclerView mRecyclerView;
    CountrySelectionAdapter mAdapter;
    Button continueBtn;
    /**
     * Holds the list from the last successful country response. The adapter is built on these same
     * objects, so their selected flags are what the continue button scans.
     */
    List<CountryData> countryDataList;
    /**
     * Index of the first selected country, set by the continue handler and then used to read the
     * list and to save the selectedcountry preference.
     */
    int pos;
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country_selector);

        Util.configureWindow(getWindow(), true);

        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView2);
        continueBtn = (Button)findViewById(R.id.button);

        customProgressDialog = new CustomProgressDialog(this);
        // The dialog cannot be cancelled, so it stays on screen until a response or error handler
        // hides it.
        customProgressDialog.setCancelable(false);

        continueBtn.setOnClickListener(view -> {

            if(!Util.isNetworkConnected(CountrySelectionActivity.this)) {
                Toast.makeText(CountrySelectionActivity.this, "Please check internet connectivity", Toast.LENGTH_LONG).show();
            }else {
                boolean isSelected = false;
                // Only the first selected entry counts. A null or empty list leaves isSelected
                // false, and the user sees the select-country toast.
                if (countryDataList != null && countryDataList.size() > 0)
                    for (int i = 0; i < countryDataList.size(); i++) {
                        if (countryDataList.get(i).isSelected()) {
                            pos = i;
                            isSelected = true;
                            break;
                        }
                    }
                if (isSelected) {

                    // This saves the list's own code first. It is overwritten below with the
                    // matched entry's code when an enabled match is found, and otherwise stays as
                    // saved here.
                    PreferenceData.savePreference(CountrySelectionActivity.this, "preferedcountrycode", countryDataList.get(pos).getCountryCode());
                    PreferenceData.savePreference(getApplicationContext(), "selectedcountry", pos);

                    List<CountryData> countryAllData = CountryUtil.getCountryCurrencyObject(CountrySelectionActivity.this);

                    CountryData selectedCountry = null;

                    // Only the chosen code is uppercased, so a pick of "ae" matches a stored entry
                    // whose code is exactly "AE" and which is enabled. A stored "ae" would not
                    // match.
                    for (CountryData currentSupportedCountry : countryAllData) {
                        if (countryDataList.get(pos).getCountryCode().toUpperCase().equals(currentSupportedCountry.getCountryCode()) && currentSupportedCountry.getCountryEnabled()) {
                            selectedCountry = currentSupportedCountry;
                            break;
                        }
                    }

                    if (selectedCountry != null) {

                        if (selectedCountry.getCountryEnabled()) {

                            PreferenceData.savePreference(getApplicationContext(), "preferedcountrycurrency", selectedCountry.getCurrency());
                            PreferenceData.savePreference(getApplicationContext(), "preferedcountrycode", selectedCountry.getCountryCode());
                            // A first run's welcome greets "Welcome" once (WelComeActivity).
                            PreferenceData.savePreference(getApplicationContext(), PreferenceData.PREF_WELCOME_FLAG, 1);
                            // Keeps the same currency and code on the application instance as well
                            // as in preferences.
                            ModistApplication.getInstance().setGeoCountryCode(selectedCountry.getCountryCode());
                            ModistApplication.getInstance().setGeoCountryCurrency(selectedCountry.getCurrency());

                            startActivity(new Intent(CountrySelectionActivity.this, WelComeActivity.class));
                            // Finishing removes this screen from the back stack, and the return
                            // skips the coming-soon fallback below.
                            finish();

                            return;

                        }
                    }

                    // Reached when no enabled stored entry matches the chosen code. This screen
                    // stays open, so the user can pick again.
                    ComingSoonActivity.start(this);

                } else {
                    Toast.makeText(this, "Please select the country", Toast.LENGTH_LONG).show();
                }
            }
        });

        // If the key is unset, the default is the current time at this read, and the later
        // nextSessionTime is at least that, so the list is fetched. With a stored 1000 and a now
        // of 900, the stored copy is bound; with a now of 1000, the list is fetched.
        long currenttime = (long) PreferenceData.getPreference(CountrySelectionActivity.this, "holding_country_api_once", System.currentTimeMillis());

        long nextSessionTime = System.currentTimeMillis();

        if(nextSessionTime >= currenttime){

            try {
                getCountryCurrencyAPI(CountrySelectionActivity.this, CountrySelectionActivity.this);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            try{
                // The stored list is read twice: once for the null check and again to bind.
                // Binding it does not assign countryDataList.
                if(CountryUtil.getCountryCurrencyObject(CountrySelectionActivity.this) !=null){
                    bindAdapter(CountryUtil.getCountryCurrencyObject(CountrySelectionActivity.this));
                } else {
                    getCountryCurrencyAPI(CountrySelectionActivity.this, CountrySelectionActivity.this);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Quotes are requested on every creation, whichever branch supplied the country list.
        getQuotesAPI();
    }


    public void getCountryCurrencyAPI(Context baseContext, CountryCurrencyResponseListener responseListener) {

        // With no connection, the continue button is hidden until a later successful response
        // shows it again, and an indefinite snackbar offers a retry.
        if (!Util.isNetworkConnected(baseContext)) {
            ConstraintLayout layout = findViewById(R.id.constrain_layout_root);
            continueBtn.setVisibility(View.GONE);
            Snackbar snackbar = Snackbar.make(layout, "Slow or No Internet..Try again..", Snackbar.LENGTH_INDEFINITE)
                    .setTextColor(Color.RED)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The retry passes a null listener, so no callbacks fire, but the
                            // field, the adapter and the saved copy are still updated on success.
                            getCountryCurrencyAPI(CountrySelectionActivity.this, null);

                        }
                    });

            snackbar.setActionTextColor(Color.WHITE);
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            // The snackbar's default text view is found by its id and shrunk to 12 so the message
            // fits.
            textView.setTextSize(12.f);
            snackbar.show();
            return;
        }

        // The dialog is shown only after the connectivity check, so the offline path never leaves
        // it open.
        customProgressDialog.showDialog();

        try {

            if(responseListener!=null)
                responseListener.onPreExecute();

            AndroidNetworking.get(AddressManager.getCountryURL(baseContext))
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                // A null or empty response skips parsing and leaves the button
                                // hidden if it was hidden, but the dialog is still hidden below.
                                if(response != null && response.length() > 0) {

                                    // The country array arrives as a JSON string inside this
                                    // field, so it is parsed a second time before Gson maps it to
                                    // CountryData objects.
                                    String configs = response.getString("c_jsonConfiguration");
                                    JSONArray jsonArray = new JSONArray(configs);

                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<CountryData>>(){}.getType();
                                    countryDataList = gson.fromJson(jsonArray.toString(), type);

                                    bindAdapter(countryDataList);
                                    continueBtn.setVisibility(View.VISIBLE);

                                    if(responseListener!=null)
                                        responseListener.onResponseSuccess(countryDataList);

                                    // The parsed list is also kept on the application instance
                                    // alongside the preference copy.
                                    ModistApplication.getInstance().setCountryCurrencyList(countryDataList);

                                    // Cache the country list for one day
                                    long currentTimeInMillis = System.currentTimeMillis() + Constants.ONE_DAY;
                                    String jsonString = jsonArray.toString();

                                    PreferenceData.savePreference(baseContext, "countrycurrencyobj", jsonString);
                                    // The saved value is an expiry time, not the save time. A
                                    // fetch at time T stores T plus Constants.ONE_DAY.
                                    PreferenceData.savePreference(baseContext, "countrycurrencysavetime", currentTimeInMillis);

                                }

                                customProgressDialog.hideDialog();

                            } catch (Exception e) {
                                customProgressDialog.hideDialog();
                                // Failures are logged under AuthManager's class tag. Listeners get
                                // a null error because no network error object exists here.
                                CrashlyticsManager.log(AuthManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                                if(responseListener!=null)
                                    responseListener.onResponseError(null);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            customProgressDialog.hideDialog();
                            Log.e("anerror ", "" + anError);
                            CrashlyticsManager.log(AuthManager.class, anError.getMessage());
                            CrashlyticsManager.recordException(anError);
                            if(responseListener!=null)
                                responseListener.onResponseError(anError);
                        }
                    });
        } catch (Exception e) {
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
            if(responseListener!=null)
                responseListener.onResponseError(null);
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onResponseSuccess(List<CountryData> countryCurrencyList) {

    }

    @Override
    public void onResponseError(ANError anError) {

    }

    /**
     * Fetches quotes independently of the country flow. A failure only means no new quotes are
     * saved.
     */
    public void getQuotesAPI() {
        try {
            AndroidNetworking.get(AuthManager.getQuotesUrl(this))
                    .build()
                    .getAsObject(QuotesResponse.class, new ParsedRequestListener<QuotesResponse>() {
                        @Override
                        public void onResponse(QuotesResponse response) {
                            try {
                                if (response != null) {

                                    LogClass.e("Quotes Response : ", " --- " + response);

                                    // Quotes are saved only when the configuration and a non-empty
                                    // quotes list are present, so an empty reply keeps any earlier
                                    // saved quotes.
                                    if (response.getC_jsonConfiguration() != null && response.getC_jsonConfiguration().getQuotes() != null && !(response.getC_jsonConfiguration().getQuotes().size() == 0)) {

                                        Gson gson = new Gson();
                                        String quotesData = gson.toJson(response.getC_jsonConfiguration().getQuotes());
                                        PreferenceData.savePreference(getApplicationContext(), "quotes", quotesData);

                                        // Like the country cache, this stores the time the quotes
                                        // expire: now plus Constants.ONE_DAY.
                                        long time = System.currentTimeMillis() + Constants.ONE_DAY;
                                        PreferenceData.savePreference(getApplicationContext(), "quotesintervals", time);

                                    }

                                }
                            } catch (Exception e) {
                                LogClass.e("Exception: ", " --- " + e.getMessage());
                                CrashlyticsManager.log(HomeActivity.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }

                        // Network errors are ignored; nothing is logged and nothing is saved.
                        @Override
                        public void onError(ANError anError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAdapter(List<CountryData> countryDataList) throws JSONException {

        for(CountryData countryData : countryDataList){
            // The code is uppercased before matching, so "kw" and "KW" both get the Kuwait
            // drawable. Any code outside these five gets the placeholder icon.
            switch (countryData.getCountryCode().toUpperCase()){
                case "AE":
                    countryData.setLocalCountryFlagId(R.drawable.uae_flag);
                    break;
                case "KW":
                    countryData.setLocalCountryFlagId(R.drawable.kwt_flag);
                    break;
                case "LB":
                    countryData.setLocalCountryFlagId(R.drawable.lbn_flag);
                    break;
                case "QA":
                    countryData.setLocalCountryFlagId(R.drawable.qtr_flag);
                    break;
                case "IQ":
                    countryData.setLocalCountryFlagId(R.drawable.irq_flag);
                    break;
                default:
                    countryData.setLocalCountryFlagId(R.drawable.country_icon_placeholder);

            }
        }

        // An empty list leaves any earlier adapter in place. A non-empty list replaces both the
        // adapter and the layout manager on each call.
        if(countryDataList.size() > 0){
            mAdapter = new CountrySelectionAdapter(countryDataList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mAdapter);
        }

    }
}
