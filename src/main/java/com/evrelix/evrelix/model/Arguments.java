/*
 * Holds a set of named string arguments (credential type, basket ids, coupon code, status code and
 * message) and a nested StatusDetails. Gson reads and writes them through the @SerializedName keys
 * on the fields, and Jackson through its class annotations. Each key equals the Java property
 * name, so both libraries use the same JSON names.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips JSON keys that have no matching property instead of failing, and leaves null
 * fields out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Arguments {

    @SerializedName("credentialType")
    private String credentialType;
    /**
     * Basket ids are kept as one string, not a list.
     */
    @SerializedName("basketIds")
    private String basketIds;
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("statusDetails")
    private StatusDetails statusDetails;


    @SerializedName("credentialType")
    public String getCredentialType() {
        return credentialType;
    }

    @SerializedName("credentialType")
    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    @SerializedName("basketIds")
    public String getBasketIds() {
        return basketIds;
    }

    @SerializedName("basketIds")
    public void setBasketIds(String basketIds) {
        this.basketIds = basketIds;
    }

    @SerializedName("couponCode")
    public String getCouponCode() {
        return couponCode;
    }

    @SerializedName("couponCode")
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @SerializedName("statusMessage")
    public String getStatusMessage() {
        return statusMessage;
    }

    @SerializedName("statusMessage")
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public StatusDetails getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(StatusDetails statusDetails) {
        this.statusDetails = statusDetails;
    }

    /**
     * Unlike the other accessors these carry no annotation, which changes nothing because the
     * property name already matches the key.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
