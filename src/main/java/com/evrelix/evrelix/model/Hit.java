/*
 * Represents one product entry with prices, badges, images and variation attributes. Both Jackson
 * and Gson annotations map it from JSON, and it moves between components as a Parcelable.
 * writeToParcel and the protected Parcel constructor share a fixed field order, and each nullable
 * Double and Boolean is encoded with a leading marker byte. clone makes a deep copy of the mutable
 * nested objects, so a copy can be changed without touching the original.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.model.plp.InterruptorArray;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Hit implements Parcelable, Cloneable {

    /**
     * viewType, isInterruptorEnabled and c_images have no JSON annotation, and viewType,
     * isInterruptorEnabled and the interruptor are not written to the parcel. After unparcelling
     * they fall back to 0, false and null.
     */
    private int viewType = 0;
    /**
     * Null by default and stays null when the JSON has no variation_attributes; both clone and the
     * parcel keep that null.
     */
    @JsonProperty("variation_attributes")
    @SerializedName("variation_attributes")
    private List<VariationAttribute> variationAttributes = null;
    @JsonProperty("currency")
    @SerializedName("currency")
    private String currency;
    /**
     * Boxed so an absent price is told apart from 0.0; the parcel encodes this with a presence
     * byte before the value.
     */
    @JsonProperty("price")
    @SerializedName("price")
    private Double price;
    @JsonProperty("product_id")
    @SerializedName("product_id")
    private String productId;
    @JsonProperty("product_name")
    @SerializedName("product_name")
    private String productName;
    @JsonProperty("orderable")
    @SerializedName("orderable")
    private Boolean orderable;
    @JsonProperty("c_productBadge")
    @SerializedName("c_productBadge")
    private String c_productBadge;
    @JsonProperty("c_brand")
    @SerializedName("c_brand")
    private String c_brand;
    @JsonProperty("c_SalePrice")
    @SerializedName("c_SalePrice")
    private Double c_SalePrice;
    @JsonProperty("c_NewSalePrice")
    @SerializedName("c_NewSalePrice")
    private Double cNewSalePrice;
    @JsonProperty("c_StandartPrice")
    @SerializedName("c_StandartPrice")
    private Double c_StandartPrice;
    @JsonProperty("c_discountColor")
    @SerializedName("c_discountColor")
    private String c_discountColor;
    /**
     * Excluded from Jackson in both directions, so it is set only through setWishlisted or
     * restored from the parcel, where it is kept as a three-state byte.
     */
    @JsonIgnore
    private Boolean isWishlisted;
    /**
     * Primitive, so a missing c_isPriceRange reads as false; it is parcelled as a plain 1/0 byte
     * with no null marker.
     */
    @JsonProperty("c_isPriceRange")
    @SerializedName("c_isPriceRange")
    private boolean c_isPriceRange;

    /**
     * Typed as String, unlike the Double price fields, so no numeric parsing happens in this
     * class.
     */
    @JsonProperty("c_minSalePrice")
    @SerializedName("c_minSalePrice")
    private String c_minSalePrice;
    @JsonProperty("c_maxSalePrice")
    @SerializedName("c_maxSalePrice")
    private String c_maxSalePrice;
    @JsonProperty("c_tagMobileImageUrl")
    @SerializedName("c_tagMobileImageUrl")
    private String c_tagMobileImageUrl;
    @JsonProperty("c_productRating")
    @SerializedName("c_productRating")
    private Double c_productRating;
    @JsonProperty("hit_type")
    @SerializedName("hit_type")
    private String hitType;
    /**
     * clone deep-copies interruptor, while isInterruptorEnabled is copied by value along with the
     * other primitives.
     */
    private InterruptorArray interruptor;
    private boolean isInterruptorEnabled;

    public Hit() {

    }

    public Double getC_productRating() {
        return c_productRating;
    }

    public void setC_productRating(Double c_productRating) {
        this.c_productRating = c_productRating;
    }

    public String getC_tagMobileImageUrl() {
        return c_tagMobileImageUrl;
    }

    public void setC_tagMobileImageUrl(String c_tagMobileImageUrl) {
        this.c_tagMobileImageUrl = c_tagMobileImageUrl;
    }


    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isC_isPriceRange() {
        return c_isPriceRange;
    }

    public void setC_isPriceRange(boolean c_isPriceRange) {
        this.c_isPriceRange = c_isPriceRange;
    }

    public String getC_minSalePrice() {
        return c_minSalePrice;
    }

    public void setC_minSalePrice(String c_minSalePrice) {
        this.c_minSalePrice = c_minSalePrice;
    }

    public String getC_maxSalePrice() {
        return c_maxSalePrice;
    }

    public void setC_maxSalePrice(String c_maxSalePrice) {
        this.c_maxSalePrice = c_maxSalePrice;
    }

    public Boolean getOrderable() {
        return orderable;
    }

    public void setOrderable(Boolean orderable) {
        this.orderable = orderable;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<VariationAttribute> getVariationAttributes() {
        return variationAttributes;
    }

    public void setVariationAttributes(List<VariationAttribute> variationAttributes) {
        this.variationAttributes = variationAttributes;
    }

    public String getC_productBadge() {
        return c_productBadge;
    }

    public void setC_productBadge(String c_productBadge) {
        this.c_productBadge = c_productBadge;
    }

    public String getC_brand() {
        return c_brand;
    }

    public void setC_brand(String c_brand) {
        this.c_brand = c_brand;
    }

    /**
     * Has no JSON annotation on the field itself. It is parcelled near the end as a typed list and
     * deep-copied element by element in clone.
     */
    private List<ImageSet> c_images;

    public List<ImageSet> getC_images() {
        return c_images;
    }

    public void setC_images(List<ImageSet> c_images) {
        this.c_images = c_images;
    }

    public Double getC_SalePrice() {
        return c_SalePrice;
    }

    public void setC_SalePrice(Double c_SalePrice) {
        this.c_SalePrice = c_SalePrice;
    }

    public Double getC_StandartPrice() {
        return c_StandartPrice;
    }

    public void setC_StandartPrice(Double c_StandartPrice) {
        this.c_StandartPrice = c_StandartPrice;
    }

    public String getC_discountColor() {
        return c_discountColor;
    }

    public void setC_discountColor(String c_discountColor) {
        this.c_discountColor = c_discountColor;
    }

    /**
     * Declared here but written last in the parcel, after c_images; the constructor relies on its
     * position in the wire order, not in the class.
     */
    private String c_discount;

    public String getC_discount() {
        return c_discount;
    }

    public void setC_discount(String c_discount) {
        this.c_discount = c_discount;
    }

    public Double getcNewSalePrice() {
        return cNewSalePrice;
    }

    public void setcNewSalePrice(Double cNewSalePrice) {
        this.cNewSalePrice = cNewSalePrice;
    }

    /**
     * Returns a Boolean that is null until set or restored from a parcel that carried a value, so
     * unboxing it directly can throw a NullPointerException.
     */
    public Boolean isWishlisted() {
        return isWishlisted;
    }

    public void setWishlisted(Boolean wishlisted) {
        isWishlisted = wishlisted;
    }

    public InterruptorArray getInterruptor() {
        return interruptor;
    }

    public void setInterruptor(InterruptorArray interruptor) {
        this.interruptor = interruptor;
    }

    public boolean isInterruptorEnabled() {
        return isInterruptorEnabled;
    }

    public void setInterruptorEnabled(boolean interruptorEnabled) {
        isInterruptorEnabled = interruptorEnabled;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Writes the wire format read by Hit(Parcel). Each nullable Double is a byte 0 for null, or a
     * byte 1 followed by the double. Each nullable Boolean is a single byte: 0 for null, 1 for
     * true, 2 for false. Any added field must be written and read at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.variationAttributes);
        dest.writeString(this.currency);
        // For example, a price of 19.99 writes byte 1 and then 19.99, while a null price writes
        // only byte 0 and no double, so the reader must check the marker before reading.
        if (price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.price);
        }
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        // The nested ternary maps null to 0, true to 1 and false to 2.
        dest.writeByte((byte) (orderable == null ? 0 : orderable ? 1 : 2));
        dest.writeString(this.c_productBadge);
        dest.writeString(this.c_brand);
        dest.writeByte((byte) (isWishlisted == null ? 0 : isWishlisted ? 1 : 2));
        if (c_SalePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.c_SalePrice);
        }
        if (cNewSalePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.cNewSalePrice);
        }
        if (c_StandartPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.c_StandartPrice);
        }
        dest.writeString(this.c_discountColor);
        dest.writeByte((byte) (c_isPriceRange ? 1 : 0));
        dest.writeString(this.c_minSalePrice);
        dest.writeString(this.c_maxSalePrice);
        dest.writeString(this.c_tagMobileImageUrl);
        if (c_productRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.c_productRating);
        }
        dest.writeString(this.hitType);
        // writeTypedList writes the list size and then each ImageSet, or a size of -1 when the
        // list is null, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.c_images);
        dest.writeString(this.c_discount);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A mismatch misaligns
     * every later read rather than failing at the point of the error.
     */
    protected Hit(Parcel in) {
        this.variationAttributes = in.createTypedArrayList(VariationAttribute.CREATOR);
        this.currency = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        this.productId = in.readString();
        this.productName = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        byte tmpOrderable = in.readByte();
        orderable = tmpOrderable == 0 ? null : tmpOrderable == 1;
        this.c_productBadge = in.readString();
        this.c_brand = in.readString();
        byte tmpIsWishlisted = in.readByte();
        isWishlisted = tmpIsWishlisted == 0 ? null : tmpIsWishlisted == 1;
        if (in.readByte() == 0) {
            c_SalePrice = null;
        } else {
            c_SalePrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            cNewSalePrice = null;
        } else {
            cNewSalePrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            c_StandartPrice = null;
        } else {
            c_StandartPrice = in.readDouble();
        }
        this.c_discountColor = in.readString();
        // Any non-zero byte counts as true, matching the 1/0 written for c_isPriceRange.
        this.c_isPriceRange = in.readByte() != 0;
        this.c_minSalePrice = in.readString();
        this.c_maxSalePrice = in.readString();
        this.c_tagMobileImageUrl = in.readString();
        if (in.readByte() == 0) {
            c_productRating = null;
        } else {
            c_productRating = in.readDouble();
        }
        this.hitType = in.readString();
        this.c_images = in.createTypedArrayList(ImageSet.CREATOR);
        this.c_discount = in.readString();
    }

    /**
     * Lets Parcel rebuild Hit objects and arrays; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<Hit> CREATOR = new Creator<Hit>() {
        @Override
        public Hit createFromParcel(Parcel source) {
            return new Hit(source);
        }

        @Override
        public Hit[] newArray(int size) {
            return new Hit[size];
        }
    };

    /**
     * Returns 0, reporting no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getHitType() {
        return hitType;
    }

    public void setHitType(String hitType) {
        this.hitType = hitType;
    }

    /**
     * Starts from the field-by-field copy made by Object.clone, which shares the Strings and boxed
     * numbers because they are immutable. It then replaces the two lists and the interruptor with
     * fresh copies, so changing the clone's variations, images or interruptor leaves the original
     * intact.
     */
    @Override
    public Hit clone() {
        try {
            Hit hitClone = (Hit) super.clone();
            // A null list stays null from super.clone. A non-null list becomes a new ArrayList of
            // cloned elements, so every element must be non-null.
            if (variationAttributes != null) {
                hitClone.variationAttributes = new ArrayList<>();
                for (VariationAttribute variationAttribute : this.variationAttributes) {
                    hitClone.variationAttributes.add(variationAttribute.clone());
                }
            }
            if (c_images != null) {
                hitClone.c_images = new ArrayList<>();
                for (ImageSet imageSet : this.c_images) {
                    hitClone.c_images.add(imageSet.clone());
                }
            }
            if (interruptor != null) {
                hitClone.interruptor = interruptor.clone();
            }
            return hitClone;

        } catch (CloneNotSupportedException e) {
            // Cannot occur because Hit implements Cloneable; reaching it would mean a broken class
            // contract, not a recoverable error.
            throw new AssertionError("Cloning not supported", e);
        }
    }

}
