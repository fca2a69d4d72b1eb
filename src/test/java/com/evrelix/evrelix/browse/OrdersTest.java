package com.evrelix.evrelix.browse;

import static com.evrelix.evrelix.browse.BrowseShop.texts;
import static com.evrelix.evrelix.browse.BrowseShop.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.fragment.MyOrdersFragment;
import com.evrelix.evrelix.fragment.OrderStatusFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.OrderHistory;

/** My Orders and the order look-up by number and e-mail, against the stand-in server's orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModistApplication.class)
public class OrdersTest {

    @Before
    public void startServer() throws Exception {
        BrowseShop.start();
    }

    @AfterClass
    public static void stopServer() {
        BrowseShop.stop();
    }

    @Test
    public void myOrdersListsTheNewestFirst() throws Exception {
        BrowseShop.signedIn("c-100", "00100", "rana@example.com");
        OrderHistory.addOrder(BrowseShop.order("00001001", "2025-05-01T09:00:00.000Z", "c-100", "00100", "rana@example.com", "DELIVERED"));
        OrderHistory.addOrder(BrowseShop.order("00001002", "2025-05-03T09:00:00.000Z", "c-100", "00100", "rana@example.com", "NEW"));
        FragmentActivity host = BrowseShop.host();
        View screen = BrowseShop.show(host, new MyOrdersFragment()).requireView();
        RecyclerView orders = screen.findViewById(R.id.recycler_my_order);

        waitUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2
                && orders.findViewHolderForAdapterPosition(1) != null);
        assertTrue(texts(orders.findViewHolderForAdapterPosition(0).itemView).contains("00001002"));
        assertTrue(texts(orders.findViewHolderForAdapterPosition(1).itemView).contains("00001001"));
    }

    @Test
    public void lookUpWithAnotherEmailSaysNotFound() throws Exception {
        OrderHistory.addOrder(BrowseShop.order("00002001", "2025-05-02T09:00:00.000Z", "c-200", "00200", "lina@example.com", "NEW"));
        FragmentActivity host = BrowseShop.host();
        View screen = BrowseShop.show(host, new OrderStatusFragment()).requireView();

        ((EditText) screen.findViewById(R.id.edit_order_no)).setText("00002001");
        ((EditText) screen.findViewById(R.id.edit_email)).setText("someone@example.com");
        screen.findViewById(R.id.button_track_order).performClick();

        String notFound = host.getString(R.string.not_found_with_space);
        waitUntil(() -> BrowseShop.dialogTexts().contains(notFound));
    }
}
