/*
 * Package-private body holding only a shipping method id under the id key, nested inside
 * UpdateShipment's shipping_method field.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class UpdateShipmentMethod extends JSONObject {

    @JsonProperty("id")
    String id;
}
