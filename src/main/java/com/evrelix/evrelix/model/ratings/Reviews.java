/*
 * Carries a product's review summary: overall score, total count, the individual reviews,
 * per-score entries and a status block. Jackson and Gson annotations map each field to the same
 * key.
 */
package com.evrelix.evrelix.model.ratings;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Reviews{

	@JsonProperty("productId")
	@SerializedName("productId")
	private String productId;

	/**
	 * Null when the key is absent, because neither library puts in an empty list.
	 */
	@JsonProperty("reviews")
	@SerializedName("reviews")
	private List<ReviewsItem> reviews;

	/**
	 * Primitive, so a missing key leaves 0.0, which looks the same as a real zero score;
	 * totalReviews likewise defaults to 0.
	 */
	@JsonProperty("score")
	@SerializedName("score")
	private double score;

	@JsonProperty("scores")
	@SerializedName("scores")
	private List<ScoresItem> scores;

	@JsonProperty("status")
	@SerializedName("status")
	private Status status;

	@JsonProperty("totalReviews")
	@SerializedName("totalReviews")
	private int totalReviews;

	public void setScore(double score){
		this.score = score;
	}

	public double getScore(){
		return score;
	}

	public void setTotalReviews(int totalReviews){
		this.totalReviews = totalReviews;
	}

	public int getTotalReviews(){
		return totalReviews;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setReviews(List<ReviewsItem> reviews){
		this.reviews = reviews;
	}

	public List<ReviewsItem> getReviews(){
		return reviews;
	}

	public void setScores(List<ScoresItem> scores){
		this.scores = scores;
	}

	public List<ScoresItem> getScores(){
		return scores;
	}

	public void setStatus(Status status){
		this.status = status;
	}

	public Status getStatus(){
		return status;
	}
}
