/*
 * Describes one monthly-billing offer as Gson reads it. Its keys, types and accessors match
 * CreditCardInstallmentsItem field for field, and its schedule is a nested list of
 * InstallmentsItem. Amounts, percentages and the period stay strings, id and installments_count
 * are ints, and two fields are untyped Objects.
 */
package com.evrelix.evrelix.tabby.model.session.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyBillingItem{

	/**
	 * Period text as received, not converted to a number or a duration.
	 */
	@SerializedName("installment_period")
	private String installmentPeriod;

	@SerializedName("web_url")
	private String webUrl;

	@SerializedName("downpayment_percent")
	private String downpaymentPercent;

	/**
	 * Kept as text, and nothing here checks it against downpayment plus the installment amounts.
	 * For example, comparing "300.00" with "75.00" and three "75.00" entries needs each value
	 * parsed first.
	 */
	@SerializedName("amount_to_pay")
	private String amountToPay;

	/**
	 * Entries are InstallmentsItem, so each can carry amount and due_date; the list is null when
	 * the key is missing.
	 */
	@SerializedName("installments")
	private List<InstallmentsItem> installments;

	@SerializedName("service_fee")
	private String serviceFee;

	/**
	 * Gson picks a Boolean, Double, String, map or null from the JSON value, so callers check the
	 * type before casting; nextPaymentDate works the same way.
	 */
	@SerializedName("pay_after_delivery")
	private Object payAfterDelivery;

	/**
	 * Primitive, so an absent key reads as 0; installmentsCount behaves the same.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("installments_count")
	private int installmentsCount;

	@SerializedName("downpayment")
	private String downpayment;

	@SerializedName("next_payment_date")
	private Object nextPaymentDate;

	@SerializedName("pay_per_installment")
	private String payPerInstallment;

	public void setInstallmentPeriod(String installmentPeriod){
		this.installmentPeriod = installmentPeriod;
	}

	public String getInstallmentPeriod(){
		return installmentPeriod;
	}

	public void setWebUrl(String webUrl){
		this.webUrl = webUrl;
	}

	public String getWebUrl(){
		return webUrl;
	}

	public void setDownpaymentPercent(String downpaymentPercent){
		this.downpaymentPercent = downpaymentPercent;
	}

	public String getDownpaymentPercent(){
		return downpaymentPercent;
	}

	public void setAmountToPay(String amountToPay){
		this.amountToPay = amountToPay;
	}

	public String getAmountToPay(){
		return amountToPay;
	}

	public void setInstallments(List<InstallmentsItem> installments){
		this.installments = installments;
	}

	public List<InstallmentsItem> getInstallments(){
		return installments;
	}

	public void setServiceFee(String serviceFee){
		this.serviceFee = serviceFee;
	}

	public String getServiceFee(){
		return serviceFee;
	}

	public void setPayAfterDelivery(Object payAfterDelivery){
		this.payAfterDelivery = payAfterDelivery;
	}

	public Object getPayAfterDelivery(){
		return payAfterDelivery;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setInstallmentsCount(int installmentsCount){
		this.installmentsCount = installmentsCount;
	}

	public int getInstallmentsCount(){
		return installmentsCount;
	}

	public void setDownpayment(String downpayment){
		this.downpayment = downpayment;
	}

	public String getDownpayment(){
		return downpayment;
	}

	public void setNextPaymentDate(Object nextPaymentDate){
		this.nextPaymentDate = nextPaymentDate;
	}

	public Object getNextPaymentDate(){
		return nextPaymentDate;
	}

	public void setPayPerInstallment(String payPerInstallment){
		this.payPerInstallment = payPerInstallment;
	}

	public String getPayPerInstallment(){
		return payPerInstallment;
	}

	/**
	 * The ints print as numbers even when absent, and the references print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"MonthlyBillingItem{" + 
			"installment_period = '" + installmentPeriod + '\'' + 
			",web_url = '" + webUrl + '\'' + 
			",downpayment_percent = '" + downpaymentPercent + '\'' + 
			",amount_to_pay = '" + amountToPay + '\'' + 
			",installments = '" + installments + '\'' + 
			",service_fee = '" + serviceFee + '\'' + 
			",pay_after_delivery = '" + payAfterDelivery + '\'' + 
			",id = '" + id + '\'' + 
			",installments_count = '" + installmentsCount + '\'' + 
			",downpayment = '" + downpayment + '\'' + 
			",next_payment_date = '" + nextPaymentDate + '\'' + 
			",pay_per_installment = '" + payPerInstallment + '\'' + 
			"}";
		}
}
