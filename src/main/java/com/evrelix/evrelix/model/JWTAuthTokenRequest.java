/*
 * Package-private JSONObject subclass adding a type field preset to credentials.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

class JWTAuthTokenRequest extends JSONObject {
    @JsonProperty("type")
    String type = "credentials";


}
