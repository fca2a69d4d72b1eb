/*
 * Gson body for creating a wishlist: a type string and a flag sent under the key "public".
 */
package com.evrelix.evrelix.model.wishlist;

import com.google.gson.annotations.SerializedName;

public class CreateWishlistRequest {

	@SerializedName("type")
	String type;

	/**
	 * Named pub because public is a Java keyword.
	 */
	@SerializedName("public")
	boolean pub;

	public CreateWishlistRequest(String type, boolean pub) {
		this.type = type;
		this.pub = pub;
	}
}
