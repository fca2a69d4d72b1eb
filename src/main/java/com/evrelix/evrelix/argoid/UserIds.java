/*
 * Holds the registered user id. getArgoidRequest creates it only when the id is non-empty.
 */
package com.evrelix.evrelix.argoid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserIds {

    @SerializedName("registeredUserId")
    String registeredUserId;

}
