/*
 * Holds one banner entry (webview flag, image source and title, link, link source and title, text
 * color and redirect target) that Jackson reads from and writes to JSON and that Android can pass
 * between components as a Parcelable. Jackson builds it with the no-argument constructor and then
 * calls the annotated setters. The Parcel path runs writeToParcel on one side and CREATOR plus the
 * protected constructor on the other. Those two must keep the same eight-field order.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * When Jackson writes this object it leaves out null fields and puts keys in the listed order.
 * There is no ignoreUnknown setting, so an unknown JSON key fails the read unless the ObjectMapper
 * turns off FAIL_ON_UNKNOWN_PROPERTIES.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "is_webview",
    "img_src",
    "img_title",
    "link",
    "link_source",
    "link_title",
    "text_color",
    "redirect_to"
})
public class BannerBottom implements Parcelable {

    // Boxed so that a missing key stays null instead of false; writeValue and readValue carry that
    // null through a parcel unchanged.
    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("img_src")
    private String imgSrc;
    @JsonProperty("img_title")
    private String imgTitle;
    @JsonProperty("link")
    private String link;
    @JsonProperty("link_source")
    private String linkSource;
    // Typed Object, so Jackson stores whatever JSON value arrives: a String, a number, a Boolean,
    // a Map or a List. writeToParcel can only write it if Parcel.writeValue supports that type,
    // and otherwise writeValue throws.
    @JsonProperty("link_title")
    private Object linkTitle;
    @JsonProperty("text_color")
    private Object textColor;
    @JsonProperty("redirect_to")
    private RedirectTo__ redirectTo;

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

    @JsonProperty("link_source")
    public String getLinkSource() {
        return linkSource;
    }

    @JsonProperty("link_source")
    public void setLinkSource(String linkSource) {
        this.linkSource = linkSource;
    }

    @JsonProperty("link_title")
    public Object getLinkTitle() {
        return linkTitle;
    }

    @JsonProperty("link_title")
    public void setLinkTitle(Object linkTitle) {
        this.linkTitle = linkTitle;
    }

    @JsonProperty("text_color")
    public Object getTextColor() {
        return textColor;
    }

    @JsonProperty("text_color")
    public void setTextColor(Object textColor) {
        this.textColor = textColor;
    }

    @JsonProperty("redirect_to")
    public RedirectTo__ getRedirectTo() {
        return redirectTo;
    }

    @JsonProperty("redirect_to")
    public void setRedirectTo(RedirectTo__ redirectTo) {
        this.redirectTo = redirectTo;
    }


    // Each readValue consumes the type tag and value written by the matching writeValue. Swapping
    // two lines here or in writeToParcel puts values in the wrong fields or makes a cast throw.
    protected BannerBottom(Parcel in) {
        isWebview = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        imgSrc = ((String) in.readValue((String.class.getClassLoader())));
        imgTitle = ((String) in.readValue((String.class.getClassLoader())));
        link = ((String) in.readValue((String.class.getClassLoader())));
        linkSource = ((String) in.readValue((String.class.getClassLoader())));
        linkTitle = ((Object) in.readValue((Object.class.getClassLoader())));
        textColor = ((Object) in.readValue((Object.class.getClassLoader())));
        // RedirectTo__'s class loader is passed so that readValue can resolve that class when
        // rebuilding the stored object.
        redirectTo = ((RedirectTo__) in.readValue((RedirectTo__.class.getClassLoader())));
    }

    public BannerBottom() {
    }

    public static final Parcelable.Creator<BannerBottom> CREATOR = new Parcelable.Creator<BannerBottom>() {
        @Override
        public BannerBottom createFromParcel(Parcel in) {
            return new BannerBottom(in);
        }

        @Override
        public BannerBottom[] newArray(int size) {
            return new BannerBottom[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isWebview);
        dest.writeValue(imgSrc);
        dest.writeValue(imgTitle);
        dest.writeValue(link);
        dest.writeValue(linkSource);
        dest.writeValue(linkTitle);
        dest.writeValue(textColor);
        dest.writeValue(redirectTo);
    }

}
