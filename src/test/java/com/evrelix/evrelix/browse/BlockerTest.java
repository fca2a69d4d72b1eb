/*
 * Checks that a 500 from the orders request sends the user to BlockerActivity and keeps them
 * there. The test stores a signed-in customer, marks the orders path to fail, shows
 * MyOrdersFragment in a bare host activity and waits for an activity to be started. It then builds
 * BlockerActivity from that very intent and checks that Back leaves it open. The server is started
 * before each test and stopped only once, after the class.
 */
package com.evrelix.evrelix.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.BlockerActivity;
import com.evrelix.evrelix.fragment.MyOrdersFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** A server failure (500) on the orders list opens the blocker screen, which Back does not leave. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModistApplication.class)
public class BlockerTest {

    @Before
    public void startServer() throws Exception {
        BrowseShop.start();
    }

    @AfterClass
    public static void stopServer() {
        BrowseShop.stop();
    }

    @Test
    public void ordersListFailingWith500OpensTheBlocker() throws Exception {
        BrowseShop.signedIn("c-300", "00300", "huda@example.com");
        // The path must match the request the orders fragment makes for customer c-300, so the
        // failure hits it.
        ShopServer.failNext = "/customers/c-300/orders";
        FragmentActivity host = BrowseShop.host();
        BrowseShop.show(host, new MyOrdersFragment());

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        BrowseShop.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BlockerActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent hands the blocker whatever extras the fragment put in
        // it.
        BlockerActivity blocker = Robolectric.buildActivity(BlockerActivity.class, started).setup().get();
        assertTrue(((TextView) blocker.findViewById(R.id.tv_message)).getText().toString().endsWith("WhatsApp."));
        blocker.onBackPressed();
        // Back must not finish the blocker, so the user cannot return to the failed screen.
        assertFalse(blocker.isFinishing());
    }
}
