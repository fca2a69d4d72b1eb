/*
 * Extends org.json's JSONObject while holding customer and password fields under Jackson keys, and
 * only this package can construct it.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class SignUpRequest extends JSONObject {

    @JsonProperty("customer")
    Customer customer;

    @JsonProperty("password")
    String password;

    SignUpRequest() {
    }
}
