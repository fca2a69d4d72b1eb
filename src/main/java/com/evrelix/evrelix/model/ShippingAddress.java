package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Shipping_address of a shipment (OCAPI order_address): the name, address lines, city, country and
 * phone the order details show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingAddress implements Parcelable {

    @JsonProperty("full_name")
    @SerializedName("full_name")
    private String fullName;
    @JsonProperty("address1")
    @SerializedName("address1")
    private String address1;
    @JsonProperty("address2")
    @SerializedName("address2")
    private String address2;
    @JsonProperty("city")
    @SerializedName("city")
    private String city;
    @JsonProperty("country_code")
    @SerializedName("country_code")
    private String countryCode;
    @JsonProperty("phone")
    @SerializedName("phone")
    private String phone;

    public ShippingAddress() {
    }

    protected ShippingAddress(Parcel in) {
        fullName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        countryCode = in.readString();
        phone = in.readString();
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(countryCode);
        dest.writeString(phone);
    }

    public static final Creator<ShippingAddress> CREATOR = new Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };
}
