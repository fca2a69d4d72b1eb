/*
 * Holds one home-screen layout record that Jackson decodes from JSON: promo strips, top and bottom
 * banners, content carousels, a grid, a product carousel and a priority number. Jackson fills the
 * fields through the annotated setters, skips unknown keys, and leaves null fields out when
 * writing. As a Parcelable, writeToParcel and the Parcel constructor must handle the seven fields
 * in one shared order, so a new field must go at the same position in both.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Default implements Parcelable {
    public static final Creator<Default> CREATOR = new Creator<Default>() {
        @Override
        public Default createFromParcel(Parcel in) {
            return new Default(in);
        }

        @Override
        public Default[] newArray(int size) {
            return new Default[size];
        }
    };
    @JsonProperty("promo_strip")
    private List<PromoStrip> promoStrip = null;
    @JsonProperty("carousel_content")
    private List<CarouselContent> carouselContent = null;
    @JsonProperty("grid_1")
    private List<Grid1> grid1 = null;
    /**
     * Uses the Grid1 item type, as grid_1 does, so both lists share one Parcel creator.
     */
    @JsonProperty("banner_bottom")
    private List<Grid1> banner_bottom = null;

    @JsonProperty("banner_top")
    private List<HomeBannerTop> bannerTop;
    @JsonProperty("carousel_product")
    private CarouselProduct carouselProduct;
    @JsonProperty("priority")
    private Integer priority;

    public Default() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later read onto the wrong bytes.
     */
    protected Default(Parcel in) {
        promoStrip = in.createTypedArrayList(PromoStrip.CREATOR);
        // readList appends into an existing list instead of creating one, so the list is made
        // first; as a result, a bannerTop written as null comes back as an empty list, not null.
        bannerTop = new ArrayList();
        in.readList(bannerTop, HomeBannerTop.class.getClassLoader());

        carouselContent = in.createTypedArrayList(CarouselContent.CREATOR);
        grid1 = in.createTypedArrayList(Grid1.CREATOR);
        banner_bottom = in.createTypedArrayList(Grid1.CREATOR);
        carouselProduct = in.readParcelable(CarouselProduct.class.getClassLoader());
        // readValue restores a null priority as null, which a plain int read could not do.
        priority = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @JsonProperty("promo_strip")
    public List<PromoStrip> getPromoStrip() {
        return promoStrip;
    }

    @JsonProperty("promo_strip")
    public void setPromoStrip(List<PromoStrip> promoStrip) {
        this.promoStrip = promoStrip;
    }

    @JsonProperty("carousel_content")
    public List<CarouselContent> getCarouselContent() {
        return carouselContent;
    }

    @JsonProperty("carousel_content")
    public void setCarouselContent(List<CarouselContent> carouselContent) {
        this.carouselContent = carouselContent;
    }

    @JsonProperty("grid_1")
    public List<Grid1> getGrid1() {
        return grid1;
    }

    @JsonProperty("grid_1")
    public void setGrid1(List<Grid1> grid1) {
        this.grid1 = grid1;
    }

    @JsonProperty("carousel_product")
    public CarouselProduct getCarouselProduct() {
        return carouselProduct;
    }

    @JsonProperty("carousel_product")
    public void setCarouselProduct(CarouselProduct carouselProduct) {
        this.carouselProduct = carouselProduct;
    }

    @JsonProperty("priority")
    public Integer getPriority() {
        return priority;
    }

    @JsonProperty("priority")
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    @JsonProperty("banner_bottom")
    public List<Grid1> getBanner_bottom() {
        return banner_bottom;
    }

    @JsonProperty("banner_bottom")
    public void setBanner_bottom(List<Grid1> banner_bottom) {
        this.banner_bottom = banner_bottom;
    }

    @JsonProperty("banner_top")
    public List<HomeBannerTop> getBannerTop() {
        return bannerTop;
    }

    @JsonProperty("banner_top")
    public void setBannerTop(List<HomeBannerTop> bannerTop) {
        this.bannerTop = bannerTop;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor follows; writeTypedList records
        // a null list so that createTypedArrayList can return null again.
        dest.writeTypedList(promoStrip);
        dest.writeList(bannerTop);
        dest.writeTypedList(carouselContent);
        dest.writeTypedList(grid1);
        dest.writeTypedList(banner_bottom);
        dest.writeParcelable(carouselProduct, flags);
        dest.writeValue(priority);
    }

}
