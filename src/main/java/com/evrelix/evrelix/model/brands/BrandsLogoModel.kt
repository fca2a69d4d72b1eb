/*
 * Gson model for brand logo configuration: a list of logo items plus version, type, name and id
 * strings, all nullable.
 */
package com.evrelix.evrelix.model.brands

import com.google.gson.annotations.SerializedName

data class BrandsLogoModel(

	@field:SerializedName("_v")
	val v: String? = null,

	@field:SerializedName("c_jsonConfiguration")
	val cJsonConfiguration: List<CJsonConfigurationItem>? = null,

	@field:SerializedName("_type")
	val type: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: String? = null
)
