/*
 * Gson envelope for the reply of PdpApiService.getDeliveryData: paging counts plus the DataItem
 * list. Absent ints stay 0, and an absent data key leaves the list null.
 */
package com.evrelix.evrelix.api.pdp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryContentAsset {

	@SerializedName("total")
	private int total;

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("_v")
	private String v;

	@SerializedName("_type")
	private String type;

	@SerializedName("count")
	private int count;

	public int getTotal(){
		return total;
	}

	public List<DataItem> getData(){
		return data;
	}

	public String getV(){
		return v;
	}

	public String getType(){
		return type;
	}

	public int getCount(){
		return count;
	}
}
