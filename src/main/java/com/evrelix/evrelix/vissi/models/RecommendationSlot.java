package com.evrelix.evrelix.vissi.models;

import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the result of a single recommender slot
 */
public class RecommendationSlot {

    /**
     * Recommender
     * Name of recommender
     */
    @SerializedName("recommender")
    @Expose
    public String recommender;

    /**
     * Recommender_model_version
     * Version of recommender definition
     */
    @SerializedName("recommender_model_version")
    @Expose
    public String recommenderModelVersion;

    /**
     * Limit
     * Number of returned results
     */
    @SerializedName("limit")
    @Expose
    public Integer limit;

    /**
     * ApiName
     * Identifier of your recommendation
     */
    @SerializedName("apiName")
    @Expose
    public String apiName;

    /**
     * InStock
     * Whether or not the recommendation return items with ‘InStock = true’
     */
    @SerializedName("InStock")
    @Expose
    public Boolean inStock;

    /**
     * Sort
     * [price|rank],[asc|desc]
     */
    @SerializedName("sort")
    @Expose
    public String sort;

    /**
     * Categories
     * Categories from which recommended items should be
     */
    @SerializedName("categories")
    @Expose
    public Integer categories;

    /**
     * Position
     * Number given by the partner to help them identify a recommendation response
     */
    @SerializedName("position")
    @Expose
    public Integer position;

    /**
     * QueryParams
     * A series of field/value pairs to be sent to the cartridge. Additional parameters to be used by the cartridge.
     */
    @SerializedName("queryParams")
    @Expose
    public List<RecommendationQueryParam> recommendationQueryParams;

    /**
     * Order
     * A comma separated list of fields. This will return recommendation in the list determined by the fields.
     */
    @SerializedName("order")
    @Expose
    public String order;

    @SerializedName("text_color")
    @Expose
    public String textColor;

    /**
     * Title
     * Title of the slot defined on the server side
     */
    @SerializedName("title")
    @Expose
    public String title;

    /**
     * V
     * Version of the Vissi response
     */
    @SerializedName("v")
    @Expose
    public String v;

    /**
     * Icc
     * Integration configuration counter
     */
    @SerializedName("icc")
    @Expose
    public int icc;

    /**
     * Product_count
     * Total Number of products
     */
    @SerializedName("product_count")
    @Expose
    public int productCount;

    public List<Result> results;



    public String url;

    public String productIDs;
    public PDPListResponse pdpListResponse;

    /**
     * Copies this slot's title into the metadata of every result so a click can report which
     * section it came from.
     */
    public void setSectionTitleInMetaData(){
        // Throws if results is still null, or if any result returns null metadata; call only after
        // results are set.
        results.forEach(result -> result.getMetadata().setSectionTitle(title));
    }

}
