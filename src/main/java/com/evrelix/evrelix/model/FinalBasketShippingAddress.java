/*
 * Describes a shipping address as Jackson-annotated fields on a JSONObject subtype, with no
 * accessors; the class and most fields are package-private, so only code in this package or
 * Jackson reaches them.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class FinalBasketShippingAddress extends JSONObject {

    /**
     * An explicit JsonProperty lets Jackson bind these non-public fields; null ones are left out
     * of the written JSON.
     */
    @JsonProperty("phone")
    String phone;

    @JsonProperty("address1")
    String address1;

    @JsonProperty("address2")
    String address2;

    @JsonProperty("c_address3")
    String address3;

    @JsonProperty("full_name")
    String fullName;

    @JsonProperty("state_code")
    String stateCode;

    @JsonProperty("postal_code")
    String postalCode;

    @JsonProperty("title")
    String title;

    @JsonProperty("c_email")
    String c_email;

    @JsonProperty("c_district")
    String c_district;
    @JsonProperty("c_area")
    String cArea;

    @JsonProperty("_type")
    public String type;
    @JsonProperty("country_code")
    public String countryCode;
    @JsonProperty("first_name")
    public String firstName;
    @JsonProperty("last_name")
    public String lastName;
    @JsonProperty("city")
    public String city;

    /**
     * The Java names use underscores while the JSON keys are camel case, so the annotation, not
     * the field name, decides the key.
     */
    @JsonProperty("c_buildingNumber")
    String c_building_number;
    @JsonProperty("c_streetNumber")
    String c_street_number;
    @JsonProperty("c_unitNumber")
    String c_unit_number;
    @JsonProperty("c_zoneNumber")
    String c_zone_number;

}
