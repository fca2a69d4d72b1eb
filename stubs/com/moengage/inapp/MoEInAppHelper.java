/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * There are no in-app campaigns, so nothing is shown.
 */
package com.moengage.inapp;

import android.app.Activity;

import com.moengage.inapp.model.enums.InAppPosition;

import java.util.Set;

public class MoEInAppHelper {

    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    public void setInAppContext(Set<String> contexts) {
    }

    public void resetInAppContext() {
    }

    public void showInApp(Activity activity) {
    }

    public void showNudge(Activity activity, InAppPosition position) {
    }
}
