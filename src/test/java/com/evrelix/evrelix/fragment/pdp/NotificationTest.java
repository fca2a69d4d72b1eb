/*
 * Checks how HomeActivity and the messaging service react to push data, with everything running
 * under Robolectric against the server that PdpTestSupport starts once for the class. Before each
 * test a guest session for the UAE is saved, so the activity starts with a country and a token.
 * The deep-link tests build HomeActivity from an intent carrying PUSH_SCREEN_ID, plus PUSH_ID for
 * a product. They then read the result from the fragment manager or from the activity start the
 * shadow recorded. The notification test calls onMessageReceived directly and reads what was
 * posted from the shadow NotificationManager.
 */
package com.evrelix.evrelix.fragment.pdp;

import static com.evrelix.evrelix.fragment.pdp.PdpTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.AddressBookActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.adapter.CustomInboxAdapter;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.fragment.TheModFragment;
import com.evrelix.evrelix.service.EvrelixFirebaseMessagingService;
import com.evrelix.evrelix.utils.Constants;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.inbox.ui.MoEInboxUiHelper;
import com.moengage.inbox.ui.view.InboxActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A push payload naming the product page (screen id 6) opens that product in HomeActivity, The Mod and address-book ids their screens; the toolbar bell opens the inbox; a
 * plain push shows a notification that opens HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, and no AfterClass stops the server, so later classes in the
        // same run reach the same host.
        PdpTestSupport.startServer();
    }

    @Before
    public void start() {
        // Runs before every test, so each activity is built with the country preferences and a
        // guest token already saved.
        PdpTestSupport.startGuestSession();
    }

    @Test
    public void pdpScreenIdOpensThatProduct() {
        // W3001 is the product id whose page must show the bag description that the wait below
        // checks for.
        Intent push = new Intent(ModistApplication.getInstance(), HomeActivity.class)
                .putExtra(HomeActivity.PUSH_SCREEN_ID, Constants.ONE_SIGNAL_PDP)
                .putExtra(HomeActivity.PUSH_ID, "W3001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();

        // The product page loads asynchronously, so the main looper is driven until the fragment
        // tagged with R.string.pdp exists, has a view, and its description text matches.
        idleUntil(() -> {
            PDPFragment pdp = (PDPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.pdp));
            return pdp != null && pdp.getView() != null
                    && "Quilted Shoulder Bag".contentEquals(((TextView) pdp.requireView().findViewById(R.id.text_product_desc)).getText());
        });
    }

    @Test
    public void theBellOpensTheInboxWithTheAppsRows() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // performClick runs the bell's listener at once; Robolectric records the started activity
        // instead of launching it, so getNextStartedActivity can read it back.
        home.notificationIconSectionToolbar.performClick();

        Intent inbox = shadowOf(home).getNextStartedActivity();
        assertEquals(InboxActivity.class.getName(), inbox.getComponent().getClassName());
        // The inbox adapter is held by the MoEInboxUiHelper singleton, and after the tap it must
        // be the app's CustomInboxAdapter.
        assertTrue(MoEInboxUiHelper.getInstance().getInboxAdapter() instanceof CustomInboxAdapter);
        // Building InboxActivity from the recorded intent shows that the screen can be created
        // from what the bell passes; the test fails if setup throws.
        Robolectric.buildActivity(InboxActivity.class, inbox).setup();
    }

    @Test
    public void theModAndAddressBookIdsOpenTheirScreens() {
        Intent theMod = new Intent(ModistApplication.getInstance(), HomeActivity.class)
                .putExtra(HomeActivity.PUSH_SCREEN_ID, Constants.ONE_SIGNAL_THEMOD);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, theMod).setup();
        HomeActivity home = controller.get();
        // Fragment transactions committed during setup may still be pending, and executing them
        // lets findFragmentById see what was placed in frame_container.
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TheModFragment);

        // newIntent hands a second push to the activity that is already running, so the
        // address-book id is handled without rebuilding HomeActivity; that screen is a separate
        // activity, hence the check on the recorded start.
        controller.newIntent(new Intent().putExtra(HomeActivity.PUSH_SCREEN_ID, Constants.ONE_SIGNAL_ADDRESS));
        assertEquals(AddressBookActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlainPushShowsANotificationThatOpensHome() {
        // create() runs only onCreate; the message is then passed in directly rather than through
        // Firebase delivery.
        EvrelixFirebaseMessagingService service = Robolectric.buildService(EvrelixFirebaseMessagingService.class).create().get();

        // The payload carries only the data keys title and body, with no screen id.
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm").addData("title", "New in").addData("body", "Summer edit").build());

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Takes the first posted notification; if nothing was posted, get(0) throws and the test
        // fails.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // getNotificationChannel returns null for a channel that was never created on the manager,
        // so getId would then throw.
        assertEquals("channel_id", manager.getNotificationChannel(shown.getChannelId()).getId());
        assertEquals("New in", shadowOf(shown).getContentTitle().toString());
        // The shadow exposes the intent wrapped in the PendingIntent, so the tap target is checked
        // without firing it.
        assertEquals(HomeActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
