/*
 * Holds a JSON _type string and a nullable set flag, and passes both through a Parcel with
 * writeToParcel and the Parcel constructor reading them in the same order. Unlike the other
 * Parcelable models, neither method catches exceptions.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShopLookType implements Parcelable {

    @JsonProperty("_type")
    private String type;
    @JsonProperty("set")
    private Boolean set;

    public ShopLookType() {
    }

    protected ShopLookType(Parcel in) {
        type = in.readString();
        // readValue restores null when the flag was absent, which readBoolean could not do.
        set = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("set")
    public Boolean getSet() {
        return set;
    }

    @JsonProperty("set")
    public void setSet(Boolean set) {
        this.set = set;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(type);
        dest.writeValue(set);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ShopLookType> CREATOR = new Creator<ShopLookType>() {
        @Override
        public ShopLookType createFromParcel(Parcel source) {
            return new ShopLookType(source);
        }

        @Override
        public ShopLookType[] newArray(int size) {
            return new ShopLookType[size];
        }
    };
}
