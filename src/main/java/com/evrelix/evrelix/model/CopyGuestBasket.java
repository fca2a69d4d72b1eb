/*
 * Package-private holder of two strings under the keys basket_id and customer_id. With no
 * accessors, only code in this package can set or read them.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CopyGuestBasket extends JSONObject {
    @JsonProperty("basket_id")
    String basket_id;
    @JsonProperty("customer_id")
    String customer_id;
}
