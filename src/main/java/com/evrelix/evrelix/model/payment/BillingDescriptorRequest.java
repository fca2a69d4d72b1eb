/*
 * Holds a billing descriptor's name and city as Jackson-bound fields, left out when null; the
 * entries of the JSONObject base class are not used for them.
 */
package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BillingDescriptorRequest extends JSONObject {
    @JsonProperty("name")
    String name;

    @JsonProperty("city")
    String city;
}
