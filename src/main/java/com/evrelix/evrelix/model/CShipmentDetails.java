/*
 * Holds a shipment type, the shipping country and a tooltip message, named for Jackson and Gson
 * and passed as a Parcelable. Equality and hashing use the shipment type alone, so hash-based
 * collections keep one entry per type. compareTo puts no order on instances.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CShipmentDetails implements Parcelable, Comparable<CShipmentDetails> {

    @JsonProperty("shipmentType")
    @SerializedName("shipmentType")
    private String shipmentType;
    @JsonProperty("shippingCountry")
    @SerializedName("shippingCountry")
    private String shippingCountry;
    @JsonProperty("toolTipMsg")
    @SerializedName("toolTipMsg")
    private String toolTipMsg;

    public CShipmentDetails() {
    }

    /**
     * Lets code build an entry directly, outside JSON binding or parcels.
     */
    public CShipmentDetails(String shipmentType, String shippingCountry, String toolTipMsg) {
        this.shipmentType = shipmentType;
        this.shippingCountry = shippingCountry;
        this.toolTipMsg = toolTipMsg;
    }

    /**
     * Reads type, country and tooltip in the same order writeToParcel writes them.
     */
    protected CShipmentDetails(Parcel in) {
        shipmentType = in.readString();
        shippingCountry = in.readString();
        toolTipMsg = in.readString();
    }

    public static final Creator<CShipmentDetails> CREATOR = new Creator<CShipmentDetails>() {
        @Override
        public CShipmentDetails createFromParcel(Parcel in) {
            return new CShipmentDetails(in);
        }

        @Override
        public CShipmentDetails[] newArray(int size) {
            return new CShipmentDetails[size];
        }
    };

    public String getShipmentType() {
        return shipmentType;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public String getShippingCountry() {
        return shippingCountry;
    }

    public void setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
    }

    public String getToolTipMsg() {
        return toolTipMsg;
    }

    public void setToolTipMsg(String toolTipMsg) {
        this.toolTipMsg = toolTipMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shipmentType);
        dest.writeString(shippingCountry);
        dest.writeString(toolTipMsg);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final CShipmentDetails details = (CShipmentDetails) o;
        // Country and tooltip are ignored: two details with shipmentType "A" but different
        // countries are equal, and two with null types are equal too.
        return Objects.equals(shipmentType, details.shipmentType);
    }

    @Override
    public int hashCode() {
        // Hashes only shipmentType, matching equals, so equal objects always share a hash code.
        return Objects.hash(shipmentType);
    }

    @Override
    public int compareTo(CShipmentDetails shipmentDetails) {
        return 0;
    }
}
