/*
 * Holds one promotional offer: lines of offer text, a call-to-action label and Link, and an
 * app-special-promo flag, named for both Jackson and Gson. It travels between Android components
 * as a Parcelable. The read order, offerDetails, ctaText, flag, ctaLink, matches writeToParcel.
 * Only getters are exposed, so values come from JSON binding or a parcel.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class COfferDetailsItem implements Parcelable {
    @JsonProperty("isAppSpecialPromo")
    @SerializedName("isAppSpecialPromo")
    private boolean isAppSpecialPromo;
    @JsonProperty("offerDetails")
    @SerializedName("offerDetails")
    private List<String> offerDetails;
    @JsonProperty("ctaText")
    @SerializedName("ctaText")
    private String ctaText;
    @JsonProperty("ctaLink")
    @SerializedName("ctaLink")
    private Link ctaLink;

    public COfferDetailsItem() {
    }


    protected COfferDetailsItem(Parcel in) {
        offerDetails = in.createStringArrayList();
        ctaText = in.readString();
        // The flag is stored as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        isAppSpecialPromo = in.readByte() != 0;
        // Link's class loader lets the parcel rebuild the nested Link; a null ctaLink written by
        // writeParcelable reads back as null.
        ctaLink = in.readParcelable(Link.class.getClassLoader());
    }

    public static final Creator<COfferDetailsItem> CREATOR = new Creator<COfferDetailsItem>() {
        @Override
        public COfferDetailsItem createFromParcel(Parcel in) {
            return new COfferDetailsItem(in);
        }

        @Override
        public COfferDetailsItem[] newArray(int size) {
            return new COfferDetailsItem[size];
        }
    };

    public List<String> getOfferDetails() {
        return offerDetails;
    }

    public String getCtaText() {
        return ctaText;
    }

    public boolean isIsAppSpecialPromo() {
        return isAppSpecialPromo;
    }

    public Link getCtaLink() {
        return ctaLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(offerDetails);
        dest.writeString(ctaText);
        dest.writeByte((byte) (isAppSpecialPromo ? 1 : 0));
        dest.writeParcelable(ctaLink, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
