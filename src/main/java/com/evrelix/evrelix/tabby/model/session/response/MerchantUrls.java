/*
 * Holds three URL strings keyed "cancel", "success" and "failure". Gson fills them and leaves null
 * any the JSON omits, and nothing checks their format.
 */
package com.evrelix.evrelix.tabby.model.session.response;

import com.google.gson.annotations.SerializedName;

public class MerchantUrls{

	@SerializedName("cancel")
	private String cancel;

	@SerializedName("success")
	private String success;

	@SerializedName("failure")
	private String failure;

	public void setCancel(String cancel){
		this.cancel = cancel;
	}

	public String getCancel(){
		return cancel;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setFailure(String failure){
		this.failure = failure;
	}

	public String getFailure(){
		return failure;
	}

	/**
	 * Prints all three values, with 'null' for missing ones.
	 */
	@Override
 	public String toString(){
		return 
			"MerchantUrls{" + 
			"cancel = '" + cancel + '\'' + 
			",success = '" + success + '\'' + 
			",failure = '" + failure + '\'' + 
			"}";
		}
}
