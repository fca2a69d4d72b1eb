/*
 * Builds the shop's service URLs and request bodies, and runs the sign-in, token, session
 * bridging, basket, wishlist and coupon calls as chains of asynchronous network callbacks. A
 * password sign-in saves the returned token and profile to preferences. For a user who was a
 * guest, it then bridges the session into cookies, reconciles or migrates the basket, can re-apply
 * a pending coupon, and ends by loading the wishlist, whose callback reports success. Each step
 * starts the next from inside its callback, so the steps run strictly in order, and many failures
 * still fall through to the wishlist step. The steps share state through preferences, the
 * application object and static fields. The guest-migration steps report to the listener
 * registered with setSignInListener, not to the one passed to signinAPI.
 */
package com.evrelix.evrelix.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.interfaces.SocialLoginSuccessListener;
import com.evrelix.evrelix.interfaces.alphaindexer.CountryCurrencyResponseListener;
import com.evrelix.evrelix.interfaces.alphaindexer.JWTRefreshTokenResponseListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.basketMigration.MigrateBasketResponse;
import com.evrelix.evrelix.model.basketMigration.ProductItemsItem;
import com.evrelix.evrelix.model.sociallogin.AuthTokenResponse;
import com.evrelix.evrelix.model.sociallogin.SocialLoginManager;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.ServerHost;
import com.evrelix.evrelix.utils.Util;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthManager {
    private static String couponCodeSignIn;
    /**
     * Set from the guest's stored basket badge when a guest signs in. A value above zero means the
     * guest had items, which sends getGuestUserBasketsAPI down the delete-and-migrate path instead
     * of adopting the account's basket. getGuestUserBasketsAPI recomputes it from the same
     * preference, so the value it computes there decides the branch.
     */
    private static boolean deleteBasketId;
    /**
     * Listener that the guest migration chain reports to: deleteExisitingBasket,
     * migrateGuestBasketToUserBasket, fetchBasketResponse and addCouponsAPI. It is set only
     * through setSignInListener, so it must be registered before signinAPI starts a guest sign-in.
     * Otherwise those steps finish without calling any listener.
     */
    private static SignInResponseListener signInListener;
    /**
     * Profile returned by the last sign-in, saved in signinAPI and again in
     * getGuestUserBasketsAPI. Callbacks that have no user of their own pass it to
     * getUserWishlistAPI so the final success callback carries it.
     */
    private static SigninResponse userData;

    /**
     * Endpoint that exchanges the stored social-login credentials for a customer session in
     * callSocialLoginForUser. Like the other OCAPI builders, it appends a fixed path to the
     * country-dependent base URL from CountryUtil.
     */
    public static String getSocialLoginUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/auth/trustedsystem";
    }

    /**
     * Customer auth endpoint used by getJWTAuthTokenRequestAPISignUp. Unlike getSignInUrl, it
     * carries no preferred country or currency query.
     */
    public static String getJWTAuthTokenUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/auth";
    }

    /**
     * Sessions endpoint used by every session-bridging request; the set-cookie headers of its
     * response supply the cookies saved after sign-in.
     */
    public static String getSessionBridgingUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/sessions";
    }

    /**
     * The version is concatenated as is, with no URL encoding, so version 4.2.0 gives a query
     * ending in ?version=4.2.0.
     */
    public static String getVersionUpdate(String version) {
        return ServerHost.of("https://www.shop.example") + "/on/demandware.store//Sites-Store-Site/en/Mobile-VersionStatus?version=" + version;
    }

    /**
     * Quote content URL. The current country currency's content asset suffix goes before the query
     * so each country reads its own asset, and the client id is sent as a query parameter.
     */
    public static String getQuotesUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/content/quotesJSON"
                + CountryUtil.getCurrentCountryCurrency(context).getContentAssetSuffix() + "?client_id="
                + "YOUR_CLIENT_ID";
    }

    /**
     * Same pattern as getQuotesUrl, but the context comes from the application instance, so the
     * URL can be built where no Context is at hand.
     */
    public static String getProductBadgeConfigurationURL() {
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/content/appProductBadgeConfiguration"
                + CountryUtil.getCurrentCountryCurrency(ModistApplication.getInstance()).getContentAssetSuffix() + "?client_id="
                + "YOUR_CLIENT_ID";
    }

    /**
     * Uses the CUSTOM base URL instead of OCAPI, with the application instance as context.
     */
    public static String getResendURL() {
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "CUSTOM") + "/Mobile-ResendVerifyEmail";
    }

    /**
     * The IP is appended unchanged as the last path segment after /json/.
     */
    public static String getCountryFromIpUrl(String ip) {
        return ServerHost.of("http://ip-api.com") + "/json/" + ip;
    }

    /**
     * Customer creation endpoint; its body comes from buildSignUpRequest.
     */
    public static String getSignUpUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers";
    }

    /**
     * The code is upper-cased but the currency is not, so ae and AED give
     * c_preferred_country=AE&c_preferred_currency=AED. A null code throws NullPointerException
     * before any request is built.
     */
    public static String getSignInUrl(Context context, String code, String currency) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/auth?c_preferred_country=" + code.toUpperCase() + "&c_preferred_currency=" + currency;
    }

    public static String getForgotPasswordUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/customers/password_reset";
    }

    /**
     * Only the type field is set. signinAPI passes the user's email here, so the email travels in
     * that field while the password goes to the request call separately.
     */
    public static JWTAuthTokenRequest buildJWTTokenRequest(String type) {
        JWTAuthTokenRequest request = new JWTAuthTokenRequest();
        request.type = type;
        return request;
    }

    /**
     * Unlike the quote and interest URLs, no country content suffix is added, so the country list
     * is the same whichever country is selected.
     */
    public static String getCountries(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/content/appCountrySelectorJSON?client_id=" + "YOUR_CLIENT_ID";
    }

    /**
     * Interest content URL, with the current country currency's content asset suffix so each
     * country can have its own list.
     */
    public static String getUserInterests(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI") + "/content/appUserInterestJSON"
                + CountryUtil.getCurrentCountryCurrency(context).getContentAssetSuffix() + "?client_id="
                + "YOUR_CLIENT_ID";
    }

    /**
     * Overload returning an Empty body, used as the payload of the social-login session-bridging
     * call.
     */
    public static Empty buildJWTTokenRequest() {
        return new Empty();
    }

    /**
     * Puts the password at the top level of the sign-up body and everything else inside a
     * Customer. geoCountry and preferredCountry must be non-null because they are upper-cased
     * here.
     */
    public static SignUpRequest buildSignUpRequest(String password, String email, String first_name,
                                                   String last_name, String phone_home, String birthday,
                                                   String geoCountry, String preferredCountry,
                                                   boolean c_addtoemaillist, String[] c_interests) {
        SignUpRequest request = new SignUpRequest();
        request.password = password;

        Customer customer = new Customer();
        customer.email = email;
        // The email also serves as the login name.
        customer.login = email;
        customer.first_name = first_name;
        customer.last_name = last_name;
        customer.phone_home = phone_home;
        // A null or empty birthday leaves the field unset rather than sending an empty value.
        if (!TextUtils.isEmpty(birthday)) customer.birthday = birthday;
        customer.c_geocountry = geoCountry.toUpperCase();
        customer.c_preferred_country = preferredCountry.toUpperCase();
        // The locale is fixed regardless of the chosen country.
        customer.c_locale = "en";
        customer.c_addtoemaillist = c_addtoemaillist;
        customer.c_interests = c_interests;
        request.customer = customer;

        return request;
    }

    /**
     * Forgot-password body; identification and type are copied unchanged.
     */
    public static ForgotPasswordRequest buildForgotPasswordRequest(String identification, String type) {
        ForgotPasswordRequest request = new ForgotPasswordRequest();
        request.identification = identification;
        request.type = type;
        return request;
    }

    /**
     * Session bridging for a user who was a guest before signing in. It posts to the sessions
     * endpoint, stores any returned cookies, then hands off to getGuestUserBasketsAPI with the
     * customer id saved by signinAPI. It differs from getSessionBridgingAPI only in that next
     * step, and isFromSignIn is only logged.
     */
    public static void getGuestSessionBridgingAPI(Context context, boolean isFromSignIn, SignInResponseListener signInResponseListener, SigninResponse user) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request is sent with a one-key JSON object as its body instead of no body.
            jsonObject.put("json", "empty");

            APIClient.postSessionBridgingAnRequest(context, AuthManager.getSessionBridgingUrl(context), jsonObject,
                    false, false, true, false,
                    false, true, null).getAsOkHttpResponse(new OkHttpResponseListener() {
                @Override
                public void onResponse(Response response) {
                    try {

                        // Cookies are saved only when at least one set-cookie header came back.
                        // Otherwise the stored cookies stay as they were, and the chain still
                        // continues to the basket step.
                        if (response.headers() != null && response.headers().toMultimap().size() > 0 && response.headers().toMultimap().get("set-cookie") != null && Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).size() > 0) {
                            StringBuilder cookies = new StringBuilder();
                            for (int i = 0; i < Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).size(); i++) {
                                cookies.append(Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).get(i));
                                cookies.append(";");
                            }
                            // Each cookie was followed by a semicolon, so the last character is
                            // dropped: cookies a=1 and b=2 become a=1;b=2. The same string then
                            // goes to the application object.
                            PreferenceData.savePreference(context, "cookies", cookies.deleteCharAt(cookies.length() - 1).toString());
                            Log.e("set-cookie ", "---- " + cookies.length());
                            ModistApplication.getInstance().setCookie(cookies.toString());
                        }
                        Log.e("TAG", "isFromSignIn : " + isFromSignIn);
                        // Reads the customer id that signinAPI saved before starting this chain,
                        // or null if none is stored.
                        String customerID = (String) PreferenceData.getPreference(context, "customer_id", null);
                        AuthManager.getGuestUserBasketsAPI(context, customerID, signInResponseListener, user);
                    } catch (Exception e) {
                        // An exception here stops the chain, and no listener method is called.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    Log.e("ANERROR ", "" + anError);
                    // A failed bridging request ends the sign-in with an error, and the basket and
                    // wishlist steps are skipped.
                    if (signInResponseListener != null)
                        signInResponseListener.onResponseError(anError);
                }
            });
        } catch (Exception e) {
            // Failures while building the request are only logged; the listener gets no callback.
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Registered-user counterpart of getGuestSessionBridgingAPI, used when signinAPI is asked to
     * bridge the session for a non-guest. After storing cookies it syncs the account's basket
     * through getRegUserBasketsAPI.
     */
    public static void getSessionBridgingAPI(Context context, boolean isFromSignIn, SignInResponseListener signInResponseListener, SigninResponse user) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("json", "empty");

            APIClient.postSessionBridgingAnRequest(context, AuthManager.getSessionBridgingUrl(context), jsonObject,
                    false, false, true, false,
                    false, true, null).getAsOkHttpResponse(new OkHttpResponseListener() {
                @Override
                public void onResponse(Response response) {
                    try {

                        if (response.headers() != null && response.headers().toMultimap().size() > 0 && response.headers().toMultimap().get("set-cookie") != null && Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).size() > 0) {
                            StringBuilder cookies = new StringBuilder();
                            for (int i = 0; i < Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).size(); i++) {
                                cookies.append(Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).get(i));
                                cookies.append(";");
                            }
                            PreferenceData.savePreference(context, "cookies", cookies.deleteCharAt(cookies.length() - 1).toString());
                            Log.e("set-cookie ", "---- " + cookies.length());
                            ModistApplication.getInstance().setCookie(cookies.toString());
                        }
                        Log.e("TAG", "isFromSignIn : " + isFromSignIn);

                        String customerID = (String) PreferenceData.getPreference(context, "customer_id", null);
                        AuthManager.getRegUserBasketsAPI(context, customerID, signInResponseListener, user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    Log.e("ANERROR ", "" + anError);
                    if (signInResponseListener != null)
                        signInResponseListener.onResponseError(anError);
                }
            });
        } catch (Exception e) {
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Loads the customer's baskets and records the first basket's id and its item count as the
     * badge. It then moves on to the wishlist step, whether the request succeeded or failed.
     */
    public static void getRegUserBasketsAPI(Context context, String customerId, SignInResponseListener signInResponseListener, SigninResponse user) {
        try {

            APIClient.getAnRequest(context, BasketManager.getCustomerBasketUrl(context, customerId), null, null)
                    .getAsObject(GetUserBasketResponse.class, new ParsedRequestListener<GetUserBasketResponse>() {
                        @Override
                        public void onResponse(GetUserBasketResponse response) {
                            try {
                                if (response != null) {
                                    if (response.getBaskets() != null && response.getBaskets().size() > 0) {
                                        // Only the first basket is used; any others are ignored.
                                        PreferenceData.savePreference(context, "prefbasketid", response.getBaskets().get(0).getBasketId());

                                        int totalBasketProducts = 0;
                                        if (response.getBaskets().get(0).getProductItems() != null && response.getBaskets().get(0).getProductItems().size() > 0) {
                                            for (ProductItem productItem : response.getBaskets().get(0).getProductItems()) {
                                                // Null and zero quantities are skipped, so
                                                // quantities 2, null and 3 give a badge of 5.
                                                if (productItem.getQuantity() != null && productItem.getQuantity() != 0)
                                                    totalBasketProducts = totalBasketProducts + productItem.getQuantity();
                                            }

                                            // The badge is stored both in preferences and on the
                                            // application object so the persisted and in-memory
                                            // counts agree.
                                            PreferenceData.savePreference(context, "prefbasketbadge", totalBasketProducts);
                                            ModistApplication.getInstance().setTotalBasketProducts(totalBasketProducts);
                                        } else {
                                            PreferenceData.savePreference(context, "prefbasketbadge", totalBasketProducts);
                                            ModistApplication.getInstance().setTotalBasketProducts(totalBasketProducts);
                                        }
                                    } else {
                                        // An account with no baskets gets a badge of 0, while a
                                        // null response leaves the badge as it was.
                                        PreferenceData.savePreference(context, "prefbasketbadge", 0);
                                        ModistApplication.getInstance().setTotalBasketProducts(0);
                                    }
                                }
                                // Runs after the badge update whether or not the response had
                                // baskets.
                                AuthManager.getUserWishlistAPI(context, signInResponseListener, user);
                            } catch (Exception e) {
                                CrashlyticsManager.log(AuthManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("Home ANERROR : ", " --- " + anError);
                            // A basket failure does not stop the sign-in; the wishlist step still
                            // reports the final result.
                            AuthManager.getUserWishlistAPI(context, signInResponseListener, user);
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests a JWT for the given type and takes the token from the authorization response
     * header. During sign-up the token is kept only in memory, as a temporary token. Otherwise it
     * becomes the auth token and is also persisted. The listener is told of success or failure,
     * and on a request error the error body is also shown in a toast.
     */
    public static void getJWTAuthTokenRequestAPISignUp(Context context, String type, boolean isFromSignup,
                                                       JWTRefreshTokenResponseListener jwtRefreshTokenResponseListener) {
        try {
            APIClient.postAnRequest(context, getJWTAuthTokenUrl(context), AuthManager.buildJWTTokenRequest(type),
                    true, true, true, false,
                    false, true, null, null, null)
                    .getAsOkHttpResponseAndParsed(new TypeToken<JWTAuthToken>() {
            }, new OkHttpResponseAndParsedRequestListener<JWTAuthToken>() {
                @Override
                public void onResponse(Response response, JWTAuthToken jwtAuthToken) {
                    try {
                        // The header is split on spaces and the second part kept, so Bearer abc123
                        // yields abc123. A missing header, or one without a space, throws and is
                        // reported as onJWTTokenError(null).
                        String[] headers = Objects.requireNonNull(response.headers().get("authorization")).split(" ");
                        if (isFromSignup)
                            ModistApplication.getInstance().setTempAuthToken(headers[1]);
                        else {
                            ModistApplication.getInstance().setAuthToken(headers[1]);
                            PreferenceData.savePreference(context, "auth_token", headers[1]);
                        }

                        if (jwtRefreshTokenResponseListener != null)
                            jwtRefreshTokenResponseListener.onJWTTokenSuccess();

                    } catch (Exception e) {
                        if (jwtRefreshTokenResponseListener != null)
                            jwtRefreshTokenResponseListener.onJWTTokenError(null);
                        CrashlyticsManager.log(AuthManager.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    if (jwtRefreshTokenResponseListener != null)
                        jwtRefreshTokenResponseListener.onJWTTokenError(anError);
                    // The toast comes after the listener call, so the listener sees the error
                    // first.
                    Toast.makeText(context, anError.getErrorBody(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Errors while building the request reach the listener with a null ANError, so
            // listeners must accept null here.
            if (jwtRefreshTokenResponseListener != null)
                jwtRefreshTokenResponseListener.onJWTTokenError(null);
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Signs in with email and password and, on success, stores the token and profile. The next
     * step depends on the auth type stored before this sign-in. A former guest goes through guest
     * session bridging and basket reconciliation. A registered user either bridges the session or
     * is reported successful at once. onPreExecute is called before the request is built.
     */
    public static void signinAPI(Context context, String email, String password, SignInResponseListener signInResponseListener, boolean isNeedToCallSessionBridging) {
        try {
            if (signInResponseListener != null) signInResponseListener.onPreExecute();
            // Read before the request, so it describes the session being replaced; the new auth
            // type is saved only after the response arrives.
            String authType = (String) PreferenceData.getPreference(context, "auth_type", "guest");
            // The guest's basket badge is captured now, before any later step overwrites it.
            int totalCartItem = (int) PreferenceData.getPreference(context, "prefbasketbadge", 0);

            // Preferred country and currency default to AE and AED when none is stored, and they
            // become query parameters of the sign-in URL.
            String code = (String) PreferenceData.getPreference(context, "preferedcountrycode", "AE");
            String currency = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");

            // The cast requires the context to be an Activity. Any other context throws
            // ClassCastException, which the outer catch reports as onResponseError(null).
            APIClient.postSigninAnRequest((Activity) context, AuthManager.getSignInUrl(context, code, currency),
                    AuthManager.buildJWTTokenRequest(email), password).
                    getAsOkHttpResponseAndParsed(new TypeToken<SigninResponse>() {
                    }, new OkHttpResponseAndParsedRequestListener<SigninResponse>() {
                        @Override
                        public void onResponse(Response response, SigninResponse userData) {
                            try {
                                // Kept in the static field for the guest migration steps, which
                                // pass it on when they finish.
                                AuthManager.userData = userData;
                                // Same token extraction as in the JWT request: Bearer abc123
                                // yields abc123. A missing header ends in the catch below.
                                String[] headers = Objects.requireNonNull(response.headers().get("authorization")).split(" ");
                                Log.e("TAG", "Headers received");
                                PreferenceData.savePreference(context, "auth_token", headers[1]);
                                PreferenceData.savePreference(context, "type", userData.getType());

                                // The same customer id is stored under customer_id and
                                // CUSTOMER_ID; the basket and wishlist steps read customer_id.
                                PreferenceData.savePreference(context, "customer_id", userData.getCustomerId());
                                PreferenceData.savePreference(context, "customer_no", userData.getCustomerNo());

                                PreferenceData.savePreference(context, "auth_type", userData.getAuthType());
                                PreferenceData.savePreference(context, "first_name", userData.getFirstName());
                                PreferenceData.savePreference(context, "last_name", userData.getLastName());
                                PreferenceData.savePreference(context, "email", userData.getEmail());
                                PreferenceData.savePreference(context, "phone", userData.getPhoneHome());
                                PreferenceData.savePreference(context, "dob", userData.getBirthday());
                                PreferenceData.savePreference(context, "prefwishlistid", userData.getC_wishlistID());
                                // The basket id from the profile is stored now and may be replaced
                                // later by the basket or migration steps.
                                PreferenceData.savePreference(context, "prefbasketid", userData.getC_basketID());

                                PreferenceData.savePreference(context, "PREF_HASHED_LOGIN", userData.getHashedLogin());
                                PreferenceData.savePreference(context, "VISIT_ID", userData.getVisit_id());
                                PreferenceData.savePreference(context, "CUSTOMER_ID", userData.getCustomerId());

                                // The in-memory customer id and token are set before any follow-up
                                // request, because deleteExisitingBasket and
                                // migrateGuestBasketToUserBasket build their Authorization header
                                // from the application's token.
                                ModistApplication.getInstance().setCustomerId(userData.getCustomerId());
                                ModistApplication.getInstance().setAuthToken(headers[1]);

                                // Each interest is followed by a comma, so shoes and bags are
                                // stored as shoes,bags, with a trailing comma. A null or empty
                                // array leaves the previously stored value.
                                if (userData.getcInterests() != null && userData.getcInterests().length != 0) {
                                    StringBuilder userSelectedInterest = new StringBuilder();
                                    for (int i = 0; i < userData.getcInterests().length; i++) {
                                        userSelectedInterest.append(userData.getcInterests()[i]);
                                        userSelectedInterest.append(",");
                                    }

                                    PreferenceData.savePreference(context, "user_selected_interest", userSelectedInterest.toString());
                                }

                                // token refresh is due 30 minutes from now
                                long finalSavedTime = System.currentTimeMillis() + Constants.THIRTY_MIN;
                                PreferenceData.savePreference(context, "pref_jwt_token_api_time", finalSavedTime);
                                // A former guest with at least one cart item marks its basket for
                                // migration before guest session bridging starts.
                                if (authType.equals("guest")) {
                                    deleteBasketId = totalCartItem > 0;
                                    AuthManager.getGuestSessionBridgingAPI(context, true, signInResponseListener, userData);
                                } else {
                                    // When isNeedToCallSessionBridging is false, the registered
                                    // user is reported successful at once, with no basket or
                                    // wishlist sync.
                                    if (isNeedToCallSessionBridging)
                                        AuthManager.getSessionBridgingAPI(context, false, signInResponseListener, userData);
                                    else {
                                        if (signInResponseListener != null)
                                            signInResponseListener.onResponseSuccess(userData, true);
                                    }
                                }

                                // Set as soon as the follow-up step has been started, not when it
                                // finishes, so it is set even if that step later fails.
                                ModistApplication.getInstance().setNeedToRefreshPLP_PDP_AfterSignin(true);
                            } catch (Exception e) {
                                // Any failure while saving the response is reported with a null
                                // ANError.
                                if (signInResponseListener != null)
                                    signInResponseListener.onResponseError(null);
                                CrashlyticsManager.log(AuthManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            if (signInResponseListener != null)
                                signInResponseListener.onResponseError(anError);
                        }
                    });
        } catch (Exception e) {
            if (signInResponseListener != null)
                signInResponseListener.onResponseError(null);
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Fetches the country and currency list and passes it to the listener. It then caches the list
     * in memory and in preferences, with an expiry time one day ahead.
     */
    public static void getCountryCurrencyAPI(Context context, CountryCurrencyResponseListener listener) {
        try {
            if (listener != null)
                listener.onPreExecute();
            AndroidNetworking.get(AddressManager.getCountryURL(context)).build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                // A null or empty JSON object is ignored: nothing is cached, and
                                // the listener gets no callback after onPreExecute.
                                if (jsonObject != null && jsonObject.length() > 0) {
                                    // The c_jsonConfiguration field holds the array as a string,
                                    // so it is read with getString and parsed again. A missing
                                    // field throws and is reported as onResponseError(null).
                                    JSONArray jsonArray = new JSONArray(jsonObject.getString("c_jsonConfiguration"));
                                    Gson gson = new Gson();

                                    java.lang.reflect.Type listType = new TypeToken<List<CountryData>>() {
                                    }.getType();

                                    // Gson maps each array element to a CountryData using the list
                                    // type taken from the TypeToken.
                                    List<CountryData> countryDataList = gson.fromJson(jsonArray.toString(), listType);
                                    // The listener is called before caching. If it throws, the
                                    // cache is not written and onResponseError(null) follows the
                                    // success call.
                                    if (listener != null)
                                        listener.onResponseSuccess(countryDataList);

                                    ModistApplication.getInstance().setCountryCurrencyList(countryDataList);
                                    // cached list stays valid for one day
                                    long finalSavedTime = System.currentTimeMillis() + Constants.ONE_DAY;
                                    String countryCurrencyObj = jsonArray.toString();
                                    PreferenceData.savePreference(context, "countrycurrencyobj", countryCurrencyObj);
                                    PreferenceData.savePreference(context, "countrycurrencysavetime", finalSavedTime);
                                    // This flag is reset to false each time a fresh list is saved.
                                    PreferenceData.savePreference(context, "countryChangedCountryAddressMappingContentAsset", false);
                                }
                            } catch (Exception e) {
                                CrashlyticsManager.log(AuthManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);

                                if (listener != null)
                                    listener.onResponseError(null);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("anerror ", "" + anError);
                            CrashlyticsManager.log(AuthManager.class, anError.getMessage());
                            CrashlyticsManager.recordException(anError);

                            if (listener != null)
                                listener.onResponseError(anError);
                        }
                    });
        } catch (Exception e) {
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);

            if (listener != null)
                listener.onResponseError(null);
        }
    }

    /**
     * Final step of the sign-in chains that sync the basket. It loads the customer's wishlist and
     * records its id and items, then broadcasts HomeActivity.BROADCAST_ACTION and reports success
     * with the given user. With a null listener it still updates preferences but neither
     * broadcasts nor reports.
     */
    public static void getUserWishlistAPI(Context context, SignInResponseListener signInResponseListener, SigninResponse user) {
        try {

            // Falls back to an empty customer id when none is stored, and the request is still
            // sent.
            String customerid = (String) PreferenceData.getPreference(context, "customer_id", "");
            APIClient.getAnRequestForProduct(context, WishlistManager.getCreateWishlistUrl(context, customerid), null, null)
                    .getAsObject(GetUserwishlistResponse.class, new ParsedRequestListener<GetUserwishlistResponse>() {
                        @Override
                        public void onResponse(GetUserwishlistResponse response) {
                            try {
                                if (response != null) {
                                    if (response.getData() != null && response.getData().size() > 0) {
                                        // Only the first wishlist is used.
                                        PreferenceData.savePreference(context, "prefwishlistid", response.getData().get(0).getId());
                                        List<CustomerProductListItem> customerProductListItems = response.getData().get(0).getCustomerProductListItems();

                                        if (customerProductListItems != null && customerProductListItems.size() > 0) {
                                            // A non-empty wishlist is handed to
                                            // WishlistManager.AddAllWishlistItemsLocally; an empty
                                            // one clears the stored product ids instead.
                                            WishlistManager.AddAllWishlistItemsLocally(context);
                                        } else {
                                            PreferenceData.savePreference(context, "prefwishlistproductids", "");
                                        }
                                    } else {
                                        // When no wishlist is returned, the stored wishlist id is
                                        // cleared; a null response leaves the stored values as
                                        // they were.
                                        PreferenceData.savePreference(context, "prefwishlistid", "");
                                    }
                                }
                                if (signInResponseListener != null) {
                                    try {
                                        // The broadcast goes out before onResponseSuccess. If
                                        // sending it throws, the exception is printed and success
                                        // is still reported.
                                        Intent intent = new Intent();
                                        intent.setAction(HomeActivity.BROADCAST_ACTION);
                                        context.sendBroadcast(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    signInResponseListener.onResponseSuccess(user, true);
                                }
                            } catch (Exception e) {
                                // If saving the wishlist data throws, no listener method is
                                // called.
                                CrashlyticsManager.log(AuthManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("Home ANERROR : ", " --- " + anError);
                            // A wishlist failure turns the whole sign-in into an error, even
                            // though the token and profile are already saved.
                            if (signInResponseListener != null)
                                signInResponseListener.onResponseError(anError);
                        }
                    });
        } catch (Exception e) {
            Log.e("Home Exeption : ", " --- " + e);
        }
    }

    /**
     * Deletes a basket by id. The result is not passed on, and errors are only logged.
     */
    public static void deleteBasketAPI(Context context, String basketId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("json", "empty");
            APIClient.deleteAnRequest(context, BasketManager.getDeleteBasketUrl(context, basketId), jsonObject, null, null)
                    .getAsObject(BlankResponse.class, new ParsedRequestListener<BlankResponse>() {
                        @Override
                        public void onResponse(BlankResponse response) {
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("Auth ANERROR : ", " --- " + anError);
                        }
                    });
        } catch (Exception e) {
            Log.e("Auth Exeption : ", " --- " + e);
        }
    }

    /**
     * Reconciles the guest basket with the account after sign-in by loading the account's baskets
     * and comparing them with the guest cart. A guest with items has the account's basket deleted
     * and then migrated, or is migrated directly when the account has none. A guest with no items
     * adopts the account's basket. Migrating paths continue with the static listener and userData;
     * the others call getUserWishlistAPI with the arguments given here.
     */
    public static void getGuestUserBasketsAPI(Context context, String customerId, SignInResponseListener signInResponseListener, SigninResponse user) {
        try {

            APIClient.getAnRequest(context, BasketManager.getCustomerBasketUrl(context, customerId), null, null)
                    .getAsObject(GetUserBasketResponse.class, new ParsedRequestListener<GetUserBasketResponse>() {
                        @Override
                        public void onResponse(GetUserBasketResponse response) {
                            if (response != null) {
                                try {
                                    // Stored so that deleteExisitingBasket and the migration
                                    // steps, which only see the static fields, can report this
                                    // user.
                                    userData = user;
                                    // After sign-in it still holds the guest value, because only later
                                    // steps rewrite it.
                                    int guestBasketBadgeCount = (int) PreferenceData.getPreference(context, "prefbasketbadge", 0);

                                    deleteBasketId = guestBasketBadgeCount > 0;
                                    // Four cases follow. An account basket with guest items is
                                    // deleted, then migrated. An account basket without guest
                                    // items is adopted. No account basket with guest items
                                    // migrates directly. No account basket and no guest items sets
                                    // the badge to 0. A guest badge of 2 with one account basket
                                    // takes the delete path.
                                    if (response.getBaskets() != null && response.getBaskets().size() > 0) {
                                        if (deleteBasketId)
                                            deleteExisitingBasket(context, response.getBaskets().get(0).getBasketId());
                                        else {
                                            // Adopting the account basket: its id replaces the
                                            // stored one, and its item count becomes the badge,
                                            // counted the same way as in getRegUserBasketsAPI.
                                            PreferenceData.savePreference(context, "prefbasketid", response.getBaskets().get(0).getBasketId());
                                            int totalBasketProducts = 0;
                                            if (response.getBaskets().get(0).getProductItems() != null && response.getBaskets().get(0).getProductItems().size() > 0) {
                                                for (ProductItem productItem : response.getBaskets().get(0).getProductItems()) {
                                                    if (productItem.getQuantity() != null && productItem.getQuantity() != 0)
                                                        totalBasketProducts = totalBasketProducts + productItem.getQuantity();
                                                }

                                                PreferenceData.savePreference(context, "prefbasketbadge", totalBasketProducts);
                                                ModistApplication.getInstance().setTotalBasketProducts(totalBasketProducts);
                                            } else {
                                                PreferenceData.savePreference(context, "prefbasketbadge", totalBasketProducts);
                                                ModistApplication.getInstance().setTotalBasketProducts(totalBasketProducts);
                                            }
                                            AuthManager.getUserWishlistAPI(context, signInResponseListener, user);
                                        }
                                    } else {
                                        if (deleteBasketId) {
                                            String guest_basket_id = (String) PreferenceData.getPreference(context, "guest_basket_id", "");
                                            String guest_id = (String) PreferenceData.getPreference(context, "guest_id", "");
                                            // The stored guest id is passed in the customer_id
                                            // slot of the migration request, together with the
                                            // guest basket id.
                                            migrateGuestBasketToUserBasket(context, guest_basket_id, guest_id);
                                        } else {
                                            PreferenceData.savePreference(context, "prefbasketbadge", 0);
                                            ModistApplication.getInstance().setTotalBasketProducts(0);
                                            AuthManager.getUserWishlistAPI(context, signInResponseListener, user);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure here is only logged, and no listener method is
                                    // called; a null response also ends the chain without a
                                    // callback.
                                    CrashlyticsManager.log(AuthManager.class, e.getMessage());
                                    CrashlyticsManager.recordException(e);
                                }
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("Home ANERROR : ", " --- " + anError);
                            // A failed basket lookup skips migration and finishes through the
                            // wishlist step with the listener passed in here.
                            AuthManager.getUserWishlistAPI(context, signInResponseListener, user);
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes the account's existing basket using the token set during sign-in, so that
     * migrateGuestBasketToUserBasket can then move the guest basket over. It has no listener
     * parameter, so it continues with the static signInListener and userData.
     */
    private static void deleteExisitingBasket(Context context, String basketId) {
        JSONObject jsonObjectDelete = new JSONObject();
        // If the body cannot be built, the error is printed and the request still goes out with an
        // empty JSON object.
        try {
            jsonObjectDelete.put("json", "empty");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Headers are set here directly instead of through APIClient: JSON content type, the
        // system http.agent property as User-Agent, and the current auth token as a Bearer token.
        AndroidNetworking.delete(BasketManager.deleteBasketId(context, basketId))
                .addHeaders("Content-Type", "application/json")
                .addHeaders("User-Agent", System.getProperty("http.agent"))
                .addHeaders("Authorization", String.format("Bearer %s",
                        ModistApplication.getInstance().getAuthToken()))
                .addApplicationJsonBody(jsonObjectDelete)
                .build()
                .getAsOkHttpResponse(new OkHttpResponseListener() {
                    @Override
                    public void onResponse(Response response) {
                        // Only a 204 continues to migration. Any other status or a network error
                        // skips migration and finishes through the wishlist step.
                        if (response.code() == 204) {
                            String guest_basket_id = (String) PreferenceData.getPreference(context, "guest_basket_id", "");
                            String guest_id = (String) PreferenceData.getPreference(context, "guest_id", "");
                            migrateGuestBasketToUserBasket(context, guest_basket_id, guest_id);
                        } else {
                            AuthManager.getUserWishlistAPI(context, signInListener, userData);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Home ANERROR : ", " --- " + anError);
                        AuthManager.getUserWishlistAPI(context, signInListener, userData);
                    }
                });
    }

    private static void updateBasketAPI(Context context, String currency) {
        try {
            String basketid = (String) PreferenceData.getPreference(context, "prefbasketid", null);
            if (!TextUtils.isEmpty(basketid)) {
                String code = (String) PreferenceData.getPreference(context, "preferedcountrycode", "AE");
                String currencyVal = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");

                APIClient.postAnRequest(context, BasketManager.getAllBasketUrl(context, basketid, code, currencyVal),
                        BasketManager.buildCurrencyRequest(currency),
                        false, true, true, true,
                        false, true, null, null, null)
                        .getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                            @Override
                            public void onResponse(CreateBasketResponse createBasketResponse) {
                            }

                            @Override
                            public void onError(ANError anError) {
                                Log.e("Home ANERROR : ", " --- " + anError);
                            }
                        });
            }
        } catch (Exception e) {
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Social sign-in runs three chained calls: a client-credentials token request, a
     * trusted-system login with the stored social credentials, and a session-bridging request
     * whose cookies are saved. Only the last call reports success. The listener is called without
     * null checks, so it must not be null. Unlike signinAPI, this path does no basket, wishlist or
     * coupon work.
     */
    public static void callSocialLoginForUser(Context context, SocialLoginSuccessListener socialLoginSuccessListener) {

        // The Basic Authorization header is the Base64 of client id, colon, secret, as the
        // client_credentials grant expects.
        AndroidNetworking.post(ServerHost.of("https://account.demandware.com") + "/dwsso/oauth2/access_token")
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", "Basic " + Util.encodeStringToBase64("YOUR_AUTH_CLIENT_ID"
                        + ":" + "YOUR_AUTH_CLIENT_SECRET"))
                .addUrlEncodeFormBodyParameter("grant_type", "client_credentials")
                .build().getAsObject(AuthTokenResponse.class, new ParsedRequestListener<AuthTokenResponse>() {
            @Override
            public void onResponse(AuthTokenResponse response) {
                // A null token response ends the flow with no listener callback.
                if (response != null) {
                    AndroidNetworking.post(AuthManager.getSocialLoginUrl(context))
                            .addHeaders("Content-Type", "application/json")
                            .addHeaders("Authorization", "Bearer " + response.getAccess_token())
                            .addApplicationJsonBody(SocialLoginManager.getSocialLoginSignInRequest((String) PreferenceData.getPreference(context, "socialLoginCredentials", ""), "YOUR_CLIENT_ID"))
                            .build().getAsOkHttpResponseAndParsed(new TypeToken<SigninResponse>() {
                            }, new OkHttpResponseAndParsedRequestListener<SigninResponse>() {
                        @Override
                        public void onResponse(Response okHttpResponse, SigninResponse response) {
                            // The customer token is the second space-separated part of the
                            // authorization header; a missing header throws NullPointerException
                            // before the listener is called.
                            String[] headers = Objects.requireNonNull(okHttpResponse.headers().get("authorization")).split(" ");

                            // saveToLocalForSocial receives the application context and the
                            // extracted token.
                            response.saveToLocalForSocial(ModistApplication.getInstance(), headers[1]);

                            // The session is marked as a social login before bridging starts, so
                            // the flag stays set even if bridging then fails.
                            PreferenceData.savePreference(ModistApplication.getInstance(), "isUserLoggedInWIthSocialLogin", true);

                            // initiate session bridging
                            APIClient.postSessionBridgingAnRequest(ModistApplication.getInstance(), AuthManager.getSessionBridgingUrl(context), AuthManager.buildJWTTokenRequest(),
                                    false, false, true, false,
                                    false, true, null).getAsOkHttpResponse(new OkHttpResponseListener() {
                                @Override
                                public void onResponse(Response response) {
                                    try {
                                        // Same cookie handling as the other bridging calls:
                                        // set-cookie values are joined with semicolons and stored
                                        // in preferences and on the application object.
                                        if (response.headers() != null && response.headers().toMultimap().size() > 0 && response.headers().toMultimap().get("set-cookie") != null && Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).size() > 0) {
                                            StringBuilder cookies = new StringBuilder();
                                            for (int i = 0; i < Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).size(); i++) {
                                                cookies.append(Objects.requireNonNull(response.headers().toMultimap().get("set-cookie")).get(i));
                                                cookies.append(";");
                                            }
                                            PreferenceData.savePreference(ModistApplication.getInstance(), "cookies", cookies.deleteCharAt(cookies.length() - 1).toString());
                                            ModistApplication.getInstance().setCookie(cookies.toString());
                                        }
                                        // Success is reported whether or not cookies came back; an
                                        // exception while saving them prevents the success call.
                                        socialLoginSuccessListener.onSocialLoginResponseSuccess(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    socialLoginSuccessListener.onSocialLoginResponseError(anError);
                                }
                            });
                        }

                        @Override
                        public void onError(ANError anError) {
                            socialLoginSuccessListener.onSocialLoginResponseError(anError);
                        }
                    });
                }
            }

            @Override
            public void onError(ANError anError) {
                socialLoginSuccessListener.onSocialLoginResponseError(anError);
            }
        });

    }

    /**
     * Attaches the guest basket to the signed-in customer by posting basket_id and customer_id. It
     * stores the returned basket id and item badge, then continues to fetchBasketResponse. Every
     * failure path falls back to the wishlist step with the static listener and userData.
     */
    public static void migrateGuestBasketToUserBasket(Context context, String guest_basket_id, String customer_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("basket_id", guest_basket_id);
        params.put("customer_id", customer_id);

        // The Authorization header uses the in-memory token set by signinAPI, so this must run
        // after a successful sign-in.
        AndroidNetworking.post(CountryUtil.getBaseURL(context, "OCAPI") + "/baskets/reference")
                .addHeaders("Content-Type", "application/json")
                .addHeaders("Authorization", String.format("Bearer %s",
                        ModistApplication.getInstance().getAuthToken()))
                .addApplicationJsonBody(params)
                .build().getAsObject(MigrateBasketResponse.class, new ParsedRequestListener<MigrateBasketResponse>() {
            @Override
            public void onResponse(MigrateBasketResponse response) {
                try {
                    if (response != null) {
                        PreferenceData.savePreference(context, "prefbasketid", response.getBasketId());
                        int totalBasketProducts = 0;
                        if (response.getProductItems() != null && response.getProductItems().size() > 0) {
                            for (ProductItemsItem productItem : response.getProductItems()) {
                                // Zero quantities are skipped, so quantities 1, 0 and 4 give a
                                // badge of 5.
                                if (productItem.getQuantity() != 0)
                                    totalBasketProducts = totalBasketProducts + productItem.getQuantity();
                            }
                            PreferenceData.savePreference(context, "prefbasketbadge", totalBasketProducts);
                            ModistApplication.getInstance().setTotalBasketProducts(totalBasketProducts);
                        } else {
                            PreferenceData.savePreference(context, "prefbasketbadge", 0);
                            ModistApplication.getInstance().setTotalBasketProducts(0);
                        }
                    } else {
                        // With a null response the badge is set to 0. The getBasketId call below
                        // then throws, so the catch block continues to the wishlist step.
                        PreferenceData.savePreference(context, "prefbasketbadge", 0);
                        ModistApplication.getInstance().setTotalBasketProducts(0);
                    }
                    // The static listener is handed to fetchBasketResponse as its parameter, and
                    // from there to addCouponsAPI.
                    AuthManager.fetchBasketResponse(context, signInListener, response.getBasketId());
                } catch (Exception e) {
                    CrashlyticsManager.log(AuthManager.class, e.getMessage());
                    CrashlyticsManager.recordException(e);
                    AuthManager.getUserWishlistAPI(context, signInListener, userData);
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("AuthManager ANERROR : ", " --- " + anError);
                AuthManager.getUserWishlistAPI(context, signInListener, userData);
            }
        });
    }

    /**
     * Posts a currency request to the basket URL with the preferred country and currency, without
     * reading the basket it returns. It then either re-applies a coupon stored on the application
     * object or goes straight to the wishlist step.
     */
    private static void fetchBasketResponse(Context context, SignInResponseListener signInListener, String basketId) {
        // currency and currencyVal read the same preference, so the request body and the URL carry
        // the same currency, AED when none is stored.
        String currency = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");
        String code = (String) PreferenceData.getPreference(context, "preferedcountrycode", "AE");

        String currencyVal = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");
        try {
            APIClient.postAnRequest(context, BasketManager.getAllBasketUrl(context, basketId, code, currencyVal),
                    BasketManager.buildCurrencyRequest(currency),
                    false, true, true, true,
                    false, true, null, null, "get").getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    // A pending coupon is applied only when both the coupon and the basket id are
                    // non-null.
                    if (ModistApplication.getInstance().getCouponCode() != null && basketId != null) {
                        AuthManager.addCouponsAPI(context, signInListener, basketId, ModistApplication.getInstance().getCouponCode());
                    } else {
                        AuthManager.getUserWishlistAPI(context, signInListener, userData);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    Log.e("AuthManager ANERROR : ", " --- " + anError);
                    AuthManager.getUserWishlistAPI(context, signInListener, userData);
                }
            });
        } catch (Exception e) {
            CrashlyticsManager.log(AuthManager.class, e.getMessage());
            CrashlyticsManager.recordException(e);
            AuthManager.getUserWishlistAPI(context, signInListener, userData);
        }
    }

    /**
     * Applies the pending coupon to the basket, stores the updated basket, parsed with Jackson, on
     * the application object, and finishes with the wishlist step. The pending coupon is cleared
     * on success and on error, so it is tried only once.
     */
    private static void addCouponsAPI(Context context, SignInResponseListener signInListener, String basketId, String couponCode) {
        APIClient.postAnRequest(context, BasketManager.getAddCouponUrl(context, basketId),
                BasketManager.buildCouponsRequest(couponCode),
                true, true, true, false,
                false, true, null, null, "addcoupon")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // With a null listener the response is neither parsed nor stored, and
                            // the chain stops here.
                            if (signInListener != null) {
                                // If Jackson cannot map the JSON, the exception is logged and the
                                // wishlist step is not reached, so no final callback follows.
                                CreateBasketResponse createBasketResponse = new ObjectMapper().readValue(jsonObject.toString(), CreateBasketResponse.class);
                                ModistApplication.getInstance().setCreateBasketResponse(createBasketResponse);
                                AuthManager.getUserWishlistAPI(context, signInListener, userData);
                            }
                        } catch (Exception e) {
                            CrashlyticsManager.log(AuthManager.class, e.getMessage());
                            CrashlyticsManager.recordException(e);
                        }
                        ModistApplication.getInstance().setCouponCode(null);
                    }

                    @Override
                    public void onError(ANError anError) {
                        CrashlyticsManager.log(AuthManager.class, anError.getMessage());
                        CrashlyticsManager.recordException(anError);
                        ModistApplication.getInstance().setCouponCode(null);
                        // A rejected coupon is shown as a toast but does not fail the sign-in,
                        // which still ends in the wishlist step.
                        Toast.makeText(context, R.string.coupon_code_not_getting_applied, Toast.LENGTH_LONG).show();
                        AuthManager.getUserWishlistAPI(context, signInListener, userData);
                    }
                });
    }

    /**
     * Registers the listener used by the guest migration steps. Call it before signinAPI for a
     * guest so those steps can report the result.
     */
    public static void setSignInListener(SignInResponseListener signInResponseListener) {
        AuthManager.signInListener = signInResponseListener;
    }
}
