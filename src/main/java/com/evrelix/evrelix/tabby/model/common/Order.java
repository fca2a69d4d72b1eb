/*
 * Gson model of an order: a reference id, money amounts kept as strings, an update timestamp and a
 * list of OrderItem lines. toString labels each value with its JSON key.
 */
package com.evrelix.evrelix.tabby.model.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order{

	/**
	 * Amounts are Strings, so Gson passes them through as text and no numeric parsing or rounding
	 * happens in this class.
	 */
	@SerializedName("tax_amount")
	private String taxAmount;

	@SerializedName("shipping_amount")
	private String shippingAmount;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("reference_id")
	private String referenceId;

	@SerializedName("discount_amount")
	private String discountAmount;

	@SerializedName("items")
	private List<OrderItem> items;

	/**
	 * Gson uses this empty constructor; fields then stay null until the JSON or a setter fills
	 * them.
	 */
	public Order(){

	}

	/**
	 * Arguments run reference id, items, shipping, tax, updated-at, discount, which is not the
	 * field order; the amounts are adjacent Strings, so swapping two still compiles.
	 */
	public Order(String referenceId,
				 List<OrderItem> items,
				 String shippingAmount,
				 String taxAmount,
				 String updatedAt,
				 String discountAmount) {
		this.taxAmount = taxAmount;
		this.shippingAmount = shippingAmount;
		this.updatedAt = updatedAt;
		this.referenceId = referenceId;
		this.discountAmount = discountAmount;
		this.items = items;
	}


	public void setTaxAmount(String taxAmount){
		this.taxAmount = taxAmount;
	}

	public String getTaxAmount(){
		return taxAmount;
	}

	public void setShippingAmount(String shippingAmount){
		this.shippingAmount = shippingAmount;
	}

	public String getShippingAmount(){
		return shippingAmount;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setReferenceId(String referenceId){
		this.referenceId = referenceId;
	}

	public String getReferenceId(){
		return referenceId;
	}

	public void setDiscountAmount(String discountAmount){
		this.discountAmount = discountAmount;
	}

	public String getDiscountAmount(){
		return discountAmount;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later edits to that list show up here.
	 */
	public void setItems(List<OrderItem> items){
		this.items = items;
	}

	public List<OrderItem> getItems(){
		return items;
	}

	@Override
 	public String toString(){
		return 
			"Order{" + 
			"tax_amount = '" + taxAmount + '\'' + 
			",shipping_amount = '" + shippingAmount + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",reference_id = '" + referenceId + '\'' + 
			",discount_amount = '" + discountAmount + '\'' + 
			",items = '" + items + '\'' + 
			"}";
		}
}
