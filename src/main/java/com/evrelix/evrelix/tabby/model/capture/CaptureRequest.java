/*
 * Gson model for the body of a Tabby capture request, mapping Java fields to snake_case JSON keys
 * through SerializedName. Amounts and the creation time are held as strings, so their text is sent
 * exactly as the caller sets it, with no formatting or validation here. It can be filled through
 * the full constructor or through the no-argument constructor plus setters, and toString prints
 * every field.
 */
package com.evrelix.evrelix.tabby.model.capture;

import com.evrelix.evrelix.tabby.model.common.OrderItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaptureRequest {

    /**
     * Gson's default serializer leaves out null fields, so any amount never set is absent from the
     * JSON rather than sent as null.
     */
    @SerializedName("tax_amount")
    private String taxAmount;

    @SerializedName("shipping_amount")
    private String shippingAmount;

    @SerializedName("amount")
    private String amount;

    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Each OrderItem is serialized with its own field mappings, and an empty list is sent as an
     * empty JSON array.
     */
    @SerializedName("items")
    private List<OrderItem> items;

    public CaptureRequest(String taxAmount, String shippingAmount,
                          String amount, String discountAmount, String createdAt,
                          List<OrderItem> items) {
        this.taxAmount = taxAmount;
        this.shippingAmount = shippingAmount;
        this.amount = amount;
        this.discountAmount = discountAmount;
        this.createdAt = createdAt;
        this.items = items;
    }

    /**
     * Used by Gson and by callers that fill the fields through setters.
     */
    public CaptureRequest() {

    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return
                "CaptureRequest{" +
                        "tax_amount = '" + taxAmount + '\'' +
                        ",shipping_amount = '" + shippingAmount + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",discount_amount = '" + discountAmount + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",items = '" + items + '\'' +
                        "}";
    }

}
