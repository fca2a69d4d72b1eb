/*
 * Wraps a single string read from JSON under one fixed key and passes it between Android
 * components as a Parcelable. writeToParcel and the parcel constructor each handle exactly that
 * one value.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ValidFrom implements Parcelable {

    @JsonProperty("default@TheModist")
    private String defaultTheModist;

    @JsonProperty("default@TheModist")
    public String getDefaultTheModist() {
        return defaultTheModist;
    }

    @JsonProperty("default@TheModist")
    public void setDefaultTheModist(String defaultTheModist) {
        this.defaultTheModist = defaultTheModist;
    }

    public static final Creator<ValidFrom> CREATOR = new Creator<ValidFrom>() {
        @Override
        public ValidFrom createFromParcel(Parcel in) {
            return new ValidFrom(in);
        }

        @Override
        public ValidFrom[] newArray(int size) {
            return new ValidFrom[size];
        }
    };

    public ValidFrom() {
    }

    @Override
    public int describeContents() {
        // NEVER CHANGE THIS FUNCTION RETURN 0
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
    dest.writeString(defaultTheModist);
    }

    /**
     * Reads back the one string that writeToParcel wrote. Any new field must be added to both
     * sides in the same position.
     */
    protected ValidFrom(Parcel in) {
        defaultTheModist = in.readString();
    }
}
