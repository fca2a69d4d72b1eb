/*
 * Holds the card details of a payment instrument, read from and written to JSON by Jackson and
 * passed between Android components as a Parcelable. Jackson fills the fields through the
 * annotated accessors, skips unknown keys and leaves null fields out when it writes JSON. The
 * Parcel constructor and writeToParcel read and write the eight fields in one shared order, and
 * CREATOR relies on that order to rebuild an instance.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentCardOrder implements Parcelable {

    @JsonProperty("_type")
    private String type;
    @JsonProperty("card_type")
    private String cardType;
    /**
     * Boxed Boolean, so a missing key stays null instead of becoming false; the Parcel code keeps
     * that null.
     */
    @JsonProperty("credit_card_expired")
    private Boolean creditCardExpired;
    /**
     * Boxed like the year below, so an absent value is null rather than 0.
     */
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

    /**
     * @return The type
     */
    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The cardType
     */
    @JsonProperty("card_type")
    public String getCardType() {
        return cardType;
    }

    /**
     * @param cardType The card_type
     */
    @JsonProperty("card_type")
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * @return The creditCardExpired
     */
    @JsonProperty("credit_card_expired")
    public Boolean getCreditCardExpired() {
        return creditCardExpired;
    }

    /**
     * @param creditCardExpired The credit_card_expired
     */
    @JsonProperty("credit_card_expired")
    public void setCreditCardExpired(Boolean creditCardExpired) {
        this.creditCardExpired = creditCardExpired;
    }

    /**
     * @return The expirationMonth
     */
    @JsonProperty("expiration_month")
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    /**
     * @param expirationMonth The expiration_month
     */
    @JsonProperty("expiration_month")
    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    /**
     * @return The expirationYear
     */
    @JsonProperty("expiration_year")
    public Integer getExpirationYear() {
        return expirationYear;
    }

    /**
     * @param expirationYear The expiration_year
     */
    @JsonProperty("expiration_year")
    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    /**
     * @return The holder
     */
    @JsonProperty("holder")
    public String getHolder() {
        return holder;
    }

    /**
     * @param holder The holder
     */
    @JsonProperty("holder")
    public void setHolder(String holder) {
        this.holder = holder;
    }

    /**
     * @return The maskedNumber
     */
    @JsonProperty("masked_number")
    public String getMaskedNumber() {
        return maskedNumber;
    }

    /**
     * @param maskedNumber The masked_number
     */
    @JsonProperty("masked_number")
    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    /**
     * @return The numberLastDigits
     */
    @JsonProperty("number_last_digits")
    public String getNumberLastDigits() {
        return numberLastDigits;
    }

    /**
     * @param numberLastDigits The number_last_digits
     */
    @JsonProperty("number_last_digits")
    public void setNumberLastDigits(String numberLastDigits) {
        this.numberLastDigits = numberLastDigits;
    }

    public PaymentCardOrder() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering lines here without
     * the same change there would shift values into the wrong fields, for example the card type
     * into type.
     */
    protected PaymentCardOrder(Parcel in) {
        type = in.readString();
        cardType = in.readString();
        // readValue returns whatever writeValue stored, including null, so these casts yield null
        // when the source field was null.
        creditCardExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        expirationMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        expirationYear = (Integer) in.readValue(Integer.class.getClassLoader());
        holder = in.readString();
        maskedNumber = in.readString();
        numberLastDigits = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so the String fields need no null checks before writing.
        dest.writeString(type);
        dest.writeString(cardType);
        // writeValue tags each value with its type, which lets the boxed Boolean and Integer
        // fields carry null through the parcel, something writeInt or writeByte could not do.
        dest.writeValue(creditCardExpired);
        dest.writeValue(expirationMonth);
        dest.writeValue(expirationYear);
        dest.writeString(holder);
        dest.writeString(maskedNumber);
        dest.writeString(numberLastDigits);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Used by the framework, and by readParcelable in PaymentInstrument, to rebuild instances;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<PaymentCardOrder> CREATOR = new Parcelable.Creator<PaymentCardOrder>() {
        @Override
        public PaymentCardOrder createFromParcel(Parcel in) {
            return new PaymentCardOrder(in);
        }

        @Override
        public PaymentCardOrder[] newArray(int size) {
            return new PaymentCardOrder[size];
        }
    };
}
