/*
 * Runs the product detail page inside a HomeActivity under Robolectric, with native graphics on a
 * w480dp-h800dp screen, against a shop server that PdpTestSupport starts once per class. Before
 * each test, the setup calls Screens.chooseUae and PdpTestSupport.startGuestSession, then builds a
 * fresh HomeActivity. open() shows a product through PDPFragment.openPDP and waits for its name.
 * Tests click colours, sizes, add to bag, hearts and links, then wait with idleUntil on the bag
 * badge, texts, adapters or server state. Layout checks compare window coordinates from x() and
 * y(), and some tests read the basket or wishlist straight from the server with the session token.
 */
package com.evrelix.evrelix.fragment;

import static com.evrelix.evrelix.fragment.pdp.PdpTestSupport.findText;
import static com.evrelix.evrelix.fragment.pdp.PdpTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.CheckInStoreAvailabilityActivity;
import com.evrelix.evrelix.activity.HighlightAndSpecs;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.auth.ShopTestSupport;
import com.evrelix.evrelix.dialog.BottomSheetFragment;
import com.evrelix.evrelix.fragment.pdp.PdpTestSupport;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The product page against the stand-in server, as a guest (or a customer signed up in the test):
 * W3001 is a bag in black (2 in stock) and red (sold out), one size; W1102 a blouse by Noor &amp; Co
 * in beige, sizes XS to XL with S sold out; W1201 an abaya in black, sizes XS to XL.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class PDPFragmentTest {

    /**
     * Rebuilt before every test, so no bag count or fragment carries over from one test to the
     * next.
     */
    private HomeActivity home;

    @BeforeClass
    public static void server() {
        // Static and run once for the class, so every test shares one server.
        PdpTestSupport.startServer();
    }

    @Before
    public void start() {
        // The country and the guest session are in place before the activity is built, so its
        // setup runs with them.
        Screens.chooseUae();
        PdpTestSupport.startGuestSession();
        // setup() takes the activity through create, start and resume, and makes it visible.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void pickColour_addToBag_badgeCountsOne() {
        View page = open("W3001", "Quilted Shoulder Bag");
        RecyclerView colours = page.findViewById(R.id.mKikoRecycler);
        // Waits for the colour list to lay out a holder at position 0, because the click on the
        // next line would fail on a null holder.
        idleUntil(() -> colours.findViewHolderForAdapterPosition(0) != null);
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewById(R.id.button_add_to_bag).performClick();

        // contentEquals compares the badge's CharSequence text with "1"; the badge must also be
        // visible.
        idleUntil(() -> "1".contentEquals(home.count.getText()) && home.count.getVisibility() == View.VISIBLE);
    }

    @Test
    public void pickSize_addToBag_secondSizeCountsTwo() {
        View page = open("W1102", "Embroidered Blouse");
        size(page, "M").performClick();
        page.findViewById(R.id.button_add_to_bag).performClick();
        // Waits for the first add to register before picking the second size, so the count of 2
        // comes from two separate adds.
        idleUntil(() -> "1".contentEquals(home.count.getText()));

        size(page, "L").performClick();
        page.findViewById(R.id.button_add_to_bag).performClick();
        idleUntil(() -> "2".contentEquals(home.count.getText()));
    }

    @Test
    public void addToBag_withoutSize_asksForASize() {
        View page = open("W1102", "Embroidered Blouse");
        page.findViewById(R.id.button_add_to_bag).performClick();

        idleUntil(() -> findText(home.getWindow().getDecorView(), "Please select a size") != null);
        // An empty basket id preference shows that no basket was created.
        assertEquals("", PreferenceData.getPreference(home, "prefbasketid", ""));
    }

    @Test
    public void soldOutSize_cannotBeAdded() {
        View page = open("W1102", "Embroidered Blouse");
        size(page, "S").performClick();
        View addToBag = page.findViewById(R.id.button_add_to_bag);
        // Picking the sold-out size disables the button. performClick still runs the click
        // listener on a disabled view, which lets the page's own message be checked.
        idleUntil(() -> !addToBag.isEnabled());

        addToBag.performClick();
        idleUntil(() -> findText(home.getWindow().getDecorView(), "Size is not available") != null);
        assertEquals("", PreferenceData.getPreference(home, "prefbasketid", ""));
    }

    @Test
    public void highlightsAndSpecs_openWithTheProductsSpecifications() {
        View page = open("W1102", "Embroidered Blouse");
        page.findViewById(R.id.highlights_and_specs).performClick();
        // Robolectric records the started intent but does not launch it, so the test builds
        // HighlightAndSpecs itself from that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HighlightAndSpecs.class.getName(), intent.getComponent().getClassName());

        HighlightAndSpecs specs = Robolectric.buildActivity(HighlightAndSpecs.class, intent).setup().get();
        idleUntil(() -> specs.findViewById(R.id.highlight_tv) != null);
        assertTrue(((TextView) specs.findViewById(R.id.highlight_tv)).getText().length() > 0);
        Screens.tap(specs.findViewById(R.id.specifications_btn));
        idleUntil(() -> findText(specs.getWindow().getDecorView(), "Brand") != null);
        assertNotNull(findText(specs.getWindow().getDecorView(), "Noor & Co"));

        // back toolbar at the top, the switch under it, the specifications on the screen under both
        Screens.shot(specs, "pdp_specs");
        TextView brand = findText(specs.getWindow().getDecorView(), "Noor & Co");
        assertTrue(y(specs.findViewById(R.id.toolbar)) < y(specs.findViewById(R.id.specifications_btn)));
        // 800 is the screen height set by the qualifiers: the brand text must lie below the switch
        // and end within the screen.
        assertTrue(y(specs.findViewById(R.id.specifications_btn)) < y(brand) && y(brand) + brand.getHeight() <= 800);
    }

    @Test
    public void storeAvailability_listsStoresWithStock() {
        View page = open("W1102", "Embroidered Blouse");
        page.findViewById(R.id.check_in_store_button_section).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckInStoreAvailabilityActivity.class.getName(), intent.getComponent().getClassName());

        CheckInStoreAvailabilityActivity stores = Robolectric.buildActivity(CheckInStoreAvailabilityActivity.class, intent).setup().get();
        RecyclerView list = stores.findViewById(R.id.store_list_rv);
        idleUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // The header text is compared against the adapter's own count; for example, 3 stores
        // should read "RESULTS (3)".
        int count = list.getAdapter().getItemCount();
        assertTrue(count > 0);
        assertEquals("RESULTS (" + count + ")", ((TextView) stores.findViewById(R.id.result_count_Text)).getText().toString());
        String available = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.available_size)).getText().toString();
        assertTrue(available, available.startsWith("available Size"));

        Screens.shot(stores, "pdp_stores");
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(y(first.findViewById(R.id.brand_text)) < y(first.findViewById(R.id.address_text))
                && y(first.findViewById(R.id.address_text)) < y(first.findViewById(R.id.available_size)));
        // Caps the store picture at 100 pixels high, so that a list item stays compact.
        assertTrue(first.findViewById(R.id.store_image).getHeight() <= 100);
        // the last store scrolled into view, whole, on the 480x800 screen
        list.scrollToPosition(count - 1);
        Screens.shot(stores, "pdp_stores_end");
        View last = list.findViewHolderForAdapterPosition(count - 1).itemView;
        // The last item must be shown, start no higher than the list's top, and end within the
        // 800-pixel screen.
        assertTrue(last.isShown() && y(last) >= y(list) && y(last) + last.getHeight() <= 800);
    }

    @Test
    public void storeAvailability_byLocation_nearestStoreFirst() {
        View page = open("W1102", "Embroidered Blouse");
        page.findViewById(R.id.check_in_store_button_section).performClick();
        CheckInStoreAvailabilityActivity stores = Robolectric.buildActivity(CheckInStoreAvailabilityActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = stores.findViewById(R.id.store_list_rv);
        idleUntil(() -> list.getAdapter() != null);
        // Location permission and a last known GPS fix are set before the location sort is chosen,
        // so the sort can read the fix.
        shadowOf(stores.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // by city Abu Dhabi's store comes first; from Dubai Marina the Marina store is nearest
        Location marina = new Location(LocationManager.GPS_PROVIDER);
        marina.setLatitude(25.08);
        marina.setLongitude(55.14);
        shadowOf(stores.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, marina);

        Screens.tap(stores.findViewById(R.id.layout_drop_box));
        // The sort sheet is found by its fragment tag, "sortOption".
        BottomSheetFragment sheet = (BottomSheetFragment) stores.getSupportFragmentManager().findFragmentByTag("sortOption");
        // Waits for the sheet's dialog to exist and show the BY LOCATION option before tapping it.
        idleUntil(() -> sheet.getDialog() != null && findText(sheet.getDialog().getWindow().getDecorView(), "BY LOCATION") != null);
        Screens.tap(findText(sheet.getDialog().getWindow().getDecorView(), "BY LOCATION"));
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Evrelix Marina", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brand_text)).getText().toString());
        assertEquals("BY LOCATION", ((TextView) stores.findViewById(R.id.drop_box_text)).getText().toString());

        Screens.tap(stores.findViewById(R.id.back_press_section));
        // Tapping back should finish the stores activity.
        assertTrue(stores.isFinishing());
    }

    @Test
    public void sections_showGalleryDotsOffersAndDeliveryRows() {
        View page = open("W1102", "Embroidered Blouse");
        RecyclerView gallery = page.findViewById(R.id.gallery_pdp_rv);
        RecyclerView dots = page.findViewById(R.id.dot_carousel_indicator_rv);
        RecyclerView offers = page.findViewById(R.id.offersRv);
        RecyclerView delivery = page.findViewById(R.id.pdp_delivery_rv);

        // two lifestyle shots, a dot for each of the two product shots, the order coupon and free
        // delivery offers (the blouse is in no category with a coupon), delivery and returns
        idleUntil(() -> gallery.getChildCount() == 2 && dots.getChildCount() == 2 && offers.getChildCount() == 2 && delivery.getChildCount() == 2);
        assertNotNull(findText(offers, "10% off your order with code WELCOME10"));
        assertNotNull(findText(delivery, "Free returns"));
        // Both heights being positive shows that the gallery and the dots were laid out and not
        // collapsed.
        assertTrue(gallery.getHeight() > 0 && dots.getHeight() > 0);
    }

    @Test
    public void gallery_showsItsShotsAtARealSize_onThePageAndInItsDialog() {
        View page = open("W1102", "Embroidered Blouse");
        RecyclerView gallery = page.findViewById(R.id.gallery_pdp_rv);
        idleUntil(() -> gallery.getChildCount() == 2);
        NestedScrollView scroll = page.findViewById(R.id.nestedScrollView);
        // Scrolls the gallery section to the top of the scroll view before the screenshot.
        scroll.scrollTo(0, page.findViewById(R.id.gallery_section).getTop());
        Screens.shot(home, "pdp_gallery");
        View shot = gallery.getChildAt(0).findViewById(R.id.pdp_gallery_iv);
        // Pixel minimums for a gallery shot on the page; the dialog's version of the shot must be
        // at least 400 by 400.
        assertTrue(shot.getWidth() >= 200 && shot.getHeight() >= 250);

        Screens.tap(shot);
        // The tap opens a dialog, and the most recently created one is taken as the gallery
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        Screens.shot(dialog, "pdp_gallery_dialog");
        RecyclerView pages = dialog.findViewById(R.id.pdp_gallery_rv);
        View big = pages.getChildAt(0).findViewById(R.id.pdp_gallery_iv);
        assertTrue(big.isShown() && big.getWidth() >= 400 && big.getHeight() >= 400);
    }

    @Test
    public void recommendations_eachHeadingAboveItsStrip_tilesSideBySideWithTheirPicturesFirst() {
        // the country list, which the recommendations' content asset is named from
        ShopTestSupport.startShop();
        View page = open("W1102", "Embroidered Blouse");
        // To the end of the page, where the recommendations load (the draw that reports the scroll
        // is stood in for, as for the reviews).
        NestedScrollView scroll = page.findViewById(R.id.nestedScrollView);
        RecyclerView einstein = page.findViewById(R.id.recently_viewed_rv);
        RecyclerView vue = page.findViewById(R.id.rv_vue);
        idleUntil(() -> {
            // The scroll and the scroll event are repeated on every pass, so that as the page
            // grows the scroll keeps reaching its new end.
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
            return einstein.getChildCount() > 0 && vue.getChildCount() > 0;
        });
        scroll.scrollTo(0, page.findViewById(R.id.recently_viewed_rv).getTop());
        Screens.shot(home, "pdp_recommendations");
        // Both recommendation strips get the same layout checks.
        for (RecyclerView strips : new RecyclerView[]{einstein, vue}) {
            View slot = strips.getChildAt(0);
            RecyclerView tiles = slot.findViewById(R.id.rvSingleRecommender);
            assertTrue(y(slot.findViewById(R.id.tvRecommanderTitle)) < y(tiles) && tiles.getChildCount() >= 2);
            View tile = tiles.getChildAt(0);
            // The tile's picture is its pager when that is shown, otherwise its single image.
            View picture = tile.findViewById(R.id.viewPager).isShown() ? tile.findViewById(R.id.viewPager) : tile.findViewById(R.id.ivImage);
            assertTrue(picture.getHeight() >= 150 && y(picture) < y(tile.findViewById(R.id.text_brandName)));
            // The second tile must lie to the right of the first, start inside the 480-pixel
            // width, and share its top, which means the tiles sit side by side.
            assertTrue(x(tiles.getChildAt(1)) > x(tile) && x(tiles.getChildAt(1)) < 480 && y(tiles.getChildAt(1)) == y(tile));
        }
    }

    @Test
    public void page_readsPicturesNamePriceSizesAddToBag_thenSectionsUnderTheirHeadings() {
        View page = open("W1102", "Embroidered Blouse");
        RecyclerView pictures = page.findViewById(R.id.pdpImageRecyclerView);
        RecyclerView offers = page.findViewById(R.id.offersRv);
        View addToBag = page.findViewById(R.id.button_add_to_bag);
        // Called only to wait for the size list to lay out; no size is picked here.
        size(page, "M");
        idleUntil(() -> pictures.getChildCount() > 0 && offers.getChildCount() == 2);
        Screens.shot(home, "pdp_top");
        assertTrue(pictures.getHeight() > 200 && y(pictures) < y(page.findViewById(R.id.text_brandName)));
        assertTrue(y(page.findViewById(R.id.text_product_desc)) < y(page.findViewById(R.id.sizeSelectionRv)));
        assertTrue(y(page.findViewById(R.id.sizeSelectionRv)) < y(addToBag) && addToBag.isShown());

        NestedScrollView scroll = page.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, page.findViewById(R.id.offerSection).getTop());
        Screens.shot(home, "pdp_sections");
        // After the scroll, the add-to-bag button must still be above the offers, and each heading
        // above its section.
        assertTrue(y(addToBag) < y(offers));
        assertTrue(y(page.findViewById(R.id.offers_txt)) < y(offers));
        assertTrue(y(page.findViewById(R.id.desc_txt)) < y(page.findViewById(R.id.desc_tv)));
        assertTrue(y(page.findViewById(R.id.gallery_label)) < y(page.findViewById(R.id.gallery_pdp_rv)));
    }

    @Test
    public void newCustomer_heartsTwoProducts_wishlistHoldsBoth_heartAgainRemoves() throws Exception {
        // The customer is registered on the server whose URL is in the evrelix.server property,
        // then signed in through the activity.
        ShopTestSupport.registerCustomer(System.getProperty("evrelix.server"), "hana@example.com", "Secret123", "Hana", "Aziz");
        ShopTestSupport.signIn(home, "hana@example.com", "Secret123");

        View blouse = open("W1102", "Embroidered Blouse");
        size(blouse, "M").performClick();
        ImageView heart = blouse.findViewById(R.id.wishListIcon);
        // After the size is tapped, waits for the page to show that variant's id before the heart
        // is tapped, so the heart applies to that variant.
        idleUntil(() -> "W1102-beige-M".equals(shownId()));
        heart.performClick();
        idleUntil(() -> filled(heart));

        View abaya = open("W1201", "Classic Crepe Abaya");
        size(abaya, "S").performClick();
        idleUntil(() -> "W1201-black-S".equals(shownId()));
        ImageView heart2 = abaya.findViewById(R.id.wishListIcon);
        heart2.performClick();
        idleUntil(() -> filled(heart2));

        home.findViewById(R.id.tab_wishlist).performClick();
        idleUntil(() -> {
            RecyclerView list = home.findViewById(R.id.recycler_wishlist);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        // Both items must be in the server's wishlist, not only in the app's list.
        assertEquals(2, serverWishlist().size());

        // Leaves the wishlist tab before reopening the abaya.
        home.getSupportFragmentManager().popBackStackImmediate();
        View again = open("W1201", "Classic Crepe Abaya");
        size(again, "S").performClick();
        ImageView heart3 = again.findViewById(R.id.wishListIcon);
        // The heart starts filled on reopening because the item is already in the wishlist;
        // tapping it again empties it and leaves one item on the server.
        idleUntil(() -> filled(heart3));
        heart3.performClick();
        idleUntil(() -> !filled(heart3));
        assertEquals(1, serverWishlist().size());
    }

    @Test
    public void twoColours_tapColour_showsItsSizes_addsThatColourAndSize() throws Exception {
        View page = open("M1101", "Tailored Wool Trousers");
        RecyclerView colours = page.findViewById(R.id.mKikoRecycler);
        // Waits for position 1 so that both colours are laid out before the first one is picked.
        idleUntil(() -> colours.findViewHolderForAdapterPosition(1) != null);
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The size list is only waited for here and 32 is not tapped, so adding to the bag must
        // ask for a size.
        size(page, "32");
        page.findViewById(R.id.button_add_to_bag).performClick();
        idleUntil(() -> findText(home.getWindow().getDecorView(), "Please select a size") != null);
        assertEquals("", PreferenceData.getPreference(home, "prefbasketid", ""));

        // the other colour brings its own sizes
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The shown id switching to a black variant shows that the second colour's sizes were
        // loaded.
        idleUntil(() -> shownId().startsWith("M1101-black-"));
        NestedScrollView scroll = page.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, page.findViewById(R.id.sizeLayout).getTop());
        Screens.shot(home, "pdp_colour_sizes");
        size(page, "32").performClick();
        idleUntil(() -> "M1101-black-32".equals(shownId()));
        page.findViewById(R.id.button_add_to_bag).performClick();
        idleUntil(() -> "1".contentEquals(home.count.getText()));
        // Reads the basket from the server, using the OCAPI base URL and the basket id that the
        // add stored in preferences.
        JsonObject basket = server(CountryUtil.getBaseURL(home, "OCAPI") + "/baskets/" + PreferenceData.getPreference(home, "prefbasketid", ""));
        assertEquals("M1101-black-32", basket.getAsJsonArray("product_items").get(0).getAsJsonObject().get("product_id").getAsString());
    }

    @Test
    public void reviewsSortedByDateThenRating_eachOnceWithItsDate() {
        // the country list, in which the UAE shows ratings
        ShopTestSupport.startShop();
        View page = open("W1102", "Embroidered Blouse");
        // The review count must not show "0 reviews" before the reviews have loaded.
        assertNull(findText(home.getWindow().getDecorView(), "0 reviews"));

        // To the end of the page, where the reviews load; Robolectric's window has no surface, so
        // the draw that reports the scroll to the page's listener is stood in for here.
        NestedScrollView scroll = page.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        RecyclerView reviews = page.findViewById(R.id.recyclerView);
        // The first load shows 5 reviews out of the 9 counted in the header.
        idleUntil(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 5);
        assertEquals("9 reviews", ((TextView) page.findViewById(R.id.total_ratings_reviews_tv)).getText().toString());

        Spinner sort = page.findViewById(R.id.sortBy_spinner);
        // Each selection replaces the adapter, so waiting for a new adapter instance shows that
        // the sort at positions 1 and then 2 was applied.
        for (int byOldestThenHighestRating : new int[]{1, 2}) {
            RecyclerView.Adapter<?> before = reviews.getAdapter();
            sort.setSelection(byOldestThenHighestRating);
            idleUntil(() -> reviews.getAdapter() != before);
        }
        // Load more brings the rest, up to at least 9 items.
        page.findViewById(R.id.load_more_btn).performClick();
        idleUntil(() -> reviews.getAdapter().getItemCount() >= 9);
        Screens.shot(home, "pdp_reviews");
        assertTrue(y(page.findViewById(R.id.ratings_review_tv)) < y(page.findViewById(R.id.total_ratings_reviews_tv)));

        assertEquals(9, reviews.getAdapter().getItemCount());
        Set<String> dates = new HashSet<>();
        for (int i = 0; i < 9; i++) {
            int row = i;
            idleUntil(() -> reviews.findViewHolderForAdapterPosition(row) != null);
            String date = ((TextView) reviews.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.date_time_tv)).getText().toString();
            // Each date must match two digits, a dash, two digits, a dash, then a year from 2000
            // to 2099, for example 05-03-2023.
            assertTrue(date, date.matches("\\d\\d-\\d\\d-20\\d\\d"));
            dates.add(date);
        }
        // Nine distinct dates across nine rows means that no review was shown twice.
        assertEquals(9, dates.size());
    }

    @Test
    public void badge_inTheServersColours_opensItsList_whereItIsHidden() {
        // Waits for the badge configuration preference to be non-empty before opening the product,
        // so the badge has its colours.
        idleUntil(() -> !"".equals(PreferenceData.getPreference(home, PreferenceData.PREF_PRODUCT_BADGE_CONFIG, "")));
        View page = open("W1202", "Embellished Kimono Abaya");
        TextView badge = page.findViewById(R.id.viewpager_section).findViewById(R.id.text_badge);
        assertEquals("EXCLUSIVE", badge.getText().toString());
        assertEquals(Color.WHITE, badge.getCurrentTextColor());
        // The badge must show white text on a GradientDrawable background whose colour is black.
        assertEquals(Color.BLACK, ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor());

        // EXCLUSIVE leads to the designers' list, whose EXCLUSIVE tiles show no badge; a NEW tile keeps its own
        Screens.tap(badge);
        // Waits until the product list fragment is in place under its tag and its list has loaded.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.plp)) instanceof NewPLPFragment
                && ((NewPLPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.plp))).getPlpList() != null);
        NewPLPFragment plp = (NewPLPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.plp));
        RecyclerView tiles = plp.requireView().findViewById(R.id.recycler_plp);
        for (String shown : new String[]{"EXCLUSIVE", "NEW"}) {
            int at = -1;
            // Finds the first tile carrying that badge; the loop stops once at is set.
            for (int i = 0; at < 0 && i < plp.getPlpList().size(); i++) if (shown.equals(plp.getPlpList().get(i).getC_productBadge())) at = i;
            // The effectively final copy lets the index be used inside the lambda.
            int position = at;
            tiles.scrollToPosition(position);
            idleUntil(() -> tiles.findViewHolderForAdapterPosition(position) != null);
            // On this list the badge is shown only on the NEW tile and hidden on the EXCLUSIVE
            // one.
            assertEquals(shown.equals("NEW"), tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text_badge).isShown());
        }
    }

    /** Opens the product the way the lists do and waits for its name. */
    private View open(String productId, String name) {
        // Goes through the same static entry point as the lists, so the fragment is added under
        // the pdp tag that the code below looks it up by.
        PDPFragment.openPDP(home, home.getSupportFragmentManager(), PDPObject.from("", name, "AED", "", 0.0, productId, true), "", 0);
        idleUntil(() -> {
            PDPFragment pdp = (PDPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.pdp));
            // The shown product text matching the requested name shows that this product's
            // details, and not an earlier page, have loaded.
            return pdp != null && pdp.getView() != null && name.contentEquals(((TextView) pdp.requireView().findViewById(R.id.text_product_desc)).getText());
        });
        return home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.pdp)).requireView();
    }

    private String shownId() {
        PDPFragment pdp = (PDPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.pdp));
        // Strips the label, so "Product ID W1102-beige-M" becomes "W1102-beige-M".
        String text = ((TextView) pdp.requireView().findViewById(R.id.textView36)).getText().toString();
        return text.replace("Product ID ", "");
    }

    private static boolean filled(ImageView heart) {
        // Compares the resource id that the shadow drawable was created from with the filled heart
        // drawable.
        return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.wishlist_icon_filled;
    }

    /** The view's top in the window. */
    private static int y(View view) {
        // getLocationInWindow fills the array with left and then top; y() returns the top, and x()
        // returns the left.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The view's left in the window. */
    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The items of the signed-in customer's wishlist on the server. */
    private JsonArray serverWishlist() throws Exception {
        // The URL is built by WishlistManager from the stored customer id, the wishlist id and the
        // fixed pair AE and AED.
        return server(WishlistManager.getAllWishlistUrl(home, (String) PreferenceData.getPreference(home, "customer_id", ""),
                WishlistManager.getWishlistId(home), "AE", "AED")).getAsJsonArray("customer_product_list_items");
    }

    /** The server's document at that URL, read with the session's token. */
    private static JsonObject server(String url) throws Exception {
        // Uses a new client each time and sends the token currently held by the application
        // object.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("Authorization", "Bearer " + ModistApplication.getInstance().getAuthToken()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The box of that size in the size picker, once laid out. */
    private View size(View page, String size) {
        RecyclerView sizes = page.findViewById(R.id.sizeSelectionRv);
        // Waits until that size's text appears in the size list, then returns the view that holds
        // it.
        idleUntil(() -> findText(sizes, size) != null);
        return findText(sizes, size);
    }
}
