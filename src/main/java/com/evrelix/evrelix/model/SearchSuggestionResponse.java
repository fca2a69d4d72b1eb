/*
 * Top-level result of a search suggestion request as parsed by Jackson: a version string, a type,
 * the echoed query, and five separate suggestion groups for brands, categories, content, custom
 * entries and products, each its own type. It is not Parcelable. Each JsonProperty name appears on
 * the field and on both accessors, so renaming a key means changing all three.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchSuggestionResponse {


    /**
     * Groups missing from the response stay null, and NON_NULL keeps them out when this object is
     * written back to JSON.
     */
    @JsonProperty("_v")
    private String v;
    @JsonProperty("_type")
    private String type;
    @JsonProperty("brand_suggestions")
    private BrandSuggestions brandSuggestions;
    @JsonProperty("category_suggestions")
    private CategorySuggestions categorySuggestions;
    @JsonProperty("content_suggestions")
    private ContentSuggestions contentSuggestions;
    @JsonProperty("custom_suggestions")
    private CustomSuggestions customSuggestions;
    @JsonProperty("product_suggestions")
    private ProductSuggestions productSuggestions;
    @JsonProperty("query")
    private String query;

    @JsonProperty("_v")
    public String getV() {
        return v;
    }

    @JsonProperty("_v")
    public void setV(String v) {
        this.v = v;
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("brand_suggestions")
    public BrandSuggestions getBrandSuggestions() {
        return brandSuggestions;
    }

    @JsonProperty("brand_suggestions")
    public void setBrandSuggestions(BrandSuggestions brandSuggestions) {
        this.brandSuggestions = brandSuggestions;
    }

    @JsonProperty("category_suggestions")
    public CategorySuggestions getCategorySuggestions() {
        return categorySuggestions;
    }

    @JsonProperty("category_suggestions")
    public void setCategorySuggestions(CategorySuggestions categorySuggestions) {
        this.categorySuggestions = categorySuggestions;
    }

    @JsonProperty("content_suggestions")
    public ContentSuggestions getContentSuggestions() {
        return contentSuggestions;
    }

    @JsonProperty("content_suggestions")
    public void setContentSuggestions(ContentSuggestions contentSuggestions) {
        this.contentSuggestions = contentSuggestions;
    }

    @JsonProperty("custom_suggestions")
    public CustomSuggestions getCustomSuggestions() {
        return customSuggestions;
    }

    @JsonProperty("custom_suggestions")
    public void setCustomSuggestions(CustomSuggestions customSuggestions) {
        this.customSuggestions = customSuggestions;
    }

    @JsonProperty("product_suggestions")
    public ProductSuggestions getProductSuggestions() {
        return productSuggestions;
    }

    @JsonProperty("product_suggestions")
    public void setProductSuggestions(ProductSuggestions productSuggestions) {
        this.productSuggestions = productSuggestions;
    }

    @JsonProperty("query")
    public String getQuery() {
        return query;
    }

    @JsonProperty("query")
    public void setQuery(String query) {
        this.query = query;
    }
}
