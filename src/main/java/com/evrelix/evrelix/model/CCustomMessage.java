/*
 * Maps a JSON message block of text, colors, an icon image and an optional link, giving Jackson
 * and Gson the same key names. When Jackson writes it, null fields are left out; when it reads,
 * unknown keys are skipped. The link value goes through LinkDeserializer, which keeps it only when
 * it carries a cgid key.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CCustomMessage {

    /**
     * This field is a primitive, so a message without this key reads as false. It is still
     * written, since NON_NULL only drops nulls.
     */
    @JsonProperty("showLinkInSameLine")
    @SerializedName("showLinkInSameLine")
    private boolean showLinkInSameLine;
    /**
     * Typed as Object, but LinkDeserializer fills it with either a Link or null; no type id is
     * written or expected for it.
     */
    @JsonProperty("link")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize(using = LinkDeserializer.class)
    @SerializedName("link")
    private Object link;
    @JsonProperty("tagIconImage")
    @SerializedName("tagIconImage")
    private String tagIconImage;
    @JsonProperty("text")
    @SerializedName("text")
    private String text;
    @JsonProperty("linkColor")
    @SerializedName("linkColor")
    private String linkColor;
    @JsonProperty("textColor")
    @SerializedName("textColor")
    private String textColor;
    @JsonProperty("linkText")
    @SerializedName("linkText")
    private String linkText;


    @JsonProperty("showLinkInSameLine")
    public void setShowLinkInSameLine(boolean showLinkInSameLine) {
        this.showLinkInSameLine = showLinkInSameLine;
    }

    @JsonProperty("showLinkInSameLine")
    public boolean isShowLinkInSameLine() {
        return showLinkInSameLine;
    }

    @JsonProperty("tagIconImage")
    public void setTagIconImage(String tagIconImage) {
        this.tagIconImage = tagIconImage;
    }

    @JsonProperty("tagIconImage")
    public String getTagIconImage() {
        return tagIconImage;
    }

    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    @JsonProperty("linkColor")
    public void setLinkColor(String linkColor) {
        this.linkColor = linkColor;
    }

    @JsonProperty("linkColor")
    public String getLinkColor() {
        return linkColor;
    }

    @JsonProperty("textColor")
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @JsonProperty("textColor")
    public String getTextColor() {
        return textColor;
    }


    /**
     * Returns null for link values without a cgid, which leaves the field null.
     */
    public static class LinkDeserializer extends JsonDeserializer<Link> {
        @Override
        public Link deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
                throws IOException, JsonProcessingException {
            // Reads the whole link value as a tree, which also moves the parser past it so the
            // rest of the message keeps parsing.
            JsonNode node = jsonParser.getCodec().readTree(jsonParser);

            // A link that is a string, number or array rather than an object also fails has(), so
            // it is dropped. For example, {"cgid":"a"} goes on to binding, while {"url":"b"}
            // returns null.
            if (!node.has("cgid")) {
                // links without a cgid are ignored
                return null;
            }
            // A fresh mapper turns the tree back into text and binds it to Link, so settings of
            // the mapper reading the message do not apply here.
            ObjectMapper objectMapper = new ObjectMapper();
            return objectMapper.readValue(node.toString(), Link.class);
        }

    }

}
