/*
 * Gives the product_details_link object a type that can be parsed and passed inside parcels. It
 * keeps no state, so its parcel form is empty.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * product_details_link of a wishlist item (OCAPI product_details_link); no field is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetailsLink implements Parcelable {

    public ProductDetailsLink() {
    }

    /**
     * Reads nothing, to match writeToParcel, which writes nothing. Any field added later must be
     * written and read on both sides in the same order.
     */
    protected ProductDetailsLink(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ProductDetailsLink> CREATOR = new Creator<ProductDetailsLink>() {
        @Override
        public ProductDetailsLink createFromParcel(Parcel in) {
            return new ProductDetailsLink(in);
        }

        @Override
        public ProductDetailsLink[] newArray(int size) {
            return new ProductDetailsLink[size];
        }
    };
}
