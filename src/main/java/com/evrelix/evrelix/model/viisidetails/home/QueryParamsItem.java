/*
 * Read-only Gson counterpart of PDPQueryParams for home entries, holding one vissiField/vissiValue
 * pair with no setters.
 */
package com.evrelix.evrelix.model.viisidetails.home;

import com.google.gson.annotations.SerializedName;

public class QueryParamsItem{

	@SerializedName("vissiField")
	private String vissiField;

	@SerializedName("vissiValue")
	private String vissiValue;

	public String getVissiField(){
		return vissiField;
	}

	public String getVissiValue(){
		return vissiValue;
	}
}
