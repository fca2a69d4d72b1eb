/*
 * Holds a redirect target made of a category id, a category name and a value from the JSON key
 * static, all filled by Jackson, which skips unknown keys. The three strings go through the parcel
 * with writeValue and readValue in the order cgid, cgidName, _static.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RedirectTo implements Parcelable
{

    @JsonProperty("cgid")
    private String cgid;
    @JsonProperty("cgid_name")
    private String cgidName;
    /**
     * Named _static because static is a reserved word in Java; the JsonProperty keeps the JSON key
     * as static.
     */
    @JsonProperty("static")
    private String _static;

    public final static Parcelable.Creator<RedirectTo> CREATOR = new Creator<RedirectTo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RedirectTo createFromParcel(Parcel in) {
            return new RedirectTo(in);
        }

        public RedirectTo[] newArray(int size) {
            return (new RedirectTo[size]);
        }

    }
            ;

    /**
     * The order must match writeToParcel. The type tag that writeValue adds lets a null field read
     * back as null.
     */
    protected RedirectTo(Parcel in) {
        this.cgid = ((String) in.readValue((String.class.getClassLoader())));
        this.cgidName = ((String) in.readValue((String.class.getClassLoader())));
        this._static = ((String) in.readValue((String.class.getClassLoader())));
    }

    public RedirectTo() {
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
     * 
     * @return
     *     The _static
     */
    @JsonProperty("static")
    public String getStatic() {
        // The accessor names drop the underscore, yet their annotations still bind them to the
        // JSON key static.
        return _static;
    }

    /**
     * 
     * @param _static
     *     The static
     */
    @JsonProperty("static")
    public void setStatic(String _static) {
        this._static = _static;
    }

    /**
     * Writes the same three values the Parcel constructor reads, in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cgid);
        dest.writeValue(cgidName);
        dest.writeValue(_static);
    }

    public int describeContents() {
        return 0;
    }

}
