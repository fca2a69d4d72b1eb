package com.evrelix.evrelix.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Shipping_address of a shipment (OCAPI order_address, the fields of a basket address): the name,
 * address lines, city, country and phone the order details show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingAddress extends BasketShippingAddress {

    public ShippingAddress() {
    }

    /**
     * Every parceled field is read by BasketShippingAddress; a field added here must be written
     * and read after the parent's.
     */
    protected ShippingAddress(Parcel in) {
        super(in);
    }

    /**
     * Its own CREATOR makes unparceling build a ShippingAddress rather than a
     * BasketShippingAddress.
     */
    public static final Creator<ShippingAddress> CREATOR = new Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };
}
