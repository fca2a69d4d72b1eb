/*
 * Maps slide JSON (image source, redirect target, link title, text colour, slide title,
 * description and video) to fields, and lets Android pass the object between components as a
 * Parcelable. Jackson fills it through the annotated setters, skips unknown keys, and leaves null
 * fields out when writing. CREATOR rebuilds an instance through the private Parcel constructor,
 * which must read values in exactly the order writeToParcel writes them.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CarouselContent implements Parcelable  {

  @JsonProperty("img_src")
    private String imgSrc;
   @JsonProperty("redirect_to")
    private RedirectTo_ redirectTo;
   @JsonProperty("link_title")
    private String linkTitle;
   @JsonProperty("text_color")
    private String textColor;
  @JsonProperty("slideTitle")
    private String slideTitle;
    @JsonProperty("slideDescr")
    private SlideDescr slideDescr;
  @JsonProperty("img_src")
    public String getImgSrc() {
        return imgSrc;
    }

  @JsonProperty("img_src")
    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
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
    @JsonProperty("slideTitle")
    public String getSlideTitle() {
        return slideTitle;
    }
    @JsonProperty("slideTitle")
    public void setSlideTitle(String slideTitle) {
        this.slideTitle = slideTitle;
    }
    @JsonProperty("slideDescr")
    public SlideDescr getSlideDescr() {
        return slideDescr;
    }
    @JsonProperty("slideDescr")
    public void setSlideDescr(SlideDescr slideDescr) {
        this.slideDescr = slideDescr;
    }

    public CarouselContent(){}

    /**
     * Android calls createFromParcel to unparcel one object; newArray only allocates an empty
     * array of the requested length for typed array reads.
     */
    public static final Parcelable.Creator<CarouselContent> CREATOR = new Parcelable.Creator<CarouselContent>() {
        public CarouselContent createFromParcel(Parcel parcel) {
            return new CarouselContent(parcel);
        }

        public CarouselContent[] newArray(int i) {
            return new CarouselContent[i];
        }
    };

    /**
     * Reads seven values in write order. One read out of place shifts every later read: swapping
     * the linkTitle and textColor lines would put the colour into the title and the title into the
     * colour.
     */
    private CarouselContent(Parcel parcel) {
        imgSrc = parcel.readString();
        // Each nested object is read with its own class's loader. A null written by
        // writeParcelable comes back as null, so absent nested parts survive the round trip.
        redirectTo = parcel.readParcelable(RedirectTo_.class.getClassLoader());
        linkTitle = parcel.readString();
        textColor = parcel.readString();
        slideTitle = parcel.readString();
        slideDescr = parcel.readParcelable(SlideDescr.class.getClassLoader());
        // video is read last because writeToParcel writes it last, even though its field is
        // declared further down the class.
        video = parcel.readParcelable(Video.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imgSrc);
        parcel.writeParcelable(redirectTo, flags);
        parcel.writeString(linkTitle);
        parcel.writeString(textColor);
        parcel.writeString(slideTitle);
        parcel.writeParcelable(slideDescr, flags);
        parcel.writeParcelable(video, flags);
    }

    @JsonProperty("video")
    private Video video;

    @JsonIgnore
    @JsonProperty("video")
    public Video getVideo() {
        return video;
    }

    @JsonIgnore
    @JsonProperty("video")
    public void setVideo(Video video) {
        this.video = video;
    }



}
