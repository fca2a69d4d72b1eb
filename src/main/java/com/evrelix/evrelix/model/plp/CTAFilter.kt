/*
 * Holds one filter entry parsed by Gson: a name, an image URL and a RedirectTo target, all
 * nullable.
 */
package com.evrelix.evrelix.model.plp

import com.evrelix.evrelix.model.sis.RedirectTo
import com.google.gson.annotations.SerializedName

data class CTAFilter(
   @SerializedName("name")
   var name: String? = null,
   @SerializedName("imgURL")
   var imgURL: String? = null,
   @SerializedName("cta")
   var cta: RedirectTo? = null
)
