/*
 * Shipment update body that nests a shipping method object under shipping_method, with an optional
 * gift flag, gift message and packaging option. The boxed Boolean gift lets an unset value stay
 * null and so be left out of the JSON.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateShipment extends JSONObject {

    @JsonProperty("shipping_method")
    UpdateShipmentMethod shipping_method;

    @JsonProperty("gift")
    Boolean gift;

    @JsonProperty("gift_message")
    String gift_message;

    @JsonProperty("c_packagingOption")
    String c_packagingOption;

    UpdateShipment() {
    }
}
