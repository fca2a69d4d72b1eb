/*
 * Carries a shipment identifier and a product identifier as two strings, mapped to the same JSON
 * keys for both Gson and Jackson so either library reads and writes them alike. It is also
 * Parcelable, writing and reading the two strings in a fixed order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Details implements Parcelable {

    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };
    @SerializedName("shipmentId")
    @JsonProperty("shipmentId")
    private String shipmentId;
    @SerializedName("productId")
    @JsonProperty("productId")
    private String productId;

    public Details() {
    }

    /**
     * Reads shipmentId before productId, mirroring writeToParcel; swapping either side would swap
     * the two values after unparcelling.
     */
    protected Details(Parcel in) {
        shipmentId = in.readString();
        productId = in.readString();
    }

    @JsonProperty("shipmentId")
    public String getShipmentId() {
        return shipmentId;
    }

    @JsonProperty("productId")
    public String getProductId() {
        return productId;
    }

    @JsonProperty("productId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("shipmentId")
    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; writeString accepts null, so unset
        // identifiers survive the round trip as null.
        dest.writeString(shipmentId);
        dest.writeString(productId);
    }


}
