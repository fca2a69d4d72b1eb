/*
 * Describes one stock entry, a count under ats paired with a color and a size, mapped from JSON by
 * Jackson and Gson and passed as a Parcelable. Unknown JSON keys are skipped and null fields are
 * not written. Parcel reads follow the write order: ats, color, size.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CInventory implements Parcelable {

    /**
     * A boxed Integer, so a missing count stays null instead of becoming 0.
     */
    @JsonProperty("ats")
    @SerializedName("ats")
    private Integer ats;
    @JsonProperty("color")
    @SerializedName("color")
    private String color;
    @JsonProperty("size")
    @SerializedName("size")
    private String size;

    @JsonProperty("ats")
    public Integer getAts() {
        return ats;
    }

    @JsonProperty("ats")
    public void setAts(Integer ats) {
        this.ats = ats;
    }

    @JsonProperty("color")
    public String getColor() {
        return color;
    }

    @JsonProperty("color")
    public void setColor(String color) {
        this.color = color;
    }

    @JsonProperty("size")
    public String getSize() {
        return size;
    }

    @JsonProperty("size")
    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null count survives the parcel round
        // trip, which writeInt could not carry.
        dest.writeValue(ats);
        dest.writeString(color);
        dest.writeString(size);
    }

    public CInventory() {
    }

    protected CInventory(Parcel in) {

        // The cast is needed because readValue returns Object; it yields null when null was
        // written.
        ats = (Integer) in.readValue(Integer.class.getClassLoader());
        color = in.readString();
        size = in.readString();
    }

    public static final Creator<CInventory> CREATOR = new Creator<CInventory>() {
        @Override
        public CInventory createFromParcel(Parcel in) {
            return new CInventory(in);
        }

        @Override
        public CInventory[] newArray(int size) {
            return new CInventory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
