/*
 * Holds one grid tile that Jackson reads from JSON and that moves between Android components as a
 * Parcelable. Jackson fills the fields through the annotated setters and ignores unknown keys. The
 * Parcel constructor rebuilds an instance by reading fields in exactly the order writeToParcel
 * writes them. On the no-arg path every String field starts as an empty string, so a tile from
 * JSON that lacks a key yields "" rather than null. The Parcel path copies whatever was written,
 * null included.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Grid2 implements Parcelable {

    /**
     * Boxed, so a missing is_webview stays null and NON_NULL then leaves the key out on
     * serialization. The empty-string defaults below are non-null, so they are written out.
     */
    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("img_src")
    private String imgSrc = "";
    @JsonProperty("img_title")
    private String imgTitle = "";
    @JsonProperty("link")
    private String link = "";
    @JsonProperty("link_source")
    private String linkSource = "";
    @JsonProperty("redirect_to")
    private RedirectTo_ redirectTo;
    @JsonProperty("link_title")
    private String linkTitle = "";
    @JsonProperty("text_color")
    private String textColor = "";
    @JsonProperty("slideSubtitle")
    private String slideSubtitle = "";
    @JsonProperty("slideTitle")
    private String slideTitle = "";

    /**
     * No args constructor for use in serialization
     */
    public Grid2() {
    }

    /**
     * Reads in the same sequence writeToParcel writes: a nullable Boolean, four strings, the
     * nested RedirectTo_, then four more strings. Reordering either side shifts every later read
     * onto the wrong field.
     */
    private Grid2(Parcel in) {
        // readValue pairs with writeValue, which tags the value's type, so a null isWebview comes
        // back as null.
        this.isWebview = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.imgSrc = in.readString();
        this.imgTitle = in.readString();
        this.link = in.readString();
        this.linkSource = in.readString();
        // The class loader lets the nested Parcelable's CREATOR be found, and a null redirectTo
        // written by writeParcelable reads back as null.
        redirectTo = in.readParcelable(RedirectTo_.class.getClassLoader());
        this.linkTitle = in.readString();
        this.textColor = in.readString();
        this.slideSubtitle = in.readString();
        this.slideTitle = in.readString();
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

    @JsonProperty("slideSubtitle")
    public String getSlideSubtitle() {
        return slideSubtitle;
    }

    @JsonProperty("slideSubtitle")
    public void setSlideSubtitle(String slideSubtitle) {
        this.slideSubtitle = slideSubtitle;
    }

    @JsonProperty("slideTitle")
    public String getSlideTitle() {
        return slideTitle;
    }

    @JsonProperty("slideTitle")
    public void setSlideTitle(String slideTitle) {
        this.slideTitle = slideTitle;
    }


    /**
     * Lets Parcel rebuild Grid2 instances and arrays; createFromParcel delegates to the private
     * constructor.
     */
    public static final Creator<Grid2> CREATOR = new Creator<Grid2>() {
        @Override
        public Grid2 createFromParcel(Parcel source) {
            return new Grid2(source);
        }

        @Override
        public Grid2[] newArray(int size) {
            return new Grid2[size];
        }
    };

    /**
     * The field order here is the wire format that Grid2(Parcel) reads back, and the flags are
     * passed on to the nested RedirectTo_ write.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(this.isWebview);
        dest.writeString(this.imgSrc);
        dest.writeString(this.imgTitle);
        dest.writeString(this.link);
        dest.writeString(this.linkSource);
        dest.writeParcelable(this.redirectTo, i);
        dest.writeString(this.linkTitle);
        dest.writeString(this.textColor);
        dest.writeString(this.slideSubtitle);
        dest.writeString(this.slideTitle);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
