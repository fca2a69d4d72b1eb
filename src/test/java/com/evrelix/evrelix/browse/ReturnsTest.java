/*
 * Robolectric tests of the return flow. Before each test the server is started and a fresh
 * HomeActivity is built into home, and each test adds a delivered order for its own customer
 * before walking the screens. ShopServer.failNext names a request to fail; the tests take its
 * return to null as the sign that the failure has been used. waitForView pairs the wait for a
 * fragment with a lookup in its view, assertReadable checks text against background contrast, and
 * top, left and right give window coordinates for layout checks.
 */
package com.evrelix.evrelix.browse;

import static com.evrelix.evrelix.browse.BrowseShop.shown;
import static com.evrelix.evrelix.browse.BrowseShop.texts;
import static com.evrelix.evrelix.browse.BrowseShop.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.fragment.MyOrderDetailsFragment;
import com.evrelix.evrelix.fragment.MyOrdersFragment;
import com.evrelix.evrelix.fragment.MyReturnBottomSheetFragment;
import com.evrelix.evrelix.fragment.MyReturnDetailsFragment;
import com.evrelix.evrelix.fragment.MyReturnItemConfirmationSecondFragment;
import com.evrelix.evrelix.fragment.MyReturnItemRetrunOrderReceivedMessageFragment;
import com.evrelix.evrelix.fragment.MyReturnItemSelectionFragment;
import com.evrelix.evrelix.fragment.Screens;
import com.evrelix.evrelix.fragment.myreturns.MyReturnsChildFragment;
import com.evrelix.evrelix.fragment.myreturns.MyReturnsFragment;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import shopserver.OrderHistory;
import shopserver.ShopServer;

