/*
 * Holds one product record read from JSON. Each key is mapped twice, for Gson through
 * @SerializedName and for Jackson through @JsonProperty, so either library fills the same fields.
 * Most fields have only getters and are filled by the JSON library through reflection; a few
 * setters let code build or patch a record by hand. The one unannotated field, sectionTitle, is
 * set by groupBySection, which files the product into a caller-owned map from section title to
 * product list.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * When Jackson writes, it leaves out null references; when it reads, it skips unknown keys.
 * Primitive fields such as price or inStock are never null, so they are always written, as 0 when
 * never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Metadata {

    /**
     * This is a primitive double, so a missing or null price key leaves 0.0 rather than null, and
     * a caller cannot tell an absent price from a zero price.
     */
    @SerializedName("price")
    @JsonProperty("price")
    private double price;
    @SerializedName("additional_images")
    @JsonProperty("additional_images")
    private List<String> additionalImages;
    @SerializedName("sizes")
    @JsonProperty("sizes")
    private List<String> sizes;
    @SerializedName("product_badge")
    @JsonProperty("product_badge")
    private String productBadge;
    /**
     * This is kept apart from price and is also primitive, so with no sale_price key it stays 0.0;
     * a zero here looks the same as having no sale price.
     */
    @SerializedName("sale_price")
    @JsonProperty("sale_price")
    private double salePrice;
    @SerializedName("stock")
    @JsonProperty("stock")
    private List<Integer> stock;
    @SerializedName("fourth_category")
    @JsonProperty("fourth_category")
    private String fourthCategory;
    @SerializedName("title_ar")
    @JsonProperty("title_ar")
    private String titleAr;
    @SerializedName("fit")
    @JsonProperty("fit")
    private String fit;
    /**
     * This is a primitive int, so an absent in_stock key reads as 0.
     */
    @SerializedName("in_stock")
    @JsonProperty("in_stock")
    private int inStock;
    @SerializedName("brand")
    @JsonProperty("brand")
    private String brand;
    /**
     * The rating is kept as the raw String from the JSON rather than as a number, so any numeric
     * use needs parsing by the caller.
     */
    @SerializedName("average_rating")
    @JsonProperty("average_rating")
    private String averageRating;
    @SerializedName("sleeve_length")
    @JsonProperty("sleeve_length")
    private String sleeveLength;
    @SerializedName("design")
    @JsonProperty("design")
    private String design;
    /**
     * priceMin and priceMax are the bounds of a range, stored as primitive doubles; both read 0.0
     * when their keys are absent, and nothing here checks that the minimum is below the maximum.
     */
    @SerializedName("price_min")
    @JsonProperty("price_min")
    private double priceMin;
    @SerializedName("categories")
    @JsonProperty("categories")
    private List<String> categories;
    @SerializedName("skus")
    @JsonProperty("skus")
    private List<String> skus;
    @SerializedName("product_url")
    @JsonProperty("product_url")
    private String productUrl;
    @SerializedName("price_max")
    @JsonProperty("price_max")
    private double priceMax;
    @SerializedName("color")
    @JsonProperty("color")
    private String color;
    @SerializedName("gender")
    @JsonProperty("gender")
    private String gender;
    @SerializedName("style")
    @JsonProperty("style")
    private String style;
    @SerializedName("second_category")
    @JsonProperty("second_category")
    private String secondCategory;
    @SerializedName("id")
    @JsonProperty("id")
    private String id;
    @SerializedName("cuff")
    @JsonProperty("cuff")
    private String cuff;
    /**
     * The timestamp is stored as a long exactly as received; this class converts neither unit nor
     * time zone.
     */
    @SerializedName("visii_updated_at")
    @JsonProperty("visii_updated_at")
    private long visiiUpdatedAt;
    @SerializedName("image_url")
    @JsonProperty("image_url")
    private String imageUrl;
    /**
     * Image width and height are ints that stay 0 when their keys are absent, so a 0 can simply
     * mean the key was missing.
     */
    @SerializedName("image_width")
    @JsonProperty("image_width")
    private int imageWidth;
    @SerializedName("first_category")
    @JsonProperty("first_category")
    private String firstCategory;
    @SerializedName("responsible")
    @JsonProperty("responsible")
    private String responsible;
    @SerializedName("closure")
    @JsonProperty("closure")
    private String closure;
    @SerializedName("image_height")
    @JsonProperty("image_height")
    private int imageHeight;
    @SerializedName("title_en")
    @JsonProperty("title_en")
    private String titleEn;
    /**
     * fourth_category and forth_category are two distinct JSON keys, each filled on its own into a
     * separate field with its own getter.
     */
    @SerializedName("forth_category")
    @JsonProperty("forth_category")
    private String forthCategory;
    @SerializedName("super_store")
    @JsonProperty("super_store")
    private String superStore;
    @SerializedName("third_category")
    @JsonProperty("third_category")
    private String thirdCategory;
    @SerializedName("fifth_category")
    @JsonProperty("fifth_category")
    private String fifthCategory;
    @SerializedName("visii_created_at")
    @JsonProperty("visii_created_at")
    private long visiiCreatedAt;
    @SerializedName("neckline")
    @JsonProperty("neckline")
    private String neckline;
    @SerializedName("material")
    @JsonProperty("material")
    private String material;

    /**
     * This field is not one of the annotated product keys; without an annotation, both libraries
     * would still use the name sectionTitle if they serialised it. It is filled by groupBySection
     * or setSectionTitle.
     */
    private String sectionTitle;

    /**
     * Getters return the stored list itself, so changing the returned list changes this record;
     * the result is null when the key was absent.
     */
    public List<String> getAdditionalImages() {
        return additionalImages;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Setters exist for only six JSON-mapped fields (imageUrl, brand, titleEn, salePrice, price
     * and id); the other mapped fields can only be filled by deserialisation.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public double getPrice() {
        return price;
    }

    public String getProductBadge() {
        return productBadge;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getId() {
        return id;
    }

    public List<Integer> getStock() {
        return stock;
    }

    public String getBrand() {
        return brand;
    }

    public double getPriceMax() {
        return priceMax;
    }

    public List<String> getSkus() {
        return skus;
    }

    public String getColor() {
        return color;
    }

    public String getGender() {
        return gender;
    }

    public String getSecondCategory() {
        return secondCategory;
    }

    public int getInStock() {
        return inStock;
    }

    public String getFirstCategory() {
        return firstCategory;
    }

    public String getNeckline() {
        return neckline;
    }

    public String getFit() {
        return fit;
    }

    public String getThirdCategory() {
        return thirdCategory;
    }

    public String getDesign() {
        return design;
    }

    public String getResponsible() {
        return responsible;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCuff() {
        return cuff;
    }

    public String getClosure() {
        return closure;
    }

    public String getSuperStore() {
        return superStore;
    }

    public String getForthCategory() {
        return forthCategory;
    }

    public String getFifthCategory() {
        return fifthCategory;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public long getVisiiUpdatedAt() {
        return visiiUpdatedAt;
    }

    public String getFourthCategory() {
        return fourthCategory;
    }

    public long getVisiiCreatedAt() {
        return visiiCreatedAt;
    }

    public String getMaterial() {
        return material;
    }

    public String getStyle() {
        return style;
    }

    public String getSleeveLength() {
        return sleeveLength;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * This method tags the product with the section title, then appends it to that title's list in
     * the caller's map, creating the list on first use. For example, with an empty map, the first
     * product grouped under "New" yields {"New": [p1]}, and a second product gives {"New": [p1,
     * p2]}. The map is changed in place, and the order of calls decides the order within each
     * list.
     */
    public void groupBySection(String sectionTitle, HashMap<String, ArrayList<Metadata>> groupedProducts) {
        setSectionTitle(sectionTitle);
        // A null result means this title has no list yet; HashMap also accepts a null title as a
        // key.
        ArrayList<Metadata> products = groupedProducts.get(sectionTitle);
        if (products == null) products = new ArrayList<>();
        // Nothing checks for duplicates, so grouping the same product twice under one title adds
        // it twice.
        products.add(this);
        // When the list already existed, this put stores the same reference again; it only changes
        // the map in the new-list case.
        groupedProducts.put(sectionTitle, products);
    }
}
