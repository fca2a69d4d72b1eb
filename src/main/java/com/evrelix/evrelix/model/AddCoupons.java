/*
 * Jackson request body carrying a single coupon code, which is omitted when null.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddCoupons extends JSONObject {

    @JsonProperty("code")
    String code;

    AddCoupons() {
    }
}
