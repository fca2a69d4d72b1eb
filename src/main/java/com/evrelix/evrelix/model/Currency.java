/*
 * Jackson-mapped holder for a single currency string; it extends org.json's JSONObject, and only
 * code in this package can construct it.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Currency extends JSONObject {

    @JsonProperty("currency")
    String currency;

    Currency() {
    }
}
