/*
 * Wraps only the _type string of a phrase suggestion block; Jackson maps it and it parcels as a
 * single string.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchPhraseSuggestions implements Parcelable {
    @JsonProperty("_type")
    private String type;

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads the one string that writeToParcel writes; a null type survives the round trip as null.
     */
    protected SearchPhraseSuggestions(Parcel in) {
        type = in.readString();
    }

    public static final Creator<SearchPhraseSuggestions> CREATOR = new Creator<SearchPhraseSuggestions>() {
        @Override
        public SearchPhraseSuggestions createFromParcel(Parcel in) {
            return new SearchPhraseSuggestions(in);
        }

        @Override
        public SearchPhraseSuggestions[] newArray(int size) {
            return new SearchPhraseSuggestions[size];
        }
    };

    public SearchPhraseSuggestions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}
