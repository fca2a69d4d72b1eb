/*
 * Holds a customer's wishlist page decoded by Jackson: version and type strings, count and total,
 * the list of WishlistData items, a currency code and a share link. Unknown keys are skipped and
 * nulls are left out when writing. As a Parcelable, it writes the seven fields in a fixed order
 * that the Parcel constructor reads back in the same order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllWishlistResponse implements Parcelable {

    public static final Creator<GetAllWishlistResponse> CREATOR = new Creator<GetAllWishlistResponse>() {
        @Override
        public GetAllWishlistResponse createFromParcel(Parcel in) {
            return new GetAllWishlistResponse(in);
        }

        @Override
        public GetAllWishlistResponse[] newArray(int size) {
            return new GetAllWishlistResponse[size];
        }
    };
    @JsonProperty("_v")
    private String v;
    @JsonProperty("_type")
    private String type;
    @JsonProperty("count")
    private Integer count;
    @JsonProperty("customer_product_list_items")
    private List<WishlistData> data;
    @JsonProperty("total")
    private Integer total;
    @JsonProperty("c_currency")
    private String c_currency;

    /**
     * The backing field for these accessors is declared below them; where a field is declared has
     * no effect on the Parcel order, which only writeToParcel fixes.
     */
    @JsonProperty("c_shareLink")
    public String getC_shareLink() {
        return c_shareLink;
    }

    @JsonProperty("c_shareLink")
    public void setC_shareLink(String c_shareLink) {
        this.c_shareLink = c_shareLink;
    }

    @JsonProperty("c_shareLink")
    private String c_shareLink;

    @JsonProperty("_v")
    public String getV() {
        return v;
    }

    @JsonProperty("_v")
    public void setV(String v) {
        this.v = v;
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("count")
    public Integer getCount() {
        return count;
    }

    @JsonProperty("count")
    public void setCount(Integer count) {
        this.count = count;
    }

    @JsonProperty("customer_product_list_items")
    public List<WishlistData> getData() {
        return data;
    }

    @JsonProperty("customer_product_list_items")
    public void setData(List<WishlistData> data) {
        this.data = data;
    }

    @JsonProperty("total")
    public Integer getTotal() {
        return total;
    }

    @JsonProperty("total")
    public void setTotal(Integer total) {
        this.total = total;
    }

    @JsonProperty("c_currency")
    public String getC_currency() {
        return c_currency;
    }

    @JsonProperty("c_currency")
    public void setC_currency(String c_currency) {
        this.c_currency = c_currency;
    }

    public GetAllWishlistResponse() {
    }

    /**
     * Mirrors writeToParcel field by field; c_shareLink is read last because it is written last.
     */
    protected GetAllWishlistResponse(Parcel in) {
        v = in.readString();
        type = in.readString();
        // count and total are boxed Integers, so readValue keeps a missing value as null instead
        // of turning it into 0.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so an
        // absent item list stays absent.
        data = in.createTypedArrayList(WishlistData.CREATOR);
        total = (Integer) in.readValue(Integer.class.getClassLoader());
        c_currency = in.readString();
        c_shareLink = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without also changing the constructor would make each later read
        // land on another field's data.
        dest.writeString(v);
        dest.writeString(type);
        dest.writeValue(count);
        dest.writeTypedList(data);
        dest.writeValue(total);
        dest.writeString(c_currency);
        dest.writeString(c_shareLink);
    }


}
