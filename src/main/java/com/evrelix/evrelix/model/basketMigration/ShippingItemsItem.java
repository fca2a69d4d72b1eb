/*
 * Models one shipping charge line of a basket as mapped from JSON, and is the element type of the
 * response's shipping_items list. Unlike ProductItemsItem, its price and tax figures are typed
 * Object. Each one holds the raw JSON value, which may be null, a number of any boxed type, or
 * text.
 */
package com.evrelix.evrelix.model.basketMigration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShippingItemsItem{

	/**
	 * For example, 4.5 arrives as Double, 4 as Integer and "4.50" as String. Convert through
	 * Number, or parse the text, before doing arithmetic.
	 */
	@JsonProperty("adjusted_tax")
	private Object adjustedTax;

	@JsonProperty("tax_basis")
	private Object taxBasis;

	/**
	 * This is also typed Object, so an id sent as a number or as text is kept in that form rather
	 * than turned into a string.
	 */
	@JsonProperty("tax_class_id")
	private Object taxClassId;

	@JsonProperty("tax")
	private Object tax;

	@JsonProperty("shipment_id")
	private String shipmentId;

	@JsonProperty("price_after_item_discount")
	private Object priceAfterItemDiscount;

	@JsonProperty("item_id")
	private String itemId;

	@JsonProperty("_type")
	private String type;

	@JsonProperty("item_text")
	private String itemText;

	/**
	 * This is the one numeric field here that is primitive: a missing or null value reads as 0.0,
	 * and the field is always written.
	 */
	@JsonProperty("tax_rate")
	private double taxRate;

	@JsonProperty("price")
	private Object price;

	@JsonProperty("base_price")
	private Object basePrice;

	public void setItemId(String itemId){
		this.itemId = itemId;
	}

	public String getItemId(){
		return itemId;
	}

	public void setTaxBasis(Object taxBasis){
		this.taxBasis = taxBasis;
	}

	public Object getTaxBasis(){
		return taxBasis;
	}

	public void setPrice(Object price){
		this.price = price;
	}

	public Object getPrice(){
		return price;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setBasePrice(Object basePrice){
		this.basePrice = basePrice;
	}

	public Object getBasePrice(){
		return basePrice;
	}

	public void setTaxClassId(Object taxClassId){
		this.taxClassId = taxClassId;
	}

	public Object getTaxClassId(){
		return taxClassId;
	}

	public void setItemText(String itemText){
		this.itemText = itemText;
	}

	public String getItemText(){
		return itemText;
	}

	public void setTax(Object tax){
		this.tax = tax;
	}

	public Object getTax(){
		return tax;
	}

	public void setAdjustedTax(Object adjustedTax){
		this.adjustedTax = adjustedTax;
	}

	public Object getAdjustedTax(){
		return adjustedTax;
	}

	public void setShipmentId(String shipmentId){
		this.shipmentId = shipmentId;
	}

	public String getShipmentId(){
		return shipmentId;
	}

	public void setTaxRate(double taxRate){
		this.taxRate = taxRate;
	}

	public double getTaxRate(){
		return taxRate;
	}

	public void setPriceAfterItemDiscount(Object priceAfterItemDiscount){
		this.priceAfterItemDiscount = priceAfterItemDiscount;
	}

	public Object getPriceAfterItemDiscount(){
		return priceAfterItemDiscount;
	}
}
