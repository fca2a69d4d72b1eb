/*
 * Holds one item of an edit section, parsed from JSON through the snake_case keys in its
 * annotations.
 */
package com.evrelix.evrelix.model.newHome

import com.evrelix.evrelix.home.models.RedirectTo
import com.google.gson.annotations.SerializedName

/**
 * Has the same fields as CircularItem except the optional title, and all five are non-null.
 */
data class EditItem(
    @SerializedName("img_src")
    val imgSrc: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_source")
    val linkSource: String,
    @SerializedName("redirect_to")
    val redirectTo: RedirectTo,
    @SerializedName("is_webview")
    val isWebview: Boolean,
)
