/*
 * Holds a title, subtitle, image string and three flags, filled from JSON by either Gson or
 * Jackson and passed between Android components as a Parcelable. Strings are parceled as strings
 * and each flag as a single byte, in one order shared by the Parcel constructor and writeToParcel.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the payment models there is no NON_NULL rule here, so Jackson writes null strings out as
 * JSON nulls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PdpUspDetails implements Parcelable {
    @SerializedName("uspTitle")
    @JsonProperty("uspTitle")
    private String uspTitle;
    @SerializedName("uspSubTitle")
    @JsonProperty("uspSubTitle")
    private String uspSubTitle;
    @SerializedName("uspImage")
    @JsonProperty("uspImage")
    private String uspImage;
    /**
     * Primitive booleans default to false when the key is missing from the JSON.
     */
    @SerializedName("isReturnsUSP")
    @JsonProperty("isReturnsUSP")
    private boolean isReturnsUSP;
    @SerializedName("isBulkyUSP")
    @JsonProperty("isBulkyUSP")
    private boolean isBulkyUSP;
    @SerializedName("checkFullPrice")
    @JsonProperty("checkFullPrice")
    private boolean checkFullPrice;

    public PdpUspDetails() {
    }

    protected PdpUspDetails(Parcel in) {
        uspTitle = in.readString();
        uspSubTitle = in.readString();
        uspImage = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isReturnsUSP = in.readByte() != 0;
        isBulkyUSP = in.readByte() != 0;
        checkFullPrice = in.readByte() != 0;
    }

    public static final Creator<PdpUspDetails> CREATOR = new Creator<PdpUspDetails>() {
        @Override
        public PdpUspDetails createFromParcel(Parcel in) {
            return new PdpUspDetails(in);
        }

        @Override
        public PdpUspDetails[] newArray(int size) {
            return new PdpUspDetails[size];
        }
    };

    public String getUspTitle() {
        return uspTitle;
    }

    public void setUspTitle(String uspTitle) {
        this.uspTitle = uspTitle;
    }

    public String getUspSubTitle() {
        return uspSubTitle;
    }

    public void setUspSubTitle(String uspSubTitle) {
        this.uspSubTitle = uspSubTitle;
    }

    public String getUspImage() {
        return uspImage;
    }

    public void setUspImage(String uspImage) {
        this.uspImage = uspImage;
    }

    public boolean isReturnsUSP() {
        return isReturnsUSP;
    }

    public void setReturnsUSP(boolean returnsUSP) {
        isReturnsUSP = returnsUSP;
    }

    public boolean isBulkyUSP() {
        return isBulkyUSP;
    }

    public void setBulkyUSP(boolean bulkyUSP) {
        isBulkyUSP = bulkyUSP;
    }

    public boolean isCheckFullPrice() {
        return checkFullPrice;
    }

    public void setCheckFullPrice(boolean checkFullPrice) {
        this.checkFullPrice = checkFullPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uspTitle);
        dest.writeString(uspSubTitle);
        dest.writeString(uspImage);
        // Each boolean is stored as one byte, 1 for true and 0 for false, to match the readByte
        // checks in the Parcel constructor.
        dest.writeByte((byte) (isReturnsUSP ? 1 : 0));
        dest.writeByte((byte) (isBulkyUSP ? 1 : 0));
        dest.writeByte((byte) (checkFullPrice ? 1 : 0));
    }
}
