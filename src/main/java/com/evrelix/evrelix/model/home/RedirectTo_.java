/*
 * Carries a redirect target for a link item: a category id, a category name and a free-form
 * filters value whose JSON shape is left to Jackson. Because filters is bound as Object, Jackson
 * fills it with a Map, List, String, number or Boolean, whichever the JSON holds. The parcel code
 * writes the three values with writeValue and reads them back in the same order.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RedirectTo_ implements Parcelable
{

    @JsonProperty("cgid")
    private String cgid;
    @JsonProperty("cgid_name")
    private String cgidName;
    /**
     * Untyped, so its content depends on the JSON. writeValue can write it only when it is a type
     * Parcel supports; otherwise writeToParcel throws a RuntimeException.
     */
    @JsonProperty("filters")
    private Object filters;

    public final static Parcelable.Creator<RedirectTo_> CREATOR = new Creator<RedirectTo_>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RedirectTo_ createFromParcel(Parcel in) {
            return new RedirectTo_(in);
        }

        public RedirectTo_[] newArray(int size) {
            return (new RedirectTo_[size]);
        }

    }
            ;

    protected RedirectTo_(Parcel in) {
        this.cgid = ((String) in.readValue((String.class.getClassLoader())));
        this.cgidName = ((String) in.readValue((String.class.getClassLoader())));
        // Read with Object's class loader, so nested values come back as the types Parcel itself
        // creates. A written map, for example, reads back as a HashMap.
        this.filters = in.readValue(Object.class.getClassLoader());
    }

    public RedirectTo_() {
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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cgid);
        dest.writeValue(cgidName);
        dest.writeValue(filters);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * These accessors have no JsonProperty, but Jackson pairs them with the annotated filters
     * field by name.
     */
    public Object getFilters() {
        return filters;
    }

    public void setFilters(Object filters) {
        this.filters = filters;
    }
}
