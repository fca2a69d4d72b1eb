/*
 * Gson body holding an order number, a Note list and an email; with no setters, values come from
 * the three-argument constructor or from Gson filling the fields after the empty one.
 */
package com.evrelix.evrelix.tabby.model.ordernote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderNoteRequest {

	@SerializedName("order_no")
	private String orderNo;

	@SerializedName("notes")
	private List<Note> notes;

	@SerializedName("email")
	private String email;

	public OrderNoteRequest(){

	}

	public OrderNoteRequest(String orderNo,List<Note> notes,String email){
		this.orderNo = orderNo;
		this.notes = notes;
		this.email = email;
	}
	public String getOrderNo(){
		return orderNo;
	}

	public List<Note> getNotes(){
		return notes;
	}

	public String getEmail(){
		return email;
	}
}
