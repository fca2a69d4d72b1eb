/*
 * Holds a single top banner's image, link, redirect target and text colour, filled by Jackson from
 * JSON and moved between Android components as a Parcelable. Every field starts null, so a key
 * missing from the JSON stays null, and NON_NULL leaves it out when the object is serialized
 * again. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HomeBannerTop implements Parcelable {

    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("img_src")
    private String imgSrc;
    @JsonProperty("link")
    private String link;
    @JsonProperty("redirect_to")
    private RedirectTo_ redirectTo;
    @JsonProperty("text_color")
    private String textColor;

    /**
     * No args constructor for use in serialization
     */
    public HomeBannerTop() {
    }

    /**
     * Reads a Boolean, two strings, the nested RedirectTo_, then a string, mirroring
     * writeToParcel. readValue and readParcelable both return null when null was written.
     */
    private HomeBannerTop(Parcel in) {
        isWebview = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        imgSrc = in.readString();
        link = in.readString();
        redirectTo = in.readParcelable(RedirectTo_.class.getClassLoader());
        textColor = in.readString();
    }

    @JsonProperty("is_webview")
    public Boolean getIsWebview() {
        return isWebview;
    }

    @JsonProperty("is_webview")
    public void setIsWebview(Boolean isWebview) {
        this.isWebview = isWebview;
    }

    @JsonProperty("img_src")
    public String getImgSrc() {
        return imgSrc;
    }

    @JsonProperty("img_src")
    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("redirect_to")
    public RedirectTo_ getRedirectTo() {
        return redirectTo;
    }

    @JsonProperty("redirect_to")
    public void setRedirectTo(RedirectTo_ redirectTo) {
        this.redirectTo = redirectTo;
    }

    @JsonProperty("text_color")
    public String getTextColor() {
        return textColor;
    }

    @JsonProperty("text_color")
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Rebuilds instances and arrays for Parcel; createFromParcel delegates to the private
     * constructor.
     */
    public static final Creator<HomeBannerTop> CREATOR = new Creator<HomeBannerTop>() {
        @Override
        public HomeBannerTop createFromParcel(Parcel in) {
            return new HomeBannerTop(in);
        }

        @Override
        public HomeBannerTop[] newArray(int size) {
            return new HomeBannerTop[size];
        }
    };

    /**
     * The wire order is isWebview, imgSrc, link, redirectTo, textColor, and the flags are passed
     * to the nested RedirectTo_ write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isWebview);
        dest.writeString(imgSrc);
        dest.writeString(link);
        dest.writeParcelable(redirectTo, flags);
        dest.writeString(textColor);
    }

    /**
     * Returns 0, reporting no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
