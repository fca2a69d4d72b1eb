package com.evrelix.evrelix.fragment.sis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.PreferenceData;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** A shop-in-stream page opened through SISFragment.loadSisFragment, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModistApplication.class)
public class SISFragmentTest {

    private FragmentActivity activity;

    @BeforeClass
    public static void startServer() {
        System.setProperty("evrelix.server", ShopServer.start());
    }

    @AfterClass
    public static void stopServer() {
        ShopServer.stop();
        System.clearProperty("evrelix.server");
    }

    @Before
    public void openHost() {
        PreferenceData.savePreference(ModistApplication.getInstance(), "countrycurrencyobj",
                "[{\"countryCode\":\"AE\",\"currency\":\"AED\"}]");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.frame_container);
        activity.setContentView(container);
    }

    private RecyclerView open(String categoryId) {
        SISFragment.loadSisFragment(activity, activity.getSupportFragmentManager(), categoryId, null);
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.sis))
                .requireView().findViewById(R.id.rv_sis);
    }

    @Test
    public void showsTheCategoryPageWithItsTopProducts() throws Exception {
        RecyclerView rvSis = open("beauty");

        // Banner, carousel, side by side, brand logos and the Vue row, whose products arrive last.
        waitUntil(() -> {
            int count = rvSis.getAdapter() == null ? 0 : rvSis.getAdapter().getItemCount();
            if (count == 0) return false;
            rvSis.scrollToPosition(count - 1);
            RecyclerView.ViewHolder last = rvSis.findViewHolderForAdapterPosition(count - 1);
            return last != null && texts(last.itemView).contains("Rose Musk Eau de Toilette");
        });
        assertEquals(5, rvSis.getAdapter().getItemCount());
        // The category's best seller, 15% off its 380 AED.
        String shown = texts(rvSis);
        assertTrue(shown, shown.contains("Lumen Beauty") && shown.contains("380.00 AED") && shown.contains("323.00 AED"));
    }

    @Test
    public void unknownCategoryShowsTheEmptyPage() throws Exception {
        RecyclerView rvSis = open("no-such-category");
        View root = (View) rvSis.getParent();

        waitUntil(() -> rvSis.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_sis_data_layout).getVisibility());
        // The empty page, not the blocker screen of a failed load.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
