/*
 * Request body pairing a payment method id with a nested PaymentCard, with no class-level Jackson
 * annotations.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class AddPaymentRequest extends JSONObject {
    @JsonProperty("payment_method_id")
    String payment_method_id;

    @JsonProperty("payment_card")
    PaymentCard payment_card;

    AddPaymentRequest() {
    }

}
