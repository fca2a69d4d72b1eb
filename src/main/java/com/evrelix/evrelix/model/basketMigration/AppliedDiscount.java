/*
 * Carries one discount as JSON: an amount, a percentage and two distinct text keys, "_type" and
 * "type". Unknown keys are skipped when reading, and null strings are dropped when writing.
 */
package com.evrelix.evrelix.model.basketMigration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AppliedDiscount{

	/**
	 * This field is a primitive, so a missing key reads as 0.0 and is still written. Zero and
	 * absent therefore look the same, and the same holds for percentage.
	 */
	@JsonProperty("amount")
	private double amount;

	@JsonProperty("percentage")
	private double percentage;

	@JsonProperty("_type")
	private String _type;

	@JsonProperty("type")
	private String type;

	public void setAmount(double amount){
		this.amount = amount;
	}

	public double getAmount(){
		return amount;
	}

	public void setPercentage(double percentage){
		this.percentage = percentage;
	}

	public double getPercentage(){
		return percentage;
	}

	public void set_type(String _type){
		this._type = _type;
	}

	public String get_type(){
		return _type;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}
}
