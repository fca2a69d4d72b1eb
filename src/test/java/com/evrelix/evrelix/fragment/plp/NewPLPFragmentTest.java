/*
 * Drives NewPLPFragment inside a real HomeActivity, with native graphics and a fixed 480x800 dp
 * window, so view sizes and screenshots come from real layout. The server is started for the class
 * and stopped after it, and before each test the UAE is chosen and a fresh HomeActivity is built.
 * Tests open a list through open(), which flushes the fragment transaction and finds the fragment
 * by its R.string.plp tag. They then poll with Screens.waitUntil while answers arrive, reading
 * both the fragment's data and the laid-out tiles. Filter screens are built by hand from the
 * recorded intent and their results handed back through onActivityResult. The wishlist tests then
 * ask the server directly what was stored.
 */
package com.evrelix.evrelix.fragment.plp;

import static com.evrelix.evrelix.fragment.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.activity.filter.FilterActivity;
import com.evrelix.evrelix.auth.ShopTestSupport;
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment;
import com.evrelix.evrelix.dialog.BottomSheetSortFragment;
import com.evrelix.evrelix.fragment.Screens;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.Hit;
import com.evrelix.evrelix.model.VariationAttribute;
import com.evrelix.evrelix.model.VariationAttributeValue;
import com.evrelix.evrelix.utils.PreferenceData;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;

