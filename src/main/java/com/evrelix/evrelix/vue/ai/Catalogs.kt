/*
 * Gson wrapper that nests one InnerCatalogObject under a fixed serialized key.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

data class Catalogs(
    @SerializedName("b6585922e3")
    var catalogObject: InnerCatalogObject? = InnerCatalogObject()
)
