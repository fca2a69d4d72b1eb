/*
 * Maps the two-field reply to a resend request for either Jackson or Gson.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the resend-verification-email call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResendApi {

    /**
     * success is kept as text, not as a boolean, so callers compare the string as it was sent.
     */
    @JsonProperty("success")
    @SerializedName("success")
    private String success;
    @JsonProperty("body")
    @SerializedName("body")
    private String body;

    public String getSuccess() {
        return success;
    }

    public String getBody() {
        return body;
    }
}
