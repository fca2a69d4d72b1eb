/*
 * Describes one link entry: a link, its label text, button and text colors, and a nested
 * RedirectTo_ target, each mapped from a JSON key by Jackson and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same sequence, four strings
 * then the parcelable. If the two drift apart, values land in the wrong fields.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped, and null fields are dropped when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LinkItems implements Parcelable
{

    @JsonProperty("redirect_to")
    private RedirectTo_ redirect_to;
    @JsonProperty("text_color")
    private String textColor;

    public final static Parcelable.Creator<LinkItems> CREATOR = new Creator<LinkItems>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LinkItems createFromParcel(Parcel in) {
            return new LinkItems(in);
        }

        public LinkItems[] newArray(int size) {
            return (new LinkItems[size]);
        }
    };
    @JsonProperty("link")
    private String link;

    /**
     * Reads in exactly the order writeToParcel writes: link, link_text, buttonColor, textColor,
     * then redirect_to.
     */
    protected LinkItems(Parcel in) {
        this.link = in.readString();
        this.link_text = in.readString();
        this.buttonColor = in.readString();
        this.textColor = in.readString();
        // readParcelable gives null when writeParcelable was handed null, so a missing redirect
        // target stays missing after the round trip.
        this.redirect_to = ((RedirectTo_) in.readParcelable((RedirectTo_.class.getClassLoader())));
    }

    public LinkItems() {
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("link_text")
    public String getLink_text() {
        return link_text;
    }

    @JsonProperty("link_text")
    public void setLink_text(String link_text) {
        this.link_text = link_text;
    }

    @JsonProperty("redirect_to")
    public RedirectTo_ getRedirect_to() {
        return redirect_to;
    }

    @JsonProperty("redirect_to")
    public void setRedirect_to(RedirectTo_ redirect_to) {
        this.redirect_to = redirect_to;
    }

    @JsonProperty("text_color")
    public String getTextColor() {
        return textColor;
    }

    @JsonProperty("text_color")
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @JsonProperty("button_color")
    public String getButtonColor() {
        return buttonColor;
    }

    @JsonProperty("button_color")
    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    /**
     * These fields are declared below their accessors. Placement does not affect Jackson, which
     * binds by annotation, or the parcel, whose order comes only from writeToParcel.
     */
    @JsonProperty("link_text")
    private String link_text;
    @JsonProperty("button_color")
    private String buttonColor;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeString(link_text);
        dest.writeString(buttonColor);
        dest.writeString(textColor);
        // The flags are passed on so RedirectTo_ is written in the same context as this object.
        dest.writeParcelable(redirect_to, flags);
    }

    public int describeContents() {
        return 0;
    }

}
