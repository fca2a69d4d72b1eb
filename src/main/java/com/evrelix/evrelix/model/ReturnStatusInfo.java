/*
 * Holds three message strings about a return: refund message, status message and status
 * description. Jackson fills them from keys of the same names, and the object is nested inside
 * ReturnOrderStatusResponse. Its parcel form writes the status message, then the description, then
 * the refund message.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ReturnStatusInfo implements Parcelable {

    @JsonProperty("returnRefundMsg")
    private String returnRefundMsg;

    @JsonProperty("returnStatusMsg")
    private String returnStatusMsg;

    @JsonProperty("returnStatusDescription")
    private String returnStatusDescription;


    public ReturnStatusInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes, which differs from the declaration order.
     * Reordering one side without the other would silently swap the messages, since all three are
     * strings.
     */
    protected ReturnStatusInfo(Parcel in) {
        returnStatusMsg = in.readString();
        returnStatusDescription = in.readString();
        returnRefundMsg = in.readString();
    }

    public static final Creator<ReturnStatusInfo> CREATOR = new Creator<ReturnStatusInfo>() {
        @Override
        public ReturnStatusInfo createFromParcel(Parcel in) {
            return new ReturnStatusInfo(in);
        }

        @Override
        public ReturnStatusInfo[] newArray(int size) {
            return new ReturnStatusInfo[size];
        }
    };

    public String getReturnStatusDescription() {
        return returnStatusDescription;
    }

    public void setReturnStatusDescription(String returnStatusDescription) {
        this.returnStatusDescription = returnStatusDescription;
    }

    public String getReturnRefundMsg() {
        return returnRefundMsg;
    }

    public void setReturnRefundMsg(String returnRefundMsg) {
        this.returnRefundMsg = returnRefundMsg;
    }

    public String getReturnStatusMsg() {
        return returnStatusMsg;
    }

    public void setReturnStatusMsg(String returnStatusMsg) {
        this.returnStatusMsg = returnStatusMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnStatusMsg);
        dest.writeString(returnStatusDescription);
        dest.writeString(returnRefundMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
