/*
 * Gson model for a reply whose "c_jsonConfiguration" object holds the home entry list, together
 * with the "_v", "_type", "name" and "id" strings.
 */
package com.evrelix.evrelix.model.viisidetails.home;

import com.google.gson.annotations.SerializedName;

public class HomeVissiResponse{

	@SerializedName("_v")
	private String v;

	/**
	 * This is the CJsonConfiguration of the home package, not the Jackson one in the parent
	 * package.
	 */
	@SerializedName("c_jsonConfiguration")
	private CJsonConfiguration cJsonConfiguration;

	@SerializedName("_type")
	private String type;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private String id;

	public String getV(){
		return v;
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
