/*
 * Holds a color string and a size string taken from JSON and carries them between Android
 * components as a Parcelable. writeToParcel and the parcel constructor both handle color first and
 * size second, and that shared order is the only link between them.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VariationValues implements Parcelable {

    @JsonProperty("color")
    private String color;
    @JsonProperty("size")
    private String size;

    /**
     *
     * @return
     * The color
     */
    @JsonProperty("color")
    public String getColor() {
        return color;
    }

    /**
     *
     * @param color
     * The color
     */
    @JsonProperty("color")
    public void setColor(String color) {
        this.color = color;
    }

    /**
     *
     * @return
     * The size
     */
    @JsonProperty("size")
    public String getSize() {
        return size;
    }

    /**
     *
     * @param size
     * The size
     */
    @JsonProperty("size")
    public void setSize(String size) {
        this.size = size;
    }

    public VariationValues() {
    }

    /**
     * Used by Android to rebuild instances from a parcel through the protected constructor, and to
     * size arrays of them.
     */
    public static final Creator<VariationValues> CREATOR = new Creator<VariationValues>() {
        @Override
        public VariationValues createFromParcel(Parcel in) {
            return new VariationValues(in);
        }

        @Override
        public VariationValues[] newArray(int size) {
            return new VariationValues[size];
        }
    };

    @Override
    public int describeContents() {
        // NEVER CHANGE THIS FUNCTION RETURN 0
        return 0;
    }

    /**
     * Writes color before size. The parcel constructor reads in the same order, so swapping either
     * side would put the size into color and the color into size.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(size);
    }

    protected VariationValues(Parcel in) {
        color = in.readString();
        size = in.readString();
    }

}
