/*
 * Card details nested under payment_card in AddPaymentInstrument. Fields are public and set
 * directly. NON_NULL leaves null ones out, including the Integer expiry month and year. The Java
 * names issueNUmber and creditCardToken serialize as issue_number and credit_card_token.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddPaymentInstrumentCard extends JSONObject {


    @JsonProperty("holder")
    public String holder;

    @JsonProperty("card_type")
    public String card_type;

    @JsonProperty("number")
    public String number;

    @JsonProperty("expiration_month")
    public Integer expiration_month;

    @JsonProperty("expiration_year")
    public Integer expiration_year;

    @JsonProperty("security_code")
    public String security_code;


    @JsonProperty("issue_number")
    public String issueNUmber;

    @JsonProperty("credit_card_token")
    public String creditCardToken;
}
