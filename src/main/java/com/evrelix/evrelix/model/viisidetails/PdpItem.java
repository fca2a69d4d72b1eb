/*
 * Describes one product-details entry from CJsonConfiguration's cart and pdp lists: the API name,
 * the field/value query pairs to send with it, and display and paging settings such as limit,
 * sort, order and text colour. Each mapped member carries a Gson and a Jackson annotation with the
 * same key, so both libraries read and write the same JSON. The class only stores values, which
 * callers read and change through the getters and setters.
 */
package com.evrelix.evrelix.model.viisidetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class PdpItem
{
    @SerializedName("apiName")
    @JsonProperty("apiName")
    private String apiName;

    @SerializedName("queryParams")
    @JsonProperty("queryParams")
    private List<PDPQueryParams> queryParams;

    /**
     * The key is "InStock" with a capital I. As a primitive it reads as false when absent and is
     * always written, despite the NON_NULL rule.
     */
    @SerializedName("InStock")
    @JsonProperty("InStock")
    private boolean inStock;

    /**
     * Primitive int, so an absent limit reads as 0.
     */
    @SerializedName("limit")
    @JsonProperty("limit")
    private int limit;

    @SerializedName("text_color")
    @JsonProperty("text_color")
    private String textColor;

    /**
     * Boxed Integer, unlike limit: an absent position stays null, is left out of Jackson output,
     * and must be null-checked before unboxing.
     */
    @SerializedName("position")
    @JsonProperty("position")
    private Integer position;

    /**
     * Boxed like position, with the same null handling.
     */
    @SerializedName("categories")
    @JsonProperty("categories")
    private Integer categories;

    @SerializedName("title")
    @JsonProperty("title")
    private String title;

    @SerializedName("recommender")
    @JsonProperty("recommender")
    private String recommender;

    /**
     * It has no annotation, so both libraries use the field name "url" as its key.
     */
    private String url;

    @SerializedName("sort")
    @JsonProperty("sort")
    private String sort;

    @SerializedName("order")
    @JsonProperty("order")
    private String order;

    @SerializedName("v")
    @JsonProperty("v")
    private String v;

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
     
    public String getApiName() {
        return this.apiName;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through this item.
     */
    public void setQueryParams(List<PDPQueryParams> queryParams) {
        this.queryParams = queryParams;
    }

    public List<PDPQueryParams> getQueryParams() {
        return this.queryParams;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }
     
    public boolean isInStock() {
        return this.inStock;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
     
    public int getLimit() {
        return this.limit;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
     
    public String getTextColor() {
        return this.textColor;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setCategories(Integer categories) {
        this.categories = categories;
    }

    public Integer getCategories() {
        return this.categories;
    }

    public void setTitle(String title) {
        this.title = title;
    }
     
    public String getTitle() {
        return this.title;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }
     
    public String getRecommender() {
        return this.recommender;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Prints text_color under its JSON key and the other members under their field names; url,
     * sort, order and v are left out.
     */
    @Override
    public String toString() {
        return "PdpItem{" +
                "apiName = '" + apiName + '\'' +
                ",queryParams = '" + queryParams + '\'' +
                ",inStock = '" + inStock + '\'' +
                ",limit = '" + limit + '\'' +
                ",text_color = '" + textColor + '\'' +
                ",position = '" + position + '\'' +
                ",categories = '" + categories + '\'' +
                ",title = '" + title + '\'' +
                ",recommender = '" + recommender + '\'' +
                "}";
    }
}
