/*
 * The package-private constructor limits creation to this package; the two Jackson-annotated
 * fields have no setters.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class ForgotPasswordRequest extends JSONObject {
    @JsonProperty("identification")
    String identification;
    @JsonProperty("type")
    String type;

    ForgotPasswordRequest() {
    }

}
