/*
 * Redirect target that adds a magazine value, a cgid name and an untyped filters object to the
 * cgid. Jackson ignores unknown properties, leaves out nulls, and also leaves out an empty cgid
 * name or filters. It implements Parcelable, with filters going through the Parcel's generic value
 * writer.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RedirectTo_ implements Parcelable {

    @JsonProperty("cgid")
    private String cgid;

    @JsonProperty("magazine")
    private String magazine;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("cgid_name")
    private String cgid_name;

    /**
     * Typed as Object so Jackson can bind whatever JSON shape arrives, such as maps, lists,
     * strings or numbers, without a fixed schema.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("filters")
    Object filters;

    @JsonProperty("cgid")
    public String getCgid() {
        return cgid;
    }

    @JsonProperty("cgid")
    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    @JsonProperty("magazine")
    public String getMagazine() {
        return magazine;
    }

    @JsonProperty("magazine")
    public void setMagazine(String magazine) {
        this.magazine = magazine;
    }

    /**
     * Reads cgid, cgid_name, magazine, then filters; this differs from field declaration order but
     * matches writeToParcel.
     */
    protected RedirectTo_(Parcel in) {
        cgid = in.readString();
        cgid_name = in.readString();
        magazine = in.readString();
        filters = in.readValue(Object.class.getClassLoader());
    }

    public RedirectTo_() {
    }

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("cgid_name")
    public String getCgid_name() {
        return cgid_name;
    }

    @JsonProperty("filters")
    public Object getFilters() {
        return filters;
    }

    @JsonProperty("filters")
    public void setFilters(Object filters) {
        this.filters = filters;
    }

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("cgid_name")
    public void setCgid_name(String cgid_name) {
        this.cgid_name = cgid_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cgid);
        dest.writeString(cgid_name);
        dest.writeString(magazine);
        // writeValue only handles types Parcel knows, such as strings, maps and lists; any other
        // filters value makes it throw at runtime.
        dest.writeValue(filters);
    }

    public static final Parcelable.Creator<RedirectTo_> CREATOR = new Creator<RedirectTo_>() {
        @Override
        public RedirectTo_ createFromParcel(Parcel source) {
            return new RedirectTo_(source);
        }

        @Override
        public RedirectTo_[] newArray(int size) {
            return new RedirectTo_[size];
        }
    };
}
