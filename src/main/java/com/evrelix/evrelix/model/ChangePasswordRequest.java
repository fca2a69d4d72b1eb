/*
 * Carries two strings under the JSON keys current_password and password. They live in fields, not
 * in the inherited JSONObject entries.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class ChangePasswordRequest extends JSONObject {

    @JsonProperty("current_password")
    String current_password;

    @JsonProperty("password")
    String password;

    ChangePasswordRequest() {}
}
