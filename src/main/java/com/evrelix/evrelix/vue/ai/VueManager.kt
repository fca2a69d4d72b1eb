/*
 * Wraps one recommendation SDK client in a process-wide singleton that sends tracking events and
 * fetches recommendation slots. Each track method reads the customer id, has VueData or
 * OrderConfirmationVueData build a JSON payload string, and hands it to trackVueAiEvent or
 * trackOCVueAiEvent. Those two make sure a session UUID exists, log the event and call the SDK's
 * track. The recommendation methods build a catalog request, add a country suffix to the page name
 * and pass filtered, sorted slots to a listener at most once. initializeVueSDK must run before any
 * other member, because every path reads the lateinit client; a few helpers turn returned slot
 * data into app model objects.
 */
package com.evrelix.evrelix.vue.ai

import android.content.Context
import android.util.Log
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.home.models.ResultsItem
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.Metadata
import com.evrelix.evrelix.model.PDPObject
import com.evrelix.evrelix.utils.CountryUtil
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.ServerHost
import com.evrelix.evrelix.utils.Util
import com.evrelix.evrelix.vissi.models.Result
import com.google.gson.Gson
import com.mivonia.vuesdk.data.model.RecommendationRequest
import com.mivonia.vuesdk.helper.client.VueSDK
import com.mivonia.vuesdk.helper.client.VueSDKClient
import com.mivonia.vuesdk.helper.client.callbacks.RecommendationCallback
import com.mivonia.vuesdk.helper.client.config.VueSDKConfig
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import kotlin.random.Random

/**
 * Kotlin object, so there is one instance and the SDK client it holds is shared by all callers and
 * threads.
 */
object VueManager {

    /**
     * Set only by initializeVueSDK. Any read before that throws
     * UninitializedPropertyAccessException, and every tracking, recommendation and bloxUUID path
     * reads it.
     */
    private lateinit var vueSDKClient: VueSDKClient
    /**
     * Log tag for the event lines written by trackVueAiEvent and trackOCVueAiEvent.
     */
    val TAG = "VueTag"

    /**
     * Has no backing field: the value lives in the SDK client. Reads turn a null from the client
     * into "", and setNewBloxUUID relies on that to detect a missing id.
     */
    @JvmStatic
    var bloxUUID: String
        set(value) {
            vueSDKClient.setBloxUUID(value)
        }
        get() = vueSDKClient.getBloxUUID() ?: ""


    /**
     * Call once at app start, before any track, recommendation or bloxUUID access; calling again
     * replaces the shared client with whatever VueSDK.getInstance returns.
     */
    @JvmStatic
    fun initializeVueSDK(applicationContext: Context) {
        // The endpoint is the host from ServerHost plus the "/api/v1/" path.
        vueSDKClient = VueSDK.getInstance(
            applicationContext,
            "YOUR_VUE_CLIENT_TOKEN",
            ServerHost.of("https://recommendations.example") + "/api/v1/"
        )
        // With SDK logging on, every tracked event and request is also written by the SDK itself.
        vueSDKClient.setLogging(true)
    }

    /**
     * Builds the per-call SDK config; only the breadcrumb slot varies between calls.
     */
    private fun buildVueSDKConfig(categoryBreadCrumbs: String? = null): VueSDKConfig {
        // An empty breadcrumb string is passed as null, so "" and null give the same config.
        return VueSDKConfig(
            "application",
            null,
            if (categoryBreadCrumbs.isNullOrEmpty()) null else categoryBreadCrumbs,
            "android"
        )
    }

