/*
 * Describes one shipment of an order: id, returnable flag, order status, tracking number and URL,
 * refund label, and the line item ids it contains, bound from JSON by Jackson. It also holds a
 * list of ProductItem objects and an isAllBulky flag, which have no JSON key annotation and are
 * set through their setters. All nine fields go through the parcel in one fixed order, and the
 * parcel constructor must read them in that same order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CShipmentData implements Parcelable {

    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors.
     */
    @JsonProperty("shipmentId")
    String shipmentId;
    @JsonProperty("isShipmentReturnable")
    boolean isShipmentReturnable;
    @JsonProperty("modistOrderStatus")
    String modistOrderStatus;
    @JsonProperty("trackingNumber")
    String trackingNumber;
    @JsonProperty("trackingURL")
    String trackingURL;
    @JsonProperty("refundLabel")
    String refundLabel;
    @JsonProperty("productLineItems")
    ArrayList<String> productLineItems;
    /**
     * Starts as an empty list, so a new object does not return null here. However, setProductItems
     * or a parcel holding a null list can still make it null.
     */
    private List<ProductItem> productItems = new ArrayList<>();
    @JsonIgnore
    boolean isAllBulky = false;

    public CShipmentData() {
    }

    protected CShipmentData(Parcel in) {
        shipmentId = in.readString();
        // Booleans are stored as one byte, 1 for true and 0 for false.
        isShipmentReturnable = in.readByte() != 0;
        modistOrderStatus = in.readString();
        trackingNumber = in.readString();
        trackingURL = in.readString();
        refundLabel = in.readString();
        productLineItems = in.createStringArrayList();
        // Rebuilds each entry with ProductItem.CREATOR; the list written by writeTypedList must be
        // read with the same creator type.
        productItems = in.createTypedArrayList(ProductItem.CREATOR);
        isAllBulky = in.readByte() != 0;
    }

    public static final Creator<CShipmentData> CREATOR = new Creator<CShipmentData>() {
        @Override
        public CShipmentData createFromParcel(Parcel in) {
            return new CShipmentData(in);
        }

        @Override
        public CShipmentData[] newArray(int size) {
            return new CShipmentData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shipmentId);
        dest.writeByte((byte) (isShipmentReturnable ? 1 : 0));
        dest.writeString(modistOrderStatus);
        dest.writeString(trackingNumber);
        dest.writeString(trackingURL);
        dest.writeString(refundLabel);
        dest.writeStringList(productLineItems);
        // Writes each ProductItem through its own writeToParcel; a null list is written as a
        // marker and reads back as null.
        dest.writeTypedList(productItems);
        dest.writeByte((byte) (isAllBulky ? 1 : 0));
    }

    public boolean isAllBulky() {
        return isAllBulky;
    }

    public void setAllBulky(boolean allBulky) {
        isAllBulky = allBulky;
    }

    public String getRefundLabel() {
        return refundLabel;
    }

    public void setRefundLabel(String refundLabel) {
        this.refundLabel = refundLabel;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public boolean isShipmentReturnable() {
        return isShipmentReturnable;
    }

    public void setShipmentReturnable(boolean shipmentReturnable) {
        isShipmentReturnable = shipmentReturnable;
    }

    public String getModistOrderStatus() {
        return modistOrderStatus;
    }

    public void setModistOrderStatus(String modistOrderStatus) {
        this.modistOrderStatus = modistOrderStatus;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public String getTrackingURL() {
        return trackingURL;
    }

    public void setTrackingURL(String trackingURL) {
        this.trackingURL = trackingURL;
    }

    public ArrayList<String> getProductLineItems() {
        return productLineItems;
    }

    public void setProductLineItems(ArrayList<String> productLineItems) {
        this.productLineItems = productLineItems;
    }

    public List<ProductItem> getProductItems() {
        return productItems;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setProductItems(List<ProductItem> productItems) {
        this.productItems = productItems;
    }
}