/** The product list against the stand-in server: paging, sort, filter, the tiles' hearts and the empty search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class NewPLPFragmentTest {

    /**
     * Rebuilt before every test, so no fragment or view state carries from one test to the next.
     */
    private HomeActivity home;

    @BeforeClass
    public static void startServer() {
        System.setProperty("evrelix.server", ShopServer.start());
    }

    @AfterClass
    public static void stopServer() {
        // The server is stopped after this class, so any later test must start its own.
        ShopServer.stop();
    }

    @Before
    public void openHome() {
        // The country is chosen before the activity is built, so HomeActivity starts with it
        // already in place.
        Screens.chooseUae();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilThereIsNone() {
        // designers-list holds every product of the catalogue (31), more than the 24 of a page
        NewPLPFragment plp = open(() -> NewPLPFragment.displayPLPFragment(home, home.getSupportFragmentManager(),
                "designers-list", "Designers", true, false, false));
        waitUntil("page 1", () -> products(plp).size() == 24);

        scrollToEnd(plp);
        // 31 products fill the first page of 24 and a second page of the remaining 7; the null
        // batch URL shows that no further page is known.
        waitUntil("page 2", () -> products(plp).size() == 31);
        assertNull(plp.getBatchURL());

        scrollToEnd(plp);
        // There is nothing to wait for on the last scroll, so the looper runs for a fixed second
        // and the count must still be 31, which shows that nothing was appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(31, products(plp).size());
    }

    @Test
    public void theSortSheetListsItsOptionsAndOrdersTheTilesByPrice() {
        NewPLPFragment plp = openCategory("women", "Women");
        // the title, the count and the first tiles' pictures are on screen
        ImageView picture = tile(plp, 0).findViewById(R.id.plp_iv);
        // The picture loads asynchronously; the wait ends once a bitmap has been set on the image
        // view.
        waitUntil("the first picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        Screens.shot(home, "plp");
        assertOnScreen(plp.getView().findViewById(R.id.tv_plp_title));
        assertOnScreen(plp.getView().findViewById(R.id.tv_plp_itemcount));
        // Both of the first two tiles must have pictures of real size, so the check fails if an
        // image view collapses to zero.
        assertTrue(picture.getWidth() > 150 && picture.getHeight() > 200);
        assertTrue(tile(plp, 1).findViewById(R.id.plp_iv).getWidth() > 150);

        sortBy(plp, "Price Low To High");
        List<Double> low = shownPrices(plp);
        // Prices are compared in the order the tiles are laid out, and the whole list is the
        // failure message, so a break shows every price.
        for (int i = 1; i < low.size(); i++) assertTrue(low + "", low.get(i - 1) <= low.get(i));
        // an unrated tile shows no rating, though its recycled view showed one before
        int unrated = 0;
        while (products(plp).get(unrated).getC_productRating() != null && products(plp).get(unrated).getC_productRating() > 0) unrated++;
        ((RecyclerView) plp.getView().findViewById(R.id.recycler_plp)).scrollToPosition(unrated);
        Screens.shot(home, "plp-sorted");
        // unrated is the index of the first product whose rating is null or zero, found by the
        // loop above; its tile still shows a price but must hide the rating view.
        assertTrue(tile(plp, unrated).findViewById(R.id.text_sale_price).isShown());
        assertFalse(tile(plp, unrated).findViewById(R.id.rating_tv).isShown());

        sortBy(plp, "Price High To Low");
        List<Double> high = shownPrices(plp);
        for (int i = 1; i < high.size(); i++) assertTrue(high + "", high.get(i - 1) >= high.get(i));
        // Shows that the second sort really reversed the order: the top high-to-low price must
        // exceed the lowest low-to-high one.
        assertTrue(high.get(0) > low.get(0));
    }

    @Test
    public void filteringByBrandAndSizeLeavesOnlyMatchingProductsAndClearingBringsAllBack() throws Exception {
        NewPLPFragment plp = openCategory("women", "Women");
        // The unfiltered total is kept so that the clear-all step can check the count returns to
        // it.
        int all = plp.getPlpResponseForRefinement().getTotal();
        // the close mark leaves the filter screen without a result
        tapOnScreen(plp.getView().findViewById(R.id.view_filter), "plp-women");
        // Robolectric records startActivityForResult instead of launching anything, so the filter
        // screen is built here from the recorded intent.
        FilterActivity closed = Robolectric.buildActivity(FilterActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        Screens.shot(closed, "filter");
        Screens.tap(closed.findViewById(R.id.view_close));
        assertTrue(closed.isFinishing());
        // RESULT_CANCELED means nothing is handed back to the list.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());

        tapOnScreen(plp.getView().findViewById(R.id.view_filter), "plp-women");
        Intent toFilter = shadowOf(home).getNextStartedActivityForResult().intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();

        select(filter, "Brand", "Aurelia");
        select(filter, "Size", "M");
        Screens.shot(filter, "filter-size");
        // Aurelia in size M, in stock: the linen dress and the silk top
        assertEquals("(2)", ((TextView) filter.findViewById(R.id.filter_count)).getText().toString());

        Screens.tap(filter.findViewById(R.id.apply_button));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // Robolectric does not route the filter's result back on its own, so the result intent is
        // handed to the fragment directly with request code 119.
        plp.onActivityResult(119, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitUntil("the filtered list", () -> products(plp).size() == 2);

        // Every product left must be of the chosen brand and offer size M among its variation
        // attributes.
        for (Hit hit : products(plp)) {
            assertEquals("Aurelia", hit.getC_brand());
            assertTrue(hasSize(hit, "M"));
        }
        assertEquals("2", plp.getTv_filter_count().getText().toString());
        assertEquals(2, (int) plp.getPlpResponseForRefinement().getTotal());

        tapOnScreen(plp.getView().findViewById(R.id.view_filter), "plp-filtered");
        FilterActivity again = Robolectric.buildActivity(FilterActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        TextView count = again.findViewById(R.id.filter_count);
        Screens.tap(again.findViewById(R.id.clear_all_button));
        // Clearing all triggers a new refined query, and the count label is polled until it shows
        // the unfiltered total in brackets, for example "(120)" when all is 120.
        waitUntil("every product counted", () -> ("(" + all + ")").contentEquals(count.getText()));
        Screens.tap(again.findViewById(R.id.apply_button));
        plp.onActivityResult(119, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        // Applying the cleared filter reloads the list, and the wait ends when the total is back
        // to the unfiltered one.
        waitUntil("the whole list", () -> plp.getPlpResponseForRefinement().getTotal() == all);
    }

    @Test
    public void aSearchPhraseWithoutHitsShowsTheEmptyState() {
        // The search overload of displayPLPFragment is given a phrase for which the server has no
        // hits.
        NewPLPFragment plp = open(() -> NewPLPFragment.displayPLPFragment(home.getSupportFragmentManager(), "xyzzy",
                false, "xyzzy", true, home));
        View placeholder = plp.getView().findViewById(R.id.linear_placeholder);
        waitUntil("the empty state", () -> placeholder.getVisibility() == View.VISIBLE);

        // The empty state takes the list's place: the placeholder shows and the RecyclerView is
        // gone.
        assertEquals(View.GONE, plp.getView().findViewById(R.id.recycler_plp).getVisibility());
        assertTrue(products(plp).isEmpty());
    }

    @Test
    public void aSecondTapOnAFilledHeartEmptiesItAndTheWishlistKeepsTheOther() throws Exception {
        // The customer is registered on the server and then signed in on the activity, so the
        // wishlist calls carry that customer's token.
        ShopTestSupport.registerCustomer(System.getProperty("evrelix.server"), "lina@example.com", "Secret123", "Lina", "Haddad");
        ShopTestSupport.signIn(home, "lina@example.com", "Secret123");
        // the currency the country choice keeps for the session
        ModistApplication.getInstance().setGeoCountryCurrency("AED");
        // bags come in one size, so a heart adds the bag at once
        NewPLPFragment plp = openCategory("women-bags", "Bags");
        // The taps go to tile 0, tile 1, then tile 0 again, so tile 0 turns on and then off,
        // leaving only tile 1 filled. wasFilled is read before each tap, and the next tap waits
        // until the heart has flipped.
        for (int i : new int[]{0, 1, 0}) {
            boolean wasFilled = filled(tile(plp, i));
            tapOnScreen(tile(plp, i).findViewById(R.id.image_wish), "plp-bags");
            waitUntil("the heart turned", () -> filled(tile(plp, i)) != wasFilled);
        }
        Screens.shot(home, "plp-hearts");
        assertFalse(filled(tile(plp, 0)));
        assertTrue(filled(tile(plp, 1)));
        JsonArray items = serverWishlist();
        assertEquals(1, items.size());
        // startsWith is used because the stored id can extend the list's product id, as the dress
        // test shows with its size suffix.
        assertTrue(items.get(0).getAsJsonObject().get("product_id").getAsString().startsWith(products(plp).get(1).getProductId()));
    }

    @Test
    public void aBadgeShowsInTheColoursTheServerGivesIt() {
        // Badge colours come from a configuration saved in preferences, so the list is opened only
        // after HomeActivity has stored a non-empty one; otherwise tiles could be drawn before the
        // colours are known.
        waitUntil("the badge configuration", () -> !"".equals(PreferenceData.getPreference(home, PreferenceData.PREF_PRODUCT_BADGE_CONFIG, "")));
        NewPLPFragment plp = openCategory("women-abayas", "Abayas");
        Hit exclusive = null;
        // The last product with the EXCLUSIVE badge is kept; if there is none, exclusive stays
        // null, indexOf gives -1 and the tile wait times out.
        for (Hit hit : products(plp)) if ("EXCLUSIVE".equals(hit.getC_productBadge())) exclusive = hit;
        // indexOf runs on getPlpList, which includes interruptor tiles, so the index matches the
        // adapter position, unlike an index into products().
        TextView badge = tile(plp, plp.getPlpList().indexOf(exclusive)).findViewById(R.id.text_badge);
        // the server's EXCLUSIVE: white on black (with no configuration a badge is black on white)
        assertTrue(badge.isShown());
        assertEquals(Color.WHITE, badge.getCurrentTextColor());
        assertEquals(Color.BLACK, ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void aHeartOnADressAddsTheSizeTappedInItsSheet() throws Exception {
        ShopTestSupport.registerCustomer(System.getProperty("evrelix.server"), "sara@example.com", "Secret123", "Sara", "Haddad");
        ShopTestSupport.signIn(home, "sara@example.com", "Secret123");
        ModistApplication.getInstance().setGeoCountryCurrency("AED");
        NewPLPFragment plp = openCategory("women-dresses", "Dresses");
        // A dress has several sizes, so the heart opens a size sheet instead of adding the product
        // at once.
        tapOnScreen(tile(plp, 0).findViewById(R.id.image_wish), "plp-dresses");

        BottomSheetSizeFragment[] sheet = {null};
        // The sheet is looked for among the fragments on every poll. It counts as ready once its
        // list has more than one row, because row 1 is tapped below.
        waitUntil("the size sheet", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof BottomSheetSizeFragment) sheet[0] = (BottomSheetSizeFragment) f;
            }
            return sheet[0] != null && sheet[0].getView() != null
                    && ((RecyclerView) sheet[0].requireView().findViewById(R.id.recyclerView)).getChildCount() > 1;
        });
        Screens.shot(sheet[0].requireDialog(), "plp-size-sheet");
        RecyclerView sizes = sheet[0].requireView().findViewById(R.id.recyclerView);
        // Layout check: the sheet's title must end at or above the top of the size list.
        assertTrue("title above the sizes", sheet[0].requireView().findViewById(R.id.text_header_title).getBottom() <= sizes.getTop());
        TextView size = sizes.getChildAt(1).findViewById(R.id.text_header_title);
        String name = size.getText().toString();
        Screens.tap(size);

        waitUntil("the heart filled", () -> filled(tile(plp, 0)));
        JsonArray items = serverWishlist();
        assertEquals(1, items.size());
        // The stored id must end with a dash and the tapped size's label, so tapping M gives an id
        // ending in "-M".
        assertTrue(items + "", items.get(0).getAsJsonObject().get("product_id").getAsString().endsWith("-" + name));
    }

    private NewPLPFragment openCategory(String id, String name) {
        NewPLPFragment plp = open(() -> NewPLPFragment.displayPLPFragment(home, home.getSupportFragmentManager(),
                id, name, false, false, false));
        // Both the refinement response and at least one product are awaited, because callers read
        // both right away.
        waitUntil("the first page", () -> plp.getPlpResponseForRefinement() != null && !products(plp).isEmpty());
        return plp;
    }

    private NewPLPFragment open(Runnable display) {
        display.run();
        // The display call only commits a transaction, and executing it makes the fragment
        // findable by tag. If nothing was added, the method returns null.
        home.getSupportFragmentManager().executePendingTransactions();
        return (NewPLPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.plp));
    }

    /** The products shown, without the interruptor tiles between them. */
    private static List<Hit> products(NewPLPFragment plp) {
        List<Hit> out = new ArrayList<>();
        // The list is null until the first page arrives, and an empty list is returned then.
        if (plp.getPlpList() != null) {
            for (Hit hit : plp.getPlpList()) if (hit.getInterruptor() == null) out.add(hit);
        }
        return out;
    }

    /** Taps Sort, then the option of that label in the sheet, and waits until the list is shown again in the new order. */
    private void sortBy(NewPLPFragment plp, String label) {
        // Snapshot of the current order, so that the wait below can tell when the sort has changed
        // it.
        List<Hit> before = products(plp);
        tapOnScreen(plp.getView().findViewById(R.id.view_sort), "plp-sorting");
        home.getSupportFragmentManager().executePendingTransactions();
        BottomSheetSortFragment sheet = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetSortFragment) sheet = (BottomSheetSortFragment) f;
        }
        RecyclerView options = sheet.requireView().findViewById(R.id.recyclerView);
        // Waits until the sheet holds one row per sorting option in the refinement response.
        waitUntil("the sort options", () -> options.getChildCount() == plp.getPlpResponseForRefinement().getSortingOptions().size());
        Screens.shot(sheet.requireDialog(), "plp-sort-sheet");
        TextView option = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView row = options.getChildAt(i).findViewById(R.id.checkbox_sort_item);
            // The last row whose text matches wins; if none matches, option stays null and
            // performClick throws.
            if (label.contentEquals(row.getText())) option = row;
        }
        option.performClick();
        // The list counts as sorted when it has the same number of products in a different order
        // and prices are laid out; if a sort leaves the order unchanged, the wait times out.
        waitUntil("the list sorted by " + label, () -> products(plp).size() == before.size() && !products(plp).equals(before)
                && !shownPrices(plp).isEmpty());
    }

    /** Takes the shot (the window laid out at 480x800), then taps the control, which has to be on screen. */
    private void tapOnScreen(View control, String shot) {
        Screens.shot(home, shot);
        Screens.tap(control);
    }

    private static void assertOnScreen(View view) {
        Rect shown = new Rect();
        // The view must be shown and its visible rectangle must lie wholly inside the 480x800
        // window from its origin.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(shown) && new Rect(0, 0, 480, 800).contains(shown));
    }

    /** The laid-out tile at that position of the list. */
    private static View tile(NewPLPFragment plp, int position) {
        RecyclerView list = plp.getView().findViewById(R.id.recycler_plp);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, and
        // nothing here scrolls, so callers must scroll to far positions first.
        waitUntil("tile " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean filled(View tile) {
        ImageView heart = tile.findViewById(R.id.wishlist_icn);
        // The heart's state is read from the drawable resource the icon was created from, which
        // the Robolectric shadow records.
        return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.wishlist_new_filled;
    }

    /** The items of the signed-in customer's wishlist on the server. */
    private JsonArray serverWishlist() throws Exception {
        // The URL is built by the app's own WishlistManager for AE and AED, from the saved
        // customer id and the wishlist id.
        String url = WishlistManager.getAllWishlistUrl(home, (String) PreferenceData.getPreference(home, "customer_id", ""),
                WishlistManager.getWishlistId(home), "AE", "AED");
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("Authorization", "Bearer " + ModistApplication.getInstance().getAuthToken()).build()).execute()) {
            // The body is parsed as an object whose customer_product_list_items array holds the
            // items.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("customer_product_list_items");
        }
    }

    /** The sale prices the laid-out product tiles show, in list order. */
    private static List<Double> shownPrices(NewPLPFragment plp) {
        RecyclerView list = plp.getView().findViewById(R.id.recycler_plp);
        List<Double> prices = new ArrayList<>();
        // Every adapter position is tried, but only laid-out tiles have a holder, so the result
        // covers only the visible part of the list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder tile = list.findViewHolderForAdapterPosition(i);
            TextView price = tile == null ? null : tile.itemView.findViewById(R.id.text_sale_price);
            if (price != null && price.getVisibility() == View.VISIBLE) {
                // Everything but digits and dots is stripped, so "AED 1,250.00" parses as 1250.0.
                prices.add(Double.parseDouble(price.getText().toString().replaceAll("[^0-9.]", "")));
            }
        }
        return prices;
    }

    private static void scrollToEnd(NewPLPFragment plp) {
        RecyclerView list = plp.getView().findViewById(R.id.recycler_plp);
        // Jumps to the last position; the paging test relies on this to make the fragment ask for
        // the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Opens the group with a tap on its label, taps the value's row (scrolled into view) and waits until the refined answer ticks it. */
    private static void select(FilterActivity filter, String group, String value) {
        RecyclerView groups = filter.findViewById(R.id.rv_filter);
        // A tap on the group's label opens it, and its value rows appear asynchronously.
        Screens.tap(groupRow(groups, group).findViewById(R.id.layout_label));
        waitUntil(group + " open", () -> valueRow(groups, group, value) != null);
        View label = groupRow(groups, group).findViewById(R.id.layout_label);
        // Layout check: the group label must end at or above the top of its values list.
        assertTrue(group + " above its values", label.getBottom() <= groupRow(groups, group).findViewById(R.id.rv_child).getTop());
        View row = valueRow(groups, group, value);
        // immediate is true, so the row is scrolled into view at once before the tap, because a
        // tap needs the control on screen.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Screens.tap(row);
        waitUntil(value + " ticked", () -> {
            View ticked = valueRow(groups, group, value);
            // The row is looked up again on every poll, since rebinding after the refined answer
            // can replace the view.
            return ticked != null && ((android.widget.CompoundButton) ticked.findViewById(R.id.cb_filter_value)).isChecked();
        });
    }

    /** The filter screen's group row of that label. */
    private static View groupRow(RecyclerView groups, String label) {
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView text = groups.getChildAt(i).findViewById(R.id.tv_filter_label);
            if (label.contentEquals(text.getText())) return groups.getChildAt(i);
        }
        // Only laid-out rows are searched, so a group scrolled out of view also ends here.
        throw new AssertionError("no filter group " + label);
    }

    /** The laid-out value row of that group, or null. */
    private static View valueRow(RecyclerView groups, String group, String value) {
        RecyclerView values = groupRow(groups, group).findViewById(R.id.rv_child);
        // The isShown guard makes a closed group return null even if its child list still holds
        // views.
        for (int i = 0; values.isShown() && i < values.getChildCount(); i++) {
            TextView name = values.getChildAt(i).findViewById(R.id.cb_filter_value);
            if (value.contentEquals(name.getText())) return values.getChildAt(i);
        }
        return null;
    }

    private static boolean hasSize(Hit hit, String size) {
        for (VariationAttribute attribute : hit.getVariationAttributes()) {
            // Only the variation attribute with id "size" is checked; colour and other attributes
            // are skipped.
            if (!attribute.getId().equals("size")) continue;
            for (VariationAttributeValue v : attribute.getVariationAttributeValues()) {
                if (v.getValue().equals(size)) return true;
            }
        }
        return false;
    }
}
