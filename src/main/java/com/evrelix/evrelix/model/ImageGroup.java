/*
 * Groups a list of ImageSet entries under a view_type string, together with a list of
 * VariationAttribute entries, for JSON binding through Jackson or Gson and for passing through an
 * Android Parcel. On the Parcelable side, each list element is rebuilt through its own type's
 * CREATOR.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImageGroup implements Parcelable {
    /**
     * Both Gson and Jackson read this list from the images key, and it stays null when the key is
     * absent.
     */
    @SerializedName("images")
    @JsonProperty("images")
    private ArrayList<ImageSet> images = null;
    @SerializedName("view_type")
    @JsonProperty("view_type")
    private String viewType;
    @JsonProperty
    List<VariationAttribute> variation_attributes;

    /**
     * Reads images, viewType and then variation_attributes, in the same order as the writes in
     * writeToParcel.
     */
    protected ImageGroup(Parcel in) {
        images = in.createTypedArrayList(ImageSet.CREATOR);
        viewType = in.readString();
        // createTypedArrayList hands back null when a null list was written, so
        // getVariation_attributes can return null after a round trip.
        variation_attributes = in.createTypedArrayList(VariationAttribute.CREATOR);
    }

    public static final Creator<ImageGroup> CREATOR = new Creator<ImageGroup>() {
        @Override
        public ImageGroup createFromParcel(Parcel in) {
            return new ImageGroup(in);
        }

        @Override
        public ImageGroup[] newArray(int size) {
            return new ImageGroup[size];
        }
    };

    public List<VariationAttribute> getVariation_attributes() {
        return variation_attributes;
    }

    public void setVariation_attributes(List<VariationAttribute> variation_attributes) {
        this.variation_attributes = variation_attributes;
    }

    public ImageGroup() {
    }

    /**
     *
     * @return
     * The images
     */
    @JsonProperty("images")
    public ArrayList<ImageSet> getImages() {
        // Returns the stored list itself rather than a copy, so edits made by the caller change
        // this group.
        return images;
    }

    /**
     *
     * @param images
     * The images
     */
    @JsonProperty("images")
    public void setImages(ArrayList<ImageSet> images) {
        this.images = images;
    }

    /**
     *
     * @return
     * The viewType
     */
    @JsonProperty("view_type")
    public String getViewType() {
        return viewType;
    }

    /**
     *
     * @param viewType
     * The view_type
     */
    @JsonProperty("view_type")
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Images come first, viewType second and variation_attributes third. The constructor reads
        // them back in the same order.
        dest.writeTypedList(images);
        // writeString accepts null, and the constructor's readString returns it as null.
        dest.writeString(viewType);
        dest.writeTypedList(variation_attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
