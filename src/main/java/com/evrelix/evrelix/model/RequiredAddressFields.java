/*
 * Carries two strings, postal and states, which Gson reads from JSON under those keys through the
 * field annotations. Jackson is told to ignore unknown keys and drop nulls when writing. The
 * accessor annotations repeat the same names.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RequiredAddressFields{

    @SerializedName("postal")
    private String postal;
    @SerializedName("states")
    private String states;

    @SerializedName("postal")
    public String getPostal() {
        return postal;
    }

    @SerializedName("postal")
    public void setPostal(String postal) {
        this.postal = postal;
    }

    @SerializedName("states")
    public String getStates() {
        return states;
    }

    @SerializedName("states")
    public void setStates(String states) {
        this.states = states;
    }

}
