/*
 * Titled carousel block of brand items with a background colour, able to report when it came back
 * with nothing in it.
 */
package com.evrelix.evrelix.model.newHome

import com.google.gson.annotations.SerializedName

data class BrandCarouselSection(
    @SerializedName("title")
    val title: String,
    @SerializedName("bg_color")
    val bgColor: String,
    @SerializedName("carousel_items")
    val brandCarouselItems: List<CarouselItem>
) {
    /**
     * True only when the title, colour and item list are all empty; for example, an empty title
     * with one item still gives false.
     */
    fun areAllPropertiesEmpty(): Boolean {
        return title.isEmpty() && bgColor.isEmpty() && brandCarouselItems.isEmpty()
    }
}
