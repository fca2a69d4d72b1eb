/*
 * Describes one tappable image tile: image source and title, link and link title, text colour, a
 * slide subtitle, a webview flag and a nested RedirectTo_ target. Jackson fills it from JSON and
 * skips unknown keys, and Default holds lists of it for both grid_1 and banner_bottom. It is
 * Parcelable; the private Parcel constructor, reached only through CREATOR, reads the eight fields
 * in the order writeToParcel writes them.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Grid1 implements Parcelable {

    public static final Creator<Grid1> CREATOR = new Creator<Grid1>() {
        @Override
        public Grid1 createFromParcel(Parcel in) {
            return new Grid1(in);
        }

        @Override
        public Grid1[] newArray(int size) {
            return new Grid1[size];
        }
    };
    /**
     * A boxed Boolean, so a missing is_webview stays null rather than becoming false.
     */
    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("img_src")
    private String imgSrc;
    @JsonProperty("img_title")
    private String imgTitle;
    @JsonProperty("link")
    private String link;
    @JsonProperty("redirect_to")
    private RedirectTo_ redirectTo;
    @JsonProperty("link_title")
    private String linkTitle;
    @JsonProperty("text_color")
    private String textColor;

    @JsonProperty("slideSubtitle")
    private String slideSubtitle;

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

    @JsonProperty("redirect_to")
    public RedirectTo_ getRedirectTo() {
        return redirectTo;
    }

    @JsonProperty("redirect_to")
    public void setRedirectTo(RedirectTo_ redirectTo) {
        this.redirectTo = redirectTo;
    }

    @JsonProperty("link_title")
    public String getLinkTitle() {
        return linkTitle;
    }

    @JsonProperty("link_title")
    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    @JsonProperty("text_color")
    public String getTextColor() {
        return textColor;
    }

    @JsonProperty("text_color")
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }



    public Grid1() {
    }

    @JsonProperty("slideSubtitle")
    public String getSlideSubtitle() {
        return slideSubtitle;
    }
    @JsonProperty("slideSubtitle")
    public void setSlideSubtitle(String slideSubtitle) {
        this.slideSubtitle = slideSubtitle;
    }

    /**
     * Private, so the only way to unparcel is CREATOR.createFromParcel; the reads must stay in
     * step with writeToParcel, with textColor and slideSubtitle at the end.
     */
    private Grid1(Parcel in) {
        // readValue returns the boxed Boolean or null, so the cast keeps an unset flag unset.
        isWebview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        imgSrc = in.readString();
        imgTitle = in.readString();
        link = in.readString();
        // The nested RedirectTo_ is read with its own class loader; a null target written by
        // writeParcelable comes back as null.
        redirectTo = in.readParcelable(RedirectTo_.class.getClassLoader());
        linkTitle = in.readString();
        textColor=in.readString();
        slideSubtitle=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the Boolean with its type, including null, which writeInt or writeByte
        // could not express.
        dest.writeValue(isWebview);
        dest.writeString(imgSrc);
        dest.writeString(imgTitle);
        dest.writeString(link);
        // flags are passed through to the nested object's own writeToParcel.
        dest.writeParcelable(redirectTo, flags);
        dest.writeString(linkTitle);
        dest.writeString(textColor);
        dest.writeString(slideSubtitle);
    }
}
