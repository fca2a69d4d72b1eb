/*
 * Holds one entry of the banner_top list with the same eight fields and parcel layout as
 * BannerBottom, filled by Jackson through annotated setters and passed between Android components
 * as a Parcelable. The protected Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and CREATOR is how Android reaches that constructor.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the read, and null fields are dropped on
 * output. Unlike BannerBottom, no key order is fixed for output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BannerTop implements Parcelable {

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
    /**
     * Both of these fields are typed Object, so they hold any JSON value Jackson produces (String,
     * number, Boolean, Map or List). Parcel.writeValue must support the runtime type or
     * writeToParcel throws.
     */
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

    /**
     * The order must mirror writeToParcel. For example, isWebview is written first and imgSrc
     * second, so reading imgSrc first would try to cast a non-null Boolean to String and throw
     * ClassCastException.
     */
    protected BannerTop(Parcel in) {
        isWebview = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        imgSrc = ((String) in.readValue((String.class.getClassLoader())));
        imgTitle = ((String) in.readValue((String.class.getClassLoader())));
        link = ((String) in.readValue((String.class.getClassLoader())));
        linkSource = ((String) in.readValue((String.class.getClassLoader())));
        linkTitle = ((Object) in.readValue((Object.class.getClassLoader())));
        textColor = ((Object) in.readValue((Object.class.getClassLoader())));
        redirectTo = ((RedirectTo__) in.readValue((RedirectTo__.class.getClassLoader())));
    }

    /**
     * Declared explicitly because the Parcel constructor removes the implicit default one, and
     * Jackson needs a no-argument constructor to create the object before calling the setters.
     */
    public BannerTop() {
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class. newArray lets
     * it allocate typed arrays of a given size.
     */
    public static final Parcelable.Creator<BannerTop> CREATOR = new Parcelable.Creator<BannerTop>() {
        @Override
        public BannerTop createFromParcel(Parcel in) {
            return new BannerTop(in);
        }

        @Override
        public BannerTop[] newArray(int size) {
            return new BannerTop[size];
        }

    };

    /**
     * Returns zero because none of the parcelled values carries a file descriptor.
     */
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
