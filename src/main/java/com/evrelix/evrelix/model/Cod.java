/*
 * Holds three string values under the keys enabled, minimum and maximum. The Gson names match the
 * names Jackson derives from the getters, so either library maps the same keys. Values stay as
 * text, so any numeric use of minimum or maximum needs parsing by the caller.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Cod {
    @SerializedName("enabled")
    private String enabled;
    @SerializedName("minimum")
    private String minimum;
    @SerializedName("maximum")
    private String maximum;
    @SerializedName("enabled")
    public String getEnabled() {
        return enabled;
    }
    @SerializedName("enabled")
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
    @SerializedName("minimum")
    public String getMinimum() {
        return minimum;
    }
    @SerializedName("minimum")
    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }
    @SerializedName("maximum")
    public String getMaximum() {
        return maximum;
    }
    @SerializedName("maximum")
    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }
}
