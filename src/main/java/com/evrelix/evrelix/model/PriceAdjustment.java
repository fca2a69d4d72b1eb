/*
 * Holds one price adjustment record that can be read from and written to JSON by both Gson (via
 * @SerializedName) and Jackson (via @JsonProperty), and passed between Android components as a
 * Parcelable. When Jackson writes, it leaves out null fields, and when it reads, it ignores
 * unknown keys. The parcel constructor and writeToParcel walk the fields in the same fixed order,
 * so the two must change together. Boolean and Float wrappers go through writeValue/readValue,
 * which keeps a null from turning into false or 0.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceAdjustment implements Parcelable {

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     * createFromParcel hands the whole read to the protected constructor, and newArray only
     * allocates an empty array of the requested length.
     */
    public static final Parcelable.Creator<PriceAdjustment> CREATOR = new Parcelable.Creator<PriceAdjustment>() {
        public PriceAdjustment createFromParcel(Parcel source) {
            return new PriceAdjustment(source);
        }

        public PriceAdjustment[] newArray(int size) {
            return new PriceAdjustment[size];
        }
    };

    /**
     * Parceled with writeParcelable/readParcelable, so AppliedDiscount has to implement Parcelable
     * for this class to compile.
     */
    @SerializedName("applied_discount")
    @JsonProperty("applied_discount")
    private AppliedDiscount appliedDiscount;

    @SerializedName("coupon_code")
    @JsonProperty("coupon_code")
    private String couponCode;

    /**
     * Kept as the raw JSON string; nothing in this class parses or checks the date format.
     */
    @SerializedName("creation_date")
    @JsonProperty("creation_date")
    private String creationDate;

    /**
     * A Boolean wrapper rather than boolean, so "key absent" stays null instead of becoming false.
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

    /**
     * A Float wrapper, so a missing price reads back as null rather than 0.0f.
     */
    @SerializedName("price")
    @JsonProperty("price")
    private Float price;

    @SerializedName("price_adjustment_id")
    @JsonProperty("price_adjustment_id")
    private String priceAdjustmentId;

    @SerializedName("promotion_id")
    @JsonProperty("promotion_id")
    private String promotionId;

    /**
     * Gson reads this field from either the "promotion_link" or the "promotionLink" key and writes
     * it as "promotionLink"; Jackson reads and writes "promotion_link".
     */
    @SerializedName(value = "promotionLink", alternate = {"promotion_link"})
    @JsonProperty("promotion_link")
    private String promotionLink;

    /**
     * The empty constructor lets JSON deserializers create an instance and then fill it through
     * setters or fields.
     */
    public PriceAdjustment() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering one side without the
     * other shifts every later value into the wrong field, for example putting couponCode text
     * into creationDate.
     */
    protected PriceAdjustment(Parcel in) {
        this.appliedDiscount = in.readParcelable(AppliedDiscount.class.getClassLoader());
        this.couponCode = in.readString();
        this.creationDate = in.readString();
        // readValue reads back the type tag that writeValue wrote, so a null written for custom
        // comes back as null.
        this.custom = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.itemText = in.readString();
        this.lastModified = in.readString();
        this.manual = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.price = (Float) in.readValue(Float.class.getClassLoader());
        this.priceAdjustmentId = in.readString();
        this.promotionId = in.readString();
        this.promotionLink = in.readString();
    }

    /**
     * The same key is placed on each accessor as on its field, so Jackson binds the same JSON name
     * whether it goes through the field or the method.
     */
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
    public Float getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(Float price) {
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

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested discount goes first and takes the caller's flags. A null here is written as a
        // null marker that readParcelable turns back into null.
        dest.writeParcelable(this.appliedDiscount, flags);
        dest.writeString(this.couponCode);
        dest.writeString(this.creationDate);
        dest.writeValue(this.custom);
        dest.writeString(this.itemText);
        dest.writeString(this.lastModified);
        // Like custom and price, manual uses writeValue so that its null state survives the round
        // trip.
        dest.writeValue(this.manual);
        dest.writeValue(this.price);
        dest.writeString(this.priceAdjustmentId);
        dest.writeString(this.promotionId);
        // Last entry; it must stay the last read in the parcel constructor.
        dest.writeString(this.promotionLink);
    }
}
