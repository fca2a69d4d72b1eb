/*
 * Holds one price adjustment entry from JSON and carries it between Android components as a
 * Parcel. Gson reads the SerializedName keys and Jackson reads the JsonProperty keys, and both
 * give the same snake_case names, so either library fills the same fields. For Parcel transfer,
 * writeToParcel and the Parcel constructor must handle the eleven fields in the same order,
 * because a Parcel stores no field names.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown JSON keys are skipped instead of failing the parse. When Jackson writes this object, it
 * leaves out every field that is null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderPriceAdjustment implements Parcelable {

    /**
     * Android finds this field by the name CREATOR to rebuild instances. createFromParcel passes
     * the Parcel to the protected constructor, and newArray only makes an array of nulls.
     */
    public static final Parcelable.Creator<OrderPriceAdjustment> CREATOR = new Parcelable.Creator<OrderPriceAdjustment>() {
        @Override
        public OrderPriceAdjustment createFromParcel(Parcel source) {
            return new OrderPriceAdjustment(source);
        }

        @Override
        public OrderPriceAdjustment[] newArray(int size) {
            return new OrderPriceAdjustment[size];
        }
    };
    @SerializedName("applied_discount")
    @JsonProperty("applied_discount")
    private AppliedDiscount appliedDiscount;
    @SerializedName("coupon_code")
    @JsonProperty("coupon_code")
    private String couponCode;
    @SerializedName("creation_date")
    @JsonProperty("creation_date")
    private String creationDate;
    /**
     * custom, manual and price are boxed so that a missing JSON key stays null instead of becoming
     * false or 0. The Parcel code keeps that null by using writeValue and readValue for these
     * three fields.
     */
    @SerializedName("custom")
    @JsonProperty("custom")
    private Boolean custom;
    @SerializedName("item_text")
    @JsonProperty("item_text")
    private String itemText;
    @SerializedName("last_modified")
    @JsonProperty("last_modified")
    private String lastModified;
    @SerializedName("manual")
    @JsonProperty("manual")
    private Boolean manual;
    @SerializedName("price")
    @JsonProperty("price")
    private Double price;
    @SerializedName("price_adjustment_id")
    @JsonProperty("price_adjustment_id")
    private String priceAdjustmentId;
    @SerializedName("promotion_id")
    @JsonProperty("promotion_id")
    private String promotionId;
    @SerializedName("promotion_link")
    @JsonProperty("promotion_link")
    private String promotionLink;

    /**
     * Every field starts null, and the JSON libraries can create the object through this
     * constructor before setting its properties.
     */
    public OrderPriceAdjustment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If two reads of the same
     * type were swapped, their values would land in the wrong fields without any error. If the
     * types did not match, every later value would be misread.
     */
    protected OrderPriceAdjustment(Parcel in) {
        // The AppliedDiscount class loader lets the platform find the nested object's CREATOR. A
        // null that writeParcelable wrote comes back as null.
        this.appliedDiscount = in.readParcelable(AppliedDiscount.class.getClassLoader());
        this.couponCode = in.readString();
        this.creationDate = in.readString();
        this.custom = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.itemText = in.readString();
        this.lastModified = in.readString();
        this.manual = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.priceAdjustmentId = in.readString();
        this.promotionId = in.readString();
        this.promotionLink = in.readString();
    }

    @JsonProperty("applied_discount")
    public AppliedDiscount getAppliedDiscount() {
        return appliedDiscount;
    }

    @JsonProperty("applied_discount")
    public void setAppliedDiscount(AppliedDiscount appliedDiscount) {
        this.appliedDiscount = appliedDiscount;
    }

    @JsonProperty("coupon_code")
    public String getCouponCode() {
        return couponCode;
    }

    @JsonProperty("coupon_code")
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @JsonProperty("creation_date")
    public String getCreationDate() {
        return creationDate;
    }

    @JsonProperty("creation_date")
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @JsonProperty("custom")
    public Boolean getCustom() {
        return custom;
    }

    @JsonProperty("custom")
    public void setCustom(Boolean custom) {
        this.custom = custom;
    }

    @JsonProperty("item_text")
    public String getItemText() {
        return itemText;
    }

    @JsonProperty("item_text")
    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    @JsonProperty("last_modified")
    public String getLastModified() {
        return lastModified;
    }

    @JsonProperty("last_modified")
    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @JsonProperty("manual")
    public Boolean getManual() {
        return manual;
    }

    @JsonProperty("manual")
    public void setManual(Boolean manual) {
        this.manual = manual;
    }

    @JsonProperty("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("price_adjustment_id")
    public String getPriceAdjustmentId() {
        return priceAdjustmentId;
    }

    @JsonProperty("price_adjustment_id")
    public void setPriceAdjustmentId(String priceAdjustmentId) {
        this.priceAdjustmentId = priceAdjustmentId;
    }

    @JsonProperty("promotion_id")
    public String getPromotionId() {
        return promotionId;
    }

    @JsonProperty("promotion_id")
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    @JsonProperty("promotion_link")
    public String getPromotionLink() {
        return promotionLink;
    }

    @JsonProperty("promotion_link")
    public void setPromotionLink(String promotionLink) {
        this.promotionLink = promotionLink;
    }

    /**
     * Zero means the parcel contains no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout the Parcel constructor reads back. A new field must be added
        // at the same position in both methods. flags is passed on to the nested Parcelable.
        dest.writeParcelable(this.appliedDiscount, flags);
        dest.writeString(this.couponCode);
        dest.writeString(this.creationDate);
        dest.writeValue(this.custom);
        dest.writeString(this.itemText);
        dest.writeString(this.lastModified);
        dest.writeValue(this.manual);
        dest.writeValue(this.price);
        dest.writeString(this.priceAdjustmentId);
        dest.writeString(this.promotionId);
        dest.writeString(this.promotionLink);
    }
}
