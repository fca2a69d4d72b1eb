/*
 * Jackson model for the recommendation reply. It echoes the request's fields and adds status and
 * the recommendations list. Unknown properties are ignored, so extra server fields do not fail
 * parsing. NON_NULL drops null fields when this object is written back out.
 */
package com.evrelix.evrelix.argoid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArgoidResponse {
	@JsonProperty("appSource")
	String appSource;

	@JsonProperty("userIds")
	UserIds userIds;

	@JsonProperty("country")
	String country;

	/**
	 * A primitive is never null, so NON_NULL never drops it; it reads 0 if the reply lacks the
	 * key.
	 */
	@JsonProperty("numberOfRecommendations")
	int numberOfRecommendations;

	/**
	 * Uses FiltersResponse rather than the request's Filters class, so the reply's filter shape
	 * can differ from the request's.
	 */
	@JsonProperty("filters")
	FiltersResponse filters;

	@JsonProperty("status")
	String status;

	/**
	 * Stays null when the reply has no recommendations key, so check it before iterating.
	 */
	@JsonProperty("recommendations")
	List<Recommendation> recommendations;

	@JsonProperty("appSource")
	public String getAppSource() {
		return appSource;
	}

	public void setAppSource(String appSource) {
		this.appSource = appSource;
	}

	@JsonProperty("userIds")
	public UserIds getUserIds() {
		return userIds;
	}

	public void setUserIds(UserIds userIds) {
		this.userIds = userIds;
	}

	@JsonProperty("country")
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@JsonProperty("numberOfRecommendations")
	public int getNumberOfRecommendations() {
		return numberOfRecommendations;
	}

	public void setNumberOfRecommendations(int numberOfRecommendations) {
		this.numberOfRecommendations = numberOfRecommendations;
	}

	@JsonProperty("filters")
	public FiltersResponse getFilters() {
		return filters;
	}

	public void setFilters(FiltersResponse filters) {
		this.filters = filters;
	}

	@JsonProperty("status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@JsonProperty("recommendations")
	public List<Recommendation> getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(List<Recommendation> recommendations) {
		this.recommendations = recommendations;
	}
}
