/*
 * Gives an order's product lines a type that Jackson can fill while ignoring all their keys, and
 * that can travel inside a parcel. With no fields, its parcel form is empty.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One product line of an order; no field of it is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductLineItem implements Parcelable {

    public ProductLineItem() {
    }

    /**
     * Paired with the empty writeToParcel below. Both sides must grow together and in the same
     * order.
     */
    protected ProductLineItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ProductLineItem> CREATOR = new Creator<ProductLineItem>() {
        @Override
        public ProductLineItem createFromParcel(Parcel in) {
            return new ProductLineItem(in);
        }

        @Override
        public ProductLineItem[] newArray(int size) {
            return new ProductLineItem[size];
        }
    };
}
