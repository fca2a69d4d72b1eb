/*
 * Shows an alphabetically indexed list of enabled delivery countries, preselects the one matching
 * the current country, and applies a new choice when Done is pressed. Applying a change saves the
 * new code and currency in preferences and in the application object, and blanks the stored auth
 * token, guest id, basket id and badge count. It then signs in again. A user flagged as
 * social-login goes through AuthManager's social login and session bridging; anyone else is signed
 * out of MoEngage and gets a new guest token from AuthViewModel. Each success path sets the
 * countryChanged preference flags and restarts HomeActivity on a fresh task. The row click handler
 * and the Done button share selectedCountry and selectedCountryData.
 */
package com.evrelix.evrelix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.auth.AuthViewModel;
import com.evrelix.evrelix.auth.models.AccessTokenResponse;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.SocialLoginSuccessListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerHeadersDecoration;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.utils.alphaindexes.AlphaIndexRecyclerHeadersTouchListener;
import com.evrelix.evrelix.utils.alphaindexes.RecyclerItemClickListener;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class DeliveryCountryActivity extends BaseActivity implements SignInResponseListener,SocialLoginSuccessListener, RefreshTokenListener {

    private AlphaIndexRecyclerView recyclerView;
    /**
     * Full country list from CountryUtil; countryList below is its enabled subset, which is what
     * the list shows.
     */
    private List<CountryData> apiCountryList;
    /**
     * Sorted in place by name in setUpAdapter, so every index stored in selectedCountry refers to
     * this sorted order.
     */
    private List<CountryData> countryList;
    /**
     * Index of the highlighted row in countryList, or -1 when no row is highlighted; set from the
     * current country at start and then by taps.
     */
    private int selectedCountry = -1;
    /**
     * Set only by a row tap, so pressing Done without tapping a row passes null and
     * setPreferenceDataAndFinish does nothing.
     */
    private CountryData selectedCountryData;
    /**
     * Country the app currently uses; may be null, in which case no row is preselected.
     */
    private CountryData countryCurrency;
    private AuthViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_picker);
        countryCurrency = CountryUtil.getCurrentCountryCurrency(this);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // Any failure reported by the view model dismisses the progress dialog opened on Done and
        // shows a generic toast, leaving the user on this screen.
        authViewModel.getThrowableMutableLiveData().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                hideProgressDialog();
                Toast.makeText(DeliveryCountryActivity.this, "Something went wrong,please try again", Toast.LENGTH_SHORT).show();
            }
        });

        // Runs after getGuestAccessToken from the non-social path in setPreferenceDataAndFinish
        // succeeds; this is where that path leaves the screen.
        authViewModel.getGuestAccessTokenResponseMutableLiveData().observe(this, new Observer<AccessTokenResponse>() {
            @Override
            public void onChanged(AccessTokenResponse accessTokenResponse) {
                // Refresh due time is the current time in milliseconds plus Constants.THIRTY_MIN;
                // today's date is also saved under guestRefreshTokenLife.
                long refreshDueAt = System.currentTimeMillis() + Constants.THIRTY_MIN;
                PreferenceData.savePreference(ModistApplication.getInstance(), "guest_to_refresh_token",refreshDueAt);
                PreferenceData.savePreference(DeliveryCountryActivity.this, "guestRefreshTokenLife", LocalDate.now().toString());
                // Tokens go to the application object for in-memory use and to preferences to
                // outlast a restart; the customer id is stored both as customer_id and as
                // guest_id.
                ModistApplication.getInstance().setRefreshToken(accessTokenResponse.getRefresh_token());
                ModistApplication.getInstance().setAuthToken(accessTokenResponse.getAccess_token());
                ModistApplication.getInstance().setCustomerId(accessTokenResponse.getCustomer_id());
                PreferenceData.savePreference(DeliveryCountryActivity.this, "refreshToken", accessTokenResponse.getRefresh_token());
                PreferenceData.savePreference(DeliveryCountryActivity.this, "auth_token", accessTokenResponse.getAccess_token());
                PreferenceData.savePreference(DeliveryCountryActivity.this, "customer_id", accessTokenResponse.getCustomer_id());
                PreferenceData.savePreference(DeliveryCountryActivity.this, "guest_id", accessTokenResponse.getCustomer_id());
                PreferenceData.savePreference(ModistApplication.getInstance(), "auth_type", "guest");
                // A new guest session starts with a basket count of zero.
                ModistApplication.getInstance().setTotalBasketProducts(0);
                setCountryChangeStatusForIntermittentApiCalls();
                Intent intent = new Intent(DeliveryCountryActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK discards the current back stack, so Home opens as the
                // only screen and Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        initControls();
    }

    /**
     * Wires the toolbar title, Done and back buttons, then loads the lists that setUpAdapter
     * needs.
     */
    private void initControls() {
        ((TextView) findViewById(R.id.text_toolbar_title)).setText(getString(R.string.Delivery_Country));

        final TextView txtDoneButton = findViewById(R.id.done_button);
        txtDoneButton.setVisibility(View.VISIBLE);

        // The lambda reads both fields when it is clicked, so it always passes the latest tapped
        // row.
        txtDoneButton.setOnClickListener(view -> setPreferenceDataAndFinish(selectedCountryData, selectedCountry));

        findViewById(R.id.image_back).setOnClickListener(view -> finish());
        recyclerView = findViewById(R.id.recycler_country);
        recyclerView.setNestedScrollingEnabled(true);

        apiCountryList = CountryUtil.getCountryCurrencyObject(this);
        // Only enabled countries are offered; apiCountryList itself is not shown.
        countryList = CountryUtil.getEnabledCountryList(apiCountryList);

        setUpAdapter();
    }

    /**
     * Sorts the list, picks the preselected row, builds the adapter and index bar, and installs
     * header and tap handling. Any exception goes to Crashlytics and can leave the list only
     * partly set up.
     */
    private void setUpAdapter() {
        try {
            // Sorting comes first so that the alphabetical section headers line up and the index
            // found below matches the displayed order.
            countryList.sort(Comparator.comparing(CountryData::getCountryName));
            // Matches on country name and keeps the first hit; this runs only when nothing is
            // selected yet.
            if (countryCurrency != null && selectedCountry == -1) {
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getCountryName().equals(countryCurrency.getCountryName())) {
                        selectedCountry = i;
                        break;
                    }
                }
            }

            CountryDelivery adapter = new CountryDelivery(this);
            // When no country matched the current one, selectedCountry is still -1 here, so
            // no row is marked selected.
            if (selectedCountry >= 0) {
                // The flag is set on the data object before addAll, so the adapter renders that
                // row as selected from the start.
                countryList.get(selectedCountry).setSelected(true);
            }
            adapter.addAll(countryList);
            recyclerView.setAdapter(adapter);
            recyclerView.setIndexTextSize(14);
            recyclerView.setIndexBarColor(android.R.color.transparent);
            recyclerView.setIndexBarCornerRadius(0);
            recyclerView.setIndexbarMargin(0);
            recyclerView.setIndexbarWidth(60);
            recyclerView.setPreviewPadding(0);
            recyclerView.setIndexBarTextColor("#000000");
            recyclerView.setPreviewTextSize(60);
            recyclerView.setPreviewColor("#33334c");
            recyclerView.setPreviewTextColor("#FFFFFF");
            recyclerView.setPreviewTransparentValue(0.6f);
            recyclerView.setIndexBarVisibility(true);
            recyclerView.setIndexbarHighLateTextColor("#33334c");
            recyclerView.setIndexBarHighLateTextVisibility(true);
            int orientation = getResources().getConfiguration().orientation;
            // Util maps the device orientation to the list's layout direction.
            int layoutOrientation = Util.getLayoutManagerOrientation(orientation);
            LinearLayoutManager manager = new LinearLayoutManager(this, layoutOrientation, false);
            recyclerView.setLayoutManager(manager);
            // Brings the preselected row into view, placed 120 pixels from the start of the list.
            manager.scrollToPositionWithOffset(selectedCountry, 120);
            // The decoration draws the sticky letter headers from the adapter; the touch listener
            // below needs the same instance.
            AlphaIndexRecyclerHeadersDecoration headersDecor = new AlphaIndexRecyclerHeadersDecoration(adapter);
            recyclerView.addItemDecoration(headersDecor);

            // Touch handling for the sticky section headers
            AlphaIndexRecyclerHeadersTouchListener touchListener =
                    new AlphaIndexRecyclerHeadersTouchListener(recyclerView, headersDecor);
            recyclerView.addOnItemTouchListener(touchListener);

            // Position is the index of the tapped row in the adapter, which holds the same sorted
            // items as countryList.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> {
                try {

                    // Tapping the row that is already selected does nothing. Otherwise the old
                    // flag is cleared, the new one set, and every row redrawn. Example:
                    // selectedCountry 3, tap row 7, so row 3 becomes false, row 7 true, and
                    // selectedCountry becomes 7.
                    if (selectedCountry != position) {
                        if (selectedCountry >= 0) {
                            adapter.getItem(selectedCountry).setSelected(false);
                        }
                        selectedCountry = position;
                        adapter.getItem(position).setSelected(true);
                        adapter.notifyDataSetChanged();
                        selectedCountryData = adapter.getItem(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }));
            // The decoration caches header views, so they are rebuilt after each
            // notifyDataSetChanged fired by a tap.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headersDecor.invalidateHeaders();
                }
            });

        } catch (Exception e) {
            CrashlyticsManager.log(DeliveryCountryActivity.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }

    }

    /**
     * Acts only when a country was tapped and its code differs from the stored preferred code,
     * which defaults to "AE". Example: stored "AE" and the tapped country's code is "AE", so
     * nothing happens and the screen stays open.
     */
    private void setPreferenceDataAndFinish(final CountryData countryData, int position) {
        String preferedCountryCode = (String) PreferenceData.getPreference(getApplicationContext(), "preferedcountrycode", "AE");
        if (countryData != null && !countryData.getCountryCode().equals(preferedCountryCode)) {
            // The event text records the move, for example "Country changed from AE to SA" when
            // switching to a country coded SA.
            MoEngageActionAnalytics.getInstance().CountryChangeEvent(countryData.getCountryCode(),
                    countryData.getCountryName(),
                    countryData.getCurrency(),
                    "Country changed from " + preferedCountryCode + " to " + countryData.getCountryCode());
            // Saves the index within the sorted enabled list, not within the full API list.
            PreferenceData.savePreference(getApplicationContext(), "selectedcountry", position);
            PreferenceData.savePreference(getApplicationContext(), "preferedcountrycode", countryData.getCountryCode());
            PreferenceData.savePreference(getApplicationContext(), "preferedcountrycurrency", countryData.getCurrency());
            ModistApplication.getInstance().setGeoCountryCode(countryData.getCountryCode());
            ModistApplication.getInstance().setGeoCountryCurrency(countryData.getCurrency());
            // Session values from the old country are blanked: auth token, basket badge, guest id
            // and basket id.
            PreferenceData.savePreference(getApplicationContext(), "auth_token", "");
            PreferenceData.savePreference(getApplicationContext(), "prefbasketbadge", 0);
            PreferenceData.savePreference(getApplicationContext(), "guest_id", "");
            PreferenceData.savePreference(getApplicationContext(), "prefbasketid", "");
            Util.cancelNotification(this);
            FbAnalytics.triggerCustomEvent("my_account","change_delivery_country_click","change delivery country click - "+countryData.getCountryName(),"My Account Page",null,null,null,null);
            // If either sign-in path throws, the progress dialog is hidden and the user stays
            // here.
            try {
                ModistApplication.getInstance().setCouponCode(null);
                showProgressDialog();

                // This stored flag chooses between signing the social user in again and starting a
                // fresh guest session.
                Boolean social = (Boolean) PreferenceData.getPreference(this, "isUserLoggedInWIthSocialLogin", false);
                if (social){
                    // This activity is passed as the listener, so results come back through
                    // onSocialLoginResponseSuccess or Error and the SignInResponseListener
                    // callbacks below.
                    AuthManager.callSocialLoginForUser(this,this);
                    AuthManager.getSessionBridgingAPI(this, true, this, null);
                    MoEngageActionAnalytics.getInstance().setEmail();
                }else {
                    // Guest path: sign out of analytics and clear user preferences before
                    // requesting the token. Navigation happens in the guest-token observer in
                    // onCreate.
                    ModistApplication.getInstance().getMoEngageAnalytics().setUserSignOutState();
                    PreferenceData.clearUserPrefrence(this);
                    authViewModel.getGuestAccessToken();
                    setCountryChangeStatusForIntermittentApiCalls();
                }

            } catch (Exception e) {
                hideProgressDialog();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSocialLoginResponseSuccess(boolean status) {
        setCountryChangeStatusForIntermittentApiCalls();
        hideProgressDialog();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSocialLoginResponseError(ANError anError) {
        Toast.makeText(this, "Something went wrong on social login", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPreExecute() {
        showProgressDialog();
    }


    @Override
    public void onResponseSuccess(SigninResponse signInResponse, boolean isSignIn) {
        hideProgressDialog();

    }

    @Override
    public void onResponseError(ANError error) {
        hideProgressDialog();

    }

    /**
     * Runs only when a basket id is stored. It posts the currency change to the basket URL built
     * from the stored country code and currency, which default to "AE" and "AED", with this
     * activity as refresh listener.
     */
    private void updateBasketAPI(final Context context, final String currencyCode) {
        try {
            String basketId = (String) PreferenceData.getPreference(context, "prefbasketid", null);
            if (!TextUtils.isEmpty(basketId)) {
                Objects.requireNonNull(APIClient.postAnRequest(context,
                        BasketManager.getAllBasketUrl(context, basketId, (String) PreferenceData.getPreference(context, "preferedcountrycode", "AE"), (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED")),
                        BasketManager.buildCurrencyRequest(currencyCode), false, true, true,true, false, true, null, this, "update"))
                        .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                            @Override
                            public void onResponse(CreateBasketResponse response) {
                                if (response != null) {
                                    try {
                                        // Sums item quantities and skips null or zero ones.
                                        // Example: 2, null and 3 give a badge of 5, stored in
                                        // preferences and in the application.
                                        int sumQty = 0;
                                        if (response.getProductItems() != null && response.getProductItems().size() > 0) {
                                            for (BasketProductItems basketProductItems : response.getProductItems()) {
                                                if (basketProductItems.getQuantity() != null && basketProductItems.getQuantity() != 0) {
                                                    sumQty += basketProductItems.getQuantity();
                                                }
                                            }
                                            PreferenceData.savePreference(context, "prefbasketbadge", sumQty);
                                            ModistApplication.getInstance().setTotalBasketProducts(sumQty);
                                            Intent intent = new Intent(DeliveryCountryActivity.this, HomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        } else {
                                            // No items, or a null item list, resets the badge to
                                            // zero.
                                            PreferenceData.savePreference(context, "prefbasketbadge", 0);
                                            ModistApplication.getInstance().setTotalBasketProducts(0);
                                        }

                                        Intent intent = new Intent(DeliveryCountryActivity.this, HomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        CrashlyticsManager.log(DeliveryCountryActivity.class, e.getMessage());
                                        CrashlyticsManager.recordException(e);
                                    }
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                Log.e("Home ANERROR : ", " --- " + anError);
                                // Error code 500 or 521 opens BlockerActivity without clearing the
                                // task; any other error goes on to Home.
                                if (anError.getErrorCode() == 500 || anError.getErrorCode() == 521) {
                                    Intent intent = new Intent(DeliveryCountryActivity.this, BlockerActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(DeliveryCountryActivity.this, HomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }


                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every countryChanged preference flag listed here to true. It also blanks the stored
     * VISSI cart ids, product badge config and home VISSI object, and drops the in-memory home
     * page items. Each caller runs it before starting HomeActivity.
     */
    private void setCountryChangeStatusForIntermittentApiCalls(){
        PreferenceData.savePreference(this,"countryChangedShopJSON",true);
        PreferenceData.savePreference(this,"countryChangedQuotesJSON",true);
        PreferenceData.savePreference(this,"countryChangedAppEinsteinConfigJSON",true);
        PreferenceData.savePreference(this,"countryChangedAppVISSIConfigJSON",true);
        PreferenceData.savePreference(this, "countryChangedHomeAppVISSIConfigJSON",true);
        PreferenceData.savePreference(this, "PREF_VISSI_CART_PRODUCT_IDS", "");
        PreferenceData.savePreference(this,"countryChangedAppDetailConfigJSON",true);
        PreferenceData.savePreference(this,"countryChangedDesignerList",true);
        PreferenceData.savePreference(this,"countryChangedSEOLHN",true);
        PreferenceData.savePreference(this,"countryChangedCartEinstein",true);
        PreferenceData.savePreference(this,"countryChangedBagBanner",true);
        PreferenceData.savePreference(this,"countryChangedUserIntrest",true);
        PreferenceData.savePreference(this,"countryChangedCheckoutConfiguration",true);
        PreferenceData.savePreference(this,"countryChangedCountryAddressMappingContentAsset",true);
        PreferenceData.savePreference(this,"countryChangedProductBadgeCOnfiguration",true);
        PreferenceData.savePreference(this, "countryChangedPdpDeliveryVISSIConfigJSON", true);
        ModistApplication.getInstance().setHomePageItems(null);
        PreferenceData.savePreference(this, "productBadgeConfig", "");
        PreferenceData.savePreference(this, "PREF_HOME_VISSI_OBJ", "");
        MoEngageActionAnalytics.getInstance().setEmail();
    }

    /**
     * Called through RefreshTokenListener. The marker "guest_token_delivery" takes the guest route
     * straight to Home. Any other value retries the basket currency update with the stored
     * currency (default "AED"), but only when an email is stored.
     */
    @Override
    public void TokenRefresh(String authToken) {
        if (authToken.equals("guest_token_delivery")) {
            setCountryChangeStatusForIntermittentApiCalls();
            Intent intent = new Intent(DeliveryCountryActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            if (!TextUtils.isEmpty((String) PreferenceData.getPreference(this, "email", null))) {
                updateBasketAPI(this, (String) PreferenceData.getPreference(this, "preferedcountrycurrency", "AED"));
            }
        }

    }
}
