/*
 * Gson model for one logo entry: alt text, image URL and a nested link target, all optional.
 */
package com.evrelix.evrelix.model.brands

import com.google.gson.annotations.SerializedName

data class CJsonConfigurationItem(

	@SerializedName("logo_alt_text")
	val logoAltText: String? = null,

	@SerializedName("logo_image_url")
	val logoImageUrl: String? = null,

	@SerializedName("logo_url")
	val logoUrl: LogoUrl? = null
)
