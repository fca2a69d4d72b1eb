/*
 * Pairs a section title with its list of edit items.
 */
package com.evrelix.evrelix.model.newHome

import com.google.gson.annotations.SerializedName

data class EditSection(
    @SerializedName("title")
    val title: String,
    @SerializedName("edit_items")
    val editItems: List<EditItem>,
) {
    /**
     * True only when the title has no characters and the item list is empty; if either has
     * content, the result is false.
     */
    fun areAllPropertiesEmpty(): Boolean {
        return title.isEmpty() && editItems.isEmpty()
    }
}
