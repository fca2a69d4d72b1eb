/*
 * Maps a basket document read from JSON into one object tree. Top-level totals and ids sit here,
 * while product lines, shipping lines and shipments are held as lists of their own item types, and
 * customer data and notes are nested objects. Jackson fills the fields through the @JsonProperty
 * keys, and unknown keys are ignored, so a key renamed in the JSON silently stops filling its
 * field. The class only stores values: it computes or checks no total itself, and nothing ties the
 * item lists to the shipments except equal shipmentId strings.
 */
package com.evrelix.evrelix.model.basketMigration;

import com.evrelix.evrelix.model.CustomerInfo;
import com.evrelix.evrelix.model.Notes;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * NON_NULL drops only null references. Primitive totals and agentBasket are always written, as 0.0
 * or false when the key was absent, and empty lists are written as [].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MigrateBasketResponse{

	@JsonProperty("creation_date")
	private String creationDate;

	@JsonProperty("currency")
	private String currency;

	/**
	 * The merchandize taxes and the c_ amounts are primitives, whereas order_total, tax_total and
	 * the shipping totals are Object. A JSON null in a primitive field reads as 0.0, while the
	 * same null in an Object field stays null.
	 */
	@JsonProperty("adjusted_merchandize_total_tax")
	private double adjustedMerchandizeTotalTax;

	/**
	 * The value is kept as text, so a numeric or textual "_v" is stored in its string form.
	 */
	@JsonProperty("_v")
	private String V;

	@JsonProperty("basket_id")
	private String basketId;

	@JsonProperty("merchandize_total_tax")
	private double merchandizeTotalTax;

	/**
	 * This is typed Object, so Jackson stores whatever JSON value arrives: 42 as Integer, 42.5 as
	 * Double, "42.50" as String, null as null and a JSON object as a Map. Readers must test the
	 * runtime type before doing arithmetic.
	 */
	@JsonProperty("order_total")
	private Object orderTotal;

	@JsonProperty("c_customOrderTax")
	private double cCustomOrderTax;

	@JsonProperty("taxation")
	private String taxation;

	@JsonProperty("c_customOrderDuty")
	private double cCustomOrderDuty;

	/**
	 * The list is null when the key is missing. getShippingItems returns this same list, so
	 * changes made through it alter the response.
	 */
	@JsonProperty("shipping_items")
	private List<ShippingItemsItem> shippingItems;

	@JsonProperty("customer_info")
	private CustomerInfo customerInfo;

	@JsonProperty("last_modified")
	private String lastModified;

	@JsonProperty("product_total")
	private double productTotal;

	/**
	 * Each entry is one product line. Its shipmentId is a plain string, and nothing here checks
	 * that it matches a ShipmentsItem.
	 */
	@JsonProperty("product_items")
	private List<ProductItemsItem> productItems;

	@JsonProperty("tax_total")
	private Object taxTotal;

	@JsonProperty("shipping_total")
	private Object shippingTotal;

	/**
	 * JSON "_type" maps to the Java name type, and the setType/getType accessors use that same
	 * key.
	 */
	@JsonProperty("_type")
	private String type;

	@JsonProperty("notes")
	private Notes notes;

	@JsonProperty("adjusted_shipping_total_tax")
	private Object adjustedShippingTotalTax;

	@JsonProperty("shipping_total_tax")
	private Object shippingTotalTax;

	/**
	 * This stays null when the JSON has no "_flash" key, and it is then not written back.
	 */
	@JsonProperty("_flash")
	private List<FlashItem> flash;

	@JsonProperty("_resource_state")
	private String resourceState;

	@JsonProperty("c_basePrice_add_tax_duty")
	private double cBasePriceAddTaxDuty;

	@JsonProperty("shipments")
	private List<ShipmentsItem> shipments;

	@JsonProperty("c_customBasePrice")
	private double cCustomBasePrice;

	@JsonProperty("product_sub_total")
	private double productSubTotal;

	/**
	 * A missing "agent_basket" reads as false, and Jackson finds its getter through the is-prefix
	 * isAgentBasket.
	 */
	@JsonProperty("agent_basket")
	private boolean agentBasket;

	public void setNotes(Notes notes){
		this.notes = notes;
	}

	public Notes getNotes(){
		return notes;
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

	public void setCBasePriceAddTaxDuty(double cBasePriceAddTaxDuty){
		this.cBasePriceAddTaxDuty = cBasePriceAddTaxDuty;
	}

	public double getCBasePriceAddTaxDuty(){
		return cBasePriceAddTaxDuty;
	}

	public void setCCustomBasePrice(double cCustomBasePrice){
		this.cCustomBasePrice = cCustomBasePrice;
	}

	public double getCCustomBasePrice(){
		return cCustomBasePrice;
	}

	public void setProductSubTotal(double productSubTotal){
		this.productSubTotal = productSubTotal;
	}

	public double getProductSubTotal(){
		return productSubTotal;
	}

	public void setResourceState(String resourceState){
		this.resourceState = resourceState;
	}

	public String getResourceState(){
		return resourceState;
	}

	public void setCCustomOrderDuty(double cCustomOrderDuty){
		this.cCustomOrderDuty = cCustomOrderDuty;
	}

	public double getCCustomOrderDuty(){
		return cCustomOrderDuty;
	}

	public void setShippingItems(List<ShippingItemsItem> shippingItems){
		this.shippingItems = shippingItems;
	}

	public List<ShippingItemsItem> getShippingItems(){
		return shippingItems;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setCustomerInfo(CustomerInfo customerInfo){
		this.customerInfo = customerInfo;
	}

	public CustomerInfo getCustomerInfo(){
		return customerInfo;
	}

	public void setLastModified(String lastModified){
		this.lastModified = lastModified;
	}

	public String getLastModified(){
		return lastModified;
	}

	public void setProductTotal(double productTotal){
		this.productTotal = productTotal;
	}

	public double getProductTotal(){
		return productTotal;
	}

	public void setProductItems(List<ProductItemsItem> productItems){
		this.productItems = productItems;
	}

	public List<ProductItemsItem> getProductItems(){
		return productItems;
	}

	public void setShippingTotal(Object shippingTotal){
		this.shippingTotal = shippingTotal;
	}

	public Object getShippingTotal(){
		return shippingTotal;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setCreationDate(String creationDate){
		this.creationDate = creationDate;
	}

	public String getCreationDate(){
		return creationDate;
	}

	public void setAdjustedMerchandizeTotalTax(double adjustedMerchandizeTotalTax){
		this.adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax;
	}

	public double getAdjustedMerchandizeTotalTax(){
		return adjustedMerchandizeTotalTax;
	}

	public void setShipments(List<ShipmentsItem> shipments){
		this.shipments = shipments;
	}

	public List<ShipmentsItem> getShipments(){
		return shipments;
	}

	public void setAgentBasket(boolean agentBasket){
		this.agentBasket = agentBasket;
	}

	public boolean isAgentBasket(){
		return agentBasket;
	}

	public void setV(String V){
		this.V = V;
	}

	public String getV(){
		return V;
	}

	public void setBasketId(String basketId){
		this.basketId = basketId;
	}

	public String getBasketId(){
		return basketId;
	}

	public void setMerchandizeTotalTax(double merchandizeTotalTax){
		this.merchandizeTotalTax = merchandizeTotalTax;
	}

	public double getMerchandizeTotalTax(){
		return merchandizeTotalTax;
	}

	public void setOrderTotal(Object orderTotal){
		this.orderTotal = orderTotal;
	}

	public Object getOrderTotal(){
		return orderTotal;
	}

	public void setCCustomOrderTax(double cCustomOrderTax){
		this.cCustomOrderTax = cCustomOrderTax;
	}

	public double getCCustomOrderTax(){
		return cCustomOrderTax;
	}

	public void setTaxation(String taxation){
		this.taxation = taxation;
	}

	public String getTaxation(){
		return taxation;
	}
}
