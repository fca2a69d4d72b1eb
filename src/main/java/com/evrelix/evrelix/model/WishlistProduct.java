/*
 * Describes the product attached to a wishlist entry; Jackson fills it from JSON, and it passes
 * between Android components as a Parcelable. Jackson builds it through the no-argument
 * constructor and the setters, each annotated with the same JSON key as its field, and it ignores
 * unknown keys. Parcelling writes twenty values in writeToParcel and reads them back in the
 * protected constructor in the same sequence, which differs from the field declaration order.
 * Image groups and inventories travel as typed lists, and the product type and valid-from value
 * travel as nested Parcelables.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Null fields are dropped when writing JSON, and incoming keys with no matching property are
 * skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WishlistProduct implements Parcelable {

    @JsonProperty("brand")
    private String brand;
    @JsonProperty("id")
    private String id;
    /**
     * Starts as null, not empty, and stays null when the JSON has no image_groups key, so callers
     * must check for null before iterating; inventories behaves the same way.
     */
    @JsonProperty("image_groups")
    private List<ImageGroup> imageGroups = null;
    @JsonProperty("inventories")
    private List<Inventory> inventories = null;

    @JsonProperty("manufacturer_name")
    private String manufacturerName;
    @JsonProperty("manufacturer_sku")
    private String manufacturerSku;
    /**
     * Kept as a boxed Long so that a missing value stays null rather than zero; stepQuantity and
     * the two Double prices follow the same rule.
     */
    @JsonProperty("min_order_quantity")
    private Long minOrderQuantity;
    @JsonProperty("name")
    private String name;
    @JsonProperty("primary_category_id")
    private String primaryCategoryId;
    @JsonProperty("short_description")
    private String shortDescription;
    @JsonProperty("step_quantity")
    private Long stepQuantity;
    @JsonProperty("type")
    private Type type;


    @JsonProperty("c_SalePrice")
    private Double c_SalePrice;

    @JsonProperty("c_brand")
    private String c_brand;
    @JsonProperty("valid_from")
    private ValidFrom validFrom;
    @JsonProperty("c_color")
    private String c_color;
    @JsonProperty("c_StandartPrice")
    private Double c_StandartPrice;
    @JsonProperty("c_size")
    private String c_size;
    @JsonProperty("c_displaySize")
    private String c_displaySize;
    /**
     * Jackson binds this field from c_masterProductId through getMasterProductId and
     * setMasterProductId, whose names drop the c prefix that the field name carries.
     */
    @JsonProperty("c_masterProductId")
    private String cMasterProductId;


    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public WishlistProduct() {

    }

    /**
     * Each read must match the write at the same position in writeToParcel, because a Parcel
     * stores only values, not names. The order here follows that method rather than the
     * declarations above, which is why c_color comes before validFrom and c_brand is read last.
     */
    protected WishlistProduct(Parcel in) {
        brand = in.readString();
        id = in.readString();
        // createTypedArrayList rebuilds each element with the given CREATOR, so ImageGroup and
        // Inventory must each expose one. It pairs with writeTypedList in writeToParcel.
        imageGroups = in.createTypedArrayList(ImageGroup.CREATOR);
        inventories = in.createTypedArrayList(Inventory.CREATOR);

        manufacturerName = in.readString();
        manufacturerSku = in.readString();
        // readValue restores the boxed Long as writeValue wrote it, null included; the cast holds
        // only while this stream stays in step with the writer.
        minOrderQuantity = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        primaryCategoryId = in.readString();
        shortDescription = in.readString();
        stepQuantity = (Long) in.readValue(Long.class.getClassLoader());
        // Passing the class loader lets the Parcel find Type's CREATOR when it rebuilds the
        // object.
        type = in.readParcelable(Type.class.getClassLoader());
        c_SalePrice = (Double) in.readValue(Double.class.getClassLoader());
        c_color = in.readString();
        validFrom = in.readParcelable(ValidFrom.class.getClassLoader());
        c_StandartPrice = (Double) in.readValue(Double.class.getClassLoader());
        c_size = in.readString();
        c_displaySize = in.readString();
        cMasterProductId = in.readString();
        c_brand = in.readString();

    }

    /**
     * Android finds this by its exact name when unparcelling a WishlistProduct, including when
     * WishlistData reads its product field.
     */
    public static final Creator<WishlistProduct> CREATOR = new Creator<WishlistProduct>() {
        @Override
        public WishlistProduct createFromParcel(Parcel in) {
            return new WishlistProduct(in);
        }

        @Override
        public WishlistProduct[] newArray(int size) {
            return new WishlistProduct[size];
        }
    };

    @JsonProperty("brand")
    public String getBrand() {
        return brand;
    }

    @JsonProperty("brand")
    public void setBrand(String brand) {
        this.brand = brand;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    @JsonProperty("image_groups")
    public List<ImageGroup> getImageGroups() {
        return imageGroups;
    }

    @JsonProperty("image_groups")
    public void setImageGroups(List<ImageGroup> imageGroups) {
        this.imageGroups = imageGroups;
    }

    @JsonProperty("inventories")
    public List<Inventory> getInventories() {
        return inventories;
    }

    @JsonProperty("inventories")
    public void setInventories(List<Inventory> inventories) {
        this.inventories = inventories;
    }

    @JsonProperty("manufacturer_name")
    public String getManufacturerName() {
        return manufacturerName;
    }

    @JsonProperty("manufacturer_name")
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    @JsonProperty("manufacturer_sku")
    public String getManufacturerSku() {
        return manufacturerSku;
    }

    @JsonProperty("manufacturer_sku")
    public void setManufacturerSku(String manufacturerSku) {
        this.manufacturerSku = manufacturerSku;
    }

    @JsonProperty("min_order_quantity")
    public Long getMinOrderQuantity() {
        return minOrderQuantity;
    }

    @JsonProperty("min_order_quantity")
    public void setMinOrderQuantity(Long minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("primary_category_id")
    public String getPrimaryCategoryId() {
        return primaryCategoryId;
    }

    @JsonProperty("primary_category_id")
    public void setPrimaryCategoryId(String primaryCategoryId) {
        this.primaryCategoryId = primaryCategoryId;
    }

    @JsonProperty("short_description")
    public String getShortDescription() {
        return shortDescription;
    }

    @JsonProperty("short_description")
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @JsonProperty("step_quantity")
    public Long getStepQuantity() {
        return stepQuantity;
    }

    @JsonProperty("step_quantity")
    public void setStepQuantity(Long stepQuantity) {
        this.stepQuantity = stepQuantity;
    }

    @JsonProperty("type")
    public Type getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(Type type) {
        this.type = type;
    }

    @JsonProperty("c_SalePrice")
    public Double getC_SalePrice() {
        return c_SalePrice;
    }

    @JsonProperty("c_SalePrice")
    public void setC_SalePrice(Double c_SalePrice) {
        this.c_SalePrice = c_SalePrice;
    }

    @JsonProperty("c_brand")
    public String getC_brand() {
        return c_brand;
    }

    @JsonProperty("c_brand")
    public void setC_brand(String c_brand) {
        this.c_brand = c_brand;
    }

    @JsonProperty("valid_from")
    public ValidFrom getValidFrom() {
        return validFrom;
    }

    @JsonProperty("valid_from")
    public void setValidFrom(ValidFrom validFrom) {
        this.validFrom = validFrom;
    }

    @JsonProperty("c_StandartPrice")
    public Double getC_StandartPrice() {
        return c_StandartPrice;
    }

    @JsonProperty("c_StandartPrice")
    public void setC_StandartPrice(Double c_StandartPrice) {
        this.c_StandartPrice = c_StandartPrice;
    }

    @JsonProperty("c_size")
    public String getC_size() {
        return c_size;
    }

    @JsonProperty("c_size")
    public void setC_size(String c_size) {
        this.c_size = c_size;
    }

    @JsonProperty("c_displaySize")
    public String getC_displaySize() {
        return c_displaySize;
    }

    @JsonProperty("c_displaySize")
    public void setC_displaySize(String c_displaySize) {
        this.c_displaySize = c_displaySize;
    }

    @JsonProperty("c_color")
    public String getC_color() {
        return c_color;
    }

    @JsonProperty("c_color")
    public void setC_color(String c_color) {
        this.c_color = c_color;
    }

    @JsonProperty("c_masterProductId")
    public String getMasterProductId() {
        return cMasterProductId;
    }

    @JsonProperty("c_masterProductId")
    public void setMasterProductId(String cMasterProductId) {
        this.cMasterProductId = cMasterProductId;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class needs a write here and a read at the same position in the
     * Parcel constructor. The flags are forwarded to the nested Type and ValidFrom.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(id);
        // writeTypedList writes the list size, followed by each element's own writeToParcel
        // output.
        dest.writeTypedList(imageGroups);
        dest.writeTypedList(inventories);

        dest.writeString(manufacturerName);
        dest.writeString(manufacturerSku);
        dest.writeValue(minOrderQuantity);
        dest.writeString(name);
        dest.writeString(primaryCategoryId);
        dest.writeString(shortDescription);
        dest.writeValue(stepQuantity);
        dest.writeParcelable(type, flags);
        dest.writeValue(c_SalePrice);
        dest.writeString(c_color);
        dest.writeParcelable(validFrom, flags);
        dest.writeValue(c_StandartPrice);
        dest.writeString(c_size);
        dest.writeString(c_displaySize);
        dest.writeString(cMasterProductId);
        // Written last to match the final read in the Parcel constructor, even though c_brand is
        // declared earlier in the class.
        dest.writeString(c_brand);

    }
}
