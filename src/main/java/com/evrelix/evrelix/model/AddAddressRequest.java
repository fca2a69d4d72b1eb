/*
 * Request body for creating or updating a customer address, filled by
 * AddressManager.buildAddAddressRequest because the constructor and fields are package-private. It
 * has no class-level Jackson annotations, so null handling and unknown keys follow the
 * ObjectMapper's own settings. Several Java names differ from their keys; for example,
 * c_zone_number is written as c_zoneNumber.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class AddAddressRequest extends JSONObject {

    @JsonProperty("address_id")
    String address_id;
    @JsonProperty("title")
    String title;
    @JsonProperty("first_name")
    String first_name;
    @JsonProperty("last_name")
    String last_name;
    @JsonProperty("phone")
    String phone;
    @JsonProperty("address1")
    String address1;
    @JsonProperty("address2")
    String address2;
    @JsonProperty("c_address3")
    String c_address3;
    @JsonProperty("c_area")
    String c_area;
    @JsonProperty("city")
    String city;
    @JsonProperty("state_code")
    String state_code;
    @JsonProperty("postal_code")
    String postal_code;
    @JsonProperty("country_code")
    String country_code;
    /**
     * Primitive, so it always has a value and defaults to false when not set.
     */
    @JsonProperty("preferred")
    boolean preferred;
    @JsonProperty("c_zoneNumber")
    String c_zone_number;
    @JsonProperty("c_streetNumber")
    String c_street_number;
    @JsonProperty("c_buildingNumber")
    String c_building_number;
    @JsonProperty("c_unitNumber")
    String c_unit_number;
    @JsonProperty("c_district")
    String c_district;

    AddAddressRequest() {
    }

}
