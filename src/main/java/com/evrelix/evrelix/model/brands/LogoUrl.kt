/*
 * Gson model for a logo's link target: category id and name, filters, sort and a redirect flag.
 */
package com.evrelix.evrelix.model.brands

import com.google.gson.annotations.SerializedName

data class LogoUrl(

	@field:SerializedName("cgid")
	val cgid: String? = null,

	@field:SerializedName("is_sis_redirect")
	val isSisRedirect: Boolean? = null,

	@field:SerializedName("cgid_name")
	val cgidName: String? = null,

	@field:SerializedName("filters")
	val filters: Any? = null,

	@field:SerializedName("sort")
	val sort: String? = null
)
