/*
 * Tests APIClient against an in-process JDK HttpServer on the loopback interface, on a port the OS
 * picks. The handler records each request's method, URI, Authorization and method-override
 * headers, and body as one space-separated line in seen, and the tests compare that line. It
 * chooses its answer by path: a 404 fault for /missing, a category document for /women, and
 * {"ok":true} for anything else. Answers are delivered on the main looper, so await() idles it
 * until a listener has stored either a result or an ANError in an AtomicReference.
 */
package com.evrelix.evrelix.fastnetworking;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.utils.PreferenceData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.model.CategoryLevel;
import com.evrelix.evrelix.model.sociallogin.SocialLoginManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's HTTP calls through its own helper APIClient over a local server: a GET with the session's
 * token parsed into an app model by its Jackson names, a POST with an app request body and the
 * method-override header, and a 4xx answer as ANError.
 */
@RunWith(RobolectricTestRunner.class)
public class ANRequestHttpTest {

    private HttpServer server;
    private String baseUrl;
    /**
     * Holds only the most recent request, because each request overwrites it.
     */
    private final AtomicReference<String> seen = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; the backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Headers.get returns a list, which prints as [Bearer t1], or null when the header is
            // absent. A GET with no override header and an empty body therefore records "GET
            // /categories/women [Bearer t1] null " with a trailing space.
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().get("Authorization") + " "
                    + exchange.getRequestHeaders().get("X-dw-http-method-override") + " " + body);
            String path = exchange.getRequestURI().getPath();
            // Only paths ending in /missing get 404; every other path gets 200.
            int code = path.endsWith("/missing") ? 404 : 200;
            String answer = code == 404 ? "{\"fault\":{\"type\":\"NotFoundException\"}}"
                    : path.endsWith("/women") ? "{\"id\":\"women\",\"parent_category_id\":\"root\","
                    + "\"parent_category_tree\":[{\"id\":\"root\",\"name\":\"Root\"}]}"
                    : "{\"ok\":true}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the UTF-8 byte count, not the character count, so it matches
            // what is written below.
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The base URL is built from the address the server actually bound, which includes the
        // chosen port.
        baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getSendsQueryAndHeaderAndParsesTheModel() {
        AtomicReference<Object> result = new AtomicReference<>();
        // The token is set on the application object, and the expected request line shows it
        // arriving as the Bearer header.
        ModistApplication.getInstance().setAuthToken("t1");
        APIClient.getAnRequest(RuntimeEnvironment.getApplication(), baseUrl + "/categories/women", null, "tag")
                .getAsObject(CategoryLevel.class, listener(result));

        // The listener stores a plain Object, so the cast here also fails the test if an ANError
        // arrived instead of a model.
        CategoryLevel category = (CategoryLevel) await(result);
        assertEquals("root", category.parent_category_id);
        assertEquals("Root", category.parent_category_tree.get(0).name);
        assertEquals("GET /categories/women [Bearer t1] null ", seen.get());
    }

    @Test
    public void postSendsTheRequestBodyByItsJacksonNames() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        PreferenceData.savePreference(RuntimeEnvironment.getApplication(), "email", "a@b.c");
        // The currency preference comes back as the c_preferred_currency=AED query parameter
        // checked below.
        PreferenceData.savePreference(RuntimeEnvironment.getApplication(), "preferedcountrycurrency", "AED");
        APIClient.postAnRequest(RuntimeEnvironment.getApplication(), baseUrl + "/customers/auth",
                        SocialLoginManager.getSocialLoginSignInRequest("a@b.c", "cid"), false, false, true, true, false, false, "", null, "tag")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        result.set(anError);
                    }
                });

        assertEquals(true, ((JSONObject) await(result)).getBoolean("ok"));
        // The limit of 5 keeps any spaces inside the JSON body within element 4. Here elements 2
        // and 3 are "null" (no Authorization header) and "[PATCH]" (the override header).
        String[] request = seen.get().split(" ", 5);
        assertEquals("POST /customers/auth?c_preferred_currency=AED null [PATCH]", String.join(" ", request[0], request[1], request[2], request[3]));
        JSONObject body = new JSONObject(request[4]);
        // The body is checked by its JSON names, client_id and login, rather than by matching the
        // whole text.
        assertEquals("cid", body.getString("client_id"));
        assertEquals("a@b.c", body.getString("login"));
    }

    @Test
    public void notFoundArrivesAsANErrorWithCodeAndBody() {
        AtomicReference<Object> result = new AtomicReference<>();
        APIClient.getAnRequest(RuntimeEnvironment.getApplication(), baseUrl + "/missing", null, "tag")
                .getAsObject(CategoryLevel.class, listener(result));

        ANError error = (ANError) await(result);
        // The 404 arrives through onError with the status code, the raw response body, and the
        // detail text responseFromServerError.
        assertEquals(404, error.getErrorCode());
        assertEquals("{\"fault\":{\"type\":\"NotFoundException\"}}", error.getErrorBody());
        assertEquals("responseFromServerError", error.getErrorDetail());
    }

    /**
     * One generic listener serves any parsed type. The result and the error go into the same
     * reference, and callers tell them apart by casting.
     */
    private static <T> ParsedRequestListener<T> listener(AtomicReference<Object> result) {
        return new ParsedRequestListener<T>() {
            @Override
            public void onResponse(T response) {
                result.set(response);
            }

            @Override
            public void onError(ANError anError) {
                result.set(anError);
            }
        };
    }

    /** Runs the main looper, where the answers are delivered, until one has come. */
    private static Object await(AtomicReference<Object> result) {
        // A 10-second wall-clock deadline; the loop stops as soon as a result or an error is
        // stored.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with "no answer delivered" if neither listener method ran before the deadline.
        assertNotNull("no answer delivered", result.get());
        return result.get();
    }
}
