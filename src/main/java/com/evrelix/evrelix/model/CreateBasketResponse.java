/*
 * Holds a basket record (items, totals, taxes, addresses, payments, flash messages and shipment
 * data) and maps it both ways: to and from JSON through the Jackson and Gson key annotations, and
 * to and from an Android Parcel. The Parcel constructor and writeToParcel walk the same fields in
 * one fixed order with matching encodings, so the two methods must always change together. Two
 * helpers check the flash messages against the product items to find products flagged as invalid.
 * getMultiShipmentData combines the product items, the comma-separated shipment types and the
 * shipment detail list into one ordered list of MultiShipmentType rows, with shipment headers
 * followed by their products.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * JSON keys that match no property are skipped instead of failing the read, and null properties
 * are left out when Jackson writes this object back out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateBasketResponse implements Parcelable {

    /**
     * Reads the flag declared after CREATOR further down; it is parceled as the last of the four
     * trailing boolean bytes, before the shipment detail list.
     */
    public boolean isC_isInternationalShipping() {
        return this.c_isInternationalShipping;
    }

    public void setC_isInternationalShipping(boolean c_isInternationalShipping) {
        this.c_isInternationalShipping = c_isInternationalShipping;
    }


    /**
     * The field behind this accessor is a primitive boolean, so a missing JSON key leaves it false
     * and it cannot hold an unknown state, unlike the boxed agentBasket.
     */
    public boolean isC_hasPrepaidItems() {
        return this.c_hasPrepaidItems;
    }

    public void setC_hasPrepaidItems(boolean c_hasPrepaidItems) {
        this.c_hasPrepaidItems = c_hasPrepaidItems;
    }

    public boolean isC_prepaidItemCodDisabled() {
        return this.c_prepaidItemCodDisabled;
    }

    public void setC_prepaidItemCodDisabled(boolean c_prepaidItemCodDisabled) {
        this.c_prepaidItemCodDisabled = c_prepaidItemCodDisabled;
    }

    @JsonProperty("_v")
    @SerializedName("_v")
    private String v;
    @JsonProperty("_resource_state")
    @SerializedName("_resource_state")
    private String resourceState;
    /**
     * isProductInvalid scans these messages; an entry of type InvalidProductItem names the product
     * it refers to through its details.
     */
    @JsonProperty("_flash")
    @SerializedName("_flash")
    private List<Flash> flash;
    /**
     * Totals are boxed Doubles so that an absent JSON value stays null; the Parcel code carries
     * that null through a flag byte written before each of them.
     */
    @JsonProperty("adjusted_merchandize_total_tax")
    @SerializedName("adjusted_merchandize_total_tax")
    private Double adjustedMerchandizeTotalTax;
    @JsonProperty("adjusted_shipping_total_tax")
    @SerializedName("adjusted_shipping_total_tax")
    private Double adjustedShippingTotalTax;
    /**
     * Boxed so it can be true, false or unknown; the Parcel code packs all three states into one
     * byte.
     */
    @JsonProperty("agent_basket")
    @SerializedName("agent_basket")
    private Boolean agentBasket;
    @JsonProperty("basket_id")
    @SerializedName("basket_id")
    private String basketId;
    @JsonProperty("channel_type")
    @SerializedName("channel_type")
    private String channelType;
    @JsonProperty("payment_instruments")
    @SerializedName("payment_instruments")
    private List<PaymentInstrument> payment_instruments;
    @JsonProperty("coupon_items")
    @SerializedName("coupon_items")
    private List<CouponItem> coupon_items;
    @JsonProperty("billing_address")
    @SerializedName("billing_address")
    private BasketShippingAddress billing_address;
    @JsonProperty("creation_date")
    @SerializedName("creation_date")
    private String creationDate;
    @JsonProperty("currency")
    @SerializedName("currency")
    private String currency;
    @JsonProperty("customer_info")
    @SerializedName("customer_info")
    private CustomerInfo customerInfo;
    @JsonProperty("last_modified")
    @SerializedName("last_modified")
    private String lastModified;
    @JsonProperty("merchandize_total_tax")
    @SerializedName("merchandize_total_tax")
    private Double merchandizeTotalTax;
    @JsonProperty("notes")
    @SerializedName("notes")
    private Notes notes;
    @JsonProperty("order_no")
    @SerializedName("order_no")
    private String order_no;
    @JsonProperty("order_total")
    @SerializedName("order_total")
    private Double orderTotal;
    /**
     * The source list for containsInvalidProduct and getMultiShipmentData; each item's shipment
     * type is matched against the types in the shipment detail list.
     */
    @JsonProperty("product_items")
    @SerializedName("product_items")
    private List<BasketProductItems> product_items;
    @JsonProperty("product_sub_total")
    @SerializedName("product_sub_total")
    private Double productSubTotal;
    @JsonProperty("product_total")
    @SerializedName("product_total")
    private Double productTotal;
    @JsonProperty("shipments")
    @SerializedName("shipments")
    private List<Shipment> shipments = null;
    @JsonProperty("shipping_items")
    @SerializedName("shipping_items")
    private List<ShippingItem> shippingItems = null;
    @JsonProperty("shipping_total")
    @SerializedName("shipping_total")
    private Double shippingTotal;
    @JsonProperty("shipping_total_tax")
    @SerializedName("shipping_total_tax")
    private Double shippingTotalTax;
    @JsonProperty("taxation")
    @SerializedName("taxation")
    private String taxation;
    @JsonProperty("c_error")
    @SerializedName("c_error")
    private String c_error;
    @JsonProperty("status")
    @SerializedName("status")
    private String status;

    @JsonProperty("c_customBasePrice")
    @SerializedName("c_customBasePrice")
    private Double c_customBasePrice;

    @JsonProperty("c_customOrderDuty")
    @SerializedName("c_customOrderDuty")
    private Double c_customOrderDuty;

    @JsonProperty("c_customOrderTax")
    @SerializedName("c_customOrderTax")
    private Double c_customOrderTax;

    @JsonProperty("c_taxClassID")
    @SerializedName("c_taxClassID")
    private String c_taxClassID;

    @JsonProperty("c_largeItemCodEnabled")
    @SerializedName("c_largeItemCodEnabled")
    private boolean c_largeItemCodEnabled;

    @JsonProperty("c_freeShippingMessage")
    @SerializedName("c_freeShippingMessage")
    private String cFreeShippingMessage;

    /**
     * The JSON key is plural while the field and its accessors use the singular name; all of them
     * refer to this one list.
     */
    @JsonProperty("order_price_adjustments")
    @SerializedName("order_price_adjustments")
    private List<OrderPriceAdjustment> order_price_adjustment;

    /**
     * Balances are kept as the strings received, unlike the Double totals, so nothing here parses
     * them as numbers.
     */
    @JsonProperty("c_gcBalance")
    @SerializedName("c_gcBalance")
    private String c_gcBalance;

    @JsonProperty("c_orderBalance")
    @SerializedName("c_orderBalance")
    private String c_orderBalance;

    @JsonProperty("c_hasBulkyItems")
    @SerializedName("c_hasBulkyItems")
    private boolean c_hasBulkyItems;

    @JsonProperty("tax_total")
    @SerializedName("tax_total")
    private Double taxTotal;

    @JsonProperty("c_taxationPolicyMessage")
    @SerializedName("c_taxationPolicyMessage")
    private String c_taxationPolicyMessage;

    /**
     * A primitive double, so it defaults to 0.0 when the key is missing and is parceled without a
     * presence byte.
     */
    @JsonProperty("c_bulkyCharge")
    @SerializedName("c_bulkyCharge")
    private double c_bulkyCharge;

    @JsonProperty("c_newProductSubtotal")
    @SerializedName("c_newProductSubtotal")
    private Double cNewProductSubtotal;

    @JsonProperty("c_promoDiscountAmount")
    @SerializedName("c_promoDiscountAmount")
    private Double cPromoDiscountAmount;

    @JsonProperty("c_discountAmount")
    @SerializedName("c_discountAmount")
    private Double cDiscountAmount;

    @JsonProperty("c_hasPrepaidItems")
    @SerializedName("c_hasPrepaidItems")
    private boolean c_hasPrepaidItems;

    @JsonProperty("c_prepaidItemCodDisabled")
    @SerializedName("c_prepaidItemCodDisabled")
    private boolean c_prepaidItemCodDisabled;

    @JsonProperty("c_promoHeaders")
    @SerializedName("c_promoHeaders")
    private List<String> cPromoHeaders;

    /**
     * One comma-separated string; getShipmentTypes splits it, and when that split gives no entries
     * getMultiShipmentData lists the products without any headers.
     */
    @JsonProperty("c_shipmentTypes")
    @SerializedName("c_shipmentTypes")
    private String cShipmentTypes;

    @JsonProperty("c_isTabbyAvailable")
    @SerializedName("c_isTabbyAvailable")
    private boolean cIsTabbyAvailable;

    /**
     * Rebuilds an instance by reading every field in exactly the order writeToParcel wrote it;
     * adding, removing or reordering a read without the matching write shifts every later value
     * and corrupts the object.
     */
    public CreateBasketResponse(Parcel in) {
        status = in.readString();
        v = in.readString();
        resourceState = in.readString();
        // Lists are rebuilt with each element class's CREATOR; a null list written by
        // writeTypedList comes back as null, not as an empty list.
        flash = in.createTypedArrayList(Flash.CREATOR);
        // A 0 byte means the value was null; any other byte is followed by the double. For
        // example, 12.5 is stored as byte 1 then 12.5, and null is stored as a single byte 0.
        if (in.readByte() == 0) {
            adjustedMerchandizeTotalTax = null;
        } else {
            adjustedMerchandizeTotalTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            adjustedShippingTotalTax = null;
        } else {
            adjustedShippingTotalTax = in.readDouble();
        }
        byte tmpAgentBasket = in.readByte();
        // Three-state decode: 0 gives null, 1 gives true, and 2, which writeToParcel uses for
        // false, gives false because it is not 1.
        agentBasket = tmpAgentBasket == 0 ? null : tmpAgentBasket == 1;
        basketId = in.readString();
        channelType = in.readString();
        coupon_items = in.createTypedArrayList(CouponItem.CREATOR);
        // Passes the nested type's class loader so the Parcel can resolve the class that
        // writeParcelable recorded; a null written there reads back as null.
        billing_address = in.readParcelable(BasketShippingAddress.class.getClassLoader());
        creationDate = in.readString();
        currency = in.readString();
        customerInfo = in.readParcelable(CustomerInfo.class.getClassLoader());
        lastModified = in.readString();
        if (in.readByte() == 0) {
            merchandizeTotalTax = null;
        } else {
            merchandizeTotalTax = in.readDouble();
        }
        notes = in.readParcelable(Notes.class.getClassLoader());
        order_no = in.readString();
        if (in.readByte() == 0) {
            orderTotal = null;
        } else {
            orderTotal = in.readDouble();
        }
        product_items = in.createTypedArrayList(BasketProductItems.CREATOR);
        if (in.readByte() == 0) {
            productSubTotal = null;
        } else {
            productSubTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            productTotal = null;
        } else {
            productTotal = in.readDouble();
        }
        shipments = in.createTypedArrayList(Shipment.CREATOR);
        shippingItems = in.createTypedArrayList(ShippingItem.CREATOR);
        if (in.readByte() == 0) {
            shippingTotal = null;
        } else {
            shippingTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            shippingTotalTax = null;
        } else {
            shippingTotalTax = in.readDouble();
        }
        taxation = in.readString();
        c_error = in.readString();
        payment_instruments = in.createTypedArrayList(PaymentInstrument.CREATOR);
        if (in.readByte() == 0) {
            c_customBasePrice = null;
        } else {
            c_customBasePrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            c_customOrderDuty = null;
        } else {
            c_customOrderDuty = in.readDouble();
        }
        if (in.readByte() == 0) {
            c_customOrderTax = null;
        } else {
            c_customOrderTax = in.readDouble();
        }
        c_taxClassID = in.readString();
        // Primitive booleans take one byte with no null state, and any non-zero byte reads as
        // true.
        c_largeItemCodEnabled = in.readByte() != 0;
        cFreeShippingMessage = in.readString();
        order_price_adjustment = in.createTypedArrayList(OrderPriceAdjustment.CREATOR);
        c_gcBalance = in.readString();
        c_orderBalance = in.readString();
        c_hasBulkyItems = in.readByte() != 0;
        if (in.readByte() == 0) {
            taxTotal = null;
        } else {
            taxTotal = in.readDouble();
        }
        c_taxationPolicyMessage = in.readString();
        // Read with no presence byte, matching the unconditional writeDouble in writeToParcel.
        c_bulkyCharge = in.readDouble();

        if (in.readByte() == 0) {
            cNewProductSubtotal = null;
        } else {
            cNewProductSubtotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            cPromoDiscountAmount = null;
        } else {
            cPromoDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            cDiscountAmount = null;
        } else {
            cDiscountAmount = in.readDouble();
        }
        // The four trailing flags are read as prepaid items, c_prepaidItemCodDisabled, Tabby and
        // international shipping, the same order writeToParcel uses.
        c_hasPrepaidItems = in.readByte() != 0;
        c_prepaidItemCodDisabled = in.readByte() != 0;
        cIsTabbyAvailable = in.readByte() != 0;
        c_isInternationalShipping = in.readByte() != 0;
        // These two fields are declared after this constructor and are read in the same order as
        // in writeToParcel.
        cShipmentDetailsList = in.createTypedArrayList(CShipmentDetails.CREATOR);
        cInternationalShippingInfoMsg = in.readString();
        cShipmentTypes = in.readString();
        // createStringArrayList gives null when a null list was written, so a missing header list
        // stays null after a round trip.
        cPromoHeaders = in.createStringArrayList();
    }

    /**
     * Each detail carries a shipment type; getShipmentDetails returns the first entry whose type
     * equals a product's type, and those entries become the header rows in getMultiShipmentData.
     */
    @JsonProperty("c_shipmentDetails")
    @SerializedName("c_shipmentDetails")
    private List<CShipmentDetails> cShipmentDetailsList;

    @JsonProperty("c_internationalShippingInfoMsg")
    @SerializedName("c_internationalShippingInfoMsg")
    private String cInternationalShippingInfoMsg;

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray only
     * allocates, so every slot starts out null.
     */
    public static final Creator<CreateBasketResponse> CREATOR = new Creator<CreateBasketResponse>() {
        @Override
        public CreateBasketResponse createFromParcel(Parcel in) {
            return new CreateBasketResponse(in);
        }

        @Override
        public CreateBasketResponse[] newArray(int size) {
            return new CreateBasketResponse[size];
        }
    };

    @JsonProperty("c_isInternationalShipping")
    @SerializedName("c_isInternationalShipping")
    private boolean c_isInternationalShipping;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves every field at its default so the JSON mappers can create the object first and then
     * fill it from the keys.
     */
    public CreateBasketResponse() {
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getResourceState() {
        return resourceState;
    }

    public void setResourceState(String resourceState) {
        this.resourceState = resourceState;
    }


    public List<Flash> getFlash() {
        return flash;
    }

    public void setFlash(List<Flash> flash) {
        this.flash = flash;
    }


    public Double getAdjustedMerchandizeTotalTax() {
        return adjustedMerchandizeTotalTax;
    }

    public void setAdjustedMerchandizeTotalTax(Double adjustedMerchandizeTotalTax) {
        this.adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax;
    }


    public Double getAdjustedShippingTotalTax() {
        return adjustedShippingTotalTax;
    }

    public void setAdjustedShippingTotalTax(Double adjustedShippingTotalTax) {
        this.adjustedShippingTotalTax = adjustedShippingTotalTax;
    }

    public Boolean getAgentBasket() {
        return agentBasket;
    }

    public void setAgentBasket(Boolean agentBasket) {
        this.agentBasket = agentBasket;
    }

    public String getBasketId() {
        return basketId;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }


    public List<CouponItem> getCoupon_items() {
        return coupon_items;
    }

    public void setCoupon_items(List<CouponItem> coupon_items) {
        this.coupon_items = coupon_items;
    }


    public BasketShippingAddress getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(BasketShippingAddress billing_address) {
        this.billing_address = billing_address;
    }


    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }


    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }


    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }


    public Double getMerchandizeTotalTax() {
        return merchandizeTotalTax;
    }

    public void setMerchandizeTotalTax(Double merchandizeTotalTax) {
        this.merchandizeTotalTax = merchandizeTotalTax;
    }


    public Notes getNotes() {
        return notes;
    }

    public void setNotes(Notes notes) {
        this.notes = notes;
    }


    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }


    public Double getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }



    /**
     * Named without the underscore, unlike its setter setProduct_items; the invalid-product and
     * multi-shipment helpers all read the products through this getter.
     */
    public List<BasketProductItems> getProductItems() {
        return product_items;
    }

    public void setProduct_items(List<BasketProductItems> product_items) {
        this.product_items = product_items;
    }


    public Double getProductSubTotal() {
        return productSubTotal;
    }

    public void setProductSubTotal(Double productSubTotal) {
        this.productSubTotal = productSubTotal;
    }


    public Double getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(Double productTotal) {
        this.productTotal = productTotal;
    }

    public List<Shipment> getShipments() {
        return shipments;
    }

    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    public List<ShippingItem> getShippingItems() {
        return shippingItems;
    }

    public void setShippingItems(List<ShippingItem> shippingItems) {
        this.shippingItems = shippingItems;
    }


    public Double getShippingTotal() {
        return shippingTotal;
    }

    public void setShippingTotal(Double shippingTotal) {
        this.shippingTotal = shippingTotal;
    }


    public Double getShippingTotalTax() {
        return shippingTotalTax;
    }

    public void setShippingTotalTax(Double shippingTotalTax) {
        this.shippingTotalTax = shippingTotalTax;
    }


    public String getTaxation() {
        return taxation;
    }

    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

    public String getC_error() {
        return c_error;
    }

    public void setC_error(String c_error) {
        this.c_error = c_error;
    }

    public List<PaymentInstrument> getPayment_instruments() {
        return payment_instruments;
    }
    public void setPayment_instruments(List<PaymentInstrument> payment_instruments) {
        this.payment_instruments = payment_instruments;
    }

    public Double getC_customBasePrice() {
        return c_customBasePrice;
    }

    public void setC_customBasePrice(Double c_customBasePrice) {
        this.c_customBasePrice = c_customBasePrice;
    }

    public Double getC_customOrderDuty() {
        return c_customOrderDuty;
    }

    public void setC_customOrderDuty(Double c_customOrderDuty) {
        this.c_customOrderDuty = c_customOrderDuty;
    }

    public Double getC_customOrderTax() {
        return c_customOrderTax;
    }

    public void setC_customOrderTax(Double c_customOrderTax) {
        this.c_customOrderTax = c_customOrderTax;
    }

    public String getC_taxClassID() {
        return c_taxClassID;
    }

    public void setC_taxClassID(String c_taxClassID) {
        this.c_taxClassID = c_taxClassID;
    }

    public boolean isC_largeItemCodEnabled() {
        return c_largeItemCodEnabled;
    }

    public void setC_largeItemCodEnabled(boolean c_largeItemCodEnabled) {
        this.c_largeItemCodEnabled = c_largeItemCodEnabled;
    }

    public String getcFreeShippingMessage() {
        return cFreeShippingMessage;
    }

    public void setcFreeShippingMessage(String cFreeShippingMessage) {
        this.cFreeShippingMessage = cFreeShippingMessage;
    }

    public List<OrderPriceAdjustment> getOrder_price_adjustment() {
        return order_price_adjustment;
    }

    public void setOrder_price_adjustment(List<OrderPriceAdjustment> order_price_adjustment) {
        this.order_price_adjustment = order_price_adjustment;
    }

    public String getC_gcBalance() {
        return c_gcBalance;
    }

    public void setC_gcBalance(String c_gcBalance) {
        this.c_gcBalance = c_gcBalance;
    }

    public String getC_orderBalance() {
        return c_orderBalance;
    }

    public void setC_orderBalance(String c_orderBalance) {
        this.c_orderBalance = c_orderBalance;
    }

    public boolean isC_hasBulkyItems() {
        return c_hasBulkyItems;
    }

    public void setC_hasBulkyItems(boolean c_hasBulkyItems) {
        this.c_hasBulkyItems = c_hasBulkyItems;
    }

    public Double getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(Double taxTotal) {
        this.taxTotal = taxTotal;
    }

    public String getC_taxationPolicyMessage() {
        return c_taxationPolicyMessage;
    }

    public void setC_taxationPolicyMessage(String c_taxationPolicyMessage) {
        this.c_taxationPolicyMessage = c_taxationPolicyMessage;
    }

    public double getC_bulkyCharge() {
        return c_bulkyCharge;
    }

    public void setC_bulkyCharge(double c_bulkyCharge) {
        this.c_bulkyCharge = c_bulkyCharge;
    }

    public Double getcNewProductSubtotal() {
        return cNewProductSubtotal;
    }

    public void setcNewProductSubtotal(Double cNewProductSubtotal) {
        this.cNewProductSubtotal = cNewProductSubtotal;
    }

    public Double getcPromoDiscountAmount() {
        return cPromoDiscountAmount;
    }

    public void setcPromoDiscountAmount(Double cPromoDiscountAmount) {
        this.cPromoDiscountAmount = cPromoDiscountAmount;
    }

    public Double getcDiscountAmount() {
        return cDiscountAmount;
    }

    public void setcDiscountAmount(Double cDiscountAmount) {
        this.cDiscountAmount = cDiscountAmount;
    }

    public List<String> getcPromoHeaders() {
        return cPromoHeaders;
    }

    public void setcPromoHeaders(List<String> cPromoHeaders) {
        this.cPromoHeaders = cPromoHeaders;
    }

    /**
     * The annotation binds this accessor and its setter to the same JSON key as the field, so
     * Jackson treats them as one property and does not derive a separate name from the method.
     */
    @JsonProperty("c_isTabbyAvailable")
    public boolean iscIsTabbyAvailable() {
        return cIsTabbyAvailable;
    }

    @JsonProperty("c_isTabbyAvailable")
    public void setcIsTabbyAvailable(boolean cIsTabbyAvailable) {
        this.cIsTabbyAvailable = cIsTabbyAvailable;
    }

    /**
     * Returns true when some flash entry has the type InvalidProductItem, compared without regard
     * to case, and its details hold exactly this product id. A null flash list gives false. Every
     * entry reached must have a non-null type, and a matching entry must have details with a
     * product id, because both are dereferenced without checks.
     */
    public boolean isProductInvalid(String productId) {
        // Check if the product with the given ID is invalid
        if (this.getFlash() != null) {
            for (Flash flash : this.getFlash()) {
                if (flash.getType().equalsIgnoreCase("InvalidProductItem")
                        && flash.getDetails().getProductId().equals(productId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls isProductInvalid once for each product id and stops at the first hit. The work grows
     * as products times flash entries, so three products and two flash entries need at most six
     * comparisons. A null or empty product list gives false.
     */
    public boolean containsInvalidProduct() {
        // Check if the basket response contains any invalid product
        if (this.getProductItems() == null) {
            return false;
        }
        List<String> productIds = this.getProductItems().stream()
                .map(BasketProductItems::getProductId)
                .collect(Collectors.toList());

        // A null product id never matches, because the comparison inside isProductInvalid calls
        // equals with it as the argument, which is false for null.
        return productIds.stream().anyMatch(this::isProductInvalid);
    }

    /**
     * This pair and the next one differ only in the case of the letter after get or set, and both
     * read and write the same cShipmentTypes field.
     */
    public String getCShipmentTypes() {
        return cShipmentTypes;
    }

    public void setCShipmentTypes(String cShipmentTypes) {
        this.cShipmentTypes = cShipmentTypes;
    }

    public String getcShipmentTypes() {
        return cShipmentTypes;
    }

    public void setcShipmentTypes(String cShipmentTypes) {
        this.cShipmentTypes = cShipmentTypes;
    }

    public List<CShipmentDetails> getcShipmentDetailsList() {
        return cShipmentDetailsList;
    }

    public void setcShipmentDetailsList(List<CShipmentDetails> cShipmentDetailsList) {
        this.cShipmentDetailsList = cShipmentDetailsList;
    }

    public String getcInternationalShippingInfoMsg() {
        return cInternationalShippingInfoMsg;
    }

    public void setcInternationalShippingInfoMsg(String cInternationalShippingInfoMsg) {
        this.cInternationalShippingInfoMsg = cInternationalShippingInfoMsg;
    }

    /**
     * Trims only the string as a whole before splitting, so spaces after commas remain: "a, b"
     * gives "a" and " b". Arrays.asList returns a fixed-size list, so callers cannot add or remove
     * entries; a null value gives a new, empty, modifiable ArrayList.
     */
    public List<String> getShipmentTypes() {
        if (cShipmentTypes != null) {

            return Arrays.asList(cShipmentTypes.trim().split(","));
        }

        return new ArrayList<>();
    }

    /**
     * Builds a flat display list of shipment headers ("shipment_level") each followed by its
     * products ("product_level"), after the products that match no shipment detail. With no
     * shipment types, or when no product matches any shipment detail, every product is listed
     * without headers. Null product items give an empty list.
     */
    public List<MultiShipmentType> getMultiShipmentData() {
        List<MultiShipmentType> multiShipmentTypeList = new ArrayList<>();
        // Returns a new empty list rather than the one built above, so a caller can change the
        // result without affecting anything else.
        if (this.getProductItems() == null) {
            return new ArrayList<>();
        }

        // With no shipment types there is nothing to group by, so every product becomes a
        // product_level row in its original order.
        if (this.getShipmentTypes().isEmpty() && this.getProductItems() != null) {
            for (BasketProductItems item : this.getProductItems()) {
                multiShipmentTypeList.add(new MultiShipmentType(item, "product_level"));
            }

            return multiShipmentTypeList;
        }

        // A LinkedHashMap keeps the groups in the order their first product was added, which
        // follows the detail list; the keys depend on the hashing and equality of
        // CShipmentDetails.
        Map<CShipmentDetails, List<BasketProductItems>> shipmentProductMap = new LinkedHashMap<>();

        // A null or empty detail list leaves the map empty, which sends control to the flat
        // listing in the else branch below.
        if (this.getcShipmentDetailsList() != null && this.getcShipmentDetailsList().size() > 0) {
            for (CShipmentDetails shipmentDetails : this.getcShipmentDetailsList()) {

                for (BasketProductItems productItems : this.getProductItems()) {
                    // A product is grouped only when both it and the detail have a non-null type
                    // and the two are equal. Once any group exists, unmatched products are listed
                    // first, before any header.
                    if (shipmentDetails.getShipmentType() != null && productItems.getcShipmentType() != null
                            && shipmentDetails.getShipmentType().equals(productItems.getcShipmentType())) {
                        // The key is looked up again by type, so it is the first detail with that
                        // type. If two details share a type, a matching product is added to that
                        // first detail's group once for each such detail.
                        CShipmentDetails tempShipmentDetails = getShipmentDetails(productItems.getcShipmentType());
                        if (tempShipmentDetails != null) {
                            shipmentProductMap.computeIfAbsent(tempShipmentDetails, k -> new ArrayList<>()).add(productItems);
                        }
                    }
                }

            }
        }

        // Trace: products A (type x), B (no type) and C (type y) with one detail D of type x give
        // the rows B, C, the header D, then A. Products that match no detail come first, then each
        // header followed by its products.
        if (shipmentProductMap.size() >= 1) {
            for (BasketProductItems item : this.getProductItems()) {
                // contains relies on the equality of BasketProductItems, and this check scans
                // every group for every product.
                if (shipmentProductMap.values().stream().noneMatch(group -> group.contains(item))) {
                    multiShipmentTypeList.add(new MultiShipmentType(item, "product_level"));
                }
            }
            for (Map.Entry<CShipmentDetails, List<BasketProductItems>> cShipmentDetailsListEntry : shipmentProductMap.entrySet()) {
                multiShipmentTypeList.add(new MultiShipmentType(cShipmentDetailsListEntry.getKey(), "shipment_level"));
                for (BasketProductItems item : cShipmentDetailsListEntry.getValue()) {
                    multiShipmentTypeList.add(new MultiShipmentType(item, "product_level"));
                }
            }
        } else {
            // Reached when shipment types exist but no product matched a detail; an empty product
            // list adds no rows.
            if (this.getProductItems().size() >= 1) {
                for (BasketProductItems item : this.getProductItems()) {
                    multiShipmentTypeList.add(new MultiShipmentType(item, "product_level"));
                }
            }
        }

        return multiShipmentTypeList;
    }

    /**
     * Returns the first detail whose type equals the argument, or null when none does or the list
     * is null. Every detail examined must have a non-null shipment type, because equals is called
     * on it; a null argument matches nothing.
     */
    public CShipmentDetails getShipmentDetails(String shipmentType) {

        if (cShipmentDetailsList != null) {
            return cShipmentDetailsList.stream()
                    .filter(x -> x.getShipmentType().equals(shipmentType))
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * 0 reports that the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them. A new field must go
     * at the same position in both methods and use the same encoding, such as a flag byte before a
     * Double or one byte for a boolean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(v);
        dest.writeString(resourceState);
        dest.writeTypedList(flash);
        // Writes byte 1 followed by the value, or a single byte 0 for null, so the reader knows
        // whether a double follows.
        if (adjustedMerchandizeTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(adjustedMerchandizeTotalTax);
        }
        if (adjustedShippingTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(adjustedShippingTotalTax);
        }
        // Packs the Boolean into one byte: 0 for null, 1 for true and 2 for false, which the
        // constructor decodes.
        dest.writeByte((byte) (agentBasket == null ? 0 : agentBasket ? 1 : 2));
        dest.writeString(basketId);
        dest.writeString(channelType);
        dest.writeTypedList(coupon_items);
        // Nested objects go through writeParcelable, which also records their class so
        // readParcelable can rebuild the right type.
        dest.writeParcelable(billing_address, flags);
        dest.writeString(creationDate);
        dest.writeString(currency);
        dest.writeParcelable(customerInfo, flags);
        dest.writeString(lastModified);
        if (merchandizeTotalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(merchandizeTotalTax);
        }
        dest.writeParcelable(notes, flags);
        dest.writeString(order_no);
        if (orderTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderTotal);
        }
        dest.writeTypedList(product_items);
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
            dest.writeDouble(productTotal);
        }
        dest.writeTypedList(shipments);
        dest.writeTypedList(shippingItems);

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
            dest.writeDouble(shippingTotalTax);
        }
        dest.writeString(taxation);
        dest.writeString(c_error);
        dest.writeTypedList(payment_instruments);
        if (c_customBasePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(c_customBasePrice);
        }
        if (c_customOrderDuty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(c_customOrderDuty);
        }
        if (c_customOrderTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(c_customOrderTax);
        }
        dest.writeString(c_taxClassID);
        dest.writeByte((byte) (c_largeItemCodEnabled ? 1 : 0));
        dest.writeString(cFreeShippingMessage);
        dest.writeTypedList(order_price_adjustment);
        dest.writeString(c_gcBalance);
        dest.writeString(c_orderBalance);
        dest.writeByte((byte) (c_hasBulkyItems ? 1 : 0));
        if (taxTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxTotal);
        }
        dest.writeString(c_taxationPolicyMessage);
        // Written unconditionally because the field is a primitive double and is never null.
        dest.writeDouble(c_bulkyCharge);

        if (cNewProductSubtotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cNewProductSubtotal);
        }
        if (cPromoDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cPromoDiscountAmount);
        }

        if (cDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cDiscountAmount);
        }
        dest.writeByte((byte) (this.c_hasPrepaidItems ? 1 : 0));
        dest.writeByte((byte) (this.c_prepaidItemCodDisabled ? 1 : 0));
        dest.writeByte((byte) (this.cIsTabbyAvailable ? 1 : 0));
        dest.writeByte((byte) (this.c_isInternationalShipping ? 1 : 0));
        // The tail ends with the detail list, the info message, the shipment type string and the
        // promo headers, matching the constructor's last four reads.
        dest.writeTypedList(cShipmentDetailsList);
        dest.writeString(cInternationalShippingInfoMsg);
        dest.writeString(cShipmentTypes);
        dest.writeStringList(cPromoHeaders);
    }

    /**
     * One row of getMultiShipmentData: object holds a BasketProductItems when itemType is
     * product_level and a CShipmentDetails when it is shipment_level, so readers must check
     * itemType before casting. As a non-static inner class, each row keeps a reference to the
     * CreateBasketResponse that created it and cannot be made without one.
     */
    public class MultiShipmentType {
        private Object object;
        private String itemType;

        /**
         * Stores both values as given; nothing checks that itemType agrees with the class of the
         * object.
         */
        public MultiShipmentType(Object object, String itemType) {
            this.object = object;
            this.itemType = itemType;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }
    }
}
