/*
 * Read-only Gson model for the nested configuration object of a content asset: an image URL, a
 * title and a subtitle, filled only when JSON is parsed.
 */
package com.evrelix.evrelix.api.pdp;

import com.google.gson.annotations.SerializedName;

public class CJsonConfiguration {

	@SerializedName("imageURL")
	private String imageURL;

	@SerializedName("title")
	private String title;

	@SerializedName("subTitile")
	private String subTitile;

	public String getImageURL(){
		return imageURL;
	}

	public String getTitle(){
		return title;
	}

	public String getSubTitile(){
		return subTitile;
	}
}
