/*
 * Carries the configuration block of a session response as Gson fills it. Limits, dates, currency,
 * country, flow and the token stay raw strings, and product offers arrive in two nested objects,
 * availableProducts and products. Nothing is parsed or checked here, so each reference field is
 * null when its key is missing.
 */
package com.evrelix.evrelix.tabby.model.session.response;

import com.google.gson.annotations.SerializedName;

public class Configuration{

	/**
	 * Stored as received; like expiresAt, it is not parsed into a date here.
	 */
	@SerializedName("blocked_until")
	private String blockedUntil;

	@SerializedName("country")
	private String country;

	@SerializedName("app_type")
	private String appType;

	/**
	 * Declared as Object, so Gson picks the type from the JSON value: a Boolean for true or false,
	 * a Double for a number, a String, a map for an object, or null.
	 */
	@SerializedName("new_customer")
	private Object newCustomer;

	/**
	 * Text, not a number; comparing it with availableLimit needs both parsed first, since string
	 * order puts "100" before "20".
	 */
	@SerializedName("min_limit")
	private String minLimit;

	@SerializedName("api_url")
	private String apiUrl;

	/**
	 * A String, not a boolean, so callers compare its text instead of reading a flag.
	 */
	@SerializedName("is_bank_card_required")
	private String isBankCardRequired;

	@SerializedName("available_products")
	private AvailableProducts availableProducts;

	@SerializedName("products")
	private Products products;

	/**
	 * Printed in full by toString along with every other field.
	 */
	@SerializedName("token")
	private String token;

	@SerializedName("available_limit")
	private String availableLimit;

	@SerializedName("expires_at")
	private String expiresAt;

	@SerializedName("currency")
	private String currency;

	@SerializedName("flow")
	private String flow;

	public void setBlockedUntil(String blockedUntil){
		this.blockedUntil = blockedUntil;
	}

	public String getBlockedUntil(){
		return blockedUntil;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}

	public void setAppType(String appType){
		this.appType = appType;
	}

	public String getAppType(){
		return appType;
	}

	public void setNewCustomer(Object newCustomer){
		this.newCustomer = newCustomer;
	}

	public Object getNewCustomer(){
		return newCustomer;
	}

	public void setMinLimit(String minLimit){
		this.minLimit = minLimit;
	}

	public String getMinLimit(){
		return minLimit;
	}

	public void setApiUrl(String apiUrl){
		this.apiUrl = apiUrl;
	}

	public String getApiUrl(){
		return apiUrl;
	}

	public void setIsBankCardRequired(String isBankCardRequired){
		this.isBankCardRequired = isBankCardRequired;
	}

	public String getIsBankCardRequired(){
		return isBankCardRequired;
	}

	public void setAvailableProducts(AvailableProducts availableProducts){
		this.availableProducts = availableProducts;
	}

	public AvailableProducts getAvailableProducts(){
		return availableProducts;
	}

	public void setProducts(Products products){
		this.products = products;
	}

	public Products getProducts(){
		return products;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public void setAvailableLimit(String availableLimit){
		this.availableLimit = availableLimit;
	}

	public String getAvailableLimit(){
		return availableLimit;
	}

	public void setExpiresAt(String expiresAt){
		this.expiresAt = expiresAt;
	}

	public String getExpiresAt(){
		return expiresAt;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setFlow(String flow){
		this.flow = flow;
	}

	public String getFlow(){
		return flow;
	}

	/**
	 * Nested objects print through their own toString; missing values show as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Configuration{" + 
			"blocked_until = '" + blockedUntil + '\'' + 
			",country = '" + country + '\'' + 
			",app_type = '" + appType + '\'' + 
			",new_customer = '" + newCustomer + '\'' + 
			",min_limit = '" + minLimit + '\'' + 
			",api_url = '" + apiUrl + '\'' + 
			",is_bank_card_required = '" + isBankCardRequired + '\'' + 
			",available_products = '" + availableProducts + '\'' + 
			",products = '" + products + '\'' + 
			",token = '" + token + '\'' + 
			",available_limit = '" + availableLimit + '\'' + 
			",expires_at = '" + expiresAt + '\'' + 
			",currency = '" + currency + '\'' + 
			",flow = '" + flow + '\'' + 
			"}";
		}
}
