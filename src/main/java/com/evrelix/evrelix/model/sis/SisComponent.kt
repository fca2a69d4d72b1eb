/*
 * Gson-mapped model of one storefront section, with one nullable list per layout kind,
 * recommendation settings, and a title with its position. The mutable fields after title carry no
 * SerializedName, so Gson can fill them only from keys spelled like the field names.
 */
package com.evrelix.evrelix.model.sis

import com.evrelix.evrelix.home.models.SectionItem
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; keys missing
 * from the JSON therefore keep these defaults, and componentName starts as TOP_BANNER.
 */
data class SisComponent(
    @SerializedName("brand_logos")
    val brandLogos: List<SisSectionItem>?=null,
    @SerializedName("image_carousel")
    val imageCarousel: List<SisSectionItem>?=null,

    @SerializedName("recommendation_config")
    val recommendationConfig: RecommendationConfig? = null,

    @SerializedName("recommendation_config_vue")
    val vueRecommendationConfig: VueRecommendationConfig? = null,

    @SerializedName("side_by_side_images")
    val sideBySideImages: List<SisSectionItem>?=null,

    @SerializedName("top_banner")
    val topBanner: List<SisSectionItem>?=null,

    @SerializedName("title")
    val title:String?=null,

    @SerializedName("title_position")
    val title_position:String?=null,

    var id: String = "",
    var visiiData: SectionItem = SectionItem(),
    var vueData: SectionItem? = SectionItem(),
    var componentName: String = "TOP_BANNER",
    var isEmpty: Boolean = false,
)
