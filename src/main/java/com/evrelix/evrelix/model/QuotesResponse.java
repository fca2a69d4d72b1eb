/*
 * Unwraps the quotes list from a content asset in two steps. The outer object holds
 * c_jsonConfiguration, and its quotes key holds a list of plain strings.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of GET /content/quotesJSON (OCAPI content asset).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotesResponse {

    @JsonProperty("c_jsonConfiguration")
    @SerializedName("c_jsonConfiguration")
    private JsonConfiguration c_jsonConfiguration;

    public JsonConfiguration getC_jsonConfiguration() {
        return c_jsonConfiguration;
    }

    /**
     * The asset's c_jsonConfiguration: the quotes shown on the welcome screen.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class JsonConfiguration {

        @JsonProperty("quotes")
        @SerializedName("quotes")
        private List<String> quotes;

        /**
         * Null when the configuration has no quotes key. The outer getter returns null when the
         * asset lacks c_jsonConfiguration, so callers check both levels.
         */
        public List<String> getQuotes() {
            return quotes;
        }
    }
}
