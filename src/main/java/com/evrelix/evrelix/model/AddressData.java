/*
 * Maps one address object between JSON and Java for both Jackson and Gson, each field carrying the
 * same key in both annotations, and travels between screens as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR builds
 * instances through that constructor. Unknown keys in incoming JSON are ignored.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * One saved customer address (OCAPI customer_address), listed in the address book and passed
 * to the edit screen as the "addressobj" extra.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressData implements Parcelable {

    @JsonProperty("address_id")
    @SerializedName("address_id")
    private String addressId;
    @JsonProperty("title")
    @SerializedName("title")
    private String title;
    @JsonProperty("first_name")
    @SerializedName("first_name")
    private String firstName;
    @JsonProperty("last_name")
    @SerializedName("last_name")
    private String lastName;
    @JsonProperty("full_name")
    @SerializedName("full_name")
    private String fullName;
    @JsonProperty("phone")
    @SerializedName("phone")
    private String phone;
    @JsonProperty("country_code")
    @SerializedName("country_code")
    private String countryCode;
    @JsonProperty("state_code")
    @SerializedName("state_code")
    private String stateCode;
    @JsonProperty("city")
    @SerializedName("city")
    private String city;
    @JsonProperty("postal_code")
    @SerializedName("postal_code")
    private String postalCode;
    @JsonProperty("address1")
    @SerializedName("address1")
    private String address1;
    @JsonProperty("address2")
    @SerializedName("address2")
    private String address2;
    /**
     * The c_ keys map to Java names without the prefix (c_zoneNumber to zoneNumber and so on),
     * except cAddress3 and cArea, which keep a c.
     */
    @JsonProperty("c_address3")
    @SerializedName("c_address3")
    private String cAddress3;
    @JsonProperty("c_area")
    @SerializedName("c_area")
    private String cArea;
    @JsonProperty("c_zoneNumber")
    @SerializedName("c_zoneNumber")
    private String zoneNumber;
    @JsonProperty("c_streetNumber")
    @SerializedName("c_streetNumber")
    private String streetNumber;
    @JsonProperty("c_buildingNumber")
    @SerializedName("c_buildingNumber")
    private String buildingNumber;
    @JsonProperty("c_unitNumber")
    @SerializedName("c_unitNumber")
    private String unitNumber;
    @JsonProperty("c_district")
    @SerializedName("c_district")
    private String district;
    /**
     * A primitive, so it is false when the JSON lacks the key; it has a getter but no setter and
     * is filled only by JSON parsing or the parcel.
     */
    @JsonProperty("preferred")
    @SerializedName("preferred")
    private boolean preferred;

    /**
     * Jackson builds instances through this no-argument constructor before filling the fields.
     */
    public AddressData() {
    }

    /**
     * Reads nineteen strings and then one byte in the order writeToParcel writes them; reading one
     * out of place shifts every later field, so a new field must go at the same position in both
     * methods.
     */
    protected AddressData(Parcel in) {
        addressId = in.readString();
        title = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        fullName = in.readString();
        phone = in.readString();
        countryCode = in.readString();
        stateCode = in.readString();
        city = in.readString();
        postalCode = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        cAddress3 = in.readString();
        cArea = in.readString();
        zoneNumber = in.readString();
        streetNumber = in.readString();
        buildingNumber = in.readString();
        unitNumber = in.readString();
        district = in.readString();
        // The boolean travels as one byte; any nonzero byte reads back as true.
        preferred = in.readByte() != 0;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Getter only; the country code is filled by JSON parsing or the parcel.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * Without this annotation Jackson would derive a property name from the method name CAddress3
     * that does not match the field, so the annotations on getter and setter tie both to
     * c_address3.
     */
    @JsonProperty("c_address3")
    public String getCAddress3() {
        return cAddress3;
    }

    @JsonProperty("c_address3")
    public void setCAddress3(String cAddress3) {
        this.cAddress3 = cAddress3;
    }

    public String getcArea() {
        return cArea;
    }

    public void setcArea(String cArea) {
        this.cArea = cArea;
    }

    public String getZoneNumber() {
        return zoneNumber;
    }

    public void setZoneNumber(String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public boolean getPreferred() {
        return preferred;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the parcel constructor reads; change both together.
        dest.writeString(addressId);
        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(fullName);
        dest.writeString(phone);
        dest.writeString(countryCode);
        dest.writeString(stateCode);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(cAddress3);
        dest.writeString(cArea);
        dest.writeString(zoneNumber);
        dest.writeString(streetNumber);
        dest.writeString(buildingNumber);
        dest.writeString(unitNumber);
        dest.writeString(district);
        // Pairs with the readByte in the parcel constructor: 1 for true, 0 for false.
        dest.writeByte((byte) (preferred ? 1 : 0));
    }

    /**
     * Android rebuilds addresses from a parcel, such as the addressobj extra, through this field;
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
        @Override
        public AddressData createFromParcel(Parcel in) {
            return new AddressData(in);
        }

        @Override
        public AddressData[] newArray(int size) {
            // Slots start null for Android to fill.
            return new AddressData[size];
        }
    };
}
