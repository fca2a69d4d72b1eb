/*
 * Wraps one text string from JSON as a Parcelable, with unknown JSON keys skipped. The text is
 * written with writeValue and read back with readValue, so a null text survives the round trip.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SlideDescr implements Parcelable {

    @JsonProperty("text")
    private String text;

    public final static Parcelable.Creator<SlideDescr> CREATOR = new Creator<SlideDescr>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SlideDescr createFromParcel(Parcel in) {
            return new SlideDescr(in);
        }

        public SlideDescr[] newArray(int size) {
            return (new SlideDescr[size]);
        }

    };

    /**
     * Reads the single value that writeToParcel writes; a null text reads back as null.
     */
    protected SlideDescr(Parcel in) {
        this.text = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SlideDescr() {
    }

    /**
     * @return The text
     */
    @JsonProperty("text")
    public String getText() {
        return text;
    }

    /**
     * @param text The text
     */
    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes one tagged value, and the Parcel constructor reads exactly one back, so adding a
        // field means changing both.
        dest.writeValue(text);
    }

    public int describeContents() {
        return 0;
    }

}
