/*
 * Postal address fields bound to snake_case JSON keys by Jackson; null fields are left out when
 * written and unknown keys are ignored when read. Its values live in these Java fields, not in the
 * entries of the JSONObject it extends.
 */
package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Address extends JSONObject {
    @JsonProperty("address_line1")
    String address_line1;

    @JsonProperty("address_line2")
    String address_line2;

    @JsonProperty("city")
    String city;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("state")
    String state;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("zip")
    String zip;

    @JsonProperty("country")
    String country;


}
