/*
 * Describes one Gson-parsed entry of a CircularCTAResponse: an id and default name, enable flags,
 * a title, an image and a CTAFilter list.
 */
package com.evrelix.evrelix.model.plp

import com.google.gson.annotations.SerializedName

data class CtaData(
   @SerializedName("_type")
   var Type: String? = null,
   @SerializedName("id")
   var id: String? = null,
   @SerializedName("c_defaultName")
   var cDefaultName: String? = null,
   @SerializedName("c_enableCircularCTA")
   var cEnableCircularCTA: Boolean = false,
   @SerializedName("c_enableInterruptor")
   var cEnableInterruptor: Boolean? = null,
   @SerializedName("c_enableInterruptor2")
   var cEnableInterruptor2: Boolean? = null,
   @SerializedName("c_plpCtaImage")
   var cPlpCtaImage: String? = null,
   @SerializedName("c_plpCtaTitle")
   var cPlpCtaTitle: String? = null,
   @SerializedName("c_CTAFilters")
   var cCtaFilters: ArrayList<CTAFilter> = arrayListOf()
)
