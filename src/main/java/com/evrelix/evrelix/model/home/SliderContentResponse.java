/*
 * Wraps the slider_content list of a slider response for Jackson and for Parcelable use, skipping
 * unknown JSON keys and dropping a null list when serialized. The whole list travels through the
 * parcel as one value, and each SliderContent inside it is rebuilt through its own parcel code.
 */
package com.evrelix.evrelix.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SliderContentResponse implements Parcelable
{

    @JsonProperty("slider_content")
    private List<SliderContent> slider_content = null;

    public final static Parcelable.Creator<SliderContentResponse> CREATOR = new Creator<SliderContentResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SliderContentResponse createFromParcel(Parcel in) {
            return new SliderContentResponse(in);
        }

        public SliderContentResponse[] newArray(int size) {
            return (new SliderContentResponse[size]);
        }

    }
            ;

    @SuppressWarnings("unchecked")
    protected SliderContentResponse(Parcel in) {
        // The unchecked cast assumes writeToParcel wrote a List. A written list comes back as an
        // ArrayList, and a null list comes back as null.
        this.slider_content = (List<SliderContent>) in.readValue(SliderContent.class.getClassLoader());
    }

    public SliderContentResponse() {
    }

    /**
     *
     * @return
     *     The contents
     */
    @JsonProperty("slider_content")
    public List<SliderContent> getSlider_content() {
        return slider_content;
    }

    /**
     *
     * @param slider_content
     *     The contents
     */
    @JsonProperty("slider_content")
    public void setSlider_content(List<SliderContent> slider_content) {
        this.slider_content = slider_content;
    }



    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the list and writes each SliderContent as a Parcelable.
        dest.writeValue(slider_content);
    }

    public int describeContents() {
        return 0;
    }

}
