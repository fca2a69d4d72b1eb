/*
 * Holds an order record with its line items, status and return details; Jackson reads it from
 * JSON, and it is copied across Android components as a Parcelable. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them. Order, Item and ReturnStatusInfo are
 * themselves written and read as parcelables. Jackson skips unknown keys and leaves nulls out when
 * it writes.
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
public class Datum implements Parcelable {

    /**
     * Parcel uses this to rebuild instances. createFromParcel hands off to the protected
     * constructor, and newArray returns an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<Datum> CREATOR = new Parcelable.Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel source) {
            return new Datum(source);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };
    @JsonProperty("order")
    private Order order;
    /**
     * Stays null, not empty, when the key is absent.
     */
    @JsonProperty("items")
    private List<Item> items = null;
    @JsonProperty("status")
    private String status;
    /**
     * Boxed, so it carries three states (null, true, false), which the parcel methods encode as a
     * single byte.
     */
    @JsonProperty("RMA")
    private Boolean rMA;
    @JsonProperty("returnCaseNumber")
    private String returnCaseNumber;
    @JsonProperty("returnStatus")
    private String returnStatus;
    @JsonProperty("returnCreationDate")
    private String returnCreationDate;
    @JsonProperty("returnLocation")
    private String returnLocation;
    @JsonProperty("returnStatusInfo")
    private ReturnStatusInfo returnStatusInfo;
    @JsonProperty("source")
    private String source;


    /**
     * Reads in the same sequence writeToParcel writes; inserting or moving one read without the
     * matching write shifts every later value into the wrong field.
     */
    protected Datum(Parcel in) {
        this.order = in.readParcelable(Order.class.getClassLoader());
        // A list written as null comes back as null rather than as an empty list.
        this.items = in.createTypedArrayList(Item.CREATOR);
        this.status = in.readString();
        byte temprMA = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true and 2, the value written for
        // false, gives false.
        this.rMA = temprMA == 0 ? null : temprMA == 1;
        this.returnCaseNumber = in.readString();
        this.returnStatus = in.readString();
        this.returnCreationDate = in.readString();
        this.returnLocation = in.readString();
        this.returnStatusInfo = in.readParcelable(ReturnStatusInfo.class.getClassLoader());
        this.source = in.readString();
    }

    /**
     * No-argument constructor through which Jackson creates instances before filling fields.
     */
    public Datum() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.order, flags);
        dest.writeTypedList(this.items);
        dest.writeString(this.status);
        // Writes 0 for null, 1 for true and 2 for false, matching the decode in the Parcel
        // constructor.
        dest.writeByte((byte) (rMA == null ? 0 : rMA ? 1 : 2));
        dest.writeString(this.returnCaseNumber);
        dest.writeString(this.returnStatus);
        dest.writeString(this.returnCreationDate);
        dest.writeString(this.returnLocation);
        dest.writeParcelable(this.returnStatusInfo, flags);
        dest.writeString(this.source);
    }

    public String getReturnCreationDate() {
        return returnCreationDate;
    }

    public void setReturnCreationDate(String returnCreationDate) {
        this.returnCreationDate = returnCreationDate;
    }

    public String getReturnLocation() {
        return returnLocation;
    }

    public void setReturnLocation(String returnLocation) {
        this.returnLocation = returnLocation;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @JsonProperty("order")
    public Order getOrder() {
        return order;
    }

    @JsonProperty("order")
    public void setOrder(Order order) {
        this.order = order;
    }

    @JsonProperty("items")
    public List<Item> getItems() {
        return items;
    }

    @JsonProperty("items")
    public void setItems(List<Item> items) {
        this.items = items;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("RMA")
    public Boolean getRMA() {
        return rMA;
    }

    @JsonProperty("RMA")
    public void setRMA(Boolean RMA) {
        this.rMA = RMA;
    }

    @JsonProperty("returnCaseNumber")
    public String getReturnCaseNumber() {
        return returnCaseNumber;
    }

    @JsonProperty("returnCaseNumber")
    public void setReturnCaseNumber(String returnCaseNumber) {
        this.returnCaseNumber = returnCaseNumber;
    }

    @JsonProperty("returnStatus")
    public String getReturnStatus() {
        return returnStatus;
    }

    @JsonProperty("returnStatus")
    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * Unannotated, but its bean name returnStatusInfo matches the field's JSON key.
     */
    public ReturnStatusInfo getReturnStatusInfo() {
        return returnStatusInfo;
    }

    public void setReturnStatusInfo(ReturnStatusInfo returnStatusInfo) {
        this.returnStatusInfo = returnStatusInfo;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
