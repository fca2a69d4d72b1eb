/*
 * Context holding one product id under the same "product-id" key, null by default.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

data class ContextSingle (
    @SerializedName("product-id")
    var productId: String? = null
) : Context()
