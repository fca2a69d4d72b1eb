/*
 * Jackson request body that places a FinalBasketShippingAddress object under the shipping_address
 * key, omitting it when null.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddAddressCheckout extends JSONObject {
    @JsonProperty("shipping_address")
    FinalBasketShippingAddress shipping_address;

    /**
     * Package-private, so only code in the model package can create one.
     */
    AddAddressCheckout() {
    }

}
