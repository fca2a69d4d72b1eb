/*
 * Paging counters read from a response: page size, total and current page. A missing key leaves
 * its int field at 0.
 */
package com.evrelix.evrelix.model.checkInStore;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class Pagination {

	@JsonProperty("pageSize")
	private int pageSize;

	@JsonProperty("total")
	private int total;

	@JsonProperty("current")
	private int current;

	public int getCurrent(){
		return current;
	}

	public int getTotal(){
		return total;
	}

	public int getPageSize(){
		return pageSize;
	}
}
