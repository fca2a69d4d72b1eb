/*
 * Holds catId and catIdName strings from the keys cgid and cgid_name, plus a free-form filters
 * value, bound from JSON by Jackson or Gson and passed through an Android Parcel. Only catId and
 * catIdName are written to and read from the parcel, in that order, so filters is null in any Link
 * rebuilt from a parcel.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class Link implements Parcelable {
    @SerializedName("cgid")
    @JsonProperty("cgid")
    private String catId;
    @SerializedName("cgid_name")
    @JsonProperty("cgid_name")
    private String catIdName;
    /**
     * Declared as Object, filters takes whatever JSON shape arrives; Jackson maps an object to a
     * Map, an array to a List and scalars to String, Number or Boolean, so readers must check the
     * runtime type.
     */
    @SerializedName("filters")
    @JsonProperty("filters")
    private Object filters;

    protected Link(Parcel in) {
        catId = in.readString();
        catIdName = in.readString();
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    /**
     * @return The catId
     */
    @JsonProperty("cgid")
    public String getCatId() {
        return catId;
    }

    /**
     * @param catId The cgid
     */
    @JsonProperty("cgid")
    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * @return The catIdName
     */
    @JsonProperty("cgid_name")
    public String getCatIdName() {
        return catIdName;
    }

    /**
     * @param catIdName The cgid_name
     */
    @JsonProperty("cgid_name")
    public void setCatIdName(String catIdName) {
        this.catIdName = catIdName;
    }

    /**
     * @return The filters
     */
    @JsonProperty("filters")
    public Object getFilters() {
        return filters;
    }

    /**
     * @param filters The filters
     */
    @JsonProperty("filters")
    public void setFilters(Object filters) {
        this.filters = filters;
    }

    /**
     * Jackson and Gson can build the object through this no-argument constructor before setting
     * its fields.
     */
    public Link() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catId);
        dest.writeString(catIdName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
