/*
 * Holds one returned item: return numbers, dates, reasons and status as strings, the pid, product
 * name and price, qty and returnedQty counts, and a shipment id. Jackson binds each field from the
 * key named in its annotation, and the class crosses Android components as a Parcelable, written
 * field by field in writeToParcel and read back in the same sequence by the Parcel constructor
 * through CREATOR. The fields are package-private, so code in the same package can reach them
 * without the getters.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ItemReturn implements Parcelable {

    @JsonProperty("returnNumber")
    String returnNumber;
    @JsonProperty("initiationDate")
    String initiationDate;
    @JsonProperty("returnInitiationDate")
    String returnInitiationDate;
    @JsonProperty("returnReason")
    String returnReason;
    @JsonProperty("returnReasonText")
    String returnReasonText;
    @JsonProperty("refundMethod")
    String refundMethod;
    /**
     * The JSON keys ReturnStatus, OrderId and ReturnStatusMessage start with a capital letter,
     * unlike the other keys, and the annotations must keep that exact spelling for these fields to
     * be filled.
     */
    @JsonProperty("ReturnStatus")
    String returnStatus;
    @JsonProperty("OrderId")
    String orderId;
    @JsonProperty("ReturnStatusMessage")
    String returnStatusMessage;
    @JsonProperty("pid")
    String pid;
    @JsonProperty("productName")
    String productName;
    /**
     * qty, returnedQty and productPrice are primitives, so a key missing from the JSON leaves 0 or
     * 0.0 and cannot be told apart from a real zero; NON_NULL never drops them when writing JSON.
     */
    @JsonProperty("qty")
    int qty;
    @JsonProperty("returnedQty")
    int returnedQty;
    @JsonProperty("productPrice")
    double productPrice;
    @JsonProperty("shipmentId")
    String shipmentId;

    /**
     * Jackson needs this no-argument constructor to create the object before setting fields from
     * JSON.
     */
    public ItemReturn() {
    }

    /**
     * Reads fifteen values in a fixed sequence: eleven strings from returnNumber through
     * productName, then qty and returnedQty as ints, productPrice as a double, and shipmentId
     * last. A new field must be read at the same position where writeToParcel writes it; for
     * example, if a string were added before qty only on the write side, readInt would pull that
     * string's bytes into qty and every later value would shift.
     */
    protected ItemReturn(Parcel in) {
        returnNumber = in.readString();
        initiationDate = in.readString();
        returnInitiationDate = in.readString();
        returnReason = in.readString();
        returnReasonText = in.readString();
        refundMethod = in.readString();
        returnStatus = in.readString();
        orderId = in.readString();
        returnStatusMessage = in.readString();
        pid = in.readString();
        productName = in.readString();
        qty = in.readInt();
        returnedQty = in.readInt();
        productPrice = in.readDouble();
        shipmentId = in.readString();
    }

    public static final Creator<ItemReturn> CREATOR = new Creator<ItemReturn>() {
        @Override
        public ItemReturn createFromParcel(Parcel in) {
            return new ItemReturn(in);
        }

        @Override
        public ItemReturn[] newArray(int size) {
            return new ItemReturn[size];
        }
    };

    public String getReturnNumber() {
        return returnNumber;
    }

    public void setReturnNumber(String returnNumber) {
        this.returnNumber = returnNumber;
    }

    public String getInitiationDate() {
        return initiationDate;
    }

    public void setInitiationDate(String initiationDate) {
        this.initiationDate = initiationDate;
    }

    public String getReturnInitiationDate() {
        return returnInitiationDate;
    }

    public void setReturnInitiationDate(String returnInitiationDate) {
        this.returnInitiationDate = returnInitiationDate;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnReasonText() {
        return returnReasonText;
    }

    public void setReturnReasonText(String returnReasonText) {
        this.returnReasonText = returnReasonText;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReturnStatusMessage() {
        return returnStatusMessage;
    }

    public void setReturnStatusMessage(String returnStatusMessage) {
        this.returnStatusMessage = returnStatusMessage;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getReturnedQty() {
        return returnedQty;
    }

    public void setReturnedQty(int returnedQty) {
        this.returnedQty = returnedQty;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(returnNumber);
        dest.writeString(initiationDate);
        dest.writeString(returnInitiationDate);
        dest.writeString(returnReason);
        dest.writeString(returnReasonText);
        dest.writeString(refundMethod);
        dest.writeString(returnStatus);
        dest.writeString(orderId);
        dest.writeString(returnStatusMessage);
        dest.writeString(pid);
        dest.writeString(productName);
        dest.writeInt(qty);
        dest.writeInt(returnedQty);
        // writeDouble stores the full double, so productPrice comes back with the same value.
        dest.writeDouble(productPrice);
        dest.writeString(shipmentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
