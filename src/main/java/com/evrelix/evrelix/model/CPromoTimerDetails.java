/*
 * Carries a promotion countdown: two message strings, an end date kept as text, and timer, text
 * and background colors. These are named for both Jackson and Gson and passed as a Parcelable.
 * getTimerDuration turns the stored end date into milliseconds relative to now through
 * DateTimeUtil. Fields have getters only, so values come from JSON binding or a parcel, which is
 * read back in the order it is written.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.DateTimeFormat;
import com.evrelix.evrelix.utils.DateTimeUtil;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CPromoTimerDetails implements Parcelable {
    @JsonProperty("timerColor")
    @SerializedName("timerColor")
    private String timerColor;
    @JsonProperty("promoMsg1")
    @SerializedName("promoMsg1")
    private String promoMsg1;
    /**
     * Kept as the raw string and parsed on each getTimerDuration call with
     * DateTimeFormat.TIMER_FORMAT.
     */
    @JsonProperty("promoEndDate")
    @SerializedName("promoEndDate")
    private String promoEndDate;
    @JsonProperty("promoMsg2")
    @SerializedName("promoMsg2")
    private String promoMsg2;
    @JsonProperty("textColor")
    @SerializedName("textColor")
    private String textColor;
    @JsonProperty("backgroundColor")
    @SerializedName("backgroundColor")
    private String backgroundColor;


    public CPromoTimerDetails() {
    }

    /**
     * Reads the six strings in write order; since all are strings, a reordered read would mix
     * values without any error.
     */
    protected CPromoTimerDetails(Parcel in) {
        timerColor = in.readString();
        promoMsg1 = in.readString();
        promoEndDate = in.readString();
        promoMsg2 = in.readString();
        textColor = in.readString();
        backgroundColor = in.readString();
    }

    public static final Creator<CPromoTimerDetails> CREATOR = new Creator<CPromoTimerDetails>() {
        @Override
        public CPromoTimerDetails createFromParcel(Parcel in) {
            return new CPromoTimerDetails(in);
        }

        @Override
        public CPromoTimerDetails[] newArray(int size) {
            return new CPromoTimerDetails[size];
        }
    };

    public String getTimerColor() {
        return timerColor;
    }

    public String getPromoMsg1() {
        return promoMsg1;
    }

    public String getPromoEndDate() {
        return promoEndDate;
    }

    public String getPromoMsg2() {
        return promoMsg2;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timerColor);
        dest.writeString(promoMsg1);
        dest.writeString(promoEndDate);
        dest.writeString(promoMsg2);
        dest.writeString(textColor);
        dest.writeString(backgroundColor);
    }

    /**
     * Parses the end date and asks DateTimeUtil for its difference from now in milliseconds. Any
     * exception thrown while parsing or comparing is printed with its stack trace and the method
     * returns 0.
     */
    public long getTimerDuration() {
        long dateDiff = 0;
        try {
            Date parsedDate = DateTimeUtil.dateFrom(promoEndDate, DateTimeFormat.TIMER_FORMAT);
            dateDiff = DateTimeUtil.getDateDiffFromNow(parsedDate, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateDiff;
    }

}
