/*
 * Holds one product's detail data so that either Jackson or Gson can fill it from the same JSON
 * keys, and lets it travel between Android components as a Parcelable. The Parcel constructor
 * reads the fields back in exactly the sequence that writeToParcel writes them, so the two must
 * always change together. Three derived views read the parsed state without changing it.
 * hasSizeVariant scans the variation attributes, getGalleryData picks images out of the image
 * groups, and getFilteredUspDetails drops selling points based on the returnable flag, the bulky
 * flag and the two prices.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A product as answered by GET /products/{id} (OCAPI product with availability, images, prices
 * and variations expanded); the c_* keys are the site's custom product attributes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PDPResponse implements Parcelable {

    /**
     * Both annotations name the same key here, as on each annotated field below. Changing one
     * without the other makes Jackson and Gson read different keys into the same field.
     */
    @JsonProperty("id")
    @SerializedName("id")
    private String id;
    @JsonProperty("name")
    @SerializedName("name")
    private String name;
    @JsonProperty("brand")
    @SerializedName("brand")
    private String brand;
    @JsonProperty("currency")
    @SerializedName("currency")
    private String currency;
    /**
     * Boxed, so a product sent without a price keeps null here rather than 0.0. Callers must check
     * for null before unboxing it.
     */
    @JsonProperty("price")
    @SerializedName("price")
    private Double price;
    @JsonProperty("short_description")
    @SerializedName("short_description")
    private String shortDescription;
    @JsonProperty("min_order_quantity")
    @SerializedName("min_order_quantity")
    private Double minOrderQuantity;
    @JsonProperty("master")
    @SerializedName("master")
    private Master master;
    @JsonProperty("inventory")
    @SerializedName("inventory")
    private Inventory inventory;
    @JsonProperty("variants")
    @SerializedName("variants")
    private List<Variant> variants;
    @JsonProperty("variation_attributes")
    @SerializedName("variation_attributes")
    private List<VariationAttribute> variationAttributes;
    @JsonProperty("image_groups")
    @SerializedName("image_groups")
    private List<ImageGroup> imageGroups;
    @JsonProperty("c_category")
    @SerializedName("c_category")
    private String category;
    @JsonProperty("c_subcategory")
    @SerializedName("c_subcategory")
    private String subCategory;
    @JsonProperty("c_gender")
    @SerializedName("c_gender")
    private String gender;
    @JsonProperty("c_url")
    @SerializedName("c_url")
    private String c_url;
    @JsonProperty("c_refinementColor")
    @SerializedName("c_refinementColor")
    private String c_refinementColor;
    @JsonProperty("c_sizeRefinement")
    @SerializedName("c_sizeRefinement")
    private String c_sizeRefinement;
    @JsonProperty("c_productBadge")
    @SerializedName("c_productBadge")
    private String c_productBadge;
    /**
     * c_SalePrice and c_StandartPrice together decide onSale in getFilteredUspDetails. If either
     * of them is null, the product counts as not on sale.
     */
    @JsonProperty("c_SalePrice")
    @SerializedName("c_SalePrice")
    private Double c_SalePrice;
    @JsonProperty("c_StandartPrice")
    @SerializedName("c_StandartPrice")
    private Double c_StandartPrice;
    /**
     * Primitive, so a response without this key leaves it false. The same holds for
     * cBrandCatRedirect and cInternationalShipMsgEligible.
     */
    @JsonProperty("c_isPriceRange")
    @SerializedName("c_isPriceRange")
    private boolean c_isPriceRange;
    /**
     * The range bounds arrive as strings and are kept as text. Nothing in this class parses them
     * into numbers.
     */
    @JsonProperty("c_minSalePrice")
    @SerializedName("c_minSalePrice")
    private String c_minSalePrice;
    @JsonProperty("c_maxSalePrice")
    @SerializedName("c_maxSalePrice")
    private String c_maxSalePrice;
    @JsonProperty("c_minStandardPrice")
    @SerializedName("c_minStandardPrice")
    private String c_minStandardPrice;
    @JsonProperty("c_maxStandardPrice")
    @SerializedName("c_maxStandardPrice")
    private String c_maxStandardPrice;
    @JsonProperty("c_discount")
    @SerializedName("c_discount")
    private String c_discount;
    @JsonProperty("c_discountColor")
    @SerializedName("c_discountColor")
    private String c_discountColor;
    @JsonProperty("c_taxationPolicyMessage")
    @SerializedName("c_taxationPolicyMessage")
    private String c_taxationPolicyMessage;
    @JsonProperty("c_tagLargeImageUrl")
    @SerializedName("c_tagLargeImageUrl")
    private String c_tagLargeImageUrl;
    @JsonProperty("c_sizeChart")
    @SerializedName("c_sizeChart")
    private SizeChart c_sizeChart;
    @JsonProperty("c_averageRating")
    @SerializedName("c_averageRating")
    private String cAverageRating;
    @JsonProperty("c_brandCategoryId")
    @SerializedName("c_brandCategoryId")
    private String cBrandCategoryId;
    @JsonProperty("c_brandCatRedirect")
    @SerializedName("c_brandCatRedirect")
    private boolean cBrandCatRedirect;
    @JsonProperty("c_defaultSizeGrid")
    @SerializedName("c_defaultSizeGrid")
    private String cDefaultSizeGrid;
    /**
     * Not Parcelable, so a parcelled copy comes back without it.
     */
    @JsonProperty("c_sizeConversionArray")
    @SerializedName("c_sizeConversionArray")
    private CSizeConversionArray cSizeConversionArray;
    /**
     * Boxed Boolean, so an absent key (null) stays distinct from an explicit false. writeValue and
     * readValue carry that null through a parcel.
     */
    @JsonProperty("c_enableCheckInStore")
    @SerializedName("c_enableCheckInStore")
    private Boolean cEnableCheckInStore;
    @JsonProperty("c_internationalShipMsgEligible")
    @SerializedName("c_internationalShipMsgEligible")
    private boolean cInternationalShipMsgEligible;
    @JsonProperty("c_isTabbyAvailable")
    @SerializedName("c_isTabbyAvailable")
    private Boolean cIsTabbyAvailable;
    /**
     * Both keys and values are strings. After unparcelling, the map is a LinkedHashMap.
     */
    @JsonProperty("c_features")
    @SerializedName("c_features")
    private Map<String, String> cFeatures;
    @JsonProperty("c_productFitCare")
    @SerializedName("c_productFitCare")
    private String cProductFitCare;
    @JsonProperty("c_productVideoUrl")
    @SerializedName("c_productVideoUrl")
    private String cProductVideoUrl;
    @JsonProperty("c_offerDetails")
    @SerializedName("c_offerDetails")
    private List<COfferDetailsItem> cOfferDetails;
    @JsonProperty("c_promoTimerDetails")
    @SerializedName("c_promoTimerDetails")
    private CPromoTimerDetails cPromoTimerDetails;
    @JsonProperty("c_stockUrgencyMsg")
    @SerializedName("c_stockUrgencyMsg")
    private String cStockUrgencyMsg;
    /**
     * Public so that Kotlin callers can read it as cSuperStore (the getter name is not a Kotlin
     * property).
     */
    @JsonProperty("c_superStore")
    @SerializedName("c_superStore")
    public String cSuperStore;
    @JsonProperty("c_superStoreImageUrl")
    @SerializedName("c_superStoreImageUrl")
    private String cSuperStoreImageUrl;
    /**
     * Only an explicit false removes the returns selling point in getFilteredUspDetails. A null
     * value leaves it in.
     */
    @JsonProperty("c_isReturnable")
    @SerializedName("c_isReturnable")
    private Boolean cIsReturnable;
    /**
     * Only an explicit true keeps the bulky-delivery point, and a null value drops it. This is the
     * opposite default from cIsReturnable.
     */
    @JsonProperty("c_isItemBulky")
    @SerializedName("c_isItemBulky")
    private Boolean cIsItemBulky;
    /**
     * Sent as a list or as one object: the Retrofit Gson reads both through
     * PDPUspDetailsDeserializer, Jackson through ACCEPT_SINGLE_VALUE_AS_ARRAY.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    @JsonProperty("c_pdpUspDetails")
    @SerializedName("c_pdpUspDetails")
    private List<PdpUspDetails> pdpUspDetails;
    /**
     * Set by the recommendation list when the product is (un)wishlisted; not part of the JSON.
     */
    private transient boolean wishlisted;

    /**
     * Lets the JSON mappers create an empty instance before they set its fields.
     */
    public PDPResponse() {
    }

    /**
     * Reads the parcel in exactly the field sequence that writeToParcel uses. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong bytes.
     */
    protected PDPResponse(Parcel in) {
        id = in.readString();
        name = in.readString();
        brand = in.readString();
        currency = in.readString();
        // Boxed numbers go through readValue, so a null written by writeValue comes back as null
        // rather than 0.
        price = (Double) in.readValue(Double.class.getClassLoader());
        shortDescription = in.readString();
        minOrderQuantity = (Double) in.readValue(Double.class.getClassLoader());
        // Each nested Parcelable is read with its own class's loader, so that the loader can find
        // that type's CREATOR.
        master = in.readParcelable(Master.class.getClassLoader());
        inventory = in.readParcelable(Inventory.class.getClassLoader());
        // Typed lists are rebuilt with the element type's CREATOR. They pair with writeTypedList
        // calls in the same position in writeToParcel.
        variants = in.createTypedArrayList(Variant.CREATOR);
        variationAttributes = in.createTypedArrayList(VariationAttribute.CREATOR);
        imageGroups = in.createTypedArrayList(ImageGroup.CREATOR);
        category = in.readString();
        subCategory = in.readString();
        gender = in.readString();
        c_url = in.readString();
        c_refinementColor = in.readString();
        c_sizeRefinement = in.readString();
        c_productBadge = in.readString();
        c_SalePrice = (Double) in.readValue(Double.class.getClassLoader());
        c_StandartPrice = (Double) in.readValue(Double.class.getClassLoader());
        // Primitive booleans travel as one byte: 1 for true and 0 for false, with any non-zero
        // byte read as true.
        c_isPriceRange = in.readByte() != 0;
        c_minSalePrice = in.readString();
        c_maxSalePrice = in.readString();
        c_minStandardPrice = in.readString();
        c_maxStandardPrice = in.readString();
        c_discount = in.readString();
        c_discountColor = in.readString();
        c_taxationPolicyMessage = in.readString();
        c_tagLargeImageUrl = in.readString();
        c_sizeChart = in.readParcelable(SizeChart.class.getClassLoader());
        cAverageRating = in.readString();
        cBrandCategoryId = in.readString();
        cBrandCatRedirect = in.readByte() != 0;
        cDefaultSizeGrid = in.readString();
        cEnableCheckInStore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cInternationalShipMsgEligible = in.readByte() != 0;
        cIsTabbyAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readMap fills a map it is handed, so a fresh LinkedHashMap is created first. The field
        // is therefore non-null after unparcelling, and its entries keep the order in which they
        // were read.
        cFeatures = new LinkedHashMap<>();
        in.readMap(cFeatures, String.class.getClassLoader());
        cProductFitCare = in.readString();
        cProductVideoUrl = in.readString();
        cOfferDetails = in.createTypedArrayList(COfferDetailsItem.CREATOR);
        cPromoTimerDetails = in.readParcelable(CPromoTimerDetails.class.getClassLoader());
        cStockUrgencyMsg = in.readString();
        cSuperStore = in.readString();
        cSuperStoreImageUrl = in.readString();
        cIsReturnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cIsItemBulky = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // This is the last read, and it matches the last write in writeToParcel.
        pdpUspDetails = in.createTypedArrayList(PdpUspDetails.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getPrice() {
        return price;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Double getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public Master getMaster() {
        return master;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list alter this
     * product.
     */
    public List<Variant> getVariants() {
        return variants;
    }

    public List<VariationAttribute> getVariationAttributes() {
        return variationAttributes;
    }

    public List<ImageGroup> getImageGroups() {
        return imageGroups;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getGender() {
        return gender;
    }

    public String getC_url() {
        return c_url;
    }

    public String getC_refinementColor() {
        return c_refinementColor;
    }

    public String getC_sizeRefinement() {
        return c_sizeRefinement;
    }

    public String getC_productBadge() {
        return c_productBadge;
    }

    public Double getC_SalePrice() {
        return c_SalePrice;
    }

    public Double getC_StandartPrice() {
        return c_StandartPrice;
    }

    public boolean isC_isPriceRange() {
        return c_isPriceRange;
    }

    public String getC_minSalePrice() {
        return c_minSalePrice;
    }

    public String getC_maxSalePrice() {
        return c_maxSalePrice;
    }

    public String getC_minStandardPrice() {
        return c_minStandardPrice;
    }

    public String getC_maxStandardPrice() {
        return c_maxStandardPrice;
    }

    public String getC_discount() {
        return c_discount;
    }

    public String getC_discountColor() {
        return c_discountColor;
    }

    public String getC_taxationPolicyMessage() {
        return c_taxationPolicyMessage;
    }

    public String getC_tagLargeImageUrl() {
        return c_tagLargeImageUrl;
    }

    public SizeChart getC_sizeChart() {
        return c_sizeChart;
    }

    public String getcAverageRating() {
        return cAverageRating;
    }

    /**
     * The explicit key ties this getter to the field's JSON name. Without it, Jackson derives the
     * property name from the getter name, which does not match the field. The same applies to the
     * other annotated getC getters below.
     */
    @JsonProperty("c_brandCategoryId")
    public String getCBrandCategoryId() {
        return cBrandCategoryId;
    }

    public boolean iscBrandCatRedirect() {
        return cBrandCatRedirect;
    }

    public String getcDefaultSizeGrid() {
        return cDefaultSizeGrid;
    }

    public CSizeConversionArray getcSizeConversionArray() {
        return cSizeConversionArray;
    }

    public Boolean getcEnableCheckInStore() {
        return cEnableCheckInStore;
    }

    public boolean iscInternationalShipMsgEligible() {
        return cInternationalShipMsgEligible;
    }

    public Boolean getcIsTabbyAvailable() {
        return cIsTabbyAvailable;
    }

    @JsonProperty("c_features")
    public Map<String, String> getCFeatures() {
        return cFeatures;
    }

    @JsonProperty("c_productFitCare")
    public String getCProductFitCare() {
        return cProductFitCare;
    }

    @JsonProperty("c_productVideoUrl")
    public String getCProductVideoUrl() {
        return cProductVideoUrl;
    }

    @JsonProperty("c_offerDetails")
    public List<COfferDetailsItem> getCOfferDetails() {
        return cOfferDetails;
    }

    @JsonProperty("c_promoTimerDetails")
    public CPromoTimerDetails getCPromoTimerDetails() {
        return cPromoTimerDetails;
    }

    public String getcStockUrgencyMsg() {
        return cStockUrgencyMsg;
    }

    public String getcSuperStore() {
        return cSuperStore;
    }

    public String getcSuperStoreImageUrl() {
        return cSuperStoreImageUrl;
    }

    public List<PdpUspDetails> getPdpUspDetails() {
        return pdpUspDetails;
    }

    /**
     * Only changes the transient flag. The flag is neither written to nor read from a parcel, so a
     * parcelled copy, like a fresh parse, starts with it false.
     */
    public void setWishlisted(boolean wishlisted) {
        this.wishlisted = wishlisted;
    }

    /**
     * True when the product varies by size; otherwise its variants differ by colour only.
     */
    public boolean hasSizeVariant() {
        // A null list gives false. A null attribute id never matches, because the literal is the
        // receiver of equals. The match is exact and case-sensitive, so an id of "Size" does not
        // count.
        if (variationAttributes != null) {
            for (VariationAttribute attribute : variationAttributes) {
                if ("size".equals(attribute.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The lifestyle shots of the product: the images of the first "large" image group whose URL
     * ends in a number of 80 or more (e.g. ".../img__81?sw=100"). The product banner shows the
     * others (PDPViewModel.getImagesBanner), so the two never overlap.
     */
    @JsonIgnore
    public ArrayList<ImagesVideo> getGalleryData() {
        // Each call builds a new list, and the list is empty when there are no image groups.
        // Callers may change it without affecting the product.
        ArrayList<ImagesVideo> gallery = new ArrayList<>();
        if (imageGroups == null) {
            return gallery;
        }
        for (ImageGroup group : imageGroups) {
            // Groups that are not large, and large groups with a null or empty image list, are
            // skipped while the search goes on. Once a large group with images is found, the break
            // below ends the loop even if none of its images qualify, so later large groups are
            // never looked at.
            if ("large".equals(group.getViewType()) && group.getImages() != null && !group.getImages().isEmpty()) {
                for (ImageSet image : group.getImages()) {
                    // Links whose number is below 80 or cannot be parsed are left out. For
                    // example, ".../img__12?sw=100" gives 12 and is excluded.
                    if (image.getLink() != null && imageNumber(image.getLink()) >= 80) {
                        gallery.add(new ImagesVideo("", image.getLink(), image.getTitle(), false));
                    }
                }
                break;
            }
        }
        return gallery;
    }

    /**
     * Takes the text after the last "__", up to its first "?". For example, ".../img__81?sw=100"
     * splits into ".../img" and "81?sw=100", then into "81", which gives 81. A URL with no "__"
     * leaves the whole URL as the last part, which fails to parse. Non-digit or overflowing
     * numbers fail the same way.
     */
    private static int imageNumber(String url) {
        String[] parts = url.split("__");
        try {
            return Integer.parseInt(parts[parts.length - 1].split("\\?")[0]);
        } catch (NumberFormatException e) {
            // -1 is below the 80 threshold, so an unparsable link simply stays out of the gallery.
            return -1;
        }
    }

    /**
     * The delivery/returns selling points that apply to this product: a returns point only when
     * the product is returnable (unless it says otherwise, it is), a bulky-delivery point only for
     * a bulky product, and a full-price point only when the product is not on sale.
     */
    @JsonIgnore
    public List<PdpUspDetails> getFilteredUspDetails() {
        // Each call builds a new list, and the list is empty when the product has no selling
        // points.
        List<PdpUspDetails> filtered = new ArrayList<>();
        if (pdpUspDetails == null) {
            return filtered;
        }
        // Computed once before the loop. Equal prices, or a null for either price, give false.
        boolean onSale = c_SalePrice != null && c_StandartPrice != null && c_SalePrice < c_StandartPrice;
        for (PdpUspDetails usp : pdpUspDetails) {
            // Each check below skips a point on its own. A point flagged as both a returns point
            // and a bulky point must pass both checks to be kept.
            if (usp.isReturnsUSP() && Boolean.FALSE.equals(cIsReturnable)) {
                continue;
            }
            if (usp.isBulkyUSP() && !Boolean.TRUE.equals(cIsItemBulky)) {
                continue;
            }
            // For example, a sale price of 79.0 against a standard price of 99.0 hides the
            // full-price point. A sale price of 99.0 against 99.0 keeps it.
            if (usp.isCheckFullPrice() && onSale) {
                continue;
            }
            filtered.add(usp);
        }
        return filtered;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the answer is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is what the Parcel constructor reads back, so keep both in step when
        // adding a field. writeString and writeValue carry nulls, so nullable fields survive the
        // round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(currency);
        dest.writeValue(price);
        dest.writeString(shortDescription);
        dest.writeValue(minOrderQuantity);
        // flags are passed on, so nested Parcelables are written with the same flags as this
        // object.
        dest.writeParcelable(master, flags);
        dest.writeParcelable(inventory, flags);
        dest.writeTypedList(variants);
        dest.writeTypedList(variationAttributes);
        dest.writeTypedList(imageGroups);
        dest.writeString(category);
        dest.writeString(subCategory);
        dest.writeString(gender);
        dest.writeString(c_url);
        dest.writeString(c_refinementColor);
        dest.writeString(c_sizeRefinement);
        dest.writeString(c_productBadge);
        dest.writeValue(c_SalePrice);
        dest.writeValue(c_StandartPrice);
        // Written as 1 or 0, and read back with a test for != 0.
        dest.writeByte((byte) (c_isPriceRange ? 1 : 0));
        dest.writeString(c_minSalePrice);
        dest.writeString(c_maxSalePrice);
        dest.writeString(c_minStandardPrice);
        dest.writeString(c_maxStandardPrice);
        dest.writeString(c_discount);
        dest.writeString(c_discountColor);
        dest.writeString(c_taxationPolicyMessage);
        dest.writeString(c_tagLargeImageUrl);
        dest.writeParcelable(c_sizeChart, flags);
        dest.writeString(cAverageRating);
        dest.writeString(cBrandCategoryId);
        dest.writeByte((byte) (cBrandCatRedirect ? 1 : 0));
        dest.writeString(cDefaultSizeGrid);
        dest.writeValue(cEnableCheckInStore);
        dest.writeByte((byte) (cInternationalShipMsgEligible ? 1 : 0));
        dest.writeValue(cIsTabbyAvailable);
        dest.writeMap(cFeatures);
        dest.writeString(cProductFitCare);
        dest.writeString(cProductVideoUrl);
        dest.writeTypedList(cOfferDetails);
        dest.writeParcelable(cPromoTimerDetails, flags);
        dest.writeString(cStockUrgencyMsg);
        dest.writeString(cSuperStore);
        dest.writeString(cSuperStoreImageUrl);
        dest.writeValue(cIsReturnable);
        dest.writeValue(cIsItemBulky);
        dest.writeTypedList(pdpUspDetails);
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a parcel and to allocate
     * typed arrays of it.
     */
    public static final Creator<PDPResponse> CREATOR = new Creator<PDPResponse>() {
        @Override
        public PDPResponse createFromParcel(Parcel in) {
            return new PDPResponse(in);
        }

        @Override
        public PDPResponse[] newArray(int size) {
            return new PDPResponse[size];
        }
    };

    /**
     * c_sizeChart: where the product's size guide is.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SizeChart implements Parcelable {

        @JsonProperty("url")
        @SerializedName("url")
        private String url;

        public SizeChart() {
        }

        /**
         * Reads the single string that writeToParcel writes, so a null url comes back as null.
         */
        protected SizeChart(Parcel in) {
            url = in.readString();
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }

        /**
         * The outer class's readParcelable call finds this CREATOR through SizeChart's class
         * loader.
         */
        public static final Creator<SizeChart> CREATOR = new Creator<SizeChart>() {
            @Override
            public SizeChart createFromParcel(Parcel in) {
                return new SizeChart(in);
            }

            @Override
            public SizeChart[] newArray(int size) {
                return new SizeChart[size];
            }
        };
    }
}
