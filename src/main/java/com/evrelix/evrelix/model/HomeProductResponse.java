/*
 * Wraps a single Default object found under the JSON key "default" and moves it between components
 * as a Parcelable whose only content is that one nested value.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HomeProductResponse implements Parcelable {

    /**
     * Named _default because default is a reserved Java keyword; the annotation maps it back to
     * the JSON key.
     */
    @JsonProperty("default")
    private Default _default;

    @JsonProperty("default")
    public Default getDefault() {
        return _default;
    }

    @JsonProperty("default")
    public void setDefault(Default _default) {
        this._default = _default;
    }

    /**
     * No args constructor for use in serialization
     */
    public HomeProductResponse() {
    }

    private HomeProductResponse(Parcel in) {
        this._default = in.readParcelable(Default.class.getClassLoader());
    }

    public static final Creator<HomeProductResponse> CREATOR = new Creator<HomeProductResponse>() {
        @Override
        public HomeProductResponse createFromParcel(Parcel in) {
            return new HomeProductResponse(in);
        }

        @Override
        public HomeProductResponse[] newArray(int size) {
            return new HomeProductResponse[size];
        }
    };

    /**
     * Writes only the nested Default, which the Parcel constructor reads back with Default's class
     * loader; null round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(this._default, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
