/*
 * Request body with one optional flag under c_isCODSelected. A null value is dropped from Jackson
 * output, so the key is sent only when the flag is set.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateCodRequest extends JSONObject {

    @JsonProperty("c_isCODSelected")
    Boolean codSelected;

    UpdateCodRequest() {
    }
}
