/*
 * Represents one carousel slide: webview flag, image, link title, text color, slide title and
 * description, a redirect target and a video. Jackson builds it with the no-argument constructor
 * and annotated setters, and skips unknown keys. Android rebuilds it from a Parcel through CREATOR
 * and the protected constructor. That constructor reads the eight values in the order
 * writeToParcel writes them.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.model.Video;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CarouselContent implements Parcelable {

    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("img_src")
    private String imgSrc;
    @JsonProperty("link_title")
    private String linkTitle;
    @JsonProperty("text_color")
    private String textColor;
    /**
     * These two keys are camelCase in the JSON, unlike the snake_case keys around them, so the
     * annotation strings must keep that exact spelling.
     */
    @JsonProperty("slideTitle")
    private String slideTitle;
    /**
     * Fully qualified to use the model package's SlideDescr and RedirectTo_. Grid1 instead uses
     * the RedirectTo_ in this package.
     */
    @JsonProperty("slideDescr")
    private com.evrelix.evrelix.model.SlideDescr slideDescr;
    @JsonProperty("redirect_to")
    private com.evrelix.evrelix.model.RedirectTo_ redirectTo;
    /**
     * Video is the shared model.Video (Parcelable), so Parcel.writeValue can write it.
     */
    @JsonProperty("video")
    private Video video;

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

    @JsonProperty("slideTitle")
    public String getSlideTitle() {
        return slideTitle;
    }

    @JsonProperty("slideTitle")
    public void setSlideTitle(String slideTitle) {
        this.slideTitle = slideTitle;
    }

    @JsonProperty("slideDescr")
    public com.evrelix.evrelix.model.SlideDescr getSlideDescr() {
        return slideDescr;
    }

    @JsonProperty("slideDescr")
    public void setSlideDescr(com.evrelix.evrelix.model.SlideDescr slideDescr) {
        this.slideDescr = slideDescr;
    }

    @JsonProperty("redirect_to")
    public com.evrelix.evrelix.model.RedirectTo_ getRedirectTo() {
        return redirectTo;
    }

    @JsonProperty("redirect_to")
    public void setRedirectTo(com.evrelix.evrelix.model.RedirectTo_ redirectTo) {
        this.redirectTo = redirectTo;
    }

    @JsonProperty("video")
    public Video getVideo() {
        return video;
    }

    @JsonProperty("video")
    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Each nested type's own class loader is passed so readValue can resolve it. The order must
     * match writeToParcel exactly: slideDescr is sixth, redirectTo seventh and video eighth in
     * both.
     */
    protected CarouselContent(Parcel in) {
        isWebview = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        imgSrc = ((String) in.readValue((String.class.getClassLoader())));
        linkTitle = ((String) in.readValue((String.class.getClassLoader())));
        textColor = ((String) in.readValue((String.class.getClassLoader())));
        slideTitle = ((String) in.readValue((String.class.getClassLoader())));
        slideDescr = ((com.evrelix.evrelix.model.SlideDescr) in.readValue((com.evrelix.evrelix.model.SlideDescr.class.getClassLoader())));
        redirectTo = ((com.evrelix.evrelix.model.RedirectTo_) in.readValue((com.evrelix.evrelix.model.RedirectTo_.class.getClassLoader())));
        video = ((Video) in.readValue((Video.class.getClassLoader())));
    }

    /**
     * Jackson uses this to create an empty instance before applying the setters.
     */
    public CarouselContent() {
    }

    public static final Parcelable.Creator<CarouselContent> CREATOR = new Parcelable.Creator<CarouselContent>() {
        @Override
        public CarouselContent createFromParcel(Parcel in) {
            return new CarouselContent(in);
        }

        @Override
        public CarouselContent[] newArray(int size) {
            return new CarouselContent[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested objects go through writeValue, so their runtime types must be ones Parcel supports or
     * writing throws. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isWebview);
        dest.writeValue(imgSrc);
        dest.writeValue(linkTitle);
        dest.writeValue(textColor);
        dest.writeValue(slideTitle);
        dest.writeValue(slideDescr);
        dest.writeValue(redirectTo);
        dest.writeValue(video);
    }
}
