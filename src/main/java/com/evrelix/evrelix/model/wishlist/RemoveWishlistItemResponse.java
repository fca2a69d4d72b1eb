/*
 * Gson reply for an item removal: a success flag and the master product id.
 */
package com.evrelix.evrelix.model.wishlist;

import com.google.gson.annotations.SerializedName;

public class RemoveWishlistItemResponse {

	/**
	 * Primitive, so a missing key reads as false.
	 */
	@SerializedName("success")
	public boolean isSuccess;

	@SerializedName("c_masterProductId")
	public String masterProductID;

}
