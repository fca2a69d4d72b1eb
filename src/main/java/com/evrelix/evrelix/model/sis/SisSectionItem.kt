/*
 * One image or video tile decoded by Gson, with mutable playback state (played flag, paused frame,
 * seek position) kept alongside.
 */
package com.evrelix.evrelix.model.sis

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

data class SisSectionItem(
    @SerializedName("img_src") val imgSrc: String = "",
    @SerializedName("link") val link: String = "",
    @SerializedName("link_source") val linkSource: String = "",
    @SerializedName("redirect_to") val redirectTo: RedirectTo = RedirectTo(),
    @SerializedName("text_color") val textColor: String? = "",
    @SerializedName("video") val video: Video? = Video(),
    var hasPlayed: Boolean = false,
    var pausedBitmap: Bitmap? = null,
    var seekPos: Long? = 0

    ) {
    /**
     * True when video is null or has no source, so a video entry without a source is shown as an
     * image.
     */
    fun isImg() = video?.source.isNullOrEmpty()
}
