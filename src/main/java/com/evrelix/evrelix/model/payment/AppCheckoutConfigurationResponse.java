/*
 * Response body for the checkout configuration: the plain string fields _v, _type, id and name,
 * plus a nested CJsonConfiguration read from the "c_jsonConfiguration" key. Jackson binds each key
 * through the annotated fields and getters, ignores unknown keys and omits null values when it
 * writes the object back out.
 */
package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

public  class AppCheckoutConfigurationResponse {

    @JsonProperty("_v")
    String _v;

    @JsonProperty("_type")
    String _type;

    @JsonProperty("id")
    String id;

    @JsonProperty("name")
    String name;

    @JsonProperty("_v")
    public String get_v() {
        return _v;
    }

    public void set_v(String _v) {
        this._v = _v;
    }

    @JsonProperty("_type")
    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stays null when the response has no "c_jsonConfiguration" key, so callers reading its flags
     * must check for null first.
     */
    @JsonProperty("c_jsonConfiguration")
    public CJsonConfiguration getC_jsonConfiguration() {
        return c_jsonConfiguration;
    }

    public void setC_jsonConfiguration(CJsonConfiguration c_jsonConfiguration) {
        this.c_jsonConfiguration = c_jsonConfiguration;
    }

    @JsonProperty("c_jsonConfiguration")
    CJsonConfiguration c_jsonConfiguration;
}
