/*
 * Parcelable holder for the settings of one recommendation request: version, use case, user id,
 * country, category, brand, price type, other, record count, base URL and campaign attribute. It
 * lets these values travel between Android components inside a Bundle or Intent. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order. The public constructor
 * uses a different order, with baseUrl before numRecords.
 */
package com.evrelix.evrelix.argoid;

import android.os.Parcel;
import android.os.Parcelable;

public class ArgoidLocalDTO implements Parcelable {

    /**
     * Android needs this static CREATOR to rebuild the object. It delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<ArgoidLocalDTO> CREATOR = new Creator<ArgoidLocalDTO>() {
        @Override
        public ArgoidLocalDTO createFromParcel(Parcel in) {
            return new ArgoidLocalDTO(in);
        }

        @Override
        public ArgoidLocalDTO[] newArray(int size) {
            return new ArgoidLocalDTO[size];
        }
    };

    private String version;
    private String usecase;
    private String userID;
    private String country;
    private String category;
    private String brand;
    private String priceType;
    private String other;
    /**
     * The only non-String field; in the Parcel it sits between other and baseUrl.
     */
    private int numRecords;
    private String baseUrl;
    private String moeCampaignAttribute;

    /**
     * Ten of the eleven parameters are Strings passed by position, so swapping two of them still
     * compiles. Note that baseUrl comes before numRecords here, the reverse of the Parcel order.
     */
    public ArgoidLocalDTO(String version, String usecase, String userID, String country, String category,
                          String brand, String priceType, String other, String baseUrl, int numRecords,
                          String moeCampaignAttribute) {
        this.version = version;
        this.usecase = usecase;
        this.userID = userID;
        this.country = country;
        this.category = category;
        this.brand = brand;
        this.priceType = priceType;
        this.other = other;
        this.baseUrl = baseUrl;
        this.numRecords = numRecords;
        this.moeCampaignAttribute = moeCampaignAttribute;
    }

    /**
     * Reads values in the same sequence writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later read shifts. For example, reading baseUrl
     * before numRecords would take the int slot as a string.
     */
    protected ArgoidLocalDTO(Parcel in) {
        version = in.readString();
        usecase = in.readString();
        userID = in.readString();
        country = in.readString();
        category = in.readString();
        brand = in.readString();
        priceType = in.readString();
        other = in.readString();
        numRecords = in.readInt();
        baseUrl = in.readString();
        moeCampaignAttribute = in.readString();
    }

    public String getMoeCampaignAttribute() {
        return moeCampaignAttribute;
    }

    public void setMoeCampaignAttribute(String moeCampaignAttribute) {
        this.moeCampaignAttribute = moeCampaignAttribute;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUsecase() {
        return usecase;
    }

    public void setUsecase(String usecase) {
        this.usecase = usecase;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getNumRecords() {
        return numRecords;
    }

    public void setNumRecords(int numRecords) {
        this.numRecords = numRecords;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null String field is written as null and read back as null by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(usecase);
        dest.writeString(userID);
        dest.writeString(country);
        dest.writeString(category);
        dest.writeString(brand);
        dest.writeString(priceType);
        dest.writeString(other);
        dest.writeInt(numRecords);
        dest.writeString(baseUrl);
        dest.writeString(moeCampaignAttribute);
    }
}
