/*
 * Gson model of one wishlist entry as returned, with ids, counts and priority, the nested
 * WishlistProduct, and a success flag.
 */
package com.evrelix.evrelix.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WishlistResponse {

	@SerializedName("id")
	@Expose
    public String id;
	@SerializedName("_type")
	@Expose
    public String type;
	/**
	 * Counts and priority are boxed Integer, so missing keys give null.
	 */
	@SerializedName("quantity")
	@Expose
    public Integer quantity;
	@SerializedName("purchased_quantity")
	@Expose
    public Integer purchasedQuantity;
	@SerializedName("priority")
	@Expose
    public Integer priority;
	@SerializedName("product_id")
	@Expose
    public String productId;
	@SerializedName("c_masterProductId")
	@Expose
    public String cMasterProductId;
	@SerializedName("product")
	@Expose
    public WishlistProduct product;

	/**
	 * A primitive boolean, unlike the boxed counts, so an absent "success" key reads as false.
	 */
	@SerializedName("success")
	@Expose
	public boolean isSuccess;
}
