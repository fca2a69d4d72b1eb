/*
 * Model of one interruptor entry that Gson reads from JSON. Every field has a default. clone()
 * returns a copy whose nested link and configuration are also cloned.
 */
package com.evrelix.evrelix.model.plp

import com.evrelix.evrelix.model.sis.RedirectTo
import com.google.gson.annotations.SerializedName

data class InterruptorArray(
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("position")
    var position: Int = 0,
    @SerializedName("assetTitle")
    var assetTitle: String? = null,
    @SerializedName("assetDescription")
    var assetDescription: String? = null,
    @SerializedName("assetCtaText")
    var assetCtaText: String? = null,
    @SerializedName("assetImage")
    var assetImage: String? = null,
    @SerializedName("assetCtaLink")
    var assetCtaLink: RedirectTo? = RedirectTo(),
    @SerializedName("textColor")
    var textColor: String? = null,
    @SerializedName("jsonConfiguration")
    var jsonConfiguration: JsonConfiguration? = JsonConfiguration()
) : Cloneable {
    public override fun clone(): InterruptorArray {
        // copy() alone would share the nested mutable objects with this instance, while a null
        // link or configuration stays null through ?.
        return copy(assetCtaLink=this.assetCtaLink?.clone(), jsonConfiguration = this.jsonConfiguration?.clone())
    }
}
