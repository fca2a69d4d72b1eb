/*
 * Metadata for a payment request. integration_data and platform_data start with fixed default
 * values, so they are written unless set to null. udf1 and payment_processor stay null until set
 * and are left out while null.
 */
package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MetaData extends JSONObject {
    @JsonProperty("integration_data")
    String integrationData = "Checkout.com Site Genesis Cartridge - Version: 21.1.0";

    @JsonProperty("platform_data")
    String platformData = "Android";

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("udf1")
    String udf1;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("payment_processor")
    String paymentProcessor;
}
