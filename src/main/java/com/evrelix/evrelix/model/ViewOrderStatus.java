/*
 * Request body for looking up an order by order number and email, sent under the order_no and
 * email keys, with null fields left out.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ViewOrderStatus extends JSONObject {

    @JsonProperty("order_no")
    String order_no;

    @JsonProperty("email")
    String email;

    ViewOrderStatus() {
    }

}
