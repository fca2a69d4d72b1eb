/*
 * Pairs an attribute id with a list of BasketValue choices. Jackson or Gson maps it from JSON, and
 * it travels between Android components as a Parcelable whose read and write order is the id, then
 * the list.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CAttribute implements Parcelable {

    @JsonProperty("id")
    @SerializedName("id")
    private String id;
    @JsonProperty("values")
    @SerializedName("values")
    private List<BasketValue> values = null;

    public CAttribute() {
    }

    /**
     * Always builds a fresh ArrayList before reading, so a list written as null comes back empty,
     * not null.
     */
    private CAttribute(Parcel in) {
        id = in.readString();
        values = new ArrayList<>();
        // The BasketValue class loader lets readList rebuild each element through its CREATOR.
        in.readList(values, BasketValue.class.getClassLoader());
    }

    public static final Parcelable.Creator<CAttribute> CREATOR = new Parcelable.Creator<CAttribute>() {
        public CAttribute createFromParcel(Parcel in) {
            return new CAttribute(in);
        }

        public CAttribute[] newArray(int size) {
            return new CAttribute[size];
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

    @JsonProperty("values")
    public List<BasketValue> getValues() {
        return values;
    }

    @JsonProperty("values")
    public void setValues(List<BasketValue> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeList stores each element with writeValue, which writes BasketValue items as
        // Parcelables.
        dest.writeList(values);
    }
}
