/*
 * Robolectric checkout tests: each one signs in a new customer, opens HomeActivity and, through
 * openCheckout, gets a basket on the server with two products, sets the bag badge, and presses
 * Checkout securely. The tests pick an address and a payment on CheckoutFragment through its view
 * binding. Before any payment step they wait on hasShippingMethod, so the server holds the
 * delivery method and the app's progress dialogs have closed. Results are checked on screen
 * (totals, the message dialog, OrderPlacedFragment) and on the server through session.call. A
 * placed order removes the basket, and a declined card leaves it with its items. OTP codes come
 * from Checkout.otpCode for PHONE.
 */
package com.evrelix.evrelix.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.AddAddressNewActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.databinding.FragmentCheckoutBinding;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.dialog.cod_otp.CodOtpDialog;
import com.evrelix.evrelix.fragment.CheckoutFragment;
import com.evrelix.evrelix.fragment.OrderPlacedFragment;
import com.evrelix.evrelix.fragment.Screens;
import com.evrelix.evrelix.fragment.ShoppingBagFragment;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.PreferenceData;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import shopserver.Checkout;

/**
 * Checkout on the stand-in server, signed in with two items in the bag: a new address,
 * standard delivery, cash on delivery after the OTP, then the confirmation; and a card payment, which
 * the payment service declines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModistApplication.class, qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {

    /**
     * The address phone as the server stores it: the dial code +971 plus the typed "501234567";
     * the OTP code is looked up for this number.
     */
    private static final String PHONE = "+971501234567";

    private Context context;
    private ShopSession session;
    private HomeActivity host;
    /**
     * Set by openCheckout and read by the server checks that follow.
     */
    private String basketId;
    /**
     * Dialogs already shown before Checkout securely is pressed; hasShippingMethod ignores them.
     */
    private List<Dialog> shownBeforeCheckout;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ShopSession.start(context);
        session = ShopSession.signIn(context, "jane" + System.nanoTime() + "@example.com", "Jane");
        // A fresh HomeActivity per test; checkout() and the badge checks read from it.
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @AfterClass
    public static void stopServer() {
        ShopSession.stop();
    }

    /** The customer's basket with two items in the bag tab, then its checkout button. */
    private FragmentCheckoutBinding openCheckout() throws Exception {
        // The app may have made the customer's one basket at its start; then the fault names it.
        JSONObject created = new JSONObject(session.call("POST", "/baskets", "{\"currency\":\"AED\"}").body);
        // If creation is refused because the customer already has a basket, the fault's arguments
        // carry that basket's id, and it is used instead.
        basketId = created.has("basket_id") ? created.getString("basket_id")
                : created.getJSONObject("fault").getJSONObject("arguments").getString("basketIds");
        session.call("POST", "/baskets/" + basketId + "/items",
                "[{\"product_id\":\"W1001-black-S\",\"quantity\":1},{\"product_id\":\"W1001-beige-M\",\"quantity\":1}]");
        // The app's bag reads the basket id from this preference, so it shows the basket just
        // filled.
        PreferenceData.savePreference(context, "prefbasketid", basketId);
        // The count the bag keeps for the toolbar's badge.
        PreferenceData.savePreference(context, "prefbasketbadge", 2);
        // The count is stored in both the preference and the ModistApplication copy, then
        // populateAndSetBadgeState redraws the badge from them.
        ModistApplication.getInstance().setTotalBasketProducts(2);
        host.populateAndSetBadgeState();
        host.findViewById(R.id.tab_bag).performClick();
        // The bag's heading must read "(2 products)" before checkout, which shows it loaded the
        // server basket.
        ShopSession.waitFor(() -> host.findViewById(R.id.cart_count) != null
                && ((TextView) host.findViewById(R.id.cart_count)).getText().toString().contains("(2 products)"));
        // Copied into a new list so dialogs shown later do not join the snapshot.
        shownBeforeCheckout = new ArrayList<>(ShadowDialog.getShownDialogs());
        host.findViewById(R.id.button_checkout_securely).performClick();
        // checkout() is null until CheckoutFragment fills the frame, and its view comes later
        // still.
        ShopSession.waitFor(() -> checkout() != null && checkout().getView() != null);
        return FragmentCheckoutBinding.bind(checkout().requireView());
    }

    private CheckoutFragment checkout() {
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Null whenever the frame shows any other fragment, so callers can use it as a wait
        // condition.
        return shown instanceof CheckoutFragment ? (CheckoutFragment) shown : null;
    }

    /** A 480x800 shot with the checkout scrolled to the view (to the end for the last step). */
    private void shotAt(FragmentCheckoutBinding binding, View target, String name) {
        // The first shot lays the screen out so the positions read next are valid; the second
        // records the scrolled view.
        Screens.shot(host, name);
        int[] at = new int[2], top = new int[2];
        target.getLocationInWindow(at);
        binding.stickyNestedScrollView.getLocationInWindow(top);
        // Scrolls by the target's distance from the scroll view's top; for example, scrollY 0, a
        // target at 1400 and a top at 80 give scrollTo(0, 1320).
        binding.stickyNestedScrollView.scrollTo(0, binding.stickyNestedScrollView.getScrollY() + at[1] - top[1]);
        Screens.shot(host, name);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int brightness(int color) {
        // Average of the three channels, from 0 (black) to 255 (white).
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    /** The server holds the delivery method and the checkout has its answer: no progress dialog it opened still shows. */
    private boolean hasShippingMethod() {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.getClass() == Dialog.class && dialog.isShowing() && !shownBeforeCheckout.contains(dialog)) return false;
        try {
            // No shipments, or a bad body, throws and reads as false, so waitFor keeps polling.
            JSONObject shipment = new JSONObject(session.call("GET", "/baskets/" + basketId, null).body).getJSONArray("shipments").getJSONObject(0);
            return shipment.has("shipping_method");
        } catch (Exception e) {
            return false;
        }
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof CustomDialog && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.text_message)).getText().toString() : null;
    }

    @Test
    public void cashOnDeliveryAfterTheOtpPlacesTheOrder() throws Exception {
        FragmentCheckoutBinding binding = openCheckout();
        CheckoutFragment checkout = checkout();

        // With no saved address, the add link starts AddAddressNewActivity for a result.
        binding.viewShippingDetails.textAddNewShipping.performClick();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        AddAddressNewActivity address = Robolectric.buildActivity(AddAddressNewActivity.class, request).setup().get();
        ((EditText) address.findViewById(R.id.edit_first_name)).setText("Jane");
        ((EditText) address.findViewById(R.id.edit_last_name)).setText("Doe");
        ((EditText) address.findViewById(R.id.edit_no)).setText("501234567");
        ((EditText) address.findViewById(R.id.edit_address_line1)).setText("1 Palm Street");
        // The first save is made without the city, which must be refused with must_be_completed.
        address.findViewById(R.id.button_create_address).performClick();
        EditText city = address.findViewById(R.id.edit_city);
        assertEquals(address.getString(R.string.must_be_completed), String.valueOf(city.getError()));

        city.setText("Dubai");
        // The state is chosen after the city is typed, then the save is repeated.
        address.selectedItem(1, "Dubai", "DXB");
        address.findViewById(R.id.button_create_address).performClick();
        ShopSession.waitFor(address::isFinishing);
        // The result is handed back to the host by hand; the checkout then sets the address and
        // asks for a delivery method.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        ShopSession.waitFor(this::hasShippingMethod);

        // Ticking cash on delivery must show the Send code button.
        binding.checkboxCod.performClick();
        assertEquals(View.VISIBLE, binding.sendOtpBtn.getVisibility());
        // The payment step reads down to Send code and Place order, whose words stand on an untinted (light) background.
        shotAt(binding, binding.checkboxAddCreditDebitCard, "checkout-payment");
        Button placeOrder = binding.buttonContinuePayment;
        // Send code lies below the window's top, and Place order ends above the 800 px line.
        assertTrue(binding.sendOtpBtn.isShown() && top(binding.sendOtpBtn) > 0 && top(placeOrder) + placeOrder.getHeight() < 800);
        Bitmap button = Bitmap.createBitmap(placeOrder.getWidth(), placeOrder.getHeight(), Bitmap.Config.ARGB_8888);
        placeOrder.draw(new Canvas(button));
        // Samples one eighth of the way across at mid-height, on the button's background beside
        // its centred words.
        int under = button.getPixel(placeOrder.getWidth() / 8, placeOrder.getHeight() / 2);
        // Background and text must differ in brightness by more than 80; for example, white at 255
        // against black text at 0 gives 255.
        assertTrue(Math.abs(brightness(under) - brightness(placeOrder.getCurrentTextColor())) > 80);
        // Place order with cash on delivery and no verified code opens the OTP dialog under
        // COD_FRAGMENT_TAG in the checkout's child manager.
        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> checkout.getChildFragmentManager().findFragmentByTag(CodOtpDialog.COD_FRAGMENT_TAG) != null);
        CodOtpDialog otp = (CodOtpDialog) checkout.getChildFragmentManager().findFragmentByTag(CodOtpDialog.COD_FRAGMENT_TAG);
        ShopSession.waitFor(() -> otp.getDialog() != null && otp.getDialog().findViewById(R.id.verify_layout).getVisibility() == View.VISIBLE);
        String code = Checkout.otpCode(PHONE);
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        // One digit per box, in order, from the six-digit code for PHONE.
        for (int i = 0; i < boxes.length; i++) ((EditText) otp.getDialog().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        otp.getDialog().findViewById(R.id.confirm_btn).performClick();
        // Send code is hidden once the code has been confirmed.
        ShopSession.waitFor(() -> binding.sendOtpBtn.getVisibility() == View.GONE);
        // The totals' lines add up to the total: the delivery line holds no cash-on-delivery fee (900.00 AED is delivered free).
        ShopSession.waitFor(() -> binding.checkoutLayoutFooter.codContainer.isShown());
        assertEquals("10.00 AED", binding.checkoutLayoutFooter.textCodValue.getText().toString());
        assertEquals(context.getString(R.string.delivery_free), binding.checkoutLayoutFooter.textShippingFeeValue.getText().toString());
        // 900.00 + 10.00 cash-on-delivery fee + free delivery = 910.00.
        assertEquals("910.00 AED", binding.checkoutLayoutFooter.totalAmountValue.getText().toString());

        // The second press, now verified, places the order.
        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof OrderPlacedFragment);
        Fragment placed = host.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Only the confirmation shows: the bag under it is hidden, the title above its buttons.
        for (Fragment other : host.getSupportFragmentManager().getFragments())
            if (other instanceof ShoppingBagFragment) assertTrue(other.isHidden() && !other.requireView().isShown());
        Screens.shot(host, "order-placed");
        assertTrue(top(placed.requireView().findViewById(R.id.text_underline_title)) < top(placed.requireView().findViewById(R.id.button_view_order)));
        String orderNo = ((TextView) placed.requireView().findViewById(R.id.text_order_no)).getText().toString();
        // The confirmation's order number fetches the order, which is new and holds both products.
        JSONObject order = new JSONObject(session.call("GET", "/orders/" + orderNo, null).body);
        assertEquals("new", order.getString("status"));
        assertEquals(2, order.getJSONArray("product_items").length());
        // The placed order has consumed the basket, so the server answers 404.
        assertEquals(404, session.call("GET", "/baskets/" + basketId, null).code);
        assertTrue(session.call("GET", "/customers/" + session.customerId + "/orders", null).body.contains(orderNo));
        // The consumed basket leaves the toolbar's badge at 0 (hidden).
        TextView badge = host.findViewById(R.id.text_bag_count);
        assertEquals("0", badge.getText().toString());
        assertEquals(View.GONE, badge.getVisibility());

        // Continue shopping uncovers the bag, emptied.
        Screens.tap(placed.requireView().findViewById(R.id.button_continue_shopping));
        // The bag must show its empty label, with neither the checkout button nor the product list
        // visible.
        ShopSession.waitFor(() -> host.findViewById(R.id.shopping_empty_label) != null && host.findViewById(R.id.shopping_empty_label).isShown());
        assertTrue(!host.findViewById(R.id.button_checkout_securely).isShown());
        Screens.shot(host, "bag-after-order");
        assertTrue(!host.findViewById(R.id.cart_rv).isShown());
    }

    @Test
    public void aDeclinedCardPlacesNoOrder() throws Exception {
        // A preferred address saved beforehand, so the checkout starts with a delivery address and
        // no add screen.
        session.call("POST", "/customers/" + session.customerId + "/addresses", "{\"address_id\":\"Home\",\"first_name\":\"Jane\",\"last_name\":\"Doe\","
                + "\"phone\":\"" + PHONE + "\",\"address1\":\"1 Palm Street\",\"city\":\"Dubai\",\"state_code\":\"DXB\",\"country_code\":\"AE\",\"preferred\":true}");
        FragmentCheckoutBinding binding = openCheckout();
        ShopSession.waitFor(this::hasShippingMethod);

        // A product line reads label beside value (Color Beige, Size M, Quantity 1).
        shotAt(binding, binding.recyclerviewCheckout, "checkout-products");
        // Position 0 is the first product line, already laid out by the shot above.
        View line = binding.recyclerviewCheckout.getLayoutManager().findViewByPosition(0);
        assertEquals(top(line.findViewById(R.id.text_color_label)), top(line.findViewById(R.id.text_product_color)));
        assertEquals(top(line.findViewById(R.id.text_product_label)), top(line.findViewById(R.id.text_product_size)));
        assertEquals(top(line.findViewById(R.id.text_product_quantity_label)), top(line.findViewById(R.id.text_product_quantity)));
        // Ticking the card option shows the card fields filled next.
        binding.checkboxAddCreditDebitCard.performClick();
        shotAt(binding, binding.checkboxAddCreditDebitCard, "checkout-card");
        binding.editCardHolderName.setText("Jane Doe");
        binding.editCardNumber.setText("4242424242424242");
        binding.editMm.setText("12");
        // The expiry year takes two digits here.
        binding.editYy.setText("30");
        binding.editCvc.setText("123");
        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> shownMessage() != null);

        // The decline shows Constants.PAYMENT_FAILED in a CustomDialog.
        assertEquals(Constants.PAYMENT_FAILED, shownMessage());
        ShopSession.Answer basket = session.call("GET", "/baskets/" + basketId, null);
        assertEquals(200, basket.code);
        // The basket still exists with both products, so no order took it.
        assertEquals(2, new JSONObject(basket.body).getJSONArray("product_items").length());
    }

    /** A saved card stays the payment once cash on delivery is ticked and unticked: the card is charged (and declined). */
    @Test
    public void aSavedCardStaysThePaymentWhenCashOnDeliveryIsUnticked() throws Exception {
        session.call("POST", "/customers/" + session.customerId + "/addresses", "{\"address_id\":\"Home\",\"first_name\":\"Jane\",\"last_name\":\"Doe\","
                + "\"phone\":\"" + PHONE + "\",\"address1\":\"1 Palm Street\",\"city\":\"Dubai\",\"state_code\":\"DXB\",\"country_code\":\"AE\",\"preferred\":true}");
        // A card saved with a credit_card_token before the checkout opens, so it appears among the
        // saved cards.
        session.call("POST", "/customers/" + session.customerId + "/payment_instruments", "{\"payment_method_id\":\"CREDIT_CARD\",\"payment_card\":{"
                + "\"number\":\"4242424242424242\",\"expiration_month\":12,\"expiration_year\":2030,\"holder\":\"Jane Doe\",\"card_type\":\"Visa\",\"credit_card_token\":\"src_saved\"}}");
        FragmentCheckoutBinding binding = openCheckout();
        ShopSession.waitFor(this::hasShippingMethod);
        // Waits for the saved card's row, since it loads after the shipping method.
        ShopSession.waitFor(() -> binding.recyclerviewSavedcard.getChildCount() == 1);

        shotAt(binding, binding.recyclerviewSavedcard, "checkout-saved-card");
        // Choosing the saved card, then ticking and unticking cash on delivery, must leave the
        // card as the payment.
        Screens.tap(binding.recyclerviewSavedcard.getChildAt(0));
        Screens.tap(binding.checkboxCod);
        Screens.tap(binding.checkboxCod);
        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> shownMessage() != null);

        assertEquals(Constants.PAYMENT_FAILED, shownMessage());
        // The basket survives, so no cash-on-delivery order was placed.
        assertEquals(200, session.call("GET", "/baskets/" + basketId, null).code);
    }

    /**
     * A second saved address taken from its row in the checkout's list, the code entered in the OTP
     * dialog's one row of boxes, and the confirmation's words.
     */
    @Test
    public void aSavedAddressTakenFromItsRowThenTheCodeThenTheThankYou() throws Exception {
        // Two addresses, "Home" preferred and "Work" not; the shared fields are added around each
        // one.
        for (String address : new String[]{"\"address_id\":\"Home\",\"first_name\":\"Jane\",\"address1\":\"1 Palm Street\",\"preferred\":true",
                "\"address_id\":\"Work\",\"first_name\":\"Sam\",\"address1\":\"9 Bay Road\",\"preferred\":false"})
            session.call("POST", "/customers/" + session.customerId + "/addresses", "{" + address + ",\"last_name\":\"Doe\",\"phone\":\"" + PHONE
                    + "\",\"city\":\"Dubai\",\"state_code\":\"DXB\",\"country_code\":\"AE\"}");
        FragmentCheckoutBinding binding = openCheckout();
        ShopSession.waitFor(this::hasShippingMethod);

        // The delivery address opens the list; a row reads name, then address, then city, and its words take it.
        Screens.tap(binding.linearShippingAddress);
        // The list shows both saved addresses.
        ShopSession.waitFor(() -> binding.viewShippingDetails.recyclerviewShipping.getChildCount() == 2);
        Screens.shot(host, "checkout-addresses");
        View work = binding.viewShippingDetails.recyclerviewShipping.getLayoutManager().findViewByPosition(1);
        // In the "Work" row, the first name stands above the address, and the address above the
        // city line.
        assertTrue(top(work.findViewById(R.id.text_address_name_1)) < top(work.findViewById(R.id.text_address_name))
                && top(work.findViewById(R.id.text_address_name)) < top(work.findViewById(R.id.text_address_details_1)));
        Screens.tap(work.findViewById(R.id.linear_item));
        // Taking the row sets the delivery address shown, hides the list, and sends the address to
        // the basket.
        ShopSession.waitFor(() -> binding.textAddressDetails.getText().toString().startsWith("9 Bay Road"));
        assertEquals(View.GONE, binding.viewShippingDetails.getRoot().getVisibility());
        assertTrue(session.call("GET", "/baskets/" + basketId, null).body.contains("9 Bay Road"));
        // Packaging is named beside its arrow.
        View packaging = binding.linearPackagingMethod.getChildAt(0);
        assertEquals("Packaging", ((TextView) packaging).getText().toString());
        // With int arguments this resolves to the double overload, so the midpoints may differ by
        // up to 2 px.
        assertEquals(top(packaging) + packaging.getHeight() / 2, top(binding.imageArrowPackagingOption) + binding.imageArrowPackagingOption.getHeight() / 2, 2);

        // The OTP dialog: heading, six boxes in one row, then Confirm.
        binding.checkboxCod.performClick();
        // Here the code is requested with Send code directly, not through Place order.
        binding.sendOtpBtn.performClick();
        CheckoutFragment checkout = checkout();
        ShopSession.waitFor(() -> checkout.getChildFragmentManager().findFragmentByTag(CodOtpDialog.COD_FRAGMENT_TAG) != null);
        CodOtpDialog otp = (CodOtpDialog) checkout.getChildFragmentManager().findFragmentByTag(CodOtpDialog.COD_FRAGMENT_TAG);
        ShopSession.waitFor(() -> otp.getDialog() != null && otp.getDialog().findViewById(R.id.verify_layout).getVisibility() == View.VISIBLE);
        Screens.shot(otp.getDialog(), "otp-dialog");
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        View first = otp.getDialog().findViewById(boxes[0]), confirm = otp.getDialog().findViewById(R.id.confirm_btn);
        // The heading stands above the first box, and the first box ends at or above Confirm.
        assertTrue(top(otp.getDialog().findViewById(R.id.textView39)) < top(first) && top(first) + first.getHeight() <= top(confirm));
        int[] at = new int[2], before = new int[2];
        // Each box has the same top as the one before it and stands further right, so all six
        // share one row.
        for (int i = 1; i < boxes.length; i++) {
            otp.getDialog().findViewById(boxes[i - 1]).getLocationInWindow(before);
            otp.getDialog().findViewById(boxes[i]).getLocationInWindow(at);
            assertTrue(at[1] == before[1] && at[0] > before[0]);
        }
        String code = Checkout.otpCode(PHONE);
        for (int i = 0; i < boxes.length; i++) ((EditText) otp.getDialog().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        confirm.performClick();
        ShopSession.waitFor(() -> binding.sendOtpBtn.getVisibility() == View.GONE);

        // The confirmation thanks the address's first name and names the order number.
        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof OrderPlacedFragment);
        View placed = host.getSupportFragmentManager().findFragmentById(R.id.frame_container).requireView();
        Screens.shot(host, "order-placed-words");
        String[] words = {"Thank you,", "Order number"};
        int[] values = {R.id.text_firstName, R.id.text_order_no};
        for (int i = 0; i < values.length; i++) {
            TextView value = placed.findViewById(values[i]);
            // Each value's label is expected as the first child of the value's parent.
            TextView label = (TextView) ((android.view.ViewGroup) value.getParent()).getChildAt(0);
            assertEquals(words[i], label.getText().toString());
            // Both views share a parent, so comparing getRight with getLeft in parent coordinates
            // is valid.
            assertTrue(label.isShown() && top(label) == top(value) && label.getRight() <= value.getLeft());
        }
        // The thank-you uses "Sam", the chosen address's first name, not the customer's "Jane".
        assertEquals("Sam", ((TextView) placed.findViewById(R.id.text_firstName)).getText().toString());
    }
}
