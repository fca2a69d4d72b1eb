/*
 * Models one product line of a basket as mapped from JSON, with its prices at several stages, tax
 * figures, quantity, flags and a list of price adjustments. It is the element type of the
 * response's product_items list and refers to a shipment only through the shipmentId string. The
 * class stores the figures as given, and none of its methods derives one price or tax from
 * another.
 */
package com.evrelix.evrelix.model.basketMigration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductItemsItem{

	/**
	 * Most money fields are primitive doubles, so each missing or null key becomes 0.0. That value
	 * is still written back, because NON_NULL skips only null references.
	 */
	@JsonProperty("adjusted_tax")
	private double adjustedTax;

	@JsonProperty("c_nowPrice")
	private double cNowPrice;

	@JsonProperty("tax_basis")
	private double taxBasis;

	@JsonProperty("tax_class_id")
	private String taxClassId;

	@JsonProperty("tax")
	private double tax;

	/**
	 * This is null when the line has no "price_adjustments" key. An empty JSON array yields an
	 * empty list, which is written back as [].
	 */
	@JsonProperty("price_adjustments")
	private List<PriceAdjustmentsItem> priceAdjustments;

	@JsonProperty("shipment_id")
	private String shipmentId;

	/**
	 * bonus_product_line_item and gift default to false when absent and are always written.
	 */
	@JsonProperty("bonus_product_line_item")
	private boolean bonusProductLineItem;

	/**
	 * price_after_order_discount and price_after_item_discount are taken as sent, and no code here
	 * checks them against price or base_price.
	 */
	@JsonProperty("price_after_order_discount")
	private double priceAfterOrderDiscount;

	@JsonProperty("product_name")
	private String productName;

	@JsonProperty("c_defaultName")
	private String cDefaultName;

	@JsonProperty("item_id")
	private String itemId;

	/**
	 * Unlike c_nowPrice, this price is kept as text. A JSON number such as 19.99 is stored as the
	 * string "19.99", so arithmetic needs an explicit parse.
	 */
	@JsonProperty("c_originalPrice")
	private String cOriginalPrice;

	@JsonProperty("gift")
	private boolean gift;

	@JsonProperty("product_id")
	private String productId;

	/**
	 * JSON "_type" is mapped to the Java name type.
	 */
	@JsonProperty("_type")
	private String type;

	@JsonProperty("item_text")
	private String itemText;

	@JsonProperty("c_priceFlag")
	private String cPriceFlag;

	/**
	 * tax_rate holds whatever number arrives, for example 0.2, and the class does not relate it to
	 * tax or tax_basis.
	 */
	@JsonProperty("tax_rate")
	private double taxRate;

	@JsonProperty("price_after_item_discount")
	private double priceAfterItemDiscount;

	@JsonProperty("price")
	private double price;

	/**
	 * This is an int, so an absent or null quantity reads as 0. A zero here may mean the key was
	 * missing.
	 */
	@JsonProperty("quantity")
	private int quantity;

	@JsonProperty("base_price")
	private double basePrice;

	public void setGift(boolean gift){
		this.gift = gift;
	}

	public boolean isGift(){
		return gift;
	}

	public void setCNowPrice(double cNowPrice){
		this.cNowPrice = cNowPrice;
	}

	public double getCNowPrice(){
		return cNowPrice;
	}

	public void setPriceAfterOrderDiscount(double priceAfterOrderDiscount){
		this.priceAfterOrderDiscount = priceAfterOrderDiscount;
	}

	public double getPriceAfterOrderDiscount(){
		return priceAfterOrderDiscount;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setItemId(String itemId){
		this.itemId = itemId;
	}

	public String getItemId(){
		return itemId;
	}

	public void setTaxBasis(double taxBasis){
		this.taxBasis = taxBasis;
	}

	public double getTaxBasis(){
		return taxBasis;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setTaxClassId(String taxClassId){
		this.taxClassId = taxClassId;
	}

	public String getTaxClassId(){
		return taxClassId;
	}

	public void setTax(double tax){
		this.tax = tax;
	}

	public double getTax(){
		return tax;
	}

	public void setBonusProductLineItem(boolean bonusProductLineItem){
		this.bonusProductLineItem = bonusProductLineItem;
	}

	public boolean isBonusProductLineItem(){
		return bonusProductLineItem;
	}

	public void setAdjustedTax(double adjustedTax){
		this.adjustedTax = adjustedTax;
	}

	public double getAdjustedTax(){
		return adjustedTax;
	}

	public void setShipmentId(String shipmentId){
		this.shipmentId = shipmentId;
	}

	public String getShipmentId(){
		return shipmentId;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	public void setTaxRate(double taxRate){
		this.taxRate = taxRate;
	}

	public double getTaxRate(){
		return taxRate;
	}

	public void setCPriceFlag(String cPriceFlag){
		this.cPriceFlag = cPriceFlag;
	}

	public String getCPriceFlag(){
		return cPriceFlag;
	}

	public void setPrice(double price){
		this.price = price;
	}

	public double getPrice(){
		return price;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setBasePrice(double basePrice){
		this.basePrice = basePrice;
	}

	public double getBasePrice(){
		return basePrice;
	}

	public void setCOriginalPrice(String cOriginalPrice){
		this.cOriginalPrice = cOriginalPrice;
	}

	public String getCOriginalPrice(){
		return cOriginalPrice;
	}

	public void setItemText(String itemText){
		this.itemText = itemText;
	}

	public String getItemText(){
		return itemText;
	}

	public void setCDefaultName(String cDefaultName){
		this.cDefaultName = cDefaultName;
	}

	public String getCDefaultName(){
		return cDefaultName;
	}

	public void setPriceAdjustments(List<PriceAdjustmentsItem> priceAdjustments){
		this.priceAdjustments = priceAdjustments;
	}

	public List<PriceAdjustmentsItem> getPriceAdjustments(){
		return priceAdjustments;
	}

	public void setPriceAfterItemDiscount(double priceAfterItemDiscount){
		this.priceAfterItemDiscount = priceAfterItemDiscount;
	}

	public double getPriceAfterItemDiscount(){
		return priceAfterItemDiscount;
	}
}
