/*
 * Holds one line item in a shipment: price, discount-adjusted price, tax figures, tax class and
 * the shipment_id key it shares with Shipment. Jackson and Gson map the JSON keys onto nullable
 * fields. writeToParcel and the Parcel constructor, reached through CREATOR, move the twelve
 * fields through a Parcel in one fixed sequence, and exceptions in either pass are logged through
 * CrashlyticsManager.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown JSON keys are ignored on read, and null fields are omitted on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShippingItem implements Parcelable {

    /**
     * Every field uses a boxed or String type, so an absent key stays null and survives parceling
     * as null.
     */
    @JsonProperty("_type")
    @SerializedName("_type")
    private String type;
    @JsonProperty("adjusted_tax")
    @SerializedName("adjusted_tax")
    private Double adjustedTax;
    @JsonProperty("base_price")
    @SerializedName("base_price")
    private Double basePrice;
    @JsonProperty("item_id")
    @SerializedName("item_id")
    private String itemId;
    @JsonProperty("item_text")
    @SerializedName("item_text")
    private String itemText;
    @JsonProperty("price")
    @SerializedName("price")
    private Double price;
    @JsonProperty("price_after_item_discount")
    @SerializedName("price_after_item_discount")
    private Double priceAfterItemDiscount;
    @JsonProperty("shipment_id")
    @SerializedName("shipment_id")
    private String shipmentId;
    @JsonProperty("tax")
    @SerializedName("tax")
    private Double tax;
    @JsonProperty("tax_basis")
    @SerializedName("tax_basis")
    private Double taxBasis;
    @JsonProperty("tax_class_id")
    @SerializedName("tax_class_id")
    private String taxClassId;
    @JsonProperty("tax_rate")
    @SerializedName("tax_rate")
    private Double taxRate;

    /**
     * Accessors repeat the field keys so Jackson ties getter, setter and field to a single
     * property.
     */
    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("adjusted_tax")
    public Double getAdjustedTax() {
        return adjustedTax;
    }

    @JsonProperty("adjusted_tax")
    public void setAdjustedTax(Double adjustedTax) {
        this.adjustedTax = adjustedTax;
    }

    @JsonProperty("base_price")
    public Double getBasePrice() {
        return basePrice;
    }

    @JsonProperty("base_price")
    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    @JsonProperty("item_id")
    public String getItemId() {
        return itemId;
    }

    @JsonProperty("item_id")
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @JsonProperty("item_text")
    public String getItemText() {
        return itemText;
    }

    @JsonProperty("item_text")
    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    @JsonProperty("price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("price_after_item_discount")
    public Double getPriceAfterItemDiscount() {
        return priceAfterItemDiscount;
    }

    @JsonProperty("price_after_item_discount")
    public void setPriceAfterItemDiscount(Double priceAfterItemDiscount) {
        this.priceAfterItemDiscount = priceAfterItemDiscount;
    }

    @JsonProperty("shipment_id")
    public String getShipmentId() {
        return shipmentId;
    }

    @JsonProperty("shipment_id")
    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @JsonProperty("tax")
    public Double getTax() {
        return tax;
    }

    @JsonProperty("tax")
    public void setTax(Double tax) {
        this.tax = tax;
    }

    @JsonProperty("tax_basis")
    public Double getTaxBasis() {
        return taxBasis;
    }

    @JsonProperty("tax_basis")
    public void setTaxBasis(Double taxBasis) {
        this.taxBasis = taxBasis;
    }

    @JsonProperty("tax_class_id")
    public String getTaxClassId() {
        return taxClassId;
    }

    @JsonProperty("tax_class_id")
    public void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }

    @JsonProperty("tax_rate")
    public Double getTaxRate() {
        return taxRate;
    }

    @JsonProperty("tax_rate")
    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Needed by the JSON libraries; all fields start null.
     */
    public ShippingItem() {
    }

    /**
     * Reads the twelve values in exactly the order writeToParcel writes them: strings with
     * readString and numbers with readValue cast to Double. A mismatch in either method shifts
     * every later field.
     */
    protected ShippingItem(Parcel in) {
        try {
            type = in.readString();
            adjustedTax = (Double) in.readValue(Double.class.getClassLoader());
            basePrice = (Double) in.readValue(Double.class.getClassLoader());
            itemId = in.readString();
            itemText = in.readString();
            price = (Double) in.readValue(Double.class.getClassLoader());
            priceAfterItemDiscount = (Double) in.readValue(Double.class.getClassLoader());
            shipmentId = in.readString();
            tax = (Double) in.readValue(Double.class.getClassLoader());
            taxBasis = (Double) in.readValue(Double.class.getClassLoader());
            taxClassId = in.readString();
            taxRate = (Double) in.readValue(Double.class.getClassLoader());
        } catch (Exception e) {
            CrashlyticsManager.log(ShippingItem.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * No file descriptors are written, so the flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order. writeValue keeps a null Double as null instead of
     * failing or writing zero.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(type);
            dest.writeValue(adjustedTax);
            dest.writeValue(basePrice);
            dest.writeString(itemId);
            dest.writeString(itemText);
            dest.writeValue(price);
            dest.writeValue(priceAfterItemDiscount);
            dest.writeString(shipmentId);
            dest.writeValue(tax);
            dest.writeValue(taxBasis);
            dest.writeString(taxClassId);
            dest.writeValue(taxRate);
        } catch (Exception e) {
            CrashlyticsManager.log(ShippingItem.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Required by Parcelable. It builds items through the Parcel constructor and allocates arrays
     * whose slots are all null.
     */
    public static final Parcelable.Creator<ShippingItem> CREATOR = new Parcelable.Creator<ShippingItem>() {
        @Override
        public ShippingItem createFromParcel(Parcel in) {
            return new ShippingItem(in);
        }

        @Override
        public ShippingItem[] newArray(int size) {
            return new ShippingItem[size];
        }
    };
}
