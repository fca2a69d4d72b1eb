/*
 * One customer review as parsed by Jackson or Gson: text, title, author, language, a numeric score
 * and a verified-purchase flag. commentDate stays an unparsed string, so whatever code reads it
 * handles any date parsing.
 */
package com.evrelix.evrelix.model.ratings;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class ReviewsItem{

	@JsonProperty("comment")
	@SerializedName("comment")
	private String comment;

	@JsonProperty("commentDate")
	@SerializedName("commentDate")
	private String commentDate;

	@JsonProperty("customerName")
	@SerializedName("customerName")
	private String customerName;

	/**
	 * Kept as a string, so numeric and non-numeric identifiers are stored alike without
	 * conversion.
	 */
	@JsonProperty("id")
	@SerializedName("id")
	private String id;

	@JsonProperty("languageId")
	@SerializedName("languageId")
	private String languageId;

	/**
	 * int rather than Integer, so a review with no score reads as 0, not null.
	 */
	@JsonProperty("score")
	@SerializedName("score")
	private int score;

	@JsonProperty("title")
	@SerializedName("title")
	private String title;

	/**
	 * Also primitive: an absent key reads as false, the same as an explicit unverified purchase.
	 */
	@JsonProperty("verifiedPurchase")
	@SerializedName("verifiedPurchase")
	private boolean verifiedPurchase;

	public void setScore(int score){
		this.score = score;
	}

	public int getScore(){
		return score;
	}

	public void setVerifiedPurchase(boolean verifiedPurchase){
		this.verifiedPurchase = verifiedPurchase;
	}

	public boolean isVerifiedPurchase(){
		return verifiedPurchase;
	}

	public void setCommentDate(String commentDate){
		this.commentDate = commentDate;
	}

	public String getCommentDate(){
		return commentDate;
	}

	public void setLanguageId(String languageId){
		this.languageId = languageId;
	}

	public String getLanguageId(){
		return languageId;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}
}
