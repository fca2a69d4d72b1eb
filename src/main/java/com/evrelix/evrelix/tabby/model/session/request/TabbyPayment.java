/*
 * Holds the request payload for a payment. Gson maps each field to the snake_case key in its
 * @SerializedName and nests the buyer, order, shipping address, buyer history, order history, meta
 * and attachment objects. Callers either fill it through the ten-argument constructor or start
 * empty and use the setters. The getters return the stored references, and toString renders every
 * field.
 */
package com.evrelix.evrelix.tabby.model.session.request;

import ai.tabby.android.data.BuyerHistory;
import ai.tabby.android.data.ShippingAddress;

import com.evrelix.evrelix.tabby.model.common.Attachment;
import com.evrelix.evrelix.tabby.model.common.Buyer;
import com.evrelix.evrelix.tabby.model.common.Meta;
import com.evrelix.evrelix.tabby.model.common.Order;
import com.evrelix.evrelix.tabby.model.common.OrderHistoryItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabbyPayment{

	/**
	 * Serialized under "order_history", but its accessors are named setOrderHistory and
	 * getOrderHistory. They keep and return the same List instance, so edits made to that list
	 * after setting show up in the payload.
	 */
	@SerializedName("order_history")
	private List<OrderHistoryItem> orderHistoryItem;

	/**
	 * Kept as text, so Gson writes it quoted exactly as given, e.g. "100.00" stays "100.00";
	 * formatting and rounding are the caller's job.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("attachment")
	private Attachment attachment;

	@SerializedName("meta")
	private Meta meta;

	@SerializedName("description")
	private String description;

	@SerializedName("currency")
	private String currency;

	@SerializedName("shipping_address")
	private ShippingAddress shippingAddress;

	@SerializedName("buyer_history")
	private BuyerHistory buyerHistory;

	@SerializedName("buyer")
	private Buyer buyer;

	@SerializedName("order")
	private Order order;

	/**
	 * Gives Gson and setter-based code an empty instance with every field null; with Gson's
	 * default settings, null fields are left out of the written JSON.
	 */
	public TabbyPayment() {
	}

	/**
	 * Parameters run amount, currency, description, buyer, shipping address, order, buyer history,
	 * order history, meta, attachment. That is not the field order, so positional arguments must
	 * follow this signature.
	 */
	public TabbyPayment(String amount, String currency, String description, Buyer buyer,
						ShippingAddress shippingAddress, Order order, BuyerHistory buyerHistory,
						List<OrderHistoryItem> orderHistoryItem, Meta meta, Attachment attachment) {
		this.orderHistoryItem = orderHistoryItem;
		this.amount = amount;
		this.attachment = attachment;
		this.meta = meta;
		this.description = description;
		this.currency = currency;
		this.shippingAddress = shippingAddress;
		this.buyerHistory = buyerHistory;
		this.buyer = buyer;
		this.order = order;
	}

	public void setOrderHistory(List<OrderHistoryItem> orderHistoryItem){
		this.orderHistoryItem = orderHistoryItem;
	}

	public List<OrderHistoryItem> getOrderHistory(){
		return orderHistoryItem;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setAttachment(Attachment attachment){
		this.attachment = attachment;
	}

	public Attachment getAttachment(){
		return attachment;
	}

	public void setMeta(Meta meta){
		this.meta = meta;
	}

	public Meta getMeta(){
		return meta;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setShippingAddress(ShippingAddress shippingAddress){
		this.shippingAddress = shippingAddress;
	}

	public ShippingAddress getShippingAddress(){
		return shippingAddress;
	}

	public void setBuyerHistory(BuyerHistory buyerHistory){
		this.buyerHistory = buyerHistory;
	}

	public BuyerHistory getBuyerHistory(){
		return buyerHistory;
	}

	public void setBuyer(Buyer buyer){
		this.buyer = buyer;
	}

	public Buyer getBuyer(){
		return buyer;
	}

	public void setOrder(Order order){
		this.order = order;
	}

	public Order getOrder(){
		return order;
	}

	/**
	 * Nested objects and the list print through their own toString, and unset fields appear as
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"TabbyPayment{" + 
			"order_history = '" + orderHistoryItem + '\'' + 
			",amount = '" + amount + '\'' + 
			",attachment = '" + attachment + '\'' + 
			",meta = '" + meta + '\'' + 
			",description = '" + description + '\'' + 
			",currency = '" + currency + '\'' + 
			",shipping_address = '" + shippingAddress + '\'' + 
			",buyer_history = '" + buyerHistory + '\'' + 
			",buyer = '" + buyer + '\'' + 
			",order = '" + order + '\'' + 
			"}";
		}
}
