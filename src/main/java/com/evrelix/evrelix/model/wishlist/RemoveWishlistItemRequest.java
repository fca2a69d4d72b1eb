/*
 * Gson body naming the product item to remove and the wishlist it belongs to, set once through the
 * constructor.
 */
package com.evrelix.evrelix.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveWishlistItemRequest {

	@SerializedName("product_item_id")
	@Expose
	public String productItemId;
	@SerializedName("wishlist_id")
	@Expose
	public String wishlistId;

	/**
	 * The product item id comes first, then the wishlist id; both are plain strings, so swapped
	 * arguments still compile.
	 */
	public RemoveWishlistItemRequest(String productItemId, String wishlistId) {
		this.productItemId = productItemId;
		this.wishlistId = wishlistId;
	}
}
