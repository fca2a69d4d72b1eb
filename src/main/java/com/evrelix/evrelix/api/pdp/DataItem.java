/*
 * Read-only Gson model for one entry in a DeliveryContentAsset's data list. It holds the asset's
 * title and subtitle strings, its type, name and id, and a nested CJsonConfiguration.
 */
package com.evrelix.evrelix.api.pdp;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("c_assetSubtitle")
	private String cAssetSubtitle;

	@SerializedName("c_assetTitle")
	private String cAssetTitle;

	/**
	 * Gson leaves this null when the JSON has no c_jsonConfiguration key, so callers must check it
	 * before reading its fields.
	 */
	@SerializedName("c_jsonConfiguration")
	private CJsonConfiguration cJsonConfiguration;

	@SerializedName("_type")
	private String type;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private String id;

	public String getCAssetSubtitle(){
		return cAssetSubtitle;
	}

	public String getCAssetTitle(){
		return cAssetTitle;
	}

	public CJsonConfiguration getCJsonConfiguration(){
		return cJsonConfiguration;
	}

	public String getType(){
		return type;
	}

	public String getName(){
		return name;
	}

	public String getId(){
		return id;
	}
}
