/*
 * Builds the JSON body for an order confirmation event. The data class holds every field of that
 * body, and the @SerializedName annotations map each property to its snake_case key.
 * buildOrderConfirmationData fills a new instance from its arguments and fixed values, then
 * serializes it with Gson. The environment and region come from VueData.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Every property is nullable and defaults to null, so the no-argument constructor the builders use
 * is valid. Gson writes each property under the key in its annotation, for example orderID as
 * "order_id".
 */
data class OrderConfirmationVueData (
    @SerializedName("blox_uuid")
    var bloxUuid: String? = null,
    @SerializedName("user_id")
    var userId: String?  = null,
    @SerializedName("referrer")
    var referrer: String?  = null,
    @SerializedName("url")
    var url: String?  = null,
    @SerializedName("platform")
    var platform: String? = null,
    @SerializedName("utm_source")
    var utmSource: String?  = null,
    @SerializedName("utm_campaign")
    var utmCampaign: String?  = null,
    @SerializedName("page_name")
    var pageName: String?  = null,
    @SerializedName("event_name")
    var eventName: String?  = null,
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
    var clientId: String?  = null,
    @SerializedName("user_agent")
    var userAgent: String?  = null,
    @SerializedName("epoch")
    var epoch: Int? = null,
    @SerializedName("os")
    var os: String?  = null,
    @SerializedName("date")
    var date: String?  = null,
    @SerializedName("resolution_id")
    var resolutionId: String?  = null,
    @SerializedName("catalog_id")
    var catalogId: String?  = null,
    @SerializedName("event_id")
    var eventId: String?  = null,
    @SerializedName("clicked_prodid")
    var clickedProductId: String?  = null,
    @SerializedName("currency")
    var currency: String?  = null,
    @SerializedName("viewed_prodid")
    var viewedProdidList: List<String>?  = null,
    @SerializedName("product_price")
    var productPriceList: List<Double>?  = null,
    @SerializedName("quantity")
    var quantityList: List<Int>?  = null,
    @SerializedName("size")
    var sizeList: List<String>?  = null,
    @SerializedName("order_id")
    var orderID: String?  = null,
){
    // Reads none of the receiver's own fields, because it fills a separate new instance, so
    // calling it on any instance gives the same result for the same arguments. It returns the
    // serialized JSON string.
    fun buildOrderConfirmationData(customerId : String?, pageName : String, eventName : String, orderId : String, viewedProdIds : List<String>, productPrices : List<Double>, quantities : List<Int>, currency : String, bloxUUID: String?): String {
        val orderConfirmationVueData = OrderConfirmationVueData(
            )

        // A null customerId leaves userId null, and Gson by default omits null fields, so
        // "user_id" is left out of the output entirely rather than written as null.
        if (customerId != null) {
            orderConfirmationVueData.userId = customerId
        }

        // Unlike userId, this is assigned without a check, but a null bloxUUID has the same
        // effect: "blox_uuid" is omitted.
        orderConfirmationVueData.bloxUuid = bloxUUID
        // The value is an empty string, not null, so the output always includes "referrer":"".
        orderConfirmationVueData.referrer = ""
        orderConfirmationVueData.url = "com.evrelix.evrelix"
        orderConfirmationVueData.platform = "android"
        orderConfirmationVueData.pageName = pageName
        orderConfirmationVueData.eventName = eventName
        orderConfirmationVueData.orderID = orderId
        // The three lists are stored as passed, and their lengths are not compared, so the
        // "viewed_prodid", "product_price" and "quantity" arrays carry whatever sizes the caller
        // supplies.
        orderConfirmationVueData.viewedProdidList = viewedProdIds
        orderConfirmationVueData.productPriceList = productPrices
        orderConfirmationVueData.quantityList = quantities
        orderConfirmationVueData.currency = currency
        orderConfirmationVueData.medium = "application"
        orderConfirmationVueData.source = "msd"
        orderConfirmationVueData.language = "en"
        // Each of these two lines builds its own VueData instance just to read one value.
        orderConfirmationVueData.env = VueData().getEnvironment()
        orderConfirmationVueData.level = "page"
        orderConfirmationVueData.region = VueData().getCountryRegion()

        // Fields this method never sets, such as client_id, user_agent, epoch, os, date,
        // utm_source and size, stay null and are therefore absent from the string Gson returns.
        return Gson().toJson(orderConfirmationVueData)
    }

    // Takes a non-null customerId, so userId is always assigned here, and it fills the same fields
    // with the same fixed values as buildOrderConfirmationData.
    fun buildOrderConfirmationDataTest(customerId : String, pageName : String, eventName : String, orderId : String, viewedProdIds : List<String>, productPrices : List<Double>, quantities : List<Int>, currency : String, bloxUUID: String?): String {
        val orderConfirmationVueData = OrderConfirmationVueData()

        orderConfirmationVueData.userId = customerId

        orderConfirmationVueData.bloxUuid = bloxUUID
        orderConfirmationVueData.referrer = ""
        orderConfirmationVueData.url = "com.evrelix.evrelix"
        orderConfirmationVueData.platform = "android"
        orderConfirmationVueData.pageName = pageName
        orderConfirmationVueData.eventName = eventName
        orderConfirmationVueData.orderID = orderId
        orderConfirmationVueData.viewedProdidList = viewedProdIds
        orderConfirmationVueData.productPriceList = productPrices
        orderConfirmationVueData.quantityList = quantities
        orderConfirmationVueData.currency = currency
        orderConfirmationVueData.medium = "application"
        orderConfirmationVueData.source = "msd"
        orderConfirmationVueData.language = "en"
        orderConfirmationVueData.env = VueData().getEnvironment()
        orderConfirmationVueData.level = "page"
        orderConfirmationVueData.region = VueData().getCountryRegion()

        val returnable = ""

        val jsonObject = JSONObject()

        jsonObject.put("name", "test name")
        jsonObject.put("age", "25")

        return returnable
    }
}
