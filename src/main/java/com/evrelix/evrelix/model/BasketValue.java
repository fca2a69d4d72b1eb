/*
 * Holds one selectable value with an id and display text. Jackson or Gson reads it from JSON under
 * the same snake_case keys, and it travels between Android components as a Parcelable.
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
public class BasketValue implements Parcelable {
    /**
     * Each field carries both annotations, so Jackson and Gson both use display_value rather than
     * the Java name displayValue.
     */
    @JsonProperty("id")
    @SerializedName("id")
    private String id;
    @JsonProperty("display_value")
    @SerializedName("display_value")
    private String displayValue;
    @JsonProperty("selectable")
    @SerializedName("selectable")
    private Boolean selectable;

    /**
     * No-argument constructor used before the fields are filled from JSON.
     */
    public BasketValue() {
    }

    /**
     * Reads the id, the display value, then the selectable flag, matching writeToParcel; any
     * change of order on one side must be made on the other too.
     */
    private BasketValue(Parcel in) {
        id = in.readString();
        displayValue = in.readString();
        selectable = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BasketValue> CREATOR = new Parcelable.Creator<BasketValue>() {
        public BasketValue createFromParcel(Parcel in) {
            return new BasketValue(in);
        }

        public BasketValue[] newArray(int size) {
            return new BasketValue[size];
        }
    };

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("display_value")
    public String getDisplayValue() {
        return displayValue;
    }

    @JsonProperty("display_value")
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    @JsonProperty("selectable")
    public Boolean getSelectable() {
        return selectable;
    }

    @JsonProperty("selectable")
    public void setSelectable(Boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayValue);
        // writeValue keeps a null selectable as null across the parcel instead of forcing a
        // boolean.
        dest.writeValue(selectable);
    }
}
