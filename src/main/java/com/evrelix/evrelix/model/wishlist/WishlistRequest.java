/*
 * Gson body for adding a product to a wishlist, with a quantity and a type.
 */
package com.evrelix.evrelix.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WishlistRequest {

	@SerializedName("product_id")
	@Expose
	public String productId;
	@SerializedName("quantity")
	@Expose
	public int quantity;
	@SerializedName("wishlist_id")
	@Expose
	public String wishlistId;
	@SerializedName("type")
	@Expose
	public String type;

	/**
	 * The parameters come as product id, quantity, type, then wishlist id, which differs from the
	 * field order, so callers must follow the constructor rather than the field list.
	 */
	public WishlistRequest(String productId, int quantity, String type, String wishlistId) {
		this.productId = productId;
		this.quantity = quantity;
		this.type = type;
		this.wishlistId = wishlistId;
	}
}
