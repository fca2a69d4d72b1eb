/*
 * Groups the product offers in a session response into three lists keyed "installments",
 * "monthly_billing" and "credit_card_installments", each filled by Gson with its own item type.
 */
package com.evrelix.evrelix.tabby.model.session.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableProducts{

	/**
	 * Null when the key is absent from the response, not an empty list, so callers check before
	 * iterating; the other two lists behave the same.
	 */
	@SerializedName("installments")
	private List<InstallmentsItem> installments;

	@SerializedName("monthly_billing")
	private List<MonthlyBillingItem> monthlyBilling;

	@SerializedName("credit_card_installments")
	private List<CreditCardInstallmentsItem> creditCardInstallments;

	public void setInstallments(List<InstallmentsItem> installments){
		this.installments = installments;
	}

	public List<InstallmentsItem> getInstallments(){
		return installments;
	}

	public void setMonthlyBilling(List<MonthlyBillingItem> monthlyBilling){
		this.monthlyBilling = monthlyBilling;
	}

	public List<MonthlyBillingItem> getMonthlyBilling(){
		return monthlyBilling;
	}

	public void setCreditCardInstallments(List<CreditCardInstallmentsItem> creditCardInstallments){
		this.creditCardInstallments = creditCardInstallments;
	}

	public List<CreditCardInstallmentsItem> getCreditCardInstallments(){
		return creditCardInstallments;
	}

	/**
	 * Each list prints through its items' own toString.
	 */
	@Override
 	public String toString(){
		return 
			"AvailableProducts{" + 
			"installments = '" + installments + '\'' + 
			",monthly_billing = '" + monthlyBilling + '\'' + 
			",credit_card_installments = '" + creditCardInstallments + '\'' + 
			"}";
		}
}
