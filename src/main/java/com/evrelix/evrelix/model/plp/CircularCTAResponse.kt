/*
 * Gson maps the response's "_v", "_type" and "data" keys here, with data holding CtaData entries.
 */
package com.evrelix.evrelix.model.plp

import com.google.gson.annotations.SerializedName

data class CircularCTAResponse(
   @SerializedName("_v")
   var V: String? = null,
   @SerializedName("_type")
   var Type: String? = null,
   @SerializedName("data")
   var data: ArrayList<CtaData> = arrayListOf()
)
