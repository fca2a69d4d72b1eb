/*
 * Models one installment entry and also a whole plan, since it nests a list of its own type under
 * "installments", and Gson fills as many levels as the JSON has. It carries the plan fields shared
 * with MonthlyBillingItem and CreditCardInstallmentsItem, plus amount and due_date; those two
 * types use it for their schedule lists. Values stay in their JSON text form except id and
 * installments_count.
 */
package com.evrelix.evrelix.tabby.model.session.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstallmentsItem{

	@SerializedName("installment_period")
	private String installmentPeriod;

	@SerializedName("web_url")
	private String webUrl;

	@SerializedName("downpayment_percent")
	private String downpaymentPercent;

	@SerializedName("amount_to_pay")
	private String amountToPay;

	/**
	 * Recursive list: each element may hold its own list, and the list is null wherever the key is
	 * absent, so walking it needs a null check at every level.
	 */
	@SerializedName("installments")
	private List<InstallmentsItem> installments;

	@SerializedName("service_fee")
	private String serviceFee;

	/**
	 * Gson stores a Boolean, Double, String, map or null here depending on the JSON value.
	 */
	@SerializedName("pay_after_delivery")
	private Object payAfterDelivery;

	/**
	 * Primitive int: an absent key leaves 0, indistinguishable from an explicit 0.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Not tied to the size of installments. For example, "installments_count": 4 with no
	 * "installments" key gives 4 here and a null list.
	 */
	@SerializedName("installments_count")
	private int installmentsCount;

	@SerializedName("downpayment")
	private String downpayment;

	@SerializedName("next_payment_date")
	private Object nextPaymentDate;

	@SerializedName("pay_per_installment")
	private String payPerInstallment;

	/**
	 * Per-entry amount kept as text, e.g. "25.00"; summing entries needs each one parsed first.
	 */
	@SerializedName("amount")
	private String amount;

	/**
	 * Date text as received, not parsed.
	 */
	@SerializedName("due_date")
	private String dueDate;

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

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setDueDate(String dueDate){
		this.dueDate = dueDate;
	}

	public String getDueDate(){
		return dueDate;
	}

	/**
	 * Prints nested installments recursively through List.toString, so the output grows with the
	 * depth of the JSON.
	 */
	@Override
 	public String toString(){
		return 
			"InstallmentsItem{" + 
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
			",amount = '" + amount + '\'' + 
			",due_date = '" + dueDate + '\'' + 
			"}";
		}
}
