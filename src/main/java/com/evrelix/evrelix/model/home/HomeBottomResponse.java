/*
 * Wraps a JSON response holding two lists: grid_1 of Grid1 entries and banner_bottom of
 * BannerBottom entries. Jackson fills both through the setters and ignores any other keys. For
 * parceling, writeToParcel writes grid1 then bannerBottom, and the protected constructor reads
 * them back in that order.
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
public class HomeBottomResponse implements Parcelable {

    /**
     * Stays null when the key is missing from the JSON, and NON_NULL then leaves it out on output.
     */
    @JsonProperty("grid_1")
    private List<Grid1> grid1 = null;
    @JsonProperty("banner_bottom")
    private List<BannerBottom> bannerBottom = null;

    @JsonProperty("grid_1")
    public List<Grid1> getGrid1() {
        return grid1;
    }

    @JsonProperty("grid_1")
    public void setGrid1(List<Grid1> grid1) {
        this.grid1 = grid1;
    }

    @JsonProperty("banner_bottom")
    public List<BannerBottom> getBannerBottom() {
        return bannerBottom;
    }

    @JsonProperty("banner_bottom")
    public void setBannerBottom(List<BannerBottom> bannerBottom) {
        this.bannerBottom = bannerBottom;
    }

    public HomeBottomResponse() {
    }

    /**
     * A list written as null by writeList comes back here as an empty ArrayList, not null, because
     * readList adds nothing for the negative count writeList stores for null. Reading grid1 before
     * bannerBottom matches the write order.
     */
    protected HomeBottomResponse(Parcel in) {
        grid1 = new ArrayList<>();
        in.readList(grid1, Grid1.class.getClassLoader());
        bannerBottom = new ArrayList<>();
        in.readList(bannerBottom, BannerBottom.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeBottomResponse> CREATOR = new Parcelable.Creator<HomeBottomResponse>() {
        @Override
        public HomeBottomResponse createFromParcel(Parcel in) {
            return new HomeBottomResponse(in);
        }

        @Override
        public HomeBottomResponse[] newArray(int size) {
            return new HomeBottomResponse[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(grid1);
        dest.writeList(bannerBottom);
    }
}
