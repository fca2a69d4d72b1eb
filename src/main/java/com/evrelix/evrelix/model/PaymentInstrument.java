/*
 * Represents a payment instrument with the same JSON keys for both Gson and Jackson, through
 * paired annotations on each field, and passes it between Android components as a Parcelable.
 * Besides ids, type and amount, it has fields for a nested card in PaymentCardOrder form and for a
 * masked gift certificate code with a balance, all kept as strings or objects from the JSON. The
 * Parcel constructor and writeToParcel use one fixed order, and that order is not the order in
 * which the fields are declared.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentInstrument implements Parcelable {


    @SerializedName("c_gcBalance")
    @JsonProperty("c_gcBalance")
    private String c_gcBalance;

    @SerializedName("_type")
    @JsonProperty("_type")
    private String type;
    /**
     * The amount is kept as the JSON string; nothing here parses it as a number.
     */
    @SerializedName("amount")
    @JsonProperty("amount")
    private String amount;
    @SerializedName("payment_instrument_id")
    @JsonProperty("payment_instrument_id")
    private String paymentInstrumentId;

    @SerializedName("payment_method_id")
    @JsonProperty("payment_method_id")
    private String paymentMethodId;

    @SerializedName("payment_card")
    @JsonProperty("payment_card")
    private PaymentCardOrder paymentCard;
    @SerializedName("masked_gift_certificate_code")
    @JsonProperty("masked_gift_certificate_code")
    private String masked_gift_certificate_code;


    @JsonProperty("c_gcBalance")
    public String getC_gcBalance() {
        return c_gcBalance;
    }

    @JsonProperty("c_gcBalance")
    public void setC_gcBalance(String c_gcBalance) {
        this.c_gcBalance = c_gcBalance;
    }

    /**
     * @return The type
     */
    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    /**
     * @param type The _type
     */
    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The amount
     */
    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    /**
     * @param amount The amount
     */
    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @return The paymentInstrumentId
     */
    @JsonProperty("payment_instrument_id")
    public String getPaymentInstrumentId() {
        return paymentInstrumentId;
    }

    /**
     * @param paymentInstrumentId The payment_instrument_id
     */
    @JsonProperty("payment_instrument_id")
    public void setPaymentInstrumentId(String paymentInstrumentId) {
        this.paymentInstrumentId = paymentInstrumentId;
    }

    /**
     * @return The paymentMethodId
     */
    @JsonProperty("payment_method_id")
    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    /**
     * @param paymentMethodId The payment_method_id
     */
    @JsonProperty("payment_method_id")
    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    /**
     * @return The paymentCard
     */
    @JsonProperty("payment_card")
    public PaymentCardOrder getPaymentCard() {
        return paymentCard;
    }

    /**
     * @param paymentCard The payment_card
     */
    @JsonProperty("payment_card")
    public void setPaymentCard(PaymentCardOrder paymentCard) {
        this.paymentCard = paymentCard;
    }

    /**
     * This accessor has no annotation of its own; Jackson binds the key through the annotated
     * field.
     */
    public String getMasked_gift_certificate_code() {
        return masked_gift_certificate_code;
    }

    public void setMasked_gift_certificate_code(String masked_gift_certificate_code) {
        this.masked_gift_certificate_code = masked_gift_certificate_code;
    }

    public PaymentInstrument() {
    }

    /**
     * Reads in the same order writeToParcel writes: type, amount, the two ids, the card, the
     * masked code, and then the balance, even though c_gcBalance is declared first. A new field
     * must be added at the same position in both methods.
     */
    protected PaymentInstrument(Parcel in) {
        type = in.readString();
        amount = in.readString();
        paymentInstrumentId = in.readString();
        paymentMethodId = in.readString();
        // Delegates to PaymentCardOrder.CREATOR through the class loader, and returns null if a
        // null card was written.
        paymentCard = in.readParcelable(PaymentCardOrder.class.getClassLoader());
        masked_gift_certificate_code = in.readString();
        c_gcBalance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeString(paymentInstrumentId);
        dest.writeString(paymentMethodId);
        // flags are passed on so the nested card is written with the same write context.
        dest.writeParcelable(paymentCard, flags);
        dest.writeString(masked_gift_certificate_code);
        dest.writeString(c_gcBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances for the framework through the protected Parcel constructor.
     */
    public static final Creator<PaymentInstrument> CREATOR = new Creator<PaymentInstrument>() {
        @Override
        public PaymentInstrument createFromParcel(Parcel in) {
            return new PaymentInstrument(in);
        }

        @Override
        public PaymentInstrument[] newArray(int size) {
            return new PaymentInstrument[size];
        }
    };
}
