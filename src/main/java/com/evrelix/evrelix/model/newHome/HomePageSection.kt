/*
 * Holds one home-page section parsed from JSON, where each annotated key fills its own property
 * and properties whose key is missing stay null.
 */
package com.evrelix.evrelix.model.newHome

import com.evrelix.evrelix.home.models.SectionItem
import com.evrelix.evrelix.model.sis.VueRecommendationConfig
import com.google.gson.annotations.SerializedName

class HomePageSection {

    @SerializedName("main_carousel")
    var bannerItems: List<CarouselItem>? = null

    @SerializedName("brand_carousel")
    var brandItems: BrandCarouselSection? = null

    @SerializedName("recommendation_config_vue")
    var vueRecommendationConfig: VueRecommendationConfig? = null

    @SerializedName("strip_banner")
    var stripBannerItems: List<BannerItem>? = null

    @SerializedName("edit_sections")
    var editSectionItems: EditSection? = null

    @SerializedName("category_sections")
    var categorySection: CategorySection? = null

    @SerializedName("circular_items")
    var circularItems: List<CircularItem>? = null

    @SerializedName("edit_banner")
    var editBannerItem: List<BannerItem>? = null

    /**
     * Starts as a fresh SectionItem instead of null, so readers need no null check.
     */
    var vueData: SectionItem = SectionItem()

    /**
     * This property and the ones below it have no SerializedName key and start from these
     * defaults, which code can overwrite after parsing.
     */
    var limitedOfferTimerDetails: List<TimerResponse>?= null

    var isEmpty: Boolean = false

    var id: String = ""

    var componentName: String = ""

}
