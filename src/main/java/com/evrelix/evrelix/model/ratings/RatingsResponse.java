/*
 * Top level of a ratings reply, holding the reviews block and a success flag. Jackson and Gson
 * annotations map the same keys, so either library can parse it.
 */
package com.evrelix.evrelix.model.ratings;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class RatingsResponse{

	@JsonProperty("reviews")
	@SerializedName("reviews")
	private Reviews reviews;

	@JsonProperty("success")
	@SerializedName("success")
	private boolean success;

	public void setReviews(Reviews reviews){
		this.reviews = reviews;
	}

	public Reviews getReviews(){
		return reviews;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}
}
