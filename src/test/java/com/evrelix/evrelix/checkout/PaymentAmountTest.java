package com.evrelix.evrelix.checkout;

import static org.junit.Assert.assertEquals;

import com.evrelix.evrelix.model.payment.PaymentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount a card payment asks the payment service for, in the currency's minor unit. */
@RunWith(RobolectricTestRunner.class)
public class PaymentAmountTest {

    /**
     * Truncating would give 28014, one minor unit short of 280.15 QAR, so the amount has to round
     * to 28015.
     */
    @Test
    public void aTotalWhoseProductFallsJustBelowAWholeUnitIsChargedInFull() {
        // 280.15 * 100 is 28014.999... in binary floating point.
        assertEquals(28015, PaymentManager.getAmountFormatWithCountryCode(280.15, "QAR"));
    }
}
