/*
 * Describes one price adjustment as found in a product line's price_adjustments list: its
 * promotion ids and link, its price effect, its flags and its timestamps, with the discount
 * details nested in an AppliedDiscount. Unknown keys are ignored on read, and null references are
 * omitted on write.
 */
package com.evrelix.evrelix.model.basketMigration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PriceAdjustmentsItem{

	/**
	 * This is null when the key is absent, so callers that read its amount or percentage must
	 * check for that first.
	 */
	@JsonProperty("applied_discount")
	private AppliedDiscount appliedDiscount;

	@JsonProperty("promotion_link")
	private String promotionLink;

	/**
	 * This is a primitive double, so an absent or null value reads as 0.0. A real zero adjustment
	 * and a missing one look alike.
	 */
	@JsonProperty("price")
	private double price;

	/**
	 * custom and manual are primitives: they default to false when absent and are always written.
	 */
	@JsonProperty("custom")
	private boolean custom;

	@JsonProperty("_type")
	private String type;

	@JsonProperty("item_text")
	private String itemText;

	@JsonProperty("price_adjustment_id")
	private String priceAdjustmentId;

	@JsonProperty("promotion_id")
	private String promotionId;

	/**
	 * The dates are kept as raw strings, and nothing here parses or orders them.
	 */
	@JsonProperty("creation_date")
	private String creationDate;

	@JsonProperty("manual")
	private boolean manual;

	@JsonProperty("last_modified")
	private String lastModified;

	public void setAppliedDiscount(AppliedDiscount appliedDiscount){
		this.appliedDiscount = appliedDiscount;
	}

	public AppliedDiscount getAppliedDiscount(){
		return appliedDiscount;
	}

	public void setPromotionLink(String promotionLink){
		this.promotionLink = promotionLink;
	}

	public String getPromotionLink(){
		return promotionLink;
	}

	public void setPrice(double price){
		this.price = price;
	}

	public double getPrice(){
		return price;
	}

	public void setCustom(boolean custom){
		this.custom = custom;
	}

	public boolean isCustom(){
		return custom;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setItemText(String itemText){
		this.itemText = itemText;
	}

	public String getItemText(){
		return itemText;
	}

	public void setPriceAdjustmentId(String priceAdjustmentId){
		this.priceAdjustmentId = priceAdjustmentId;
	}

	public String getPriceAdjustmentId(){
		return priceAdjustmentId;
	}

	public void setPromotionId(String promotionId){
		this.promotionId = promotionId;
	}

	public String getPromotionId(){
		return promotionId;
	}

	public void setCreationDate(String creationDate){
		this.creationDate = creationDate;
	}

	public String getCreationDate(){
		return creationDate;
	}

	public void setManual(boolean manual){
		this.manual = manual;
	}

	public boolean isManual(){
		return manual;
	}

	public void setLastModified(String lastModified){
		this.lastModified = lastModified;
	}

	public String getLastModified(){
		return lastModified;
	}
}
