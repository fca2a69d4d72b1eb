/*
 * Carries the settings of a recommendation block, parsed by Gson from JSON keys and including a
 * list of query parameter pairs, and can report whether every setting is unset.
 */
package com.evrelix.evrelix.model.sis

import com.google.gson.annotations.SerializedName

data class RecommendationConfig(
    @SerializedName("apiName")
    val apiName: String? = "",
    @SerializedName("categories")
    val categories: Int? = null,
    @SerializedName("InStock")
    val inStock: Boolean? = false,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("order")
    val order: String? = "",
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("queryParams")
    val queryParams: List<QueryParam?>? = listOf(),
    @SerializedName("recommender")
    val recommender: String? = "",
    @SerializedName("sort")
    val sort: String? = "",
    @SerializedName("text_color")
    val textColor: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("v")
    val v: String? = ""
){
    /**
     * Returns true only when every string is null or empty, every number is null, queryParams is
     * null or empty and inStock is exactly false.
     */
    fun areAllPropertiesEmpty(): Boolean {
        // A null inStock fails the false check, so a config whose only unset-looking field is
        // inStock = null returns false.
        return apiName.isNullOrEmpty() &&
                categories == null &&
                (inStock == false)&&
                limit == null &&
                order.isNullOrEmpty() &&
                position == null &&
                queryParams.isNullOrEmpty() &&
                recommender.isNullOrEmpty() &&
                sort.isNullOrEmpty() &&
                textColor.isNullOrEmpty() &&
                title.isNullOrEmpty() &&
                v.isNullOrEmpty()
    }
}
