/*
 * Holds one wishlist entry in two forms: a JSON object that Jackson maps onto the annotated
 * fields, and an Android Parcel that lets the entry pass between components. Jackson fills an
 * instance through the no-argument constructor and the annotated setters, and reads it back
 * through the getters, so each JSON key is named on the field and again on both accessors. On the
 * parcel path, writeToParcel runs on one side and CREATOR with the private Parcel constructor runs
 * on the other. Both walk the ten fields in one fixed order, and the nested product and details
 * link travel as their own Parcelables.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * On output, null fields are left out of the JSON; on input, keys with no matching property are
 * skipped instead of failing the whole parse.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WishlistData implements Parcelable {

    @JsonProperty("_type")
    private String _type;
    @JsonProperty("id")
    private String id;
    @JsonProperty("priority")
    private Long priority;
    @JsonProperty("product")
    private WishlistProduct product;
    @JsonProperty("product_details_link")
    private ProductDetailsLink productDetailsLink;
    @JsonProperty("product_id")
    private String productId;
    @JsonProperty("purchased_quantity")
    private Integer purchasedQuantity;
    @JsonProperty("quantity")
    private Integer quantity;
    @JsonProperty("type")
    private String type;
    @JsonProperty("c_defaultSizeGrid")
    private String cDefaultSizeGrid;
    /**
     * Reads values back in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so reordering or adding a read here without the matching write shifts every later
     * field onto the wrong value.
     */
    private WishlistData(Parcel in) {
        _type = in.readString();
        id = in.readString();
        // Boxed numbers go through readValue rather than a primitive read, so a null written by
        // writeValue comes back as null instead of zero.
        priority = (Long) in.readValue(Long.class.getClassLoader());
        // The class loader lets the Parcel find the nested type's CREATOR when rebuilding it.
        product = in.readParcelable(WishlistProduct.class.getClassLoader());
        productDetailsLink = in.readParcelable(ProductDetailsLink.class.getClassLoader());
        productId = in.readString();
        purchasedQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        cDefaultSizeGrid = in.readString();
    }


    /**
     * Jackson needs this constructor to create an empty instance before it calls the setters.
     */
    public WishlistData() {

    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<WishlistData> CREATOR = new Creator<WishlistData>() {
        @Override
        public WishlistData createFromParcel(Parcel in) {
            return new WishlistData(in);
        }

        @Override
        public WishlistData[] newArray(int size) {
            return new WishlistData[size];
        }
    };

    @JsonProperty("_type")
    public String get_type() {
        return _type;
    }

    @JsonProperty("_type")
    public void set_type(String _type) {
        this._type = _type;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("priority")
    public Long getPriority() {
        return priority;
    }

    @JsonProperty("priority")
    public void setPriority(Long priority) {
        this.priority = priority;
    }

    @JsonProperty("product")
    public WishlistProduct getProduct() {
        return product;
    }

    @JsonProperty("product")
    public void setProduct(WishlistProduct product) {
        this.product = product;
    }

    @JsonProperty("product_details_link")
    public ProductDetailsLink getProductDetailsLink() {
        return productDetailsLink;
    }

    @JsonProperty("product_details_link")
    public void setProductDetailsLink(ProductDetailsLink productDetailsLink) {
        this.productDetailsLink = productDetailsLink;
    }

    @JsonProperty("product_id")
    public String getProductId() {
        return productId;
    }

    @JsonProperty("product_id")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Unboxes the stored Integer into an int. If purchased quantity is null, for example when the
     * JSON had no purchased_quantity key, this getter throws NullPointerException.
     */
    @JsonProperty("purchased_quantity")
    public int getPurchasedQuantity() {
        return purchasedQuantity;
    }

    @JsonProperty("purchased_quantity")
    public void setPurchasedQuantity(Integer purchasedQuantity) {
        this.purchasedQuantity = purchasedQuantity;
    }

    /**
     * Unboxes in the same way as getPurchasedQuantity, so call it only once quantity holds a
     * value.
     */
    @JsonProperty("quantity")
    public int getQuantity() {
        return quantity;
    }

    @JsonProperty("quantity")
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("c_defaultSizeGrid")
    public String getcDefaultSizeGrid() {
        return cDefaultSizeGrid;
    }

    @JsonProperty("c_defaultSizeGrid")
    public void setcDefaultSizeGrid(String cDefaultSizeGrid) {
        this.cDefaultSizeGrid = cDefaultSizeGrid;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The flags are passed on to
     * the nested product and link so they are parcelled under the same rules.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_type);
        dest.writeString(id);
        dest.writeValue(priority);
        dest.writeParcelable(product, flags);
        dest.writeParcelable(productDetailsLink, flags);
        dest.writeString(productId);
        dest.writeValue(purchasedQuantity);
        dest.writeValue(quantity);
        dest.writeString(type);
        dest.writeString(cDefaultSizeGrid);
    }

}
