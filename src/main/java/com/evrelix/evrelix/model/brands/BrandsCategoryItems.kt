/*
 * Gson model for one brand category; id is non-null and defaults to an empty string, unlike the
 * other fields.
 */
package com.evrelix.evrelix.model.brands

import com.google.gson.annotations.SerializedName

data class BrandsCategoryItems(

	@SerializedName("c_showInDesignerFilter")
	val cShowInDesignerFilter: Boolean? = null,

	@SerializedName("_type")
	val type: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: String = ""
)
