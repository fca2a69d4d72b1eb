/*
 * One carousel entry read from JSON, holding its image, link target, webview flag and optional
 * video.
 */
package com.evrelix.evrelix.model.newHome

import com.evrelix.evrelix.home.models.RedirectTo
import com.google.gson.annotations.SerializedName

/**
 * Of all the fields, only video is nullable, so an entry may have no video while its image and
 * link stay required.
 */
data class CarouselItem(
    @SerializedName("is_webview")
    val isWebview: Boolean,
    @SerializedName("img_src")
    val imgSrc: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_source")
    val linkSource: String,
    @SerializedName("redirect_to")
    val redirectTo: RedirectTo,
    @SerializedName("video")
    val video: VideoInfo?
)
