/*
 * Holds five string fields, _v, _type, auth_type, customer_id and preferred_locale, which Jackson
 * binds from the same-named JSON keys, ignoring unknown keys on reading and leaving nulls out on
 * writing.
 */
package com.evrelix.evrelix.model;

import com.evrelix.evrelix.model.response.Response;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JWTAuthToken {

    /**
     * Fixes Response's type argument to JWTAuthToken in a named subclass, so the parameterized
     * supertype is kept in the class and can be read through reflection.
     */
    public static class ResponseEventMst extends Response<JWTAuthToken> {
    }

    @JsonProperty("_v")
    private String _v;
    @JsonProperty("_type")
    private String _type;
    @JsonProperty("auth_type")
    private String auth_type;
    @JsonProperty("customer_id")
    private String customer_id;
    @JsonProperty("preferred_locale")
    private String preferred_locale;

    /**
     * The getter and setter annotations repeat the field's key, so Jackson uses the same name
     * whether it goes through the field or the accessors.
     */
    @JsonProperty("_v")
    public String get_v() {
        return _v;
    }

    @JsonProperty("_v")
    public void set_v(String value) {
        this._v = value;
    }

    @JsonProperty("_type")
    public String get_type() {
        return _type;
    }

    @JsonProperty("_type")
    public void set_type(String value) {
        this._type = value;
    }

    @JsonProperty("auth_type")
    public String getAuth_type() {
        return auth_type;
    }

    @JsonProperty("auth_type")
    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    @JsonProperty("customer_id")
    public String getCustomer_id() {
        return customer_id;
    }

    @JsonProperty("customer_id")
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    @JsonProperty("preferred_locale")
    public String getPreferred_locale() {
        return preferred_locale;
    }

    @JsonProperty("preferred_locale")
    public void setPreferred_locale(String preferred_locale) {
        this.preferred_locale = preferred_locale;
    }
}
