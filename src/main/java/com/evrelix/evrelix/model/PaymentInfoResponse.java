/*
 * Models one saved payment instrument returned by the server, as a JSON object read by Jackson and
 * as a Parcelable passed between Android components. It can carry a nested bank account or card
 * object, each parceled through its own Parcelable code, along with ids and timestamps kept as raw
 * strings. A client-side selection flag sits beside the JSON data: Jackson ignores it and the
 * parcel does not carry it. The private Parcel constructor and writeToParcel share one field order
 * that must stay in step.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentInfoResponse implements android.os.Parcelable {

    /**
     * Keys that begin with an underscore are mapped explicitly, because the Java field names drop
     * the underscore.
     */
    @JsonProperty("_v")
    private String v;
    @JsonProperty("_type")
    private String type;
    /**
     * Dates stay as the raw strings from the JSON; nothing here parses them.
     */
    @JsonProperty("creation_date")
    private String creationDate;
    @JsonProperty("last_modified")
    private String lastModified;

    @JsonProperty("payment_bank_account")
    private PaymentBankAccount paymentBankAccount;

    /**
     * The Java name differs from the JSON key. The getter is getPaymentCard and the setter is
     * setPaymentCardInfo, and both are bound to payment_card by their annotations.
     */
    @JsonProperty("payment_card")
    private PaymentCardInfo paymentCardInfo;

    @JsonProperty("payment_instrument_id")
    private String paymentInstrumentId;
    @JsonProperty("payment_method_id")
    private String paymentMethodId;
    /**
     * UI-only state that is excluded from JSON and not written to the parcel, so a copy rebuilt
     * from a Parcel always starts unselected.
     */
    @JsonIgnore
    private boolean isSelected;

    @JsonIgnore
    public boolean isSelected() {
        return isSelected;
    }

    @JsonIgnore
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * @return The v
     */
    @JsonProperty("_v")
    public String getV() {
        return v;
    }

    /**
     * @param v The _v
     */
    @JsonProperty("_v")
    public void setV(String v) {
        this.v = v;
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
     * @return The creationDate
     */
    @JsonProperty("creation_date")
    public String getCreationDate() {
        return creationDate;
    }

    /**
     * @param creationDate The creation_date
     */
    @JsonProperty("creation_date")
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return The lastModified
     */
    @JsonProperty("last_modified")
    public String getLastModified() {
        return lastModified;
    }

    /**
     * @param lastModified The last_modified
     */
    @JsonProperty("last_modified")
    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * @return The paymentBankAccount
     */
    @JsonProperty("payment_bank_account")
    public PaymentBankAccount getPaymentBankAccount() {
        return paymentBankAccount;
    }

    /**
     * @param paymentBankAccount The payment_bank_account
     */
    @JsonProperty("payment_bank_account")
    public void setPaymentBankAccount(PaymentBankAccount paymentBankAccount) {
        this.paymentBankAccount = paymentBankAccount;
    }

    /**
     * @return The paymentCard
     */
    @JsonProperty("payment_card")
    public PaymentCardInfo getPaymentCard() {
        return paymentCardInfo;
    }

    /**
     * @param paymentCardInfo The payment_card
     */
    @JsonProperty("payment_card")
    public void setPaymentCardInfo(PaymentCardInfo paymentCardInfo) {
        this.paymentCardInfo = paymentCardInfo;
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

    public PaymentInfoResponse() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.v);
        dest.writeString(this.type);
        dest.writeString(this.creationDate);
        dest.writeString(this.lastModified);
        // writeParcelable stores the class name followed by the object's own fields, and writes a
        // null marker when the field is null, so either nested object may be absent.
        dest.writeParcelable(this.paymentBankAccount, flags);
        dest.writeParcelable(this.paymentCardInfo, flags);
        dest.writeString(this.paymentInstrumentId);
        dest.writeString(this.paymentMethodId);
    }

    /**
     * Private, so instances come from a Parcel only through CREATOR; each read mirrors one write
     * in writeToParcel, field by field.
     */
    private PaymentInfoResponse(Parcel in) {
        this.v = in.readString();
        this.type = in.readString();
        this.creationDate = in.readString();
        this.lastModified = in.readString();
        // Each nested type's class loader is passed so the Parcel can locate that type's CREATOR.
        this.paymentBankAccount = in.readParcelable(PaymentBankAccount.class.getClassLoader());
        this.paymentCardInfo = in.readParcelable(PaymentCardInfo.class.getClassLoader());
        this.paymentInstrumentId = in.readString();
        this.paymentMethodId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances; newArray returns an array of nulls for the
     * caller to fill.
     */
    public static final Parcelable.Creator<PaymentInfoResponse> CREATOR = new Parcelable.Creator<PaymentInfoResponse>() {
        public PaymentInfoResponse createFromParcel(Parcel source) {
            return new PaymentInfoResponse(source);
        }

        public PaymentInfoResponse[] newArray(int size) {
            return new PaymentInfoResponse[size];
        }
    };
}
