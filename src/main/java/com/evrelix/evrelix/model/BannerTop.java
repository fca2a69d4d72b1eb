/*
 * Describes a top banner (image source and title, description, link and link title, and a webview
 * flag). Jackson maps it from snake_case JSON, and it travels between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the six fields in the
 * same order, because a Parcel holds values by position, not by name.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BannerTop implements Parcelable {

    /**
     * Boxed Boolean, so a missing key stays null rather than false.
     */
    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("description")
    private String description;
    @JsonProperty("img_src")
    private String imgSrc;
    @JsonProperty("img_title")
    private String imgTitle;
    @JsonProperty("link")
    private String link;
    @JsonProperty("link_title")
    private String linkTitle;

    @JsonProperty("is_webview")
    public Boolean getIsWebview() {
        return isWebview;
    }

    @JsonProperty("is_webview")
    public void setIsWebview(Boolean isWebview) {
        this.isWebview = isWebview;
    }

    /**
     * No-argument constructor that Jackson uses before calling the setters.
     */
    public BannerTop() {
    }

    @JsonProperty("img_src")
    public String getImgSrc() {
        return imgSrc;
    }

    @JsonProperty("img_src")
    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    @JsonProperty("img_title")
    public String getImgTitle() {
        return imgTitle;
    }

    @JsonProperty("img_title")
    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * empty array.
     */
    public static final Parcelable.Creator<BannerTop> CREATOR
            = new Parcelable.Creator<BannerTop>() {
        public BannerTop createFromParcel(Parcel in) {
            return new BannerTop(in);
        }

        public BannerTop[] newArray(int size) {
            return new BannerTop[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: webview flag, description, image source,
     * image title, link, link title. Reordering either side shifts every later field.
     */
    private BannerTop(Parcel in) {
        isWebview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        description = in.readString();
        imgSrc = in.readString();
        imgTitle = in.readString();
        link = in.readString();
        linkTitle = in.readString();
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("link_title")
    public String getLinkTitle() {
        return linkTitle;
    }

    @JsonProperty("link_title")
    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, unlike a primitive write, records a type tag, so a null flag is read back as
        // null.
        dest.writeValue(isWebview);
        dest.writeString(description);
        dest.writeString(imgSrc);
        dest.writeString(imgTitle);
        dest.writeString(link);
        dest.writeString(linkTitle);
    }

}
