/*
 * Holds one image entry made of a link, a title and a dis_base_link string, bound from JSON
 * through Jackson or Gson, passed through an Android Parcel and copyable with clone. Only link and
 * title go into the parcel, written and read in that order, so an ImageSet rebuilt from a parcel
 * has disBaseLink null.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImageSet implements Parcelable, Cloneable {
    @JsonProperty("dis_base_link")
    @SerializedName("dis_base_link")
    private String disBaseLink;
    @JsonProperty("link")
    @SerializedName("link")
    private String link;
    @JsonProperty("title")
    @SerializedName("title")
    private String title;

    /**
     * @return The disBaseLink
     */
    @JsonProperty("dis_base_link")
    public String getDisBaseLink() {
        return disBaseLink;
    }

    /**
     * @param disBaseLink The dis_base_link
     */
    @JsonProperty("dis_base_link")
    public void setDisBaseLink(String disBaseLink) {
        this.disBaseLink = disBaseLink;
    }

    /**
     * @return The link
     */
    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    /**
     * @param link The link
     */
    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * @return The title
     */
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    public ImageSet() {
    }

    protected ImageSet(Parcel in) {
        // Reads link before title to match writeToParcel; swapping either side exchanges the two
        // values.
        link = in.readString();
        title = in.readString();
    }

    public static final Creator<ImageSet> CREATOR = new Creator<ImageSet>() {
        @Override
        public ImageSet createFromParcel(Parcel in) {
            return new ImageSet(in);
        }

        @Override
        public ImageSet[] newArray(int size) {
            return new ImageSet[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone copies the three String references field by field into a new ImageSet, and
     * since Strings cannot change, the copy shares nothing mutable with the original.
     */
    public ImageSet clone() {
        try {
            return (ImageSet) super.clone();
        } catch (CloneNotSupportedException e) {
            // ImageSet implements Cloneable, so super.clone does not throw here and this branch
            // only satisfies the checked exception.
            throw new AssertionError("Cloning not supported", e);
        }
    }
}
