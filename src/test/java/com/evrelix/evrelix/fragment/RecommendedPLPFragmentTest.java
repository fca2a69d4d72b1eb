/*
 * Drives HomeActivity under Robolectric with a push intent that opens the recommended product
 * list, then checks that screen against a ShopServer started once for the whole class. Each test
 * builds the activity through push, which picks the country, fills the push extras with a
 * recommendation base URL and runs pending fragment transactions so that the fragment can be found
 * by its tag. Most tests point that URL at ShopServer. Two start their own loopback HttpServer
 * through argoid so they control the body and the moment it is answered. ShopServer.failNext is
 * static state that one test sets and then waits to see reset to null.
 */
package com.evrelix.evrelix.fragment;

import static com.evrelix.evrelix.fragment.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.adapter.RecommendedPLPAdapter;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.PreferenceData;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The recommended list a push opens through HomeActivity: Argoid's product ids (at the host the push names), their products, the promo strip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class RecommendedPLPFragmentTest {

    /**
     * Base address of the shared server, set once before any test and passed by openPush as the
     * recommendation URL.
     */
    private static String server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.start();
        // The same address is also published as the evrelix.server system property, on top of
        // being passed in the push extras.
        System.setProperty("evrelix.server", server);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server after the last test of the class has run.
        ShopServer.stop();
    }

    @Test
    public void aRecommendedListPushShowsArgoidsProductsAndThePromoStrip() {
        HomeActivity home = openPush();
        // The fragment is looked up by the recommended_plp string used as its tag; its view
        // already exists because push ran the pending transactions.
        View screen = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.recommended_plp)).getView();
        RecyclerView list = screen.findViewById(R.id.recycler_recommnted_plp);
        ViewPager promo = screen.findViewById(R.id.viewpager_promotion_strip);
        // Loading is asynchronous, so both adapters are polled until set rather than read straight
        // away; the counts below need both.
        waitUntil("the products and the promo strip", () -> list.getAdapter() != null && promo.getAdapter() != null);

        Screens.shot(home, "recommended-plp");
        assertFalse(screen.findViewById(R.id.button_signin).isShown());
        assertFalse(screen.findViewById(R.id.edit_email).isShown());
        // The expected counts follow from the shared server's answers and the num-records extra of
        // 5; the label joins the number and the products string with a space, giving "5 " plus
        // that string.
        assertEquals(3, promo.getAdapter().getCount());
        assertEquals(5, ((RecommendedPLPAdapter) list.getAdapter()).getAdapterItemCount());
        assertEquals("5 " + home.getString(R.string.products), ((TextView) screen.findViewById(R.id.productCount)).getText().toString());
        // a tile's heart has a finger-sized tap area around its small picture
        View heart = list.getChildAt(0).findViewById(R.id.image_wish);
        // The measured size goes into the failure message so a failing run shows it; each side
        // must be at least 40.
        assertTrue(heart.getWidth() + "x" + heart.getHeight(), heart.getWidth() >= 40 && heart.getHeight() >= 40);
    }

    @Test
    public void aHeartWhoseProductFailsToLoadClosesItsProgress() {
        HomeActivity home = openPush();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.recommended_plp)).getView()
                .findViewById(R.id.recycler_recommnted_plp);
        // Waits for at least one bound child, because the heart is taken from child 0.
        waitUntil("the products", () -> list.getAdapter() != null && list.getChildCount() > 0);
        // Saved before the tap so the heart handler runs with a registered auth type.
        PreferenceData.savePreference(home, PreferenceData.PREF_AUTH_TYPE, "registered");
        List<Dialog> showingBefore = new ArrayList<>();
        // Snapshots the dialogs already showing, so the later check only counts dialogs opened by
        // the tap.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) showingBefore.add(dialog);

        // Sets the shared server to fail the next request whose path holds /products/.
        ShopServer.failNext = "/products/";
        Screens.tap(list.getChildAt(0).findViewById(R.id.image_wish));
        // Passes only once failNext is back to null and no plain Dialog opened after the snapshot
        // is still showing; matching the exact class Dialog leaves subclasses out of the check.
        waitUntil("the failed product look-up and its progress dialog closed", () -> {
            if (ShopServer.failNext != null) return false;
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog.getClass() == Dialog.class && dialog.isShowing() && !showingBefore.contains(dialog)) return false;
            return true;
        });
    }

    @Test
    public void anArgoidAnswerWithoutRecommendationsShowsNoProducts() throws Exception {
        // A body with a status but no recommendations key; the latch is already at zero, so the
        // host answers at once.
        HttpServer argoid = argoid("{\"status\":\"success\"}", new CountDownLatch(0), new AtomicBoolean());
        try {
            // The push points at this host's ephemeral port instead of the shared server.
            HomeActivity home = push("http://127.0.0.1:" + argoid.getAddress().getPort()).get();
            TextView count = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.recommended_plp)).getView()
                    .findViewById(R.id.productCount);
            // The label must read "0 " plus the products string, so a missing recommendations list
            // is counted as zero products.
            waitUntil("no products counted", () -> ("0 " + home.getString(R.string.products)).contentEquals(count.getText()));
        } finally {
            // Stopped with no delay inside finally, so the port is freed even when the wait times
            // out.
            argoid.stop(0);
        }
    }

    @Test
    public void anArgoidAnswerAfterTheScreenIsLeftIsDropped() throws Exception {
        // Held at one so the host keeps the request open until the activity is gone.
        CountDownLatch left = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        HttpServer argoid = argoid("{\"recommendations\":[{\"id\":\"P1\"}]}", left, answered);
        try {
            // The activity is paused, stopped and destroyed while the request is still blocked on
            // the latch.
            push("http://127.0.0.1:" + argoid.getAddress().getPort()).pause().stop().destroy();
            // Only now may the host answer, so its reply arrives for a screen that has been
            // destroyed.
            left.countDown();
            waitUntil("the late answer", answered::get);
            // The sleep gives the client time to deliver the late reply, and idling the main
            // looper runs whatever it posted; the test passes if nothing throws.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            argoid.stop(0);
        }
    }

    /** An Argoid host of its own, answering each request with that body once let go. */
    private static HttpServer argoid(String body, CountDownLatch letGo, AtomicBoolean answered) throws IOException {
        // Port 0 asks the system for a free loopback port, and a backlog of 0 keeps the system
        // default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            try {
                // Each request waits here on the latch; on interrupt the flag is restored and the
                // answer is still sent.
                letGo.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The UTF-8 byte count, not the character count, is sent as the content length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // Set only after the exchange is closed, so a waiter that sees true knows the whole
            // body was sent.
            answered.set(true);
        });
        http.start();
        return http;
    }

    private static HomeActivity openPush() {
        return push(server).get();
    }

    /**
     * Builds and fully sets up HomeActivity from a push naming the recommended-list screen; the
     * argument becomes the recommendation base URL, and the extras ask for 5 trending records for
     * AE and women.
     */
    private static ActivityController<HomeActivity> push(String argoid) {
        // Runs before the activity is built, in line with the AE country extra.
        Screens.chooseUae();
        Intent push = new Intent(ModistApplication.getInstance(), HomeActivity.class)
                .putExtra(HomeActivity.PUSH_SCREEN_ID, Constants.SCREEN_RECOMMENDED_PLP_API)
                .putExtra(HomeActivity.PUSH_TITLE, "Trending now")
                .putExtra(HomeActivity.PUSH_ARGOID_VERSION, "2")
                .putExtra(HomeActivity.PUSH_ARGOID_USECASE, "trending")
                .putExtra(HomeActivity.PUSH_ARGOID_COUNTRY, "AE")
                .putExtra(HomeActivity.PUSH_ARGOID_CATEGORY, "women")
                .putExtra(HomeActivity.PUSH_ARGOID_BASE_URL, argoid)
                .putExtra(HomeActivity.PUSH_ARGOID_NUM_RECORDS, "5");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, push).setup();
        // Runs queued fragment transactions so callers can find the fragment by its tag straight
        // away.
        home.get().getSupportFragmentManager().executePendingTransactions();
        return home;
    }
}
