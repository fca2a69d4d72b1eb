/*
 * Wraps a single shipment id for JSON mapping. Unknown keys are ignored on read, and the id is
 * left out of the output while it is null.
 */
package com.evrelix.evrelix.model.basketMigration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Details{

	@JsonProperty("shipmentId")
	private String shipmentId;

	public void setShipmentId(String shipmentId){
		this.shipmentId = shipmentId;
	}

	public String getShipmentId(){
		return shipmentId;
	}
}
