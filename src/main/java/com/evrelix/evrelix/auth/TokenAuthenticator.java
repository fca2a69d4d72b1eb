package com.evrelix.evrelix.auth;

import android.content.Context;
import android.text.TextUtils;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.auth.models.AccessTokenResponse;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 on a request that carried a token by renewing the token once and sending the
 * request again with it: a signed-in customer signs in again with the saved credentials, a guest
 * with a shopper-login refresh token renews it, any other guest gets a guest token for its guest.
 * The new token is saved like a sign-in saves it.
 */
public class TokenAuthenticator implements Authenticator {

    /**
     * A plain client with OkHttp's default authenticator, so a 401 from customers/auth itself is
     * not answered by this class again.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // The header as sent, e.g. "Bearer abc"; it is compared with the current token in renew.
        String sent = response.request().header("Authorization");
        // Requests without a token, and retries that failed again, are not renewed.
        if (sent == null || response.priorResponse() != null) {
            return null;
        }
        String token = renew(sent);
        // The retry carries the new token in place of the old header; null hands the 401 back to
        // the caller.
        return token == null ? null : response.request().newBuilder().header("Authorization", "Bearer " + token).build();
    }

    /**
     * Static and synchronized, so parallel 401s renew one at a time, and those that follow find
     * the new token already saved.
     */
    private static synchronized String renew(String sent) throws IOException {
        Context app = ModistApplication.getInstance();
        String current = ModistApplication.getInstance().getAuthToken();
        // Another request may have renewed the token meanwhile.
        if (current != null && !sent.endsWith(current)) {
            return current;
        }
        String token;
        String base64 = (String) PreferenceData.getPreference(app, PreferenceData.PREF_BASE_64, "");
        String refreshToken = (String) PreferenceData.getPreference(app, PreferenceData.PREF_REFRESH_TOKEN, "");
        // Credentials count only when both the Base64 value and the e-mail are saved; otherwise
        // the guest paths are taken.
        if (!TextUtils.isEmpty(base64) && !TextUtils.isEmpty((String) PreferenceData.getPreference(app, PreferenceData.PREF_USER_EMAIl, ""))) {
            token = customersAuth(app, "Basic " + base64, "credentials");
        } else if (!TextUtils.isEmpty(refreshToken)) {
            AccessTokenResponse renewed = null;
            try {
                renewed = AuthViewModel.refreshGuestToken(refreshToken);
            } catch (Exception e) {
                // The saved refresh token could not be used; a guest token is asked for below.
            }
            if (renewed != null) {
                token = renewed.getAccess_token();
                ModistApplication.getInstance().setRefreshToken(renewed.getRefresh_token());
                PreferenceData.savePreference(app, PreferenceData.PREF_REFRESH_TOKEN, renewed.getRefresh_token());
            } else {
                // The expired token, if any, goes with the guest request; without one the call
                // carries no Authorization header.
                token = customersAuth(app, current == null ? null : "Bearer " + current, "guest");
                if (token != null) {
                    // Once the guest token replaces the shopper-login one, the refresh token is
                    // cleared so it is not tried again.
                    ModistApplication.getInstance().setRefreshToken("");
                    PreferenceData.savePreference(app, PreferenceData.PREF_REFRESH_TOKEN, "");
                }
            }
        } else {
            token = customersAuth(app, current == null ? null : "Bearer " + current, "guest");
        }
        // A failed renewal leaves the old token saved in memory and preferences.
        if (token != null) {
            ModistApplication.getInstance().setAuthToken(token);
            PreferenceData.savePreference(app, PreferenceData.PREF_AUTH_TOKEN, token);
        }
        return token;
    }

    /**
     * The token of a customers/auth call ("authorization: Bearer <token>"), or null.
     */
    private static String customersAuth(Context app, String authorization, String type) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(CountryUtil.getBaseURL(app, "OCAPI") + "/customers/auth?client_id=YOUR_CLIENT_ID")
                .post(RequestBody.create("{\"type\":\"" + type + "\"}", MediaType.get("application/json")));
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            String header = response.header("authorization");
            // Takes what follows the first space, e.g. "Bearer abc" gives "abc". A failed call or
            // a header with no space gives null.
            return response.isSuccessful() && header != null && header.contains(" ") ? header.substring(header.indexOf(' ') + 1) : null;
        }
    }
}
