/*
 * Signs the user out. performLogout asks the server to delete the auth token and acts only on a
 * 204 response. It then calls clearPrefAndNavToHome, which rewrites a few settings and clears user
 * preferences. It also marks country-dependent configuration through setCountryChangeStatus and
 * can restart at the home screen. performLogout casts its activity, so that activity must be a
 * BaseActivity.
 */
package com.evrelix.evrelix.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.activity.BaseActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.auth.AuthViewModel;

public class LogoutUtils {

    public static void performLogout(ComponentActivity activity, boolean skipNavigation) {
        // The view model is scoped to the activity, so repeated calls from one activity share it.
        AuthViewModel viewModel = new ViewModelProvider(activity).get(AuthViewModel.class);
        viewModel.callDeleteApi((String) PreferenceData.getPreference(activity, "auth_token", null));
        ((BaseActivity) activity).showProgressDialog();

        viewModel.getDeleteAuthLiveData().observe(activity, executeResponse -> {
                    ((BaseActivity) activity).hideProgressDialog();

                    // Any other code only dismisses the dialog and leaves local preferences
                    // untouched.
                    if (executeResponse == 204) {
                        clearPrefAndNavToHome(activity, skipNavigation);
                    }
                }
        );

    }

    public static void clearPrefAndNavToHome(ComponentActivity activity, boolean skipNavigation) {
        // The geo country code is used only when the stored value is empty; a missing key yields
        // "AE".
        String country_code = (String) PreferenceData.getPreference(activity, "preferedcountrycode", "AE");
        if (TextUtils.isEmpty(country_code)) {
            country_code = ModistApplication.getInstance().getGeoCountryCode();
        }

        // These casts need the stored values to be a Boolean and a Long, or a ClassCastException
        // is thrown. A missing welcome interval becomes the current time.
        boolean isIntroVideoShown = (boolean) PreferenceData.getPreference(activity, "introvideoshow", false);
        long intervalSize = (long) PreferenceData.getPreference(activity, "welcomeinterval", System.currentTimeMillis());

        PreferenceData.savePreference(activity, "preferedcountrycode", country_code);
        PreferenceData.savePreference(activity, "introvideoshow", isIntroVideoShown);
        PreferenceData.savePreference(activity, "welcomeinterval", intervalSize);

        PreferenceData.clearUserPrefrence(activity);
        setCountryChangeStatus(activity);

        // With skipNavigation true, only preferences change: home items, cookie, notifications and
        // analytics state are left as they are, and no activity starts.
        if (!skipNavigation) {
            ModistApplication.getInstance().setHomePageItems(null);
            ModistApplication.getInstance().setCookie(null);
            Util.cancelNotification(activity);
            ModistApplication.getInstance().getMoEngageAnalytics().setUserSignOutState();

            Intent intent = new Intent(activity, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK discards the existing back stack, leaving
            // HomeActivity alone in the new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Sets fifteen country-changed flags to true and stores empty strings under two other keys.
     * During logout it runs after the user preferences are cleared, so these values are written
     * after the clear.
     */
    public static void setCountryChangeStatus(ComponentActivity activity) {
        PreferenceData.savePreference(activity, "countryChangedShopJSON", true);
        PreferenceData.savePreference(activity, "countryChangedQuotesJSON", true);
        PreferenceData.savePreference(activity, "countryChangedAppEinsteinConfigJSON", true);
        PreferenceData.savePreference(activity, "countryChangedAppVISSIConfigJSON", true);
        PreferenceData.savePreference(activity, "countryChangedHomeAppVISSIConfigJSON", true);
        PreferenceData.savePreference(activity, "PREF_VISSI_CART_PRODUCT_IDS", "");
        PreferenceData.savePreference(activity, "countryChangedAppDetailConfigJSON", true);
        PreferenceData.savePreference(activity, "countryChangedDesignerList", true);
        PreferenceData.savePreference(activity, "countryChangedSEOLHN", true);
        PreferenceData.savePreference(activity, "countryChangedCartEinstein", true);
        PreferenceData.savePreference(activity, "countryChangedBagBanner", true);
        PreferenceData.savePreference(activity, "countryChangedUserIntrest", true);

        PreferenceData.savePreference(activity, "countryChangedCheckoutConfiguration", true);
        PreferenceData.savePreference(activity, "countryChangedCountryAddressMappingContentAsset", true);
        PreferenceData.savePreference(activity, "countryChangedProductBadgeCOnfiguration", true);
        PreferenceData.savePreference(activity, "countryChangedPdpDeliveryVISSIConfigJSON", true);
        PreferenceData.savePreference(activity, "productBadgeConfig", "");


    }
}
