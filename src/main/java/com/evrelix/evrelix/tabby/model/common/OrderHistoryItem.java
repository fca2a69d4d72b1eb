/*
 * Gson model of one past order: amount, purchase time, payment method and status as strings, plus
 * a shipping address, a buyer and line items.
 */
package com.evrelix.evrelix.tabby.model.common;

import ai.tabby.android.data.ShippingAddress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryItem{

	@SerializedName("amount")
	private String amount;

	@SerializedName("purchased_at")
	private String purchasedAt;

	/**
	 * ShippingAddress is the ai.tabby.android.data type, while Buyer and OrderItem come from this
	 * package, so the nested JSON has to match those classes' own mappings.
	 */
	@SerializedName("shipping_address")
	private ShippingAddress shippingAddress;

	@SerializedName("items")
	private List<OrderItem> items;

	@SerializedName("payment_method")
	private String paymentMethod;

	@SerializedName("status")
	private String status;

	@SerializedName("buyer")
	private Buyer buyer;

	/**
	 * Empty constructor for Gson; fields stay null until the JSON or a setter fills them.
	 */
	public OrderHistoryItem(){

	}
	/**
	 * Arguments follow the field declaration order: amount, purchase time, address, items, payment
	 * method, status, buyer; values are stored without any check.
	 */
	public OrderHistoryItem(String amount,
							String purchasedAt,
							ShippingAddress shippingAddress,
							List<OrderItem> items,
							String paymentMethod,
							String status,
							Buyer buyer) {
		this.amount = amount;
		this.purchasedAt = purchasedAt;
		this.shippingAddress = shippingAddress;
		this.items = items;
		this.paymentMethod = paymentMethod;
		this.status = status;
		this.buyer = buyer;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setPurchasedAt(String purchasedAt){
		this.purchasedAt = purchasedAt;
	}

	public String getPurchasedAt(){
		return purchasedAt;
	}

	public void setShippingAddress(ShippingAddress shippingAddress){
		this.shippingAddress = shippingAddress;
	}

	public ShippingAddress getShippingAddress(){
		return shippingAddress;
	}

	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setItems(List<OrderItem> items){
		this.items = items;
	}

	public List<OrderItem> getItems(){
		return items;
	}

	public void setPaymentMethod(String paymentMethod){
		this.paymentMethod = paymentMethod;
	}

	public String getPaymentMethod(){
		return paymentMethod;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setBuyer(Buyer buyer){
		this.buyer = buyer;
	}

	public Buyer getBuyer(){
		return buyer;
	}

	/**
	 * Labels use the JSON keys, and the nested address, items and buyer print through their own
	 * toString.
	 */
	@Override
 	public String toString(){
		return 
			"OrderHistoryItem{" + 
			"amount = '" + amount + '\'' + 
			",purchased_at = '" + purchasedAt + '\'' + 
			",shipping_address = '" + shippingAddress + '\'' + 
			",items = '" + items + '\'' + 
			",payment_method = '" + paymentMethod + '\'' + 
			",status = '" + status + '\'' + 
			",buyer = '" + buyer + '\'' + 
			"}";
		}
}
