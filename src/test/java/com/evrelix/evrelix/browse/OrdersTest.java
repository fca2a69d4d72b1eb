/*
 * Robolectric tests that drive My Orders, the order look-up and the order details against orders
 * placed through OrderHistory.addOrder or a checkout session. waitUntil polls until a condition
 * holds, because screens load asynchronously. Layout order is checked by comparing the window
 * y-coordinates that top returns. anyShown and withText search a view tree depth-first for visible
 * views by id or by exact text, and assertShowsPlacedOrder checks the details text for the values
 * of a cash-on-delivery order.
 */
package com.evrelix.evrelix.browse;

import static com.evrelix.evrelix.browse.BrowseShop.texts;
import static com.evrelix.evrelix.browse.BrowseShop.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.checkout.ShopSession;
import com.evrelix.evrelix.fragment.MyOrderDetailsFragment;
import com.evrelix.evrelix.fragment.MyOrdersFragment;
import com.evrelix.evrelix.fragment.Screens;
import com.evrelix.evrelix.fragment.OrderStatusFragment;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shopserver.OrderHistory;

/**
 * My Orders and the order look-up by number and e-mail, against the stand-in server's orders: an order
 * placed at checkout opens with its address, payment and totals from both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModistApplication.class, qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    @Before
    public void startServer() throws Exception {
        // The server is started before every test but stopped only once, after the whole class.
        BrowseShop.start();
    }

    @AfterClass
    public static void stopServer() {
        BrowseShop.stop();
    }

    @Test
    public void myOrdersListsTheNewestFirst() throws Exception {
        // The two orders below use this same customer id, number and e-mail.
        BrowseShop.signedIn("c-100", "00100", "rana@example.com");
        OrderHistory.addOrder(BrowseShop.order("00001001", "2025-05-01T09:00:00.000Z", "c-100", "00100", "rana@example.com", "DELIVERED"));
        OrderHistory.addOrder(BrowseShop.order("00001002", "2025-05-03T09:00:00.000Z", "c-100", "00100", "rana@example.com", "NEW"));
        FragmentActivity host = BrowseShop.host();
        View screen = BrowseShop.show(host, new MyOrdersFragment()).requireView();
        RecyclerView orders = screen.findViewById(R.id.recycler_my_order);

        // Row 1's holder is awaited too, because findViewHolderForAdapterPosition gives null for a
        // position that is not laid out yet.
        waitUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2
                && orders.findViewHolderForAdapterPosition(1) != null);
        // The order with the later creation time sits at position 0, so the list is newest first.
        assertTrue(texts(orders.findViewHolderForAdapterPosition(0).itemView).contains("00001002"));
        assertTrue(texts(orders.findViewHolderForAdapterPosition(1).itemView).contains("00001001"));
        // under the title, a delivered order's row reads its number, date, status and total before its Create a return
        Screens.shot(host, "my-orders");
        View delivered = orders.findViewHolderForAdapterPosition(1).itemView;
        // Both comparisons use window y-coordinates, so the title is above the list and, in the
        // row, the total is above Create a return.
        assertTrue(top(screen.findViewById(R.id.tvMyRetunr)) < top(orders)
                && top(delivered.findViewById(R.id.text_total_price)) < top(delivered.findViewById(R.id.create_a_return_button)));
    }

    @Test
    public void anOrdersDeliveryWithFilsShowsThemInItsDetails() throws Exception {
        JsonObject order = BrowseShop.order("00002002", "2025-05-04T09:00:00.000Z", "c-200", "00200", "lina@example.com", "NEW");
        // With no surcharge on the order, the fragment shows the whole shipping total as delivery,
        // which is the "12.50 AED" asserted below.
        order.addProperty("shipping_total", 12.5);
        OrderHistory.addOrder(order);
        // No intent is passed, so the activity opens as the app launches it, and no customer is
        // signed in here.
        HomeActivity home = myAccount(null);
        Screens.tap(home.findViewById(R.id.linear_order_status));
        waitUntil(() -> BrowseShop.shown(home, OrderStatusFragment.class) != null);
        View lookUp = BrowseShop.shown(home, OrderStatusFragment.class).requireView();
        ((EditText) lookUp.findViewById(R.id.edit_order_no)).setText("00002002");
        ((EditText) lookUp.findViewById(R.id.edit_email)).setText("lina@example.com");
        Screens.tap(lookUp.findViewById(R.id.button_track_order));
        // The returned text is not needed; the call only waits for the details to show.
        orderDetails(home);
        View details = BrowseShop.shown(home, MyOrderDetailsFragment.class).requireView();
        assertEquals("12.50 AED", ((TextView) details.findViewById(R.id.deliveryValueTv)).getText().toString());
    }

    /** My Account as the app opens it, its rows loaded. */
    private static HomeActivity myAccount(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // tab is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        home.findViewById(R.id.tab_account).performClick();
        // The account rows appear asynchronously after the tab click.
        waitUntil(() -> home.findViewById(R.id.linear_order_status) != null);
        return home;
    }

    /** The texts of the order details once they show. */
    private static String orderDetails(FragmentActivity activity) throws InterruptedException {
        waitUntil(() -> BrowseShop.shown(activity, MyOrderDetailsFragment.class) != null);
        return texts(BrowseShop.shown(activity, MyOrderDetailsFragment.class).requireView());
    }

    private static int top(View view) {
        // A view's top y-coordinate in its window; only comparisons between views are meaningful.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Whether a view of that id under root is shown. */
    private static boolean anyShown(View root, int id) {
        // isShown is true only when the view and all its ancestors are visible, so a GONE button
        // or a hidden parent makes it false.
        if (root.getId() == id && root.isShown()) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (anyShown(((ViewGroup) root).getChildAt(i), id)) return true;
        return false;
    }

    /** The shown text view under root that reads those words. */
    private static View withText(View root, String words) {
        // contentEquals compares the characters of the String with the view's CharSequence; the
        // first match in depth-first order wins, and null means none.
        if (root instanceof android.widget.TextView && root.isShown() && words.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), words);
                if (found != null) return found;
            }
        return null;
    }

    private static void assertShowsPlacedOrder(String details, String orderNo) {
        // Every value must appear somewhere in the details text, and a failure prints that text.
        // The amounts add up: 450.00 subtotal + 25.00 delivery + 10.00 fee = 485.00 total.
        for (String shown : new String[]{"#" + orderNo, "Linen Midi Dress", "Jane Doe", "1 Palm Street\nDubai\nAE", "+971501234567", "Color: Black",
                "COD", "450.00 AED", "25.00 AED", "10.00 AED", "485.00 AED"})
            assertTrue(shown + " in\n" + details, details.contains(shown));
    }

    @Test
    public void anOrderPlacedAtCheckoutOpensFromMyOrdersAndFromTheLookUp() throws Exception {
        // nanoTime makes the address differ on each run.
        String email = "jane" + System.nanoTime() + "@example.com";
        // The returned order number is what both the list and the look-up must show.
        String orderNo = ShopSession.signIn(ModistApplication.getInstance(), email, "Jane").placeCashOnDeliveryOrder();
        HomeActivity home = myAccount(null);
        home.findViewById(R.id.linear_my_order).performClick();
        waitUntil(() -> home.findViewById(R.id.recycler_my_order) != null
                && ((RecyclerView) home.findViewById(R.id.recycler_my_order)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) home.findViewById(R.id.recycler_my_order)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertShowsPlacedOrder(orderDetails(home), orderNo);
        // Delivery and the cash-on-delivery fee on their own lines add up with the subtotal to the total.
        View totals = BrowseShop.shown(home, MyOrderDetailsFragment.class).requireView();
        // Since the fragment shows shipping total minus fee, 25.00 with a 10.00 fee means a
        // shipping total of 35.00.
        assertEquals("25.00 AED", ((TextView) totals.findViewById(R.id.deliveryValueTv)).getText().toString());
        assertEquals("10.00 AED", ((TextView) totals.findViewById(R.id.surchageTv)).getText().toString());
        // A new order reads label beside value, its tracker's steps in order, the addresses under their headings, and offers no return.
        View details = BrowseShop.shown(home, MyOrderDetailsFragment.class).requireView();
        // The four tracker steps must appear consecutively and in this order in the collected
        // texts.
        waitUntil(() -> texts(details).contains("Ordered\nProcessing\nDispatched\nDelivered"));
        Screens.shot(home, "order-details-new");
        // Equal tops mean label and value share a row.
        assertEquals(top(details.findViewById(R.id.date_label)), top(details.findViewById(R.id.text_order_date)));
        assertEquals(top(details.findViewById(R.id.orderTotalContentLabel)), top(details.findViewById(R.id.text_order_total_value)));
        assertTrue(texts(details).contains("Delivery address\nJane Doe") && texts(details).contains("Billing address\nJane Doe"));
        // The fragment makes the button GONE when no shipment is returnable, so it is found
        // nowhere shown.
        assertFalse(anyShown(details, R.id.order_details_return_button));
        // the shipment's line: its picture beside its name, then its status after its label
        assertEquals(top(details.findViewById(R.id.image_product)), top(details.findViewById(R.id.text_product_title)));
        assertEquals(top(details.findViewById(R.id.status_label_text)), top(details.findViewById(R.id.text_status)));

        home.findViewById(R.id.tab_account).performClick();
        waitUntil(() -> home.findViewById(R.id.text_logout) != null && home.findViewById(R.id.text_logout).isShown());
        home.findViewById(R.id.text_logout).performClick();
        // Confirming the logout dialog starts a new activity, whose intent is used below to open
        // My Account signed out.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_positive).performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The look-up then has to find the order by number and e-mail alone.
        HomeActivity signedOut = myAccount(shadowOf(home).getNextStartedActivity());
        signedOut.findViewById(R.id.linear_order_status).performClick();
        waitUntil(() -> BrowseShop.shown(signedOut, OrderStatusFragment.class) != null);
        View lookUp = BrowseShop.shown(signedOut, OrderStatusFragment.class).requireView();
        ((EditText) lookUp.findViewById(R.id.edit_order_no)).setText(orderNo);
        ((EditText) lookUp.findViewById(R.id.edit_email)).setText(email);
        lookUp.findViewById(R.id.button_track_order).performClick();
        assertShowsPlacedOrder(orderDetails(signedOut), orderNo);
        Screens.shot(signedOut, "order-details");
    }

    @Test
    public void lookUpWithAnotherEmailSaysNotFound() throws Exception {
        // The order belongs to another e-mail, so a look-up with the wrong one must fail.
        OrderHistory.addOrder(BrowseShop.order("00002001", "2025-05-02T09:00:00.000Z", "c-200", "00200", "lina@example.com", "NEW"));
        FragmentActivity host = BrowseShop.host();
        View screen = BrowseShop.show(host, new OrderStatusFragment()).requireView();

        ((EditText) screen.findViewById(R.id.edit_order_no)).setText("00002001");
        ((EditText) screen.findViewById(R.id.edit_email)).setText("someone@example.com");
        // heading and explanation, then the fields in fill order, then Track order, all on the screen
        Screens.shot(host, "order-status");
        // The heading has no id here, so it is found by its text.
        View heading = withText(screen, host.getString(R.string.track_your_order));
        assertTrue(top(heading) < top(screen.findViewById(R.id.edit_order_no))
                && top(screen.findViewById(R.id.edit_order_no)) < top(screen.findViewById(R.id.edit_email))
                && top(screen.findViewById(R.id.edit_email)) < top(screen.findViewById(R.id.button_track_order)));
        Screens.tap(screen.findViewById(R.id.button_track_order));

        String notFound = host.getString(R.string.not_found_with_space);
        // The not-found message shows in a dialog, so the check waits on the dialog texts.
        waitUntil(() -> BrowseShop.dialogTexts().contains(notFound));
    }
}
