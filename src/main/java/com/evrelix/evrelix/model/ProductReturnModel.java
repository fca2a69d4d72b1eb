/*
 * Maps the result of a return request, filled by either Jackson or Gson from the same keys:
 * whether it succeeded, the case number created and a message.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the APPOrder-Return call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductReturnModel {

    /**
     * Primitive, so a response without success reads as false.
     */
    @JsonProperty("success")
    @SerializedName("success")
    private boolean success;
    @JsonProperty("returnCaseNumber")
    @SerializedName("returnCaseNumber")
    private String returnCaseNumber;
    @JsonProperty("message")
    @SerializedName("message")
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getReturnCaseNumber() {
        return returnCaseNumber;
    }

    public String getMessage() {
        return message;
    }
}
