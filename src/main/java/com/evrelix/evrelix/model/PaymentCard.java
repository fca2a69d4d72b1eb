/*
 * Package-private set of card fields mapped to snake_case JSON keys by Jackson annotations,
 * declared as a subclass of org.json's JSONObject.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

class PaymentCard extends JSONObject {

    @JsonProperty("card_type")
    String card_type;
    @JsonProperty("expiration_month")
    int expiration_month;
    @JsonProperty("expiration_year")
    int expiration_year;
    @JsonProperty("holder")
    String holder;
    @JsonProperty("credit_card_token")
    String creditCardToken;
    @JsonProperty("number")
    String number;

}
