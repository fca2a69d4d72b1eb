/*
 * A single category tile read from JSON, with the same image, link, redirect and webview fields as
 * a banner.
 */
package com.evrelix.evrelix.model.newHome

import com.evrelix.evrelix.home.models.RedirectTo
import com.google.gson.annotations.SerializedName

/**
 * Field names map one-to-one onto the snake_case keys given in the annotations.
 */
data class CategoryItem(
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
