/*
 * Jackson-bound redirect target holding a cgid and a value under the JSON key "static". Unknown
 * properties are ignored and nulls are left out on output, and it can be passed through a Parcel.
 */
package com.evrelix.evrelix.model;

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
    /**
     * Named _static because static is a Java keyword; the annotation maps it back to the "static"
     * JSON key.
     */
    @JsonProperty("static")
    private String _static;

    public RedirectTo() {
    }

    @JsonProperty("static")
    public String getStatic() {
        return _static;
    }

    @JsonProperty("static")
    public void setStatic(String _static) {
        this._static = _static;
    }

    private RedirectTo(Parcel in) {
        // Reads cgid then _static, the same order writeToParcel writes them.
        cgid = in.readString();
        _static = in.readString();
    }

    @JsonProperty("cgid")
    public String getCgid() {
        return cgid;
    }

    @JsonProperty("cgid")
    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cgid);
        dest.writeString(_static);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
