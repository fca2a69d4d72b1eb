package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO file for CreateCustomerResponse, which (response model) is responsible on creating customer id.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateCustomerResponse {


    /**
     * The JSON "id" is mapped to customerID on the field, the getter and the setter.
     */
    @JsonProperty("id")
    public String getCustomerID() {
        return customerID;
    }

    @JsonProperty("id")
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    @JsonProperty("id")
    String customerID;

}
