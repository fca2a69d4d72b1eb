/*
 * Jackson request body applying a gift certificate code with a payment method id and an amount.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplyGiftCard extends JSONObject {

    @JsonProperty("payment_method_id")
    String payment_method_id;

    @JsonProperty("gift_certificate_code")
    String gift_certificate_code;

    /**
     * Primitive double, so NON_NULL never omits it and 0.0 is sent when it is not set.
     */
    @JsonProperty("amount")
    double amount;

    ApplyGiftCard() {
    }
}
