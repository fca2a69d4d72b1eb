/*
 * Carries no data: because unknown keys are ignored, Jackson maps any JSON object to an empty
 * instance, and parceling writes and reads nothing.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentStatus implements Parcelable {


    public PaymentStatus() {

    }

    private PaymentStatus(Parcel in) {

    }

    /**
     * Nothing is written, so the private constructor must read nothing; any field added later
     * needs matching changes in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {


    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentStatus> CREATOR = new Creator<PaymentStatus>() {
        @Override
        public PaymentStatus createFromParcel(Parcel in) {
            return new PaymentStatus(in);
        }

        @Override
        public PaymentStatus[] newArray(int size) {
            return new PaymentStatus[size];
        }
    };
}
