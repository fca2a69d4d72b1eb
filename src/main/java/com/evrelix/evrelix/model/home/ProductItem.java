/*
 * Models one product on the home screen: id, name, category id and name, brand, badge, an integer
 * sale price, an image and a redirect target, each bound to a JSON key by Jackson. All nine fields
 * are written with writeValue and read back with readValue in one fixed order. Each entry
 * therefore carries a type tag, and null entries come back as null. The nested CImage and
 * RedirectTo__ objects travel inside the same parcel.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The property order fixes the key order when serializing, and null fields are omitted. No
 * ignoreUnknown is set, so Jackson's default settings reject any JSON key not listed here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "cgid",
    "cgid_name",
    "c_brand",
    "c_productBadge",
    "c_SalePrice",
    "c_image",
    "redirect_to"
})
public class ProductItem implements Parcelable
{

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("cgid")
    private String cgid;
    @JsonProperty("cgid_name")
    private String cgidName;
    @JsonProperty("c_brand")
    private String cBrand;
    @JsonProperty("c_productBadge")
    private String cProductBadge;
    // Boxed so that a response with no c_SalePrice leaves this null instead of 0, and writeValue
    // can record that null.
    @JsonProperty("c_SalePrice")
    private Integer cSalePrice;
    @JsonProperty("c_image")
    private CImage cImage;
    @JsonProperty("redirect_to")
    private RedirectTo__ redirectTo;

    public final static Parcelable.Creator<ProductItem> CREATOR = new Creator<ProductItem>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        public ProductItem[] newArray(int size) {
            return (new ProductItem[size]);
        }

    }
            ;

    // Each readValue reads a type tag and then the value, so this sequence must match
    // writeToParcel exactly. Swapping two lines would, for example, put the brand into cgidName,
    // or throw a ClassCastException at the Integer or CImage cast.
    protected ProductItem(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.cgid = ((String) in.readValue((String.class.getClassLoader())));
        this.cgidName = ((String) in.readValue((String.class.getClassLoader())));
        this.cBrand = ((String) in.readValue((String.class.getClassLoader())));
        this.cProductBadge = ((String) in.readValue((String.class.getClassLoader())));
        this.cSalePrice = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readValue rebuilds the nested objects through their own parcel support with the given
        // class loader, so CImage and RedirectTo__ must both be types writeValue can write.
        this.cImage = ((CImage) in.readValue((CImage.class.getClassLoader())));
        this.redirectTo = ((RedirectTo__) in.readValue((RedirectTo__.class.getClassLoader())));
    }

    public ProductItem() {
    }

    /**
     * 
     * @return
     *     The id
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The cgid
     */
    @JsonProperty("cgid")
    public String getCgid() {
        return cgid;
    }

    /**
     * 
     * @param cgid
     *     The cgid
     */
    @JsonProperty("cgid")
    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    /**
     * 
     * @return
     *     The cgidName
     */
    @JsonProperty("cgid_name")
    public String getCgidName() {
        return cgidName;
    }

    /**
     * 
     * @param cgidName
     *     The cgid_name
     */
    @JsonProperty("cgid_name")
    public void setCgidName(String cgidName) {
        this.cgidName = cgidName;
    }

    /**
     * 
     * @return
     *     The cBrand
     */
    @JsonProperty("c_brand")
    public String getCBrand() {
        return cBrand;
    }

    /**
     * 
     * @param cBrand
     *     The c_brand
     */
    @JsonProperty("c_brand")
    public void setCBrand(String cBrand) {
        this.cBrand = cBrand;
    }

    /**
     * 
     * @return
     *     The cProductBadge
     */
    @JsonProperty("c_productBadge")
    public String getCProductBadge() {
        return cProductBadge;
    }

    /**
     * 
     * @param cProductBadge
     *     The c_productBadge
     */
    @JsonProperty("c_productBadge")
    public void setCProductBadge(String cProductBadge) {
        this.cProductBadge = cProductBadge;
    }

    /**
     * 
     * @return
     *     The cSalePrice
     */
    @JsonProperty("c_SalePrice")
    public Integer getCSalePrice() {
        // Null when the response carried no c_SalePrice.
        return cSalePrice;
    }

    /**
     * 
     * @param cSalePrice
     *     The c_SalePrice
     */
    @JsonProperty("c_SalePrice")
    public void setCSalePrice(Integer cSalePrice) {
        this.cSalePrice = cSalePrice;
    }

    /**
     * 
     * @return
     *     The cImage
     */
    @JsonProperty("c_image")
    public CImage getCImage() {
        return cImage;
    }

    /**
     * 
     * @param cImage
     *     The c_image
     */
    @JsonProperty("c_image")
    public void setCImage(CImage cImage) {
        this.cImage = cImage;
    }

    /**
     * 
     * @return
     *     The redirectTo
     */
    @JsonProperty("redirect_to")
    public RedirectTo__ getRedirectTo() {
        return redirectTo;
    }

    /**
     * 
     * @param redirectTo
     *     The redirect_to
     */
    @JsonProperty("redirect_to")
    public void setRedirectTo(RedirectTo__ redirectTo) {
        this.redirectTo = redirectTo;
    }

    // writeValue handles the strings, the Integer and the nested objects the same way. It tags
    // each entry, which is what lets nulls round-trip.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(cgid);
        dest.writeValue(cgidName);
        dest.writeValue(cBrand);
        dest.writeValue(cProductBadge);
        dest.writeValue(cSalePrice);
        dest.writeValue(cImage);
        dest.writeValue(redirectTo);
    }

    public int describeContents() {
        return 0;
    }

}
