/*
 * Robolectric tests of a signed-in customer's bag: before each test a fresh shop server starts, a
 * customer is registered and signed in on a new HomeActivity, and the server is stopped
 * afterwards. Each test fills the basket through add, which goes through BasketManager just as the
 * app does, then opens the bag tab with openBag. It then calls the ShoppingBagFragment's quantity,
 * remove, wish and promo callbacks directly, and polls with await until the summary texts show the
 * server's reply. The helpers line and position read the CartAdapter's items, so they only work
 * once openBag has shown the list.
 */
package com.evrelix.evrelix.bag;

import static com.evrelix.evrelix.auth.ShopTestSupport.await;
import static com.evrelix.evrelix.auth.ShopTestSupport.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.adapter.CartAdapter;
import com.evrelix.evrelix.adapter.WishlistAdapter;
import com.evrelix.evrelix.auth.ShopTestSupport;
import com.evrelix.evrelix.fragment.Screens;
import com.evrelix.evrelix.fragment.ShoppingBagFragment;
import com.evrelix.evrelix.fragment.WishlistFragment;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.interfaces.alphaindexer.AddBasketListener;
import com.evrelix.evrelix.model.AddBasket;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.WishlistData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The bag tab of a signed-in customer: the server's totals in the summary, quantity, promo codes,
 * removing (down to the empty bag), and moving an item to the wishlist tab and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class BagTest {

    /** Linen Midi Dress, beige M: 450.00 AED, no markdown. */
    private static final String DRESS = "W1001-beige-M";
    /** A top, black M: 290.00 AED. */
    private static final String TOP = "W1101-black-M";
    /** Pleated Maxi Dress, navy M: 690.00 AED, 30% off (483.00), in the summer edit. */
    private static final String SUMMER_DRESS = "W1002-navy-M";

    /**
     * Built anew in setUp; every helper finds its views through this activity, so it must exist
     * before add or openBag is called.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The server has to run first because registration goes to its base address, and the
        // activity has to exist before signIn, which is given it.
        String base = ShopTestSupport.startShop();
        ShopTestSupport.registerCustomer(base, "omar@example.com", "Secret123", "Omar", "Saleh");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShopTestSupport.signIn(home, "omar@example.com", "Secret123");
    }

    @After
    public void tearDown() {
        // Stopping after every test lets the next setUp start from an empty server with no
        // leftover basket or customer.
        ShopTestSupport.stopShop();
    }

    /**
     * Puts one unit of the product into the server basket and blocks until the success callback
     * fires.
     */
    private void add(String productId) {
        AddBasket item = new AddBasket();
        item.setProduct_id(productId);
        item.setQuantity(1);
        AtomicBoolean added = new AtomicBoolean();
        BasketManager.addBasketAPI(home, productId, 0, Collections.singletonList(item), null, new AddBasketListener() {
            @Override
            public void basketAddedSuccess(boolean success, int statesCode) {
                added.set(true);
            }

            @Override
            public void basketAddedFailure(String message) {
                // A refusal turns into an AssertionError carrying the server's message, so a
                // failed add does not pass unnoticed.
                throw new AssertionError(message);
            }

            @Override
            public void basketAddedFailureAnError(ANError anError) {
                throw new AssertionError(anError.getErrorBody());
            }
        }, "", "", 0.0, "AED", 1, "", null, null);
        // Waiting here means openBag never starts before the server holds the line.
        await(added::get);
    }

    /** Opens the bag tab and waits for the summary of the given number of units. */
    private ShoppingBagFragment openBag(int units) {
        home.findViewById(R.id.tab_bag).performClick();
        // The prefix "(N product" matches both "(1 product)" and "(2 products)", so one check
        // serves the singular and the plural.
        await(() -> text(R.id.cart_count).contains("(" + units + " product"));
        // Whatever fragment the frame holds after the wait is cast to the bag fragment.
        return (ShoppingBagFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private String text(int id) {
        TextView view = home.findViewById(id);
        // Returning "" for a view not yet inflated lets await conditions call contains or
        // startsWith before the screen exists, without a NullPointerException.
        return view == null ? "" : view.getText().toString();
    }

    private BasketProductItems line(String productId) {
        CartAdapter adapter = (CartAdapter) ((RecyclerView) home.findViewById(R.id.cart_rv)).getAdapter();
        // Linear search over the adapter's current items by product id; a product not in the bag
        // fails the test instead of returning null.
        for (BasketProductItems item : adapter.getProductItems()) if (item.getProductId().equals(productId)) return item;
        throw new AssertionError(productId + " is not in the bag");
    }

    private int position(String productId) {
        CartAdapter adapter = (CartAdapter) ((RecyclerView) home.findViewById(R.id.cart_rv)).getAdapter();
        // indexOf is given the very object that line found in the same list, so it yields that
        // line's adapter position.
        return adapter.getProductItems().indexOf(line(productId));
    }

    private void applyPromoCode(ShoppingBagFragment bag, String code) {
        // The sheet must be opened immediately before getLatestDialog, which picks the last dialog
        // created; the code is typed exactly as given, trailing spaces included.
        bag.inflateBottomPromoCode();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.enter_promocode)).setText(code);
        sheet.findViewById(R.id.apply).performClick();
    }

    @Test
    public void twoProductsGiveTheirTotal() {
        // Worked total: 450.00 + 290.00 = 740.00 AED. This is above the 500.00 free-delivery
        // threshold, so delivery reads FREE and the total equals the subtotal.
        add(DRESS);
        add(TOP);
        openBag(2);

        assertEquals("740.00 AED", text(R.id.subtotal_tv));
        assertEquals("FREE", text(R.id.delivery_tv));
        assertEquals("740.00 AED", text(R.id.total_tv));
    }

    private static Rect onScreen(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the view is clipped away entirely, so this
        // asserts the view is actually drawn and returns its window rectangle for the layout
        // comparisons.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(shown));
        return shown;
    }

    @Test
    public void aLineAndCheckoutSecurelyShowOnTheFirstScreen() {
        add(DRESS);
        add(TOP);
        openBag(2);
        // The banner loads after the summary; waiting for it keeps the screenshot and the
        // rectangles from being taken mid-layout.
        await(() -> home.findViewById(R.id.bannerLayout).isShown());
        Screens.shot(home, "bag");

        // The first line (picture, then brand and name beside it) stands above the pinned summary.
        View line = ((RecyclerView) home.findViewById(R.id.cart_rv)).findViewById(R.id.cartItemLayout);
        Rect picture = onScreen(line.findViewById(R.id.product_iv)), name = onScreen(line.findViewById(R.id.product_tv));
        Rect sheet = onScreen(home.findViewById(R.id.bottom_sheet)), checkout = onScreen(home.findViewById(R.id.button_checkout_securely));
        assertTrue(picture.right <= name.left && picture.top <= name.top && picture.bottom <= sheet.top);
        // 800 is the screen height set by the class's qualifier, so the checkout button must end
        // inside the first screen and be at least 40 tall.
        assertTrue(checkout.top >= sheet.top && checkout.bottom <= 800 && checkout.height() >= 40);
        // Size and Quantity stand beside their values.
        for (int[] pair : new int[][]{{R.id.textView29, R.id.size_spinner}, {R.id.qty_tv, R.id.qty_spinner}}) {
            Rect label = onScreen(line.findViewById(pair[0])), value = onScreen(line.findViewById(pair[1]));
            // Each label must end before its value begins, and their vertical centres may differ
            // by at most 2 pixels.
            assertTrue(label.right <= value.left && Math.abs(label.centerY() - value.centerY()) <= 2);
        }
        assertEquals("Size", ((TextView) line.findViewById(R.id.textView29)).getText().toString());
        assertEquals("Quantity", ((TextView) line.findViewById(R.id.qty_tv)).getText().toString());
    }

    @Test
    public void theBannerOpensItsCategory() {
        add(DRESS);
        openBag(1);
        View banner = home.findViewById(R.id.bannerLayout);
        await(banner::isShown);

        Screens.tap(banner);
        // Tapping starts a fragment transaction, so the test polls until the frame holds the
        // product list.
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof NewPLPFragment);
        // The stand-in's cart banner points at the summer edit.
        NewPLPFragment list = (NewPLPFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals("summer-edit", list.requireArguments().getString("categoryid"));
    }

    @Test
    public void quantityThreeRaisesTheTotal() {
        add(DRESS);
        add(TOP);
        ShoppingBagFragment bag = openBag(2);
        // A line of a product in several colours offers the quantities its colour has in stock.
        bag.onClickQuantity(position(TOP), "black", line(TOP));
        bag.selectedItem("3");
        // One dress plus three tops gives four units, hence "(4 products)".
        await(() -> text(R.id.cart_count).contains("(4 products)"));

        // 450.00 + 3 × 290.00 = 1,320.00, printed with a thousands separator.
        assertEquals("1,320.00 AED", text(R.id.total_tv));
    }

    @Test
    public void validPromoCodeTakesItsDiscount() {
        add(DRESS);
        add(TOP);
        ShoppingBagFragment bag = openBag(2);
        applyPromoCode(bag, "WELCOME10");
        // The promo row only gets its minus sign once the server has applied the code.
        await(() -> text(R.id.promocode_tv).startsWith("-"));

        assertEquals("WELCOME10", text(R.id.coupon_code));
        // 10% of 740.00 is 74.00, and 740.00 − 74.00 gives the 666.00 total.
        assertEquals("-74.00 AED", text(R.id.promocode_tv));
        assertEquals("666.00 AED", text(R.id.total_tv));
    }

    @Test
    public void aPromoCodeTypedWithASpaceAfterItIsTaken() {
        add(TOP);
        ShoppingBagFragment bag = openBag(1);
        applyPromoCode(bag, "WELCOME10 ");
        await(() -> text(R.id.promocode_tv).startsWith("-"));

        // A code with a trailing space must be applied without any error dialog appearing.
        assertEquals(null, dialogMessage());
    }

    @Test
    public void unknownPromoCodeShowsTheServersRefusal() {
        add(TOP);
        ShoppingBagFragment bag = openBag(1);
        applyPromoCode(bag, "bogus");
        await(() -> dialogMessage() != null);

        // The refusal names the code in upper case ("bogus" becomes "BOGUS"), as the server
        // returns it.
        assertEquals("Promotion code 'BOGUS' cannot currently be added to your bag.", dialogMessage());
    }

    @Test
    public void categoryCouponTakesOffOnlyItsCategory() {
        add(DRESS);
        add(SUMMER_DRESS);
        ShoppingBagFragment bag = openBag(2);
        applyPromoCode(bag, "SUMMER20");
        await(() -> text(R.id.promocode_tv).startsWith("-"));

        // 450.00 + 690.00 = 1,140.00 before markdowns, and the 30% markdown on 690.00 is the
        // 207.00 in discounts.
        assertEquals("1,140.00 AED", text(R.id.subtotal_tv));
        assertEquals("-207.00 AED", text(R.id.discounts_tv));
        // 20% of the summer dress's 483.00 only.
        assertEquals("-96.60 AED", text(R.id.promocode_tv));
        // 1,140.00 − 207.00 − 96.60 = 836.40.
        assertEquals("836.40 AED", text(R.id.total_tv));
    }

    @Test
    public void removingAnItemLeavesTheOtherWithDelivery() {
        add(DRESS);
        add(TOP);
        ShoppingBagFragment bag = openBag(2);
        // Removing first opens a confirmation dialog; clicking its positive text sends the
        // removal.
        bag.onClickRemove(position(DRESS), line(DRESS));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_positive).performClick();
        await(() -> text(R.id.cart_count).contains("(1 product)"));

        // Below the 500.00 AED free-delivery threshold the delivery fee is charged.
        assertEquals("25.00 AED", text(R.id.delivery_tv));
        // The remaining top costs 290.00, and adding the 25.00 fee gives 315.00.
        assertEquals("315.00 AED", text(R.id.total_tv));
        View banner = home.findViewById(R.id.promotion_discount_tv);
        await(() -> banner.getVisibility() == View.VISIBLE && text(R.id.promotion_discount_tv).contains("more for free delivery"));
        assertFalse(home.findViewById(R.id.shopping_empty_label).isShown());

        // Removing the last line leaves the empty bag: no count, no banner, no badge.
        bag.onClickRemove(position(TOP), line(TOP));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_positive).performClick();
        // The free-delivery banner going away is the sign that the bag is empty.
        await(() -> banner.getVisibility() == View.GONE);
        assertTrue(home.findViewById(R.id.shopping_empty_label).isShown());
        assertEquals("", text(R.id.cart_count));
        assertEquals(View.GONE, home.findViewById(R.id.text_bag_count).getVisibility());
        Screens.shot(home, "empty_bag");
        // The empty bag's words are on the first screen, not below the banner.
        int[] at = new int[2];
        home.findViewById(R.id.shopping_empty_label).getLocationInWindow(at);
        // The label's window y must lie strictly between 0 and the 800 screen height.
        assertTrue(at[1] > 0 && at[1] < 800);
        // So is Continue shopping.
        assertTrue(onScreen(home.findViewById(R.id.continue_shipping)).bottom <= 800);
    }

    @Test
    public void itemMovesToTheWishlistAndBack() {
        add(DRESS);
        add(TOP);
        ShoppingBagFragment bag = openBag(2);
        // Moving to the wishlist takes the line out of the bag, so the count drops to one product.
        bag.onClickWish(position(DRESS), line(DRESS));
        await(() -> text(R.id.cart_count).contains("(1 product)"));

        home.findViewById(R.id.tab_wishlist).performClick();
        await(() -> {
            RecyclerView list = home.findViewById(R.id.recycler_wishlist);
            // The wishlist view and its adapter may not exist yet when the tab is clicked, so both
            // are null-checked before counting.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        WishlistFragment wishlist = (WishlistFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        WishlistAdapter adapter = (WishlistAdapter) ((RecyclerView) home.findViewById(R.id.recycler_wishlist)).getAdapter();
        WishlistData saved = adapter.getProduct(0);
        assertEquals(DRESS, saved.getProduct().getId());

        // Adds the saved product back to the bag, using the fields of the wishlist entry itself.
        wishlist.onClickAddToBag(0, saved.getProduct().getId(), saved.getProduct().getMasterProductId(), saved.getProduct().getBrand(),
                saved.getProduct().getName(), saved.getProduct().getC_SalePrice(), "AED", saved);
        // The wishlist empties once the product has gone back to the bag, and its placeholder then
        // shows.
        await(() -> adapter.getItemCount() == 0);

        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_placeholder).getVisibility());
        openBag(2);
        assertEquals(DRESS, line(DRESS).getProductId());
        // The application's basket count must agree with the bag screen's two products.
        assertEquals(2, ModistApplication.getInstance().getTotalBasketProducts());
    }
}
