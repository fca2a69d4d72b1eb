/*
 * Describes a catalog product that Jackson maps from JSON keys, mostly "c_"-prefixed, and that
 * Android passes between components as a Parcelable. When Jackson writes, it leaves out null
 * fields, and when it reads, it skips unknown keys. The parcel layout does not follow the field
 * declaration order: cStandardPrice is written right after cSalePrice and before cImage. The
 * protected constructor and writeToParcel must keep this same sequence of fifteen values. Both
 * prices are Double wrappers parceled with writeValue, so a missing price stays null instead of
 * 0.0.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.model.home.CImage;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Product implements Parcelable {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("c_brand")
    private String cBrand;
    @JsonProperty("c_productBadge")
    private String cProductBadge;
    /**
     * A wrapper type, so a product without this key keeps null rather than 0.0.
     */
    @JsonProperty("c_SalePrice")
    private Double cSalePrice;
    /**
     * A nested Parcelable. It is written with writeParcelable and read back with CImage's class
     * loader.
     */
    @JsonProperty("c_image")
    private CImage cImage;
    @JsonProperty("cgid")
    private String cgid;
    @JsonProperty("cgid_name")
    private String cgid_name;
    /**
     * The JSON key "c_category" binds to a field named category. Jackson uses the annotation here,
     * not the field name.
     */
    @JsonProperty("c_category")
    private String category;
    @JsonProperty("c_subcategory")
    private String subCategory;
    @JsonProperty("c_url")
    private String cUrl;
    @JsonProperty("c_gender")
    private String cGender;
    @JsonProperty("c_refinementColor")
    private String cRefinementColor;
    @JsonProperty("c_displaySize")
    private String cDisplaySize;
    /**
     * The key string "c_StandartPrice" is the text Jackson matches against incoming JSON. It
     * differs from the field name and must stay exactly as written for values to bind.
     */
    @JsonProperty("c_StandartPrice")
    private Double cStandardPrice;


    /**
     * Android finds this CREATOR by name when unparceling. It hands off to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        public Product[] newArray(int size) {
            return new Product[size];
        }



    };

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return product name
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * @param name the product name
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("c_brand")
    public String getCBrand() {
        return cBrand;
    }

    @JsonProperty("c_brand")
    public void setCBrand(String cBrand) {
        this.cBrand = cBrand;
    }

    @JsonProperty("c_productBadge")
    public String getCProductBadge() {
        return cProductBadge;
    }

    @JsonProperty("c_productBadge")
    public void setCProductBadge(String cProductBadge) {
        this.cProductBadge = cProductBadge;
    }

    @JsonProperty("c_SalePrice")
    public Double getCSalePrice() {
        return cSalePrice;
    }

    @JsonProperty("c_SalePrice")
    public void setCSalePrice(Double cSalePrice) {
        this.cSalePrice = cSalePrice;
    }

    @JsonProperty("c_image")
    public CImage getCImage() {
        return cImage;
    }

    @JsonProperty("c_image")
    public void setCImage(CImage cImage) {
        this.cImage = cImage;
    }

    @JsonProperty("cgid")
    public String getCgid() {
        return cgid;
    }

    @JsonProperty("cgid")
    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    /**
     * The read order is id, name, cBrand, cProductBadge, cSalePrice, cStandardPrice, cImage, then
     * the remaining strings. It must match writeToParcel step for step, or later fields receive
     * shifted values.
     */
    protected Product(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cBrand = in.readString();
        this.cProductBadge = in.readString();
        // readValue returns the boxed Double or null, matching what writeValue stored for the sale
        // price.
        this.cSalePrice = (Double) in.readValue(Double.class.getClassLoader());
        // Standard price is read in the sixth position, right after the sale price, because
        // writeToParcel writes it there.
        this.cStandardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.cImage = in.readParcelable(CImage.class.getClassLoader());
        this.cgid = in.readString();
        this.cgid_name = in.readString();
        this.category = in.readString();
        this.subCategory = in.readString();
        this.cUrl = in.readString() ;
        this.cGender = in.readString();
        this.cRefinementColor = in.readString();
        this.cDisplaySize = in.readString();
    }

    /**
     * Used by Jackson to create an empty instance before it fills the fields.
     */
    public Product() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * @return category id name
     */
    @JsonProperty("cgid_name")
    public String getCgid_name() {
        return cgid_name;
    }

    /**
     * @param cgid_name category id name
     */
    @JsonProperty("cgid_name")
    public void setCgid_name(String cgid_name) {
        this.cgid_name = cgid_name;
    }

    /**
     * @return category name
     */
    @JsonProperty("c_category")
    public String getCategory() {
        return category;
    }

    /**
     * @param category category name
     */
    @JsonProperty("c_category")
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return subcategory name
     */
    @JsonProperty("c_subcategory")
    public String getSubCategory() {
        return subCategory;
    }

    /**
     * @param subCategory subcategory name
     */
    @JsonProperty("c_subcategory")
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * @return color name
     */
    @JsonProperty("c_refinementColor")
    public String getcRefinementColor() {
        return cRefinementColor;
    }

    /**
     * @param cRefinementColor color name
     */
    @JsonProperty("c_refinementColor")
    public void setcRefinementColor(String cRefinementColor) {
        this.cRefinementColor = cRefinementColor;
    }

    /**
     * @return gender name
     */
    @JsonProperty("c_gender")
    public String getcGender() {
        return cGender;
    }

    /**
     * @param cGender gender name
     */
    @JsonProperty("c_gender")
    public void setcGender(String cGender) {
        this.cGender = cGender;
    }

    @JsonProperty("c_url")
    public String getcUrl() {
        return cUrl;
    }

    @JsonProperty("c_url")
    public void setcUrl(String cUrl) {
        this.cUrl = cUrl;
    }

    /**
     * @return The Product cDisplaySize
     */
    @JsonProperty("c_displaySize")
    public String getcDisplaySize() {
        return cDisplaySize;
    }

    /**
     * @param cDisplaySize The Product cDisplaySize
     */
    @JsonProperty("c_displaySize")
    public void setcDisplaySize(String cDisplaySize) {
        this.cDisplaySize = cDisplaySize;
    }

    /**
     *
     * @return The product standard Price
     */
    @JsonProperty("c_StandartPrice")
    public Double getcStandardPrice() {
        return cStandardPrice;
    }

    @JsonProperty("c_StandartPrice")
    public void setcStandardPrice(Double cStandardPrice) {
        this.cStandardPrice = cStandardPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the Parcel constructor reads. Any new field must be added at
        // the same position on both sides.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.cBrand);
        dest.writeString(this.cProductBadge);
        dest.writeValue(this.cSalePrice);
        // Placed directly after the sale price, before the image, to match the constructor.
        dest.writeValue(this.cStandardPrice);
        // A null image is written as a null marker and read back as null.
        dest.writeParcelable(this.cImage, flags);
        dest.writeString(this.cgid);
        dest.writeString(this.cgid_name);
        dest.writeString(this.category);
        dest.writeString(this.subCategory);
        dest.writeString(this.cUrl);
        dest.writeString(this.cGender);
        dest.writeString(this.cRefinementColor);
        // Last value written, so it must remain the last one read.
        dest.writeString(this.cDisplaySize);
    }
}
