/*
 * Holds an ats count, an id and an orderable flag, bound from JSON by Jackson and passed through
 * an Android Parcel. The Integer and Boolean fields are boxed so a missing JSON value stays null,
 * and writeValue paired with readValue carries that null through the parcel, which writeInt could
 * not do.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Inventory implements Parcelable {
    @JsonProperty("ats")
    private Integer ats;
    @JsonProperty("id")
    private String id;
    @JsonProperty("orderable")
    private Boolean orderable;

    protected Inventory(Parcel in) {
        // readValue returns the boxed object, or null, exactly as written, so the cast matches
        // what writeToParcel stored; the read order ats, id, orderable must match the writes.
        ats = (Integer) in.readValue(Integer.class.getClassLoader());
        id = in.readString();
        orderable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<Inventory> CREATOR = new Creator<Inventory>() {
        @Override
        public Inventory createFromParcel(Parcel in) {
            return new Inventory(in);
        }

        @Override
        public Inventory[] newArray(int size) {
            return new Inventory[size];
        }
    };

    /**
     *
     * @return
     * The ats
     */
    @JsonProperty("ats")
    public Integer getAts() {
        return ats;
    }

    /**
     *
     * @param ats
     * The ats
     */
    @JsonProperty("ats")
    public void setAts(Integer ats) {
        this.ats = ats;
    }

    /**
     *
     * @return
     * The id
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The orderable
     */
    @JsonProperty("orderable")
    public Boolean getOrderable() {
        return orderable;
    }

    /**
     *
     * @param orderable
     * The orderable
     */
    @JsonProperty("orderable")
    public void setOrderable(Boolean orderable) {
        this.orderable = orderable;
    }

    /**
     * Jackson needs a no-argument constructor like this one to build the object before filling its
     * fields, since the other constructor takes a Parcel.
     */
    public Inventory() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ats);
        dest.writeString(id);
        dest.writeValue(orderable);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