/** Returning an item of a delivered order, from My Orders to My Returns, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModistApplication.class, qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnsTest {

    /**
     * Rebuilt before each test, so no screen stack carries over between tests.
     */
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        BrowseShop.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @AfterClass
    public static void stopServer() {
        BrowseShop.stop();
    }

    @Test
    public void aReturnedItemShowsInMyReturns() throws Exception {
        BrowseShop.signedIn("c-300", "00300", "omar@example.com");
        JsonObject order = BrowseShop.order("00003001", "2025-05-04T09:00:00.000Z", "c-300", "00300", "omar@example.com", "DELIVERED");
        // Two of the dress came: a return whose count is left as it is takes both.
        order.getAsJsonArray("product_items").get(0).getAsJsonObject().addProperty("quantity", 2);
        OrderHistory.addOrder(order);

        // My Orders -> the order -> Return.
        Util.displayFragment(home.getSupportFragmentManager(), new MyOrdersFragment(), true, null);
        // waitForView waits only for the fragment's view, not for the id's view to be visible or
        // filled.
        RecyclerView orders = waitForView(MyOrdersFragment.class, R.id.recycler_my_order);
        waitUntil(() -> orders.findViewHolderForAdapterPosition(0) != null);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        View returnButton = waitForView(MyOrderDetailsFragment.class, R.id.order_details_return_button);
        Screens.shot(home, "order-details-delivered");
        // the order's own Return item works; its shipment row offers none
        RecyclerView shipments = shown(home, MyOrderDetailsFragment.class).requireView().findViewById(R.id.recyclerview_product_items);
        // The shipment row uses the same button id as the order-level button, so the first row's
        // own button is checked apart.
        assertFalse(shipments.getChildAt(0).findViewById(R.id.order_details_return_button).isShown());
        Screens.tap(returnButton);

        // Tick the dress, give a reason in the picker its row opens, go on.
        RecyclerView items = waitForView(MyReturnItemSelectionFragment.class, R.id.return_item_selection_recyclerview);
        waitUntil(() -> items.findViewHolderForAdapterPosition(0) != null);
        View row = items.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.return_select_checkbox).performClick();
        TextView returnItem = shown(home, MyReturnItemSelectionFragment.class).requireView().findViewById(R.id.return_item_button);
        // Contrast is checked both before and after a reason is chosen, because the button may be
        // repainted as the selection changes.
        assertReadable(returnItem);
        Screens.tap(row.findViewById(R.id.product_reason_constraintLayout));
        RecyclerView reasons = waitForView(MyReturnBottomSheetFragment.class, R.id.recyclerView);
        waitUntil(() -> reasons.findViewHolderForAdapterPosition(0) != null);
        TextView reason = reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_header_title);
        String reasonWords = reason.getText().toString();
        // The reason picker is shot from its own dialog window rather than the activity.
        Screens.shot(shown(home, MyReturnBottomSheetFragment.class).requireDialog(), "return-reasons");
        Screens.tap(reason);
        // Tapping a reason closes the picker, and its words then show in the row.
        waitUntil(() -> shown(home, MyReturnBottomSheetFragment.class) == null);
        assertTrue(texts(row).contains(reasonWords));
        Screens.shot(home, "return-selection");
        assertReadable(returnItem);
        Screens.tap(returnItem);

        // Accept the terms (the last row) and confirm.
        RecyclerView confirm = waitForView(MyReturnItemConfirmationSecondFragment.class, R.id.return_confirm_second);
        // The confirmation is awaited with any quantity before the exact count is asserted.
        waitUntil(() -> texts(confirm).contains("Quantity:"));
        assertTrue(texts(confirm).contains("Quantity:2"));
        waitUntil(() -> {
            // Scrolling inside the wait makes position 2 lay out, since a holder exists only for
            // laid-out rows.
            confirm.scrollToPosition(2);
            return confirm.findViewHolderForAdapterPosition(2) != null;
        });
        Screens.tap(confirm.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tc_checkBox));
        TextView confirmReturn = shown(home, MyReturnItemConfirmationSecondFragment.class).requireView().findViewById(R.id.confirm_return_item_button);
        Screens.shot(home, "return-confirmation");
        assertReadable(confirmReturn);
        Screens.tap(confirmReturn);

        // The return's number beside its label, then View my returns (on the screen) opens My Returns, which lists it.
        TextView number = waitForView(MyReturnItemRetrunOrderReceivedMessageFragment.class, R.id.return_number);
        String returnNumber = number.getText().toString();
        Screens.shot(home, "return-received");
        // The label is taken as the first child of the number's parent.
        TextView label = (TextView) ((ViewGroup) number.getParent()).getChildAt(0);
        assertTrue(label.getText().toString().startsWith("Return number") && label.isShown());
        // Same top and the label's right edge not past the number's left means the label sits
        // beside the number, on the same row.
        assertTrue(top(label) == top(number) && right(label) <= left(number));
        Screens.tap(shown(home, MyReturnItemRetrunOrderReceivedMessageFragment.class).requireView().findViewById(R.id.view_my_returns_btn));
        waitUntil(() -> {
            MyReturnsFragment myReturns = shown(home, MyReturnsFragment.class);
            // The online tab is the pager's first page.
            Fragment online = myReturns == null ? null : myReturns.getChildFragmentManager().findFragmentByTag("f0");
            // The page fragment may not exist or have a view yet, so this returns false to keep
            // waiting instead of failing.
            if (!(online instanceof MyReturnsChildFragment) || online.getView() == null) return false;
            RecyclerView returns = online.requireView().findViewById(R.id.returns_recyclerview);
            return returns.findViewHolderForAdapterPosition(0) != null
                    && texts(returns.findViewHolderForAdapterPosition(0).itemView).contains(returnNumber);
        });
        // The row's words show on the screen under the title, Create return and the tabs. The row fades in from its first
        // frame over 0.3 s, a time the shot's drawing clock (fixed at the window's last frame) never reaches: shot as it ends.
        RecyclerView returns = shown(home, MyReturnsFragment.class).getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.returns_recyclerview);
        View returnRow = returns.findViewHolderForAdapterPosition(0).itemView;
        Screens.shot(home, "my-returns");
        // the list fades its rows in (0.3 s); a shot draws outside the frame clock, so the fade is ended as time would
        returnRow.clearAnimation();
        Screens.shot(home, "my-returns");
        TextView shownNumber = returnRow.findViewById(R.id.text_order_number);
        int[] at = new int[2];
        shownNumber.getLocationInWindow(at);
        // The number must be visible with real height, and its top must lie inside the window; 800
        // matches the h800dp qualifier.
        assertTrue(shownNumber.isShown() && shownNumber.getHeight() > 0 && at[1] > 0 && at[1] < 800);

        // The return's details: its number beside its label, then the steps and the returned dress.
        Screens.tap(returnRow);
        // The result is unused; the call only waits for the details screen.
        waitForView(MyReturnDetailsFragment.class, R.id.text_order_number);
        View details = shown(home, MyReturnDetailsFragment.class).requireView();
        waitUntil(() -> texts(details).contains("Linen Midi Dress"));
        Screens.shot(home, "return-details");
        View detailsNumber = details.findViewById(R.id.text_order_number);
        // The label and the number share a row, and both are above the received step.
        assertTrue(top(details.findViewById(R.id.return_num_label)) == top(detailsNumber)
                && top(detailsNumber) < top(details.findViewById(R.id.receivedTv)));
    }

    @Test
    public void withoutReturnReasonsReturnItemAsksForAnItem() throws Exception {
        BrowseShop.signedIn("c-301", "00301", "huda@example.com");
        OrderHistory.addOrder(BrowseShop.order("00003002", "2025-05-04T09:00:00.000Z", "c-301", "00301", "huda@example.com", "DELIVERED"));
        // The return-reasons request fails, so no reason can be given and Return item has nothing
        // to send.
        ShopServer.failNext = "appReturnReasons";

        Util.displayFragment(home.getSupportFragmentManager(), new MyOrdersFragment(), true, null);
        RecyclerView orders = waitForView(MyOrdersFragment.class, R.id.recycler_my_order);
        waitUntil(() -> orders.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(orders.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(waitForView(MyOrderDetailsFragment.class, R.id.order_details_return_button));
        TextView returnItem = waitForView(MyReturnItemSelectionFragment.class, R.id.return_item_button);
        // Tapping only after the failure has been used makes sure the reasons call has finished.
        waitUntil(() -> ShopServer.failNext == null);
        Screens.tap(returnItem);
        assertEquals(home.getString(R.string.please_select_return_product), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProductLookUpFailingAfterTheReturnScreenIsLeftIsDropped() throws Exception {
        BrowseShop.signedIn("c-302", "00302", "sara@example.com");
        OrderHistory.addOrder(BrowseShop.order("00003003", "2025-05-04T09:00:00.000Z", "c-302", "00302", "sara@example.com", "DELIVERED"));
        Util.displayFragment(home.getSupportFragmentManager(), new MyOrdersFragment(), true, null);
        RecyclerView orders = waitForView(MyOrdersFragment.class, R.id.recycler_my_order);
        waitUntil(() -> orders.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(orders.findViewHolderForAdapterPosition(0).itemView);
        View returnButton = waitForView(MyOrderDetailsFragment.class, R.id.order_details_return_button);

        // Return opens the item selection, which is left at once, before its product look-up fails.
        ShopServer.failNext = "/products/";
        returnButton.performClick();
        // The main looper runs one task at a time, at most 1000, and stops as soon as the
        // selection screen exists, so the product response is still pending when the screen is
        // left.
        for (int i = 0; i < 1000 && shown(home, MyReturnItemSelectionFragment.class) == null; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(shown(home, MyReturnItemSelectionFragment.class) != null);
        home.getSupportFragmentManager().popBackStackImmediate();
        waitUntil(() -> ShopServer.failNext == null);
        // The sleep gives the failed look-up time to come back; idle() then runs what it posted,
        // and the details screen must still be shown.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home, MyOrderDetailsFragment.class) != null);
    }

    /** A button's words stand out from the colour the code paints behind them (contrast ratio of at least 4.5). */
    private static void assertReadable(TextView button) {
        double text = luminance(button.getCurrentTextColor());
        // The background must be a ColorDrawable, or the cast fails the test.
        double back = luminance(((ColorDrawable) button.getBackground()).getColor());
        // Ratio example: white (luminance 1.0) on black (0.0) gives (1.05)/(0.05) = 21; the 0.05
        // keeps pure black from dividing by zero.
        double ratio = (Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05);
        assertTrue(button.getText() + " contrast " + ratio, ratio >= 4.5);
    }

    private static double luminance(int color) {
        double[] c = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            c[i] /= 255;
            // Each sRGB channel, scaled to 0..1, is linearised: a linear part below the threshold
            // and a 2.4 power curve above it.
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        // The linear channels are weighted into relative luminance, so white gives 1.0 and black
        // 0.0.
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    private static int top(View view) {
        int[] at = new int[2];
        // A view's y-coordinate in its window.
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static int right(View view) {
        // The right edge is the left x plus the laid-out width, so a view not yet measured has
        // zero width.
        return left(view) + view.getWidth();
    }

    /** Waits for the screen of that class and gives its view of that id. */
    private <V extends View> V waitForView(Class<? extends Fragment> screen, int id) throws InterruptedException {
        // Both the fragment and its view must exist before the lookup; the result is null if that
        // view holds no such id.
        waitUntil(() -> shown(home, screen) != null && shown(home, screen).getView() != null);
        return shown(home, screen).requireView().findViewById(id);
    }
}
