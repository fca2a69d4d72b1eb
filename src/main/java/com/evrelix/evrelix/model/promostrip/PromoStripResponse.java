/*
 * Wraps the list of promo strips from a JSON response and lets it travel through a Parcel. Jackson
 * fills the list through the annotated setter, and the Parcel path rebuilds it into a new
 * ArrayList.
 */
package com.evrelix.evrelix.model.promostrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("promo_strips")
public class PromoStripResponse implements Parcelable {

/**
 * Stays null until Jackson or a caller assigns it, and NON_NULL then leaves the key out of the
 * output.
 */
@JsonProperty("promo_strips")
private List<PromoStrip> promoStrips = null;

public static final Creator<PromoStripResponse> CREATOR = new Creator<PromoStripResponse>() {
    @Override
    public PromoStripResponse createFromParcel(Parcel in) {
        return new PromoStripResponse(in);
    }

    @Override
    public PromoStripResponse[] newArray(int size) {
        return new PromoStripResponse[size];
    }
};

public PromoStripResponse() {
}

@JsonProperty("promo_strips")
public List<PromoStrip> getPromoStrips() {
  return promoStrips;
}

@JsonProperty("promo_strips")
public void setPromoStrips(List<PromoStrip> promoStrips) {
  this.promoStrips = promoStrips;
}

    protected PromoStripResponse(Parcel in) {
        // readList fills the given list, so it must exist first
        promoStrips = new ArrayList<>();
        in.readList(promoStrips, PromoStrip.class.getClassLoader());
    }

    /**
     * writeList sends each element through writeValue as a Parcelable. A null list is written as
     * length -1, which readList treats as no elements, so it comes back as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(promoStrips);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
