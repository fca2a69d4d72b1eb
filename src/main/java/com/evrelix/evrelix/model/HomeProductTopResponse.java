/*
 * Carries three lists from a home response, namely promo strips, carousel content and top banners.
 * Jackson deserializes it, and it moves between components as a Parcelable. Without ignoreUnknown,
 * an unknown JSON key fails under Jackson's default settings, and JsonPropertyOrder fixes the key
 * order on output. The parcel holds the three lists in that same order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "promo_strips",
        "carousel_content",
        "banner_top"
})
public class HomeProductTopResponse implements Parcelable {

    @JsonProperty("promo_strips")
    private List<PromoStrip> promoStrips = null;
    @JsonProperty("carousel_content")
    private List<CarouselContent> carouselContent = null;
    @JsonProperty("banner_top")
    private List<BannerTop> bannerTop = null;

    /**
     * No args constructor for use in serialization
     */
    public HomeProductTopResponse() {
    }

    // Each list is created empty and then filled by readList. A null list written by writeList
    // comes back empty rather than null, so none of the three is null after unparcelling.
    protected HomeProductTopResponse(Parcel in) {
        promoStrips = new ArrayList<>();
        in.readList((promoStrips),
                PromoStrip.class.getClassLoader());
        carouselContent = new ArrayList<>();
        in.readList((carouselContent),
                CarouselContent.class.getClassLoader());
        bannerTop = new ArrayList<>();
        in.readList((bannerTop),
                BannerTop.class.getClassLoader());
    }

    @JsonProperty("promo_strips")
    public List<PromoStrip> getPromoStrips() {
        return promoStrips;
    }

    @JsonProperty("promo_strips")
    public void setPromoStrips(List<PromoStrip> promoStrips) {
        this.promoStrips = promoStrips;
    }

    @JsonProperty("carousel_content")
    public List<CarouselContent> getCarouselContent() {
        return carouselContent;
    }

    @JsonProperty("carousel_content")
    public void setCarouselContent(List<CarouselContent> carouselContent) {
        this.carouselContent = carouselContent;
    }

    @JsonProperty("banner_top")
    public List<BannerTop> getBannerTop() {
        return bannerTop;
    }

    @JsonProperty("banner_top")
    public void setBannerTop(List<BannerTop> bannerTop) {
        this.bannerTop = bannerTop;
    }


    public static final Creator<HomeProductTopResponse> CREATOR = new Creator<HomeProductTopResponse>() {
        @Override
        public HomeProductTopResponse createFromParcel(Parcel in) {
            return new HomeProductTopResponse(in);
        }

        @Override
        public HomeProductTopResponse[] newArray(int size) {
            return new HomeProductTopResponse[size];
        }
    };

    // writeList writes each element through writeValue, so every element's type must be one that
    // Parcel can write, such as a Parcelable. The list order must match the constructor.
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeList(this.promoStrips);
        dest.writeList(this.carouselContent);
        dest.writeList(this.bannerTop);
    }

    // Returns 0, reporting no file descriptors in the contents.
    @Override
    public int describeContents() {
        return 0;
    }
}
