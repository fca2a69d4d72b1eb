/*
 * Gson target for a retrieved payment: top-level values such as id, status, currency and amount,
 * plus nested buyer, buyer history, shipping address, meta, order, order history, captures and
 * refunds. Gson fills the fields by their @SerializedName keys through the implicit no-arg
 * constructor. Each setter and getter only stores or returns a field, so nothing is checked or
 * converted after parsing. Nested types come from this project's tabby common package, its model
 * package and the ai.tabby.android.data package.
 */
package com.evrelix.evrelix.tabby.model.retrieve.payment;

import ai.tabby.android.data.BuyerHistory;
import ai.tabby.android.data.ShippingAddress;

import com.evrelix.evrelix.model.Order;
import com.evrelix.evrelix.tabby.model.common.Attachment;
import com.evrelix.evrelix.tabby.model.common.Buyer;
import com.evrelix.evrelix.tabby.model.common.CapturesItem;
import com.evrelix.evrelix.tabby.model.common.Meta;
import com.evrelix.evrelix.tabby.model.common.OrderHistoryItem;
import com.evrelix.evrelix.tabby.model.common.RefundsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a retrieved payment. The nested order is typed as com.evrelix.evrelix.model.Order,
 * not the tabby common Order, so the "order" JSON is bound to that class's fields.
 */
public class PaymentResponse {

	/**
	 * Amount stays a String, so a JSON number such as 100.5 arrives as the text "100.5", and any
	 * arithmetic needs the caller to parse it.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("attachment")
	private Attachment attachment;

	@SerializedName("buyer")
	private Buyer buyer;

	@SerializedName("buyer_history")
	private BuyerHistory buyerHistory;

	/**
	 * A payment whose JSON has no captures or refunds key leaves these lists null, not empty. The
	 * setters store the given list as is.
	 */
	@SerializedName("captures")
	private List<CapturesItem> captures;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("currency")
	private String currency;

	@SerializedName("description")
	private String description;

	@SerializedName("expires_at")
	private String expiresAt;

	@SerializedName("id")
	private String id;

	/**
	 * Object-typed: Gson stores a JSON true or false as a Boolean and a JSON string as a String,
	 * so callers must check the runtime type before casting.
	 */
	@SerializedName("is_test")
	private Object isTest;

	@SerializedName("meta")
	private Meta meta;

	@SerializedName("order")
	private Order order;

	/**
	 * The field name differs from its accessors getOrderHistory and setOrderHistory; Gson binds by
	 * field and the "order_history" key, so renaming the methods does not change parsing.
	 */
	@SerializedName("order_history")
	private List<OrderHistoryItem> orderHistoryItem;

	@SerializedName("refunds")
	private List<RefundsItem> refunds;

	@SerializedName("shipping_address")
	private ShippingAddress shippingAddress;

	@SerializedName("status")
	private String status;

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

	public void setCaptures(List<CapturesItem> captures){
		this.captures = captures;
	}

	public List<CapturesItem> getCaptures(){
		return captures;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setBuyer(Buyer buyer){
		this.buyer = buyer;
	}

	public Buyer getBuyer(){
		return buyer;
	}

	public void setRefunds(List<RefundsItem> refunds){
		this.refunds = refunds;
	}

	public List<RefundsItem> getRefunds(){
		return refunds;
	}

	public void setExpiresAt(String expiresAt){
		this.expiresAt = expiresAt;
	}

	public String getExpiresAt(){
		return expiresAt;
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

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setIsTest(Object isTest){
		this.isTest = isTest;
	}

	public Object getIsTest(){
		return isTest;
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

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setOrder(Order order){
		this.order = order;
	}

	public Order getOrder(){
		return order;
	}

	/**
	 * Starts with order_history and ends with order, which is not the field declaration order.
	 * Labels use the JSON keys, and nested values print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"PaymentResponse{" + 
			"order_history = '" + orderHistoryItem + '\'' + 
			",amount = '" + amount + '\'' + 
			",captures = '" + captures + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",description = '" + description + '\'' + 
			",buyer = '" + buyer + '\'' + 
			",refunds = '" + refunds + '\'' + 
			",expires_at = '" + expiresAt + '\'' + 
			",attachment = '" + attachment + '\'' + 
			",meta = '" + meta + '\'' + 
			",currency = '" + currency + '\'' + 
			",id = '" + id + '\'' + 
			",is_test = '" + isTest + '\'' + 
			",shipping_address = '" + shippingAddress + '\'' + 
			",buyer_history = '" + buyerHistory + '\'' + 
			",status = '" + status + '\'' + 
			",order = '" + order + '\'' + 
			"}";
		}
}
