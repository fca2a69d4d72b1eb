/*
 * Jackson request body for adding a product to a wishlist, with type, wishlist id, product id and
 * quantity.
 */
package com.evrelix.evrelix.manager;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

/**
 * NON_NULL drops unset fields, including a null quantity, from the output; ignoreUnknown lets
 * reading skip keys that have no field here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddWishlist extends JSONObject {

    @JsonProperty("type")
    String type;
    @JsonProperty("wishlist_id")
    String wishlist_id;
    @JsonProperty("product_id")
    String product_id;
    @JsonProperty("quantity")
    Integer quantity;
}
