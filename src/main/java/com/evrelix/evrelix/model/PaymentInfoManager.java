/*
 * Builds the endpoint and the request body used to add a credit card as a payment instrument for
 * the customer whose id is stored in preferences.
 */
package com.evrelix.evrelix.model;

import android.content.Context;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;

public class PaymentInfoManager {

    /**
     * Joins the OCAPI base URL for the context with /customers/{customer_id}/payment_instruments.
     * For base B and stored id 42 the result is B/customers/42/payment_instruments. The id is read
     * through the application instance, not the passed context.
     */
    public static String getAddPaymentUrl(final Context context) {

        StringBuilder builder = new StringBuilder();
        builder.append(CountryUtil.getBaseURL(context, "OCAPI")).append("/customers/").append(PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id", null)).append("/payment_instruments");
        return builder.toString();
    }

    public static AddPaymentRequest buildAddPaymentRequest(final String cardType, final String holderName,
                                                           final String number, final int expMonth, final int expYear,
                                                           final String cvv, final String creditCardToken) {
        final AddPaymentRequest addPaymentRequest = new AddPaymentRequest();
        final PaymentCard paymentCard = new PaymentCard();
        // cardType must be non-null, because equals is called on it. "American Express" becomes
        // "Amex", while "Diners Club", "Master Card" and any other name pass through unchanged.
        String paymentCardType = cardType;
        if (!cardType.equals("Diners Club")) {
            if (cardType.equals("American Express")) {
                paymentCardType = "Amex";
            } else if (cardType.equals("Master Card")) {
                paymentCardType = "Master Card";
            }
            paymentCard.card_type = paymentCardType;
        } else {
            paymentCard.card_type = "Diners Club";
        }

        paymentCard.expiration_month = expMonth;
        paymentCard.expiration_year = expYear;
        paymentCard.holder = holderName;
        paymentCard.number = number;
        paymentCard.creditCardToken = creditCardToken;
        addPaymentRequest.payment_card = paymentCard;
        // The method id is fixed, so every request built here is a credit-card payment.
        addPaymentRequest.payment_method_id = "CREDIT_CARD";

        return addPaymentRequest;
    }
}
