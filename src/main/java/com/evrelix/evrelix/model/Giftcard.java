/*
 * Wraps one gift certificate code for Jackson under gift_certificate_code; the package-private
 * constructor sets it, and a null code is left out of the written JSON.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Giftcard extends JSONObject {
    @JsonProperty("gift_certificate_code")
    String giftCertificateCode;

     Giftcard(String code) {
         this.giftCertificateCode=code;
    }
}
