/*
 * Customer update body whose fields map to JSON keys for Jackson. String and array fields left
 * null are omitted. The two primitive booleans can never be null, so the NON_NULL rule does not
 * drop them, and they default to false.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateCustomerRequest extends JSONObject {
    @JsonProperty("birthday")
    String birthday;

    @JsonProperty("last_name")
    String last_name;

    @JsonProperty("first_name")
    String first_name;

    @JsonProperty("title")
    String title;

    @JsonProperty("c_interests")
    String[] cInterests;

    @JsonProperty("c_addtoemaillist")
    boolean c_addtoemaillist;

    @JsonProperty("c_isMarkedForDeletion")
    boolean isMarkedForDeletion;

    @JsonProperty("phone_home")
    String phone_home;

    /**
     * The only setter on the class; it sets the flag sent under c_isMarkedForDeletion.
     */
    public void setMarkedForDeletion(boolean markedForDeletion) {
        isMarkedForDeletion = markedForDeletion;
    }
}
