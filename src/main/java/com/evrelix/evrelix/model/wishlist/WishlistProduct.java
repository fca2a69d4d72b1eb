/*
 * Gson model of the product nested in a wishlist entry. It holds category, brand, colour, size,
 * URL, store, gender and name strings, an ImageSet image, and two prices.
 */
package com.evrelix.evrelix.model.wishlist;

import com.evrelix.evrelix.model.ImageSet;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WishlistProduct {

	@SerializedName("c_category")
	@Expose
	public String cCategory;
	@SerializedName("c_brand")
	@Expose
	public String cBrand;
	@SerializedName("c_refinementColor")
	@Expose
	public String cRefinementColor;
	@SerializedName("name")
	@Expose
	public String name;
	@SerializedName("size")
	@Expose
	public String size;
	@SerializedName("c_subcategory")
	@Expose
	public String cSubcategory;
	@SerializedName("c_url")
	@Expose
	public String cUrl;
	@SerializedName("c_superStore")
	@Expose
	public String cSuperStore;
	@SerializedName("color")
	@Expose
	public String color;
	@SerializedName("image")
	@Expose
	public ImageSet image;
	@SerializedName("c_gender")
	@Expose
	public String cGender;
	/**
	 * Prices are boxed Double, so a missing price stays null. The standard price is read only from
	 * the key spelled "c_StandartPrice".
	 */
	@SerializedName("c_SalePrice")
	@Expose
	public Double cSalePrice;
	@SerializedName("c_StandartPrice")
	@Expose
	public Double cStandartPrice;
}
