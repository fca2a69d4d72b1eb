/*
 * Gson-read holder for the "home" list of HomeItem entries, with no setters.
 */
package com.evrelix.evrelix.model.viisidetails.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CJsonConfiguration{

	@SerializedName("home")
	private List<HomeItem> home;

	public List<HomeItem> getHome(){
		return home;
	}
}
