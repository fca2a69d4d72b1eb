/*
 * Order status update body: a status string plus optional payment-gateway result fields, each
 * bound to its own JSON key by Jackson. String fields left null are left out of the output.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateOrderStatusRequest extends JSONObject {

    @JsonProperty("status")
    String status;

    /*These are for Qpay Payments*/
    @JsonProperty("c_qpayRequestedTime")
    String cQpayRequestedTime;

    @JsonProperty("c_qpayPaymentNo")
    String cQpayPaymentNo;

    @JsonProperty("c_qpayStatusMsg")
    String cQpayStatusMsg;

    /*These are for Knet Payments*/
    @JsonProperty("c_knetPaymentID")
    String cKNetPaymentID;


    @JsonProperty("c_knetTransactionID")
    String cKNetTransactionID;

    @JsonProperty("c_knetTransactionPaymentID")
    String cKNetTransactionPaymentID;

    @JsonProperty("c_knetRequestedTime")
    String cKNetRequestedTime;

    /**
     * Unlike the other fields this is a primitive boolean, so it cannot be null, is never filtered
     * by the NON_NULL rule, and defaults to false.
     */
    @JsonProperty("c_ckoFraudStatus")
    boolean cckoFraudStatus;

    @JsonProperty("c_ckoStatus")
    String cckoStatus;

    @JsonProperty("c_ckoResponseCode")
    String cckoResponseCode;

    @JsonProperty("c_ckoResponseMessage")
    String cckoResponseMessage;

    @JsonProperty("c_tabbyPaymentID")
    String tabbyPaymentId;

    @JsonProperty("c_tabbyPaymentStatus")
    String tabbyPaymentStatus;

    UpdateOrderStatusRequest() {
    }
}
