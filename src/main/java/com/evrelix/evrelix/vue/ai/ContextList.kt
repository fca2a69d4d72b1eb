/*
 * Context holding several product ids under the "product-id" key, empty by default.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

data class ContextList (
    @SerializedName("product-id")
    var productIds:ArrayList<String>? = ArrayList()
): Context()
