/*
 * Gson-mapped pair holding a vissiField name and its vissiValue.
 */
package com.evrelix.evrelix.model.sis

import com.google.gson.annotations.SerializedName

data class QueryParam(
    @SerializedName("vissiField")
    val vissiField: String? = "",
    @SerializedName("vissiValue")
    val vissiValue: String? = "",
)
