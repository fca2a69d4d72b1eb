/*
 * Carries a badge's id, its background and text colours, and the id and name of the category it
 * redirects to. It is filled through the all-argument constructor or from JSON by Gson.
 */
package com.evrelix.evrelix.model;

import com.google.gson.annotations.SerializedName;

public class Badge {
    String badgeId;

    /**
     * The field is spelled backgroundColour but its JSON key is backgroundColor, so renaming the
     * field leaves the key unchanged while changing the annotation does not.
     */
    @SerializedName("backgroundColor")
    String backgroundColour;

    @SerializedName("textColor")
    String textColor;

    @SerializedName("badgeRedirectionCategoryId")
    String badgeRedirectionCategoryId;

    @SerializedName("badgeRedirectionCategoryName")
    String badgeRedirectionCategoryName;

    /**
     * Takes the five values in field order; the colours are kept as the strings given, with no
     * parsing or checks.
     */
    public Badge(String badgeId, String backgroundColour, String textColor, String badgeRedirectionCategoryId, String badgeRedirectionCategoryName) {
        this.badgeId = badgeId;
        this.backgroundColour = backgroundColour;
        this.textColor = textColor;
        this.badgeRedirectionCategoryId = badgeRedirectionCategoryId;
        this.badgeRedirectionCategoryName = badgeRedirectionCategoryName;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBadgeRedirectionCategoryId() {
        return badgeRedirectionCategoryId;
    }

    public void setBadgeRedirectionCategoryId(String badgeRedirectionCategoryId) {
        this.badgeRedirectionCategoryId = badgeRedirectionCategoryId;
    }

    public String getBadgeRedirectionCategoryName() {
        return badgeRedirectionCategoryName;
    }

    public void setBadgeRedirectionCategoryName(String badgeRedirectionCategoryName) {
        this.badgeRedirectionCategoryName = badgeRedirectionCategoryName;
    }
}
