/*
 * Request body that pairs a token and its type with a nested CustomerRequest written under the
 * "customer" key. Null fields are left out, and the package-private constructor means only code in
 * this package can create one.
 */
package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateNewInstrumentRequest extends JSONObject {

    @JsonProperty("token")
    String token;

    @JsonProperty("type")
    String type;

    @JsonProperty("customer")
    CustomerRequest customerRequest;


    CreateNewInstrumentRequest() {

    }


}
