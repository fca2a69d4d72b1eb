/*
 * Builds Fast Android Networking requests (GET, POST, PATCH, DELETE) and returns them built but
 * not yet executed, so the caller chooses how to run them. Each builder reads shared app state on
 * every call: the bearer token, the temporary token, the cookie and the guest email from the
 * ModistApplication singleton, and the preferred country and currency from PreferenceData. Most
 * builders first check connectivity. When offline they show a blocking error dialog and return
 * null, so callers must null-check the result. makeRequest holds the common GET setup, which
 * getRequest and getRequestWithRefresh apply to their own builders.
 */
package com.evrelix.evrelix.fastnetworking.jackson.apiclinet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.RequestBuilder;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;

import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * All members are static and the class keeps no fields besides a constant, so every request reads
 * the current token and cookie at the moment it is built.
 */
public class APIClient {


    private static final String AUTHORIZATION = "Authorization";

    /**
     * Signed-in and guest callers are told apart by the stored "email" preference, not by the
     * flags. The result is null when offline, and also when there is no email and auth_type is not
     * "guest".
     */
    public static ANRequest postAnRequest(Context context, String url, Object body, boolean isCountryCurrencyRequired, boolean isClientIdRequired, boolean isUserAgentRequired, boolean isPatch, boolean isPut, boolean isCookie,String source,final RefreshTokenListener refreshTokenListener,String tag) {

        // Connectivity is checked against the application instance. The passed context is used
        // only for preferences and for the offline dialog.
        if (Util.isNetworkConnected(ModistApplication.getInstance())) {

            // A non-empty stored email selects the signed-in branch. An empty email falls through
            // to the guest check below.
            String storedEmail = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "email", "");
            if (!TextUtils.isEmpty(storedEmail)) {
                ANRequest.PostRequestBuilder post = AndroidNetworking.post(url);
                post.setPriority(Priority.HIGH);
                // A null body sends the POST with no JSON body instead of failing.
                if (body != null)
                    post.addApplicationJsonBody(body);
                if (isClientIdRequired)
                    post.addQueryParameter("client_id", "YOUR_CLIENT_ID");
                if (isCountryCurrencyRequired) {
                    // The stored code is upper-cased, so a saved "ae" goes out as "AE". When
                    // nothing is stored, the default "AE" is used.
                    post.addQueryParameter("c_preferred_country",
                            PreferenceData.getPreference(context, "preferedcountrycode", "AE").toString().toUpperCase());
                }
                // Unlike the country, the currency parameter is added whatever
                // isCountryCurrencyRequired says.
                post.addQueryParameter("c_preferred_currency",
                        PreferenceData.getPreference(context, "preferedcountrycurrency", "AED").toString());

                post.addHeaders("Content-Type", "application/json");

                // The User-Agent value comes from the JVM "http.agent" system property, that is,
                // the platform's default HTTP agent string.
                if (isUserAgentRequired)
                    post.addHeaders("User-Agent", System.getProperty("http.agent"));

                if (isPatch) post.addHeaders("x-dw-http-method-override", "PATCH");

                // When both isPatch and isPut are true, both override headers are added. Which
                // one the server sees depends on how the builder stores duplicate header names.
                if (isPut) post.addHeaders("x-dw-http-method-override", "PUT");
                // Only whether source is non-empty matters: the header value is always the literal
                // "Android", not the value passed in.
                if(source!=null && !TextUtils.isEmpty(source)){
                    post.addHeaders("source", "Android");
                }


                // The bearer header is added only when a token is held. Without one, the request
                // goes out with no Authorization header.
                if (ModistApplication.getInstance().getAuthToken() != null)
                    post.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));


