/*
 * One filter condition of field, operator and value. Because value is typed Any, Gson writes
 * whatever object is assigned to it.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

data class FilterObject (
    @SerializedName("field")
    var field: String? = null,
    @SerializedName("operator")
    var operator: String? = null,
    @SerializedName("value")
    var value: Any? = null
): Context()
