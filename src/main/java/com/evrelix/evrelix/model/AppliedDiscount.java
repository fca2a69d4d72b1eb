/*
 * Discount entry that either Gson or Jackson reads from the keys _type, amount and percentage, and
 * that can be passed between Android components as a Parcelable. Amount and percentage are boxed
 * Floats, so a missing value stays null, and NON_NULL keeps such fields out of Jackson output.
 * CREATOR rebuilds instances through the Parcel constructor, which must read type, amount and
 * percentage in the same order that writeToParcel writes them.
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
public class AppliedDiscount implements Parcelable {

    /**
     * Annotated for both Gson and Jackson so either library maps the _type key to this field.
     */
    @SerializedName("_type")
    @JsonProperty("_type")
    private String type;

    public static final Parcelable.Creator<AppliedDiscount> CREATOR = new Parcelable.Creator<AppliedDiscount>() {
        @Override
        public AppliedDiscount createFromParcel(Parcel in) {
            return new AppliedDiscount(in);
        }

        @Override
        public AppliedDiscount[] newArray(int size) {
            return new AppliedDiscount[size];
        }
    };

    @SerializedName("amount")
    @JsonProperty("amount")
    private Float amount;
    @SerializedName("percentage")
    @JsonProperty("percentage")
    private Float percentage;

    public AppliedDiscount() {
    }

    protected AppliedDiscount(Parcel in) {
        type = in.readString();
        // readValue pairs with writeValue and restores a null Float as null, which readFloat could
        // not represent.
        amount = (Float) in.readValue(Float.class.getClassLoader());
        percentage = (Float) in.readValue(Float.class.getClassLoader());
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("amount")
    public Float getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(Float amount) {
        this.amount = amount;
    }

    @JsonProperty("percentage")
    public Float getPercentage() {
        return percentage;
    }

    @JsonProperty("percentage")
    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // Written as values rather than floats so that null amount or percentage survives the
        // round trip.
        dest.writeValue(amount);
        dest.writeValue(percentage);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
