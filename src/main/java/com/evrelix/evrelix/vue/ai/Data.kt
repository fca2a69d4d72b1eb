/*
 * Gson model of one product record with id, brand, image URLs, prices, tags, currency and display
 * name. Every constructor parameter has a default, so an empty instance can be built. The two
 * prices are Doubles, while discountPercentage is kept as text.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("product-id")
    var productId: String? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("image_list")
    var imageList: ArrayList<String> = arrayListOf(),
    @SerializedName("sales_price")
    var salesPrice: Double? = null,
    @SerializedName("full_price")
    var fullPrice: Double? = null,
    @SerializedName("productTags")
    var productTags: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("discount_percentage")
    var discountPercentage: String? = null
)
