/*
 * Holds one category record as read from a JSON payload and maps each wire key to a Kotlin
 * property for both Jackson and Gson, so either library can fill or write the same class. Most
 * properties are nullable with null defaults, so an absent key leaves the property null rather
 * than failing the parse. The keys with a c_ prefix carry display and menu flags (banners, menus,
 * breadcrumbs, brand and designer filters, redirection) next to the plain category fields such as
 * id, name, parent id and page title. isSelectable carries no key annotation, so each library uses
 * the name it derives from the property itself.
 */
package com.evrelix.evrelix.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class AZCategories(
    var isSelectable: Boolean = false,
    @SerializedName("_type") @JsonProperty("_type") var type: String? = null,
    @SerializedName("id") @JsonProperty("id") var id: String? = null,
    @SerializedName("image") @JsonProperty("image") var image: String? = null,
    @JvmField @SerializedName("name") @JsonProperty("name") var name: String? = null,
    @SerializedName("page_description") @JsonProperty("page_description") var pageDescription: String? = null,
    @SerializedName("page_title") @JsonProperty("page_title") var pageTitle: String? = null,
    @SerializedName("parent_category_id") @JsonProperty("parent_category_id") var parentCategoryId: String? = null,
    @SerializedName("c_catBannerDescription") @JsonProperty("c_catBannerDescription") var cCatBannerDescription: String? = null,
    @SerializedName("c_catBannerTitle") @JsonProperty("c_catBannerTitle") var cCatBannerTitle: String? = null,
    @SerializedName("c_comingSoonEnable") @JsonProperty("c_comingSoonEnable") var cComingSoonEnable: Boolean? = null,
    @SerializedName("c_defaultName") @JsonProperty("c_defaultName") var cDefaultName: String? = null,
    @JvmField @SerializedName("c_designerInitial") @JsonProperty("c_designerInitial") var cDesignerInitial: String? = null,
    @SerializedName("c_enableCompare") @JsonProperty("c_enableCompare") var cEnableCompare: Boolean? = null,
    @SerializedName("c_enableInterruptor") @JsonProperty("c_enableInterruptor") var cEnableInterruptor: Boolean? = null,
    @SerializedName("c_hideInBreadcrumb") @JsonProperty("c_hideInBreadcrumb") var cHideInBreadcrumb: Boolean? = null,
    @SerializedName("c_hideNameInMenu") @JsonProperty("c_hideNameInMenu") var cHideNameInMenu: Boolean? = null,
    @SerializedName("c_isCategoryFlyoutDesktopActive") @JsonProperty("c_isCategoryFlyoutDesktopActive") var cIsCategoryFlyoutDesktopActive: Boolean? = null,
    @SerializedName("c_isDirect") @JsonProperty("c_isDirect") var cIsDirect: Boolean? = null,
    @SerializedName("c_isFeaturedCategory") @JsonProperty("c_isFeaturedCategory") var cIsFeaturedCategory: Boolean? = null,
    @SerializedName("c_isNewCategory") @JsonProperty("c_isNewCategory") var cIsNewCategory: Boolean = false,
    @SerializedName("c_listOfDesignerCategories") @JsonProperty("c_listOfDesignerCategories") var cListOfDesignerCategories: List<String>? = null,
    @SerializedName("c_sisRecommendationFilter") @JsonProperty("c_sisRecommendationFilter") var cSisRecommendationFilter: Any? = null,
    @SerializedName("c_showInDesignerFilter") @JsonProperty("c_showInDesignerFilter") var cShowInDesignerFilter: Boolean? = null,
    @SerializedName("c_showInMenu") @JsonProperty("c_showInMenu") var cShowInMenu: Boolean? = null,
    @SerializedName("c_showInMobileMenu") @JsonProperty("c_showInMobileMenu") var cShowInMobileMenu: Boolean? = null,
    @SerializedName("c_showViewAllLink") @JsonProperty("c_showViewAllLink") var cShowViewAllLink: Boolean? = null,
    @SerializedName("c_isVisibleForMobileEdits") @JsonProperty("c_isVisibleForMobileEdits") var cIsVisibleForMobileEdits: Boolean? = null,
    @SerializedName("c_showCatInEditsFlyout") @JsonProperty("c_showCatInEditsFlyout") var cShowCatInEditsFlyout: Boolean? = null,
    @SerializedName("c_catBannerTextColor") @JsonProperty("c_catBannerTextColor") var cCatBannerTextColor: String? = null,
    @SerializedName("c_enableCharityFlag") @JsonProperty("c_enableCharityFlag") var cEnableCharityFlag: Boolean? = null,
    @SerializedName("c_isSISCatRedirection") @JsonProperty("c_isSISCatRedirection") var cIsSISCatRedirection: Boolean? = null,
    @SerializedName("c_sisRedirectionCategoryId") @JsonProperty("c_sisRedirectionCategoryId") var cSisRedirectionCategoryId: String? = null,
    @SerializedName("c_hideInBrandsPage") @JsonProperty("c_hideInBrandsPage") val cHideInBrandsPage: Boolean = false,
)
