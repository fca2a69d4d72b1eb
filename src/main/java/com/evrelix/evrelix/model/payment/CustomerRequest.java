package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

/**  * POJO file for CustomerRequest, the request model carrying the customer's email and name. */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerRequest extends JSONObject {

    @JsonProperty("email")
    String email;

    @JsonProperty("name")
    String name;
}
