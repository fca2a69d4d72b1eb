/*
 * Holds one order record decoded by Jackson from JSON and lets it travel between Android
 * components as a Parcelable. Jackson fills the fields by their @JsonProperty keys, skips keys the
 * class does not declare, and leaves out null fields when it writes JSON back. The parcel
 * constructor reads values in exactly the order writeToParcel writes them, with no field tags in
 * between, so the two methods must always change together. Nullable numbers and the nullable
 * Boolean travel with a leading marker byte, while strings, nested objects and lists rely on
 * Parcel's own null handling.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unknown JSON keys are dropped instead of failing the whole decode, so keys added to the payload
 * do not break parsing. On output, fields holding null are omitted, but the primitive
 * c_isInternationalShipping is always written because it cannot be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MyOrder implements Parcelable {

    @JsonProperty("_type")
    private String type;
    @JsonProperty("_resource_state")
    private String resourceState;
    @JsonProperty("adjusted_merchandize_total_tax")
    private Float adjustedMerchandizeTotalTax;
    @JsonProperty("adjusted_shipping_total_tax")
    private Float adjustedShippingTotalTax;
    @JsonProperty("billing_address")
    private BillingAddress billingAddress;
    @JsonProperty("channel_type")
    private String channelType;
    @JsonProperty("confirmation_status")
    private String confirmationStatus;
    @JsonProperty("created_by")
    private String createdBy;
    @JsonProperty("creation_date")
    private String creationDate;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("customer_info")
    private CustomerInfo customerInfo;
    @JsonProperty("customer_name")
    private String customerName;
    @JsonProperty("export_status")
    private String exportStatus;
    @JsonProperty("last_modified")
    private String lastModified;
    @JsonProperty("merchandize_total_tax")
    private Float merchandizeTotalTax;
    @JsonProperty("notes")
    private Notes notes;
    @JsonProperty("order_no")
    private String orderNo;
    @JsonProperty("order_token")
    private String orderToken;
    @JsonProperty("order_total")
    private Double orderTotal;
    /**
     * Lists start null, not empty, so callers must null-check them. A null list survives a parcel
     * round trip as null, because writeTypedList writes a null mark and createTypedArrayList
     * returns null when it reads that mark.
     */
    @JsonProperty("payment_instruments")
    private List<PaymentInstrument> paymentInstruments = null;
    @JsonProperty("payment_status")
    private String paymentStatus;
    @JsonProperty("product_items")
    private List<ProductItem> productItems = null;
    @JsonProperty("product_sub_total")
    private Double productSubTotal;
    @JsonProperty("product_total")
    private Float productTotal;
    @JsonProperty("shipments")
    private List<Shipment> shipments = null;
    @JsonProperty("shipping_items")
    private List<ShippingItem> shippingItems = null;
    @JsonProperty("shipping_status")
    private String shippingStatus;
    @JsonProperty("shipping_total")
    private Double shippingTotal;
    @JsonProperty("shipping_total_tax")
    private Float shippingTotalTax;
    @JsonProperty("site_id")
    private String siteId;
    @JsonProperty("status")
    private String status;
    @JsonProperty("taxation")
    private String taxation;
    @JsonProperty("tax_total")
    private Float taxTotal;
    @JsonProperty("c_source")
    private String cSource;
    @JsonProperty("c_priceFlag")
    private String cPriceFlag;
    @JsonProperty("c_customOrderDuty")
    private Float cCustomOrderDuty;
    @JsonProperty("c_customOrderDutyRate")
    private Float cCustomOrderDutyRate;
    @JsonProperty("c_customOrderTax")
    private Float cCustomOrderTax;
    @JsonProperty("c_customOrderTaxRate")
    private Float cCustomOrderTaxRate;
    /**
     * These four Double amounts are handled by both parcel methods right after
     * cCustomOrderTaxRate, in this same order.
     */
    @JsonProperty("c_sub_total")
    private Double cSubTotal;
    @JsonProperty("c_order_sub_total")
    private Double cOrderSubTotal;
    @JsonProperty("c_promo_discount_amount")
    private Double cPromoDiscountAmount;
    @JsonProperty("c_discounts_amount")
    private Double cDiscountsAmount;
    @JsonProperty("c_refundLabel")
    private String c_refundLabel;

    @JsonProperty("c_modistOrderStatus")
    private String cModistOrderStatus;

    @JsonProperty("c_taxJurisdictionID")
    private String cTaxJurisdictionID;
    /**
     * Boxed so that an absent key stays null, distinct from false. The parcel code keeps that
     * third state by writing a byte of 0, 1 or 2.
     */
    @JsonProperty("c_isRefundable")
    private Boolean c_isRefundable;
    /**
     * Package-private, yet Jackson still binds it because the annotation makes the field visible
     * to it.
     */
    @JsonProperty("c_shipmentData")
    List<CShipmentData> c_shipmentData;

    /**
     * Never read from or written to JSON; only its setter fills it. It is still written to and
     * read from the parcel, so a selection set in code is kept when the order is parceled.
     */
    @JsonIgnore
    private List<ProductItem> selectedproductItems = null;

    /**
     * Bound by Jackson from JSON, but neither parcel method writes or reads it, so an order
     * rebuilt from a parcel has this list null.
     */
    @JsonProperty("c_productReturnCaseMap")
    private List<ProductReturnCaseReturn> c_productReturnCaseMap;


    /**
     * Jackson needs this no-argument constructor to create the object before it fills the fields;
     * without it, decoding would fail unless another creator were declared.
     */
    public MyOrder() {

    }

    /**
     * Rebuilds an order from a parcel written by writeToParcel. Each read must match the write at
     * the same position and of the same width, because a Parcel is a flat byte stream and one
     * mismatched read shifts every value after it.
     */
    protected MyOrder(Parcel in) {
        type = in.readString();
        resourceState = in.readString();
        // A marker byte of 0 means the value was null and no float follows; any other byte means a
        // float follows. For example, a tax of 2.5 was written as byte 1 and then 2.5f, so this
        // branch reads the float. A null was written as byte 0 alone, so nothing more is consumed
        // and the next read lines up with adjustedShippingTotalTax.
        if (in.readByte() == 0) {
            adjustedMerchandizeTotalTax = null;
        } else {
            adjustedMerchandizeTotalTax = in.readFloat();
        }
        if (in.readByte() == 0) {
            adjustedShippingTotalTax = null;
        } else {
            adjustedShippingTotalTax = in.readFloat();
        }
        // Nested Parcelable objects are read with their own class's loader, so Parcel can find and
        // create the class whose name writeParcelable stored. A null written there reads back as
        // null.
        billingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
        channelType = in.readString();
        confirmationStatus = in.readString();
        createdBy = in.readString();
        creationDate = in.readString();
        currency = in.readString();
        customerInfo = in.readParcelable(CustomerInfo.class.getClassLoader());
        customerName = in.readString();
        exportStatus = in.readString();
        lastModified = in.readString();
        if (in.readByte() == 0) {
            merchandizeTotalTax = null;
        } else {
            merchandizeTotalTax = in.readFloat();
        }
        notes = in.readParcelable(Notes.class.getClassLoader());
        orderNo = in.readString();
        orderToken = in.readString();
        // orderTotal is a Double, so the present case reads eight bytes with readDouble. Reading a
        // float here would leave the stream misaligned for paymentInstruments and every field
        // after it.
        if (in.readByte() == 0) {
            orderTotal = null;
        } else {
            orderTotal = in.readDouble();
        }
        // Rebuilt element by element through PaymentInstrument.CREATOR. The result is a new
        // ArrayList, or null when a null list was written.
        paymentInstruments = in.createTypedArrayList(PaymentInstrument.CREATOR);
        paymentStatus = in.readString();
        productItems = in.createTypedArrayList(ProductItem.CREATOR);
        if (in.readByte() == 0) {
            productSubTotal = null;
        } else {
            productSubTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            productTotal = null;
        } else {
            productTotal = in.readFloat();
        }
        // Shipments and shipping items are read back to back, as they were written, each through
        // its own element CREATOR.
        shipments = in.createTypedArrayList(Shipment.CREATOR);
        shippingItems = in.createTypedArrayList(ShippingItem.CREATOR);
        shippingStatus = in.readString();
        if (in.readByte() == 0) {
            shippingTotal = null;
        } else {
            shippingTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            shippingTotalTax = null;
        } else {
            shippingTotalTax = in.readFloat();
        }
        siteId = in.readString();
        status = in.readString();
        taxation = in.readString();
        if (in.readByte() == 0) {
            taxTotal = null;
        } else {
            taxTotal = in.readFloat();
        }
        cSource = in.readString();
        cPriceFlag = in.readString();
        if (in.readByte() == 0) {
            cCustomOrderDuty = null;
        } else {
            cCustomOrderDuty = in.readFloat();
        }
        if (in.readByte() == 0) {
            cCustomOrderDutyRate = null;
        } else {
            cCustomOrderDutyRate = in.readFloat();
        }
        if (in.readByte() == 0) {
            cCustomOrderTax = null;
        } else {
            cCustomOrderTax = in.readFloat();
        }
        if (in.readByte() == 0) {
            cCustomOrderTaxRate = null;
        } else {
            cCustomOrderTaxRate = in.readFloat();
        }

        // The four Double amounts from here on use the same marker-byte scheme, in the same order
        // that writeToParcel writes them.
        if (in.readByte() == 0) {
            cSubTotal = null;
        } else {
            cSubTotal = in.readDouble();
        }

        if (in.readByte() == 0) {
            cOrderSubTotal = null;
        } else {
            cOrderSubTotal = in.readDouble();
        }

        if (in.readByte() == 0) {
            cPromoDiscountAmount = null;
        } else {
            cPromoDiscountAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            cDiscountsAmount = null;
        } else {
            cDiscountsAmount = in.readDouble();
        }
        // These three plain strings need no marker byte, because readString returns null wherever
        // writeString wrote null.
        c_refundLabel = in.readString();
        cModistOrderStatus = in.readString();
        cTaxJurisdictionID = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, written
        // as 2, gives false. For example, Boolean.FALSE was written as 2, so the byte is not 0,
        // and 2 == 1 is false, so the field becomes FALSE.
        byte tmpC_isRefundable = in.readByte();
        c_isRefundable = tmpC_isRefundable == 0 ? null : tmpC_isRefundable == 1;
        // Read right after the refund flag to match the write order. This list exists only in
        // parcels, never in JSON.
        selectedproductItems = in.createTypedArrayList(ProductItem.CREATOR);

        c_shipmentData = in.createTypedArrayList(CShipmentData.CREATOR);
        // c_apmPaymentType and the two international shipping fields are declared further down the
        // class, and Java lets the constructor assign them from here. What matters is that they
        // are read last, in the same order writeToParcel writes them.
        c_apmPaymentType = in.readString();

        // This primitive flag was written as 1 or 0 with no null case, so any non-zero byte reads
        // as true.
        c_isInternationalShipping = in.readByte() != 0;
        cInternationalShippingInfoMsg = in.readString();
    }

    public boolean isC_isInternationalShipping() {
        return c_isInternationalShipping;
    }

    /**
     * The setter takes a primitive, so the flag can only be true or false and never returns to an
     * unset state.
     */
    public void setC_isInternationalShipping(boolean c_isInternationalShipping) {
        this.c_isInternationalShipping = c_isInternationalShipping;
    }

    /**
     * Primitive, so a JSON payload that omits this key leaves it false rather than null.
     */
    @JsonProperty("c_isInternationalShipping")
    private boolean c_isInternationalShipping;


    public String getC_apmPaymentType() {
        return c_apmPaymentType;
    }

    public void setC_apmPaymentType(String c_apmPaymentType) {
        this.c_apmPaymentType = c_apmPaymentType;
    }

    @JsonProperty("c_apmPaymentType")
    String c_apmPaymentType;

    /**
     * Parcel looks up this static field to rebuild MyOrder objects, for example when one is read
     * back from an Intent extra or a Bundle. It must stay public, static and named CREATOR.
     */
    public static final Creator<MyOrder> CREATOR = new Creator<MyOrder>() {
        @Override
        public MyOrder createFromParcel(Parcel in) {
            return new MyOrder(in);
        }

        @Override
        public MyOrder[] newArray(int size) {
            return new MyOrder[size];
        }
    };

    @JsonProperty("c_order_sub_total")
    public Double getcOrderSubTotal() {
        return cOrderSubTotal;
    }

    public void setcOrderSubTotal(Double cOrderSubTotal) {
        this.cOrderSubTotal = cOrderSubTotal;
    }

    @JsonProperty("c_promo_discount_amount")
    public Double getcPromoDiscountAmount() {
        return cPromoDiscountAmount;
    }

    public void setcPromoDiscountAmount(Double cPromoDiscountAmount) {
        this.cPromoDiscountAmount = cPromoDiscountAmount;
    }

    @JsonProperty("c_discounts_amount")
    public Double getcDiscountsAmount() {
        return cDiscountsAmount;
    }

    public void setcDiscountsAmount(Double cDiscountsAmount) {
        this.cDiscountsAmount = cDiscountsAmount;
    }

    @JsonProperty("c_refundLabel")
    public String getC_refundLabel() {
        return c_refundLabel;
    }

    @JsonProperty("c_refundLabel")
    public void setC_refundLabel(String c_refundLabel) {
        this.c_refundLabel = c_refundLabel;
    }


    /**
     * Returns the list itself, not a copy, so changes a caller makes to it are seen by this order
     * as well.
     */
    public List<ProductItem> getSelectedproductItems() {
        return selectedproductItems;
    }

    public void setSelectedproductItems(List<ProductItem> selectedproductItems) {
        this.selectedproductItems = selectedproductItems;
    }

    public List<ProductReturnCaseReturn> getC_productReturnCaseMap() {
        return c_productReturnCaseMap;
    }

    public void setC_productReturnCaseMap(List<ProductReturnCaseReturn> c_productReturnCaseMap) {
        this.c_productReturnCaseMap = c_productReturnCaseMap;
    }

    /**
     * May return null when the key was absent. Unboxing null into a boolean throws a
     * NullPointerException, so callers should compare against Boolean.TRUE or check for null
     * first.
     */
    @JsonProperty("c_isRefundable")
    public Boolean getC_isRefundable() {
        return c_isRefundable;
    }

    @JsonProperty("c_isRefundable")
    public void setC_isRefundable(Boolean c_isRefundable) {
        this.c_isRefundable = c_isRefundable;
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("_resource_state")
    public String getResourceState() {
        return resourceState;
    }

    @JsonProperty("_resource_state")
    public void setResourceState(String resourceState) {
        this.resourceState = resourceState;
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
    public Float getAdjustedShippingTotalTax() {
        return adjustedShippingTotalTax;
    }

    @JsonProperty("adjusted_shipping_total_tax")
    public void setAdjustedShippingTotalTax(Float adjustedShippingTotalTax) {
        this.adjustedShippingTotalTax = adjustedShippingTotalTax;
    }

    @JsonProperty("billing_address")
    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    @JsonProperty("billing_address")
    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    @JsonProperty("channel_type")
    public String getChannelType() {
        return channelType;
    }

    @JsonProperty("channel_type")
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @JsonProperty("confirmation_status")
    public String getConfirmationStatus() {
        return confirmationStatus;
    }

    @JsonProperty("confirmation_status")
    public void setConfirmationStatus(String confirmationStatus) {
        this.confirmationStatus = confirmationStatus;
    }

    @JsonProperty("created_by")
    public String getCreatedBy() {
        return createdBy;
    }

    @JsonProperty("created_by")
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("creation_date")
    public String getCreationDate() {
        return creationDate;
    }

    @JsonProperty("creation_date")
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("customer_info")
    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    @JsonProperty("customer_info")
    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    @JsonProperty("customer_name")
    public String getCustomerName() {
        return customerName;
    }

    @JsonProperty("customer_name")
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @JsonProperty("export_status")
    public String getExportStatus() {
        return exportStatus;
    }

    @JsonProperty("export_status")
    public void setExportStatus(String exportStatus) {
        this.exportStatus = exportStatus;
    }

    @JsonProperty("last_modified")
    public String getLastModified() {
        return lastModified;
    }

    @JsonProperty("last_modified")
    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @JsonProperty("merchandize_total_tax")
    public Float getMerchandizeTotalTax() {
        return merchandizeTotalTax;
    }

    @JsonProperty("merchandize_total_tax")
    public void setMerchandizeTotalTax(Float merchandizeTotalTax) {
        this.merchandizeTotalTax = merchandizeTotalTax;
    }

    @JsonProperty("notes")
    public Notes getNotes() {
        return notes;
    }

    @JsonProperty("notes")
    public void setNotes(Notes notes) {
        this.notes = notes;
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

    @JsonProperty("order_total")
    public Double getOrderTotal() {
        return orderTotal;
    }

    @JsonProperty("order_total")
    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    @JsonProperty("payment_instruments")
    public List<PaymentInstrument> getPaymentInstruments() {
        return paymentInstruments;
    }

    @JsonProperty("payment_instruments")
    public void setPaymentInstruments(List<PaymentInstrument> paymentInstruments) {
        this.paymentInstruments = paymentInstruments;
    }

    @JsonProperty("payment_status")
    public String getPaymentStatus() {
        return paymentStatus;
    }

    @JsonProperty("payment_status")
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @JsonProperty("product_items")
    public List<ProductItem> getProductItems() {
        return productItems;
    }

    @JsonProperty("product_items")
    public void setProductItems(List<ProductItem> productItems) {
        this.productItems = productItems;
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
    public Float getProductTotal() {
        return productTotal;
    }

    @JsonProperty("product_total")
    public void setProductTotal(Float productTotal) {
        this.productTotal = productTotal;
    }

    @JsonProperty("shipments")
    public List<Shipment> getShipments() {
        return shipments;
    }

    @JsonProperty("shipments")
    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    @JsonProperty("shipping_items")
    public List<ShippingItem> getShippingItems() {
        return shippingItems;
    }

    @JsonProperty("shipping_items")
    public void setShippingItems(List<ShippingItem> shippingItems) {
        this.shippingItems = shippingItems;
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
    public Float getShippingTotalTax() {
        return shippingTotalTax;
    }

    @JsonProperty("shipping_total_tax")
    public void setShippingTotalTax(Float shippingTotalTax) {
        this.shippingTotalTax = shippingTotalTax;
    }

    @JsonProperty("site_id")
    public String getSiteId() {
        return siteId;
    }

    @JsonProperty("site_id")
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("taxation")
    public String getTaxation() {
        return taxation;
    }

    @JsonProperty("taxation")
    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

    @JsonProperty("tax_total")
    public Float getTaxTotal() {
        return taxTotal;
    }

    @JsonProperty("tax_total")
    public void setTaxTotal(Float taxTotal) {
        this.taxTotal = taxTotal;
    }

    @JsonProperty("c_source")
    public String getCSource() {
        return cSource;
    }

    @JsonProperty("c_source")
    public void setCSource(String cSource) {
        this.cSource = cSource;
    }

    @JsonProperty("c_priceFlag")
    public String getCPriceFlag() {
        return cPriceFlag;
    }

    @JsonProperty("c_priceFlag")
    public void setCPriceFlag(String cPriceFlag) {
        this.cPriceFlag = cPriceFlag;
    }

    @JsonProperty("c_customOrderDuty")
    public Float getCCustomOrderDuty() {
        return cCustomOrderDuty;
    }

    @JsonProperty("c_customOrderDuty")
    public void setCCustomOrderDuty(Float cCustomOrderDuty) {
        this.cCustomOrderDuty = cCustomOrderDuty;
    }

    @JsonProperty("c_customOrderDutyRate")
    public Float getCCustomOrderDutyRate() {
        return cCustomOrderDutyRate;
    }

    @JsonProperty("c_customOrderDutyRate")
    public void setCCustomOrderDutyRate(Float cCustomOrderDutyRate) {
        this.cCustomOrderDutyRate = cCustomOrderDutyRate;
    }

    @JsonProperty("c_customOrderTax")
    public Float getCCustomOrderTax() {
        return cCustomOrderTax;
    }

    @JsonProperty("c_customOrderTax")
    public void setCCustomOrderTax(Float cCustomOrderTax) {
        this.cCustomOrderTax = cCustomOrderTax;
    }

    @JsonProperty("c_customOrderTaxRate")
    public Float getCCustomOrderTaxRate() {
        return cCustomOrderTaxRate;
    }

    @JsonProperty("c_customOrderTaxRate")
    public void setCCustomOrderTaxRate(Float cCustomOrderTaxRate) {
        this.cCustomOrderTaxRate = cCustomOrderTaxRate;
    }

    @JsonProperty("c_modistOrderStatus")
    public String getCModistOrderStatus() {
        return cModistOrderStatus;
    }

    @JsonProperty("c_modistOrderStatus")
    public void setCModistOrderStatus(String cModistOrderStatus) {
        this.cModistOrderStatus = cModistOrderStatus;
    }

    @JsonProperty("c_taxJurisdictionID")
    public String getCTaxJurisdictionID() {
        return cTaxJurisdictionID;
    }

    @JsonProperty("c_taxJurisdictionID")
    public void setCTaxJurisdictionID(String cTaxJurisdictionID) {
        this.cTaxJurisdictionID = cTaxJurisdictionID;
    }

    @JsonProperty("c_sub_total")
    public Double getcSubTotal() {
        return cSubTotal;
    }

    @JsonProperty("c_sub_total")
    public void setcSubTotal(Double cSubTotal) {
        this.cSubTotal = cSubTotal;
    }

    public List<CShipmentData> getC_shipmentData() {
        return c_shipmentData;
    }

    public void setC_shipmentData(List<CShipmentData> c_shipmentData) {
        this.c_shipmentData = c_shipmentData;
    }

    /**
     * This field alone also carries a Gson name, so both Jackson and Gson map it to the
     * c_internationalShippingInfoMsg key.
     */
    @JsonProperty("c_internationalShippingInfoMsg")
    @SerializedName("c_internationalShippingInfoMsg")
    private String cInternationalShippingInfoMsg;

    public String getcInternationalShippingInfoMsg() {
        return cInternationalShippingInfoMsg;
    }

    public void setcInternationalShippingInfoMsg(String cInternationalShippingInfoMsg) {
        this.cInternationalShippingInfoMsg = cInternationalShippingInfoMsg;
    }

    /**
     * Writes the fields in the fixed order the parcel constructor reads them. Inserting, removing
     * or reordering one write without the same change there corrupts every later field on read.
     * flags is passed unchanged to the nested Parcelable writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(resourceState);
        // A marker byte comes before each nullable number because Parcel has no null for
        // primitives: 0 alone stands for null, and 1 followed by the value stands for a value. For
        // example, an orderTotal of 49.99 becomes byte 1 and then the double 49.99, while null
        // becomes just byte 0.
        if (adjustedMerchandizeTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(adjustedMerchandizeTotalTax);
        }
        if (adjustedShippingTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(adjustedShippingTotalTax);
        }
        // writeParcelable stores the object's class name before its contents, which lets
        // readParcelable on the other side recreate the right type, or return null.
        dest.writeParcelable(billingAddress, flags);
        dest.writeString(channelType);
        dest.writeString(confirmationStatus);
        dest.writeString(createdBy);
        dest.writeString(creationDate);
        dest.writeString(currency);
        dest.writeParcelable(customerInfo, flags);
        dest.writeString(customerName);
        dest.writeString(exportStatus);
        dest.writeString(lastModified);
        if (merchandizeTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(merchandizeTotalTax);
        }
        dest.writeParcelable(notes, flags);
        dest.writeString(orderNo);
        dest.writeString(orderToken);
        if (orderTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderTotal);
        }
        // writeTypedList writes a length first, or a null mark for a null list, and then each
        // element through its own writeToParcel; createTypedArrayList reverses this on read.
        dest.writeTypedList(paymentInstruments);
        dest.writeString(paymentStatus);
        dest.writeTypedList(productItems);
        if (productSubTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(productSubTotal);
        }
        if (productTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(productTotal);
        }
        dest.writeTypedList(shipments);
        dest.writeTypedList(shippingItems);
        dest.writeString(shippingStatus);
        if (shippingTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(shippingTotal);
        }
        if (shippingTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(shippingTotalTax);
        }
        dest.writeString(siteId);
        dest.writeString(status);
        dest.writeString(taxation);
        if (taxTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(taxTotal);
        }
        dest.writeString(cSource);
        dest.writeString(cPriceFlag);
        if (cCustomOrderDuty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(cCustomOrderDuty);
        }
        if (cCustomOrderDutyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(cCustomOrderDutyRate);
        }
        if (cCustomOrderTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(cCustomOrderTax);
        }
        if (cCustomOrderTaxRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(cCustomOrderTaxRate);
        }

        if (cSubTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cSubTotal);
        }

        if (cOrderSubTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cOrderSubTotal);
        }

        if (cPromoDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cPromoDiscountAmount);
        }

        if (cDiscountsAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cDiscountsAmount);
        }
        dest.writeString(c_refundLabel);
        dest.writeString(cModistOrderStatus);
        dest.writeString(cTaxJurisdictionID);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (c_isRefundable == null ? 0 : c_isRefundable ? 1 : 2));
        // Written even though JSON ignores this list. It must stay between the refund byte and
        // c_shipmentData to match the reader.
        dest.writeTypedList(selectedproductItems);

        dest.writeTypedList(c_shipmentData);
        dest.writeString(c_apmPaymentType);
        // Plain 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (c_isInternationalShipping ? 1 : 0));
        dest.writeString(cInternationalShippingInfoMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
