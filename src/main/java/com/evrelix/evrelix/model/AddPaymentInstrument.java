/*
 * Jackson request body adding a payment instrument, with a method id, an amount and nested card
 * details. Amount is a boxed Double and the card an object, so NON_NULL omits either one when left
 * null.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddPaymentInstrument extends JSONObject {

    @JsonProperty("payment_method_id")
    String payment_method_id;


    @JsonProperty("amount")
    Double amount;

    @JsonProperty("payment_card")
    AddPaymentInstrumentCard payment_card;

    AddPaymentInstrument() {
    }
}
