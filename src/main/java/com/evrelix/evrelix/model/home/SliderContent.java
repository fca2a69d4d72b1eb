/*
 * Describes one slider entry, bound to JSON keys by Jackson: a list of link items, button and text
 * colors, and an is_webview flag. In the parcel, the button color comes first, then the link list,
 * then the text color, then one byte for the flag. The Parcel constructor reads them back in that
 * same sequence.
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
public class SliderContent implements Parcelable
{

    /**
     * Starts null, and Jackson replaces it only when link_items is present in the JSON.
     */
    @JsonProperty("link_items")
    private List<LinkItems> link_items = null;


    public SliderContent() {
    }

    public final static Parcelable.Creator<SliderContent> CREATOR = new Creator<SliderContent>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SliderContent createFromParcel(Parcel in) {
            return new SliderContent(in);
        }
        public SliderContent[] newArray(int size) {
            return (new SliderContent[size]);
        }

    }
            ;

    @SuppressWarnings("unchecked")
    protected SliderContent(Parcel in) {
        this.button_color = in.readString();
        // readValue rebuilds the list as an ArrayList and brings each LinkItems back through its
        // CREATOR. The unchecked cast relies on writeToParcel having written a List.
        this.link_items = (List<LinkItems>) in.readValue(LinkItems.class.getClassLoader());
        this.text_color = in.readString();
        // Any nonzero byte reads as true, so this always yields a non-null Boolean.
        this.isWebview = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(button_color);
        dest.writeValue(link_items);
        dest.writeString(text_color);
        // Null and false both become 0. For example, isWebview = null is written as 0 and reads
        // back as false.
        dest.writeByte((byte) (isWebview != null && isWebview ? 1 : 0));
    }

    @JsonProperty("button_color")
    public String getButton_color() {
        return button_color;
    }

    @JsonProperty("button_color")
    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }
    /**
     *
     * @return
     *     The contents
     */
    @JsonProperty("link_items")
    public List<LinkItems> getLink_items() {
        return link_items;
    }

    /**
     *
     * @param link_items
     *     The contents
     */
    @JsonProperty("link_items")
    public void setLink_items(List<LinkItems> link_items) {
        this.link_items = link_items;
    }
    /**
     * These fields sit among the accessors. Jackson binds them by annotation, and the parcel order
     * comes from writeToParcel, not from where they are declared.
     */
    @JsonProperty("button_color")
    private String button_color;

    @JsonProperty("text_color")
    public String getText_color() {
        return text_color;
    }

    @JsonProperty("text_color")
    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    @JsonProperty("text_color")
    private String text_color;

    @JsonProperty("is_webview")
    public Boolean getIsWebview() {
        // Null when the JSON had no is_webview and the object has not been through a parcel.
        return isWebview;
    }

    @JsonProperty("is_webview")
    public void setIsWebview(Boolean isWebview) {
        this.isWebview = isWebview;
    }

    @JsonProperty("is_webview")
    private Boolean isWebview;

    public int describeContents() {
        return 0;
    }

}
