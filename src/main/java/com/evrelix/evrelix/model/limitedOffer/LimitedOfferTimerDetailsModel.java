/*
 * Holds the display settings for a limited-time offer timer (end date, colours, texts, background
 * image and a call-to-action link and text) and carries them between Android components as a
 * Parcelable. from() builds an instance from a loosely typed map by writing it out as JSON with
 * Gson and reading it back. The Parcel constructor and writeToParcel must agree on field order.
 * getFilters turns the call-to-action link's filters into a refine query string, and
 * getTimerDuration measures the time to endDate in milliseconds.
 */
package com.evrelix.evrelix.model.limitedOffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.DateTimeFormat;
import com.evrelix.evrelix.model.Link;
import com.evrelix.evrelix.utils.DateTimeUtil;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jackson skips unknown keys, while Gson binds by the SerializedName names, which match the
 * Jackson names field for field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LimitedOfferTimerDetailsModel implements Parcelable {

    @JsonProperty("endDate")
    @SerializedName("endDate")
    private String endDate;
    @JsonProperty("timerColor")
    @SerializedName("timerColor")
    private String timerColor;
    @JsonProperty("textColor")
    @SerializedName("textColor")
    private String textColor;
    @JsonProperty("timerContent")
    @SerializedName("timerContent")
    private String timerContent;
    @JsonProperty("timerSubContent")
    @SerializedName("timerSubContent")
    private String timerSubContent;
    @JsonProperty("backgroundImage")
    @SerializedName("backgroundImage")
    private String backgroundImage;
    @JsonProperty("backgroundColor")
    @SerializedName("backgroundColor")
    private String backgroundColor;

    @JsonProperty("ctaLink")
    @SerializedName("ctaLink")
    private Link ctaLink;

    @JsonProperty("ctaText")
    @SerializedName("ctaText")
    private String ctaText;


    public LimitedOfferTimerDetailsModel() {
    }

    /**
     * Returns null for null input, for any object that is not a LinkedHashMap, and when the cast
     * or the Gson parse fails; that failure is printed and swallowed. The map is serialized to
     * JSON text and parsed back so Gson can bind its keys to the annotated fields. The
     * String-to-String cast is unchecked and does not check the values, so a nested map such as
     * ctaLink still serializes as a JSON object.
     */
    public static LimitedOfferTimerDetailsModel from(Object cJsonObject) {
        if (cJsonObject == null) {
            return null;
        }

        LimitedOfferTimerDetailsModel model = null;

        try {
            if (cJsonObject instanceof LinkedHashMap<?, ?>) {
                LinkedHashMap<String, String> customObjectMap = (LinkedHashMap<String, String>) cJsonObject;
                Gson gson = new Gson();
                String json = gson.toJson(customObjectMap);
                model = gson.fromJson(json, LimitedOfferTimerDetailsModel.class);
            }
        } catch (ClassCastException | JsonSyntaxException ignored) {
            ignored.printStackTrace();
        }

        return model;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, with backgroundColor last even
     * though it is declared earlier; changing one order without the other would put values in the
     * wrong fields.
     */
    protected LimitedOfferTimerDetailsModel(Parcel in) {
        this.endDate = (String) in.readValue(String.class.getClassLoader());
        this.timerColor = (String) in.readValue(String.class.getClassLoader());
        this.textColor = (String) in.readValue(String.class.getClassLoader());
        this.timerContent = (String) in.readValue(String.class.getClassLoader());
        this.timerSubContent = (String) in.readValue(String.class.getClassLoader());
        this.backgroundImage = (String) in.readValue(String.class.getClassLoader());
        // ctaLink goes through readValue and writeValue, so Link must be a type Parcel supports,
        // such as a Parcelable, for marshalling to succeed.
        this.ctaLink = (Link) in.readValue(Link.class.getClassLoader());
        this.ctaText = (String) in.readValue(String.class.getClassLoader());
        this.backgroundColor = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.endDate);
        dest.writeValue(this.timerColor);
        dest.writeValue(this.textColor);
        dest.writeValue(this.timerContent);
        dest.writeValue(this.timerSubContent);
        dest.writeValue(this.backgroundImage);
        dest.writeValue(this.ctaLink);
        dest.writeValue(this.ctaText);
        dest.writeValue(this.backgroundColor);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LimitedOfferTimerDetailsModel> CREATOR = new Parcelable.Creator<LimitedOfferTimerDetailsModel>() {
        @Override
        public LimitedOfferTimerDetailsModel createFromParcel(Parcel source) {
            return new LimitedOfferTimerDetailsModel(source);
        }

        @Override
        public LimitedOfferTimerDetailsModel[] newArray(int size) {
            return new LimitedOfferTimerDetailsModel[size];
        }
    };

    public String getTimerColor() {
        return timerColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTimerContent() {
        return timerContent;
    }

    public String getTimerSubContent() {
        return timerSubContent;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Link getCtaLink() {
        return ctaLink;
    }

    public String getCtaText() {
        return ctaText;
    }

    /**
     * Returns "" when there is no link, no filters, or the filters cannot be read as a JSON
     * object. Each other filter key becomes "refine_N=key=value&", with only the value
     * URL-encoded. For example, {"c_promo_id":"P1","brand":"A B","color":"red"} gives
     * "refine_2=brand=A+B&refine_3=color=red&", including the trailing ampersand.
     */
    public String getFilters() {
        StringBuilder appendFilterString = new StringBuilder();
        if (getCtaLink() != null && getCtaLink().getFilters() != null) {
            try {
                String json = new Gson().toJson(getCtaLink().getFilters());
                // The filters are converted to Gson JSON text and parsed into an org.json
                // JSONObject so their keys can be walked. If they serialize to anything other than
                // a JSON object, a JSONException is thrown and the method returns "".
                JSONObject responseObj = new JSONObject(json);
                String key = "";
                String promoId = "";
                String promoName = "";
                Iterator<String> keys = responseObj.keys();

                // promo id and promo name are not turned into refine parameters
                int refineCount = 2;
                while (keys.hasNext()) {
                    key = keys.next();
                    if(key.equals("c_promo_id")) {
                        promoId = responseObj.getString(key);
                    } else if(key.equals("c_promo_name")) {
                        promoName = responseObj.getString(key);
                    } else {
                        appendFilterString.append("refine_").append(refineCount)
                                .append("=")
                                .append(key)
                                .append("=")
                                .append(URLEncoder.encode(responseObj.getString(key)))
                                .append("&");
                        refineCount++;
                    }
                }
            } catch (JSONException ignored) {
                return "";
            }
            return appendFilterString.toString();
        }
        return "";
    }

    /**
     * Parses endDate with the timer format and asks DateTimeUtil for the difference from now in
     * milliseconds. Any exception, such as a null or badly formatted endDate, is printed and the
     * method returns 0.
     */
    public long getTimerDuration() {
        long dateDiffFromNow = 0;
        try {
            dateDiffFromNow = DateTimeUtil.getDateDiffFromNow(
                    DateTimeUtil.dateFrom(endDate, DateTimeFormat.TIMER_FORMAT), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateDiffFromNow;
    }
}
