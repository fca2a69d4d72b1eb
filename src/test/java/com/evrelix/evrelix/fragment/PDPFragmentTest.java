package com.evrelix.evrelix.fragment;

import static com.evrelix.evrelix.fragment.pdp.PdpTestSupport.findText;
import static com.evrelix.evrelix.fragment.pdp.PdpTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.CheckInStoreAvailabilityActivity;
import com.evrelix.evrelix.activity.HighlightAndSpecs;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.fragment.pdp.PdpTestSupport;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.utils.PreferenceData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The product page against the stand-in server, as a guest: W3001 is a bag in black (2 in stock)
 * and red (sold out), one size; W1102 a blouse by Noor &amp; Co in beige, sizes XS to XL with S sold
 * out.
 */
@RunWith(RobolectricTestRunner.class)
public class PDPFragmentTest {

    private HomeActivity home;

    @BeforeClass
    public static void server() {
        PdpTestSupport.startServer();
    }

    @Before
    public void start() {
        PdpTestSupport.startGuestSession();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void pickColour_addToBag_badgeCountsOne() {
        View page = open("W3001", "Quilted Shoulder Bag");
        RecyclerView colours = page.findViewById(R.id.mKikoRecycler);
        idleUntil(() -> colours.findViewHolderForAdapterPosition(0) != null);
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewById(R.id.button_add_to_bag).performClick();

        idleUntil(() -> "1".contentEquals(home.count.getText()) && home.count.getVisibility() == View.VISIBLE);
    }

    @Test
    public void pickSize_addToBag_secondSizeCountsTwo() {
        View page = open("W1102", "Embroidered Blouse");
        size(page, "M").performClick();
        page.findViewById(R.id.button_add_to_bag).performClick();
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
        assertEquals("", PreferenceData.getPreference(home, "prefbasketid", ""));
    }

    @Test
    public void soldOutSize_cannotBeAdded() {
        View page = open("W1102", "Embroidered Blouse");
        size(page, "S").performClick();
        View addToBag = page.findViewById(R.id.button_add_to_bag);
        idleUntil(() -> !addToBag.isEnabled());

        addToBag.performClick();
        idleUntil(() -> findText(home.getWindow().getDecorView(), "Size is not available") != null);
        assertEquals("", PreferenceData.getPreference(home, "prefbasketid", ""));
    }

    @Test
    public void highlightsAndSpecs_openWithTheProductsSpecifications() {
        View page = open("W1102", "Embroidered Blouse");
        page.findViewById(R.id.highlights_and_specs).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HighlightAndSpecs.class.getName(), intent.getComponent().getClassName());

        HighlightAndSpecs specs = Robolectric.buildActivity(HighlightAndSpecs.class, intent).setup().get();
        idleUntil(() -> specs.findViewById(R.id.highlight_tv) != null);
        assertTrue(((TextView) specs.findViewById(R.id.highlight_tv)).getText().length() > 0);
        specs.findViewById(R.id.specifications_btn).performClick();
        idleUntil(() -> findText(specs.getWindow().getDecorView(), "Brand") != null);
        assertNotNull(findText(specs.getWindow().getDecorView(), "Noor & Co"));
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
        int count = list.getAdapter().getItemCount();
        assertTrue(count > 0);
        assertEquals("RESULTS (" + count + ")", ((TextView) stores.findViewById(R.id.result_count_Text)).getText().toString());
        String available = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.available_size)).getText().toString();
        assertTrue(available, available.startsWith("available Size"));
    }

    @Test
    public void storeAvailability_byLocation_nearestStoreFirst() {
        View page = open("W1102", "Embroidered Blouse");
        page.findViewById(R.id.check_in_store_button_section).performClick();
        CheckInStoreAvailabilityActivity stores = Robolectric.buildActivity(CheckInStoreAvailabilityActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = stores.findViewById(R.id.store_list_rv);
        idleUntil(() -> list.getAdapter() != null);
        shadowOf(stores.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // by city Abu Dhabi's store comes first; from Dubai Marina the Marina store is nearest
        Location marina = new Location(LocationManager.GPS_PROVIDER);
        marina.setLatitude(25.08);
        marina.setLongitude(55.14);
        shadowOf(stores.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, marina);

        stores.selectedItem("BY LOCATION");
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Evrelix Marina", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brand_text)).getText().toString());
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
        assertTrue(gallery.getHeight() > 0 && dots.getHeight() > 0);
    }

    /** Opens the product the way the lists do and waits for its name. */
    private View open(String productId, String name) {
        PDPFragment.openPDP(home, home.getSupportFragmentManager(), PDPObject.from("", name, "AED", "", 0.0, productId, true), "", 0);
        idleUntil(() -> {
            PDPFragment pdp = (PDPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.pdp));
            return pdp != null && pdp.getView() != null && name.contentEquals(((TextView) pdp.requireView().findViewById(R.id.text_product_desc)).getText());
        });
        return home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.pdp)).requireView();
    }

    /** The box of that size in the size picker, once laid out. */
    private View size(View page, String size) {
        RecyclerView sizes = page.findViewById(R.id.sizeSelectionRv);
        idleUntil(() -> findText(sizes, size) != null);
        return findText(sizes, size);
    }
}
