/*
 * Maps the structured_formatting part of one autocomplete prediction, the only key taken from each
 * prediction, for both Jackson and Gson.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * One place prediction of the address autocomplete.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Prediction {

    @JsonProperty("structured_formatting")
    @SerializedName("structured_formatting")
    private StructuredFormatting structuredFormatting;

    public StructuredFormatting getStructuredFormatting() {
        return structuredFormatting;
    }
}
