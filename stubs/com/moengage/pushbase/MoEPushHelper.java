/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 */
package com.moengage.pushbase;

import java.util.Map;

public class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    /** No MoEngage service sends pushes here, so every push is the app's own. */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return false;
    }
}
