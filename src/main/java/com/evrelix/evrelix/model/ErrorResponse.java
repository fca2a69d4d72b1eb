/*
 * Holds an error body parsed by Gson: a Fault object under the key fault and a string under _v. It
 * is not Parcelable and has only plain accessors, and its Jackson settings skip unknown keys.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponse {

    @SerializedName("fault")
    private Fault fault;
    @SerializedName("_v")
    private String v;

    @SerializedName("_v")
    public String getV() {
        return v;
    }

    @SerializedName("_v")
    public void setV(String v) {
        this.v = v;
    }

    @SerializedName("fault")
    public Fault getFault() {
        return fault;
    }

    @SerializedName("fault")
    public void setFault(Fault fault) {
        this.fault = fault;
    }

}
