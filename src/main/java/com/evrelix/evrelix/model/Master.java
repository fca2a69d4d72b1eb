/*
 * Holds five values, _type, link, master_id, an orderable flag and a price, bound from JSON by
 * Jackson or Gson and passed through an Android Parcel. The Parcel constructor, reached through
 * CREATOR, reads them in the same order that writeToParcel writes them: three strings first, then
 * the two boxed values through readValue.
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
public class Master implements Parcelable {
    /**
     * The JSON key _type is held in a field named type, and getType and setType carry the same
     * _type key, so the mapping matches in both directions.
     */
    @SerializedName("_type")
    @JsonProperty("_type")
    private String type;
    @SerializedName("link")
    @JsonProperty("link")
    private String link;
    @SerializedName("master_id")
    @JsonProperty("master_id")
    private String masterId;
    /**
     * Boolean and Double are boxed so that a key absent from the JSON leaves null rather than
     * false or 0.0, and NON_NULL then omits them when writing.
     */
    @SerializedName("orderable")
    @JsonProperty("orderable")
    private Boolean orderable;
    @SerializedName("price")
    @JsonProperty("price")
    private Double price;

    protected Master(Parcel in) {
        type = in.readString();
        link = in.readString();
        masterId = in.readString();
        // Mirrors the writeValue for orderable, so a null orderable reads back as null rather than
        // false; it must stay fourth, after the three strings.
        orderable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readValue restores a possibly null Double written with writeValue.
        price = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<Master> CREATOR = new Creator<Master>() {
        @Override
        public Master createFromParcel(Parcel in) {
            return new Master(in);
        }

        @Override
        public Master[] newArray(int size) {
            return new Master[size];
        }
    };

    /**
     * @return The type
     */
    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    /**
     * @param type The _type
     */
    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The link
     */
    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    /**
     * @param link The link
     */
    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * @return The masterId
     */
    @JsonProperty("master_id")
    public String getMasterId() {
        return masterId;
    }

    /**
     * @param masterId The master_id
     */
    @JsonProperty("master_id")
    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    /**
     * @return The orderable
     */
    @JsonProperty("orderable")
    public Boolean getOrderable() {
        return orderable;
    }

    /**
     * @param orderable The orderable
     */
    @JsonProperty("orderable")
    public void setOrderable(Boolean orderable) {
        this.orderable = orderable;
    }

    /**
     * @return The price
     */
    @JsonProperty("price")
    public Double getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    @JsonProperty("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * This no-argument constructor lets Jackson and Gson create the object before filling its
     * fields from JSON.
     */
    public Master() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first in the order type, link, masterId, matching the constructor's
        // reads.
        dest.writeString(type);
        dest.writeString(link);
        dest.writeString(masterId);
        dest.writeValue(orderable);
        // writeValue keeps a null price, which readValue restores.
        dest.writeValue(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
