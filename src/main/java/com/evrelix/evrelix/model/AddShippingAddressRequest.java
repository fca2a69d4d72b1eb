/*
 * Request body for a shipping address, filled by AddressManager.buildAddShippingAddressRequest
 * because the constructor and fields are package-private. Each Java name goes out under its
 * @JsonProperty key, so c_zone_number and cArea become c_zoneNumber and c_area. It has no
 * class-level annotations, so null handling follows the ObjectMapper's settings.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class AddShippingAddressRequest extends JSONObject {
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
    @JsonProperty("city")
    String city;
    @JsonProperty("state_code")
    String state_code;
    @JsonProperty("postal_code")
    String postal_code;
    @JsonProperty("country_code")
    String country_code;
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
    @JsonProperty("c_area")
    String cArea;

    AddShippingAddressRequest() {
    }
}
