/*
 * Models one slot's module details and its data and tile lists, mapped from snake_case JSON keys
 * through Gson.
 */
package com.evrelix.evrelix.vue.ai

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves its string null or its list empty.
 */
data class VueSlotData(
    @SerializedName("module_name") var moduleName : String? = null,
    @SerializedName("module_id") var moduleId : String? = null,
    @SerializedName("module_title") var moduleTitle : String? = null,
    @SerializedName("slot_id") var slotId : String? = null,
    @SerializedName("data") var data : ArrayList<Data> = arrayListOf(),
    @SerializedName("tiles") var tiles : ArrayList<Tiles> = arrayListOf()
)