                if (isCookie && ModistApplication.getInstance().getCookie() != null)
                    post.addHeaders("Cookie", ModistApplication.getInstance().getCookie());
                // The email header is added only for URLs whose last path segment is "me". For
                // example, ".../customers/me?x=1" yields "me", but ".../customers/me/orders"
                // yields "orders" and gets no email header.
                if (getLastBitFromUrl(url).equals("me"))
                    post.addHeaders("email", storedEmail);
                return post.build();

            } else {
                // When auth_type has never been stored it defaults to "guest", so a user with no
                // stored email and no saved auth type takes this guest branch.
                Object authType = PreferenceData.getPreference(context, "auth_type", "guest");
                if (authType.equals("guest")) {
                    ANRequest.PostRequestBuilder post = AndroidNetworking.post(url);
                    post.addHeaders("Content-Type", "application/json");

                    post.setPriority(Priority.HIGH);
                    if (body != null)
                        post.addApplicationJsonBody(body);
                    if (isClientIdRequired)
                        post.addQueryParameter("client_id", "YOUR_CLIENT_ID");
                    if (isCountryCurrencyRequired) {
                        post.addQueryParameter("c_preferred_country",
                                PreferenceData.getPreference(context, "preferedcountrycode", "AE").toString().toUpperCase());
                    }
                    post.addQueryParameter("c_preferred_currency",
                            PreferenceData.getPreference(context, "preferedcountrycurrency", "AED").toString());


                    if (isUserAgentRequired)
                        post.addHeaders("User-Agent", System.getProperty("http.agent"));

                    if (isPatch) post.addHeaders("x-dw-http-method-override", "PATCH");

                    if (isPut) post.addHeaders("x-dw-http-method-override", "PUT");

                    if(source!=null && !TextUtils.isEmpty(source)){
                        post.addHeaders("source", "Android");
                    }

                    if (ModistApplication.getInstance().getAuthToken() != null)
                        post.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));


                    if (isCookie && ModistApplication.getInstance().getCookie() != null)
                        post.addHeaders("Cookie", ModistApplication.getInstance().getCookie());

                    // For guests, the email header needs both a non-null guest email and a URL
                    // ending in the "me" segment.
                    if (ModistApplication.getInstance().getGuestEmail() != null)
                        if (getLastBitFromUrl(url).equals("me"))
                            post.addHeaders("email", ModistApplication.getInstance().getGuestEmail());

                    return post.build();
                }
            }
        } else {
            // Here context must really be an Activity, otherwise the cast throws
            // ClassCastException before any dialog appears.
            connectionDialog((Activity) context);

            return null;
        }
        // Reached only when there is no stored email and auth_type is something other than
        // "guest". No dialog is shown, so the caller just receives null.
        return null;
    }

    // Returns the last path segment of the URL, without any query string.
    public static String getLastBitFromUrl(final String url) {
        return url.replaceFirst(".*/([^/?]+).*", "$1");
    }

    /**
     * Sends either a bearer token or, when none is held, the client_id query parameter, never
     * both. The cookie is attached whenever one is stored.
     */
    public static ANRequest getAnRequest(Context context, String url, final RefreshTokenListener refreshTokenListener,String tag) {
        if (Util.isNetworkConnected(ModistApplication.getInstance())) {



            ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder(url);

            builder.addHeaders("Content-Type", "application/json");
            builder.addHeaders("User-Agent", System.getProperty("http.agent"));
            builder.setPriority(Priority.HIGH);

            if (ModistApplication.getInstance().getAuthToken() != null)
                builder.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));
            else
                builder.addQueryParameter("client_id", "YOUR_CLIENT_ID");

            if (ModistApplication.getInstance().getCookie() != null)
                builder.addHeaders("Cookie", ModistApplication.getInstance().getCookie());

            return builder.build();

        } else {
            connectionDialog((Activity) context);

            return null;
        }
    }

    /**
     * Never sends the bearer token. The fixed tag "requestTagSearch" lets AndroidNetworking.cancel
     * cancel this request together with every other request carrying the same tag.
     */
    public static ANRequest getAnRequestWithOutToken(Context context, String url, final RefreshTokenListener  refreshTokenListener,String tag) throws ParseException {
        if (Util.isNetworkConnected(ModistApplication.getInstance())) {

            ANRequest.GetRequestBuilder anRequestBuilder = new ANRequest.GetRequestBuilder(url);

            anRequestBuilder.setTag("requestTagSearch");
            anRequestBuilder.setPriority(Priority.HIGH);
            anRequestBuilder.addQueryParameter("client_id", "YOUR_CLIENT_ID");
            anRequestBuilder.addHeaders("Content-Type", "application/json");
            anRequestBuilder.addHeaders("User-Agent", System.getProperty("http.agent"));

            if (ModistApplication.getInstance().getCookie() != null)
                anRequestBuilder.addHeaders("Cookie", ModistApplication.getInstance().getCookie());

            return anRequestBuilder.build();

        } else {
            connectionDialog((Activity) context);

            return null;
        }
    }

    /**
     * Same fixed tag and client_id as getAnRequestWithOutToken, plus the bearer header whenever a
     * token is held.
     */
    public static ANRequest<?> getAnRequestForProduct(Context context, String url, final RefreshTokenListener refreshTokenListener,String tag) throws ParseException {
        if (Util.isNetworkConnected(ModistApplication.getInstance())) {

            ANRequest.GetRequestBuilder anRequestBuilder = AndroidNetworking.get(url);

            anRequestBuilder.setTag("requestTagSearch");
            anRequestBuilder.setPriority(Priority.HIGH);
            anRequestBuilder.addQueryParameter("client_id", "YOUR_CLIENT_ID");
            anRequestBuilder.addHeaders("Content-Type", "application/json");
            anRequestBuilder.addHeaders("User-Agent", System.getProperty("http.agent"));

            if (ModistApplication.getInstance().getAuthToken() != null)
                anRequestBuilder.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));
            else
                anRequestBuilder.addQueryParameter("client_id", "YOUR_CLIENT_ID");

            if (ModistApplication.getInstance().getCookie() != null)
                anRequestBuilder.addHeaders("Cookie", ModistApplication.getInstance().getCookie());


            return anRequestBuilder.build();

        } else {
            connectionDialog((Activity) context);

            return null;
        }
    }


    /**
     * Configures the caller's builder in place and returns that same instance, or shows the dialog
     * and returns null when offline. Because the builder is mutated, callers can build it directly
     * whatever the return value.
     */
    private static RequestBuilder makeRequest(Context context, String url,
                                              RequestBuilder getBuilder,
                                              LinkedHashMap<String, String> queryParams,
                                              LinkedHashMap<String, String> headers,
                                              final RefreshTokenListener refreshTokenListener,String tag) throws ParseException {


        if (Util.isNetworkConnected(ModistApplication.getInstance())) {
            RequestBuilder anRequestBuilder = getBuilder;

            // When tag is null the builder gets the shared tag "requestTagSearch". Otherwise no
            // tag is set in this method.
            if(tag==null)
            anRequestBuilder.setTag("requestTagSearch");
            anRequestBuilder.setPriority(Priority.HIGH);
            anRequestBuilder.addQueryParameter("client_id", "YOUR_CLIENT_ID");

            // Entries with null values are skipped. Because LinkedHashMap keeps insertion order,
            // parameters are added in the order the caller put them.
            if (queryParams != null) {
                for (String key :
                        queryParams.keySet()) {

                    String value = queryParams.get(key);
                    if (value == null) continue;
                    anRequestBuilder.addQueryParameter(key, value);
                }
            }

            anRequestBuilder.addHeaders("Content-Type", "application/json");
            anRequestBuilder.addHeaders("User-Agent", System.getProperty("http.agent"));

            // Caller headers are added after the default Content-Type and User-Agent, so a caller
            // entry with either name is added alongside the default rather than instead of it.
            if (headers != null) {
                for (String key :
                        headers.keySet()) {

                    String value = headers.get(key);
                    if (value == null) continue;
                    anRequestBuilder.addHeaders(key, value);
                }
            }
            if (ModistApplication.getInstance().getAuthToken() != null)
                anRequestBuilder.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));
            else
                anRequestBuilder.addQueryParameter("client_id", "YOUR_CLIENT_ID");

            if (ModistApplication.getInstance().getCookie() != null)
                anRequestBuilder.addHeaders("Cookie", ModistApplication.getInstance().getCookie());


            return anRequestBuilder;

        } else {
            connectionDialog((Activity) context);

            return null;
        }

    }

    /**
     * When offline, makeRequest shows the dialog and leaves getBuilder untouched, so the request
     * built here carries none of the added headers or parameters.
     */
    public static ANRequest<?> getRequest(
            Context context,
            String url,
            LinkedHashMap<String, String> queryParams,
            LinkedHashMap<String, String> headers,
            String tag) throws ParseException {


        ANRequest.GetRequestBuilder getBuilder = new ANRequest.GetRequestBuilder(url);

        makeRequest(context, url, getBuilder, queryParams, headers,null,tag);
        return getBuilder.build();
    }

    /**
     * Same flow as getRequest, with the listener handed on to makeRequest.
     */
    public static ANRequest<?> getRequestWithRefresh(
            Context context,
            String url,
            LinkedHashMap<String, String> queryParams,
            LinkedHashMap<String, String> headers,
            final RefreshTokenListener refreshTokenListener,
            String tag) throws ParseException {


        ANRequest.GetRequestBuilder getBuilder = new ANRequest.GetRequestBuilder(url);

        makeRequest(context, url, getBuilder, queryParams, headers,refreshTokenListener,tag);
        return getBuilder.build();
    }

    /**
     * AndroidNetworking.delete returns a PostRequestBuilder, which is what allows a JSON body on a
     * DELETE.
     */
    public static ANRequest deleteAnRequest(Context context, String url, JSONObject body, final RefreshTokenListener refreshTokenListener,String tag) {

        if (Util.isNetworkConnected(ModistApplication.getInstance())) {

            ANRequest.PostRequestBuilder deleteBuilder = AndroidNetworking.delete(url);

            deleteBuilder.setPriority(Priority.HIGH);
            deleteBuilder.addQueryParameter("client_id", "YOUR_CLIENT_ID");

            if (body != null)
                deleteBuilder.addApplicationJsonBody(body);

            deleteBuilder.addHeaders("Content-Type", "application/json");

            deleteBuilder.addHeaders("User-Agent", System.getProperty("http.agent"));

            // Here the Authorization header is added without first checking whether a token is
            // held.
            deleteBuilder.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));


            if (ModistApplication.getInstance().getCookie() != null)
                deleteBuilder.addHeaders("Cookie", ModistApplication.getInstance().getCookie());


            return deleteBuilder.build();
        } else {
            connectionDialog((Activity) context);

            return null;
        }

    }

    /**
     * base64Encoder is placed verbatim after "Basic ", and no encoding is done here. The JSON body
     * is the fixed params map, not the body argument.
     */
    public static ANRequest postSigninAnRequest(
            Activity context,
            String url,
            Object body,
            String base64Encoder) {


        final String TOKEN = "Basic " + base64Encoder;

        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "credentials");

        // The passed Activity is used both for the connectivity check and for the dialog, so no
        // cast is needed here.
        if (Util.isNetworkConnected(context)) {
            ANRequest.PostRequestBuilder builder = AndroidNetworking.post(url);

            builder.addHeaders(AUTHORIZATION, TOKEN)
                    .addHeaders("Content-Type", "application/json")
                    .addHeaders("User-Agent", System.getProperty("http.agent"))
                    .addQueryParameter("client_id", "YOUR_CLIENT_ID")
                    .setPriority(Priority.HIGH)
                    .addApplicationJsonBody(params);

            if (ModistApplication.getInstance().getCookie() != null)
                builder.addHeaders("Cookie", ModistApplication.getInstance().getCookie());


            return builder.build();

        } else {
            connectionDialog(context);

            return null;
        }
    }

    /**
     * Follows the signed-in header rules of postAnRequest but skips the email and guest branching.
     * Body is always passed to addApplicationJsonBody, even when it is null.
     */
    public static ANRequest postSessionBridgingAnRequest(Context context, String url, Object body, boolean isCountryCurrencyRequired, boolean isClientIdRequired, boolean isUserAgentRequired, boolean isPatch, boolean isPut, boolean isCookie,String source) {

        if (Util.isNetworkConnected(ModistApplication.getInstance())) {
            ANRequest.PostRequestBuilder builder = AndroidNetworking.post(url);
            builder.addHeaders("Content-Type", "application/json");

            if (isClientIdRequired)
                builder.addQueryParameter("client_id", "YOUR_CLIENT_ID");

            if (isUserAgentRequired)
                builder.addHeaders("User-Agent", System.getProperty("http.agent"));

            if (isPatch) builder.addHeaders("x-dw-http-method-override", "PATCH");

            if (isPut) builder.addHeaders("x-dw-http-method-override", "PUT");
            if(source!=null && !TextUtils.isEmpty(source)){
                builder.addHeaders("source", "Android");
            }

            if (ModistApplication.getInstance().getAuthToken() != null)
                builder.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));


            if (isCookie && ModistApplication.getInstance().getCookie() != null)
                builder.addHeaders("Cookie", ModistApplication.getInstance().getCookie());

            if (isCountryCurrencyRequired) {
                // Here country and currency are both tied to isCountryCurrencyRequired, unlike
                // postAnRequest.
                builder = builder.addQueryParameter("c_preferred_country",
                        PreferenceData.getPreference(context, "preferedcountrycode", "AE").toString().toUpperCase()).addQueryParameter("c_preferred_currency",
                        PreferenceData.getPreference(context, "preferedcountrycurrency", "AED").toString());
            }

            return builder.setPriority(Priority.HIGH).addApplicationJsonBody(body).build();
        } else {
            connectionDialog((Activity) context);

            return null;
        }
    }

    /**
     * queryParams and pathParams must be non-null and mutable: size() is called on both, and
     * client_id, country and currency are put into the caller's queryParams map.
     */
    public static ANRequest getPatchRequest(Context context, String url, Map<String, String> queryParams, Map<String, String> pathParams, Object postBody,
                                            boolean isCountryCurrencyRequired, boolean isClientIdRequired, boolean isUserAgentRequired,
                                            boolean isCookie) {
        if (Util.isNetworkConnected(ModistApplication.getInstance())) {
            ANRequest.PostRequestBuilder post = AndroidNetworking.patch(url);
            if (postBody != null)
                post.addApplicationJsonBody(postBody);

            post.setPriority(Priority.HIGH);


            // Headers are collected in a HashMap first, so each name gets one value and the order
            // they are sent in is unspecified. The "source: Android" header is always included
            // here.
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("source", "Android");
            if (isUserAgentRequired)
                headerMap.put("User-Agent", System.getProperty("http.agent"));

            if (ModistApplication.getInstance().getAuthToken() != null)
                headerMap.put(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getAuthToken()));

            if (isCookie && ModistApplication.getInstance().getCookie() != null)
                headerMap.put("Cookie", ModistApplication.getInstance().getCookie());


            // These puts change the caller's map, so reusing it for another call keeps these
            // entries.
            if (isClientIdRequired)
                queryParams.put("client_id", "YOUR_CLIENT_ID");

            if (isCountryCurrencyRequired) {
                String COUNTRY_CODE = PreferenceData.getPreference(context, "preferedcountrycode", "AE").toString().toUpperCase();
                String CURRENCY_CODE = PreferenceData.getPreference(context, "preferedcountrycurrency", "AED").toString();
                queryParams.put("c_preferred_country", COUNTRY_CODE);
                queryParams.put("c_preferred_currency", CURRENCY_CODE);
            }


            if (headerMap.size() > 0) {
                for (Map.Entry<String, String> stringStringEntry : headerMap.entrySet()) {
                    post.addHeaders(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }


            if (queryParams.size() > 0) {
                for (Map.Entry<String, String> stringStringEntry : queryParams.entrySet()) {
                    post.addQueryParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
            // Each path parameter fills a matching "{key}" placeholder in the URL.
            if (pathParams.size() > 0) {
                for (Map.Entry<String, String> stringStringEntry : pathParams.entrySet()) {
                    post.addPathParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }

            return post.build();

        } else {
            connectionDialog((Activity) context);

            return null;
        }

    }

    /**
     * No connectivity check is made, so this method never shows the dialog and never returns null
     * for being offline. It uses the temporary token instead of the regular one.
     */
    public static ANRequest postAnRequestWithTempAuthToken(Context context, String url, Object body, boolean isCountryCurrencyRequired, boolean isClientIdRequired, boolean isUserAgentRequired, boolean isPatch, boolean isPut, boolean isCookie,String source,final RefreshTokenListener refreshTokenListener,String tag) {

        {


            ANRequest.PostRequestBuilder post = AndroidNetworking.post(url);
            post.addHeaders("Content-Type", "application/json");

            if (isClientIdRequired)
                post.addQueryParameter("client_id", "YOUR_CLIENT_ID");

            if (isUserAgentRequired)
                post.addHeaders("User-Agent", System.getProperty("http.agent"));

            if (isPatch) post.addHeaders("x-dw-http-method-override", "PATCH");

            if (isPut) post.addHeaders("x-dw-http-method-override", "PUT");
            if(source!=null && !TextUtils.isEmpty(source)){
                post.addHeaders("source", "Android");
            }


            // When no temporary token is held, no Authorization header is sent, even if a regular
            // token exists.
            if (ModistApplication.getInstance().getTempAuthToken() != null)
                post.addHeaders(AUTHORIZATION, String.format("Bearer %s", ModistApplication.getInstance().getTempAuthToken()));


            if (isCookie && ModistApplication.getInstance().getCookie() != null)
                post.addHeaders("Cookie", ModistApplication.getInstance().getCookie());

            if (isCountryCurrencyRequired) {
                post = post.addQueryParameter("c_preferred_country",
                        PreferenceData.getPreference(context, "preferedcountrycode", "AE").toString().toUpperCase()).addQueryParameter("c_preferred_currency",
                        PreferenceData.getPreference(context, "preferedcountrycurrency", "AED").toString());
            }

            // Priority and body are applied last, after all headers and parameters. Body is passed
            // on even when null.
            return post.setPriority(Priority.HIGH).addApplicationJsonBody(body).build();

        }
    }

    /**
     * Ignores the stored tokens and cookie and sends a fixed Basic Authorization header instead.
     * Null or empty maps are allowed and simply skipped.
     */
    public static ANRequest postRequestNoAuth(Context context, String url, Map<String, String> queryParams, Map<String, String> pathParams, Map<String, String> headerMap, String postBody) {
        if (Util.isNetworkConnected(ModistApplication.getInstance())) {
            ANRequest.PostRequestBuilder builder = AndroidNetworking.post(url);

            if (headerMap != null && headerMap.size() > 0) {
                for (Map.Entry<String, String> stringStringEntry : headerMap.entrySet()) {
                    builder.addHeaders(stringStringEntry.getKey(), stringStringEntry.getValue());
                }

            }
            // These fixed headers are added after the caller's headers, so a caller-supplied
            // Authorization or Content-Type is sent alongside them.
            builder.addHeaders("Authorization", "Basic " + Util.encodeStringToBase64("USERNAME:PASSWORD"));
            builder.addHeaders("Content-Type", "application/json;charset=UTF-8");
            // The content type is set both as a header and through the builder, so the string body
            // below is sent as UTF-8 JSON.
            builder.setContentType("application/json;charset=UTF-8");
            if (queryParams != null && queryParams.size() > 0) {
                for (Map.Entry<String, String> stringStringEntry : queryParams.entrySet()) {
                    builder.addQueryParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
                }

            }
            if (pathParams != null && pathParams.size() > 0) {
                for (Map.Entry<String, String> stringStringEntry : pathParams.entrySet()) {
                    builder.addPathParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
                }

            }
            // The body string is sent as-is, so the caller must pass JSON that is already
            // serialized.
            builder.addStringBody(postBody);
            builder.setPriority(Priority.HIGH);

            return builder.build();
        } else {
            connectionDialog((Activity) context);

            return null;
        }

    }

    /**
     * A bare GET with no headers, parameters, tag or priority, guarded only by the connectivity
     * check.
     */
    public static ANRequest getRequestNoAuth(Context context, String url) {
        if (Util.isNetworkConnected(ModistApplication.getInstance())) {
            ANRequest.GetRequestBuilder builder = AndroidNetworking.get(url);

            return builder.build();
        } else {
            connectionDialog((Activity) context);

            return null;
        }

    }

    /**
     * Uses the Activity to host the dialog. Title, message and button text come from the
     * application's string resources.
     */
    private static void connectionDialog(Activity activityContext) {
        final CustomDialog mAlertDialog = new CustomDialog(activityContext);
        mAlertDialog.setLayout(R.layout.dialog_simple_text);
        mAlertDialog.setmLayoutType(mAlertDialog.LAYOUT_TYPE_TEXT);
        mAlertDialog.setTitle(ModistApplication.getInstance().getString(R.string.error));
        // Not cancelable, so the user must close it with the OK button.
        mAlertDialog.setCancelable(false);
        mAlertDialog.setMessage(ModistApplication.getInstance().getString(R.string.check_internet_connection_msg));
        // The OK listener only dismisses the dialog. The request that triggered it is not retried.
        mAlertDialog.setPositveButton(ModistApplication.getInstance().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
        return;
    }


}
