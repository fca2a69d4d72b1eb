/*
 * Holds a list of products together with a redirect target, mapped from the JSON keys products and
 * redirect_to. It is passed between Android components as a Parcelable. The parcel layout is the
 * product list followed by the redirect target, and the private Parcel constructor reads them back
 * in that order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CarouselProduct implements Parcelable {

    /**
     * Starts as null, so an object deserialised without a products key keeps null, and NON_NULL
     * then leaves the key out on output.
     */
    @JsonProperty("products")
    private List<Product> products = null;
    @JsonProperty("redirect_to")
    private RedirectTo_ redirectTo;
    @JsonProperty("products")
    public List<Product> getProducts() {
        return products;
    }
    @JsonProperty("products")
    public void setProducts(List<Product> products) {
        this.products = products;
    }
    @JsonProperty("redirect_to")
    public void setRedirectTo(RedirectTo_ redirectTo) {
        this.redirectTo = redirectTo;
    }
    @JsonProperty("redirect_to")
    public RedirectTo_ getRedirectTo() {
        return redirectTo;
    }
    public CarouselProduct() {}
    public static final Parcelable.Creator<CarouselProduct> CREATOR = new Parcelable.Creator<CarouselProduct>() {
        public CarouselProduct createFromParcel(Parcel parcel) {
            return new CarouselProduct(parcel);
        }

        public CarouselProduct[] newArray(int i) {
            return new CarouselProduct[i];
        }
    };

    /**
     * Each unparcelled object gets a new ArrayList for readList to fill, so it never shares a list
     * object with the sender.
     */
    private CarouselProduct(Parcel parcel) {
        products = new ArrayList<Product>();
        // Elements are rebuilt with Product's class loader, so each Product must be a type that
        // writeList can write.
        parcel.readList(products,Product.class.getClassLoader());
        redirectTo = parcel.readParcelable(RedirectTo_.class.getClassLoader());
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the list first and the redirect target second. The private constructor must read
        // them in the same order.
        parcel.writeList(products);
        parcel.writeParcelable(redirectTo, flags);
    }

}
