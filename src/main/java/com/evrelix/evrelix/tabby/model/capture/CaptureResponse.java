/*
 * Gson model for the JSON Tabby returns from a capture call. It carries the payment's amount,
 * currency, status, id and timestamps, the buyer and shipping details, the order and its history,
 * and the lists of captures and refunds. Each field is bound to its snake_case JSON key by
 * SerializedName, and fields absent from the response stay null. ShippingAddress and BuyerHistory
 * come from the Tabby Android SDK, while the other nested types are the app's own models. Plain
 * getters and setters expose the fields, and toString prints them all.
 */
package com.evrelix.evrelix.tabby.model.capture;

import ai.tabby.android.data.BuyerHistory;
import ai.tabby.android.data.ShippingAddress;

import com.evrelix.evrelix.tabby.model.common.Attachment;
import com.evrelix.evrelix.tabby.model.common.Buyer;
import com.evrelix.evrelix.tabby.model.common.CapturesItem;
import com.evrelix.evrelix.tabby.model.common.Meta;
import com.evrelix.evrelix.tabby.model.common.Order;
import com.evrelix.evrelix.tabby.model.common.OrderHistoryItem;
import com.evrelix.evrelix.tabby.model.common.RefundsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaptureResponse {

    /**
     * Kept as text. Gson also accepts a JSON number here and stores its text form, so convert
     * before doing arithmetic.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * The field is named orderHistoryItem, but its accessors are getOrderHistory and
     * setOrderHistory. Gson binds through the field and its SerializedName, so renaming the
     * accessors does not change parsing.
     */
    @SerializedName("order_history")
    private List<OrderHistoryItem> orderHistoryItem;

    /**
     * Captures and refunds are null, not empty lists, when their keys are missing from the
     * response.
     */
    @SerializedName("captures")
    private List<CapturesItem> captures;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("description")
    private String description;

    @SerializedName("buyer")
    private Buyer buyer;

    @SerializedName("refunds")
    private List<RefundsItem> refunds;

    /**
     * Timestamps such as created_at and expires_at are kept as unparsed strings, and no date
     * parsing happens in this class.
     */
    @SerializedName("expires_at")
    private String expiresAt;

    @SerializedName("attachment")
    private Attachment attachment;

    @SerializedName("meta")
    private Meta meta;

    @SerializedName("currency")
    private String currency;

    @SerializedName("id")
    private String id;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a boolean becomes Boolean,
     * a number becomes Double and a string stays String. Check the type before casting.
     */
    @SerializedName("is_test")
    private Object isTest;

    /**
     * This type comes from the Tabby Android SDK, so Gson maps its JSON keys by that class's own
     * field names and annotations.
     */
    @SerializedName("shipping_address")
    private ShippingAddress shippingAddress;

    @SerializedName("buyer_history")
    private BuyerHistory buyerHistory;

    /**
     * Holds the raw status text; TabbyStatus defines lowercase constants for status values.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("order")
    private Order order;

    public void setOrderHistory(List<OrderHistoryItem> orderHistory) {
        this.orderHistoryItem = orderHistory;
    }

    public List<OrderHistoryItem> getOrderHistory() {
        return orderHistoryItem;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setCaptures(List<CapturesItem> captures) {
        this.captures = captures;
    }

    public List<CapturesItem> getCaptures() {
        return captures;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setBuyer(Buyer buyer) {
        this.buyer = buyer;
    }

    public Buyer getBuyer() {
        return buyer;
    }

    public void setRefunds(List<RefundsItem> refunds) {
        this.refunds = refunds;
    }

    public List<RefundsItem> getRefunds() {
        return refunds;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIsTest(Object isTest) {
        this.isTest = isTest;
    }

    public Object getIsTest() {
        return isTest;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setBuyerHistory(BuyerHistory buyerHistory) {
        this.buyerHistory = buyerHistory;
    }

    public BuyerHistory getBuyerHistory() {
        return buyerHistory;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Nested objects and lists are concatenated through their own toString, so the output is only
     * as detailed as those classes make it, and null fields print as "null".
     */
    @Override
    public String toString() {
        return
                "CaptureResponse{" +
                        "order_history = '" + orderHistoryItem + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",captures = '" + captures + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",description = '" + description + '\'' +
                        ",buyer = '" + buyer + '\'' +
                        ",refunds = '" + refunds + '\'' +
                        ",expires_at = '" + expiresAt + '\'' +
                        ",attachment = '" + attachment + '\'' +
                        ",meta = '" + meta + '\'' +
                        ",currency = '" + currency + '\'' +
                        ",id = '" + id + '\'' +
                        ",is_test = '" + isTest + '\'' +
                        ",shipping_address = '" + shippingAddress + '\'' +
                        ",buyer_history = '" + buyerHistory + '\'' +
                        ",status = '" + status + '\'' +
                        ",order = '" + order + '\'' +
                        "}";
    }
}
