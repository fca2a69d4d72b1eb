/*
 * Jackson-mapped pair linking a vissiField name to an ocapiField name, with a toString that prints
 * both values.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class QueryParamsItem {

	@JsonProperty("vissiField")
	private String vissiField;

	@JsonProperty("ocapiField")
	private String ocapiField;

	public void setVissiField(String vissiField) {
		this.vissiField = vissiField;
	}

	public String getVissiField() {
		return vissiField;
	}

	public void setOcapiField(String ocapiField) {
		this.ocapiField = ocapiField;
	}

	public String getOcapiField() {
		return ocapiField;
	}

	@Override
	public String toString() {
		return
				"QueryParamsItem{" +
						"vissiField = '" + vissiField + '\'' +
						",ocapiField = '" + ocapiField + '\'' +
						"}";
	}
}
