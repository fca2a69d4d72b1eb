/*
 * Gson maps a tile's name and id into this class; both may be null.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

data class Tiles(
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("id") var id: String? = null
)
