/*
 * Gson-mapped holder for a payment's meta block, carrying an order id and a customer value whose
 * JSON types are left open.
 */
package com.evrelix.evrelix.tabby.model.common;

import com.google.gson.annotations.SerializedName;

public class Meta{

	/**
	 * Typed as Object, so Gson keeps whatever JSON shape arrives; with Gson's default settings a
	 * JSON number comes back as a Double.
	 */
	@SerializedName("order_id")
	private Object orderId;

	@SerializedName("customer")
	private Object customer;

	public void setOrderId(Object orderId){
		this.orderId = orderId;
	}

	public Object getOrderId(){
		return orderId;
	}

	public void setCustomer(Object customer){
		this.customer = customer;
	}

	public Object getCustomer(){
		return customer;
	}

	@Override
 	public String toString(){
		return 
			"Meta{" + 
			"order_id = '" + orderId + '\'' + 
			",customer = '" + customer + '\'' + 
			"}";
		}
}
