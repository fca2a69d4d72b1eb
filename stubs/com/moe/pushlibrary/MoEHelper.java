/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 */
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.Properties;

public class MoEHelper {

    private static MoEHelper instance;

    private MoEHelper() {
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    public void setUniqueId(String uniqueId) {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setEmail(String email) {
    }

    public void setNumber(String number) {
    }

    public void setUserAttribute(String name, Object value) {
    }

    public void logoutUser() {
    }

    public void trackEvent(String eventName, Properties properties) {
    }
}
