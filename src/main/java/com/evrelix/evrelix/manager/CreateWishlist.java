/*
 * Jackson request body for creating a wishlist, with its type and a public flag.
 */
package com.evrelix.evrelix.manager;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateWishlist extends JSONObject {

    @JsonProperty("type")
    String type;
    /**
     * Uses the Java name pub because public is a reserved word. Because it is primitive, NON_NULL
     * never drops it, so false is written when unset.
     */
    @JsonProperty("public")
    boolean pub;

    CreateWishlist() {
    }

}
