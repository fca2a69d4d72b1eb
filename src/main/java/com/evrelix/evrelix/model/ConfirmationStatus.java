/*
 * Parcelable and JSON-mappable type with no fields. Unknown keys are ignored, so any JSON object
 * maps to an empty instance, and parcelling writes and reads nothing.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConfirmationStatus implements Parcelable {
    public ConfirmationStatus() {
        super();
    }

    public static final Creator<ConfirmationStatus> CREATOR = new Creator<ConfirmationStatus>() {
        public ConfirmationStatus createFromParcel(Parcel parcel) {
            return new ConfirmationStatus(parcel);
        }

        public ConfirmationStatus[] newArray(int i) {
            return new ConfirmationStatus[i];
        }
    };

    /**
     * Reads nothing, which matches writeToParcel writing nothing, so the parcel position stays
     * aligned for whatever follows.
     */
    private ConfirmationStatus(Parcel parcel) {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Left empty on purpose: there is no state to write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
