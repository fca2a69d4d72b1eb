/*
 * Titled block of category tiles with a background colour that can report when every part came
 * back empty.
 */
package com.evrelix.evrelix.model.newHome

import com.google.gson.annotations.SerializedName

data class CategorySection(
    @SerializedName("title")
    val title: String,
    @SerializedName("bg_color")
    val bgColor: String,
    @SerializedName("category_items")
    val catItems: List<CategoryItem>,
) {
    /**
     * Returns false as soon as any one part has content, such as a single tile.
     */
    fun areAllPropertiesEmpty(): Boolean {
        return title.isEmpty() && bgColor.isEmpty() && catItems.isEmpty()
    }
}
