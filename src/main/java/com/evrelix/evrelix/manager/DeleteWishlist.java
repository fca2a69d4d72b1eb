/*
 * Jackson request body naming one product item to remove from a wishlist; fields left null are
 * omitted by NON_NULL.
 */
package com.evrelix.evrelix.manager;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeleteWishlist extends JSONObject {


    @JsonProperty("product_item_id")
    String product_item_id;
    @JsonProperty("wishlist_id")
    String wishlist_id;

}
