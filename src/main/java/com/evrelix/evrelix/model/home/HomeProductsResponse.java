/*
 * Holds the list of product items from a home products JSON response, filled by Jackson through
 * the annotated accessors, and lets that list travel between Android components as a Parcelable.
 * The list goes out with writeList and comes back with readArrayList. ProductItem's class loader
 * is passed in so each element is rebuilt through ProductItem's own parcel code.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * A null productItems is left out when serialized. No ignoreUnknown is set, so under Jackson's
 * default settings any JSON key other than productItems makes deserialization fail.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "productItems"
})
public class HomeProductsResponse implements Parcelable {

    @JsonProperty("productItems")
    private List<ProductItem> productItems = null;

    public final static Parcelable.Creator<HomeProductsResponse> CREATOR = new Creator<HomeProductsResponse>() {


        @SuppressWarnings({
            "unchecked"
        })
        public HomeProductsResponse createFromParcel(Parcel in) {
            return new HomeProductsResponse(in);
        }

        public HomeProductsResponse[] newArray(int size) {
            return (new HomeProductsResponse[size]);
        }

    }
    ;

    protected HomeProductsResponse(Parcel in) {
        // Each element comes back through ProductItem.CREATOR. A list that was null when writeList
        // wrote it reads back as null, not as an empty list.
        this.productItems = in.readArrayList(ProductItem.class.getClassLoader());
    }

    public HomeProductsResponse() {
    }

    /**
     *
     * @return
     *     The productItems
     */
    @JsonProperty("productItems")
    public List<ProductItem> getProductItems() {
        return productItems;
    }

    /**
     *
     * @param productItems
     *     The productItems
     */
    @JsonProperty("productItems")
    public void setProductItems(List<ProductItem> productItems) {
        this.productItems = productItems;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(productItems);
    }

    public int describeContents() {
        return 0;
    }

}
