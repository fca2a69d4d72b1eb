/*
 * Pushes user identity, profile attributes and logout to MoEngage, and builds the common
 * properties attached to events. The constructor gets the helper for the application and fills the
 * shared email value. getEvrelixCommonAttributes later sends that value as the MoEngage user id.
 * The other methods each forward a single call to the helper.
 */
package com.evrelix.evrelix.analytics.MoEngage;

import android.text.TextUtils;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.data.User;
import com.evrelix.evrelix.utils.PreferenceData;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

public class MoEngageAnalytics {
    protected MoEHelper moEHelper;
    public static final String OS = "Android";
    /**
     * Static, so it is shared by every instance: each construction or setEmail call overwrites it
     * for all of them.
     */
    private static String email = "";
    private Properties properties;

    public MoEngageAnalytics() {
        moEHelper = MoEHelper.getInstance(ModistApplication.getInstance());
        setEmail();
    }

    /**
     * This method is used to set email id as per auth type
     */
    public void setEmail() {
        // A stored auth type of registered selects the saved email. Any other value, including the
        // guest default used when none is stored, selects the saved customer id.
        if (PreferenceData.getPreference(ModistApplication.getInstance(), "auth_type", "guest").equals("registered")) {
            email = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", "");
        } else {
            email = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id", "");
        }
    }

    /**
     * Sets Unique Id for the user
     * @param customerId : passing the Unique ID of the user
     */
    public void setUserUniqueId(String customerId) {
        // TextUtils.isEmpty is true for both null and empty strings, so neither reaches MoEngage.
        if (!TextUtils.isEmpty(customerId)) {
            moEHelper.setUniqueId(customerId);
        }
    }

    /**
     * Sets all the user's properties including First Name, Last Name and others
     * @param user : instance of {@link User}
     */
    public void setMoEngageUserAttributes(User user) {
        if (user != null) {
            moEHelper.setFirstName(user.getFirstName());
            moEHelper.setLastName(user.getLastName());
            moEHelper.setEmail(user.getEmail());
            // Only the phone number is guarded; name, email, country and language are forwarded
            // even when null.
            if (user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty()) {
                moEHelper.setNumber(user.getPhoneNumber());
            }
            moEHelper.setUserAttribute(MoEngageAnalyticsConstants.COUNTRY, user.getCountry());
            moEHelper.setUserAttribute(MoEngageAnalyticsConstants.LANGUAGE, user.getLanguage());
        }
    }

    /**
     * Method call when user sign out to log the user out of MoEngage
     */
    public void setUserSignOutState() {
        moEHelper.logoutUser();
    }

    public Properties getEvrelixCommonAttributes() {
        // A new Properties object is built on every call, so attributes from an earlier call never
        // carry over.
        properties = new Properties();
        properties.addAttribute(MoEngageAnalyticsConstants.COUNTRY, ModistApplication.getInstance().getGeoCountryCode());
        properties.addAttribute(MoEngageAnalyticsConstants.CURRENCY, ModistApplication.getInstance().getGeoCountryCurrency());
        properties.addAttribute(MoEngageAnalyticsConstants.EVRELIX_GUEST, ModistApplication.getInstance().getAuthType().equals("guest"));
        // Falls back to the literal guest when the application holds a null or empty customer id.
        properties.addAttribute(MoEngageAnalyticsConstants.EVRELIX_USER_ID, ModistApplication.getInstance().getCustomerId() != null&& !ModistApplication.getInstance().getCustomerId().isEmpty() ? ModistApplication.getInstance().getCustomerId() : "guest");
        properties.addAttribute(MoEngageAnalyticsConstants.MOENGAGE_USER_ID, email == null ? "" : email);
        properties.addAttribute(MoEngageAnalyticsConstants.EVRELIX_PLATFORM, OS)
                .addAttribute(MoEngageAnalyticsConstants.EVRELIX_APP_VERSION, "3.0.4")
                .addAttribute(MoEngageAnalyticsConstants.EVRELIX_BUILD_NUMBER, 74);

        return properties;
    }
}
