/*
 * Holds a designer listing parsed from JSON by either Gson or Jackson, and builds A–Z lists of
 * letter headers and designer rows from it. organizeDesignersByCategory always produces an "All"
 * list, then one list per brand category chosen by filterCategories, and each list is built by
 * mapDesignersToHeaders. The per-category lists depend on brandsCategoriesResponse, which is not
 * in the JSON mapping and must be set first; while it is null, only "All" is returned.
 */
package com.evrelix.evrelix.model

import com.evrelix.evrelix.fragment.brands.ListItem
import com.evrelix.evrelix.model.brands.BrandsCategoriesResponse
import com.evrelix.evrelix.model.brands.BrandsCategoryItems
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AZDesignersResponse(

    @SerializedName("_v") @JsonProperty("_v") var v: String? = null,
    @SerializedName("_type") @JsonProperty("_type") var type: String? = null,
    @SerializedName("categories") @JsonProperty("categories") var designers: List<AZCategories>? = null,
    @SerializedName("id") @JsonProperty("id") var id: String? = null,
    @SerializedName("name") @JsonProperty("name") var name: String? = null,
    @SerializedName("page_description") @JsonProperty("page_description") var pageDescription: String? = null,
    @SerializedName("page_title") @JsonProperty("page_title") var pageTitle: String? = null,
    @SerializedName("parent_category_id") @JsonProperty("parent_category_id") var parentCategoryId: String? = null,

    @SerializedName("c_comingSoonEnable") @JsonProperty("c_comingSoonEnable") var cComingSoonEnable: Boolean? = null,
    @SerializedName("c_defaultName") @JsonProperty("c_defaultName") var cDefaultName: String? = null,
    @SerializedName("c_enableCompare") @JsonProperty("c_enableCompare") var cEnableCompare: Boolean? = null,
    @SerializedName("c_enableInterruptor") @JsonProperty("c_enableInterruptor") var cEnableInterruptor: Boolean? = null,
    @SerializedName("c_hideInBreadcrumb") @JsonProperty("c_hideInBreadcrumb") var cHideInBreadcrumb: Boolean? = null,
    @SerializedName("c_hideNameInMenu") @JsonProperty("c_hideNameInMenu") var cHideNameInMenu: Boolean? = null,
    @SerializedName("c_isFeaturedCategory") @JsonProperty("c_isFeaturedCategory") var cIsFeaturedCategory: Boolean? = null,
    @SerializedName("c_isNewCategory") @JsonProperty("c_isNewCategory") var cIsNewCategory: Boolean? = null,
    @SerializedName("c_showInDesignerFilter") @JsonProperty("c_showInDesignerFilter") var cShowInDesignerFilter: Boolean? = null,
    @SerializedName("c_showInMenu") @JsonProperty("c_showInMenu") var cShowInMenu: Boolean? = null,
    @SerializedName("c_showInMobileMenu") @JsonProperty("c_showInMobileMenu") var cShowInMobileMenu: Boolean? = null,
    @SerializedName("c_showViewAllLink") @JsonProperty("c_showViewAllLink") var cShowViewAllLink: Boolean? = null,
    @SerializedName("c_listOfDesignerCategories") @JsonProperty("c_listOfDesignerCategories") var cListOfDesignerCategories: List<String>? = null,
    @SerializedName("c_catBannerTitle") @JsonProperty("c_catBannerTitle") var cCatBannerTitle: String? = null,

    // Additional fields
    var brandsCategoriesResponse: BrandsCategoriesResponse? = null

) {
    // Assigning into the map means a later category with the same name, or two null names sharing
    // the "" key, overwrites the earlier list.
    fun organizeDesignersByCategory(): Map<String, List<ListItem>> {
        // One set of header objects is built here and reused in every category's list.
        val alphabetHeaders = ('A'..'Z').map { ListItem.Header(it, it.toString()) }
        val organizedCategories = mutableMapOf<String, List<ListItem>>()

        // Add "All"
        organizedCategories["All"] = mapDesignersToHeaders(alphabetHeaders, designers, true)

        // Add other categories
        filterCategories()?.forEach { category ->
            organizedCategories[category?.name ?: ""] = mapDesignersToHeaders(alphabetHeaders, designers?.filter {
                // A designer belongs to a category only when its own list contains that category's
                // id; a null list or a null id leaves it out.
                it.cListOfDesignerCategories?.contains(category?.id) == true
            }, false)
        }
        return organizedCategories
    }


    // In the "All" list, every header appears even when no designer falls under it. In category
    // lists, letters with no designers are dropped.
    private fun mapDesignersToHeaders(
        alphabetHeaders: List<ListItem.Header>,
        designers: List<AZCategories>?,
        showAllHeaders: Boolean
    ): List<ListItem> {
        // Sorting strips non-ASCII characters first, so "Émile" sorts as "mile", and null names
        // sort first. The group key is cDesignerInitial, else the uppercased first letter of the
        // name, else "#".
        val groupedDesigners = designers
            ?.filter { !it.cHideInBrandsPage }
            ?.sortedBy { it.name?.replace("""[^\p{ASCII}]""".toRegex(), "") }
            ?.groupBy { it.cDesignerInitial ?: it.name?.firstOrNull()?.uppercase() ?: "#" }
            ?: emptyMap()

        // Only groups whose key equals a header's title are emitted, so designers under "#",
        // digits or accented initials never appear.
        return alphabetHeaders.flatMap { header ->
            val designersForHeader = groupedDesigners[header.title].orEmpty()
            if (designersForHeader.isEmpty() && !showAllHeaders) emptyList()
            else listOf(header) + designersForHeader.map { ListItem.Content(it) }
        }
    }

    fun filterCategories(): List<BrandsCategoryItems?>? {
        // Entries that are null, or whose flag is null, count as not selected. The result is null
        // when no brands response is attached.
        return brandsCategoriesResponse?.data?.filter { it?.cShowInDesignerFilter ?: false }
    }

    fun categoryNames(): List<String> {
        // Returns an empty list rather than null when there are no categories, skipping unnamed
        // ones.
        return filterCategories()?.mapNotNull { it?.name }.orEmpty()
    }
}
