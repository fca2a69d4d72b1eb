package com.evrelix.evrelix.fragment.pdp;

import static com.evrelix.evrelix.fragment.pdp.PdpTestSupport.idleUntil;

import android.content.Intent;
import android.widget.TextView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.utils.Constants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push payload naming the product page (screen id 6) opens that product in HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @BeforeClass
    public static void server() {
        PdpTestSupport.startServer();
    }

    @Before
    public void start() {
        PdpTestSupport.startGuestSession();
    }

    @Test
    public void pdpScreenIdOpensThatProduct() {
        Intent push = new Intent(ModistApplication.getInstance(), HomeActivity.class)
                .putExtra(HomeActivity.PUSH_SCREEN_ID, Constants.ONE_SIGNAL_PDP)
                .putExtra(HomeActivity.PUSH_ID, "W3001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();

        idleUntil(() -> {
            PDPFragment pdp = (PDPFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.pdp));
            return pdp != null && pdp.getView() != null
                    && "Quilted Shoulder Bag".contentEquals(((TextView) pdp.requireView().findViewById(R.id.text_product_desc)).getText());
        });
    }
}
