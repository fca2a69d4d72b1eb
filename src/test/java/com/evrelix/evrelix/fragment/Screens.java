package com.evrelix.evrelix.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.utils.PreferenceData;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: the country a first run would have saved, and waiting for answers on the main looper. */
public final class Screens {

    private Screens() {
    }

    /** The country choice and list the country screen saves on a first run (AE, AED). */
    public static void chooseUae() {
        ModistApplication app = ModistApplication.getInstance();
        PreferenceData.savePreference(app, "preferedcountrycode", "AE");
        PreferenceData.savePreference(app, "preferedcountrycurrency", "AED");
        PreferenceData.savePreference(app, "countrycurrencyobj",
                "[{\"countryCode\":\"AE\",\"currency\":\"AED\",\"contentAssetSuffix\":\"\",\"categorySuffix\":\"\",\"isCountryEnabled\":true}]");
    }

    /** Runs the main looper (answers, debounces and frames are delivered there) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
