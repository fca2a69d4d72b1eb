/*
 * Jackson model for one map marker, with display strings, an id, a geolocation string and a nested
 * Coordinates object. Fields are set only by deserialization, getters return them as stored, and
 * any key absent from the JSON leaves its field null.
 */
package com.evrelix.evrelix.model.checkInStore;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class MarkersOnMapItem {

	@JsonProperty("address")
	private String address;

	@JsonProperty("geolocation")
	private String geolocation;

	@JsonProperty("image")
	private String image;

	/**
	 * A separate nested model; a missing key leaves it null, so check it before reading.
	 */
	@JsonProperty("coordinates")
	private Coordinates coordinates;

	@JsonProperty("contact")
	private String contact;

	@JsonProperty("id")
	private String id;

	@JsonProperty("name")
	private String name;

	@JsonProperty("timing")
	private String timing;

	public String getImage(){
		return image;
	}

	public String getAddress(){
		return address;
	}

	public String getTiming(){
		return timing;
	}

	public String getContact(){
		return contact;
	}

	public String getName(){
		return name;
	}

	public Coordinates getCoordinates(){
		return coordinates;
	}

	public String getId(){
		return id;
	}

	public String getGeolocation(){
		return geolocation;
	}
}
