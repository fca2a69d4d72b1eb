/*
 * Query body made of a context, the requested field names and the filters. context is typed Any,
 * so any Context subtype or other object can go there, and it starts as a bare Context.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

data class InnerCatalogObject(
    @SerializedName("context")
    var context: Any? = Context(),
    @SerializedName("fields")
    var fields: ArrayList<String> = arrayListOf(),
    @SerializedName("filters")
    var filters: ArrayList<FilterObject> = arrayListOf()
)
