/*
 * Read-only Jackson model for one store-list entry: an id plus lists of available, unavailable,
 * low-stock and variant strings and an inventory list. Jackson fills the private fields through
 * their annotations; with no setters, instances get their values only from deserialization.
 */
package com.evrelix.evrelix.model.checkInStore;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("unused")
public class ActiveStoreListItem {

	@JsonProperty("unavailable")
	private List<String> unavailable;

	@JsonProperty("available")
	private List<String> available;

	@JsonProperty("id")
	private String id;

	@JsonProperty("variants")
	private List<String> variants;

	/**
	 * Holds Integer elements, unlike the String lists; a JSON null element becomes a null Integer.
	 */
	@JsonProperty("inventory")
	private List<Integer> inventory;

	@JsonProperty("lowstock")
	private List<String> lowstock;

	public List<String> getUnavailable(){
		return unavailable;
	}

	public List<String> getAvailable(){
		return available;
	}

	public String getId(){
		return id;
	}

	public List<String> getVariants(){
		return variants;
	}

	public List<Integer> getInventory(){
		return inventory;
	}

	public List<String> getLowstock(){
		return lowstock;
	}

}
