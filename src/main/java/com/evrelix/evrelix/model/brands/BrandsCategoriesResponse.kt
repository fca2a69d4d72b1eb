/*
 * Gson model for a response whose data list holds brand category items; every field may be null.
 */
package com.evrelix.evrelix.model.brands

import com.google.gson.annotations.SerializedName

data class BrandsCategoriesResponse(

	@field:SerializedName("data")
	val data: List<BrandsCategoryItems>? = null,

	@field:SerializedName("_v")
	val v: String? = null,

	@field:SerializedName("_type")
	val type: String? = null
)
