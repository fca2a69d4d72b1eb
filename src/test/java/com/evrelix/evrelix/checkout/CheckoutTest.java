package com.evrelix.evrelix.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.fasterxml.jackson.databind.ObjectMapper;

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

import shopserver.Checkout;

/**
 * Checkout (J16, J17) on the stand-in server, signed in with two items in the bag: a new address,
 * standard delivery, cash on delivery after the OTP, then the confirmation; and a card payment, which
 * the payment service declines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModistApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {

    private static final String PHONE = "+971501234567";

    private Context context;
    private ShopSession session;
    private HomeActivity host;
    private String basketId;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ShopSession.start(context);
        session = ShopSession.signIn(context, "jane" + System.nanoTime() + "@example.com", "Jane");
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @AfterClass
    public static void stopServer() {
        ShopSession.stop();
    }

    /** The customer's basket with two items, opened in the checkout the way the bag opens it. */
    private FragmentCheckoutBinding openCheckout() throws Exception {
        basketId = new JSONObject(session.call("POST", "/baskets", "{\"currency\":\"AED\"}").body).getString("basket_id");
        String basket = session.call("POST", "/baskets/" + basketId + "/items",
                "[{\"product_id\":\"W1001-black-S\",\"quantity\":1},{\"product_id\":\"W1001-beige-M\",\"quantity\":1}]").body;
        PreferenceData.savePreference(context, "prefbasketid", basketId);
        // The count the bag keeps for the toolbar's badge.
        PreferenceData.savePreference(context, "prefbasketbadge", 2);
        ModistApplication.getInstance().setTotalBasketProducts(2);
        host.populateAndSetBadgeState();
        CreateBasketResponse response = new ObjectMapper().readValue(basket, CreateBasketResponse.class);
        CheckoutFragment checkout = new CheckoutFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Constants.EXTRA_BASKET_PRODUCTS_LIST, new ArrayList<>(response.getProductItems()));
        args.putParcelable(Constants.EXTRA_BASKET_OBJ, response);
        args.putBoolean("basket_api_call_checkout", true);
        checkout.setArguments(args);
        Util.displayFragment(host.getSupportFragmentManager(), checkout, true, "checkout");
        ShopSession.waitFor(() -> checkout.getView() != null);
        return FragmentCheckoutBinding.bind(checkout.requireView());
    }

    private boolean hasShippingMethod() {
        try {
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
        CheckoutFragment checkout = (CheckoutFragment) host.getSupportFragmentManager().findFragmentByTag("checkout");

        binding.viewShippingDetails.textAddNewShipping.performClick();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        AddAddressNewActivity address = Robolectric.buildActivity(AddAddressNewActivity.class, request).setup().get();
        ((EditText) address.findViewById(R.id.edit_first_name)).setText("Jane");
        ((EditText) address.findViewById(R.id.edit_last_name)).setText("Doe");
        ((EditText) address.findViewById(R.id.edit_no)).setText("501234567");
        ((EditText) address.findViewById(R.id.edit_address_line1)).setText("1 Palm Street");
        address.findViewById(R.id.button_create_address).performClick();
        EditText city = address.findViewById(R.id.edit_city);
        assertEquals(address.getString(R.string.must_be_completed), String.valueOf(city.getError()));

        city.setText("Dubai");
        address.selectedItem(1, "Dubai", "DXB");
        address.findViewById(R.id.button_create_address).performClick();
        ShopSession.waitFor(address::isFinishing);
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        ShopSession.waitFor(this::hasShippingMethod);

        binding.checkboxCod.performClick();
        assertEquals(View.VISIBLE, binding.sendOtpBtn.getVisibility());
        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> checkout.getChildFragmentManager().findFragmentByTag(CodOtpDialog.COD_FRAGMENT_TAG) != null);
        CodOtpDialog otp = (CodOtpDialog) checkout.getChildFragmentManager().findFragmentByTag(CodOtpDialog.COD_FRAGMENT_TAG);
        ShopSession.waitFor(() -> otp.getDialog() != null && otp.getDialog().findViewById(R.id.verify_layout).getVisibility() == View.VISIBLE);
        String code = Checkout.otpCode(PHONE);
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        for (int i = 0; i < boxes.length; i++) ((EditText) otp.getDialog().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        otp.getDialog().findViewById(R.id.confirm_btn).performClick();
        ShopSession.waitFor(() -> binding.sendOtpBtn.getVisibility() == View.GONE);

        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof OrderPlacedFragment);
        Fragment placed = host.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        String orderNo = ((TextView) placed.requireView().findViewById(R.id.text_order_no)).getText().toString();
        JSONObject order = new JSONObject(session.call("GET", "/orders/" + orderNo, null).body);
        assertEquals("new", order.getString("status"));
        assertEquals(2, order.getJSONArray("product_items").length());
        assertEquals(404, session.call("GET", "/baskets/" + basketId, null).code);
        assertTrue(session.call("GET", "/customers/" + session.customerId + "/orders", null).body.contains(orderNo));
        // The consumed basket leaves the toolbar's badge at 0 (hidden).
        TextView badge = host.findViewById(R.id.text_bag_count);
        assertEquals("0", badge.getText().toString());
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void aDeclinedCardPlacesNoOrder() throws Exception {
        session.call("POST", "/customers/" + session.customerId + "/addresses", "{\"address_id\":\"Home\",\"first_name\":\"Jane\",\"last_name\":\"Doe\","
                + "\"phone\":\"" + PHONE + "\",\"address1\":\"1 Palm Street\",\"city\":\"Dubai\",\"state_code\":\"DXB\",\"country_code\":\"AE\",\"preferred\":true}");
        FragmentCheckoutBinding binding = openCheckout();
        ShopSession.waitFor(this::hasShippingMethod);

        binding.checkboxAddCreditDebitCard.performClick();
        Screens.shot(host, "checkout-payment");
        binding.editCardHolderName.setText("Jane Doe");
        binding.editCardNumber.setText("4242424242424242");
        binding.editMm.setText("12");
        binding.editYy.setText("30");
        binding.editCvc.setText("123");
        binding.buttonContinuePayment.performClick();
        ShopSession.waitFor(() -> shownMessage() != null);

        assertEquals(Constants.PAYMENT_FAILED, shownMessage());
        ShopSession.Answer basket = session.call("GET", "/baskets/" + basketId, null);
        assertEquals(200, basket.code);
        assertEquals(2, new JSONObject(basket.body).getJSONArray("product_items").length());
    }
}
