/*
 * Holds one entry of the grid_1 list: webview flag, image source and title, link, link title, text
 * color, subtitle and a redirect target. Jackson fills it through annotated setters after calling
 * the no-argument constructor. For Android parceling, writeToParcel writes the eight fields and
 * the protected constructor, reached through CREATOR, reads them back in the same order.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out when writing, and keys follow the listed order. With no ignoreUnknown
 * setting, an unexpected key fails deserialization unless the ObjectMapper disables
 * FAIL_ON_UNKNOWN_PROPERTIES.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "is_webview",
    "img_src",
    "img_title",
    "link",
    "link_title",
    "text_color",
    "slideSubtitle",
    "redirect_to"
})
public class Grid1 implements Parcelable {

    // Boxed Boolean, so an absent key stays null rather than false, and that null survives a
    // parcel round trip.
    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("img_src")
    private String imgSrc;
    @JsonProperty("img_title")
    private String imgTitle;
    @JsonProperty("link")
    private String link;
    @JsonProperty("link_title")
    private String linkTitle;
    @JsonProperty("text_color")
    private String textColor;
    // This key is camelCase in the JSON while the others are snake_case, so the annotation string
    // must match it exactly.
    @JsonProperty("slideSubtitle")
    private String slideSubtitle;
    // No import names another RedirectTo_, so this resolves to the class in this same package, a
    // different type from the model.RedirectTo_ that CarouselContent uses.
    @JsonProperty("redirect_to")
    private RedirectTo_ redirectTo;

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

    @JsonProperty("slideSubtitle")
    public String getSlideSubtitle() {
        return slideSubtitle;
    }

    @JsonProperty("slideSubtitle")
    public void setSlideSubtitle(String slideSubtitle) {
        this.slideSubtitle = slideSubtitle;
    }

    @JsonProperty("redirect_to")
    public RedirectTo_ getRedirectTo() {
        return redirectTo;
    }

    @JsonProperty("redirect_to")
    public void setRedirectTo(RedirectTo_ redirectTo) {
        this.redirectTo = redirectTo;
    }

    // Reads values in writeToParcel's order: the String fields from imgSrc through slideSubtitle
    // come second to seventh, and redirectTo comes last with its own class loader. Reordering
    // either side puts values in the wrong fields or makes a cast fail.
    protected Grid1(Parcel in) {
        isWebview = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        imgSrc = ((String) in.readValue((String.class.getClassLoader())));
        imgTitle = ((String) in.readValue((String.class.getClassLoader())));
        link = ((String) in.readValue((String.class.getClassLoader())));
        linkTitle = ((String) in.readValue((String.class.getClassLoader())));
        textColor = ((String) in.readValue((String.class.getClassLoader())));
        slideSubtitle = ((String) in.readValue((String.class.getClassLoader())));
        redirectTo = ((RedirectTo_) in.readValue((RedirectTo_.class.getClassLoader())));
    }

    // Required by Jackson, since declaring the Parcel constructor removes the implicit no-argument
    // one.
    public Grid1() {
    }

    // Android finds this static CREATOR field to rebuild Grid1 objects and arrays from a parcel.
    public static final Parcelable.Creator<Grid1> CREATOR = new Parcelable.Creator<Grid1>() {
        @Override
        public Grid1 createFromParcel(Parcel in) {
            return new Grid1(in);
        }

        @Override
        public Grid1[] newArray(int size) {
            return new Grid1[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    // Every value goes through writeValue, which records a type tag before the value. That lets
    // null and nested objects be read back by readValue. flags is not used.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isWebview);
        dest.writeValue(imgSrc);
        dest.writeValue(imgTitle);
        dest.writeValue(link);
        dest.writeValue(linkTitle);
        dest.writeValue(textColor);
        dest.writeValue(slideSubtitle);
        dest.writeValue(redirectTo);
    }
}
