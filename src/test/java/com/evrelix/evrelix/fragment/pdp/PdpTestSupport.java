package com.evrelix.evrelix.fragment.pdp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.auth.AuthViewModel;
import com.evrelix.evrelix.auth.models.AccessTokenResponse;
import com.evrelix.evrelix.utils.PreferenceData;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * What the product-page tests share: the stand-in server, the session the start leaves (country
 * and guest token), and waiting on the main looper while the app talks to the server.
 */
public final class PdpTestSupport {

    private PdpTestSupport() {
    }

    /**
     * Points the app at the stand-in server. It is left running: the app's Retrofit clients keep
     * the first host they are built with for the whole run.
     */
    public static void startServer() {
        // This is set before any client is built, because the clients keep the first host they
        // see.
        System.setProperty("evrelix.server", ShopServer.start());
    }

    /** The United Arab Emirates in AED with a guest token, as the start and country choice leave it. */
    public static void startGuestSession() {
        ModistApplication app = ModistApplication.getInstance();
        // The country is written both to preferences and to the application's fields, so code
        // reading either source finds AE/AED.
        PreferenceData.savePreference(app, PreferenceData.PREF_PREFERED_COUNTRY_CODE, "AE");
        PreferenceData.savePreference(app, PreferenceData.PREF_PREFERED_COUNTRY_CURRENCY, "AED");
        app.setGeoCountryCode("AE");
        app.setGeoCountryCurrency("AED");
        AuthViewModel auth = new AuthViewModel();
        auth.getGuestAccessToken();
        // The token request answers asynchronously, and its result is posted to the main looper,
        // which idleUntil runs.
        idleUntil(() -> auth.getGuestAccessTokenResponseMutableLiveData().getValue() != null);
        AccessTokenResponse token = auth.getGuestAccessTokenResponseMutableLiveData().getValue();
        app.setAuthToken(token.getAccess_token());
        app.setCustomerId(token.getCustomer_id());
        // The token and customer id are stored as a guest start stores them, so preference readers
        // match the in-memory values.
        PreferenceData.savePreference(app, PreferenceData.PREF_AUTH_TOKEN, token.getAccess_token());
        PreferenceData.savePreference(app, "customer_id", token.getCustomer_id());
        PreferenceData.savePreference(app, "auth_type", "guest");
    }

    /** Runs the main looper (and its clock) until done holds; fails after 20 seconds. */
    public static void idleUntil(BooleanSupplier done) {
        // The deadline is wall-clock time (20,000 ms), independent of the looper clock, which
        // moves 50 ms per turn.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // idleFor advances the paused looper so delayed posts run. The 10 ms sleep gives
            // network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown text view under root with exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // isShown requires every ancestor to be visible too, so hidden copies are skipped. The
        // search is depth-first and returns the first match in child order.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
