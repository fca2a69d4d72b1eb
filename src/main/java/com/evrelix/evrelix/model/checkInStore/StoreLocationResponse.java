/*
 * Top-level Jackson model for a store-location reply, grouping map markers, the active store list,
 * pagination and two boolean flags, all read-only after deserialization.
 */
package com.evrelix.evrelix.model.checkInStore;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("unused")
public class StoreLocationResponse {

	@JsonProperty("markersOnMap")
	private List<MarkersOnMapItem> markersOnMap;

	@JsonProperty("activeStoreList")
	private List<ActiveStoreListItem> activeStoreList;

	@JsonProperty("isEmpty")
	private boolean isEmpty;

	@JsonProperty("pagination")
	private Pagination pagination;

	@JsonProperty("status")
	private boolean status;

	public Pagination getPagination(){
		return pagination;
	}

	public List<MarkersOnMapItem> getMarkersOnMap(){
		return markersOnMap;
	}

	public List<ActiveStoreListItem> getActiveStoreList(){
		return activeStoreList;
	}

	/**
	 * Named isIsEmpty because the field itself is isEmpty; a missing key reads as false.
	 */
	public boolean isIsEmpty(){
		return isEmpty;
	}

	public boolean isStatus(){
		return status;
	}
}