    // track view event and track click and page view event
    @JvmStatic
    fun trackViewEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String
    ) {
        // Null for guest sessions, so the payload and the signed-in flag below both reflect the
        // current auth type.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        val jsonData = vueData.buildPageViewData(
            customerId, pageName, eventName, vueSDKClient.getBloxUUID()
        )
        // When the builder returns null, "" is passed on, and trackVueAiEvent then parses that as
        // JSON.
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty()
        )
    }

    // track view event and track click and page view event
    @JvmStatic
    fun trackViewEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        categoryBreadCrumbs: String? = null
    ) {
        // Same as the overload above but also forwards breadcrumbs to both the payload builder and
        // the SDK config.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        val jsonData = vueData.buildPageViewData(
            customerId, pageName, eventName, vueSDKClient.getBloxUUID(), categoryBreadCrumbs
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty(),
            categoryBreadCrumbs
        )
    }

    // track view event and track click and page view event of VPDP
    @JvmStatic
    fun trackPdpViewEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        viewedProdid: String,
        productPrice: Double
    ) {
        // Product detail view: the payload also carries the viewed product id and its price.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        val jsonData = vueData.buildPDPPageViewData(
            customerId,
            pageName,
            eventName,
            viewedProdid,
            productPrice,
            vueSDKClient.getBloxUUID()
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty()
        )
    }

    // add to cart page view event
    @JvmStatic
    fun trackAddToCartEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        clickedProductId: String,
        productPrice: Double,
        currency: String,
        quantity: String,
        size: String? = null
    ) {
        // Unlike the wishlist methods, this passes the quantity to the shared cart/wishlist
        // builder.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        // Argument order is customer, page, event, product, price, currency, size, quantity, UUID.
        // Size may be null when the product has no size.
        val jsonData = vueData.buildAddToCartOrWishlistData(
            customerId,
            pageName,
            eventName,
            clickedProductId,
            productPrice,
            currency,
            size,
            quantity,
            vueSDKClient.getBloxUUID()
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty()
        )
    }

    // add to wish list page view event
    @JvmStatic
    fun trackAddToWishlistEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        clickedProductId: String,
        productPrice: Double,
        currency: String,
        size: String? = null
    ) {
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        // Same builder as add-to-cart, with null in the quantity position because wishlist adds
        // carry no quantity.
        val jsonData = vueData.buildAddToCartOrWishlistData(
            customerId,
            pageName,
            eventName,
            clickedProductId,
            productPrice,
            currency,
            size,
            null,
            vueSDKClient.getBloxUUID()
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty()
        )
    }

    // add to wish list page view event
    @JvmStatic
    fun trackAddToWishlistEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        clickedProductId: String,
        productPrice: Double,
        currency: String,
        size: String? = null,
        categoryBreadCrumbs: String? = null
    ) {
        // Breadcrumb variant of the wishlist add: the breadcrumb goes both into the payload and
        // into the SDK config.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        val jsonData = vueData.buildAddToCartOrWishlistData(
            customerId,
            pageName,
            eventName,
            clickedProductId,
            productPrice,
            currency,
            size,
            null,
            vueSDKClient.getBloxUUID(), categoryBreadCrumbs
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty(),
            categoryBreadCrumbs
        )

    }


    // remove from cart page event
    @JvmStatic
    fun trackRemoveFromCartEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        clickedProductId: String,
        price: Double,
        quantity: String
    ) {
        // Remove events use a separate builder whose first argument is the UUID rather than the
        // customer id.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        // Note the argument order here: price comes before the product id, the reverse of the add
        // builders.
        val jsonData = vueData.buildRemoveFromCartOrWishlistData(
            vueSDKClient.getBloxUUID(),
            customerId,
            pageName,
            eventName,
            price,
            clickedProductId,
            quantity
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty()
        )
    }

    // remove from wish list page event
    @JvmStatic
    fun trackRemoveFromWishlistEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        price: Double,
        clickedProductId: String
    ) {
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        // Wishlist removal passes no quantity argument and relies on the builder's own default for
        // it.
        val jsonData = vueData.buildRemoveFromCartOrWishlistData(
            vueSDKClient.getBloxUUID(),
            customerId,
            pageName,
            eventName,
            price,
            clickedProductId
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty()
        )
    }

    // remove from wish list page event
    @JvmStatic
    fun trackRemoveFromWishlistEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        price: Double,
        clickedProductId: String,
        categoryBreadCrumbs: String? = null
    ) {
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        // Passes null quantity explicitly so that the breadcrumb can be given as the last
        // positional argument.
        val jsonData = vueData.buildRemoveFromCartOrWishlistData(
            vueSDKClient.getBloxUUID(),
            customerId,
            pageName,
            eventName,
            price,
            clickedProductId, null, categoryBreadCrumbs
        )
        trackVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty(),
            categoryBreadCrumbs
        )
    }

    // Track order confirmation page event
    @JvmStatic
    fun trackOrderConfirmationEvent(
        context: Context,
        eventName: String,
        pageName: String,
        correlationId: String,
        orderId: String,
        viewedProdIds: MutableList<String>,
        productPrices: MutableList<Double>,
        quantities: MutableList<Int>,
        currency: String
    ) {
        // Order confirmation uses its own builder. The three lists are passed as given, and the
        // builder pairs them by position.
        val customerId: String? = getCustomerId(context)
        val vueData = OrderConfirmationVueData()
        val jsonData = vueData.buildOrderConfirmationData(
            customerId, pageName, eventName, orderId, viewedProdIds, productPrices,
            quantities, currency, vueSDKClient.getBloxUUID()
        )
        // Goes through trackOCVueAiEvent, which always sends a config without breadcrumbs.
        trackOCVueAiEvent(
            eventName,
            correlationId,
            jsonData ?: "",
            !customerId.isNullOrEmpty()
        )
    }

    /**
     * Common sink for the tracking methods. properties must be JSON object text; org.json throws
     * JSONException on anything else, including the "" that callers pass when a builder returns
     * null.
     */
    @JvmStatic
    fun trackVueAiEvent(
        eventName: String?,
        correlationId: String?,
        properties: String,
        signedInUser: Boolean,
        categoryBreadCrumbs: String? = null
    ) {
        // Runs first so that both the log line and the SDK call see a non-empty UUID, even on the
        // first event of a fresh install.
        setNewBloxUUID()
        if (vueSDKClient != null) {
            if (signedInUser)
                Log.i(
                    TAG,
                    "SignedIn: "+" BloxUUID: "+bloxUUID+
                            ",  Event: " + eventName + ", properties: " + JSONObject(properties)
                )
            else
                Log.i(
                    TAG,
                    "Guest: "+" BloxUUID: "+bloxUUID +
                            ",  Event: " + eventName + ", properties: " + JSONObject(properties)
                )

            // The properties string is parsed again here, so this call gets a different JSONObject
            // instance from the one that was logged.
            vueSDKClient.track(
                eventName ?: "",
                JSONObject(properties),
                correlationId,
                buildVueSDKConfig(categoryBreadCrumbs)
            )
        }
    }

    /**
     * Order-confirmation variant of trackVueAiEvent. It takes non-null event and correlation ids
     * and never sends a breadcrumb.
     */
    @JvmStatic
    fun trackOCVueAiEvent(
        eventName: String,
        correlationId: String,
        properties: String,
        signedInUser: Boolean
    ) {
        setNewBloxUUID()
        if (vueSDKClient != null) {
            // Parsed once and reused for both the log and the SDK call.
            val jProperties = JSONObject(properties)
            if (signedInUser)
                Log.i(
                    TAG,
                    "SignedIn: "+" BloxUUID: "+bloxUUID+
                            ",  Event: " + eventName + ", properties: " + jProperties
                )
            else
                Log.i(
                    TAG,
                    "Guest: "+" BloxUUID: "+bloxUUID+
                            ",  Event: " + eventName + ", properties: " + jProperties
                )

            // buildVueSDKConfig() with no argument yields a null breadcrumb.
            vueSDKClient.track(
                eventName,
                jProperties, correlationId, buildVueSDKConfig()
            )
        }
    }

    /**
     * Builds a one-item sample order (product "1", price 100.00, quantity 1) and logs both the raw
     * string and its JSONObject form. The parse throws if the builder's output is not a JSON
     * object.
     */
    @JvmStatic
    fun testDoubleListToJson() {
        val vueData = OrderConfirmationVueData()
        // The last argument stands in the UUID position; nothing is sent to the SDK here.
        val localString = vueData.buildOrderConfirmationData(
            "customerId", "pageName", "eventName", "orderId",
            mutableListOf("1"), mutableListOf(100.00), mutableListOf(1),
            "AED", "Test") ?: ""
        Log.i("VueTestTag", "local String is " + localString)
        Log.i("VueTestTag", "Json String is " + JSONObject(localString))

    }


    /**
     * Generates and stores a new UUID only when the client has none. Ids that already exist,
     * including those set elsewhere through bloxUUID, are kept.
     */
    @JvmStatic
    fun setNewBloxUUID() {
        if(bloxUUID.length==0)
            bloxUUID = buildUniqueCorrelationID()
    }

    /**
     * Returns a random string shaped like a version-4 UUID, 36 characters long.
     */
    @JvmStatic
    fun buildUniqueCorrelationID(): String {
        // Dashes and the '4' are copied unchanged. Each 'x' becomes one random hex digit, and 'y'
        // becomes a hex digit from 8 to b.
        val template = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx";
        return template.map {
            // For 'y', "and 0x3" then "or 0x8" run left to right. For example, 13 and 3 = 1, then
            // 1 or 8 = 9, giving "9". The random source is kotlin.random.Random, not a
            // cryptographic generator.
            when (it) {
                'x' -> Random.nextInt(16).toString(16)
                'y' -> (Random.nextInt(16) and 0x3 or 0x8).toString(16)
                else -> it
            }
        }.joinToString("")
    }


    //region Support Extension
    fun getCustomerId(context: Context): String? {
        // Guests get null. Otherwise the stored "customer_id" preference is returned, defaulting
        // to "", and callers treat "" like a guest through isNullOrEmpty.
        if (ModistApplication.getInstance().authType == "guest") {
            return null
        } else return PreferenceData.getPreference(context, "customer_id", "") as String
    }

    // Joins the non-empty category names into a ">"-separated breadcrumb
    @JvmStatic
    fun getCategoryBreadCrumbs(
        category1: String?,
        category2: String?,
        category3: String?,
        category4: String?,
        category5: String?,
        categoryName: String?
    ): String {
        // Example: ("Women", null, "Shoes", null, null, "Heels") gives "Women>Shoes>Heels"; all
        // empty gives "".
        var categoryBreadCrumbs: String = ""
        categoryBreadCrumbs += when {
            category1.isNullOrEmpty() -> ""
            else -> category1
        }
        // Levels 2 to 5 always prefix ">", so an empty first level with category2 "Men" gives
        // ">Men".
        categoryBreadCrumbs += when {
            category2.isNullOrEmpty() -> ""
            else -> ">$category2"
        }
        categoryBreadCrumbs += when {
            category3.isNullOrEmpty() -> ""
            else -> ">$category3"
        }
        categoryBreadCrumbs += when {
            category4.isNullOrEmpty() -> ""
            else -> ">$category4"
        }
        categoryBreadCrumbs += when {
            category5.isNullOrEmpty() -> ""
            else -> ">$category5"
        }
        // Only the final name checks what came before, so on its own it gives "Heels" with no
        // leading ">".
        categoryBreadCrumbs += when {
            categoryName.isNullOrEmpty() -> ""
            else -> {
                if (categoryBreadCrumbs.isNotEmpty()) ">$categoryName" else categoryName
            }
        }
        return categoryBreadCrumbs
    }
