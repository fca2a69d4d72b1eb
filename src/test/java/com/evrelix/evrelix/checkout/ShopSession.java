/*
 * Sets up checkout tests against a local shop server and signs a customer in. start() starts the
 * server, stores its base URL in a system property, and puts country AE and currency AED into
 * preferences and the ModistApplication instance. It then loads the country list from a content
 * endpoint into both places as well. signIn() registers a customer with a guest token, then signs
 * in with basic credentials and copies the token and customer id into that same state. Every
 * request goes through one shared OkHttpClient and comes back as an Answer. ocapi() reads the
 * property that start() sets, so start() must run before any call.
 */
package com.evrelix.evrelix.checkout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.utils.PreferenceData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import shopserver.ShopServer;

/**
 * Test set-up on the stand-in server: a registered customer signed in the way the app keeps a
 * session (preferences and ModistApplication), the country list, and plain calls to the server.
 */
public final class ShopSession {

    /**
     * The password given to every customer that signIn registers; signIn then authenticates with
     * the same value through signInWith.
     */
    static final String PASSWORD = "secret123";
    /**
     * A single client is shared by every session and by the static calls; each response is closed
     * by its try-with-resources block.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    final String email;
    /**
     * Filled in by signIn with the authorization header minus its "Bearer " prefix. While it is
     * null, call(method, path, body) sends no Authorization header.
     */
    String token;
    String customerId;

    private ShopSession(String email) {
        this.email = email;
    }

    /**
     * Before start() or after stop() the property is null, and string concatenation turns it into
     * the text "null" at the front of the URL.
     */
    static String ocapi() {
        return System.getProperty("evrelix.server") + "/s/Evrelix/dw/shop/v21_2";
    }

    /**
     * Starts the stand-in server (one per test class: the app keeps its server base URLs per process),
     * points the app at it and chooses the country AE.
     */
    static void start(Context context) throws Exception {
        // ocapi() builds every URL from this property, so it has to be set before the content
        // request further down.
        System.setProperty("evrelix.server", ShopServer.start());
        // Country and currency go both into preferences and onto the ModistApplication instance,
        // which is the same pair of places signIn later fills for the session.
        PreferenceData.savePreference(context, "preferedcountrycode", "AE");
        PreferenceData.savePreference(context, "preferedcountrycurrency", "AED");
        ModistApplication.getInstance().setGeoCountryCode("AE");
        ModistApplication.getInstance().setGeoCountryCurrency("AED");
        // Fetched with no token and no body. The c_jsonConfiguration field holds the country list
        // as a JSON string, and optString returns "" when the field is absent.
        String countries = new JSONObject(call("GET", ocapi() + "/content/countryAddressMappingJSON?client_id=x", null, null).body)
                .optString("c_jsonConfiguration");
        PreferenceData.savePreference(context, "countrycurrencyobj", countries);
        // The anonymous TypeToken subclass keeps the generic List<CountryData> type, which Gson
        // needs to build typed elements rather than maps.
        List<CountryData> list = new Gson().fromJson(countries, new TypeToken<List<CountryData>>() {
        }.getType());
        ModistApplication.getInstance().setCountryCurrencyList(list);
    }

    static void stop() {
        // The server is stopped first and the property cleared afterwards, so any later ocapi()
        // call no longer points at the stopped server.
        ShopServer.stop();
        System.clearProperty("evrelix.server");
    }

    /** Registers a customer (with phone and an interest) and signs in as the app does. */
    public static ShopSession signIn(Context context, String email, String firstName) throws Exception {
        ShopSession s = new ShopSession(email);
        // The guest sign-in exists only for its authorization header, which authorizes the
        // registration POST on the next line.
        Answer guest = call("POST", ocapi() + "/customers/auth", null, "{\"type\":\"guest\"}");
        // The registration's status is not checked here; a failed registration shows up instead as
        // the sign-in assertion below failing, with the response body as its message.
        call("POST", ocapi() + "/customers", guest.authorization, "{\"password\":\"" + PASSWORD + "\",\"customer\":{\"email\":\"" + email
                + "\",\"first_name\":\"" + firstName + "\",\"last_name\":\"Doe\",\"phone_home\":\"+971501234567\",\"c_interests\":[\"Women\"]}}");
        Answer auth = s.signInWith(PASSWORD);
        assertTrue(auth.body, auth.code == 200);
        s.token = auth.authorization;
        // optString yields "" when customer_id is missing, so the preferences and application
        // would then hold an empty id rather than null.
        s.customerId = new JSONObject(auth.body).optString("customer_id");
        // The session goes into the preference keys and ModistApplication fields that the class
        // comment describes as the app's way of keeping a session.
        PreferenceData.savePreference(context, "auth_token", s.token);
        PreferenceData.savePreference(context, "auth_type", "registered");
        PreferenceData.savePreference(context, "customer_id", s.customerId);
        PreferenceData.savePreference(context, "email", email);
        PreferenceData.savePreference(context, "first_name", firstName);
        PreferenceData.savePreference(context, "last_name", "Doe");
        ModistApplication.getInstance().setAuthToken(s.token);
        ModistApplication.getInstance().setCustomerId(s.customerId);
        return s;
    }

