/*
 * Holds one circular home-page item parsed from JSON, with each property bound to the snake_case
 * key in its annotation.
 */
package com.evrelix.evrelix.model.newHome

import com.evrelix.evrelix.home.models.RedirectTo
import com.google.gson.annotations.SerializedName

/**
 * The title is the only nullable property and defaults to null; the other five are declared
 * non-null.
 */
data class CircularItem(
    @SerializedName("img_src")
    val imgSrc: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_source")
    val linkSource: String,
    @SerializedName("redirect_to")
    val redirectTo: RedirectTo,
    @SerializedName("link_title")
    val title: String? = null,
    @SerializedName("is_webview")
    val isWebview: Boolean,
)
