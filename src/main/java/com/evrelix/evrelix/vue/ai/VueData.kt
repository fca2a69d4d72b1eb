/*
 * Builds JSON strings for analytics and recommendation requests from one Gson-annotated data
 * class. Each event builder creates a fresh VueData and fills a set of constant fields such as
 * platform, medium, source, language and level. It then adds caller values, the region from
 * getCountryRegion and the env from getEnvironment, and serializes the result with a new Gson
 * instance. The builders never read or change the receiver's own properties, so any VueData
 * instance can serve as the entry point. buildCatalog works differently: it assembles a catalog
 * query of context, field names and a region filter, and returns only the catalogs part.
 */
package com.evrelix.evrelix.vue.ai

import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.utils.CountryUtil
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * All properties are nullable and default to null, except catalogs, which starts as a new
 * Catalogs. Gson omits null properties by default, so each payload holds only the keys its builder
 * set, plus catalogs.
 */
data class VueData(

    @SerializedName("blox_uuid")
    var bloxUuid: String? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("referrer")
    var referrer: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("platform")
    var platform: String? = null,

    @SerializedName("utm_source")
    var utmSource: String? = null,

    @SerializedName("utm_campaign")
    var utmCampaign: String? = null,

    @SerializedName("page_name")
    var pageName: String? = null,

    @SerializedName("event_name")
    var eventName: String? = null,

    @SerializedName("medium")
    var medium: String? = null,

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("region")
    var region: String? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("env")
    var env: String? = null,

    @SerializedName("level")
    var level: String? = null,

    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("user_agent")
    var userAgent: String? = null,

    @SerializedName("epoch")
    var epoch: Int? = null,

    @SerializedName("os")
    var os: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("resolution_id")
    var resolutionId: String? = null,

    @SerializedName("catalog_id")
    var catalogId: String? = null,


    @SerializedName("event_id")
    var eventId: String? = null,

    @SerializedName("clicked_prodid")
    var clickedProductId: String? = null,

    @SerializedName("product_price")
    var productPrice: Double? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("quantity")
    var quantity: String? = null,

    @SerializedName("size")
    var size: String? = null,

    @SerializedName("viewed_prodid")
    var viewedProdid: String? = null,


    @SerializedName("catalogs")
    var catalogs: Catalogs? = Catalogs(),

    @SerializedName("module_name")
    var moduleName: String? = null,

    @SerializedName("module_id")
    var moduleId: String? = null,

    @SerializedName("slot_id")
    var slotId: String? = null,

    @SerializedName("strategy_id")
    var strategyId: String? = null,

    @SerializedName("position_of_click")
    var positionOfClick: Int? = null
) {

    fun buildPageViewData(customerId: String?, pageName: String, eventName: String, bloxUUID: String?, categoryBreadCrumbs: String? = null): String? {

        val vueData = VueData()
        vueData.bloxUuid = bloxUUID;
        // A null customerId leaves userId null, so the user_id key is omitted from the JSON.
        customerId?.let { vueData.userId = customerId }
        vueData.referrer = "android"
        vueData.platform = "android"
        vueData.utmSource = ""
        vueData.utmCampaign = ""
        vueData.pageName = pageName + getPageEnv(pageName)
        vueData.eventName = eventName
        vueData.medium = "application"
        vueData.source = "msd"
        vueData.region = getCountryRegion()
        vueData.language = "en"
        vueData.env = getEnvironment()
        vueData.level = "page"
        // Breadcrumbs become the url only when non-empty. Otherwise url stays null and is omitted,
        // unlike the cart builders, which fall back to the package name.
        if (!categoryBreadCrumbs.isNullOrEmpty()){
            vueData.url = categoryBreadCrumbs
        }
        return Gson().toJson(vueData)
    }

    // Suffix appended to page names; empty in this build
    private fun getPageEnv(pageName: String): String {
        return ""
    }

    fun getEnvironment(): String {
        if ("production".equals("production", ignoreCase = true)) {
            return "prod"
        }
        return "staging"
    }

    // Combines the app language with the device's country. Language becomes "en" only when the app
    // language equals "en" exactly, and "ar" otherwise. For example, country "kw" with language
    // "en" gives "kw_en", while AE or any unlisted country gives just the language, such as "ar".
    fun getCountryRegion(): String {
        val language = if (ModistApplication.getInstance().language.equals("en")) "en" else "ar"
        // The country code is upper-cased with the default locale before matching, so lower-case
        // codes still reach the listed branches.
        val countryCode = CountryUtil.getCountryCode(ModistApplication.getInstance()).uppercase(Locale.getDefault())
        return when (countryCode) {
            "AE" -> "" + language
            "KW" -> "kw_$language"
            "QA" -> "qa_$language"
            "LB" -> "lb_$language"
            "IQ" -> "iq_$language"
            else -> "" + language
        }
    }

    // Page-view payload for a product page. It adds the viewed product id, the price and a fixed
    // url, and takes the currency from the application's geoCountryCurrency rather than from a
    // parameter.
    fun buildPDPPageViewData(customerId: String?, pageName: String, eventName: String, viewedProdid: String, productPrice: Double, bloxUUID: String?): String? {
        val vueData = VueData()
        customerId?.let { vueData.userId = customerId }
        vueData.bloxUuid = bloxUUID;
        vueData.referrer = "android"
        vueData.url = "com.evrelix.evrelix"
        vueData.platform = "android"
        vueData.utmSource = ""
        vueData.utmCampaign = ""
        vueData.pageName = pageName + getPageEnv(pageName)
        vueData.eventName = eventName
        vueData.medium = "application"
        vueData.source = "msd"
        vueData.region = getCountryRegion()
        vueData.currency = ModistApplication.getInstance().geoCountryCurrency
        vueData.language = "en"
        vueData.env = getEnvironment()
        vueData.level = "page"
        vueData.viewedProdid = viewedProdid
        vueData.productPrice = productPrice
        return Gson().toJson(vueData)
    }

    // Serves both cart and wishlist adds, and the same product id fills clicked_prodid and
    // viewed_prodid. Unlike buildPageViewData it sets no utm fields, so those keys are absent from
    // the JSON.
    fun buildAddToCartOrWishlistData(customerId: String?, pageName: String, eventName: String, clickedProductId: String, productPrice: Double, currency: String, size: String? = null, quantity: String? = null, bloxUUID: String?, categoryBreadCrumbs: String? = null): String? {
        val vueData = VueData()
        vueData.bloxUuid = bloxUUID;
        customerId?.let { vueData.userId = customerId }
        vueData.referrer = "android"
        vueData.platform = "android"
        vueData.pageName = pageName + getPageEnv(pageName)
        vueData.clickedProductId = clickedProductId
        vueData.viewedProdid = clickedProductId
        vueData.productPrice = productPrice
        vueData.currency = currency
        // Quantity and size are optional. When they are null the fields stay null and are left out
        // of the JSON.
        quantity?.let {
            vueData.quantity = it
        }
        size?.let {
            vueData.size = it
        }
        // Non-empty breadcrumbs become the url; otherwise the package name is sent, so url is
        // present in every payload from this builder.
        if (!categoryBreadCrumbs.isNullOrEmpty()){
            vueData.url = categoryBreadCrumbs
        }else{
            vueData.url = "com.evrelix.evrelix"
        }

        vueData.eventName = eventName
        vueData.medium = "application"
        vueData.source = "msd"
        vueData.language = "en"
        vueData.env = getEnvironment()
        vueData.level = "page"
        vueData.region = getCountryRegion()
        return Gson().toJson(vueData)
    }

    // Counterpart of the add builder without currency or size. The parameter order starts with
    // bloxUUID, and price is written to product_price.
    fun buildRemoveFromCartOrWishlistData(bloxUUID: String?, customerId: String?, pageName: String, eventName: String, price: Double, clickedProductId: String, quantity: String? = null, categoryBreadCrumbs: String? = null): String? {
        val vueData = VueData()
        vueData.bloxUuid = bloxUUID;
        customerId?.let { vueData.userId = customerId }
        vueData.referrer = "android"
        vueData.platform = "android"
        vueData.pageName = pageName + getPageEnv(pageName)
        vueData.clickedProductId = clickedProductId
        vueData.viewedProdid = clickedProductId
        quantity?.let {
            vueData.quantity = it
        }
        if (!categoryBreadCrumbs.isNullOrEmpty()){
            vueData.url = categoryBreadCrumbs
        }else{
            vueData.url = "com.evrelix.evrelix"
        }

        vueData.eventName = eventName
        vueData.productPrice = price
        vueData.medium = "application"
        vueData.source = "msd"
        vueData.language = "en"
        vueData.env = getEnvironment()
        vueData.level = "page"
        vueData.region = getCountryRegion()
        return Gson().toJson(vueData)
    }

    // Chooses the catalog context by precedence. A non-empty productIds list gives a ContextList,
    // a non-empty productId gives a ContextSingle, and if neither is given the context is an empty
    // ContextSingle. For example, productIds ["a"] together with productId "b" sends only the
    // list.
    fun buildCatalog(userId: String?, bloxUUID: String?, pageName: String, productId: String? = null, productIds: ArrayList<String>? = null, sisFilters: String? = null): String {
        val catalogVueData = VueData()
        val catalog = InnerCatalogObject()
        if (!productIds.isNullOrEmpty()) {
            val contextList = ContextList()
            contextList.productIds = productIds
            catalog.context = contextList
        } else {
            if (!productId.isNullOrEmpty()) {
                val contextSingle = ContextSingle()
                contextSingle.productId = productId
                catalog.context = contextSingle
            } else {
                catalog.context = ContextSingle()
            }
        }
        // Appends the ten field names the catalog response should carry, in this order.
        catalog.fields.add("product-id")
        catalog.fields.add("image_list")
        catalog.fields.add("brand")
        catalog.fields.add("productTags")
        catalog.fields.add("full_price")
        catalog.fields.add("sales_price")
        catalog.fields.add("currency")
        catalog.fields.add("display_name")
        catalog.fields.add("discount_percentage")
        catalog.fields.add("subBrand")
        // Restricts results to an exact match on the same region string that getCountryRegion
        // writes into the event payloads.
        val filterObject = FilterObject("region", "exact", getCountryRegion())
        catalog.filters.add(filterObject)
        // Non-empty sisFilters replace whatever context was chosen above, so they take precedence
        // over product ids. The string must hold a JSON object: the JSONObject constructor throws
        // JSONException on malformed text, and that exception is not caught here.
        if (!sisFilters.isNullOrEmpty()) {
            val jsonObject = JSONObject(sisFilters)
            val iterator = jsonObject.keys()
            // Each top-level key and its value are copied into a plain map, so the context Gson
            // serializes is a map rather than the JSONObject itself.
            val externalSisFilters = mutableMapOf<String, Any>()
            while (iterator.hasNext()) {
                val key = iterator.next()
                try {
                    externalSisFilters[key] = jsonObject[key] // Manually add the entry to the map
                } catch (_: JSONException) {

                }

            }
            catalog.context = externalSisFilters
        }
        // The catalog is stored in Catalogs.catalogObject (JSON key b6585922e3); if catalogs was set
        // to null, the safe call skips the assignment and only the catalogs value is serialized.
        catalogVueData.catalogs?.catalogObject = catalog
        return Gson().toJson(catalogVueData.catalogs)
    }

    // Payload for recommendation module events. Module name, module id and slot id are copied even
    // when null, while each later optional argument is set only when it is given.
    fun buildRecommendationVueData(customerId: String?, eventName: String?, pageName: String, moduleId: String?, moduleName: String?, slotId: String?, bloxUUID: String?, strategy_id: String? = null, clickedProductId: String? = null, viewedProdid: String? = null, productPrice: Double? = null, positionOfClick: Int? = null, category: String? = null): String {
        val vueData = VueData()
        vueData.bloxUuid = bloxUUID
        customerId?.let { vueData.userId = customerId }
        vueData.referrer = "android"
        vueData.platform = "android"
        vueData.pageName = pageName + getPageEnv(pageName)
        // Any non-null category becomes the url, including an empty string, because this is a null
        // test rather than isNullOrEmpty.
        if (category!=null){
            vueData.url = category
        }
        vueData.moduleName = moduleName
        vueData.moduleId = moduleId
        vueData.slotId = slotId
        vueData.eventName = eventName
        vueData.medium = "application"
        vueData.source = "msd"
        vueData.language = "en"
        vueData.env = getEnvironment()
        vueData.level = "page"
        vueData.region = getCountryRegion()
        clickedProductId?.let {
            vueData.clickedProductId = clickedProductId
        }

        viewedProdid?.let {
            vueData.viewedProdid = viewedProdid
        }

        productPrice?.let {
            vueData.productPrice = productPrice
        }

        positionOfClick?.let {
            // The position is shifted by one before sending, so a click at index 0 is reported as
            // 1 and index 4 as 5.
            vueData.positionOfClick = positionOfClick + 1
        }

        strategy_id?.let {
            vueData.strategyId = strategy_id
        }

        return Gson().toJson(vueData)
    }
}
