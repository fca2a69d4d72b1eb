/*
 * Builds customer endpoint URLs and request bodies. Each URL starts from the OCAPI base URL for
 * the given context, then appends the customer id. That id is read from stored preferences through
 * ModistApplication.getInstance(), not through the passed context.
 */
package com.evrelix.evrelix.model;

import android.content.Context;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;

public class CustomerManager {

    public static String getAndUpdateCustomerUrl(Context context) {
        // When no id is stored, the empty-string default yields a path that ends in /customers/
        // with nothing after it.
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/" + PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id", "");
    }

    public static String getChangePasswordUrl(Context context) {

        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/" + PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id", "") + "/password";
    }

    public static String getMyOrderUrl(Context context, int started) {
        // Asks for ten orders per call, with started as the offset: started=20 gives
        // ?start=20&count=10, the third page.
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/" + PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id", "") + "/orders" + "?start=" + started + "&count=" + "10";
    }

    public static UpdateCustomerRequest buildUpdateCustomerRequest(String title, String first_name, String last_name, String phoneNo, String date, boolean toemaillist, String[] interest) {
        UpdateCustomerRequest updateCustomerRequest = new UpdateCustomerRequest();
        updateCustomerRequest.title = title;
        updateCustomerRequest.last_name = last_name;
        updateCustomerRequest.first_name = first_name;
        updateCustomerRequest.phone_home = phoneNo;
        updateCustomerRequest.c_addtoemaillist = toemaillist;
        // An empty date leaves birthday unset instead of sending an empty value; a null date
        // throws NullPointerException here.
        if (!date.isEmpty()) {
            updateCustomerRequest.birthday = date;
        }
        updateCustomerRequest.cInterests = interest;
        return updateCustomerRequest;
    }

    /**
     * The new password comes first and the current one second, so swapping the arguments sends
     * them the wrong way round.
     */
    public static ChangePasswordRequest buildChangePasswordRequest(String password, String current_password) {
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.current_password = current_password;
        changePasswordRequest.password = password;
        return changePasswordRequest;
    }
}
