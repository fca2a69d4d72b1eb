/*
 * Describes one slide as text plus an optional redirect target. Jackson fills it from JSON,
 * ignoring unknown keys and leaving null fields out on output, and it passes between Android
 * components as a Parcelable. The parcel constructor reads the fields in the same order
 * writeToParcel writes them: text first, then the redirect.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SlideDescr implements Parcelable {

    /**
     * Must read in exactly the order writeToParcel writes. The redirect is rebuilt with the class
     * loader of RedirectTo_ so that its own Creator can be found.
     */
    protected SlideDescr(Parcel in) {
        text = in.readString();
        redirectTo = in.readParcelable(RedirectTo_.class.getClassLoader());
    }

    @JsonProperty("text")
    private String text;

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }

    @JsonProperty("redirect_to")
    private RedirectTo_ redirectTo;

    @JsonProperty("redirect_to")
    public RedirectTo_ getRedirectTo() {
        return redirectTo;
    }

    @JsonProperty("redirect_to")
    public void setRedirectTo(RedirectTo_ redirectTo) {
        this.redirectTo = redirectTo;
    }

    public static final Creator<SlideDescr> CREATOR = new Creator<SlideDescr>() {
        @Override
        public SlideDescr createFromParcel(Parcel in) {
            return new SlideDescr(in);
        }

        @Override
        public SlideDescr[] newArray(int size) {
            return new SlideDescr[size];
        }
    };

    public SlideDescr() {
    }

    @Override
    public int describeContents() {
        // NEVER CHANGE THIS FUNCTION RETURN 0
        return 0;
    }

    /**
     * Writes text, then the redirect. Changing this order or adding a field needs a matching
     * change in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeParcelable(redirectTo, flags);
    }
}
