/*
 * Holds a recommendation result from JSON, a list of Rec entries and a UUID for the result, plus a
 * colour code and position that callers set. Jackson reads recoUUID from its standard hyphenated
 * string form. The class has no ignoreUnknown setting, so unknown keys follow the ObjectMapper's
 * configuration.
 */
package com.evrelix.evrelix.model.recommender;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.UUID;

public class Recommendations {

	private String colorCode;
	private int position;

	@JsonIgnoreProperties("colorCode")
	public String getColorCode() {
		return colorCode;
	}

	@JsonIgnoreProperties("position")
	public int getPosition() {
		return position;
	}

	@JsonIgnoreProperties("position")
	public void setPosition(int position) {
		this.position = position;
	}

	@JsonIgnoreProperties("colorCode")
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	/**
	 * Starts null; a reply without "recs" leaves it null, not empty.
	 */
	@JsonProperty("recs")
	private List<Rec> recs = null;
	@JsonProperty("recoUUID")
	private UUID recoUUID;

	@JsonProperty("recs")
	public List<Rec> getRecs() {
		return recs;
	}

	@JsonProperty("recs")
	public void setRecs(List<Rec> recs) {
		this.recs = recs;
	}

	@JsonProperty("recoUUID")
	public UUID getRecoUUID() {
		return recoUUID;
	}

	@JsonProperty("recoUUID")
	public void setRecoUUID(UUID recoUUID) {
		this.recoUUID = recoUUID;
	}

}
