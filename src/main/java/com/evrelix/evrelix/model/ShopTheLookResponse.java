/*
 * Receives a JSON response carrying a _v string and a set_products list mapped to
 * ShopLookProducts. Unknown keys are ignored, and null fields are left out on write.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShopTheLookResponse {

    @JsonProperty("_v")
    private String v;
    /**
     * Stays null when set_products is absent from the JSON.
     */
    @JsonProperty("set_products")
    private List<ShopLookProducts> shopLookProducts;

    @JsonProperty("_v")
    public String getV() {
        return v;
    }

    @JsonProperty("_v")
    public void setV(String v) {
        this.v = v;
    }

    @JsonProperty("set_products")
    public List<ShopLookProducts> getShopLookProducts() {
        return shopLookProducts;
    }

    @JsonProperty("set_products")
    public void setShopLookProducts(List<ShopLookProducts> shopLookProducts) {
        this.shopLookProducts = shopLookProducts;
    }

}
