/*
 * Holds one order shipment built from JSON: nullable boxed fields for taxes, totals, gift data,
 * address, shipping method, status and tracking. Jackson and Gson map the same keys onto the
 * fields, and Jackson also reads matching annotations on most accessors. The class implements
 * Android's Parcelable, so a shipment can be written to and rebuilt from a Parcel. writeToParcel
 * emits the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence. Exceptions in either pass are logged through CrashlyticsManager
 * instead of being thrown.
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
 * ignoreUnknown lets Jackson skip JSON keys that have no matching property instead of failing, and
 * NON_NULL leaves null fields out when a Shipment is serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Shipment implements Parcelable {

    /**
     * Each field carries the same key for both Jackson and Gson, so either library reads the
     * payload the same way. Boxed types keep a missing key as null rather than 0 or false.
     */
    @JsonProperty("_type")
    @SerializedName("_type")
    private String type;
    /**
     * Three tax fields (this one, merchandizeTotalTax and taxTotal) are Float while the other
     * amounts are Double. The Parcel code casts each value back to its own boxed type, so changing
     * a field's type means changing its read cast as well.
     */
    @JsonProperty("adjusted_merchandize_total_tax")
    @SerializedName("adjusted_merchandize_total_tax")
    private Float adjustedMerchandizeTotalTax;
    @JsonProperty("adjusted_shipping_total_tax")
    @SerializedName("adjusted_shipping_total_tax")
    private Double adjustedShippingTotalTax;
    @JsonProperty("gift")
    @SerializedName("gift")
    private Boolean gift;
    @JsonProperty("gift_message")
    @SerializedName("gift_message")
    private String giftMessage;
    @JsonProperty("merchandize_total_tax")
    @SerializedName("merchandize_total_tax")
    private Float merchandizeTotalTax;
    @JsonProperty("product_sub_total")
    @SerializedName("product_sub_total")
    private Double productSubTotal;
    @JsonProperty("product_total")
    @SerializedName("product_total")
    private Double productTotal;
    @JsonProperty("shipment_id")
    @SerializedName("shipment_id")
    private String shipmentId;
    @JsonProperty("shipment_no")
    @SerializedName("shipment_no")
    private String shipmentNo;
    @JsonProperty("product_id")
    @SerializedName("product_id")
    private String product_id;
    @JsonProperty("shipment_total")
    @SerializedName("shipment_total")
    private Double shipmentTotal;
    @JsonProperty("shipping_address")
    @SerializedName("shipping_address")
    private ShippingAddress shippingAddress;
    @JsonProperty("shipping_method")
    @SerializedName("shipping_method")
    private ShippingMethod shippingMethod;
    @JsonProperty("shipping_status")
    @SerializedName("shipping_status")
    private String shippingStatus;
    @JsonProperty("shipping_total")
    @SerializedName("shipping_total")
    private Double shippingTotal;
    @JsonProperty("shipping_total_tax")
    @SerializedName("shipping_total_tax")
    private Double shippingTotalTax;
    @JsonProperty("tax_total")
    @SerializedName("tax_total")
    private Float taxTotal;

    @JsonProperty("quantity")
    @SerializedName("quantity")
    private Integer quantity;

    /**
     * Typed as Object, so the field holds whatever the JSON library builds for this key. Only a
     * value that is also Parcelable survives writeToParcel; anything else is written as null.
     */
    @JsonProperty("c_packagingOption")
    @SerializedName("c_packagingOption")
    private Object cPackagingOption;

    @JsonProperty("c_trackingURL")
    private String c_trackingURL;

    @JsonProperty("c_shippingPrice")
    @SerializedName("c_shippingPrice")
    private Double cShippingPrice;

    @JsonProperty("c_largeItemSurcharge")
    @SerializedName("c_largeItemSurcharge")
    private Double cLargeItemSurcharge;

    @JsonProperty("tracking_number")
    @SerializedName("tracking_number")
    private String trackingNumber;

    @JsonProperty("c_paymentSurcharge")
    @SerializedName("c_paymentSurcharge")
    private Double cPaymentSurCharge;

    @JsonProperty("c_internationalShippingCharge")
    @SerializedName("c_internationalShippingCharge")
    private Double c_internationalShippingCharge;

    /**
     * The accessor annotations repeat the field keys. Jackson then links each getter, setter and
     * field to one property, even where a method name such as getcLargeItemSurcharge or
     * getProduct_id would give a different default name.
     */
    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("adjusted_merchandize_total_tax")
    public Float getAdjustedMerchandizeTotalTax() {
        return adjustedMerchandizeTotalTax;
    }

    @JsonProperty("adjusted_merchandize_total_tax")
    public void setAdjustedMerchandizeTotalTax(Float adjustedMerchandizeTotalTax) {
        this.adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax;
    }

    @JsonProperty("adjusted_shipping_total_tax")
    public Double getAdjustedShippingTotalTax() {
        return adjustedShippingTotalTax;
    }

    @JsonProperty("adjusted_shipping_total_tax")
    public void setAdjustedShippingTotalTax(Double adjustedShippingTotalTax) {
        this.adjustedShippingTotalTax = adjustedShippingTotalTax;
    }

    @JsonProperty("c_largeItemSurcharge")
    public Double getcLargeItemSurcharge() {
        return cLargeItemSurcharge;
    }

    @JsonProperty("c_largeItemSurcharge")
    public void setcLargeItemSurcharge(Double cLargeItemSurcharge) {
        this.cLargeItemSurcharge = cLargeItemSurcharge;
    }

    @JsonProperty("gift")
    public Boolean getGift() {
        return gift;
    }

    @JsonProperty("gift")
    public void setGift(Boolean gift) {
        this.gift = gift;
    }

    @JsonProperty("gift_message")
    public String getGiftMessage() {
        return giftMessage;
    }

    @JsonProperty("gift_message")
    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    @JsonProperty("merchandize_total_tax")
    public Float getMerchandizeTotalTax() {
        return merchandizeTotalTax;
    }

    @JsonProperty("merchandize_total_tax")
    public void setMerchandizeTotalTax(Float merchandizeTotalTax) {
        this.merchandizeTotalTax = merchandizeTotalTax;
    }

    @JsonProperty("tracking_number")
    public String getTrackingNumber() {
        return trackingNumber;
    }

    @JsonProperty("tracking_number")
    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @JsonProperty("product_sub_total")
    public Double getProductSubTotal() {
        return productSubTotal;
    }

    @JsonProperty("product_sub_total")
    public void setProductSubTotal(Double productSubTotal) {
        this.productSubTotal = productSubTotal;
    }

    @JsonProperty("product_total")
    public Double getProductTotal() {
        return productTotal;
    }

    @JsonProperty("product_total")
    public void setProductTotal(Double productTotal) {
        this.productTotal = productTotal;
    }

    @JsonProperty("shipment_id")
    public String getShipmentId() {
        return shipmentId;
    }

    @JsonProperty("shipment_id")
    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @JsonProperty("shipment_no")
    public String getShipmentNo() {
        return shipmentNo;
    }

    @JsonProperty("shipment_no")
    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    /**
     * No setter exists for shipmentTotal. Jackson fills it through the annotated field, and Gson
     * always works on fields directly.
     */
    @JsonProperty("shipment_total")
    public Double getShipmentTotal() {
        return shipmentTotal;
    }

    @JsonProperty("shipping_address")
    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    @JsonProperty("shipping_address")
    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    @JsonProperty("shipping_method")
    public ShippingMethod getShippingMethod() {
        return shippingMethod;
    }

    @JsonProperty("shipping_method")
    public void setShippingMethod(ShippingMethod shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    @JsonProperty("shipping_status")
    public String getShippingStatus() {
        return shippingStatus;
    }

    @JsonProperty("shipping_status")
    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    @JsonProperty("shipping_total")
    public Double getShippingTotal() {
        return shippingTotal;
    }

    @JsonProperty("shipping_total")
    public void setShippingTotal(Double shippingTotal) {
        this.shippingTotal = shippingTotal;
    }

    @JsonProperty("shipping_total_tax")
    public Double getShippingTotalTax() {
        return shippingTotalTax;
    }

    @JsonProperty("shipping_total_tax")
    public void setShippingTotalTax(Double shippingTotalTax) {
        this.shippingTotalTax = shippingTotalTax;
    }

    /**
     * Used by Jackson and Gson before they set fields. Every field starts as null.
     */
    public Shipment() {
    }

    @JsonProperty("tax_total")
    public Float getTaxTotal() {
        return taxTotal;
    }

    @JsonProperty("tax_total")
    public void setTaxTotal(Float taxTotal) {
        this.taxTotal = taxTotal;
    }

    @JsonProperty("product_id")
    public String getProduct_id() {
        return product_id;
    }

    @JsonProperty("product_id")
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns the raw deserialized value, so callers must check its type before using it.
     */
    @JsonProperty("c_packagingOption")
    public Object getCPackagingOption() {
        return cPackagingOption;
    }

    @JsonProperty("c_packagingOption")
    public void setCPackagingOption(Object cPackagingOption) {
        this.cPackagingOption = cPackagingOption;
    }

    @JsonProperty("c_shippingPrice")
    public Double getCShippingPrice() {
        return cShippingPrice;
    }

    @JsonProperty("c_shippingPrice")
    public void setCShippingPrice(Double cShippingPrice) {
        this.cShippingPrice = cShippingPrice;
    }

    @JsonProperty("quantity")
    public Integer getQuantity() {
        return quantity;
    }

    @JsonProperty("quantity")
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("c_paymentSurcharge")
    public Double getcPaymentSurCharge() {
        return cPaymentSurCharge;
    }

    @JsonProperty("c_paymentSurcharge")
    public void setcPaymentSurCharge(Double cPaymentSurCharge) {
        this.cPaymentSurCharge = cPaymentSurCharge;
    }

    /**
     * Rebuilds a shipment from a Parcel written by writeToParcel. The reads must match the writes
     * one for one, 26 values in all. Inserting, removing or reordering a line in only one of the
     * two methods makes every later field read the wrong slot.
     */
    protected Shipment(Parcel in) {
        try {
            type = in.readString();
            // readValue reads the type tag written by writeValue before the value itself, so a
            // null written there comes back as null. The cast succeeds only when the writer's
            // boxed type, Float here, matches.
            adjustedMerchandizeTotalTax = (Float) in.readValue(Float.class.getClassLoader());
            adjustedShippingTotalTax = (Double) in.readValue(Double.class.getClassLoader());
            gift = (Boolean) in.readValue(Boolean.class.getClassLoader());
            giftMessage = in.readString();
            merchandizeTotalTax = (Float) in.readValue(Float.class.getClassLoader());
            productSubTotal = (Double) in.readValue(Double.class.getClassLoader());
            productTotal = (Double) in.readValue(Double.class.getClassLoader());
            shipmentId = in.readString();
            shipmentNo = in.readString();
            product_id = in.readString();
            shipmentTotal = (Double) in.readValue(Double.class.getClassLoader());
            // Nested objects go through readParcelable with their own class loader.
            // ShippingAddress and ShippingMethod must be Parcelable, because writeToParcel passes
            // them to writeParcelable.
            shippingAddress = (ShippingAddress) in.readParcelable(ShippingAddress.class.getClassLoader());
            shippingMethod = (ShippingMethod) in.readParcelable(ShippingMethod.class.getClassLoader());
            shippingStatus = in.readString();
            shippingTotal = (Double) in.readValue(Double.class.getClassLoader());
            shippingTotalTax = (Double) in.readValue(Double.class.getClassLoader());
            taxTotal = (Float) in.readValue(Float.class.getClassLoader());
            quantity = (Integer) in.readValue(Integer.class.getClassLoader());
            cLargeItemSurcharge = (Double) in.readValue(Double.class.getClassLoader());
            // Reads the slot written by the inner try in writeToParcel. When a non-Parcelable
            // value was replaced by null there, this field comes back as null.
            cPackagingOption = in.readParcelable(Object.class.getClassLoader());
            c_trackingURL = in.readString();
            cShippingPrice = (Double) in.readValue(Double.class.getClassLoader());
            // trackingNumber sits between cShippingPrice and cPaymentSurCharge in both methods.
            // Keep it there.
            trackingNumber=in.readString();
            cPaymentSurCharge = (Double) in.readValue(Double.class.getClassLoader());
            c_internationalShippingCharge = (Double) in.readValue(Double.class.getClassLoader());
        } catch (Exception e) {
            CrashlyticsManager.log(Shipment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    public Double getC_internationalShippingCharge() {
        return c_internationalShippingCharge;
    }

    public void setC_internationalShippingCharge(Double c_internationalShippingCharge) {
        this.c_internationalShippingCharge = c_internationalShippingCharge;
    }

    @JsonProperty("c_trackingURL")
    public String getC_trackingURL() {
        return c_trackingURL;
    }

    @JsonProperty("c_trackingURL")
    public void setC_trackingURL(String c_trackingURL) {
        this.c_trackingURL = c_trackingURL;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the sequence the Parcel constructor reads them. Strings use
     * writeString, nullable numbers and booleans use writeValue so null is kept, and nested
     * objects use writeParcelable with the caller's flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(type);
            dest.writeValue(adjustedMerchandizeTotalTax);
            dest.writeValue(adjustedShippingTotalTax);
            dest.writeValue(gift);
            dest.writeString(giftMessage);
            dest.writeValue(merchandizeTotalTax);
            dest.writeValue(productSubTotal);
            dest.writeValue(productTotal);
            dest.writeString(shipmentId);
            dest.writeString(shipmentNo);
            dest.writeString(product_id);
            dest.writeValue(shipmentTotal);
            dest.writeParcelable(shippingAddress, flags);
            dest.writeParcelable(shippingMethod, flags);
            dest.writeString(shippingStatus);
            dest.writeValue(shippingTotal);
            dest.writeValue(shippingTotalTax);
            dest.writeValue(taxTotal);
            dest.writeValue(quantity);
            dest.writeValue(cLargeItemSurcharge);
            // The cast fails when the JSON library stored a non-Parcelable value, such as a map or
            // list, in cPackagingOption. Writing null in its place still fills the slot, so the
            // reader's readParcelable consumes one entry and c_trackingURL and the fields after it
            // stay aligned. A null field passes the cast and is written as null directly.
            try {
                dest.writeParcelable((Parcelable) cPackagingOption, flags);
            } catch (Exception e) {
                e.printStackTrace();
                dest.writeParcelable(null, flags);
            }
            dest.writeString(c_trackingURL);
            dest.writeValue(cShippingPrice);
            dest.writeString(trackingNumber);
            dest.writeValue(cPaymentSurCharge);
            dest.writeValue(c_internationalShippingCharge);
        } catch (Exception e) {
            CrashlyticsManager.log(Shipment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<Shipment> CREATOR = new Parcelable.Creator<Shipment>() {
        @Override
        public Shipment createFromParcel(Parcel in) {
            return new Shipment(in);
        }

        @Override
        public Shipment[] newArray(int size) {
            return new Shipment[size];
        }
    };
}
