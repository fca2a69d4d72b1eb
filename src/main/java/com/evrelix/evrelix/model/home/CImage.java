/*
 * Describes one image as five Strings: a type tag, a base link, a link, a title and alt text.
 * Jackson maps them to and from JSON, and Android carries them in a Parcel. writeToParcel and the
 * protected constructor handle the five values in one fixed order, so that order must stay the
 * same on both sides.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Output omits null fields and lists keys in the given order. ignoreUnknown is not set, so an
 * extra input key fails the read under Jackson's default settings.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "_type",
    "dis_base_link",
    "link",
    "title",
    "alt"
})
public class CImage implements Parcelable {

    // The JSON key has a leading underscore, so the annotation is what binds it to this field and
    // its accessors.
    @JsonProperty("_type")
    private String type;
    @JsonProperty("dis_base_link")
    private String disBaseLink;
    @JsonProperty("link")
    private String link;
    @JsonProperty("title")
    private String title;
    @JsonProperty("alt")
    private String alt;

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("dis_base_link")
    public String getDisBaseLink() {
        return disBaseLink;
    }

    @JsonProperty("dis_base_link")
    public void setDisBaseLink(String disBaseLink) {
        this.disBaseLink = disBaseLink;
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("alt")
    public String getAlt() {
        return alt;
    }

    @JsonProperty("alt")
    public void setAlt(String alt) {
        this.alt = alt;
    }

    // Reads the strings in the order writeToParcel writes them: type, disBaseLink, link, title,
    // alt. A field written as null reads back as null.
    protected CImage(Parcel in) {
        type = ((String) in.readValue((String.class.getClassLoader())));
        disBaseLink = ((String) in.readValue((String.class.getClassLoader())));
        link = ((String) in.readValue((String.class.getClassLoader())));
        title = ((String) in.readValue((String.class.getClassLoader())));
        alt = ((String) in.readValue((String.class.getClassLoader())));
    }

    // Needed by Jackson, since the Parcel constructor removes the implicit no-argument one.
    public CImage() {
    }

    public static final Parcelable.Creator<CImage> CREATOR = new Parcelable.Creator<CImage>() {
        @Override
        public CImage createFromParcel(Parcel in) {
            return new CImage(in);
        }

        @Override
        public CImage[] newArray(int size) {
            return new CImage[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(disBaseLink);
        dest.writeValue(link);
        dest.writeValue(title);
        dest.writeValue(alt);
    }

}
