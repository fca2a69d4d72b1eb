/*
 * Holds one promo strip entry that Jackson reads from JSON, a webview flag and a nested message,
 * and passes it between Android components as a Parcelable. Unknown keys are skipped on read, and
 * null fields are left out on write. The parcel constructor must read the two fields in the same
 * order that writeToParcel writes them.
 */
package com.evrelix.evrelix.model.promostrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.model.Message;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromoStrip implements Parcelable {

    /**
     * Boxed Boolean, so an absent key stays null instead of becoming false; writeValue and
     * readValue keep that null through a parcel.
     */
    @JsonProperty("is_webview")
    private Boolean isWebview;
    @JsonProperty("message")
    private Message message;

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

    /**
     * Reads isWebview first, then message; if either side changed this order, each value would be
     * cast to the wrong type.
     */
    protected PromoStrip(Parcel in) {
        isWebview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = (Message) in.readValue(Message.class.getClassLoader());
    }

    public PromoStrip() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isWebview);
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
