/*
 * One field/value pair for a product-details query, annotated for both Gson and Jackson with the
 * same keys so either library reads and writes "vissiField" and "vissiValue" alike.
 */
package com.evrelix.evrelix.model.viisidetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Null members are dropped from Jackson output, so a pair with only a field name is written
 * without a vissiValue key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class PDPQueryParams {
    @SerializedName("vissiField")
    @JsonProperty("vissiField")
    private String vissiField;

    @SerializedName("vissiValue")
    @JsonProperty("vissiValue")
    private String vissiValue;

    public String getVissiField() {
        return vissiField;
    }

    public void setVissiField(String vissiField) {
        this.vissiField = vissiField;
    }

    public String getVissiValue() {
        return vissiValue;
    }

    public void setVissiValue(String vissiValue) {
        this.vissiValue = vissiValue;
    }
}
