/*
 * Holds three typed lists bound from the JSON keys promo_strips, carousel_content and banner_top,
 * and carries them between Android components as a Parcelable. writeToParcel puts the lists into
 * the parcel in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, with each element rebuilt by its own type's CREATOR.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped on reading and null lists are left out on writing, so a HomeTop
 * with no lists set serializes to an empty JSON object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HomeTop implements Parcelable {
    /**
     * All three lists start as null rather than empty, so callers must check for null before
     * iterating.
     */
    @JsonProperty("promo_strips")
    private List<PromoStrip> promoStrips = null;
    @JsonProperty("carousel_content")
    private List<CarouselContent> carouselContent = null;
    @JsonProperty("banner_top")
    private List<BannerTop> bannerTop = null;

    public HomeTop() {
    }

    protected HomeTop(Parcel in) {
        // A list written as null comes back as null from createTypedArrayList, and a non-null list
        // comes back as a new ArrayList.
        promoStrips = in.createTypedArrayList(PromoStrip.CREATOR);
        carouselContent = in.createTypedArrayList(CarouselContent.CREATOR);
        bannerTop = in.createTypedArrayList(BannerTop.CREATOR);
    }

    public static final Creator<HomeTop> CREATOR = new Creator<HomeTop>() {
        @Override
        public HomeTop createFromParcel(Parcel in) {
            return new HomeTop(in);
        }

        @Override
        public HomeTop[] newArray(int size) {
            return new HomeTop[size];
        }
    };

    /**
     *
     * @return
     * The promoStrips
     */
    public List<PromoStrip> getPromoStrips() {
        // Returns the stored list itself rather than a copy, so changes made by the caller show up
        // in this object.
        return promoStrips;
    }

    /**
     *
     * @param promoStrips
     * The promo_strips
     */
    public void setPromoStrips(List<PromoStrip> promoStrips) {
        this.promoStrips = promoStrips;
    }

    /**
     *
     * @return
     * The carousel_content
     */
    public List<CarouselContent> getCarouselContent() {
        return carouselContent;
    }

    /**
     *
     * @param carouselContent
     * The carousel_content
     */
    public void setCarouselContent(List<CarouselContent> carouselContent) {
        this.carouselContent = carouselContent;
    }

    /**
     *
     * @return
     * The bannerTop
     */
    public List<BannerTop> getBannerTop() {
        return bannerTop;
    }

    /**
     *
     * @param bannerTop
     * The bannerTop
     */
    public void setBannerTop(List<BannerTop> bannerTop) {
        this.bannerTop = bannerTop;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(promoStrips);
        dest.writeTypedList(carouselContent);
        dest.writeTypedList(bannerTop);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
