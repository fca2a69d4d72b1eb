/*
 * Describes a video by its source, autoplay flag and poster image.
 */
package com.evrelix.evrelix.model.newHome

import com.google.gson.annotations.SerializedName

data class VideoInfo(
    @SerializedName("source")
    val source: String,
    @SerializedName("autoplay")
    val autoplay: Boolean,
    @SerializedName("video_poster")
    val videoPoster: String,
    var seekPosition: Long = 0 ,
)
