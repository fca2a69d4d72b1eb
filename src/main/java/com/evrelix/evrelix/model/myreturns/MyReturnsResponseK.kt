/*
 * Gson-mapped page of return records, where count and start stay null when absent while data and
 * total fall back to empty and zero.
 */
package com.evrelix.evrelix.model.myreturns

import com.evrelix.evrelix.model.Datum
import com.google.gson.annotations.SerializedName

data class MyReturnsResponseK(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("data")
    val `data`: List<Datum> = emptyList(),
    @SerializedName("start")
    val start: Int? = null,
    @SerializedName("total")
    val total: Int = 0
)
