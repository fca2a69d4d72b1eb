/*
 * Holds the redirect target attached to a product item: a category id, a category name and an
 * untyped filters value, all mapped from JSON by Jackson with unknown keys skipped. It matches
 * RedirectTo_ field for field. Its parcel code writes and reads cgid, cgidName and filters with
 * writeValue and readValue, in that order.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RedirectTo__ implements Parcelable
{

    @JsonProperty("cgid")
    private String cgid;
    @JsonProperty("cgid_name")
    private String cgidName;
    /**
     * Package-private, so code in this package can reach it directly as well as through the
     * accessors. Whatever it holds must be a type Parcel.writeValue supports whenever this object
     * is parcelled.
     */
    @JsonProperty("filters")
    Object filters;

    public final static Parcelable.Creator<RedirectTo__> CREATOR = new Creator<RedirectTo__>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RedirectTo__ createFromParcel(Parcel in) {
            return new RedirectTo__(in);
        }

        public RedirectTo__[] newArray(int size) {
            return (new RedirectTo__[size]);
        }

    }
            ;

    /**
     * Follows writeToParcel's order. A map written for filters reads back as a HashMap.
     */
    protected RedirectTo__(Parcel in) {
        this.cgid = ((String) in.readValue((String.class.getClassLoader())));
        this.cgidName = ((String) in.readValue((String.class.getClassLoader())));
        this.filters = in.readValue(Object.class.getClassLoader());
    }

    public RedirectTo__() {
    }

    /**
     * 
     * @return
     *     The cgid
     */
    @JsonProperty("cgid")
    public String getCgid() {
        return cgid;
    }

    /**
     * 
     * @param cgid
     *     The cgid
     */
    @JsonProperty("cgid")
    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    /**
     * 
     * @return
     *     The cgidName
     */
    @JsonProperty("cgid_name")
    public String getCgidName() {
        return cgidName;
    }

    /**
     * 
     * @param cgidName
     *     The cgid_name
     */
    @JsonProperty("cgid_name")
    public void setCgidName(String cgidName) {
        this.cgidName = cgidName;
    }

    /**
     * Jackson ties these unannotated accessors to the filters field by name.
     */
    public Object getFilters() {
        return filters;
    }

    public void setFilters(Object filters) {
        this.filters = filters;
    }

    /**
     * Runs when ProductItem passes this object to writeValue, which writes Parcelables through
     * this method.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cgid);
        dest.writeValue(cgidName);
        dest.writeValue(filters);
    }

    public int describeContents() {
        return 0;
    }

}
