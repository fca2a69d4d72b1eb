/*
 * One home-screen banner read from JSON, pairing an image source with the link, redirect target
 * and webview flag used when it is tapped.
 */
package com.evrelix.evrelix.model.newHome

import com.evrelix.evrelix.home.models.RedirectTo
import com.google.gson.annotations.SerializedName

/**
 * Every field is non-nullable, so the banner carries no fallback values.
 */
data class BannerItem(
    @SerializedName("img_src")
    val imgSrc: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_source")
    val linkSource: String,
    @SerializedName("redirect_to")
    val redirectTo: RedirectTo,
    @SerializedName("is_webview")
    val isWebview: Boolean
)
