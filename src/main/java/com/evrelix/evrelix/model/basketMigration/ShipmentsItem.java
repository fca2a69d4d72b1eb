/*
 * Models one shipment of a basket as mapped from JSON, and is the element type of the response's
 * shipments list. It carries the shipment's id, product and tax totals, a shipping price, a status
 * and a gift flag. Product and shipping lines point at it only through a matching shipmentId
 * string. Values are stored as given, and no sums are checked against the lines.
 */
package com.evrelix.evrelix.model.basketMigration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShipmentsItem{

	/**
	 * product_total, product_sub_total, both merchandize taxes and c_shippingPrice are primitive
	 * doubles. Missing or null keys read as 0.0, and these fields are always written.
	 */
	@JsonProperty("product_total")
	private double productTotal;

	/**
	 * shipment_total and the other Object totals keep the raw JSON value, such as an Integer for
	 * 12, a Double for 12.5, or null. Callers must check the type before using it as a number.
	 */
	@JsonProperty("shipment_total")
	private Object shipmentTotal;

	@JsonProperty("tax_total")
	private Object taxTotal;

	@JsonProperty("_type")
	private String type;

	@JsonProperty("adjusted_merchandize_total_tax")
	private double adjustedMerchandizeTotalTax;

	@JsonProperty("adjusted_shipping_total_tax")
	private Object adjustedShippingTotalTax;

	/**
	 * Product and shipping lines are matched to this id only through equal strings in their own
	 * shipmentId. Nothing here enforces a match or checks that the id is unique.
	 */
	@JsonProperty("shipment_id")
	private String shipmentId;

	@JsonProperty("shipping_total_tax")
	private Object shippingTotalTax;

	@JsonProperty("product_sub_total")
	private double productSubTotal;

	@JsonProperty("c_shippingPrice")
	private double cShippingPrice;

	@JsonProperty("shipping_total")
	private Object shippingTotal;

	@JsonProperty("merchandize_total_tax")
	private double merchandizeTotalTax;

	@JsonProperty("gift")
	private boolean gift;

	/**
	 * The status is free text, and no values are checked or enumerated here.
	 */
	@JsonProperty("shipping_status")
	private String shippingStatus;

	public void setGift(boolean gift){
		this.gift = gift;
	}

	public boolean isGift(){
		return gift;
	}

	public void setShippingTotal(Object shippingTotal){
		this.shippingTotal = shippingTotal;
	}

	public Object getShippingTotal(){
		return shippingTotal;
	}

	public void setTaxTotal(Object taxTotal){
		this.taxTotal = taxTotal;
	}

	public Object getTaxTotal(){
		return taxTotal;
	}

	public void setAdjustedShippingTotalTax(Object adjustedShippingTotalTax){
		this.adjustedShippingTotalTax = adjustedShippingTotalTax;
	}

	public Object getAdjustedShippingTotalTax(){
		return adjustedShippingTotalTax;
	}

	public void setShippingTotalTax(Object shippingTotalTax){
		this.shippingTotalTax = shippingTotalTax;
	}

	public Object getShippingTotalTax(){
		return shippingTotalTax;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setCShippingPrice(double cShippingPrice){
		this.cShippingPrice = cShippingPrice;
	}

	public double getCShippingPrice(){
		return cShippingPrice;
	}

	public void setProductSubTotal(double productSubTotal){
		this.productSubTotal = productSubTotal;
	}

	public double getProductSubTotal(){
		return productSubTotal;
	}

	public void setAdjustedMerchandizeTotalTax(double adjustedMerchandizeTotalTax){
		this.adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax;
	}

	public double getAdjustedMerchandizeTotalTax(){
		return adjustedMerchandizeTotalTax;
	}

	public void setShipmentId(String shipmentId){
		this.shipmentId = shipmentId;
	}

	public String getShipmentId(){
		return shipmentId;
	}

	public void setShipmentTotal(Object shipmentTotal){
		this.shipmentTotal = shipmentTotal;
	}

	public Object getShipmentTotal(){
		return shipmentTotal;
	}

	public void setShippingStatus(String shippingStatus){
		this.shippingStatus = shippingStatus;
	}

	public String getShippingStatus(){
		return shippingStatus;
	}

	public void setMerchandizeTotalTax(double merchandizeTotalTax){
		this.merchandizeTotalTax = merchandizeTotalTax;
	}

	public double getMerchandizeTotalTax(){
		return merchandizeTotalTax;
	}

	public void setProductTotal(double productTotal){
		this.productTotal = productTotal;
	}

	public double getProductTotal(){
		return productTotal;
	}
}
