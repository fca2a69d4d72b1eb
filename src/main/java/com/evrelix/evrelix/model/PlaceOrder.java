/*
 * Jackson-bound container for four c_cko-prefixed strings and a basket_id string.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlaceOrder extends JSONObject {

    @JsonProperty("c_ckoFraudStatus")
    String c_ckoFraudStatus;

    @JsonProperty("c_ckoResponseCode")
    String c_ckoResponseCode;

    @JsonProperty("c_ckoResponseMessage")
    String c_ckoResponseMessage;

    @JsonProperty("c_ckoStatus")
    String c_ckoStatus;

    @JsonProperty("basket_id")
    String basket_id;

    /**
     * Package-private, so only code in this package can create an instance.
     */
    PlaceOrder() {
    }
}
