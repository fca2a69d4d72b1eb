/*
 * Carries app update guidance from JSON: whether an update is forced, whether one is recommended,
 * and the latest version string for each case. Both flags default to false when the JSON omits
 * them. As a Parcelable it writes the two flags as boxed values and then the two strings, and the
 * parcel constructor reads them back in that order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VersionUpdate implements Parcelable {

    @JsonProperty("forceUpdate")
    boolean forceUpdate = false;

    @JsonProperty("recommended")
    boolean recommended = false;

    @JsonProperty("latestForceUpdateVersion")
    String latestForceUpdateVersion;

    @JsonProperty("latestRecommendedUpdateVersion")
    String latestRecommendedUpdateVersion;


    public VersionUpdate() {
    }

    protected VersionUpdate(Parcel in) {
        // readValue yields the Boolean that writeValue stored. The cast and unboxing into the
        // primitive field rely on a non-null value having been written, which holds because
        // writeToParcel autoboxes primitive fields.
        forceUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        recommended = (Boolean) in.readValue(Boolean.class.getClassLoader());
        latestForceUpdateVersion = in.readString();
        latestRecommendedUpdateVersion = in.readString();
    }

    public static final Creator<VersionUpdate> CREATOR = new Creator<VersionUpdate>() {
        @Override
        public VersionUpdate createFromParcel(Parcel in) {
            return new VersionUpdate(in);
        }

        @Override
        public VersionUpdate[] newArray(int size) {
            return new VersionUpdate[size];
        }
    };

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public String getLatestForceUpdateVersion() {
        return latestForceUpdateVersion;
    }

    public void setLatestForceUpdateVersion(String latestForceUpdateVersion) {
        this.latestForceUpdateVersion = latestForceUpdateVersion;
    }

    public String getLatestRecommendedUpdateVersion() {
        return latestRecommendedUpdateVersion;
    }

    public void setLatestRecommendedUpdateVersion(String latestRecommendedUpdateVersion) {
        this.latestRecommendedUpdateVersion = latestRecommendedUpdateVersion;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Autoboxes each primitive flag to Boolean for writeValue. The order flag, flag, string,
        // string must match the parcel constructor.
        parcel.writeValue(forceUpdate);
        parcel.writeValue(recommended);
        parcel.writeString(latestForceUpdateVersion);
        parcel.writeString(latestRecommendedUpdateVersion);
    }
}
