/*
 * Describes a redirect target that Jackson parses from JSON as three optional strings, and lets it
 * pass between components as a Parcelable. Unknown keys are skipped on read, and null fields are
 * left out on write. The parcel constructor and writeToParcel must keep the same field order:
 * cgid, cgidName, then _static.
 */
package com.evrelix.evrelix.model.promostrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RedirectTo implements Parcelable {

    @JsonProperty("cgid")
    private String cgid;
    @JsonProperty("cgid_name")
    private String cgidName;
    /**
     * The JSON key is "static", which is a Java keyword, so the field and its accessors use other
     * names while the annotation keeps the key.
     */
    @JsonProperty("static")
    private String _static;

    public static final Creator<RedirectTo> CREATOR = new Creator<RedirectTo>() {
        @Override
        public RedirectTo createFromParcel(Parcel in) {
            return new RedirectTo(in);
        }

        @Override
        public RedirectTo[] newArray(int size) {
            return new RedirectTo[size];
        }
    };

    @JsonProperty("cgid")
    public String getCgid() {
        return cgid;
    }

    @JsonProperty("cgid")
    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    @JsonProperty("cgid_name")
    public String getCgidName() {
        return cgidName;
    }

    @JsonProperty("cgid_name")
    public void setCgidName(String cgidName) {
        this.cgidName = cgidName;
    }

    @JsonProperty("static")
    public String getStatic() {
        return _static;
    }

    @JsonProperty("static")
    public void setStatic(String _static) {
        this._static = _static;
    }

    protected RedirectTo(Parcel in) {
        cgid = (String) in.readValue(String.class.getClassLoader());
        cgidName = (String) in.readValue(String.class.getClassLoader());
        _static = (String) in.readValue(String.class.getClassLoader());
    }

    public RedirectTo() {
    }

    /**
     * writeValue tags each string with its type, so a null field is rebuilt as null and does not
     * fail or turn into an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cgid);
        dest.writeValue(cgidName);
        dest.writeValue(_static);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
