/*
 * Status block of a ratings reply: a string code and a message of open JSON shape.
 */
package com.evrelix.evrelix.model.ratings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Status{

	@JsonProperty("code")
	@SerializedName("code")
	private String code;

	/**
	 * Typed Object so any JSON value fits: Jackson gives a String, number, Map or List, while Gson
	 * turns numbers into Double and objects into maps.
	 */
	@JsonProperty("message")
	@SerializedName("message")
	private Object message;

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setMessage(Object message){
		this.message = message;
	}

	public Object getMessage(){
		return message;
	}
}
