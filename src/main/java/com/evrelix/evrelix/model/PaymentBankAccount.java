/*
 * Carries only the "_type" value of a bank-account payment entry. Jackson maps it from JSON, and
 * it passes between Android components as a Parcelable.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentBankAccount implements Parcelable {

    /**
     * Reads the single type string that writeToParcel writes, so both must change together if
     * fields are added.
     */
    private PaymentBankAccount(Parcel in) {
        type = in.readString();
    }

    /**
     * CREATOR is what Android uses to rebuild instances through the private Parcel constructor.
     */
    public static final Creator<PaymentBankAccount> CREATOR = new Creator<PaymentBankAccount>() {
        @Override
        public PaymentBankAccount createFromParcel(Parcel in) {
            return new PaymentBankAccount(in);
        }

        @Override
        public PaymentBankAccount[] newArray(int size) {
            return new PaymentBankAccount[size];
        }
    };

    @JsonProperty("_type")
    private String type;

    public PaymentBankAccount() {
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