//endregion

    // Fetches the recommendation slots of the page; the listener is notified only once
    @JvmStatic
    fun getRecommendations(
        context: Context,
        correlationId: String,
        pageName: String,
        productId: String? = null,
        productIds: ArrayList<String>? = null,
        recommendationListener: RecommendationListener
    ) {
        // Signed-in users also have their id set on the SDK client below before the request.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()

        var catalogJsonData: String
        // Catalog precedence: a non-empty list of product ids wins, then a single product id, then
        // neither. Filters are always null in this method.
        if (productIds != null && productIds.isNotEmpty()) {
            catalogJsonData = vueData.buildCatalog(
                customerId,
                vueSDKClient.getBloxUUID(),
                pageName,
                null,
                productIds, null
            )
        } else if (!productId.isNullOrEmpty())
            catalogJsonData = vueData.buildCatalog(
                customerId,
                vueSDKClient.getBloxUUID(),
                pageName,
                productId,
                null, null
            )
        else
            catalogJsonData = vueData.buildCatalog(
                customerId,
                vueSDKClient.getBloxUUID(),
                pageName, null, null, null
            )

        // Guests leave the client's user id as it was.
        if (customerId != null) {
            vueSDKClient.setUserId(customerId)
        }

        // Local flag captured by both callbacks, so whichever fires first stops any later success
        // or error from reaching the listener.
        var isApiCalled = false;
        // Example: page "home" with country code "kw" gives "home-kw"; page "pdp" gets no suffix.
        val fullPageName = pageName + getPageEnv() + addCountrySuffix(pageName)
        val requestBody = RecommendationRequest(JSONObject(catalogJsonData))
        val vueSDKConfig: VueSDKConfig = buildVueSDKConfig()

            vueSDKClient.getRecommendationsByPage(
                fullPageName,
                requestBody,
                object : RecommendationCallback {
                    override fun onRecommendationsFetched(response: JSONArray) {
                        // Handle the response
                        if (!isApiCalled) {
                            // Gson maps the response array onto VueSlotData, and each array
                            // element becomes one slot.
                            val slots: Array<VueSlotData> = Gson().fromJson(
                                response.toString(),
                                Array<VueSlotData>::class.java
                            )
                            var list: List<VueSlotData> = slots.toList()
                            // Slots with an empty data list are dropped, so the listener can
                            // receive an empty list when no slot has data.
                            list = list.filter {
                                it.data.isNotEmpty()
                            }
                            // Ordered by slotId before delivery. The flag is set only after the
                            // listener returns, so a listener that throws leaves it false.
                            recommendationListener.onRecommendationsFetched(list.sortedBy { it.slotId })
                            isApiCalled = true
                        }
                    }

                    // Errors are forwarded once, under the same flag as successes.
                    override fun onError(errorResponse: JSONObject) {
                        if (!isApiCalled) {
                            recommendationListener.onError(errorResponse)
                            isApiCalled = true
                        }
                    }

                }, correlationId, vueSDKConfig
            )

    }

    // Fetches the recommendation slots of the page with the given filters; the listener is notified only once
    @JvmStatic
    fun getSisRecommendations(
        context: Context,
        correlationId: String,
        pageName: String,
        productId: String? = null,
        productIds: ArrayList<String>? = null,
        sisFilters: String? = null,
        recommendationListener: RecommendationListener
    ) {
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()

        var catalogJsonData: String
        // Same flow as getRecommendations, except sisFilters is passed to every catalog branch.
        if (productIds != null && productIds.isNotEmpty()) {
            catalogJsonData = vueData.buildCatalog(
                customerId,
                vueSDKClient.getBloxUUID(),
                pageName,
                null,
                productIds,
                sisFilters
            )
        } else if (!productId.isNullOrEmpty())
            catalogJsonData = vueData.buildCatalog(
                customerId,
                vueSDKClient.getBloxUUID(),
                pageName,
                productId,
                null,
                sisFilters
            )
        else
            catalogJsonData = vueData.buildCatalog(
                customerId,
                vueSDKClient.getBloxUUID(),
                pageName,
                null,
                null,
                sisFilters
            )

        if (customerId != null) {
            vueSDKClient.setUserId(customerId)
        }

        // One flag shared by both callbacks; it plays the same role as isApiCalled above.
        var apiCalledOnce = false;
        val fullPageName = pageName + getPageEnv() + addCountrySuffix(pageName)
        val requestBody = RecommendationRequest(JSONObject(catalogJsonData))
        val vueSDKConfig: VueSDKConfig = buildVueSDKConfig()

        vueSDKClient.getRecommendationsByPage(
            fullPageName,
            requestBody,
            object : RecommendationCallback {
                override fun onRecommendationsFetched(response: JSONArray) {
                    // Handle the response
                    if (!apiCalledOnce) {
                        val slots: Array<VueSlotData> = Gson().fromJson(
                            response.toString(),
                            Array<VueSlotData>::class.java
                        )
                        var list: List<VueSlotData> = slots.toList()
                        list = list.filter {
                            it.data.isNotEmpty()
                        }
                        recommendationListener.onRecommendationsFetched(list.sortedBy { it.slotId })
                        apiCalledOnce = true
                    }
                }

                override fun onError(errorResponse: JSONObject) {
                    if (!apiCalledOnce) {
                        recommendationListener.onError(errorResponse)
                        apiCalledOnce = true
                    }
                }

            }, correlationId, vueSDKConfig
        )

    }


    /**
     * Adds a country suffix only for the "home" and "sis" pages; any other page name returns "".
     */
    private fun addCountrySuffix(pageName: String): String {
        var urlCode: String = ""
        // Exact, case-sensitive match on the page name.
        if (pageName == "home" || pageName == "sis") {
            // The country code is upper-cased first, so "kw" and "KW" both map to "-kw". Countries
            // other than the four listed get no suffix.
            when (CountryUtil.getCountryCode(ModistApplication.getInstance()).uppercase(Locale.getDefault())) {
                "KW" -> {
                    urlCode = "-kw"
                }
                "QA" -> {
                    urlCode = "-qa"
                }
                "LB" -> {
                    urlCode = "-lb"
                }
                "IQ" -> {
                    urlCode = "-iq"
                }
                else -> {
                }
            }
        }
        return urlCode
    }

    /**
     * Its result sits between the page name and the country suffix in the recommendation page
     * name.
     */
    @JvmStatic
    fun getPageEnv(): String {
        return ""
    }

    /**
     * Maps one recommended product into a home-screen ResultsItem that carries only metadata.
     */
    @JvmStatic
    fun getResultItemFromData(data: Data): ResultsItem {
        val item = ResultsItem()
        val metadata = Metadata()
        // Only the first image is used; a null or empty list leaves imageUrl at Metadata's
        // default.
        if (!data.imageList.isNullOrEmpty()) {
            metadata.imageUrl = data.imageList.get(0)
        }
        metadata.brand = data.brand
        metadata.titleEn = data.displayName
        // Null prices and ids are skipped, so the Metadata defaults stay in place rather than
        // being overwritten.
        data.salesPrice?.let { metadata.salePrice = it }
        data.fullPrice?.let { metadata.price = it }
        data.productId?.let { metadata.id = it }
        item.metadata = metadata
        return item
    }


    /**
     * Same mapping as getResultItemFromData, into the Result model.
     */
    @JvmStatic
    fun getResultFromData(data: Data): Result {
        val item = Result()
        val metadata = Metadata()
        if (!data.imageList.isNullOrEmpty()) {
            metadata.imageUrl = data.imageList.get(0)
        }
        metadata.brand = data.brand
        metadata.titleEn = data.displayName
        data.salesPrice?.let { metadata.salePrice = it }
        data.fullPrice?.let { metadata.price = it }
        data.productId?.let { metadata.id = it }
        item.metadata = metadata
        // Unlike the ResultsItem mapping, this also sets the id on the item itself, which may be
        // null.
        item.id = data.productId
        return item
    }

    /**
     * Builds a minimal PDPObject from a recommended product, with no images or full price.
     */
    @JvmStatic
    fun getPdpObjectFromData(data: Data): PDPObject {
        val pdpObject = PDPObject()
        try {
            pdpObject.brandName = data.brand
            pdpObject.productName = data.displayName
            pdpObject.currency = data.currency
            pdpObject.salePrice = data.salesPrice
            pdpObject.badge = data.productTags
            pdpObject.productId = data.productId
            // Set to true for every recommended product, whatever the data says.
            pdpObject.isOrderable = true
        } catch (e: Exception) {
            // Any exception from the setters is logged to Crashlytics, and the partly filled
            // object is still returned.
            CrashlyticsManager.log(Util::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
        return pdpObject
    }


    // track view event and track click and page view event
    @JvmStatic
    fun trackWidgetViewAndSwipeEvents(
        context: Context,
        eventName: String,
        pageName: String,
        vueCorrelationID: String,
        moduleId: String,
        moduleName: String,
        slotId: String, category: String?
    ) {
        // Short overload for widget view and swipe events: strategy, clicked product, viewed
        // product, price and click position are all sent as null.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        // category fills the builder's last position and is also passed to trackVueAiEvent as the
        // breadcrumb.
        val jsonData = vueData.buildRecommendationVueData(
            customerId, eventName,
            pageName,
            moduleId,
            moduleName,
            slotId,
            vueSDKClient.getBloxUUID(), null, null, null, null, null, category
        )
        trackVueAiEvent(
            eventName,
            vueCorrelationID,
            jsonData ?: "",
            !customerId.isNullOrEmpty(), category
        )
    }

    // track view event and track click and page view event
    @JvmStatic
    fun trackWidgetViewAndSwipeEvents(
        context: Context,
        eventName: String?,
        pageName: String,
        vueCorrelationID: String?,
        moduleId: String?,
        moduleName: String?,
        slotId: String?,
        strategy_id: String?,
        clickedProductId: String?,
        viewedProdid: String?,
        productPrice: Double?,
        positionOfClick: Int?,
        category: String?
    ) {
        // Full overload for widget clicks, which also carries strategy, product ids, price and
        // click position. Every argument may be null and is passed to the builder unchanged.
        val customerId: String? = getCustomerId(context)
        val vueData = VueData()
        val jsonData = vueData.buildRecommendationVueData(
            customerId, eventName,
            pageName,
            moduleId,
            moduleName,
            slotId,
            vueSDKClient.getBloxUUID(),
            strategy_id,
            clickedProductId,
            viewedProdid,
            productPrice,
            positionOfClick,
            category
        )
        trackVueAiEvent(
            eventName,
            vueCorrelationID,
            jsonData ?: "",
            !customerId.isNullOrEmpty(),
            category
        )
    }

}
