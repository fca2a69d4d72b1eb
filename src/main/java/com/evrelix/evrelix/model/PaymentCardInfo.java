/*
 * Describes a saved payment card: type, card type, expiry month and year, expired flag, holder,
 * masked number, last digits, issue number and token. Jackson maps it from JSON, and it passes
 * between Android components as a Parcelable. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. The nullable Boolean and Integer fields are encoded
 * with a leading byte so that null survives the round trip, while strings carry null directly.
 * Jackson leaves null fields out when writing and ignores unknown keys when reading.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentCardInfo implements Parcelable {

    @JsonProperty("_type")
    private String type;
    @JsonProperty("card_type")
    private String cardType;
    @JsonProperty("credit_card_expired")
    private Boolean creditCardExpired;
    @JsonProperty("expiration_month")
    private Integer expirationMonth;
    @JsonProperty("expiration_year")
    private Integer expirationYear;
    @JsonProperty("holder")
    private String holder;
    @JsonProperty("masked_number")
    private String maskedNumber;
    @JsonProperty("number_last_digits")
    private String numberLastDigits;
    @JsonProperty("issue_number")
    private String issueNumber;
    @JsonProperty("credit_card_token")
    private String creditCardToken;
    public PaymentCardInfo() {
    }

    @JsonProperty("issue_number")
    public String getIssueNumber() {
        return issueNumber;
    }

    @JsonProperty("issue_number")
    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    @JsonProperty("credit_card_token")
    public String getCreditCardToken() {
        return creditCardToken;
    }

    @JsonProperty("credit_card_token")
    public void setCreditCardToken(String creditCardToken) {
        this.creditCardToken = creditCardToken;
    }

    /**
     * Rebuilds a card from a Parcel written by writeToParcel; it is protected, so subclasses can
     * call it too.
     */
    protected PaymentCardInfo(Parcel in) {
        type = in.readString();
        cardType = in.readString();
        // The expired flag has three states: 0 means null, 1 means true and 2 means false. For
        // example, a byte of 2 fails the == 1 test and gives false, while 0 gives null.
        byte tmpCreditCardExpired = in.readByte();
        creditCardExpired = tmpCreditCardExpired == 0 ? null : tmpCreditCardExpired == 1;
        // Each Integer is preceded by a presence byte: 0 means null with no int after it, and 1
        // means an int follows. For example, month 7 is written as 1 then 7.
        if (in.readByte() == 0) {
            expirationMonth = null;
        } else {
            expirationMonth = in.readInt();
        }
        if (in.readByte() == 0) {
            expirationYear = null;
        } else {
            expirationYear = in.readInt();
        }
        // The strings follow in fixed order, so an extra or missing read above would shift every
        // one of them.
        holder = in.readString();
        maskedNumber = in.readString();
        numberLastDigits = in.readString();
        issueNumber = in.readString();
        creditCardToken = in.readString();

    }


    /**
     * CREATOR lets Android rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<PaymentCardInfo> CREATOR = new Creator<PaymentCardInfo>() {
        @Override
        public PaymentCardInfo createFromParcel(Parcel in) {
            return new PaymentCardInfo(in);
        }

        @Override
        public PaymentCardInfo[] newArray(int size) {
            return new PaymentCardInfo[size];
        }
    };

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("card_type")
    public String getCardType() {
        return cardType;
    }

    @JsonProperty("card_type")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @JsonProperty("credit_card_expired")
    public Boolean getCreditCardExpired() {
        return creditCardExpired;
    }

    @JsonProperty("credit_card_expired")
    public void setCreditCardExpired(Boolean creditCardExpired) {
        this.creditCardExpired = creditCardExpired;
    }

    @JsonProperty("expiration_month")
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    @JsonProperty("expiration_month")
    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    @JsonProperty("expiration_year")
    public Integer getExpirationYear() {
        return expirationYear;
    }

    @JsonProperty("expiration_year")
    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    @JsonProperty("holder")
    public String getHolder() {
        return holder;
    }

    @JsonProperty("holder")
    public void setHolder(String holder) {
        this.holder = holder;
    }

    @JsonProperty("masked_number")
    public String getMaskedNumber() {
        return maskedNumber;
    }

    @JsonProperty("masked_number")
    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    @JsonProperty("number_last_digits")
    public String getNumberLastDigits() {
        return numberLastDigits;
    }

    @JsonProperty("number_last_digits")
    public void setNumberLastDigits(String numberLastDigits) {
        this.numberLastDigits = numberLastDigits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(cardType);
        // Maps null to 0, true to 1 and false to 2, matching the decoding in the Parcel
        // constructor.
        dest.writeByte((byte) (creditCardExpired == null ? 0 : creditCardExpired ? 1 : 2));
        // Writing the presence byte before the int, and skipping the int when the value is null,
        // keeps the layout aligned with the reader.
        if (expirationMonth == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(expirationMonth);
        }
        if (expirationYear == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(expirationYear);
        }
        dest.writeString(holder);
        dest.writeString(maskedNumber);
        dest.writeString(numberLastDigits);
        dest.writeString(issueNumber);
        dest.writeString(creditCardToken);
    }
}
