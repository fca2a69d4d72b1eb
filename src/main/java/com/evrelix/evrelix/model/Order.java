/*
 * An order record that travels two ways. Jackson maps it to and from JSON through the snake_case
 * keys placed on both the fields and the accessors, and Android's Parcelable mechanism copies it
 * between components. The Parcel constructor and writeToParcel must handle the same fields in
 * exactly the same order with matching calls, since a Parcel carries no field names. CREATOR is
 * how Android rebuilds an instance. The single nested objects, the shipments and the payment
 * instruments are Parcelable, while product line items go through the generic list calls.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Null references, including the three lists that start as null, are left out of the JSON that
 * Jackson writes, and unknown keys in incoming JSON are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Order implements Parcelable {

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
     * Amounts use boxed Float and Integer, so an absent JSON key stays null instead of 0; the
     * parcel code writes them with writeValue so that the null survives a round trip.
     */
    @JsonProperty("adjusted_merchandize_total_tax")
    private Float adjustedMerchandizeTotalTax;
    /**
     * Unlike the Float tax fields, this one is an Integer, so it holds whole numbers only.
     */
    @JsonProperty("adjusted_shipping_total_tax")
    private Integer adjustedShippingTotalTax;
    @JsonProperty("merchandize_total_tax")
    private Float merchandizeTotalTax;
    @JsonProperty("order_total")
    private Float orderTotal;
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
     * The lists start as null, so without a matching key or setter call the getters return null.
     */
    @JsonProperty("shipments")
    private List<Shipment> shipments = null;
    @JsonProperty("product_line_items")
    private List<ProductLineItem> productLineItems = null;
    @JsonProperty("payment_instruments")
    private List<PaymentInstrument> paymentInstruments = null;

    /**
     * Jackson needs this no-argument constructor to create the instance before it fills the
     * properties.
     */
    public Order() {
    }

    /**
     * The fields are read in the same order that writeToParcel writes them. Adding, removing or
     * reordering a field here without the same change there shifts every later read onto the wrong
     * data.
     */
    protected Order(Parcel in) {
        type = in.readString();
        creationDate = in.readString();
        // When null was written, readParcelable returns null; the class loader lets the concrete
        // class be found.
        customerInfo = in.readParcelable(CustomerInfo.class.getClassLoader());
        currency = in.readString();
        orderNo = in.readString();
        orderToken = in.readString();
        status = in.readString();
        shippingStatus = in.readString();
        // readValue reads the type tag that writeValue wrote, so a null amount comes back as null,
        // and the cast matches only while the written field keeps this type.
        adjustedMerchandizeTotalTax = (Float) in.readValue(Float.class.getClassLoader());
        adjustedShippingTotalTax = (Integer) in.readValue(Integer.class.getClassLoader());
        merchandizeTotalTax = (Float) in.readValue(Float.class.getClassLoader());
        orderTotal = (Float) in.readValue(Float.class.getClassLoader());
        paymentStatus = in.readParcelable(PaymentStatus.class.getClassLoader());
        taxTotal = (Float) in.readValue(Float.class.getClassLoader());
        taxation = in.readString();
        confirmationStatus = in.readParcelable(ConfirmationStatus.class.getClassLoader());
        billingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
        // When writeTypedList was given null, createTypedArrayList returns null, so a null
        // shipments list survives the round trip.
        shipments = in.createTypedArrayList(Shipment.CREATOR);
        // Unlike the other two lists, this one is filled into a new empty list: a null list
        // written by writeList reads back as an empty list, not as null.
        productLineItems = new ArrayList<>();
        in.readList(productLineItems, ProductLineItem.class.getClassLoader());
        paymentInstruments = in.createTypedArrayList(PaymentInstrument.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild Order instances and arrays of them, so it
     * must stay public, static, final and named CREATOR.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // This only allocates the array; every slot starts as null.
            return new Order[size];
        }
    };

    /**
     * Each accessor repeats the field's JSON name, so Jackson binds the same key whether it goes
     * through the field or through the getter and setter.
     */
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
    public Float getOrderTotal() {
        return orderTotal;
    }

    @JsonProperty("order_total")
    public void setOrderTotal(Float orderTotal) {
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

    @JsonProperty("shipments")
    public List<Shipment> getShipments() {
        return shipments;
    }

    @JsonProperty("shipments")
    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    @JsonProperty("product_line_items")
    public List<ProductLineItem> getProductLineItems() {
        return productLineItems;
    }

    @JsonProperty("product_line_items")
    public void setProductLineItems(List<ProductLineItem> productLineItems) {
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

    /**
     * Returns 0, reporting that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format, and it must match the Parcel constructor call for
        // call.
        dest.writeString(type);
        dest.writeString(creationDate);
        // The flags are passed on so nested objects see the same write context; a null nested
        // object is written as null and read back as null.
        dest.writeParcelable(customerInfo, flags);
        dest.writeString(currency);
        dest.writeString(orderNo);
        dest.writeString(orderToken);
        dest.writeString(status);
        dest.writeString(shippingStatus);
        // writeValue tags each boxed amount with its type, which allows null and lets the
        // constructor cast the value back to Float or Integer.
        dest.writeValue(adjustedMerchandizeTotalTax);
        dest.writeValue(adjustedShippingTotalTax);
        dest.writeValue(merchandizeTotalTax);
        dest.writeValue(orderTotal);
        dest.writeParcelable(paymentStatus, flags);
        dest.writeValue(taxTotal);
        dest.writeString(taxation);
        dest.writeParcelable(confirmationStatus, flags);
        dest.writeParcelable(billingAddress, flags);
        // writeTypedList leaves out per-item class names, so the reader must use the matching
        // CREATOR; a null list is written so that it reads back as null.
        dest.writeTypedList(shipments);
        // writeList writes each element through writeValue along with its type, which is why the
        // constructor reads it back with readList and a class loader.
        dest.writeList(productLineItems);
        dest.writeTypedList(paymentInstruments);
    }
}
