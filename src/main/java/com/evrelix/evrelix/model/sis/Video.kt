/*
 * Gson-mapped video settings; seekPos is mutable and has no SerializedName.
 */
package com.evrelix.evrelix.model.sis

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("autoplay") val autoplay: Boolean = false,
    @SerializedName("source") val source: String = "",
    @SerializedName("video_poster") val videoPoster: String = "" ,
    var seekPos: Long = 0

)
