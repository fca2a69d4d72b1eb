/*
 * Describes the status of a return request: case number, creation date, refund method, status,
 * order id, flags and a nested ReturnStatusInfo. Jackson fills these from JSON keys of the same
 * names, mapping RMA to rMA and returnItems to itemList. It is also Parcelable, so it can travel
 * in an Intent or Bundle. The parcel carries the scalar fields and the nested info object in a
 * fixed order that the Parcel constructor must mirror.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ReturnOrderStatusResponse implements Parcelable {

    /**
     * Field order here must match writeToParcel one for one. The nested info is rebuilt with
     * ReturnStatusInfo's class loader and comes back null if null was written.
     */
    protected ReturnOrderStatusResponse(Parcel in) {
        returnCaseNumber = in.readString();
        creationDate = in.readString();
        refundMethod = in.readString();
        status = in.readString();
        orderId = in.readString();
        rMA = in.readByte() != 0;
        source = in.readString();
        isExported = in.readByte() != 0;
        returnStatusInfo = in.readParcelable(ReturnStatusInfo.class.getClassLoader());
    }

    public static final Creator<ReturnOrderStatusResponse> CREATOR = new Creator<ReturnOrderStatusResponse>() {
        @Override
        public ReturnOrderStatusResponse createFromParcel(Parcel in) {
            return new ReturnOrderStatusResponse(in);
        }

        @Override
        public ReturnOrderStatusResponse[] newArray(int size) {
            return new ReturnOrderStatusResponse[size];
        }
    };

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    @JsonProperty("returnCaseNumber")
    String returnCaseNumber;
    @JsonProperty("creationDate")
    String creationDate;
    @JsonProperty("refundMethod")
    String refundMethod;
    @JsonProperty("status")
    String status;
    /**
     * Declared as Object, so Jackson fills it with whatever shape the JSON has, such as a map,
     * list, string or number.
     */
    @JsonProperty("items")
    Object items;
    @JsonProperty("returnItems")
    List<Item> itemList = null;
    @JsonProperty("orderId")
    String orderId;
    /**
     * The uppercase JSON key RMA maps to this field; its accessors are isrMA and setrMA.
     */
    @JsonProperty("RMA")
    boolean rMA;
    @JsonProperty("source")
    String source;

    @JsonProperty("isExported")
    boolean isExported;
    @JsonProperty("returnStatusInfo")
    private ReturnStatusInfo returnStatusInfo;

    public ReturnOrderStatusResponse() {
    }

    public ReturnStatusInfo getReturnStatusInfo() {
        return returnStatusInfo;
    }

    public void setReturnStatusInfo(ReturnStatusInfo returnStatusInfo) {
        this.returnStatusInfo = returnStatusInfo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getReturnCaseNumber() {
        return returnCaseNumber;
    }

    public void setReturnCaseNumber(String returnCaseNumber) {
        this.returnCaseNumber = returnCaseNumber;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isrMA() {
        return rMA;
    }

    public void setrMA(boolean rMA) {
        this.rMA = rMA;
    }

    public boolean isExported() {
        return isExported;
    }

    public void setExported(boolean exported) {
        isExported = exported;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as a single byte, 1 for true. writeParcelable stores the nested
     * object's class name first so that readParcelable can locate its CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnCaseNumber);
        dest.writeString(creationDate);
        dest.writeString(refundMethod);
        dest.writeString(status);
        dest.writeString(orderId);
        dest.writeByte((byte) (rMA ? 1 : 0));
        dest.writeString(source);
        dest.writeByte((byte) (isExported ? 1 : 0));
        dest.writeParcelable(returnStatusInfo, flags);
    }
}
