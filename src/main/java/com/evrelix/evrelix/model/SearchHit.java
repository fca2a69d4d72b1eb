/*
 * Maps one product hit of the search suggestions: its name, brand, price with currency, and an
 * image whose only kept key is dis_base_link. Jackson and Gson read the same keys, and Jackson
 * skips any other key.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * A product of the search suggestions (OCAPI product_search_hit).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchHit {

    @JsonProperty("product_name")
    @SerializedName("product_name")
    private String productName;
    @JsonProperty("c_brand")
    @SerializedName("c_brand")
    private String cBrand;
    @JsonProperty("currency")
    @SerializedName("currency")
    private String currency;
    /**
     * Boxed, so a hit without a price stays null instead of 0.0.
     */
    @JsonProperty("price")
    @SerializedName("price")
    private Double price;
    @JsonProperty("image")
    @SerializedName("image")
    private Image image;

    public String getProductName() {
        return productName;
    }

    /**
     * Names the JSON key explicitly. From getCBrand alone, Jackson would derive a property name
     * that does not match the field's c_brand.
     */
    @JsonProperty("c_brand")
    public String getCBrand() {
        return cBrand;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getPrice() {
        return price;
    }

    public Image getImage() {
        return image;
    }

    /**
     * The hit's image (OCAPI image).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Image {

        @JsonProperty("dis_base_link")
        @SerializedName("dis_base_link")
        private String disBaseLink;

        public String getDisBaseLink() {
            return disBaseLink;
        }
    }
}
