/*
 * Test support for the browse tests. start launches ShopServer, exposes its base address through
 * the "evrelix.server" system property, and fixes the UAE and AED both in preferences and on the
 * application. It then loads the country mapping from the server and stores it both as raw JSON
 * and as a parsed list; stop ends the server and clears the property. The remaining helpers fake a
 * signed-in customer, build order JSON, host and find fragments, wait while pumping the main
 * looper, and gather the texts shown under a view or dialog.
 */
package com.evrelix.evrelix.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;

/**
 * The stand-in server (started once, kept until stop) with the app set to the UAE, and small helpers
 * to drive screens and wait for answers.
 */
final class BrowseShop {

    private BrowseShop() {
    }

    static void start() throws Exception {
        // The base address comes from the server just started, so start must run before anything
        // reads the property.
        String base = ShopServer.start();
        System.setProperty("evrelix.server", base);
        Context app = ModistApplication.getInstance();
        PreferenceData.savePreference(app, "preferedcountrycode", "AE");
        PreferenceData.savePreference(app, "preferedcountrycurrency", "AED");
        ModistApplication.getInstance().setGeoCountryCode("AE");
        ModistApplication.getInstance().setGeoCountryCurrency("AED");
        String body;
        // try-with-resources closes the response; the body can be read only once, so it is copied
        // into body first.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(base + "/s/Evrelix/dw/shop/v21_2/content/countryAddressMappingJSON?client_id=x").build()).execute()) {
            body = r.body().string();
        }
        // c_jsonConfiguration holds the list as a JSON string, not as a nested array, hence
        // getString followed by a separate Gson parse.
        String countries = new JSONObject(body).getString("c_jsonConfiguration");
        PreferenceData.savePreference(app, "countrycurrencyobj", countries);
        // The anonymous TypeToken subclass keeps the List<CountryData> element type, which a plain
        // class literal would lose.
        List<CountryData> list = new Gson().fromJson(countries, new TypeToken<List<CountryData>>() {
        }.getType());
        ModistApplication.getInstance().setCountryCurrencyList(list);
    }

    static void stop() {
        ShopServer.stop();
        // Clearing the property keeps a later test class from seeing the address of a server that
        // has stopped.
        System.clearProperty("evrelix.server");
    }

    /** A signed-in customer as the app keeps one after sign-in. */
    static void signedIn(String customerId, String customerNo, String email) {
        Context app = ModistApplication.getInstance();
        PreferenceData.savePreference(app, PreferenceData.PREF_CUSTOMER_ID, customerId);
        PreferenceData.savePreference(app, PreferenceData.PREF_CUSTOMER_NO, customerNo);
        PreferenceData.savePreference(app, PreferenceData.PREF_USER_EMAIl, email);
        PreferenceData.savePreference(app, PreferenceData.PREF_AUTH_TYPE, "registered");
    }

    /** An order of one Linen Midi Dress (black, S) in the given state, as the checkout stores it. */
    static JsonObject order(String orderNo, String date, String customerId, String customerNo, String email, String state) {
        // Only the order number, date, customer fields, email and state vary; the single line
        // item, its 450.0 prices and the totals are always the same.
        return JsonParser.parseString("{\"order_no\":\"" + orderNo + "\",\"creation_date\":\"" + date + "\",\"currency\":\"AED\","
                + "\"status\":\"new\",\"order_total\":450.0,\"product_sub_total\":450,\"shipping_total\":0,\"c_modistOrderStatus\":\"" + state + "\","
                + "\"customer_info\":{\"customer_id\":\"" + customerId + "\",\"customer_no\":\"" + customerNo + "\",\"email\":\"" + email + "\"},"
                + "\"product_items\":[{\"item_id\":\"i1\",\"product_id\":\"W1001-black-S\",\"product_name\":\"Linen Midi Dress\","
                + "\"quantity\":1,\"price\":450.0,\"base_price\":450.0,\"price_after_item_discount\":450.0}]}").getAsJsonObject();
    }

    /** A plain activity with HomeActivity's fragment frame. */
    static FragmentActivity host() {
        // setup() runs the activity through create, start and resume before the frame replaces its
        // content.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        // The frame gets the frame_container id so fragments placed there have a parent, as they
        // do in HomeActivity.
        frame.setId(R.id.frame_container);
        activity.setContentView(frame);
        return activity;
    }

    static <T extends Fragment> T show(FragmentActivity activity, T fragment) {
        Util.displayFragment(activity.getSupportFragmentManager(), fragment, true, null);
        // Running the pending transaction right away means the fragment's view exists when show
        // returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    /** The fragment of that class last added and still shown, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walking from the end finds the most recently added match first; isVisible skips
        // fragments that are hidden or whose view has gone.
        for (int i = fragments.size() - 1; i >= 0; i--)
            if (type.isInstance(fragments.get(i)) && fragments.get(i).isVisible()) return type.cast(fragments.get(i));
        return null;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 20 seconds; past that the wait fails with "timed out".
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling the main looper runs posted callbacks, such as network replies delivered to
            // the UI; the condition is checked after each idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // The short sleep lets background threads make progress between checks.
            Thread.sleep(20);
        }
    }

    /** Every text shown under the view, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view's own text comes before its children's, depth first; EditText and Button count
        // too, since they are TextViews.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** The texts of the dialog shown last, or "" when none shows. */
    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed counts as none and yields "".
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }
}
