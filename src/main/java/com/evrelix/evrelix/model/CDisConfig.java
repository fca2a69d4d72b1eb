/*
 * Carries three scale settings, width, height and mode, as strings; Jackson reads them from JSON
 * and they pass between Android components as a Parcelable. The parcel constructor must read the
 * fields in the same order writeToParcel writes them: width, height, then mode.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CDisConfig implements Parcelable {

    @JsonProperty("scaleWidth")
    private String scaleWidth;
    @JsonProperty("scaleHeight")
    private String scaleHeight;
    @JsonProperty("scaleMode")
    private String scaleMode;

    @JsonProperty("scaleWidth")
    public String getScaleWidth() {
        return scaleWidth;
    }

    @JsonProperty("scaleWidth")
    public void setScaleWidth(String scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    @JsonProperty("scaleHeight")
    public String getScaleHeight() {
        return scaleHeight;
    }

    @JsonProperty("scaleHeight")
    public void setScaleHeight(String scaleHeight) {
        this.scaleHeight = scaleHeight;
    }

    @JsonProperty("scaleMode")
    public String getScaleMode() {
        return scaleMode;
    }

    @JsonProperty("scaleMode")
    public void setScaleMode(String scaleMode) {
        this.scaleMode = scaleMode;
    }


    /**
     * Needed by Jackson, which builds the object empty and then fills it through the annotated
     * setters or fields.
     */
    public CDisConfig() {
    }

    /**
     * Reads width, height and mode in write order; since all three are strings, swapping two reads
     * would exchange values without any error.
     */
    protected CDisConfig(Parcel in) {
        scaleWidth = in.readString();
        scaleHeight = in.readString();
        scaleMode = in.readString();
    }

    public static final Creator<CDisConfig> CREATOR = new Creator<CDisConfig>() {
        @Override
        public CDisConfig createFromParcel(Parcel in) {
            return new CDisConfig(in);
        }

        @Override
        public CDisConfig[] newArray(int size) {
            return new CDisConfig[size];
        }
    };

    /**
     * Zero says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scaleWidth);
        dest.writeString(scaleHeight);
        dest.writeString(scaleMode);
    }
}
