/*
 * Holds one page of home sections together with the total page count from the JSON.
 */
package com.evrelix.evrelix.model.newHome

import com.google.gson.annotations.SerializedName

data class HomePageResponse(
    @SerializedName("totalPageCount")
    val totalPageCount: Int,

    @SerializedName("data")
    val data: MutableList<HomePageSection>,
)
