/*
 * Models one line item as bound by Jackson from snake_case and c_-prefixed JSON keys, and flattens
 * it into an Android Parcel and back. writeToParcel and the Parcel constructor walk the same fixed
 * field order, with a presence byte before each nullable number or array. A few fields are
 * local-only, excluded from JSON but still parceled: the return selection flag, viewType, the
 * return quantity and size. The formatting helpers read the stored prices, quantity, currency and
 * images to build display strings: discounted and return totals, an image link, and the bolded
 * expected-delivery text.
 */
package com.evrelix.evrelix.model;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.evrelix.evrelix.utils.Util;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Locale;

/**
 * Unknown JSON keys are skipped when reading, and null-valued properties are left out when
 * writing; primitive fields such as c_isReturnable and c_isItemBulky always appear because they
 * cannot be null. Parcelable is implemented by hand, so the Parcel constructor and writeToParcel
 * must be changed together.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

public class ProductItem implements Parcelable {
    @JsonProperty("c_refinementColor")
    private String c_refinementColor;

    /**
     * Local selection flag, kept out of JSON but carried through the parcel as a 0/1 byte.
     */
    @JsonIgnore
    boolean isReturnChecked;

    /**
     * Kept out of JSON; starts at 0 and is parceled as a plain int.
     */
    @JsonIgnore
    int viewType = 0;

    /**
     * The getter, the setter and the field all carry this key, so Jackson reads and writes the
     * array under "c_externalLineItemStatus".
     */
    @JsonProperty("c_externalLineItemStatus")
    public String[] getC_externalLineItemStatus() {
        return c_externalLineItemStatus;
    }

    @JsonProperty("c_shippedItemQuantity")
    public Integer getcShippedItemQty() {
        return cShippedItemQty;
    }

    /**
     * Two separate image sets: getImageUrl uses "image" only when the caller passes true, and
     * falls back to "c_images" after the first image group.
     */
    @JsonProperty("c_images")
    private ImageSet c_images = null;
    @JsonProperty("image")
    private ImageSet image = null;
    @JsonProperty("image")
    public ImageSet getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(ImageSet image) {
        this.image = image;
    }

    /**
     * Unannotated accessors of c_images; getImageGroups and setImageGroups further down read and
     * write the same field.
     */
    public ImageSet getC_images() {
        return c_images;
    }

    public void setC_images(ImageSet c_images) {
        this.c_images = c_images;
    }

    public int getSelectQuantityForReturn() {
        return selectQuantityForReturn;
    }

    public void setSelectQuantityForReturn(int selectQuantityForReturn) {
        this.selectQuantityForReturn = selectQuantityForReturn;
    }

    /**
     * Number of units chosen for return, local only; it starts at 1 and multiplies the per-unit
     * price in getFormattedReturnPrice, so a value of 0 formats a zero return total.
     */
    @JsonIgnore
    private int selectQuantityForReturn = 1;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Local-only size text, excluded from JSON but parceled as a string.
     */
    @JsonIgnore
    private String size;

    public MyReturnReason getReasonForReturn() {
        return reasonForReturn;
    }

    public void setReasonForReturn(MyReturnReason reasonForReturn) {
        this.reasonForReturn = reasonForReturn;
    }

    /**
     * Excluded from JSON, and the only field that writeToParcel does not write, so an item rebuilt
     * from a Parcel always has this null.
     */
    @JsonIgnore
    private MyReturnReason reasonForReturn;

    /**
     * Boxed numeric and Boolean types let a missing JSON key stay null; writeToParcel records that
     * null with a presence byte before each value.
     */
    @JsonProperty("_type")
    private String type;
    @JsonProperty("adjusted_tax")
    private Float adjustedTax;
    @JsonProperty("base_price")
    private Double basePrice;
    @JsonProperty("bonus_product_line_item")
    private Boolean bonusProductLineItem;
    @JsonProperty("gift")
    private Boolean gift;
    @JsonProperty("item_id")
    private String itemId;
    @JsonProperty("item_text")
    private String itemText;
    @JsonProperty("price_after_item_discount")
    private Double priceAfterItemDiscount;
    @JsonProperty("price_after_order_discount")
    private Double priceAfterOrderDiscount;
    @JsonProperty("product_id")
    private String productId;
    @JsonProperty("product_name")
    private String productName;
    @JsonProperty("quantity")
    private Integer quantity;
    @JsonProperty("shipment_id")
    private String shipmentId;
    @JsonProperty("tax")
    private Float tax;
    @JsonProperty("tax_basis")
    private Double taxBasis;
    @JsonProperty("tax_class_id")
    private String taxClassId;
    @JsonProperty("tax_rate")
    private Float taxRate;
    @JsonProperty("c_defaultName")
    private String cDefaultName;
    @JsonProperty("c_originalPrice")
    private String cOriginalPrice;
    @JsonProperty("c_priceFlag")
    private String cPriceFlag;
    @JsonProperty("c_isReturnable")
    private boolean c_isReturnable;
    @JsonProperty("c_nowPrice")
    private Double cNowPrice;
    @JsonProperty("price")
    private Double price;
    @JsonProperty("c_brand")
    private String c_brand;
    @JsonProperty("c_manufacturer_name")
    private String c_manufacturer_name;
    @JsonProperty("c_returnitemdate")
    private String c_returnitemdate;
    /**
     * These three fields have no annotations; Jackson reaches currency, brandName and
     * imageGroupList through their public getters and setters under those names.
     */
    String currency;
    String brandName;
    /**
     * Ignored for JSON even though getColor and setColor are public, since an ignore on the field
     * applies to the whole property.
     */
    @JsonIgnore
    String color;
    @JsonProperty("c_expectedDeliveryDate")
    private String cExpectedDeliveryDate;
    @JsonProperty("c_shipmentLineId")
    private String cShipmentLineId;
    @JsonProperty("c_isItemBulky")
    private boolean c_isItemBulky;
    List<ImageGroup> imageGroupList;
    public String getcModistOrderStatus() {
        return cModistOrderStatus;
    }
    public void setcModistOrderStatus(String cModistOrderStatus) {
        this.cModistOrderStatus = cModistOrderStatus;
    }
    public String getcExpectedDeliveryDate() {
        return cExpectedDeliveryDate;
    }
    public void setcExpectedDeliveryDate(String cExpectedDeliveryDate) {
        this.cExpectedDeliveryDate = cExpectedDeliveryDate;
    }

    @JsonProperty("c_modistOrderStatus")
    private String cModistOrderStatus;
    /**
     * The alias lets input use either "c_externalLineItemStatus" or "externalLineItemStatus";
     * output always uses the first name.
     */
    @JsonAlias({"c_externalLineItemStatus", "externalLineItemStatus"})
    @JsonProperty("c_externalLineItemStatus")
    private String[] c_externalLineItemStatus;
    @JsonProperty("c_externalLineItemStatus")
    public void setC_externalLineItemStatus(String[] c_externalLineItemStatus) {
        this.c_externalLineItemStatus = c_externalLineItemStatus;
    }

    @JsonProperty("c_shippedItemQuantity")
    public void setcShippedItemQty(Integer cShippedItemQty) {
        this.cShippedItemQty = cShippedItemQty;
    }

    /**
     * Public field plus annotated accessors, all bound to "c_shippedItemQuantity"; a null count
     * survives parceling through its presence byte.
     */
    @JsonProperty("c_shippedItemQuantity")
    public Integer cShippedItemQty;

    /**
     * No-argument constructor Jackson uses to create an instance before applying setters and
     * fields.
     */
    public ProductItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Moving, adding or removing a
     * read without the matching write shifts every later field and misreads the rest of the
     * parcel. reasonForReturn is not read, matching the writer.
     */
    protected ProductItem(Parcel in) {
        brandName = in.readString();
        currency = in.readString();
        imageGroupList = in.createTypedArrayList(ImageGroup.CREATOR);
        isReturnChecked = in.readByte() != 0;
        viewType = in.readInt();
        color = in.readString();
        type = in.readString();
        // Presence byte: 0 means the writer saw null and wrote no value, so nothing more is read
        // for this field.
        if (in.readByte() == 0) {
            adjustedTax = null;
        } else {
            adjustedTax = in.readFloat();
        }
        if (in.readByte() == 0) {
            basePrice = null;
        } else {
            basePrice = in.readDouble();
        }
        // 0 = null, 1 = true, 2 = false
        byte tmpBonusProductLineItem = in.readByte();
        // Only 1 maps to true; the writer's 2, or any other non-zero byte, maps to false.
        bonusProductLineItem = tmpBonusProductLineItem == 0 ? null : tmpBonusProductLineItem == 1;
        byte tmpGift = in.readByte();
        gift = tmpGift == 0 ? null : tmpGift == 1;
        itemId = in.readString();
        itemText = in.readString();
        if (in.readByte() == 0) {
            priceAfterItemDiscount = null;
        } else {
            priceAfterItemDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceAfterOrderDiscount = null;
        } else {
            priceAfterOrderDiscount = in.readDouble();
        }
        productId = in.readString();
        productName = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        shipmentId = in.readString();
        if (in.readByte() == 0) {
            tax = null;
        } else {
            tax = in.readFloat();
        }
        if (in.readByte() == 0) {
            taxBasis = null;
        } else {
            taxBasis = in.readDouble();
        }
        taxClassId = in.readString();
        if (in.readByte() == 0) {
            taxRate = null;
        } else {
            taxRate = in.readFloat();
        }
        cDefaultName = in.readString();
        cOriginalPrice = in.readString();
        cPriceFlag = in.readString();
        // Primitive booleans have no null case, so a plain 0/1 byte is enough and no presence byte
        // precedes them.
        c_isReturnable = in.readByte() != 0;
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        if (in.readByte() == 0) {
            cNowPrice = null;
        } else {
            cNowPrice = in.readDouble();
        }
        c_isItemBulky = in.readByte() != 0;
        c_brand = in.readString();
        // ImageSet's class loader is passed so the parcel can resolve that class when unparceling
        // the nested objects written by writeParcelable.
        c_images = in.readParcelable(ImageSet.class.getClassLoader());
        image = in.readParcelable(ImageSet.class.getClassLoader());
        c_refinementColor = in.readString();
        c_sizeRefinement = in.readString();
        c_manufacturer_name = in.readString();
        c_returnitemdate = in.readString();
        selectQuantityForReturn = in.readInt();
        size = in.readString();
        if (in.readByte() == 0) {
            cShippedItemQty = null;
        } else {
            cShippedItemQty = in.readInt();
        }
        // The presence byte keeps a null array null instead of running createStringArray on it.
        if (in.readByte() == 0) {
            c_externalLineItemStatus = null;
        } else {
            c_externalLineItemStatus = in.createStringArray();
        }
        cExpectedDeliveryDate = in.readString();
        cModistOrderStatus = in.readString();
        // Must use the same CREATOR format that writeTypedList used for priceAdjustments in
        // writeToParcel.
        priceAdjustments = in.createTypedArrayList(PriceAdjustment.CREATOR);
        cShipmentLineId = in.readString();
    }

    /**
     * Lets Android rebuild single items and arrays of them from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    @JsonProperty("c_sizeRefinement")
    private String c_sizeRefinement;

    @JsonProperty("c_isReturnable")
    public boolean isC_isReturnable() {
        return this.c_isReturnable;
    }

    @JsonProperty("c_isReturnable")
    public void setC_isReturnable(boolean c_isReturnable) {
        this.c_isReturnable = c_isReturnable;
    }

    @JsonProperty("c_isItemBulky")
    public boolean isC_isItemBulky() {
        return c_isItemBulky;
    }

    @JsonProperty("c_isItemBulky")
    public void setC_isItemBulky(boolean c_isItemBulky) {
        this.c_isItemBulky = c_isItemBulky;
    }

    @JsonProperty("_type")
    public String getType() {
        return this.type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("adjusted_tax")
    public Float getAdjustedTax() {
        return this.adjustedTax;
    }

    @JsonProperty("adjusted_tax")
    public void setAdjustedTax(Float adjustedTax) {
        this.adjustedTax = adjustedTax;
    }

    @JsonProperty("base_price")
    public Double getBasePrice() {
        return this.basePrice;
    }

    @JsonProperty("base_price")
    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    @JsonProperty("bonus_product_line_item")
    public Boolean getBonusProductLineItem() {
        return this.bonusProductLineItem;
    }

    @JsonProperty("bonus_product_line_item")
    public void setBonusProductLineItem(Boolean bonusProductLineItem) {
        this.bonusProductLineItem = bonusProductLineItem;
    }

    @JsonProperty("gift")
    public Boolean getGift() {
        return this.gift;
    }

    @JsonProperty("gift")
    public void setGift(Boolean gift) {
        this.gift = gift;
    }

    @JsonProperty("item_id")
    public String getItemId() {
        return this.itemId;
    }

    @JsonProperty("item_id")
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @JsonProperty("item_text")
    public String getItemText() {
        return this.itemText;
    }

    @JsonProperty("item_text")
    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    @JsonProperty("price_after_item_discount")
    public Double getPriceAfterItemDiscount() {
        return this.priceAfterItemDiscount;
    }

    @JsonProperty("price_after_item_discount")
    public void setPriceAfterItemDiscount(Double priceAfterItemDiscount) {
        this.priceAfterItemDiscount = priceAfterItemDiscount;
    }

    @JsonProperty("price_after_order_discount")
    public Double getPriceAfterOrderDiscount() {
        return this.priceAfterOrderDiscount;
    }

    @JsonProperty("price_after_order_discount")
    public void setPriceAfterOrderDiscount(Double priceAfterOrderDiscount) {
        this.priceAfterOrderDiscount = priceAfterOrderDiscount;
    }

    @JsonProperty("product_id")
    public String getProductId() {
        return this.productId;
    }

    @JsonProperty("product_id")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("product_name")
    public String getProductName() {
        return this.productName;
    }

    @JsonProperty("product_name")
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("quantity")
    public Integer getQuantity() {
        return this.quantity;
    }

    @JsonProperty("quantity")
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("shipment_id")
    public String getShipmentId() {
        return this.shipmentId;
    }

    @JsonProperty("shipment_id")
    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @JsonProperty("tax")
    public Float getTax() {
        return this.tax;
    }

    @JsonProperty("tax")
    public void setTax(Float tax) {
        this.tax = tax;
    }

    @JsonProperty("tax_basis")
    public Double getTaxBasis() {
        return this.taxBasis;
    }

    @JsonProperty("tax_basis")
    public void setTaxBasis(Double taxBasis) {
        this.taxBasis = taxBasis;
    }

    @JsonProperty("tax_class_id")
    public String getTaxClassId() {
        return this.taxClassId;
    }

    @JsonProperty("tax_class_id")
    public void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }

    @JsonProperty("tax_rate")
    public Float getTaxRate() {
        return this.taxRate;
    }

    @JsonProperty("tax_rate")
    public void setTaxRate(Float taxRate) {
        this.taxRate = taxRate;
    }

    @JsonProperty("c_defaultName")
    public String getCDefaultName() {
        return this.cDefaultName;
    }

    @JsonProperty("c_defaultName")
    public void setCDefaultName(String cDefaultName) {
        this.cDefaultName = cDefaultName;
    }

    @JsonProperty("c_originalPrice")
    public String getCOriginalPrice() {
        return this.cOriginalPrice;
    }

    @JsonProperty("c_originalPrice")
    public void setCOriginalPrice(String cOriginalPrice) {
        this.cOriginalPrice = cOriginalPrice;
    }


    @JsonProperty("c_priceFlag")
    public String getCPriceFlag() {
        return this.cPriceFlag;
    }

    @JsonProperty("c_priceFlag")
    public void setCPriceFlag(String cPriceFlag) {
        this.cPriceFlag = cPriceFlag;
    }

    @JsonProperty("price")
    public Double getPrice() {
        return this.price;
    }

    @JsonProperty("price")
    public void setPrice(Double price) {
        this.price = price;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<ImageGroup> getImageGroupList() {
        return imageGroupList;
    }

    public void setImageGroupList(List<ImageGroup> imageGroupList) {
        this.imageGroupList = imageGroupList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isReturnChecked() {
        return isReturnChecked;
    }

    public void setReturnChecked(boolean returnChecked) {
        isReturnChecked = returnChecked;
    }

    /**
     * Alternate accessors for c_brand under a shorter name; both pairs touch one field.
     */
    public String getBrand() {
        return c_brand;
    }

    public void setBrand(String brand) {
        this.c_brand = brand;
    }

    /**
     * Same field as getC_images and setC_images, under another name.
     */
    public ImageSet getImageGroups() {
        return c_images;
    }

    public void setImageGroups(ImageSet groups) {
        this.c_images = groups;
    }

    public String getC_refinementColor() {
        return c_refinementColor;
    }

    public void setC_refinementColor(String c_refinementColor) {
        this.c_refinementColor = c_refinementColor;
    }

    public String getC_sizeRefinement() {
        return c_sizeRefinement;
    }

    public void setC_sizeRefinement(String c_sizeRefinement) {
        this.c_sizeRefinement = c_sizeRefinement;
    }

    public String getC_manufacturer_name() {
        return c_manufacturer_name;
    }

    public void setC_manufacturer_name(String c_manufacturer_name) {
        this.c_manufacturer_name = c_manufacturer_name;
    }

    public String getC_returnitemdate() {
        return c_returnitemdate;
    }

    public void setC_returnitemdate(String c_returnitemdate) {
        this.c_returnitemdate = c_returnitemdate;
    }

    /**
     * Only a getter is declared; Jackson can still fill the field through its own annotation, and
     * it is parceled as a typed list.
     */
    @JsonProperty("price_adjustments")
    public List<PriceAdjustment> getPriceAdjustments() {
        return priceAdjustments;
    }


    @JsonProperty("price_adjustments")
    private List<PriceAdjustment> priceAdjustments;

    public String getcShipmentLineId() {
        return cShipmentLineId;
    }

    public void setcShipmentLineId(String cShipmentLineId) {
        this.cShipmentLineId = cShipmentLineId;
    }

    /**
     * Returns the line total to display: the discounted price if present, otherwise price,
     * formatted and passed to Util.getCurrencySymbol; it returns an empty string when both are
     * null.
     */
    public String getFormattedTotalPriceAfterItemDiscount(String currency) {
        Double price = this.priceAfterItemDiscount;
        // Tests the field, not the local, so a null discount falls back to the undiscounted price.
        if (priceAfterItemDiscount == null) price = this.price;

        if (price != null) {
            // Two decimals with grouping in the default locale; for example, 1234.5 becomes
            // "1,234.50" in an English locale.
            String n = String.format(java.util.Locale.getDefault(), "%,.2f", price);
            // The item's own currency wins; the argument is used only when this.currency is null.
            return Util.getCurrencySymbol(this.currency != null ? this.currency : currency, n);
        }
        return "";
    }

    /**
     * Scales the line total to the units chosen for return, using the same price fallback and
     * currency choice as getFormattedTotalPriceAfterItemDiscount, and returns "" when no price is
     * set.
     */
    public String getFormattedReturnPrice(String currency) {
        Double price = this.priceAfterItemDiscount;
        if (priceAfterItemDiscount == null) price = this.price;
        if (price != null) {
            // Needs quantity set whenever a price exists, since it is unboxed here. Example: price
            // 90.0, quantity 3 and selectQuantityForReturn 2 give 30.0 per unit and a total of
            // "60.00".
            Double singleItemPrice = price / quantity;
            Double totalReturnPrice = singleItemPrice * selectQuantityForReturn;
            String n = String.format(Locale.getDefault(), "%,.2f", totalReturnPrice);
            return Util.getCurrencySymbol(this.currency != null ? this.currency : currency, n);
        }
        return "";

    }

    /**
     * Picks an image link in this order: the "image" set when isDimensionSet is true and it
     * exists; else the first image of the first ImageGroup; else c_images; else "". A null
     * isDimensionSet counts as false.
     */
    public String getImageUrl(Boolean isDimensionSet) {
        // True only when the group list and its first group's image list are both non-null and
        // non-empty, so the get(0) calls below cannot run on an empty list.
        boolean hasGroupImage = getImageGroupList() != null && !getImageGroupList().isEmpty()
                && getImageGroupList().get(0).getImages() != null && !getImageGroupList().get(0).getImages().isEmpty();
        return isDimensionSet != null && isDimensionSet && getImage() != null ? getImage().getLink() :
                hasGroupImage || getC_images() != null ?
                        (hasGroupImage ?
                                (getImageGroupList().get(0).getImages().get(0).getLink()) :
                                getC_images().getLink()) : "";
    }

    /**
     * Builds "Delivery by <date>" with the date in bold, or an empty SpannableString when there is
     * no expected date or any status involved reads cancelled or delivered.
     */
    public SpannableString getFormattedExpectedDeliveryDate(MyOrder order, CShipmentData orderShipment, String shipmentStatus) {
        // The statuses are compared case-insensitively. The order, the shipment and the passed
        // shipmentStatus are all checked; shipmentStatus is trimmed first, so " Cancelled " also
        // hides the text.
        if (
                getcExpectedDeliveryDate() == null || TextUtils.isEmpty(getcExpectedDeliveryDate()) ||
                order.getStatus().equalsIgnoreCase("cancelled") ||
                order.getStatus().toUpperCase().equalsIgnoreCase("delivered") ||
                order.getCModistOrderStatus().equalsIgnoreCase("cancelled") ||
                order.getCModistOrderStatus().equalsIgnoreCase("delivered") ||
                "delivered".equalsIgnoreCase(orderShipment.getModistOrderStatus()) ||
                "cancelled".equalsIgnoreCase(orderShipment.getModistOrderStatus()) ||
                shipmentStatus.trim().equalsIgnoreCase("cancelled")
        ) {
            return new SpannableString("");
        } else {
            String expectedDeliveryText = "Delivery by " + getcExpectedDeliveryDate();
            SpannableString spannable = new SpannableString(expectedDeliveryText);
            // bold the date after the "Delivery by " prefix
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 12, expectedDeliveryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }

    /**
     * Alternate accessors for cNowPrice and cOriginalPrice, sharing those fields with the
     * JSON-bound accessors.
     */
    public Double getNowPrice() {
        return cNowPrice;
    }

    public void setNowPrice(Double nowPrice) {
        this.cNowPrice = nowPrice;
    }

    public String getOriginalPrice() {
        return cOriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.cOriginalPrice = originalPrice;

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Each nullable number or
     * array gets a 1 byte followed by the value, or a lone 0 byte when it is null. reasonForReturn
     * is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandName);
        dest.writeString(currency);
        dest.writeTypedList(imageGroupList);
        dest.writeByte((byte) (isReturnChecked ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeString(color);
        dest.writeString(type);
        if (adjustedTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(adjustedTax);
        }
        if (basePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(basePrice);
        }
        // Boolean fields can hold null as well as true and false, so they are written as 0 for
        // null, 1 for true and 2 for false, decoded by the constructor with the same mapping.
        dest.writeByte((byte) (bonusProductLineItem == null ? 0 : bonusProductLineItem ? 1 : 2));
        dest.writeByte((byte) (gift == null ? 0 : gift ? 1 : 2));
        dest.writeString(itemId);
        dest.writeString(itemText);
        if (priceAfterItemDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(priceAfterItemDiscount);
        }
        if (priceAfterOrderDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(priceAfterOrderDiscount);
        }
        dest.writeString(productId);
        dest.writeString(productName);
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        dest.writeString(shipmentId);
        if (tax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(tax);
        }
        if (taxBasis == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxBasis);
        }
        dest.writeString(taxClassId);
        if (taxRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(taxRate);
        }
        dest.writeString(cDefaultName);
        dest.writeString(cOriginalPrice);
        dest.writeString(cPriceFlag);
        dest.writeByte((byte) (c_isReturnable ? 1 : 0));
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        if (cNowPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cNowPrice);
        }
        dest.writeByte((byte) (c_isItemBulky ? 1 : 0));
        dest.writeString(c_brand);
        // The flags are forwarded so the nested ImageSet objects are written under the same write
        // flags as this item.
        dest.writeParcelable(c_images, flags);
        dest.writeParcelable(image, flags);
        dest.writeString(c_refinementColor);
        dest.writeString(c_sizeRefinement);
        dest.writeString(c_manufacturer_name);
        dest.writeString(c_returnitemdate);
        // Written as a plain int, so the default of 1 and any chosen count survive the round trip.
        dest.writeInt(selectQuantityForReturn);
        dest.writeString(size);
        if (cShippedItemQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cShippedItemQty);
        }
        if (c_externalLineItemStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeStringArray(c_externalLineItemStatus);
        }
        dest.writeString(cExpectedDeliveryDate);
        dest.writeString(cModistOrderStatus);
        // Paired with createTypedArrayList(PriceAdjustment.CREATOR) in the constructor, so both
        // sides must stay at this position in the field order.
        dest.writeTypedList(priceAdjustments);
        dest.writeString(cShipmentLineId);
    }
}
