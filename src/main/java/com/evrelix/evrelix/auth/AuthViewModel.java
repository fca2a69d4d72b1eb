/*
 * Gets a guest access token from the commerce API's shopper login and signs a customer out. The
 * guest flow runs on an IO thread: requestGuestToken calls authorize without following redirects
 * and takes the code and usid from the Location header. It then posts them with the verifier
 * through token(), which refreshGuestToken also uses. Results reach observers through LiveData set
 * on the main thread. Every subscription goes into one CompositeDisposable that onCleared clears.
 */
package com.evrelix.evrelix.auth;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.addaddress.api.RetrofitApiClient;
import com.evrelix.evrelix.auth.models.AccessTokenResponse;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PkceUtil;
import com.evrelix.evrelix.utils.ServerHost;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The guest session and sign-out. A guest token comes from the commerce API's shopper login as a
 * PKCE authorization-code exchange (authorize with the code challenge, then the token call with the
 * verifier); its refresh token renews it (TokenAuthenticator). Sign-out deletes the customer's token.
 */
public class AuthViewModel extends ViewModel {

    /**
     * Path prefix shared by the authorize and token endpoints; shopperLoginUrl appends the action
     * to it.
     */
    private static final String SHOPPER_LOGIN = "/shopper/auth/v1/organizations/f_ecom_bghw_prd/oauth2/";
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * The redirect the authorize call answers with; it is read, never followed.
     */
    private static final String REDIRECT_URI = "https://www.store.example/callback";
    /**
     * One shared client for every shopper-login call. With redirects on, OkHttp would follow the
     * authorize answer and the code carried in its Location header would never be seen.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().followRedirects(false).build();

    /**
     * Collects every subscription made here so that onCleared can cancel them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<AccessTokenResponse> guestAccessTokenResponseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Throwable> throwableMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> deleteAuthLiveData = new MutableLiveData<>();

    public MutableLiveData<AccessTokenResponse> getGuestAccessTokenResponseMutableLiveData() {
        return guestAccessTokenResponseMutableLiveData;
    }

    public MutableLiveData<Throwable> getThrowableMutableLiveData() {
        return throwableMutableLiveData;
    }

    /**
     * The HTTP code of the sign-out call (204: signed out), or 0 when no answer came.
     */
    public MutableLiveData<Integer> getDeleteAuthLiveData() {
        return deleteAuthLiveData;
    }

    /**
     * Requests a new guest token; the answer goes to the guest token LiveData, a failure to the
     * throwable one. The caller saves the token.
     */
    public void getGuestAccessToken() {
        // fromCallable runs both blocking HTTP steps on an IO thread. observeOn moves the result
        // back to the main thread because LiveData.setValue must be called there.
        disposable.add(Single.fromCallable(AuthViewModel::requestGuestToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guestAccessTokenResponseMutableLiveData::setValue, throwableMutableLiveData::setValue));
    }

    public void callDeleteApi(String authToken) {
        // The same endpoint serves twice: with a trailing slash it goes to
        // getDeleteRetrofitInstance, and without it it is the full @Url of the DELETE.
        String url = CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/customers/auth";
        disposable.add(RetrofitApiClient.getDeleteRetrofitInstance(url + "/").create(AuthApiService.class)
                .deleteAuth(url, "Bearer " + authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> deleteAuthLiveData.setValue(response.code()), throwable -> {
                    // A failure posts both the throwable and 0, so observers of the sign-out code
                    // still get a value.
                    throwableMutableLiveData.setValue(throwable);
                    deleteAuthLiveData.setValue(0);
                }));
    }

    @Override
    protected void onCleared() {
        // Cancels calls still in flight so that their callbacks do not set LiveData after the
        // ViewModel is gone.
        disposable.clear();
    }

    private static String shopperLoginUrl(String action) {
        return ServerHost.of("https://otp.commerce-api.example") + SHOPPER_LOGIN + action;
    }

    /**
     * The site of the stored country, the channel of the shopper login ("/s/Evrelix/..." gives
     * "Evrelix").
     */
    private static String siteId() {
        // Takes the second path segment, so a base URL with fewer than two path segments throws
        // IndexOutOfBoundsException.
        return Uri.parse(CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI")).getPathSegments().get(1);
    }

    private static AccessTokenResponse requestGuestToken() throws Exception {
        // The same verifier must reach both steps within one call: its challenge goes to authorize
        // and the verifier itself to the token call.
        String verifier = PkceUtil.generateCodeVerifier();
        HttpUrl authorize = HttpUrl.get(shopperLoginUrl("authorize")).newBuilder()
                .addQueryParameter("redirect_uri", REDIRECT_URI)
                .addQueryParameter("response_type", "code")
                .addQueryParameter("client_id", CLIENT_ID)
                .addQueryParameter("hint", "guest")
                .addQueryParameter("code_challenge", PkceUtil.generateCodeChallange(verifier))
                .build();
        HttpUrl redirect;
        // try-with-resources closes the response, since only the Location header is needed and not
        // the body.
        try (Response response = CLIENT.newCall(new Request.Builder().url(authorize).build()).execute()) {
            String location = response.header("Location");
            redirect = location == null ? null : HttpUrl.parse(location);
            // A missing or unparsable Location, or one without a code, ends the flow with an
            // IOException that reaches the throwable LiveData.
            if (redirect == null || redirect.queryParameter("code") == null) {
                throw new IOException("The shopper login answered " + response.code() + " without a code");
            }
        }
        // The code from the redirect, the same redirect URI and the verifier complete the
        // exchange, and channel_id is the site taken from the stored country's base URL.
        return token(new FormBody.Builder()
                .add("grant_type", Constants.AuthGrantType.AUTHORIZATION_CODE_PKCE)
                .add("code", redirect.queryParameter("code"))
                .add("usid", String.valueOf(redirect.queryParameter("usid")))
                .add("code_verifier", verifier)
                .add("client_id", CLIENT_ID)
                .add("redirect_uri", REDIRECT_URI)
                .add("channel_id", siteId())
                .build());
    }

    /**
     * A new guest token for a shopper-login refresh token (called off the main thread).
     */
    static AccessTokenResponse refreshGuestToken(String refreshToken) throws IOException {
        // Uses the same client id and channel as the guest exchange but sends no verifier or
        // redirect URI.
        return token(new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", CLIENT_ID)
                .add("channel_id", siteId())
                .build());
    }

    private static AccessTokenResponse token(FormBody form) throws IOException {
        Request request = new Request.Builder().url(shopperLoginUrl("token")).post(form).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            // The body is read before the status check so that an error message can include it,
            // and a null body counts as empty.
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                // Any non-2xx answer becomes an IOException carrying the status code and body, for
                // both the guest exchange and the refresh.
                throw new IOException("The shopper login answered " + response.code() + ": " + body);
            }
            return new Gson().fromJson(body, AccessTokenResponse.class);
        }
    }
}
