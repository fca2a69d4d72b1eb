/*
 * Mirrors a basket resource as JSON: identifiers, state, dates, currency, customer and billing
 * data, and notes. It also holds the line collections (product items, shipping items, shipments,
 * payment instruments) and the tax and total amounts. Jackson maps each snake_case key to its
 * field through @JsonProperty on the field and on both accessors. The class only stores values; no
 * total is computed here or checked against its parts.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown keys are skipped so extra keys do not break parsing, and nulls are left out so a partly
 * filled basket serialises only its set fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)



public class Basket {

    /**
     * Keys starting with an underscore map to type and resourceState; both are plain strings with
     * no fixed set of values in this class.
     */
    @JsonProperty("_type")
    private String type;
    @JsonProperty("_resource_state")
    private String resourceState;
    /**
     * Tax amounts are Float while the totals below are Double. Arithmetic that mixes them widens
     * the Float to double and can show float rounding, e.g. 0.1f becomes 0.10000000149011612.
     */
    @JsonProperty("adjusted_merchandize_total_tax")
    private Float adjustedMerchandizeTotalTax;
    @JsonProperty("adjusted_shipping_total_tax")
    private Float adjustedShippingTotalTax;
    /**
     * Boxed Boolean: null means the key was absent, so unboxing it into a boolean without a check
     * throws NullPointerException.
     */
    @JsonProperty("agent_basket")
    private Boolean agentBasket;
    @JsonProperty("basket_id")
    private String basketId;
    /**
     * Jackson binds nested objects into their own model types; a missing key leaves the field
     * null.
     */
    @JsonProperty("billing_address")
    private BillingAddress billingAddress;
    @JsonProperty("channel_type")
    private String channelType;
    /**
     * Dates are kept as the raw strings from JSON; nothing here parses or compares them.
     */
    @JsonProperty("creation_date")
    private String creationDate;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("customer_info")
    private CustomerInfo customerInfo;
    @JsonProperty("last_modified")
    private String lastModified;
    @JsonProperty("merchandize_total_tax")
    private Float merchandizeTotalTax;
    @JsonProperty("notes")
    private Notes notes;
    /**
     * Monetary totals are boxed Double, so an absent total is null rather than 0.0 and must be
     * checked before it is used in arithmetic.
     */
    @JsonProperty("order_total")
    private Double orderTotal;
    /**
     * Collections start as null and stay null when the key is absent, so callers must check before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @JsonProperty("payment_instruments")
    private List<PaymentInstrument> paymentInstruments = null;
    @JsonProperty("product_items")
    private List<ProductItem> productItems = null;
    @JsonProperty("product_sub_total")
    private Double productSubTotal;
    @JsonProperty("product_total")
    private Double productTotal;
    @JsonProperty("shipments")
    private List<Shipment> shipments = null;
    /**
     * shippingItems and shipments are separate lists, with no link between them enforced here.
     */
    @JsonProperty("shipping_items")
    private List<ShippingItem> shippingItems = null;
    @JsonProperty("shipping_total")
    private Double shippingTotal;
    @JsonProperty("shipping_total_tax")
    private Float shippingTotalTax;
    /**
     * taxation is a free string; no values are checked or defined here.
     */
    @JsonProperty("taxation")
    private String taxation;
    @JsonProperty("tax_total")
    private Float taxTotal;
    /**
     * The c_ keys map to cPriceFlag, cSource and cTemporaryField, all kept as strings.
     */
    @JsonProperty("c_priceFlag")
    private String cPriceFlag;
    @JsonProperty("c_source")
    private String cSource;
    @JsonProperty("c_temporaryField")
    private String cTemporaryField;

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

    @JsonProperty("agent_basket")
    public Boolean getAgentBasket() {
        return agentBasket;
    }

    @JsonProperty("agent_basket")
    public void setAgentBasket(Boolean agentBasket) {
        this.agentBasket = agentBasket;
    }

    @JsonProperty("basket_id")
    public String getBasketId() {
        return basketId;
    }

    @JsonProperty("basket_id")
    public void setBasketId(String basketId) {
        this.basketId = basketId;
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

    @JsonProperty("order_total")
    public Double getOrderTotal() {
        return orderTotal;
    }

    @JsonProperty("order_total")
    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this basket.
     */
    @JsonProperty("payment_instruments")
    public List<PaymentInstrument> getPaymentInstruments() {
        return paymentInstruments;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here.
     */
    @JsonProperty("payment_instruments")
    public void setPaymentInstruments(List<PaymentInstrument> paymentInstruments) {
        this.paymentInstruments = paymentInstruments;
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

    /**
     * productSubTotal, productTotal and orderTotal are independent fields; none is derived from
     * the product items or from the others.
     */
    @JsonProperty("product_total")
    public Double getProductTotal() {
        return productTotal;
    }

    @JsonProperty("product_total")
    public void setProductTotal(Double productTotal) {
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

    @JsonProperty("taxation")
    public String getTaxation() {
        return taxation;
    }

    @JsonProperty("taxation")
    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

    /**
     * taxTotal is stored apart from the per-category tax fields, and nothing keeps them
     * consistent.
     */
    @JsonProperty("tax_total")
    public Float getTaxTotal() {
        return taxTotal;
    }

    @JsonProperty("tax_total")
    public void setTaxTotal(Float taxTotal) {
        this.taxTotal = taxTotal;
    }

    /**
     * The annotation pins the key to c_priceFlag. Without it Jackson would derive the name
     * cpriceFlag from getCPriceFlag, lowering both leading capitals, and the getter and field
     * would disagree.
     */
    @JsonProperty("c_priceFlag")
    public String getCPriceFlag() {
        return cPriceFlag;
    }

    @JsonProperty("c_priceFlag")
    public void setCPriceFlag(String cPriceFlag) {
        this.cPriceFlag = cPriceFlag;
    }

    @JsonProperty("c_source")
    public String getCSource() {
        return cSource;
    }

    /**
     * The setter carries the same key, so deserialisation writes c_source into cSource.
     */
    @JsonProperty("c_source")
    public void setCSource(String cSource) {
        this.cSource = cSource;
    }

    @JsonProperty("c_temporaryField")
    public String getCTemporaryField() {
        return cTemporaryField;
    }

    /**
     * As with the other c_ accessors, this key must match the field annotation exactly, or Jackson
     * treats them as two separate properties.
     */
    @JsonProperty("c_temporaryField")
    public void setCTemporaryField(String cTemporaryField) {
        this.cTemporaryField = cTemporaryField;
    }

}
