/*
 * Builds a small Parcelable summary of a product so it can be passed between Android components.
 * It can be filled from a PDPResponse or from individual values. The static from factories copy
 * the brand, name, currency, badge, price, id and orderable flag; the master-id variant calls the
 * seven-argument factory and then adds the master id. The campaign, notification and use-case
 * fields are never set by the factories and stay null until their setters are called.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, with
 * salePrice guarded by a presence byte.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.utils.Util;

public class PDPObject implements Parcelable {
    private String brandName;
    private String productName;
    private String badge;
    private String currency;
    private Double salePrice;
    private String productId;
    private String useCase, moeCampaignId, notificationId;
    private boolean isOrderable;
    private String productMasterId;

    /**
     * Takes the price from getC_StandartPrice and the orderable flag from the product's inventory,
     * then delegates to the seven-argument factory.
     */
    public static PDPObject from(PDPResponse product) {
        return from(product.getBrand(), product.getName(), product.getCurrency(), product.getC_productBadge(),
                product.getC_StandartPrice(), product.getId(), product.getInventory().getOrderable());
    }

    /**
     * Returns a new object even if a setter throws: the exception is logged and recorded through
     * CrashlyticsManager, and any fields set before the failure are kept.
     */
    public static PDPObject from(String brandName, String productName, String currency, String productBadge,
                                 Double salePrice, String id, boolean orderable) {
        PDPObject productObject = new PDPObject();
        try {
            productObject.setBrandName(brandName);
            productObject.setProductName(productName);
            productObject.setCurrency(currency);
            productObject.setSalePrice(salePrice);
            productObject.setBadge(productBadge);
            productObject.setProductId(id);
            productObject.setOrderable(orderable);
        } catch (Exception e) {
            CrashlyticsManager.log(Util.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
        return productObject;
    }
    /**
     * Reuses the seven-argument factory, so the master id is set last. A failure while setting it
     * still returns the object with the other fields filled.
     */
    public static PDPObject from(String masterId, String brandName, String productName, String currency, String productBadge,
                                 Double salePrice, String id, boolean orderable) {
        PDPObject productObject = from(brandName,productName,currency,productBadge,salePrice,id,orderable);
        try {
            productObject.setProductMasterId(masterId);
        } catch (Exception e) {
            CrashlyticsManager.log(Util.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
        return productObject;
    }


    public String getUseCase() {
        return useCase;
    }

    public void setUseCase(String useCase) {
        this.useCase = useCase;
    }


    public String getMoeCampaignId() {
        return moeCampaignId;
    }

    public void setMoeCampaignId(String moeCampaignId) {
        this.moeCampaignId = moeCampaignId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isOrderable() {
        return isOrderable;
    }

    public void setOrderable(boolean orderable) {
        isOrderable = orderable;
    }

    public PDPObject() {
    }

     public String getProductMasterId() {
        return productMasterId;
    }

    public void setProductMasterId(String productMasterId) {
        this.productMasterId = productMasterId;
    }

    /**
     * Rebuilds an object from a Parcel written by writeToParcel, reading field by field in the
     * same order; one read out of step would shift every later string.
     */
    private PDPObject(Parcel in) {
        brandName = in.readString();
        productName = in.readString();
        badge = in.readString();
        currency = in.readString();
        productId = in.readString();
        // Orderable travels as a single byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isOrderable = in.readByte() != 0;
        // presence flag for the optional sale price
        if (in.readByte() != 0) {
            salePrice = in.readDouble();
        }
        // When the presence byte is 0 no double follows, so salePrice stays null and this read
        // takes the master id string directly.
        productMasterId = in.readString();
        notificationId = in.readString();
        useCase = in.readString();
        moeCampaignId = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances through the private Parcel
     * constructor.
     */
    public static final Creator<PDPObject> CREATOR = new Creator<PDPObject>() {
        @Override
        public PDPObject createFromParcel(Parcel in) {
            return new PDPObject(in);
        }

        @Override
        public PDPObject[] newArray(int size) {
            return new PDPObject[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special Parcel content.
        return 0;
    }


    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double price) {
        this.salePrice = price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandName);
        dest.writeString(productName);
        dest.writeString(badge);
        dest.writeString(currency);
        dest.writeString(productId);
        dest.writeByte((byte) (isOrderable ? 1 : 0));
        // Writes 1 for a present price and 0 for null, then writes the double only when present.
        // For example, 19.99 becomes the byte 1 followed by 19.99, while null becomes just the
        // byte 0.
        dest.writeByte((byte) (salePrice == null ? 0 : 1));
        if (salePrice != null) {
            dest.writeDouble(salePrice);
        }
        dest.writeString(productMasterId);
        dest.writeString(notificationId);
        dest.writeString(useCase);
        dest.writeString(moeCampaignId);

    }
}
