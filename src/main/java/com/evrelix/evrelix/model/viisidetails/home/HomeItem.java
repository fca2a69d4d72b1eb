/*
 * Read-only Gson model for one entry of the "home" list: the API name, its field/value query
 * pairs, and display and paging options. Each value is stored under the same JSON key that PdpItem
 * uses.
 */
package com.evrelix.evrelix.model.viisidetails.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeItem{

	@SerializedName("apiName")
	private String apiName;

	@SerializedName("queryParams")
	private List<QueryParamsItem> queryParams;

	/**
	 * The key is "InStock" with a capital I; a missing key reads as false.
	 */
	@SerializedName("InStock")
	private boolean inStock;

	@SerializedName("limit")
	private int limit;

	@SerializedName("text_color")
	private String textColor;

	/**
	 * position and categories are primitive int here, unlike PdpItem's Integer, so a missing key
	 * reads as 0 rather than null.
	 */
	@SerializedName("position")
	private int position;

	@SerializedName("categories")
	private int categories;

	@SerializedName("title")
	private String title;

	@SerializedName("recommender")
	private String recommender;

	@SerializedName("sort")
	private String sort;

	@SerializedName("order")
	private String order;

	@SerializedName("v")
	private String v;

	public String getApiName(){
		return apiName;
	}

	public List<QueryParamsItem> getQueryParams(){
		return queryParams;
	}

	public boolean isInStock(){
		return inStock;
	}

	public String getV(){
		return v;
	}

	public int getLimit(){
		return limit;
	}

	public String getTextColor(){
		return textColor;
	}

	public int getPosition(){
		return position;
	}

	public int getCategories(){
		return categories;
	}

	public String getSort(){
		return sort;
	}

	public String getTitle(){
		return title;
	}

	public String getRecommender(){
		return recommender;
	}

	public String getOrder() {
		return order;
	}
}
