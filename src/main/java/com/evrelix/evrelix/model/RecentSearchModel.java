package com.evrelix.evrelix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A recent search kept (as Gson JSON) in the preferences: what was opened and from which group.
 */
public class RecentSearchModel {

    /**
     * These keys are what sits in the preferences; renaming one makes entries already saved read
     * back with that field null.
     */
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryTitle")
    private String categoryTitle;
    /**
     * Kept as a String, not a number.
     */
    @SerializedName("rememberPos")
    private String rememberPos;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getRememberPos() {
        return rememberPos;
    }

    public RecentSearchModel(String categoryId, String categoryTitle, String rememberPos) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.rememberPos = rememberPos;
    }
}
