/*
 * Models an order status reply that Jackson parses and that moves between Android components as a
 * Parcel. Jackson fills the fields from snake_case keys and from custom keys starting with c_, and
 * it ignores keys it does not know. For c_productReturnCaseMap it runs the nested
 * ProductReturnCaseReturnDeserializer, which turns a near-empty value into null. writeToParcel and
 * the Parcel constructor share one positional layout, in which every nullable number is preceded
 * by a presence byte. c_isRefundable, c_productReturnCaseMap and c_refundLabel are not in that
 * layout, so a copy rebuilt from a Parcel holds null for them.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.List;

/**
 * Parsing skips unknown keys. Writing back to JSON with Jackson leaves out fields that are null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderStatusResponse implements Parcelable {

    /**
     * Android looks this field up by the name CREATOR to rebuild instances. createFromParcel
     * passes the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<OrderStatusResponse> CREATOR = new Parcelable.Creator<OrderStatusResponse>() {
        @Override
        public OrderStatusResponse createFromParcel(Parcel source) {
            return new OrderStatusResponse(source);
        }

        @Override
        public OrderStatusResponse[] newArray(int size) {
            return new OrderStatusResponse[size];
        }
    };
    /**
     * Maps the JSON key "_type". Its leading underscore cannot be derived from the Java field
     * name.
     */
    @JsonProperty("_type")
    private String type;
    @JsonProperty("creation_date")
    private String creationDate;
    @JsonProperty("customer_info")
    private CustomerInfo customerInfo;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("order_no")
    private String orderNo;
    @JsonProperty("order_token")
    private String orderToken;
    @JsonProperty("status")
    private String status;
    @JsonProperty("shipping_status")
    private String shippingStatus;
    /**
     * The tax and total fields mix Float, Integer and Double. Each one must be parcelled with the
     * matching primitive call (writeFloat/readFloat, writeInt/readInt, writeDouble/readDouble).
     * Otherwise the read position drifts and every later field gets the wrong bytes.
     */
    @JsonProperty("adjusted_merchandize_total_tax")
    private Float adjustedMerchandizeTotalTax;
    @JsonProperty("adjusted_shipping_total_tax")
    private Integer adjustedShippingTotalTax;
    @JsonProperty("merchandize_total_tax")
    private Float merchandizeTotalTax;
    @JsonProperty("order_total")
    private Double orderTotal;
    @JsonProperty("payment_status")
    private PaymentStatus paymentStatus;
    @JsonProperty("tax_total")
    private Float taxTotal;
    @JsonProperty("taxation")
    private String taxation;
    @JsonProperty("confirmation_status")
    private ConfirmationStatus confirmationStatus;
    @JsonProperty("billing_address")
    private BillingAddress billingAddress;
    /**
     * The three lists start as null, so callers must handle null when the JSON leaves out the key.
     * An empty JSON array gives an empty list instead.
     */
    @JsonProperty("shipments")
    private List<Shipment> shipments = null;
    @JsonProperty("product_items")
    private List<ProductItem> productLineItems = null;
    @JsonProperty("payment_instruments")
    private List<PaymentInstrument> paymentInstruments = null;
    @JsonProperty("shipping_total")
    private Double shippingTotal;
    @JsonProperty("order_sub_total")
    private Double orderSubTotal;
    @JsonProperty("last_modified")
    private String lastModified;

    @JsonProperty("promo_discount_amount")
    private Double promoDiscountAmount;
    @JsonProperty("discounts_amount")
    private Double discountsAmount;

    @JsonProperty("c_modistOrderStatus")
    String cModistOrderStatus;

    /**
     * Like cModistOrderStatus, this field is package-private, and Jackson maps it through the
     * field annotation. In the Parcel it is written with writeTypedList.
     */
    @JsonProperty("c_shipmentData")
    List<CShipmentData> c_shipmentData;

    /**
     * Every field starts null. Jackson creates the object through this constructor and then sets
     * each property it finds.
     */
    public OrderStatusResponse() {
    }

    /**
     * Reads values in the exact sequence that writeToParcel produces them. Any change to one
     * method must be made at the same position in the other.
     */
    protected OrderStatusResponse(Parcel in) {
        this.type = in.readString();
        this.creationDate = in.readString();
        this.customerInfo = in.readParcelable(CustomerInfo.class.getClassLoader());
        this.currency = in.readString();
        this.orderNo = in.readString();
        this.orderToken = in.readString();
        this.status = in.readString();
        this.shippingStatus = in.readString();
        // A presence byte of 0 means the writer had null and no float follows. Example:
        // adjustedMerchandizeTotalTax = 2.5 is written as byte 1 and then float 2.5, and it reads
        // back as 2.5. A null is written only as byte 0, so the next read starts directly at the
        // byte for adjustedShippingTotalTax.
        if (in.readByte() == 0) {
            adjustedMerchandizeTotalTax = null;
        } else {
            adjustedMerchandizeTotalTax = in.readFloat();
        }
        if (in.readByte() == 0) {
            adjustedShippingTotalTax = null;
        } else {
            // Read with readInt to match writeInt, because this field is an Integer while the tax
            // fields next to it are Floats.
            adjustedShippingTotalTax = in.readInt();
        }
        if (in.readByte() == 0) {
            merchandizeTotalTax = null;
        } else {
            merchandizeTotalTax = in.readFloat();
        }
        if (in.readByte() == 0) {
            orderTotal = null;
        } else {
            orderTotal = in.readDouble();
        }
        // Nested Parcelables need their own class loader so that their CREATOR can be resolved. A
        // null written with writeParcelable reads back as null.
        this.paymentStatus = in.readParcelable(PaymentStatus.class.getClassLoader());
        if (in.readByte() == 0) {
            taxTotal = null;
        } else {
            taxTotal = in.readFloat();
        }
        this.taxation = in.readString();
        this.confirmationStatus = in.readParcelable(ConfirmationStatus.class.getClassLoader());
        this.billingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list. Otherwise
        // it builds each element with the given CREATOR, in the order the elements were written.
        this.shipments = in.createTypedArrayList(Shipment.CREATOR);
        this.productLineItems = in.createTypedArrayList(ProductItem.CREATOR);
        this.paymentInstruments = in.createTypedArrayList(PaymentInstrument.CREATOR);
        if (in.readByte() == 0) {
            shippingTotal = null;
        } else {
            shippingTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            orderSubTotal = null;
        } else {
            orderSubTotal = in.readDouble();
        }
        this.lastModified = in.readString();
        if (in.readByte() == 0) {
            promoDiscountAmount = null;
        } else {
            promoDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            discountsAmount = null;
        } else {
            discountsAmount = in.readDouble();
        }
        // The layout ends with the custom c_ fields. cIsInternationalShipping is read with
        // readValue, so a null written by writeValue comes back as null and not as false.
        this.cModistOrderStatus = in.readString();
        this.c_shipmentData = in.createTypedArrayList(CShipmentData.CREATOR);
        this.cIsInternationalShipping = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cInternationalShippingInfoMsg = in.readString();
    }

    /**
     * Returns the field itself, not a copy, so changes the caller makes to the list show up in
     * this object.
     */
    public List<CShipmentData> getC_shipmentData() {
        return c_shipmentData;
    }

    public void setC_shipmentData(List<CShipmentData> c_shipmentData) {
        this.c_shipmentData = c_shipmentData;
    }

    @JsonProperty("c_isRefundable")
    private Boolean c_isRefundable;

    public Double getPromoDiscountAmount() {
        return promoDiscountAmount;
    }

    public void setPromoDiscountAmount(Double promoDiscountAmount) {
        this.promoDiscountAmount = promoDiscountAmount;
    }

    public Double getDiscountsAmount() {
        return discountsAmount;
    }

    public void setDiscountsAmount(Double discountsAmount) {
        this.discountsAmount = discountsAmount;
    }

    /**
     * The custom deserializer replaces Jackson's default list reading for this key. JsonTypeInfo
     * NONE tells Jackson not to expect a type id around the value.
     */
    @JsonProperty("c_productReturnCaseMap")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize(using = ProductReturnCaseReturnDeserializer.class)
    private List<ProductReturnCaseReturn> c_productReturnCaseMap;
    @JsonProperty("c_refundLabel")
    private String c_refundLabel;

    @JsonProperty("c_isInternationalShipping")
    private Boolean cIsInternationalShipping;

    @JsonProperty("c_internationalShippingInfoMsg")
    private String cInternationalShippingInfoMsg;

    public Boolean getcIsInternationalShipping() {
        return cIsInternationalShipping;
    }

    public void setcIsInternationalShipping(Boolean cIsInternationalShipping) {
        this.cIsInternationalShipping = cIsInternationalShipping;
    }

    /**
     * Both the field and its accessors carry the name shipping_total, so Jackson treats them as
     * one property.
     */
    @JsonProperty("shipping_total")
    public Double getShippingTotal() {
        return shippingTotal;
    }

    @JsonProperty("shipping_total")
    public void setShippingTotal(Double shippingTotal) {
        this.shippingTotal = shippingTotal;
    }

    @JsonProperty("order_sub_total")
    public Double getOrderSubTotal() {
        return orderSubTotal;
    }

    @JsonProperty("order_sub_total")
    public void setOrderSubTotal(Double orderSubTotal) {
        this.orderSubTotal = orderSubTotal;
    }

    @JsonProperty("last_modified")
    public String getLastModified() {
        return lastModified;
    }

    @JsonProperty("last_modified")
    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("creation_date")
    public String getCreationDate() {
        return creationDate;
    }

    @JsonProperty("creation_date")
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @JsonProperty("customer_info")
    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    @JsonProperty("customer_info")
    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("order_no")
    public String getOrderNo() {
        return orderNo;
    }

    @JsonProperty("order_no")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @JsonProperty("order_token")
    public String getOrderToken() {
        return orderToken;
    }

    @JsonProperty("order_token")
    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("shipping_status")
    public String getShippingStatus() {
        return shippingStatus;
    }

    @JsonProperty("shipping_status")
    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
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
    public Integer getAdjustedShippingTotalTax() {
        return adjustedShippingTotalTax;
    }

    @JsonProperty("adjusted_shipping_total_tax")
    public void setAdjustedShippingTotalTax(Integer adjustedShippingTotalTax) {
        this.adjustedShippingTotalTax = adjustedShippingTotalTax;
    }

    @JsonProperty("merchandize_total_tax")
    public Float getMerchandizeTotalTax() {
        return merchandizeTotalTax;
    }

    @JsonProperty("merchandize_total_tax")
    public void setMerchandizeTotalTax(Float merchandizeTotalTax) {
        this.merchandizeTotalTax = merchandizeTotalTax;
    }

    @JsonProperty("order_total")
    public Double getOrderTotal() {
        return orderTotal;
    }

    @JsonProperty("order_total")
    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    @JsonProperty("payment_status")
    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    @JsonProperty("payment_status")
    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @JsonProperty("tax_total")
    public Float getTaxTotal() {
        return taxTotal;
    }

    @JsonProperty("tax_total")
    public void setTaxTotal(Float taxTotal) {
        this.taxTotal = taxTotal;
    }

    @JsonProperty("taxation")
    public String getTaxation() {
        return taxation;
    }

    @JsonProperty("taxation")
    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

    @JsonProperty("confirmation_status")
    public ConfirmationStatus getConfirmationStatus() {
        return confirmationStatus;
    }

    @JsonProperty("confirmation_status")
    public void setConfirmationStatus(ConfirmationStatus confirmationStatus) {
        this.confirmationStatus = confirmationStatus;
    }

    @JsonProperty("billing_address")
    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    @JsonProperty("billing_address")
    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * Returns the stored list reference without copying it, and may return null when the key was
     * absent.
     */
    @JsonProperty("shipments")
    public List<Shipment> getShipments() {
        return shipments;
    }

    @JsonProperty("shipments")
    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    @JsonProperty("product_items")
    public List<ProductItem> getProductLineItems() {
        return productLineItems;
    }

    @JsonProperty("product_items")
    public void setProductLineItems(List<ProductItem> productLineItems) {
        this.productLineItems = productLineItems;
    }

    @JsonProperty("payment_instruments")
    public List<PaymentInstrument> getPaymentInstruments() {
        return paymentInstruments;
    }

    @JsonProperty("payment_instruments")
    public void setPaymentInstruments(List<PaymentInstrument> paymentInstruments) {
        this.paymentInstruments = paymentInstruments;
    }

    @JsonProperty("c_modistOrderStatus")
    public String getcModistOrderStatus() {
        return cModistOrderStatus;
    }

    @JsonProperty("c_modistOrderStatus")
    public void setcModistOrderStatus(String cModistOrderStatus) {
        this.cModistOrderStatus = cModistOrderStatus;
    }

    /**
     * null means the key was missing from the JSON. It is not the same as false.
     */
    @JsonProperty("c_isRefundable")
    public Boolean getC_isRefundable() {
        return c_isRefundable;
    }

    @JsonProperty("c_isRefundable")
    public void setC_isRefundable(Boolean c_isRefundable) {
        this.c_isRefundable = c_isRefundable;
    }

    public List<ProductReturnCaseReturn> getC_productReturnCaseMap() {
        return c_productReturnCaseMap;
    }

    public void setC_productReturnCaseMap(List<ProductReturnCaseReturn> c_productReturnCaseMap) {
        this.c_productReturnCaseMap = c_productReturnCaseMap;
    }

    public String getC_refundLabel() {
        return c_refundLabel;
    }

    public void setC_refundLabel(String c_refundLabel) {
        this.c_refundLabel = c_refundLabel;
    }

    public String getcInternationalShippingInfoMsg() {
        return cInternationalShippingInfoMsg;
    }

    public void setcInternationalShippingInfoMsg(String cInternationalShippingInfoMsg) {
        this.cInternationalShippingInfoMsg = cInternationalShippingInfoMsg;
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads. flags is passed on to every
        // nested Parcelable.
        dest.writeString(this.type);
        dest.writeString(this.creationDate);
        dest.writeParcelable(this.customerInfo, flags);
        dest.writeString(this.currency);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderToken);
        dest.writeString(this.status);
        dest.writeString(this.shippingStatus);
        // writeFloat and writeDouble cannot carry null. So each nullable number is written as byte
        // 0 alone, or as byte 1 followed by the value.
        if (adjustedMerchandizeTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.adjustedMerchandizeTotalTax);
        }
        if (adjustedShippingTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.adjustedShippingTotalTax);
        }
        if (merchandizeTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.merchandizeTotalTax);
        }
        if (orderTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.orderTotal);
        }
        dest.writeParcelable(this.paymentStatus, flags);
        if (taxTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.taxTotal);
        }
        dest.writeString(this.taxation);
        dest.writeParcelable(this.confirmationStatus, flags);
        dest.writeParcelable(this.billingAddress, flags);
        // writeTypedList records either a null marker or the element count followed by each
        // element. createTypedArrayList undoes this in the constructor.
        dest.writeTypedList(this.shipments);
        dest.writeTypedList(this.productLineItems);
        dest.writeTypedList(this.paymentInstruments);
        if (shippingTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.shippingTotal);
        }
        if (orderSubTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.orderSubTotal);
        }
        dest.writeString(this.lastModified);
        if (promoDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.promoDiscountAmount);
        }

        if (discountsAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discountsAmount);
        }

        dest.writeString(this.cModistOrderStatus);
        dest.writeTypedList(this.c_shipmentData);
        // writeValue tags the Boolean with its type, which lets readValue tell null apart from
        // false.
        dest.writeValue(this.cIsInternationalShipping);
        dest.writeString(this.cInternationalShippingInfoMsg);
    }

    /**
     * Runs only for the c_productReturnCaseMap property, through the JsonDeserialize annotation on
     * that field.
     */
    public static class ProductReturnCaseReturnDeserializer extends JsonDeserializer<List<ProductReturnCaseReturn>> {


        @Override

        public List<ProductReturnCaseReturn> deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
            // Reads the whole value into a tree first, so its size can be checked before it is
            // converted.
            JsonNode node = jsonParser.getCodec().readTree(jsonParser);
            // Treats any value whose JSON text is at most two characters as empty and returns
            // null. "[]" and "{}" both have length 2, so an empty array or object gives null and
            // not an empty list. A number such as 42 also gives null. "[{...}]" is longer and goes
            // on to conversion.
            if(node.toString().trim().length() <= 2) {
                return null;
            }
            // A new ObjectMapper converts the text, so settings from the mapper that began the
            // parse do not apply to the elements. With default settings, the text has to be a JSON
            // array to map to a List.
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(node.toString(),
                    new TypeReference<List<ProductReturnCaseReturn>>() {
                    });
        }
    }
}
