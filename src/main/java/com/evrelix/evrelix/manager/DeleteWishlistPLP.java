/*
 * Jackson request body that removes several product items from one wishlist in a single call.
 */
package com.evrelix.evrelix.manager;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeleteWishlistPLP extends JSONObject {

    /**
     * Written as a JSON array; NON_NULL drops a null list, but an empty list is still written as
     * [].
     */
    @JsonProperty("product_item_ids")
    ArrayList<String> product_item_ids;
    @JsonProperty("wishlist_id")
    String wishlist_id;

}
