package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Body item of POST /baskets/{id}/items and of the item PATCH (OCAPI product_item).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddBasket {

    /**
     * With NON_NULL, a null product id or quantity is left out of the body rather than sent as
     * null.
     */
    @JsonProperty("product_id")
    @SerializedName("product_id")
    private String product_id;
    @JsonProperty("quantity")
    @SerializedName("quantity")
    private Integer quantity;
    /**
     * Marks a size swap for the caller only; it is not part of the OCAPI product item, so it is
     * not sent.
     */
    private transient boolean sizeChanged;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Only set here; nothing in this class reads it back.
     */
    public void setSizeChanged(boolean sizeChanged) {
        this.sizeChanged = sizeChanged;
    }
}
