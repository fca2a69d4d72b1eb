/*
 * Package-private holder of customer profile values. Each field is bound by @JsonProperty to a
 * snake_case or c_-prefixed JSON key such as first_name or c_preferred_country. It extends
 * org.json's JSONObject and declares no methods of its own.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

class Customer extends JSONObject {
    @JsonProperty("last_name")
    String last_name;
    @JsonProperty("login")
    String login;
    @JsonProperty("birthday")
    String birthday;
    @JsonProperty("c_addtoemaillist")
    boolean c_addtoemaillist;
    @JsonProperty("first_name")
    String first_name;
    @JsonProperty("phone_home")
    String phone_home;
    @JsonProperty("email")
    String email;
    @JsonProperty("c_preferred_country")
    String c_preferred_country;
    /**
     * An array, so the matching JSON value is a list of strings.
     */
    @JsonProperty("c_interests")
    String[] c_interests;
    @JsonProperty("c_subscribed")
    String c_subscribed;
    @JsonProperty("c_geocountry")
    String c_geocountry;
    @JsonProperty("c_locale")
    String c_locale;
}