    /**
     * Places an order of one Linen Midi Dress (black, S) the way the checkout does: a basket, the delivery
     * address (1 Palm Street, Dubai) with standard delivery, cash on delivery (with its fee), the order, then
     * its status new. Returns its number.
     */
    public String placeCashOnDeliveryOrder() throws Exception {
        // Every step goes through the instance call() and so carries this customer's token. Of all
        // these steps, only the order creation has its status asserted.
        String basketId = new JSONObject(call("POST", "/baskets", "{\"currency\":\"AED\"}").body).getString("basket_id");
        call("POST", "/baskets/" + basketId + "/items", "[{\"product_id\":\"W1001-black-S\",\"quantity\":1}]");
        // The basket is flagged for cash on delivery before the shipment and the COD payment
        // instrument are added.
        call("PATCH", "/baskets/" + basketId, "{\"c_isCODSelected\":true}");
        call("PATCH", "/baskets/" + basketId + "/shipments/me", "{\"shipping_address\":{\"first_name\":\"Jane\",\"last_name\":\"Doe\","
                + "\"phone\":\"+971501234567\",\"address1\":\"1 Palm Street\",\"city\":\"Dubai\",\"state_code\":\"DXB\",\"country_code\":\"AE\"},"
                + "\"shipping_method\":{\"id\":\"standard-delivery\"}}");
        call("POST", "/baskets/" + basketId + "/payment_instruments", "{\"payment_method_id\":\"COD\"}");
        Answer order = call("POST", "/orders", "{\"basket_id\":\"" + basketId + "\"}");
        assertTrue(order.body, order.code == 200);
        String orderNo = new JSONObject(order.body).getString("order_no");
        // The order is created first and its number read from the answer; only then is its status
        // patched to new, and that answer is not checked.
        call("PATCH", "/orders/" + orderNo, "{\"status\":\"new\"}");
        return orderNo;
    }

    /**
     * Returns the Answer whatever its status; the 200 check is done by signIn, not here.
     */
    Answer signInWith(String password) throws IOException {
        Request request = new Request.Builder().url(ocapi() + "/customers/auth")
                .header("Authorization", Credentials.basic(email, password))
                .post(RequestBody.create("{\"type\":\"credentials\"}", MediaType.get("application/json"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String authorization = response.header("authorization");
            // The prefix is stripped so the value can be passed as a token to call(), which puts
            // "Bearer " back in front.
            return new Answer(response.code(), response.body().string(), authorization == null ? null : authorization.replace("Bearer ", ""));
        }
    }

    /** A call as this customer. */
    Answer call(String method, String path, String body) throws IOException {
        return call(method, ocapi() + path, token, body);
    }

    /**
     * A null token means no Authorization header is sent. A null body means no request body, which
     * OkHttp accepts for GET but rejects for POST, PUT and PATCH.
     */
    static Answer call(String method, String url, String token, String body) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (token != null) builder.header("Authorization", "Bearer " + token);
        builder.method(method, body == null ? null : RequestBody.create(body, MediaType.get("application/json")));
        // The body is read in full inside the try, because once the response is closed it can no
        // longer be read.
        try (Response response = HTTP.newCall(builder.build()).execute()) {
            String authorization = response.header("authorization");
            return new Answer(response.code(), response.body().string(), authorization == null ? null : authorization.replace("Bearer ", ""));
        }
    }

    static final class Answer {
        final int code;
        final String body;
        final String authorization;

        Answer(int code, String body, String authorization) {
            this.code = code;
            this.body = body;
            this.authorization = authorization;
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), for up to 15 s. */
    static void waitFor(BooleanSupplier condition) {
        // A 15-second deadline, measured on the wall clock.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling runs every task queued on the main looper, which is where network answers
            // arrive, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // The short sleep gives background network threads time to post their results
                // before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One final idle and check after the deadline, so a condition that becomes true on the
        // last pass still passes; otherwise the test fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
