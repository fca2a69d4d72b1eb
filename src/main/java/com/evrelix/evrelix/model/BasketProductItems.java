/*
 * Holds one basket line item as a mutable bean. It is filled from JSON and passed between Android
 * components as a Parcel. Each field carries both a Jackson @JsonProperty and a Gson
 * @SerializedName with the same wire key, so either library maps the same JSON. writeToParcel and
 * the Parcel constructor together define one binary format. Both walk the fields in the same fixed
 * sequence, which is not declaration order, so any field added, removed or moved in one must be
 * matched in the other. The getters and setters only read and replace fields, with no checks or
 * copies.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.model.home.CImage;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ignoreUnknown lets Jackson accept responses that carry keys with no field here, instead of
 * failing. NON_NULL means that when Jackson writes this object, every null wrapper, String or list
 * field is left out. The primitive cReturnableProduct is always written because it cannot be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BasketProductItems implements Parcelable {

    /**
     * Numbers and flags use boxed types so that a key missing from the JSON stays null rather than
     * becoming 0 or false. The Parcel code keeps that null apart from a real value.
     */
    @JsonProperty("_type")
    @SerializedName(value = "_type")
    private String type;
    @JsonProperty("adjusted_tax")
    @SerializedName(value = "adjusted_tax")
    private Double adjustedTax;
    @JsonProperty("base_price")
    @SerializedName(value = "base_price")
    private Double basePrice;
    /**
     * Tri-state flag: null, true or false. In the Parcel it travels as one byte: 0 for null, 1 for
     * true and 2 for false.
     */
    @JsonProperty("bonus_product_line_item")
    @SerializedName(value = "bonus_product_line_item")
    private Boolean bonusProductLineItem;
    @JsonProperty("gift")
    @SerializedName(value = "gift")
    private Boolean gift;
    @JsonProperty("item_id")
    @SerializedName(value = "item_id")
    private String itemId;
    @JsonProperty("item_text")
    @SerializedName(value = "item_text")
    private String itemText;
    @JsonProperty("price")
    @SerializedName(value = "price")
    private Double price;
    @JsonProperty("c_masterProductId")
    @SerializedName(value = "c_masterProductId")
    private String cMasterProductId;
    @JsonProperty("c_defaultSizeGrid")
    @SerializedName(value = "c_defaultSizeGrid")
    private String cDefaultSizeGrid;
    @JsonProperty("c_isItemBulky")
    @SerializedName(value = "c_isItemBulky")
    private Boolean cIsItemBulky;
    @JsonProperty("price_after_item_discount")
    @SerializedName(value = "price_after_item_discount")
    private Double priceAfterItemDiscount;
    @JsonProperty("price_after_order_discount")
    @SerializedName(value = "price_after_order_discount")
    private Double priceAfterOrderDiscount;
    @JsonProperty("product_id")
    @SerializedName(value = "product_id")
    private String productId;
    @JsonProperty("product_name")
    @SerializedName(value = "product_name")
    private String productName;


    /**
     * Reads the primitive flag, so it returns false both when the JSON said false and when the key
     * was absent.
     */
    public boolean iscReturnableProduct() {
        return cReturnableProduct;
    }


    /**
     * The value is a primitive, so it cannot be cleared to null; the Parcel stores it as 1 or 0.
     */
    public void setcReturnableProduct(boolean cReturnableProduct) {
        this.cReturnableProduct = cReturnableProduct;
    }


    /**
     * Gives JSON mappers and callers an empty instance. All reference fields start null and
     * cReturnableProduct starts false.
     */
    public BasketProductItems() {

    }


    /**
     * Android looks up this static CREATOR to rebuild items from a Parcel, including items read by
     * createTypedArrayList or readParcelable elsewhere. It must stay public, static and named
     * CREATOR.
     */
    public static final Creator<BasketProductItems> CREATOR = new Creator<BasketProductItems>() {
        @Override
        public BasketProductItems createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must read the fields in exactly the
            // sequence writeToParcel wrote them.
            return new BasketProductItems(in);
        }

        @Override
        public BasketProductItems[] newArray(int size) {
            // Returns an array of null slots of the requested length, for the framework to fill.
            return new BasketProductItems[size];
        }
    };

    /**
     * Writes every field in a fixed sequence that the Parcel constructor mirrors read for read.
     * Each Double or Integer gets a presence byte: 0 for null, otherwise 1 followed by the value.
     * Each Boolean gets one byte: 0 for null, 1 for true, 2 for false. For example, adjustedTax
     * 1.5 writes byte 1 and then double 1.5, while a null adjustedTax writes only byte 0, so the
     * reader must not read a double there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        if (adjustedTax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(adjustedTax);
        }
        if (basePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(basePrice);
        }
        // Nested ternary: null becomes 0, true becomes 1 and false becomes 2. The reader maps 0
        // back to null and treats only 1 as true, so 2 comes back as false.
        dest.writeByte((byte) (bonusProductLineItem == null ? 0 : bonusProductLineItem ? 1 : 2));
        dest.writeByte((byte) (gift == null ? 0 : gift ? 1 : 2));
        dest.writeString(itemId);
        dest.writeString(itemText);
        if (price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(price);
        }
        dest.writeString(cMasterProductId);
        dest.writeString(cDefaultSizeGrid);
        dest.writeByte((byte) (cIsItemBulky == null ? 0 : cIsItemBulky ? 1 : 2));
        if (priceAfterItemDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(priceAfterItemDiscount);
        }
        if (priceAfterOrderDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(priceAfterOrderDiscount);
        }
        dest.writeString(productId);
        dest.writeString(productName);
        // quantity is an Integer, so after its presence byte it uses writeInt rather than
        // writeDouble; the reader must call readInt at the same point.
        if (quantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(quantity);
        }
        dest.writeString(shipmentId);
        if (tax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax);
        }
        if (taxBasis == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(taxBasis);
        }
        dest.writeString(taxClassId);
        if (taxRate == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(taxRate);
        }
        // Strings need no presence byte because writeString itself records null apart from any
        // text, including the empty string.
        dest.writeString(cDefaultName);
        if (cNowPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cNowPrice);
        }
        if (cOriginalPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cOriginalPrice);
        }
        if (c_customBasePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(c_customBasePrice);
        }
        // writeParcelable records the object's class name before its data. A null cImage is
        // written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(cImage, flags);
        if (cInWishlist == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(cInWishlist);
        }
        // writeTypedList writes the size and then each element. A null list is written as size -1,
        // which createTypedArrayList reads back as null rather than as an empty list.
        dest.writeTypedList(cInventories);
        dest.writeTypedList(cAttributes);
        dest.writeString(cBrand);
        dest.writeString(cColor);
        dest.writeByte((byte) (cOneSize == null ? 0 : cOneSize ? 1 : 2));
        dest.writeString(cSize);
        dest.writeString(cSizeRefinement);
        if (cSalePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cSalePrice);
        }
        if (cStandartPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cStandartPrice);
        }
        dest.writeString(cDiscountColor);
        dest.writeString(cDiscount);
        dest.writeString(category);
        dest.writeString(subCategory);
        dest.writeString(gender);
        // priceAdjustments follows the same typed-list rule, so the reader needs
        // PriceAdjustment.CREATOR to rebuild its elements.
        dest.writeTypedList(priceAdjustments);
        if (cNewStandardPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cNewStandardPrice);
        }
        if (cNewSalePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cNewSalePrice);
        }
        // The primitive flag needs no null marker. It is written as 1 or 0, and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (cReturnableProduct ? 1 : 0));
        dest.writeString(cExpectedDeliveryDate);
        dest.writeString(cPromoMsg);
        dest.writeString(url);
        // variationAttributeValue is ignored by Jackson but still travels through the Parcel, so a
        // value set by app code survives being passed between components.
        dest.writeParcelable(variationAttributeValue, flags);
        dest.writeString(cSuperStore);
        dest.writeString(c_shipmentLineId);
        // cShipmentType is the last value written. Anything appended after it must also be read
        // last, at the end of the Parcel constructor.
        dest.writeString(cShipmentType);
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * quantity and the fields after it are declared below the Parcel methods. Their place in the
     * binary format is set by writeToParcel, not by where they are declared.
     */
    @JsonProperty("quantity")
    @SerializedName(value = "quantity")
    private Integer quantity;
    @JsonProperty("shipment_id")
    @SerializedName(value = "shipment_id")
    private String shipmentId;
    @JsonProperty("tax")
    @SerializedName(value = "tax")
    private Double tax;
    @JsonProperty("tax_basis")
    @SerializedName(value = "tax_basis")
    private Double taxBasis;
    @JsonProperty("tax_class_id")
    @SerializedName(value = "tax_class_id")
    private String taxClassId;
    @JsonProperty("tax_rate")
    @SerializedName(value = "tax_rate")
    private Double taxRate;
    @JsonProperty("c_defaultName")
    @SerializedName(value = "c_defaultName")
    private String cDefaultName;
    @JsonProperty("c_nowPrice")
    @SerializedName(value = "c_nowPrice")
    private Double cNowPrice;
    @JsonProperty("c_originalPrice")
    @SerializedName(value = "c_originalPrice")
    private Double cOriginalPrice;
    @JsonProperty("c_customBasePrice")
    @SerializedName(value = "c_customBasePrice")
    private Double c_customBasePrice;
    /**
     * Nested image object mapped from c_image. The Parcel carries it using the class loader of
     * CImage.
     */
    @JsonProperty("c_image")
    @SerializedName(value = "c_image")
    private CImage cImage;
    @JsonProperty("c_inWishlist")
    @SerializedName(value = "c_inWishlist")
    private Integer cInWishlist;
    /**
     * Initialised to null, so an item built with the no-argument constructor has no inventory list
     * until JSON or setCInventories supplies one. Readers get null, not an empty list.
     */
    @JsonProperty("c_inventories")
    @SerializedName(value = "c_inventories")
    private List<CInventory> cInventories = null;
    @JsonProperty("c_attributes")
    @SerializedName(value = "c_attributes")
    private List<CAttribute> cAttributes = null;
    @JsonProperty("c_brand")
    @SerializedName(value = "c_brand")
    private String cBrand;


    @JsonProperty("c_color")
    @SerializedName(value = "c_color")
    private String cColor;
    @JsonProperty("c_oneSize")
    @SerializedName(value = "c_oneSize")
    private Boolean cOneSize;
    @JsonProperty("c_size")
    @SerializedName(value = "c_size")
    private String cSize;
    @JsonProperty("c_sizeRefinement")
    @SerializedName(value = "c_sizeRefinement")
    private String cSizeRefinement;
    @JsonProperty("c_SalePrice")
    @SerializedName(value = "c_SalePrice")
    private Double cSalePrice;
    @JsonProperty("c_StandartPrice")
    @SerializedName(value = "c_StandartPrice")
    private Double cStandartPrice;
    @JsonProperty("c_discountColor")
    @SerializedName(value = "c_discountColor")
    private String cDiscountColor;
    @JsonProperty("c_discount")
    @SerializedName(value = "c_discount")
    private String cDiscount;
    @JsonProperty("c_category")
    @SerializedName(value = "c_category")
    private String category;
    @JsonProperty("c_subcategory")
    @SerializedName(value = "c_subcategory")
    private String subCategory;
    @JsonProperty("c_gender")
    @SerializedName(value = "c_gender")
    private String gender;
    /**
     * This list has no initialiser, but its default is still null, the same as the two lists
     * above.
     */
    @JsonProperty("price_adjustments")
    @SerializedName(value = "price_adjustments")
    private List<PriceAdjustment> priceAdjustments;
    @JsonProperty("c_newStandardPrice")
    @SerializedName(value = "c_newStandardPrice")
    private Double cNewStandardPrice;
    @JsonProperty("c_NewSalePrice")
    @SerializedName(value = "c_NewSalePrice")
    private Double cNewSalePrice;
    @JsonProperty("c_expectedDeliveryDate")
    @SerializedName(value = "c_expectedDeliveryDate")
    private String cExpectedDeliveryDate;
    @JsonProperty("c_promomsg")
    @SerializedName(value = "c_promomsg")
    private String cPromoMsg;
    @JsonProperty("c_url")
    @SerializedName(value = "c_url")
    private String url;
    @JsonProperty("c_superStore")
    @SerializedName(value = "c_superStore")
    private String cSuperStore;
    /**
     * Primitive boolean, so a missing c_returnableProduct key leaves it false. Because it is never
     * null, Jackson always writes it despite NON_NULL.
     */
    @JsonProperty("c_returnableProduct")
    @SerializedName(value = "c_returnableProduct")
    private boolean cReturnableProduct;


    /**
     * Rebuilds an item by reading each value in the exact sequence writeToParcel used. A presence
     * byte of 0 means nothing else was written for that field, so no number is read. Any other
     * byte means a double or int follows. Reading one field out of step shifts every later read
     * and yields wrong values or a failure.
     */
    protected BasketProductItems(Parcel in) {
        type = in.readString();
        if (in.readByte() == 0) {
            adjustedTax = null;
        } else {
            adjustedTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            basePrice = null;
        } else {
            basePrice = in.readDouble();
        }
        // Tri-state decode: 0 gives null, 1 gives true, and 2 or any other byte gives false. A
        // temporary holds the byte so it is read exactly once per field.
        byte tmpBonusProductLineItem = in.readByte();
        bonusProductLineItem = tmpBonusProductLineItem == 0 ? null : tmpBonusProductLineItem == 1;
        byte tmpGift = in.readByte();
        gift = tmpGift == 0 ? null : tmpGift == 1;
        itemId = in.readString();
        itemText = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        cMasterProductId = in.readString();
        cDefaultSizeGrid = in.readString();
        byte tmpCIsItemBulky = in.readByte();
        cIsItemBulky = tmpCIsItemBulky == 0 ? null : tmpCIsItemBulky == 1;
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
        // readInt here matches the writeInt used for quantity. Calling readDouble instead would
        // consume eight bytes and misalign every later field.
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        shipmentId = in.readString();
        if (in.readByte() == 0) {
            tax = null;
        } else {
            tax = in.readDouble();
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
            taxRate = in.readDouble();
        }
        cDefaultName = in.readString();
        if (in.readByte() == 0) {
            cNowPrice = null;
        } else {
            cNowPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            cOriginalPrice = null;
        } else {
            cOriginalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            c_customBasePrice = null;
        } else {
            c_customBasePrice = in.readDouble();
        }
        // Passing the class loader of the nested type lets the framework find the CREATOR of
        // CImage.
        cImage = in.readParcelable(CImage.class.getClassLoader());
        if (in.readByte() == 0) {
            cInWishlist = null;
        } else {
            cInWishlist = in.readInt();
        }
        // Returns null for a list written as null and a new ArrayList otherwise; the given CREATOR
        // builds each element.
        cInventories = in.createTypedArrayList(CInventory.CREATOR);
        cAttributes = in.createTypedArrayList(CAttribute.CREATOR);
        cBrand = in.readString();
        cColor = in.readString();
        byte tmpCOneSize = in.readByte();
        cOneSize = tmpCOneSize == 0 ? null : tmpCOneSize == 1;
        cSize = in.readString();
        cSizeRefinement = in.readString();
        if (in.readByte() == 0) {
            cSalePrice = null;
        } else {
            cSalePrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            cStandartPrice = null;
        } else {
            cStandartPrice = in.readDouble();
        }
        cDiscountColor = in.readString();
        cDiscount = in.readString();
        category = in.readString();
        subCategory = in.readString();
        gender = in.readString();
        // Read between gender and cNewStandardPrice, mirroring the place of priceAdjustments in
        // writeToParcel.
        priceAdjustments = in.createTypedArrayList(PriceAdjustment.CREATOR);
        if (in.readByte() == 0) {
            cNewStandardPrice = null;
        } else {
            cNewStandardPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            cNewSalePrice = null;
        } else {
            cNewSalePrice = in.readDouble();
        }
        // Any non-zero byte is true, matching the 1 or 0 written for this primitive.
        cReturnableProduct = in.readByte() != 0;
        cExpectedDeliveryDate = in.readString();
        cPromoMsg = in.readString();
        url = in.readString();
        // Read between url and cSuperStore, mirroring its place in writeToParcel.
        variationAttributeValue = in.readParcelable(VariationAttributeValue.class.getClassLoader());
        cSuperStore = in.readString();
        c_shipmentLineId = in.readString();
        cShipmentType = in.readString();
    }


    @JsonProperty("c_newStandardPrice")
    public Double getcNewStandardPrice() {
        return cNewStandardPrice;
    }


    public void setcNewStandardPrice(Double cNewStandardPrice) {
        this.cNewStandardPrice = cNewStandardPrice;
    }

    /**
     * Declared here rather than with the other fields. In the Parcel it is written and read second
     * to last, between cSuperStore and cShipmentType.
     */
    @JsonProperty("c_shipmentLineId")
    @SerializedName(value = "c_shipmentLineId")
    private String c_shipmentLineId;

    public String getC_shipmentLineId() {
        return c_shipmentLineId;
    }

    public void setC_shipmentLineId(String c_shipmentLineId) {
        this.c_shipmentLineId = c_shipmentLineId;
    }

    @JsonProperty("c_superStore")
    public String getcSuperStore() {
        return cSuperStore;
    }

    @JsonProperty("c_superStore")
    public void setcSuperStore(String cSuperStore) {
        this.cSuperStore = cSuperStore;
    }

    @JsonProperty("c_NewSalePrice")
    public Double getcNewSalePrice() {
        return cNewSalePrice;
    }


    public void setcNewSalePrice(Double cNewSalePrice) {
        this.cNewSalePrice = cNewSalePrice;
    }

    /**
     * Plain accessor. No price field in this class is computed from another; each holds exactly
     * what JSON, the Parcel or a setter stored.
     */
    public Double getcOriginalPrice() {
        return cOriginalPrice;
    }

    public void setcOriginalPrice(Double cOriginalPrice) {
        this.cOriginalPrice = cOriginalPrice;
    }

    public Double getcNowPrice() {
        return cNowPrice;
    }

    public void setcNowPrice(Double cNowPrice) {
        this.cNowPrice = cNowPrice;
    }

    /**
     * type maps to the JSON key _type; the getter and setter repeat the key given on the field.
     */
    @JsonProperty("_type")
    public String getType() {
        return type;
    }




    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }


    @JsonProperty("adjusted_tax")
    public Double getAdjustedTax() {
        return adjustedTax;
    }




    @JsonProperty("adjusted_tax")
    public void setAdjustedTax(Double adjustedTax) {
        this.adjustedTax = adjustedTax;
    }


    @JsonProperty("base_price")
    public Double getBasePrice() {
        return basePrice;
    }




    @JsonProperty("base_price")
    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }


    /**
     * Returns the boxed flag, so the result is null when the key was absent; unboxing it directly
     * would throw NullPointerException.
     */
    @JsonProperty("bonus_product_line_item")
    public Boolean getBonusProductLineItem() {
        return bonusProductLineItem;
    }




    @JsonProperty("bonus_product_line_item")
    public void setBonusProductLineItem(Boolean bonusProductLineItem) {
        this.bonusProductLineItem = bonusProductLineItem;
    }


    @JsonProperty("gift")
    public Boolean getGift() {
        return gift;
    }




    @JsonProperty("gift")
    public void setGift(Boolean gift) {
        this.gift = gift;
    }


    @JsonProperty("item_id")
    public String getItemId() {
        return itemId;
    }




    @JsonProperty("item_id")
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }


    @JsonProperty("item_text")
    public String getItemText() {
        return itemText;
    }




    @JsonProperty("item_text")
    public void setItemText(String itemText) {
        this.itemText = itemText;
    }


    @JsonProperty("price")
    public Double getPrice() {
        return price;
    }




    @JsonProperty("price")
    public void setPrice(Double price) {
        this.price = price;
    }


    @JsonProperty("price_after_item_discount")
    public Double getPriceAfterItemDiscount() {
        return priceAfterItemDiscount;
    }




    @JsonProperty("price_after_item_discount")
    public void setPriceAfterItemDiscount(Double priceAfterItemDiscount) {
        this.priceAfterItemDiscount = priceAfterItemDiscount;
    }


    @JsonProperty("price_after_order_discount")
    public Double getPriceAfterOrderDiscount() {
        return priceAfterOrderDiscount;
    }




    @JsonProperty("price_after_order_discount")
    public void setPriceAfterOrderDiscount(Double priceAfterOrderDiscount) {
        this.priceAfterOrderDiscount = priceAfterOrderDiscount;
    }


    @JsonProperty("product_id")
    public String getProductId() {
        return productId;
    }




    @JsonProperty("product_id")
    public void setProductId(String productId) {
        this.productId = productId;
    }


    @JsonProperty("product_name")
    public String getProductName() {
        return productName;
    }




    @JsonProperty("product_name")
    public void setProductName(String productName) {
        this.productName = productName;
    }


    /**
     * Returns null when the key was absent. Callers doing arithmetic on it must handle that, since
     * unboxing null throws NullPointerException.
     */
    @JsonProperty("quantity")
    public Integer getQuantity() {
        return quantity;
    }




    @JsonProperty("quantity")
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }


    @JsonProperty("shipment_id")
    public String getShipmentId() {
        return shipmentId;
    }




    @JsonProperty("shipment_id")
    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }


    @JsonProperty("tax")
    public Double getTax() {
        return tax;
    }




    @JsonProperty("tax")
    public void setTax(Double tax) {
        this.tax = tax;
    }


    /**
     * The accessors carry no key of their own; the field itself is annotated with
     * c_customBasePrice.
     */
    public Double getC_customBasePrice() {
        return c_customBasePrice;
    }

    public void setC_customBasePrice(Double c_customBasePrice) {
        this.c_customBasePrice = c_customBasePrice;
    }


    @JsonProperty("tax_basis")
    public Double getTaxBasis() {
        return taxBasis;
    }




    @JsonProperty("tax_basis")
    public void setTaxBasis(Double taxBasis) {
        this.taxBasis = taxBasis;
    }


    @JsonProperty("tax_class_id")
    public String getTaxClassId() {
        return taxClassId;
    }




    @JsonProperty("tax_class_id")
    public void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }


    @JsonProperty("tax_rate")
    public Double getTaxRate() {
        return taxRate;
    }




    @JsonProperty("tax_rate")
    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }


    @JsonProperty("c_defaultName")
    public String getCDefaultName() {
        return cDefaultName;
    }




    @JsonProperty("c_defaultName")
    public void setCDefaultName(String cDefaultName) {
        this.cDefaultName = cDefaultName;
    }


    @JsonProperty("c_image")
    public CImage getCImage() {
        return cImage;
    }




    @JsonProperty("c_image")
    public void setCImage(CImage cImage) {
        this.cImage = cImage;
    }


    /**
     * Stored as an Integer, so the Parcel writes it with writeInt after its presence byte, and it
     * can be null.
     */
    @JsonProperty("c_inWishlist")
    public Integer getCInWishlist() {
        return cInWishlist;
    }




    @JsonProperty("c_inWishlist")
    public void setCInWishlist(Integer cInWishlist) {
        this.cInWishlist = cInWishlist;
    }


    /**
     * Returns the stored list itself, so changes made through it change this item. A null result
     * means no inventories were set.
     */
    @JsonProperty("c_inventories")
    public List<CInventory> getCInventories() {
        return cInventories;
    }




    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    @JsonProperty("c_inventories")
    public void setCInventories(List<CInventory> cInventories) {
        this.cInventories = cInventories;
    }


    @JsonProperty("c_attributes")
    public List<CAttribute> getCAttributes() {
        return cAttributes;
    }




    @JsonProperty("c_attributes")
    public void setCAttributes(List<CAttribute> cAttributes) {
        this.cAttributes = cAttributes;
    }


    @JsonProperty("c_brand")
    public String getCBrand() {
        return cBrand;
    }




    @JsonProperty("c_brand")
    public void setCBrand(String cBrand) {
        this.cBrand = cBrand;
    }


    @JsonProperty("c_color")
    public String getCColor() {
        return cColor;
    }




    @JsonProperty("c_color")
    public void setCColor(String cColor) {
        this.cColor = cColor;
    }


    /**
     * Boxed Boolean behind an is-prefixed name. It can return null, so using it directly in a
     * condition throws when c_oneSize was absent.
     */
    @JsonProperty("c_oneSize")
    public Boolean isCOneSize() {
        return cOneSize;
    }




    @JsonProperty("c_oneSize")
    public void setCOneSize(Boolean cOneSize) {
        this.cOneSize = cOneSize;
    }


    @JsonProperty("c_SalePrice")
    public Double getCSalePrice() {
        return cSalePrice;
    }




    @JsonProperty("c_SalePrice")
    public void setCSalePrice(Double cSalePrice) {
        this.cSalePrice = cSalePrice;
    }


    @JsonProperty("c_StandartPrice")
    public Double getCStandartPrice() {
        return cStandartPrice;
    }




    @JsonProperty("c_StandartPrice")
    public void setCStandartPrice(Double cStandartPrice) {
        this.cStandartPrice = cStandartPrice;
    }


    @JsonProperty("c_discountColor")
    public String getCDiscountColor() {
        return cDiscountColor;
    }




    @JsonProperty("c_discountColor")
    public void setCDiscountColor(String cDiscountColor) {
        this.cDiscountColor = cDiscountColor;
    }


    @JsonProperty("c_discount")
    public String getCDiscount() {
        return cDiscount;
    }




    @JsonProperty("c_discount")
    public void setCDiscount(String cDiscount) {
        this.cDiscount = cDiscount;
    }


    @JsonProperty("c_category")
    public String getCategory() {
        return category;
    }




    @JsonProperty("c_category")
    public void setCategory(String category) {
        this.category = category;
    }


    @JsonProperty("c_subcategory")
    public String getSubCategory() {
        return subCategory;
    }




    @JsonProperty("c_subcategory")
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * Excluded from Jackson binding, so Jackson never reads or writes it. It is set only through
     * setVariationAttributeValue and carried by the Parcel, where it is written just after url.
     */
    @JsonIgnore
    private VariationAttributeValue variationAttributeValue = null;

    public VariationAttributeValue getVariationAttributeValue() {
        return variationAttributeValue;
    }




    public void setVariationAttributeValue(
            VariationAttributeValue variationAttributeValue) {
        this.variationAttributeValue = variationAttributeValue;
    }


    @JsonProperty("c_defaultSizeGrid")
    public String getcDefaultSizeGrid() {
        return cDefaultSizeGrid;
    }




    @JsonProperty("c_defaultSizeGrid")
    public void setcDefaultSizeGrid(String cDefaultSizeGrid) {
        this.cDefaultSizeGrid = cDefaultSizeGrid;
    }


    @JsonProperty("c_size")
    public String getcSize() {
        return cSize;
    }




    @JsonProperty("c_size")
    public void setcSize(String cSize) {
        this.cSize = cSize;
    }


    @JsonProperty("c_sizeRefinement")
    public String getcSizeRefinement() {
        return cSizeRefinement;
    }




    @JsonProperty("c_sizeRefinement")
    public void setcSizeRefinement(String cSizeRefinement) {
        this.cSizeRefinement = cSizeRefinement;
    }


    @JsonProperty("c_gender")
    public String getGender() {
        return gender;
    }




    @JsonProperty("c_gender")
    public void setGender(String gender) {
        this.gender = gender;
    }


    /**
     * Returns the boxed flag, which is null when c_isItemBulky was absent.
     */
    @JsonProperty("c_isItemBulky")
    public Boolean iscIsItemBulky() {
        return cIsItemBulky;
    }




    @JsonProperty("c_isItemBulky")
    public void setcIsItemBulky(Boolean cIsItemBulky) {
        this.cIsItemBulky = cIsItemBulky;
    }


    /**
     * Returns the stored list itself; it is null when the JSON had no price_adjustments.
     */
    @JsonProperty("price_adjustments")
    public List<PriceAdjustment> getPriceAdjustments() {
        return priceAdjustments;
    }




    @JsonProperty("price_adjustments")
    public void setPriceAdjustments(List<PriceAdjustment> priceAdjustments) {
        this.priceAdjustments = priceAdjustments;
    }

    @JsonProperty("c_masterProductId")
    public String getcMasterProductId() {
        return cMasterProductId;
    }




    @JsonProperty("c_masterProductId")
    public void setcMasterProductId(String cMasterProductId) {
        this.cMasterProductId = cMasterProductId;
    }

    @JsonProperty("c_expectedDeliveryDate")
    public String getCExpectedDeliveryDate() {
        return cExpectedDeliveryDate;
    }




    @JsonProperty("c_expectedDeliveryDate")
    public void setCExpectedDeliveryDate(String cExpectedDeliveryDate) {
        this.cExpectedDeliveryDate = cExpectedDeliveryDate;
    }

    @JsonProperty("c_promomsg")
    public String getcPromoMsg() {
        return cPromoMsg;
    }




    @JsonProperty("c_promomsg")
    public void setcPromoMsg(String cPromoMsg) {
        this.cPromoMsg = cPromoMsg;
    }

    /**
     * url is bound to the c_url key by the field annotation; these accessors add no key of their
     * own.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Last field declared and last value in the Parcel format.
     */
    @JsonProperty("c_shipmentType")
    @SerializedName(value = "c_shipmentType")
    private String cShipmentType;

    public String getcShipmentType() {
        return cShipmentType;
    }

    public void setcShipmentType(String cShipmentType) {
        this.cShipmentType = cShipmentType;
    }
}
