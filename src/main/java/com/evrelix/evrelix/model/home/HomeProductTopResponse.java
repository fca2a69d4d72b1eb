/*
 * Wraps a JSON response holding two lists: carousel_content of CarouselContent slides and
 * banner_top of BannerTop entries. Jackson fills them through the annotated setters and skips
 * unknown keys. As a Parcelable, the object writes carouselContent then bannerTop, and the
 * protected constructor reads them in that same order.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HomeProductTopResponse implements Parcelable {

    /**
     * Left null when the key is absent from the JSON, and NON_NULL then omits it from output.
     */
    @JsonProperty("carousel_content")
    private List<CarouselContent> carouselContent = null;
    @JsonProperty("banner_top")
    private List<BannerTop> bannerTop = null;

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

    public HomeProductTopResponse() {
    }

    /**
     * Each list gets a fresh ArrayList that readList fills, using the element class's loader to
     * rebuild its items. A null list parcelled by writeList reads back as empty, not null. The
     * read order matches writeToParcel.
     */
    protected HomeProductTopResponse(Parcel in) {
        carouselContent = new ArrayList<>();
        in.readList(carouselContent, CarouselContent.class.getClassLoader());
        bannerTop = new ArrayList<>();
        in.readList(bannerTop, BannerTop.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeProductTopResponse> CREATOR = new Parcelable.Creator<HomeProductTopResponse>() {
        @Override
        public HomeProductTopResponse createFromParcel(Parcel in) {
            return new HomeProductTopResponse(in);
        }

        @Override
        public HomeProductTopResponse[] newArray(int size) {
            return new HomeProductTopResponse[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(carouselContent);
        dest.writeList(bannerTop);
    }
}
