/*
 * Describes one credit-card installment offer as Gson reads it, using the same keys as
 * MonthlyBillingItem and the same keys as InstallmentsItem minus amount and due_date. Money values
 * and percentages stay strings, id and installments_count are ints, and two fields are untyped.
 * The payment schedule sits in a nested list of InstallmentsItem.
 */
package com.evrelix.evrelix.tabby.model.session.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardInstallmentsItem{

	@SerializedName("installment_period")
	private String installmentPeriod;

	@SerializedName("web_url")
	private String webUrl;

	/**
	 * Text as received; nothing here keeps it consistent with downpayment or amountToPay.
	 */
	@SerializedName("downpayment_percent")
	private String downpaymentPercent;

	@SerializedName("amount_to_pay")
	private String amountToPay;

	/**
	 * Each entry is an InstallmentsItem, which also reads amount and due_date; the list is null
	 * when the key is absent.
	 */
	@SerializedName("installments")
	private List<InstallmentsItem> installments;

	@SerializedName("service_fee")
	private String serviceFee;

	/**
	 * Object-typed, so Gson yields a Boolean, Double, String, map or null depending on the JSON
	 * value, and callers check the type before casting.
	 */
	@SerializedName("pay_after_delivery")
	private Object payAfterDelivery;

	/**
	 * A primitive, so a missing "id" leaves 0 and cannot be told apart from a real 0;
	 * installmentsCount behaves the same.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("installments_count")
	private int installmentsCount;

	@SerializedName("downpayment")
	private String downpayment;

	/**
	 * Object-typed like payAfterDelivery; a date given as text arrives as a String and is not
	 * parsed.
	 */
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
	 * The ints always print, as '0' when absent, while unset references print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"CreditCardInstallmentsItem{" + 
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
