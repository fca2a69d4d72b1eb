/*
 * Holds the product id and quantity of one add-to-basket item; both fields are only written here,
 * through the two setters.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Body item of POST /baskets/{id}/items sent from the product page (OCAPI product_item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddPDPBasket {

    @JsonProperty("product_id")
    @SerializedName("product_id")
    private String product_id;
    @JsonProperty("quantity")
    @SerializedName("quantity")
    private int quantity;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
