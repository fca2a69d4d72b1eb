/*
 * Gson model of one order line: product details and prices as strings, plus per-line counts.
 * Ordered, captured and refunded are nullable Integers read through getters that turn null into 0,
 * while quantity and shipped are plain ints that start at 0. The full constructor sets every
 * count, and the short one leaves the three nullable counts unset. Order and OrderHistoryItem both
 * hold lists of this type.
 */
package com.evrelix.evrelix.tabby.model.common;

import com.google.gson.annotations.SerializedName;

public class OrderItem{

	/**
	 * Boxed so the field can stay null when the key is missing or null; with Gson's default
	 * settings a null field is also left out when serialized, unlike the int counts.
	 */
	@SerializedName("ordered")
	private Integer ordered;

	/**
	 * Primitive, so a missing "quantity" key leaves 0, which can't be told apart from an explicit
	 * 0, and serialization always writes it.
	 */
	@SerializedName("quantity")
	private int quantity;

	@SerializedName("product_url")
	private String productUrl;

	@SerializedName("reference_id")
	private String referenceId;

	@SerializedName("gender")
	private String gender;

	@SerializedName("color")
	private String color;

	@SerializedName("size_type")
	private String sizeType;

	/**
	 * Prices and discounts are Strings, so no numeric parsing or currency rounding happens here.
	 */
	@SerializedName("discount_amount")
	private String discountAmount;

	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("description")
	private String description;

	@SerializedName("title")
	private String title;

	@SerializedName("unit_price")
	private String unitPrice;

	@SerializedName("shipped")
	private int shipped;

	@SerializedName("size")
	private String size;

	@SerializedName("captured")
	private Integer captured;

	@SerializedName("product_material")
	private String productMaterial;

	@SerializedName("refunded")
	private Integer refunded;

	@SerializedName("category")
	private String category;

	@SerializedName("brand")
	private String brand;

	/**
	 * Used by Gson, which leaves absent keys at their defaults: null for the Strings and Integer
	 * counts, 0 for quantity and shipped.
	 */
	public OrderItem(){}

	/**
	 * After quantity come unitPrice, discountAmount, referenceId, imageUrl and productUrl, then
	 * the four counts ordered, captured, shipped and refunded, then seven Strings. Adjacent
	 * Strings or ints swapped by position still compile. The int counts are boxed into the Integer
	 * fields, so none of them is null afterwards.
	 */
	public OrderItem(String title,String description,int quantity, String unitPrice, String discountAmount,
					 String referenceId, String imageUrl, String productUrl, int ordered,int captured,int shipped,int refunded,
					 String gender,String category, String color, String productMaterial,String sizeType,String size,String brand) {
		this.ordered = ordered;
		this.quantity = quantity;
		this.productUrl = productUrl;
		this.referenceId = referenceId;
		this.gender = gender;
		this.color = color;
		this.sizeType = sizeType;
		this.discountAmount = discountAmount;
		this.imageUrl = imageUrl;
		this.description = description;
		this.title = title;
		this.unitPrice = unitPrice;
		this.shipped = shipped;
		this.size = size;
		this.captured =captured;
		this.productMaterial = productMaterial;
		this.refunded = refunded;
		this.category = category;
		this.brand = brand;
	}

	/**
	 * Short form that leaves ordered, captured and refunded null and shipped at 0. After using it,
	 * getOrdered, getCaptured or getRefunded return 0 until the matching setter
	 * is called.
	 */
	public OrderItem(String title,
					 String description,
					 int quantity,
					 String unitPrice,
					 String discountAmount,
					 String referenceId,
					 String imageUrl,
					 String productUrl,
					 String gender,
					 String category,
					 String color,
					 String productMaterial,
					 String sizeType,
					 String size,
					 String brand){
		this.quantity = quantity;
		this.productUrl = productUrl;
		this.referenceId = referenceId;
		this.gender = gender;
		this.color = color;
		this.sizeType = sizeType;
		this.discountAmount = discountAmount;
		this.imageUrl = imageUrl;
		this.description = description;
		this.title = title;
		this.unitPrice = unitPrice;
		this.size = size;
		this.productMaterial = productMaterial;
		this.category = category;
		this.brand = brand;
	}

	/**
	 * Takes an int, so once set the field can't go back to null through this setter; setCaptured
	 * and setRefunded behave the same way.
	 */
	public void setOrdered(int ordered){
		this.ordered = ordered;
	}

	/**
	 * Unboxes the Integer field, returning 0 when ordered is null.
	 */
	public int getOrdered(){
		return ordered == null ? 0 : ordered;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setProductUrl(String productUrl){
		this.productUrl = productUrl;
	}

	public String getProductUrl(){
		return productUrl;
	}

	public void setReferenceId(String referenceId){
		this.referenceId = referenceId;
	}

	public String getReferenceId(){
		return referenceId;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setColor(String color){
		this.color = color;
	}

	public String getColor(){
		return color;
	}

	public void setSizeType(String sizeType){
		this.sizeType = sizeType;
	}

	public String getSizeType(){
		return sizeType;
	}

	public void setDiscountAmount(String discountAmount){
		this.discountAmount = discountAmount;
	}

	public String getDiscountAmount(){
		return discountAmount;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setUnitPrice(String unitPrice){
		this.unitPrice = unitPrice;
	}

	public String getUnitPrice(){
		return unitPrice;
	}

	public void setShipped(int shipped){
		this.shipped = shipped;
	}

	public int getShipped(){
		return shipped;
	}

	public void setSize(String size){
		this.size = size;
	}

	public String getSize(){
		return size;
	}

	/**
	 * Worked case: after the short constructor, getCaptured() returns 0 while toString shows
	 * captured = 'null'; after setCaptured(2) both show 2.
	 */
	public void setCaptured(int captured){
		this.captured = captured;
	}

	/**
	 * Unboxes the Integer field, returning 0 when captured is null.
	 */
	public int getCaptured(){
		return captured == null ? 0 : captured;
	}

	public void setProductMaterial(String productMaterial){
		this.productMaterial = productMaterial;
	}

	public String getProductMaterial(){
		return productMaterial;
	}

	public void setRefunded(int refunded){
		this.refunded = refunded;
	}

	/**
	 * Unboxes the Integer field, returning 0 when refunded is null.
	 */
	public int getRefunded(){
		return refunded == null ? 0 : refunded;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public String getCategory(){
		return category;
	}

	public void setBrand(String brand){
		this.brand = brand;
	}

	public String getBrand(){
		return brand;
	}

	/**
	 * Labelled "ItemsItem" and prints the raw fields, so a null count shows as null here even
	 * though its getter returns 0; quantity and shipped always print a number.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"ordered = '" + ordered + '\'' + 
			",quantity = '" + quantity + '\'' + 
			",product_url = '" + productUrl + '\'' + 
			",reference_id = '" + referenceId + '\'' + 
			",gender = '" + gender + '\'' + 
			",color = '" + color + '\'' + 
			",size_type = '" + sizeType + '\'' + 
			",discount_amount = '" + discountAmount + '\'' + 
			",image_url = '" + imageUrl + '\'' + 
			",description = '" + description + '\'' + 
			",title = '" + title + '\'' + 
			",unit_price = '" + unitPrice + '\'' + 
			",shipped = '" + shipped + '\'' + 
			",size = '" + size + '\'' + 
			",captured = '" + captured + '\'' + 
			",product_material = '" + productMaterial + '\'' + 
			",refunded = '" + refunded + '\'' + 
			",category = '" + category + '\'' + 
			",brand = '" + brand + '\'' + 
			"}";
		}
}
