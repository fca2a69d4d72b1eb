package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /baskets sent from the product page (OCAPI basket currency).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PDPCurrency {

    /**
     * The only field, so the request body holds just the currency key.
     */
    @JsonProperty("currency")
    @SerializedName("currency")
    private String currency;

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
