/*
 * Jackson-bound model of a promo strip holding an is_webview flag and a nested message. Unknown
 * JSON properties are ignored and null fields are left out when writing JSON. It also implements
 * Parcelable so it can travel in Android bundles and intents.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromoStrip implements Parcelable {

    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("message")
    private Message message;

    @JsonProperty("is_webview")
    public Boolean getIsWebview() {
        return isWebview;
    }

    @JsonProperty("is_webview")
    public void setIsWebview(Boolean isWebview) {
        this.isWebview = isWebview;
    }

    @JsonProperty("message")
    public Message getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(Message message) {
        this.message = message;
    }

    public PromoStrip() {
    }

    private PromoStrip(Parcel in) {
        // readValue/writeValue keep a null Boolean as null through the parcel, which a primitive
        // boolean write could not.
        isWebview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Must come after isWebview to match the write order; Message's class loader is used to
        // rebuild the nested parcelable.
        message = in.readParcelable(Message.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isWebview);
        dest.writeParcelable(message, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromoStrip> CREATOR = new Creator<PromoStrip>() {
        @Override
        public PromoStrip createFromParcel(Parcel in) {
            return new PromoStrip(in);
        }

        @Override
        public PromoStrip[] newArray(int size) {
            return new PromoStrip[size];
        }
    };

}
